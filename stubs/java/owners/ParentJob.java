// Stand-in for kotlinx.coroutines.flow.FlowCollector in its role as the owner of an AbortFlowException, under an invented name.
package owners;

public interface ParentJob extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
