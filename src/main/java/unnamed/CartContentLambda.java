/*
 * Captures every argument of one CheckoutCartContentV2ViewKt.CartContent call so that Compose can
 * run the same call again later. The constructor stores each value in a final field. Each invoke
 * replays them in the same order with the composer it is handed. The Integer flags that invoke
 * receives are never read; the flags passed on come from the stored changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KFunction;

/** The restart block of CheckoutCartContentV2ViewKt.CartContent: the same arguments, the caller's flags with bit 0 set. */
public final class CartContentLambda implements Function2<Composer, Integer, Unit> {
    private final Invoice2 invoice;
    private final int padding;
    private final int horzMargin;
    private final boolean isRental;
    private final KFunction onCancel;
    private final Map prices;
    private final boolean order;
    private final IHandleRemoveOfferFromCart contentHandler;
    private final AddRewardToCartUseCase mainViewModel;
    private final AddOfferToCartUseCase terminalId;
    private final IHandleRemoveRewardFromCart cartLineFlags;
    private final Function5 discountTypeCode;
    /**
     * The caller's changed bitmask, captured once; invoke ORs in bit 0 and passes the result
     * through updateChangedFlags, so every replay sends the same adjusted flags.
     */
    private final int changed;

    public CartContentLambda(Invoice2 invoice, int padding, int horzMargin, boolean isRental, KFunction onCancel, Map prices, boolean order,
            IHandleRemoveOfferFromCart contentHandler, AddRewardToCartUseCase mainViewModel, AddOfferToCartUseCase terminalId,
            IHandleRemoveRewardFromCart cartLineFlags, Function5 discountTypeCode, int changed) {
        this.invoice = invoice;
        this.padding = padding;
        this.horzMargin = horzMargin;
        this.isRental = isRental;
        this.onCancel = onCancel;
        this.prices = prices;
        this.order = order;
        this.contentHandler = contentHandler;
        this.mainViewModel = mainViewModel;
        this.terminalId = terminalId;
        this.cartLineFlags = cartLineFlags;
        this.discountTypeCode = discountTypeCode;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Every field is passed by position, so this order must match CartContent's parameter list
        // exactly; the composer goes second to last and the adjusted flags last.
        CheckoutCartContentV2ViewKt.CartContent(invoice, padding, horzMargin, isRental, onCancel, prices, order, contentHandler, mainViewModel,
                terminalId, cartLineFlags, discountTypeCode, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
