package unnamed

import com.dorlelia.pos.persistence.room.cart.CartDao

/** The cart draft repository over the POS database's cart DAO (binding 82, CartModule.provideCartDraftRepository). */
class CartDraftRepository(private val cartDao: CartDao)
