// Stand-in for kotlin.jvm.functions.Function2 under an invented name (the two-argument invoke of suspend lambdas and composable lambdas).
package functions;

public interface ContinuationFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
