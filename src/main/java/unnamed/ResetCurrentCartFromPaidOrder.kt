package unnamed

/**
 * The orders console's reset of the current cart after a paid order is completed: what the
 * reset handler (ResetCurrentCartFromPaidOrderHandler) is built from, and the command runner that
 * runs it against the current cart.
 */
interface HandleResetCurrentCartFromPaidOrder

class ResetCurrentCartFromPaidOrder(
    val commandRunner: CommandRunner,
    val currentSettingsProvider: CartRepository2,
    val deviceDataProvider: IProvideDeviceData,
    val purchaseLimitCalculation: IGetGauges,
    val cartRepository: ReceiptNumberGenerator,
) : HandleResetCurrentCartFromPaidOrder

/** Runs cart commands through the stored carts' pipeline (CartContext). */
class CommandRunner(val pipeline: CommandPipeline) {
    constructor(cartContext: CartContext) : this(CommandPipeline(cartContext))
}

/** Runs a handler against the current cart and applies the cart changes it answers. */
class CommandPipeline(private val cartContext: CartContext) {
    suspend fun <C> execute(handler: CommandHandler<C, List<StateChange>>, command: C) =
        cartContext.reduce(handler, command)
}
