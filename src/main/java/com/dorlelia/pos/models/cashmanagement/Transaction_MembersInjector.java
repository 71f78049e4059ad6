/*
 * Fills a Transaction's paymentMethodUtilities field under Dagger's MembersInjector contract:
 * create stores the provider, and each injectMembers call takes one value from it and assigns it
 * through the static injectPaymentMethodUtilities.
 */
package com.dorlelia.pos.models.cashmanagement;

import dagger.MembersInjector;
import unnamed.PaymentMethodsProvider;
import dagger.internal.Provider;

public final class Transaction_MembersInjector implements MembersInjector<Transaction> {
    private final Provider paymentMethodUtilitiesProvider;

    private Transaction_MembersInjector(Provider supplier) {
        this.paymentMethodUtilitiesProvider = supplier;
    }

    @Override
    public void injectMembers(Transaction instance) {
        // The provider is raw, so the cast to PaymentMethodsProvider is checked only at runtime.
        injectPaymentMethodUtilities(instance, (PaymentMethodsProvider)this.paymentMethodUtilitiesProvider.get());
    }

    public static MembersInjector<Transaction> create(Provider supplier) {
        return new Transaction_MembersInjector(supplier);
    }

    public static void injectPaymentMethodUtilities(Transaction transaction, PaymentMethodsProvider paymentMethodUtilities) {
        transaction.paymentMethodUtilities = paymentMethodUtilities;
    }
}
