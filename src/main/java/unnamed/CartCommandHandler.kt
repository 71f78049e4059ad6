package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A cart command handler (CommandHandler<Any?, Cart>: given the cart and the command, the changed
 * cart or the failure) written in its compiled form: executeCommand takes the caller's
 * continuation and gives back the result or COROUTINE_SUSPENDED, as the suspending handle does on
 * the JVM. handle hands on to it (AutoSizeHelper's Springbig reward kind).
 */
interface CartCommandHandler : CommandHandler<Any?, Cart> {
    fun executeCommand(s: Cart, o: Any?, impl: ContinuationImpl): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun handle(cart: Cart, command: Any?): CovaResultOf<Cart> =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            executeCommand(cart, command, continuation)
        } as CovaResultOf<Cart>
}

/** A continuation of any result, as a compiled suspend call takes it. */
typealias ContinuationImpl = kotlin.coroutines.Continuation<Any?>

private typealias CovaResultOf<V> = net.elrozo.domain.covaresult.CovaResult<V, Any?>
