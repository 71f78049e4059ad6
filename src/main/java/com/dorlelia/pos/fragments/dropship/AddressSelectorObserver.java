/*
 * Accepts the first usable customer Resource from liveData and pushes it into the fragment's
 * shared state in order: customer first, then the address matching selectedId, then a reset of
 * Items before setupList redraws. The customer has to be stored before that lookup, because the
 * lookup reads the customer's address data.
 */
package com.dorlelia.pos.fragments.dropship;

import androidx.lifecycle.LiveData;

import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerAddressDataKt;

import java.util.UUID;

import androidx.lifecycle.Observer;

// Observes the resolved Customer and initializes the host fragment: stores it, restores the
// previously-selected address, hides the progress indicator, rebuilds the list, then stops
// observing (one-shot resolution).
public final class AddressSelectorObserver implements Observer {
    public final AddressSelectorFragment fragment;
    public final LiveData liveData;

    public AddressSelectorObserver(AddressSelectorFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        Resource customerResource = (Resource) value;
        // Proceeds on Success, or on Loading when a cached value is already present; Loading with
        // a null value, or any other status, keeps the observer waiting for the next emission.
        if (!(customerResource.getStatus() == ResourceStatus.Success) ? !(customerResource.getStatus() != ResourceStatus.Loading || customerResource.getValue() == null) : true) {
            fragment.customer = (Customer) customerResource.getValue();
            if (fragment.selectedId != null) {
                AddressSelectorFragment addressSelectorFragment = fragment;
                Customer customer = addressSelectorFragment.customer;
                UUID it = fragment.selectedId;
                addressSelectorFragment.setSelectedItem(CustomerAddressDataKt.getAddressById(customer.getAddressData(), it));
            }
            fragment.hideLoading();
            fragment.Items = null;
            fragment.setupList();
            // From here on, later emissions, even a Success that follows an accepted Loading, no
            // longer reach the fragment.
            liveData.removeObserver(this);
        }
    }
}
