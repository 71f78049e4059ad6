package unnamed;

/**
 * The cart DAO in its sync-source role (CartDaoWrapper holds the DAO for this and the CartStore role;
 * CartModule.provideCartRepository binds it, provideCartSync takes it): it declares nothing of its own,
 * the holder's DAO is read through the wrapper.
 */
public interface CartAccess {
}
