/*
 * Observes a LiveData of Resource values for the address editor and, once a customer is present,
 * runs CustomerLoadedTask from a coroutine in the view lifecycle scope. A value passes on Success,
 * or on Loading when it already carries a value. Null values, other statuses and a null customer
 * are ignored. The task receives this observer and the LiveData as well as the resource.
 */
package com.dorlelia.pos.fragments;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.models.customer.Customer;

import androidx.lifecycle.Observer;
import unnamed.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;

public final class AddressEditorObserver implements Observer {

    public final AddressEditorFragment fragment;
    public final LiveData liveData;

    public AddressEditorObserver(AddressEditorFragment fragment, LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        Resource v2 = (Resource) value;
        // For example, Loading with a customer already attached passes, while Loading with a null
        // value, or any other status, returns here.
        if (v2 == null || v2.getStatus() != ResourceStatus.Success) {
            if (v2 == null || v2.getStatus() != ResourceStatus.Loading || v2.getValue() == null) {
                return;
            }
        }
        // A Success resource can still hold a null value, and this check stops the task in that
        // case.
        if ((Customer) v2.getValue() != null) {
            final AddressEditorFragment fragment = this.fragment;
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            owner.getClass();
            // Tied to getViewLifecycleOwner(), so the work follows the fragment's view and not the
            // fragment itself; that call throws if the fragment has no view.
            CoroutineBuilders.launchInScopeWithDefaults(LifecycleOwnerKt.getLifecycleScope(owner), null, null,
                    (Function2<Object, Object, Object>) (scope, cont) -> {
                        // The task runs synchronously inside the coroutine body.
                        new CustomerLoadedTask(fragment, v2, liveData, this).run();
                        return Unit.INSTANCE;
                    }, 3);
        }
    }
}
