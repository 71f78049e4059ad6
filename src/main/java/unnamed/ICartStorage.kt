package unnamed

/**
 * The stored carts as the cart-list commands use them (CreateCurrentCartIfNotExistHandler saves
 * the new current cart through it); CartRepository is the one over the cart DAO.
 */
interface ICartStorage : CartContext
