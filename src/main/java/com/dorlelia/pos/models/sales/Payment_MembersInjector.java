package com.dorlelia.pos.models.sales;

import dagger.MembersInjector;
import unnamed.PaymentMethodSource;
import dagger.internal.Provider;

/**
 * Sets Payment.pmUtility from a supplier. Payment.mapPaymentMethod calls the static
 * injectPmUtility directly when the field is still null.
 */
public final class Payment_MembersInjector implements MembersInjector {
    private final Provider<PaymentMethodSource> pmUtilityProvider;

    private Payment_MembersInjector(Provider<PaymentMethodSource> pmUtilityProvider) {
        this.pmUtilityProvider = pmUtilityProvider;
    }

    public static MembersInjector create(Provider<PaymentMethodSource> pmUtilityProvider) {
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
