/*
 * Captures the arguments of one OrderPrintUtils.OrderHeader call so Compose can run it again
 * later. invoke takes the Composer, rebuilds the two flag words from the two stored int fields,
 * and passes every captured value back in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda2 implements Function2 {
    public final int OrderHeaderIndex;
    public final int stateIndex;
    public final boolean totalPriceColumnWidth;
    public final boolean itemImageSize;
    public final boolean itemImageWidth;
    public final Function0 roundPx;
    public final Function0 itemsListHandling;
    public final boolean choiceShape;
    public final Choice choiceOnClick;
    public final Function0 choiceShapeOn;
    public final String removeFromcart;
    public final Function1 noItemsWarningEnabled;
    public final PaymentStatus paymentStatus;

    /**
     * Parameters map to fields whose names differ, for example choiceVisuallyEnabled to
     * totalPriceColumnWidth and shape to removeFromcart. The constructor order matches the
     * argument order of the OrderHeader call, so the two must change together.
     */
    public ScreenContentLambda2(PaymentStatus paymentStatus, boolean choiceVisuallyEnabled, boolean choiceEnabled, boolean shifter, Function0 stateValue, Function0 imageResource, Function0 foreignObjectReference, Choice state, boolean choiceShape, String shape, Function1 option, int index, int order) {
        this.paymentStatus = paymentStatus;
        this.totalPriceColumnWidth = choiceVisuallyEnabled;
        this.itemImageSize = choiceEnabled;
        this.itemImageWidth = shifter;
        this.roundPx = stateValue;
        this.itemsListHandling = imageResource;
        this.choiceShapeOn = foreignObjectReference;
        this.choiceOnClick = state;
        this.choiceShape = choiceShape;
        this.removeFromcart = shape;
        this.noItemsWarningEnabled = option;
        this.stateIndex = index;
        this.OrderHeaderIndex = order;
    }

    @Override
    public final Object invoke(Object state, Object index) {
        Composer composer = (Composer)state;
        // The first flag word has its lowest bit set before mixing, while the second passes
        // OrderHeaderIndex through mixBits unchanged.
        int n = ComposeUtilsKt.mixBits(this.stateIndex | 1);
        int n2 = ComposeUtilsKt.mixBits(this.OrderHeaderIndex);
        OrderPrintUtils.OrderHeader(this.paymentStatus, this.totalPriceColumnWidth, this.itemImageSize, this.itemImageWidth, this.roundPx, this.itemsListHandling, this.choiceShapeOn, this.choiceOnClick, this.choiceShape, this.removeFromcart, this.noItemsWarningEnabled, composer, n, n2);
        return Unit.INSTANCE;
    }
}
