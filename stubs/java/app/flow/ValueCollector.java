// Stand-in for kotlinx.coroutines.flow.FlowCollector under an invented name; emit keeps its real name.
package app.flow;

public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
