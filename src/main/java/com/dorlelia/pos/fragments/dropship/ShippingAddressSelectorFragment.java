/*
 * Supplies the shipping list for the shared address selector: getItems reads the shipping
 * addresses out of whatever address data customerAddressData returns.
 */
package com.dorlelia.pos.fragments.dropship;

import com.dorlelia.pos.models.customer.Address;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerAddressData;
import com.dorlelia.pos.models.customer.CustomerAddressDataKt;

import java.util.List;

// Shipping variant: lists the shippingAddresses from the customer's address data.
public class ShippingAddressSelectorFragment extends AddressSelectorFragment
{
    public static final Companion Companion = new Companion(0);
    public static final int $stable = AddressSelectorFragment.$stable;

    public ShippingAddressSelectorFragment()
    {
        usedInScrollView = true;
    }

    /**
     * Falls back to a newly constructed CustomerAddressData while customer is null, so getItems
     * works before a customer is loaded; the fallback object is built on every call, even when it
     * goes unused.
     */
    public final CustomerAddressData customerAddressData() {
        CustomerAddressData customerAddressData = new CustomerAddressData();
        Customer customer = this.customer;
        return customer != null ? customer.getAddressData() : customerAddressData;
    }

    @Override
    public List<Address> getItems() {
        return CustomerAddressDataKt.getShippingAddresses(customerAddressData());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
