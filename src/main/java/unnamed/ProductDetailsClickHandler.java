package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

/**
 * The product row's details icon click (ProductItemContent): hands the row's product id to the
 * screen's product-details callback. Kind 0 is the only kind built.
 */
public final class ProductDetailsClickHandler implements Function0 {
    private final Function1 onProductDetails;
    private final Uuid productId;
    private final byte kind;

    public ProductDetailsClickHandler(Function1 onProductDetails, Uuid productId, byte kind) {
        this.onProductDetails = onProductDetails;
        this.productId = productId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onProductDetails.invoke(productId);
        return Unit.INSTANCE;
    }
}
