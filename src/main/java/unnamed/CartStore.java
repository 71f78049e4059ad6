package unnamed;

/**
 * A store over the cart DAO as the service factory hands it to the invoice and payment commands
 * (RoomCartStore, CartDaoWrapper). It declares no methods: each command casts it to the role it
 * uses.
 */
public interface CartStore {
}
