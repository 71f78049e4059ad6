/*
 * Sets the transient pmUtility field of a Payment. injectMembers takes the value from a Dagger
 * Provider, while the static injectPmUtility takes a given value; Payment.mapPaymentMethod calls
 * the static method with a provider from the app graph. Being in the same package lets this class
 * write that package-private field.
 */
package com.dorlelia.pos.models.sales;

import dagger.MembersInjector;
import unnamed.PaymentMethodsProvider;
import dagger.internal.Provider;

public final class Payment_MembersInjector implements MembersInjector {
    private final Provider<PaymentMethodsProvider> pmUtilityProvider;

    private Payment_MembersInjector(Provider<PaymentMethodsProvider> pmUtilityProvider) {
        this.pmUtilityProvider = pmUtilityProvider;
    }

    public static MembersInjector create(Provider<PaymentMethodsProvider> pmUtilityProvider) {
        return new Payment_MembersInjector(pmUtilityProvider);
    }

    public static void injectPmUtility(Payment instance, PaymentMethodsProvider uPmUtility) {
        instance.pmUtility = uPmUtility;
    }

    public void injectMembers(Payment instance) {
        injectPmUtility(instance, pmUtilityProvider.get());
    }

    @Override public void injectMembers(Object instance) {
        injectMembers((Payment) instance);
    }
}
