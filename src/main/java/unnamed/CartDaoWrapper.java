/*
 * Holds one CartDao, exposed through both the CartStore and CartAccess types.
 */
package unnamed;

import com.dorlelia.pos.persistence.room.cart.CartDao;

public final class CartDaoWrapper implements CartStore, CartAccess {
    public final CartDao dao;

    public CartDaoWrapper(CartDao cartDao) {
        this.dao = cartDao;
    }
}
