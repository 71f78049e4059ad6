package unnamed;

import kotlin.jvm.functions.Function1;

import net.elrozo.domain.cart.commands.lineItem.updateLineItem.UpdateLineItemResult;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

/**
 * ChainedOperation's three checks of an edited cart line (kind 2), between the line's stock check and
 * the overridable validations (cc).
 * <p>
 * yrb(command, context): the edit's manual discount may not take the line's price below zero
 * (CartValidators.checkManualDiscountLimit over the edited product's lines of that package with that
 * discount, the one cart validator that takes a product, package and discount, as cc reads them from the
 * command); too large a discount fails as UpdateLineItemResult.QuantityTooHigh, which the edit dialog
 * shows as "cannot be discounted by that amount".
 * <p>
 * yrb(context, command, 1) and yrb(context, command, 2): nothing in the tree says what they check (the edit
 * dialog's other messages, price lower than the included taxes and medical-only/recreational-only product,
 * have no check and no data in the tree): each hands on the value it gets, unchanged (DECISIONS 37: no
 * invented check).
 */
public final class yrb implements Function1 {
    private final RequestSource context;
    private final UpdateLineItemOnCurrentCartCommand command;
    private final byte kind;

    /** The first step, the discount check. */
    public yrb(UpdateLineItemOnCurrentCartCommand command, RequestSource context) {
        this(context, command, (byte) 0);
    }

    public yrb(RequestSource context, UpdateLineItemOnCurrentCartCommand command, byte kind) {
        this.context = context;
        this.command = command;
        this.kind = kind;
    }

    @Override
    public CovaResult invoke(Object previous) {
        if (kind != 0) {
            return new Success(previous);
        }
        CovaResult result = CartValidators.checkManualDiscountLimit(command.originalLineItem.getUuid(), context.cart.lineItems, command.packageName, command.manualDiscount);
        if (result instanceof Failure) {
            return new Failure(UpdateLineItemResult.QuantityTooHigh.INSTANCE);
        }
        return result;
    }
}
