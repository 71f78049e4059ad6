package unnamed;

import kotlin.jvm.functions.Function1;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemCommand;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Success;

/**
 * ChainedOperation's three checks of a product added from the product screens (kind 0), between the
 * stock check (zb) and the line-count check (bc): ac(context, command, 0), ac(context, command, 1) and
 * ac(command, context). Nothing in the tree says what these three check: the add handlers' Kotlin steps
 * (AddLineItemHandler, TryAddProductToCurrentCartStep) run before the cart is recalculated and have no
 * such checks, and of the cart validators only the stock, size and line-count checks (zb, bc, the size
 * check) take what these steps get. The product screen's remaining messages (price lower than the
 * included taxes, the purchase-limit template, medical-only/recreational-only products) have no check and
 * no data in the tree (no product restriction field, no tax-floor validator). So each step hands on the
 * value it gets, unchanged (DECISIONS 37: no invented check).
 */
public final class ac implements Function1 {
    private final RequestSource context;
    private final AddLineItemCommand command;
    private final byte kind;

    public ac(RequestSource context, AddLineItemCommand command, byte kind) {
        this.context = context;
        this.command = command;
        this.kind = kind;
    }

    /** The third step, ac(command, context). */
    public ac(AddLineItemCommand command, RequestSource context) {
        this(context, command, (byte) 2);
    }

    @Override
    public CovaResult invoke(Object previous) {
        return new Success(previous);
    }
}
