/*
 * Supplies the address list for this selector screen by reusing the parent shipping-address
 * selector and replacing only its item source, which becomes every address gathered by
 * getAllAddresses from the customer address data.
 */
package com.dorlelia.pos.fragments.orders;

import com.dorlelia.pos.fragments.dropship.ShippingAddressSelectorFragment;
import com.dorlelia.pos.models.customer.Address;
import com.dorlelia.pos.models.customer.CustomerAddressDataKt;

import java.util.List;

public final class DeliveryAddressSelectorFragment extends ShippingAddressSelectorFragment {
    public static final Companion Companion = new Companion(0);

    public static final int $stable = ShippingAddressSelectorFragment.$stable;

    @Override
    public List<Address> getItems() {
        // customerAddressData() is inherited from the parent, and the list is rebuilt on each
        // getItems call rather than kept here.
        return CustomerAddressDataKt.getAllAddresses(customerAddressData());
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
