/*
 * Static helpers read fields off a cart error of one of four kinds: PickupDetails, InStoreFilter,
 * AddressedParty or PersonName. Anything else goes to Unreachable.fail(). getMessage gives each
 * kind's orderReference. getErrorDetail gives an address only for AddressedParty.
 */
package net.elrozo.domain.cart.commands.orders.legacy;

import java.util.List;
import java.util.Map;

import net.elrozo.domain.covaresult.CovaResultKt;

import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;
import net.elrozo.domain.covaresult.CovaResult;
import unnamed.CurrentSettings;
import unnamed.Address2;
import kotlin.time.Clock;
import unnamed.CartTaxKt;
import unnamed.CustomerGovernmentIdExpired;
import unnamed.CustomerMedicalIDExpired;
import unnamed.AddressedParty;
import unnamed.Unreachable;
import unnamed.PersonName;
import unnamed.InStoreFilter;
import unnamed.PickupDetails;
import unnamed.SaleStatus;
import unnamed.InvoicePlaceholder;
import unnamed.Cart;
import unnamed.CustomerAccount4;
import kotlin.Unit;
import unnamed.OverrideRequirements;

public abstract class LegacyCartResultKt {
    public static final Address2 getErrorDetail(InvoicePlaceholder cartError) {
        // PickupDetails or InStoreFilter skip the block and return null. AddressedParty returns
        // its address, and PersonName falls through to null. Any other type, null included,
        // reaches Unreachable.fail(); if that returns, the result is null.
        if (!(cartError instanceof PickupDetails) && !(cartError instanceof InStoreFilter)) {
            if (cartError instanceof AddressedParty) {
                return ((AddressedParty) cartError).address;
            }

            if (!(cartError instanceof PersonName)) {
                Unreachable.fail();
                return null;
            }
        }

        return null;
    }

    public static final String getMessage(InvoicePlaceholder cartError) {
        // A null error throws NullPointerException here. Without this call, null would fail every
        // instanceof test and reach Unreachable.fail().
        cartError.getClass();
        if (cartError instanceof PickupDetails) {
            return ((PickupDetails) cartError).orderReference;
        } else if (cartError instanceof InStoreFilter) {
            return ((InStoreFilter) cartError).orderReference;
        } else if (cartError instanceof AddressedParty) {
            return ((AddressedParty) cartError).orderReference;
        } else if (cartError instanceof PersonName) {
            return ((PersonName) cartError).orderReference;
        } else {
            Unreachable.fail();
            return null;
        }
    }
}
