package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemCommand;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;

/**
 * ChainedOperation's stock check of the product a command adds (kind 0 the product screens'
 * command, 1 the add-product dialog's request): the product's lines on the current cart against
 * the availability of the products the cart was priced with and the quantities held for it
 * (CartValidationKt.validateLineItem). Short of stock fails as InsufficientAvailability (the
 * product and its name), as the add dialogs show it.
 */
public final class zb implements Function1 {
    private final Object command;
    private final RequestSource context;
    private final boolean countRegularLines;
    private final Map allocations;
    private final boolean heldOnly;
    private final boolean skipUnheld;
    private final byte kind;

    public zb(Object command, RequestSource context, boolean countRegularLines, Map allocations, boolean heldOnly, boolean skipUnheld, byte kind) {
        this.command = command;
        this.context = context;
        this.countRegularLines = countRegularLines;
        this.allocations = allocations;
        this.heldOnly = heldOnly;
        this.skipUnheld = skipUnheld;
        this.kind = kind;
    }

    @Override
    public CovaResult invoke(Object previous) {
        Uuid productId = kind == 0 ? ((AddLineItemCommand) command).getProductId() : ((LineItemRequest) command).productId;
        CovaResult result = CartValidationKt.validateLineItem(productId, context.cart.lineItems, context.options, countRegularLines, allocations, heldOnly, skipUnheld);
        if (result instanceof Failure) {
            Pair shortOf = (Pair) ((Failure) result).getError();
            return new Failure(new InsufficientAvailability(((ProductUuidKey) shortOf.getFirst()).uuid, ((ProductName) shortOf.getSecond()).name));
        }
        return result;
    }
}
