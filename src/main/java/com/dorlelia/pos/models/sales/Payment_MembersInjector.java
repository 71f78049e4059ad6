package com.dorlelia.pos.models.sales;

import unnamed.MembersInjector;
import unnamed.PaymentMethodSource;
import unnamed.Supplier2;

/**
 * Sets Payment.pmUtility from a supplier. Payment.mapPaymentMethod calls the static
 * injectPmUtility directly when the field is still null.
 */
public final class Payment_MembersInjector implements MembersInjector {
    private final Supplier2<PaymentMethodSource> pmUtilityProvider;

    private Payment_MembersInjector(Supplier2<PaymentMethodSource> pmUtilityProvider) {
        this.pmUtilityProvider = pmUtilityProvider;
    }

    public static MembersInjector create(Supplier2<PaymentMethodSource> pmUtilityProvider) {
        return new Payment_MembersInjector(pmUtilityProvider);
    }

    public static void injectPmUtility(Payment instance, PaymentMethodSource uPmUtility) {
        instance.pmUtility = uPmUtility;
    }

    public void injectMembers(Payment instance) {
        injectPmUtility(instance, pmUtilityProvider.get());
    }

    /**
     * Untyped entry point. Anything other than a Payment throws ClassCastException.
     */
    @Override public void injectMembers(Object instance) {
        injectMembers((Payment) instance);
    }
}
