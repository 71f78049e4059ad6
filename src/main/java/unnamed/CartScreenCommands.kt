package unnamed

/*
 * The command slots ShoppingCartContentV2 declares beside the commands it runs. Its Hilt base
 * (CartFragmentBase.inject) binds none of them and the screen calls none of them: the commands it
 * does run are injected under their graph names (deleteCurrentCart, iCancelCurrentOrderEdit,
 * deleteLineItemFromCurrentCart, ...). Three of the slots are those commands under a second name.
 */

/** Removing the customer from the current cart. */
typealias IRemoveCustomer = IHandleRemoveCustomerOnCurrentCartCommand

/** Cancelling the edit of the order the current cart holds. */
typealias ICancelCartEdit = ICancelCurrentOrderEdit

/** Deleting the current cart. */
typealias IDeleteCart = DeleteCurrentCart

/** Saving the current cart under a name. */
interface ISaveCart

/** Resuming a saved cart as the current one. */
interface IResumeCart

/** Splitting lines off the current cart. */
interface ISplitCart

/** Adding a product to the current cart. */
interface IAddToCart

/** Setting the cart-wide discount. */
interface IApplyCartDiscount

/** Printing the cart's receipt. */
interface IPrintReceipt

/** Changing a line of the current cart. */
interface IUpdateCartItem

/** Looking up a cart by id. */
interface ICartLookup

/** Removing a line or a loyalty item from the current cart. */
interface IRemoveCartItem

/** Setting the cart's note. */
interface ISetCartNote

/** Updating the order the current cart was opened from. */
interface IUpdateOrder

/** Loading a stored cart. */
interface ILoadCart

/** Clearing the current cart's lines. */
interface IClearCart

/** The current cart's totals. */
interface IGetCartTotals

/** The cart's customer. */
interface IGetCustomer

/** The customer's loyalty standing. */
interface IGetLoyalty

/** Saving the current cart as an order. */
interface ISaveOrder

/** Applying a promotion to the current cart. */
interface IApplyPromotion
