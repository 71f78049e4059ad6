package unnamed

/**
 * One change the cart DAO writes (DeleteCartCmd, InsertNewCurrentCartCmd, SaveCartCmd,
 * SaveInvoiceCmd); NonInstantiable6 is the base they share.
 */
typealias StateChange = NonInstantiable6
