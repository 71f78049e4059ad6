package unnamed;

/**
 * A row of the checkout notifications dialog: a product with the reason it needs attention
 * (ProductAndMsg) or a message about the whole cart (CartSettingsUpdateNotification).
 */
public abstract class ProductMessage {
    /**
     * The int argument is ignored; this only delegates to the private constructor.
     */
    public ProductMessage(int i) {
        this();
    }

    private ProductMessage() {
    }
}
