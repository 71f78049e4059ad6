/*
 * Adapts a two-argument Kotlin function, receiving a Customer and its ResourceStatus, to a static
 * handler for either the customer profile or the profile summary list.
 */
package com.dorlelia.pos.fragments.content;

import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.customer.Customer;

import kotlin.jvm.functions.Function2;

/**
 * Forwards customer updates to the fragment selected by the kind value.
 */
public final class CustomerStatusHandler implements Function2 {
    public CustomerStatusHandler(POSFragmentBase fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 treats fragment as a CustomerProfileContent; every other value treats it as a
     * CustomerProfileSummaryList, so a mismatch throws ClassCastException in invoke.
     */
    public final byte kind;
    public final POSFragmentBase fragment;

    @Override
    public final Object invoke(Object customer, Object status) {
        switch (this.kind) {
            case 0:
                return CustomerProfileContent$customerUpdatedEvent$1$1.onCustomerUpdated((CustomerProfileContent)this.fragment, (Customer)customer, (ResourceStatus)status);
            default:
                return CustomerProfileSummaryList$onViewCreated$1.onCustomerStatusChanged((CustomerProfileSummaryList)this.fragment, (Customer)customer, (ResourceStatus)status);
        }
    }
}
