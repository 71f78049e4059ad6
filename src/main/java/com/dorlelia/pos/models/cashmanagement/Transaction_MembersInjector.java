package com.dorlelia.pos.models.cashmanagement;

import unnamed.IMembersInjector;
import unnamed.IPaymentMethodUtilities;
import unnamed.Supplier2;

/**
 * Fills in Transaction's payment method utilities from a supplier. The supplier is called again on
 * every injectMembers call.
 */
public final class Transaction_MembersInjector implements IMembersInjector<Transaction> {
    private final Supplier2 paymentMethodUtilitiesProvider;

    private Transaction_MembersInjector(Supplier2 supplier) {
        this.paymentMethodUtilitiesProvider = supplier;
    }

    @Override
    public void injectMembers(Transaction instance) {
        injectPaymentMethodUtilities(instance, (IPaymentMethodUtilities)this.paymentMethodUtilitiesProvider.get());
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static IMembersInjector<Transaction> create(Supplier2 supplier) {
        return new Transaction_MembersInjector(supplier);
    }

    /**
     * Static, so the field can be set without an injector instance.
     */
    public static void injectPaymentMethodUtilities(Transaction transaction, IPaymentMethodUtilities paymentMethodUtilities) {
        transaction.paymentMethodUtilities = paymentMethodUtilities;
    }
}
