package unnamed

/** The app-wide scope the callers launch into: kotlinx's GlobalScope under the name they use. */
typealias CoroutineScopes = kotlinx.coroutines.GlobalScope
