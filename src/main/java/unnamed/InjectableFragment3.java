/*
 * Adds Hilt injection to a DialogFragment. A lazily created FragmentComponentManager supplies the
 * generated component, and getContext, the layout inflater and the view model factory go through
 * Hilt wrappers. Each onAttach builds the context wrapper and then calls inject, whose body runs
 * once. That body casts this to CartListFragmentV2, builds cart storage, the cart data source and
 * three cart commands from the singleton component, and assigns them to the fragment's fields.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.persistence.room.POSRoomDatabase;
import com.dorlelia.pos.salesv2.carts.cartlist.CartListFragmentV2;
import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider;
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider;
import com.dorlelia.pos.salesv2.injection.CartModule;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment3 extends DialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled, taken when the wrapper is first
     * created. When it is true, getContext keeps returning the wrapper even after the base context
     * becomes null.
     */
    public boolean contextReady = false;
    /**
     * Marked volatile so that a thread seeing a non-null manager without taking the lock also sees
     * it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked test skips the lock once the manager exists. The test repeated inside the
        // lock stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextReady is false. Otherwise
        // ensureContext runs, which does nothing once the wrapper exists, and the wrapper is
        // returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag is set before anything is built. If a provider throws partway, a later attach
        // does not retry injection.
        if (!injected) {
            injected = true;
            // The casts expect a FragmentComponentImpl component and a CartListFragmentV2
            // instance; anything else throws ClassCastException during attach.
            CartListFragmentV2_GeneratedInjector injector = (CartListFragmentV2_GeneratedInjector) generatedComponent();
            CartListFragmentV2 fragment = (CartListFragmentV2) this;
            SalesServiceLocator singleton = ((FragmentComponentImpl) injector).singletonComponent;
            CartModule cartModule = singleton.cartModule;
            // The room-backed storage is built first because the data source is created from it.
            ICartStorage store = cartModule.provideCartRoomRepository((POSRoomDatabase) singleton.posRoomDatabaseProvider.get());
            dagger.internal.Preconditions.checkNotNullFromProvides(store);
            CartDataSource repository = cartModule.provideCartDataSource(store);
            dagger.internal.Preconditions.checkNotNullFromProvides(repository);
            fragment.cartDataSource = repository;
            CartModule settingsModule = singleton.cartModule;
            CurrentSettingsProvider settingsProvider = singleton.currentSettingsProvider();
            DeviceDataProvider deviceDataProvider = new DeviceDataProvider();
            IGetGauges tDependency = singleton.createCartMonitor();
            ReceiptNumberGenerator pDependency = singleton.receiptNumberGenerator();
            CartModule serviceModule = singleton.cartModule;
            // The save command is built from the current settings, a new DeviceDataProvider, the
            // cart monitor, the receipt number generator and the application context.
            SaveCurrentCartCommand gDependency = settingsModule.provideSaveCurrentCartCommand(settingsProvider, deviceDataProvider, tDependency, pDependency, ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
            dagger.internal.Preconditions.checkNotNullFromProvides(gDependency);
            fragment.saveCurrentCart = gDependency;
            fragment.deleteCurrentCart = singleton.deleteCurrentCartCommand();
            SetCurrentCartAsCartCommand iDependency = serviceModule.provideCartListCommand(singleton.cartContext(), singleton.cartPipeline(), singleton.createDomainCustomerProvider(), singleton.cartStore());
            dagger.internal.Preconditions.checkNotNullFromProvides(iDependency);
            fragment.setCurrentCartAsCart = iDependency;
        }
    }

    public final void ensureContext() {
        // Runs only while no wrapper exists, so later attaches keep the first wrapper and the
        // first contextReady value.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = contextWrapper;
        // A non-null wrapper means an earlier attach. checkState then requires its activity to be
        // the one passed now, and throws otherwise.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt wrapper built from it, so views inflated through it
        // get that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
