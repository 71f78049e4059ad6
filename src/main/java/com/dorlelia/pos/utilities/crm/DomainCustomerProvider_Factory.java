/*
 * Builds DomainCustomerProvider instances on demand. create wraps a supplier of the repository,
 * and each get call pulls a repository from it and passes it to newInstance, so every call yields
 * a new provider.
 */
package com.dorlelia.pos.utilities.crm;

import unnamed.Supplier2;

public final class DomainCustomerProvider_Factory implements Supplier2 {
    private final Supplier2 customerRepositoryProvider;

    private DomainCustomerProvider_Factory(Supplier2 customerRepositoryProvider) {
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    public static DomainCustomerProvider_Factory create(Supplier2 customerRepositoryProvider) {
        return new DomainCustomerProvider_Factory(customerRepositoryProvider);
    }

    public static DomainCustomerProvider newInstance(ICustomerRepository iCustomerRepository) {
        return new DomainCustomerProvider(iCustomerRepository);
    }

    @Override
    public DomainCustomerProvider get() {
        // The cast throws ClassCastException if the supplier yields something other than an
        // ICustomerRepository.
        return newInstance((ICustomerRepository) this.customerRepositoryProvider.get());
    }
}
