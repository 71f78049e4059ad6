/*
 * Adds two setters to NavController that change the shared NavTarget in this.target.
 * setLifecycleOwner moves the target's one observer from the previous owner's lifecycle to the new
 * owner's. setViewModelStoreOwner installs the NavControllerViewModel taken from the given store
 * owner. A different view model may only be installed while the back stack is still empty.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NavigationController extends NavController {
    public final void setLifecycleOwner(LifecycleOwner owner) {
        owner.getClass();
        NavTarget navTarget = this.target;
        NavLifecycleObserver navLifecycleObserver = navTarget.observer;
        // Returning for the current owner keeps the observer from being added to the same
        // lifecycle twice.
        if (Intrinsics.areEqual(owner, navTarget.lifecycleOwner)) {
            return;
        }
        LifecycleOwner lifecycleOwner = navTarget.lifecycleOwner;
        Lifecycle lifecycle;
        // On the first call there is no previous owner. Removing first keeps the observer attached
        // to only one lifecycle at a time.
        if (lifecycleOwner != null && (lifecycle = lifecycleOwner.getLifecycle()) != null) {
            lifecycle.removeObserver(navLifecycleObserver);
        }
        navTarget.lifecycleOwner = owner;
        owner.getLifecycle().addObserver(navLifecycleObserver);
    }

    public final void setViewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
        viewModelStoreOwner.getClass();
        NavTarget navTarget = this.target;
        navTarget.getClass();
        NavControllerViewModel navControllerViewModel = navTarget.viewModel;
        NavControllerViewModel.Companion.getClass();
        ViewModelProviderCompanion companion = ViewModelProvider.target;
        ViewModelFactory3 factory = ViewModelFactories.factory;
        CreationExtras.Empty extras = CreationExtras.Empty.INSTANCE;
        companion.getClass();
        factory.getClass();
        extras.getClass();
        // This gets the view model that the new owner's store holds for this class. If it is
        // already installed, nothing changes.
        if (Intrinsics.areEqual(navControllerViewModel, (NavControllerViewModel) new ViewModelProvider(viewModelStoreOwner, factory, extras).get(Reflection.getOrCreateKotlinClass(NavControllerViewModel.class)))) {
            return;
        }
        // A different view model is refused once the back stack has entries, and the given message
        // is reported as an illegal state.
        if (!navTarget.backStack.isEmpty()) {
            ThrowHelpers.throwIllegalState("ViewModelStore should be set before setGraph call");
            return;
        }
        ViewModelProviderCompanion companion2 = ViewModelProvider.target;
        ViewModelFactory3 factory2 = ViewModelFactories.factory;
        CreationExtras.Empty extras2 = CreationExtras.Empty.INSTANCE;
        companion2.getClass();
        factory2.getClass();
        extras2.getClass();
        // ViewModelProvider returns the instance already cached in the store for this class, so
        // this is the same object fetched in the comparison above.
        navTarget.viewModel = (NavControllerViewModel) new ViewModelProvider(viewModelStoreOwner, factory2, extras2).get(Reflection.getOrCreateKotlinClass(NavControllerViewModel.class));
    }

    public NavigationController(Context context) {
        super(context);
    }
}
