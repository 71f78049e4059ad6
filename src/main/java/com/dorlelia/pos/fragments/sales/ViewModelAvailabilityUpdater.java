/*
 * Starts a background refresh of availability and price for one product view model, identified by
 * the UUID and scoped to the caller's lifecycle.
 */
package com.dorlelia.pos.fragments.sales;

import unnamed.ExecutorHolder2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.UUID;

import unnamed.ProductListContent;
import unnamed.CheckoutSupportUtils;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelAvailabilityUpdater {
    public static final void launchAvailabilityUpdate(UUID uuid, ProductListContent availabilityViewModel, LifecycleOwner lifecycleOwner) {
        // lifecycleScope cancels the update when the owner is destroyed, so a closed screen gets
        // no late writes.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);

        ExecutorHolder2.INSTANCE.getClass();
        // Runs on the primary executor, and the coroutine's continuation is passed straight to the
        // suspend update.
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.primaryExecutor, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, c) -> UpdateViewModelAvailabilityTaskKt.updateViewModelAvailabilityAndPrice(availabilityViewModel, uuid, c), 2);
    }
}
