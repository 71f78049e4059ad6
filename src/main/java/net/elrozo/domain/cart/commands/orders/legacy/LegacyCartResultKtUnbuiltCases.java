// Unbuilt member moved whole and unchanged out of LegacyCartResultKt: toCartResult is called by
// nothing in the tree (grep -rn "toCartResult" src/main/java: only this file), and its steps CartValidation (kinds 0-2),
// ListValidation and CartStep exist nowhere (the legacy order checks' failures they would yield stand in
// unnamed/LegacyOrderErrors.kt). This file stays out of the build.
package net.elrozo.domain.cart.commands.orders.legacy;

import java.util.List;
import java.util.Map;
import net.elrozo.domain.covaresult.CovaResultKt;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;
import unnamed.CartStep;
import net.elrozo.domain.covaresult.CovaResult;
import unnamed.CurrentSettings;
import unnamed.Address2;
import kotlin.time.Clock;
import unnamed.CartTaxKt;
import unnamed.CustomerGovernmentIdExpired;
import unnamed.CustomerMedicalIDExpired;
import unnamed.ListValidation;
import unnamed.AddressedParty;
import unnamed.Unreachable;
import unnamed.PersonName;
import unnamed.InStoreFilter;
import unnamed.CartValidation;
import unnamed.PickupDetails;
import unnamed.SaleStatus;
import unnamed.InvoicePlaceholder;
import unnamed.Cart;
import unnamed.CustomerAccount4;
import kotlin.Unit;
import unnamed.OverrideRequirements;

/** The moved member, as it stood in LegacyCartResultKt. */
final class LegacyCartResultKtUnbuiltCases {
    /**
     * Every argument is null-checked up front, so a null fails at entry rather than partway
     * through the chain.
     */
    public static final CovaResult toCartResult(Cart cart, Map allowedTaxes, List list, CurrentSettings currentSettings, Clock clock) {
        cart.getClass();
        allowedTaxes.getClass();
        list.getClass();
        currentSettings.getClass();
        clock.getClass();
        CustomerAccount4 customer = cart.customer;

        CovaResult errors;
        // Checked before status, so an empty cart reports LegacyClosed whatever its status.
        if (cart.lineItems.isEmpty()) {
            errors = new Failure(LegacyOrderState.LegacyClosed.INSTANCE);
        } else if (!(cart.cartStatus instanceof SaleStatus.OpenForEdit)) {
            errors = new Failure(LegacyOrderState.LegacyOpen.INSTANCE);
        } else {
            // Medical ID is tested before government ID, so when both are required and both fail,
            // only the medical failure is reported. The customer may be null, and then null is
            // passed as the id.
            if (currentSettings.requireMedicalId && !OverrideRequirements.hasValidMedicalId(customer)) {
                errors = new Failure(new CustomerMedicalIDExpired(customer != null ? customer.id.value : null));
            } else if (currentSettings.requireGovernmentId && !OverrideRequirements.hasValidGovernmentId(customer)) {
                errors = new Failure(new CustomerGovernmentIdExpired(customer != null ? customer.id.value : null));
            } else if (customer != null && customer.balance.amount < 0 && CartTaxKt.calculateTax(cart) > 0) {
                errors = new Failure(LegacyOrderState.LegacyVoided.INSTANCE);
            } else {
                errors = new Success(Unit.INSTANCE);
            }
        }

        // The steps run in this fixed order through flatMap. Reordering them changes which failure
        // a cart reports first.
        errors = CovaResultKt.flatMap(errors, new CartValidation(cart, allowedTaxes, (byte) 0));
        errors = CovaResultKt.flatMap(errors, new ListValidation(list, (byte) 1));
        errors = CovaResultKt.flatMap(errors, new CartValidation(cart, allowedTaxes, (byte) 1));
        errors = CovaResultKt.flatMap(errors, new CartValidation(cart, allowedTaxes, (byte) 2));
        errors = CovaResultKt.flatMap(errors, new CartStep(cart, (byte) 5));

        return errors;
    }
}
