package unnamed;

/**
 * A row of the cart screen's list (ShoppingCartAdapter): a line item, a loyalty reward, an AlpineIQ
 * discount or a Springbig reward or offer on the cart.
 */
public abstract class ShoppingCartContentItem {
    /**
     * The int argument is ignored; this only delegates to the private constructor.
     */
    public ShoppingCartContentItem(int i) {
        this();
    }

    private ShoppingCartContentItem() {
    }
}
