// Stand-in for the reportFullyDrawn callback of androidx.activity.FullyDrawnReporter (a kotlin Function0) under an invented name.
package androidx.lifecycle;

public interface OwnerCallback extends kotlin.jvm.functions.Function0<kotlin.Unit> {
}
