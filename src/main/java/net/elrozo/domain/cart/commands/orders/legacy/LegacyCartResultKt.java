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

public abstract class LegacyCartResultKt {
    /**
     * Only AddressedParty carries a detail. PickupDetails, InStoreFilter and PersonName yield
     * null, and any other subtype goes to Unreachable.fail().
     */
    public static final Address2 getErrorDetail(InvoicePlaceholder cartError) {
        if (!(cartError instanceof PickupDetails) && !(cartError instanceof InStoreFilter)) {
            if (cartError instanceof AddressedParty) {
                return ((AddressedParty) cartError).detail;
            }

            if (!(cartError instanceof PersonName)) {
                Unreachable.fail();
                // Reached only if Unreachable.fail() returns.
                return null;
            }
        }

        return null;
    }

    public static final String getMessage(InvoicePlaceholder cartError) {
        // Throws NullPointerException for a null argument before any type test.
        cartError.getClass();
        // Pickup and in-store errors report their orderReference as the message.
        if (cartError instanceof PickupDetails) {
            return ((PickupDetails) cartError).orderReference;
        } else if (cartError instanceof InStoreFilter) {
            return ((InStoreFilter) cartError).orderReference;
        } else if (cartError instanceof AddressedParty) {
            return ((AddressedParty) cartError).message;
        } else if (cartError instanceof PersonName) {
            return ((PersonName) cartError).message;
        } else {
            Unreachable.fail();
            return null;
        }
    }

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
