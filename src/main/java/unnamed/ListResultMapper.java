/*
 * Maps a cart result. It returns success carrying the cart's line items only when the second cart
 * exists and its status is SentToServices; otherwise it returns an error holding Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ListResultMapper implements ResultMapper {
    @Override
    public final Object map(Cart cart, Cart cart2, Object obj, Continuation continuation) {
        // obj is only cast here, and the first cart is never read.
        DeleteCartFromOutboxCommand deleteCartFromOutboxCommand = (DeleteCartFromOutboxCommand) obj;
        if (cart2 != null) {
            if (cart2.cartStatus instanceof SentToServices) {
                return new SuccessResult(AdapterFactory.wrap(new CartLineItems(cart2.cartId)));
            }
            return new ErrorResult(Unit.INSTANCE);
        }
        return new ErrorResult(Unit.INSTANCE);
    }
}
