/*
 * Observes customer Resource values for the caregiver fragment and, when a customer arrives,
 * launches the fragment's onChanged coroutine in the view lifecycle scope on the primary executor.
 * It filters values the same way AddressEditorObserver does. The coroutine object receives the
 * resource, the LiveData and this observer.
 */
package com.dorlelia.pos.fragments;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.models.customer.Customer;

import androidx.lifecycle.Observer;
import unnamed.CheckoutSupportUtils;
import unnamed.ExecutorHolder2;
import androidx.lifecycle.LifecycleOwner;

public final class CustomerCareGiverObserver implements Observer {

    public final CustomerCareGiverFragment fragment;
    public final LiveData liveData;

    public CustomerCareGiverObserver(CustomerCareGiverFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        Resource v2 = (Resource) value;
        // Passes Success, or Loading that already has a value; null and every other status return
        // early.
        if (v2 == null || v2.getStatus() != ResourceStatus.Success) {
            if (v2 == null || v2.getStatus() != ResourceStatus.Loading || v2.getValue() == null) {
                return;
            }
        }
        // Guards against a Success resource that carries no customer.
        if ((Customer) v2.getValue() != null) {
            final CustomerCareGiverFragment fragment = this.fragment;
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            owner.getClass();
            // The scope belongs to the view lifecycle owner, and getViewLifecycleOwner throws when
            // the fragment has no view.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
            // Unlike AddressEditorObserver, which calls a task directly, this hands the work to a
            // coroutine object run on the primary executor.
            CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.primaryExecutor, null,
                    new CustomerCareGiverFragment$onViewCreated$1$onChanged$1(fragment, v2, liveData, this, null), 2);
        }
    }
}
