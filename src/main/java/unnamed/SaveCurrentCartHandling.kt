package unnamed

/**
 * The cart list's save of the current cart (HandleSaveCurrentCartAsCartCommand) is a cart command
 * handler answering the cart commands (StateChange) the stored carts apply.
 */
typealias IHandleSaveCurrentCartAsCartCommand<C> = CommandHandler<C, List<StateChange>>

/** Whether the cart holds lines and is no order (CartTaxKt.hasOnlyLines), read as a property. */
val Cart.hasOnlyLines: Boolean get() = CartTaxKt.hasOnlyLines(this)
