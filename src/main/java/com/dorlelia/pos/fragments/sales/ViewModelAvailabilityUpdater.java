package com.dorlelia.pos.fragments.sales;

import unnamed.ExecutorHolder2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.UUID;

import unnamed.AvailabilityViewModel;
import unnamed.CheckoutSupportUtils;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelAvailabilityUpdater {
    /**
     * Availability and price update runs on the primary executor in the given owner's scope and
     * ends with it.
     */
    public static final void launchAvailabilityUpdate(UUID uuid, AvailabilityViewModel availabilityViewModel, LifecycleOwner lifecycleOwner) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);

        ExecutorHolder2.INSTANCE.getClass();
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.primaryExecutor, null, new UpdateViewModelAvailabilityTaskKt$updateViewModelAvailabilityAndPrice$1(availabilityViewModel, uuid, null), 2);
    }
}
