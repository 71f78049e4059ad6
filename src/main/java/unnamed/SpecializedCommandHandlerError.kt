package unnamed

/**
 * A failure of a command handler that serves one command C, as its caller is told it: for
 * SaveOrderAsCartForTenderCommand a checkout failure (TransitionToCheckout), notifications to show
 * first, or a traceability failure.
 */
interface SpecializedCommandHandlerError<out C>
