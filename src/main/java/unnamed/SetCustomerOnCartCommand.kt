package unnamed

/**
 * The command handler that puts a customer on the current cart: the screens inject it under this
 * name (handleSetCustomerOnCurrentCartCommand) and call handle(SetCustomerRequest).
 */
typealias SetCustomerOnCartCommand = IHandleSetCustomerOnCurrentCartCommand
