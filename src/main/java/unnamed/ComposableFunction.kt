package unnamed

/**
 * A composable body or restart block written as a Java class (CartContentComposable, ProductItemContent,
 * ComposeRecomposer, RenderCallback): Kotlin's two-argument function, invoked with the composer and the
 * changed flags, as a composable lambda or a recompose scope's update block is.
 */
interface ComposableFunction : Function2<Any?, Any?, Any?>
