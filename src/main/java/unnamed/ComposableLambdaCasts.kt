package unnamed

/**
 * A compiled composable lambda (ComposableLambdaImpl) handed on as the function type its callee takes, unchecked, as the
 * compiled calls hand it: Kotlin's cast to a function type checks the arity of the first FunctionN a class implements,
 * and a composable lambda implements them all from Function2 on, so a cast to a four-argument item content failed.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(lambda: Any): T = lambda as T
