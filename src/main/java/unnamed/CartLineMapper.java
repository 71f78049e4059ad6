package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Maps each discount line to the catalog id of its product.
 */
public final class CartLineMapper implements Function1 {
    public static final CartLineMapper INSTANCE = new CartLineMapper();

    @Override
    public final Object invoke(Object obj) {
        DiscountLine discountLine = (DiscountLine) obj;
        // A null line throws NullPointerException here.
        discountLine.getClass();
        return new CatalogProductId(discountLine.productId);
    }

    /** The package row's catalog id as the cart's key for it (the add-product dialog's promotion check). */
    public static CatalogProductId map(DiscountLine discountLine) {
        return (CatalogProductId) INSTANCE.invoke(discountLine);
    }
}
