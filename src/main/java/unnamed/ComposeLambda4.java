package unnamed;

/**
 * Kotlin's three-argument function type ({@code kotlin.jvm.functions.Function3}) under the shrunk name that the
 * compiled composable lambdas of this package implement and their callers take (invoked with three arguments).
 */
public interface ComposeLambda4 extends kotlin.jvm.functions.Function3 {
}
