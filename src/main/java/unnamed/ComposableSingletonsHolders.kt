package unnamed

/*
 * The composable singletons holders (the Compose compiler's ComposableSingletons objects) of the files whose
 * compiled lambdas ComposeLambdaRenderer stands for: each of its kinds reads its file's INSTANCE before drawing,
 * as compiled composable lambdas do; the bodies themselves stand in ComposeLambdaRenderer.
 */

/** The keypad's (ComposeLambdaRenderer kinds 7 to 19). */
object KeypadComposables

/** The action texts'. */
object ActionTextComposables

/** The padded icons'. */
object PaddedIconComposables

/** The invoice status rows'. */
object InvoiceStatusComposables

/** The dialog texts'. */
object DialogTextComposables

/** The checkout's. */
object CheckoutComposables
