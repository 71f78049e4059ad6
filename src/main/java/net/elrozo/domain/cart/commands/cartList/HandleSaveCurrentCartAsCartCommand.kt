/*
 * Decides how saving the current cart plays out and returns the resulting state changes without
 * applying them. Only an OpenForEdit cart may be saved. A cart with only lines needs a name, taken
 * from itself or from the command, and is then stored under that name as a non-current cart.
 * Otherwise a delete for the cart is returned. Every successful path also ends with an insert of a
 * newly created current cart.
 */
package net.elrozo.domain.cart.commands.cartList

import unnamed.CartRepository2 as CartRepository
import unnamed.IProvideDeviceData
import unnamed.IGetGauges
import unnamed.ReceiptNumberGenerator
import unnamed.IHandleSaveCurrentCartAsCartCommand
import unnamed.Cart
import unnamed.DeleteCartCmd as ClearCartCmd
import unnamed.StateChange
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.SaleStatus
import unnamed.SaveCartCmd
import unnamed.SaveCurrentCartAsCartCommand
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.hasOnlyLines

class HandleSaveCurrentCartAsCartCommand(
    private val cartStore: CartRepository,
    private val cartItemStore: IProvideDeviceData,
    private val purchaseLimitService: IGetGauges,
    private val sessionContext: ReceiptNumberGenerator
) : IHandleSaveCurrentCartAsCartCommand<SaveCurrentCartAsCartCommand>
{
    override suspend fun handle(cart: Cart, command: SaveCurrentCartAsCartCommand): CovaResult<List<StateChange>, Any?> =
        when {
            cart.cartStatus !is SaleStatus.OpenForEdit ->
                Failure(SaveCartError.InvalidState)
            // Branches are tested in order, so this failure only happens for an open cart with
            // only lines when neither the cart nor the command supplies a name.
            cart.hasOnlyLines &&
                    command.cartName == null &&
                    cart.cartName == null ->
                Failure(SaveCartError.UnsavedChanges)
            // The cart's own name wins over the command's: with cart name "A" and command name
            // "B", the cart is saved as "A" and "B" is ignored.
            cart.hasOnlyLines && cart.cartName != null -> saveCurrentCart(cart, cart.cartName!!)
            cart.hasOnlyLines && command.cartName != null -> saveCurrentCart(cart, command.cartName!!)
            else ->
            {
                Success(listOf(ClearCartCmd(cart.cartId), insertNewCurrentCart(cartStore.getSettings(), cartItemStore, purchaseLimitService, sessionContext)))
            }
        }

    /**
     * The saved copy gets the chosen name and has isCurrentCart cleared, while the original cart
     * object passed in is left unchanged.
     */
    suspend fun saveCurrentCart(cart: Cart, name: String): CovaResult<List<StateChange>, Any?> =
        Success(listOf(SaveCartCmd(cart.copy(isCurrentCart = false, cartName = name)), insertNewCurrentCart(cartStore.getSettings(), cartItemStore, purchaseLimitService, sessionContext)))
}
