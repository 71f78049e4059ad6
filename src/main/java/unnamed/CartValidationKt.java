package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;

import net.elrozo.domain.covaresult.CovaResult;

/**
 * The cart checks under the name ChainedOperation calls them by (CartValidators' facade): the
 * size-change check is CartValidators'; a line is validated by the stock check of its product
 * (CartValidators.validateTotals: the product's lines against their packages' availability and the
 * quantities held for the cart), failing with the first (product, name) pair short of stock.
 */
public abstract class CartValidationKt extends CartValidators {
    public static final CovaResult validateLineItem(Uuid productId, List lineItems, Map products, boolean countRegularLines, Map allocations, boolean heldOnly, boolean skipUnheld) {
        return validateTotals(productId, lineItems, products, countRegularLines, allocations, heldOnly, skipUnheld);
    }
}
