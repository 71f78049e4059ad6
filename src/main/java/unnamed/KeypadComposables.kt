package unnamed

/**
 * The keypad's composable singletons holder (the Compose compiler's ComposableSingletons object of the
 * keypad file): ComposeLambdaRenderer's keypad kinds (7 to 19) read its INSTANCE before drawing their key,
 * as compiled composable lambdas do; the keys' bodies themselves stand in ComposeLambdaRenderer.
 */
object KeypadComposables
