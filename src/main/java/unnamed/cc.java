package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemCommand;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Success;
import net.elrozo.domain.covaresult.CovaResult.Failure;

/**
 * ChainedOperation's last check (kind 0 an added product, 1 the add-product dialog's request, 2 an
 * updated line): the overridable validations (ResultCombiner.resolveMatches) of the command's line,
 * matched by product and package, on the recalculated cart against the current one, with the
 * states the command already has approved, the expired-medical-id switch and the minimum ages
 * (recreational, medical). Passing answers the recalculated cart; a failure is the validations'.
 */
public final class cc implements Function1 {
    private final IValidateOverridableValidations handler;
    private final RequestSource context;
    private final Cart cart;
    private final Object command;
    private final boolean actionFlag;
    private final int rangeStart;
    private final int rangeEnd;
    private final byte kind;

    public cc(IValidateOverridableValidations handler, RequestSource context, Cart cart, Object command, boolean actionFlag, int rangeStart, int rangeEnd, byte kind) {
        this.handler = handler;
        this.context = context;
        this.cart = cart;
        this.command = command;
        this.actionFlag = actionFlag;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.kind = kind;
    }

    @Override
    public CovaResult invoke(Object previous) {
        Uuid itemUuid;
        String sourceId;
        ManualDiscount2 discount;
        List states;
        if (kind == 0) {
            AddLineItemCommand add = (AddLineItemCommand) command;
            itemUuid = add.getProductId();
            AddLineItemRequest request = add instanceof AddLineItemRequest ? (AddLineItemRequest) add : null;
            sourceId = request != null ? request.parentKey : null;
            discount = null;
            states = request != null ? request.details : Collections.emptyList();
        } else if (kind == 1) {
            LineItemRequest request = (LineItemRequest) command;
            itemUuid = request.productId;
            sourceId = request.packageId;
            discount = request.manualDiscount;
            states = Collections.emptyList();
        } else {
            UpdateLineItemOnCurrentCartCommand update = (UpdateLineItemOnCurrentCartCommand) command;
            itemUuid = update.originalLineItem.getUuid();
            sourceId = update.packageName;
            discount = update.manualDiscount;
            states = update.overrides;
        }
        CovaResult result = ((ResultCombiner) handler).resolveMatches(cart, context.cart, itemUuid, sourceId, discount, states, actionFlag, rangeStart, rangeEnd);
        if (result instanceof Success) {
            return new Success(cart);
        }
        // The failed validations go back for approval in the form each caller reads: the product
        // screens' add (kind 0) as OverridableValidations, the add dialog (1) as OverridableMatches,
        // the edit dialog (2) as OverridableOptions; each retries with the approved states.
        List failed = (List) ((Failure) result).getError();
        return new Failure(kind == 0 ? new OverridableValidations(failed) : kind == 1 ? new OverridableMatches(failed) : new OverridableOptions(failed));
    }
}
