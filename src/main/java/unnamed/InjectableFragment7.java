/*
 * Base fragment that lazily builds its FragmentComponentManager, hands out a wrapped Context and
 * layout inflater tied to that component, and injects dependencies into itself when attached. Both
 * onAttach overloads create the context wrapper and then inject. inject casts this to
 * GiftCardActivationFragment, so only that subclass can be attached; it builds the gift card
 * service and controller from the singleton component's factories and stores them, with the print
 * service and barcode controller, in the fragment.
 */
package unnamed;

import android.app.Activity;
import com.google.gson.Gson;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.checkout.giftcards.GiftCardActivationFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment7 extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper viewComponentManager;
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;

    public InjectableFragment7() {
        disableGetContextFix = false;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read skip the lock once the
     * manager exists, and the second check under componentLock stops two threads from each
     * creating one.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Creates the manager the same way as componentManager, so either call may come first.
     */
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final Context getContext() {
        // Returns null while the fragment has no host context unless the fix was disabled;
        // otherwise the lazily created wrapper is returned in place of the host context.
        if (super.getContext() == null && disableGetContextFix == false)
            return null;
        else
            ensureComponentManager();
        return viewComponentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag makes injection run once even when attach reaches inject more than once.
        if(!injected) {
            injected = true;
            FragmentEntryPoint fragmentEntryPoint = ((FragmentEntryPoint) generatedComponent());
            GiftCardActivationFragment fragmnetInjected = (GiftCardActivationFragment) this;
            SalesServiceLocator salesServiceLocator = ((FragmentComponentImpl) fragmentEntryPoint).singletonComponent;
            fragmnetInjected.printService = salesServiceLocator.createRoomStore();
            ServiceFactory serviceFactory = salesServiceLocator.serviceFactory;

            // The service factory needs the service config, a new network client and the Gson
            // taken from dispatchersProvider; each built object is checked for null before it is
            // stored.
            GiftCardsUseCase giftCardsService = serviceFactory.giftCardDataService(
                    (ServiceConfig) salesServiceLocator.serviceConfigProvider.get(),
                    salesServiceLocator.createNetworkClient2(),
                    (Gson) salesServiceLocator.dispatchersProvider.get()
            );
            ControllerValidator.requireNonNull((Object) giftCardsService);
            GiftCardsController paymentController = serviceFactory.giftCardCommand(giftCardsService);
            ControllerValidator.requireNonNull((Object) paymentController);
            fragmnetInjected.paymentController = paymentController;
            fragmnetInjected.barcodeController = salesServiceLocator.barcodeControllerProvider.get();
        }

    }

    public final void ensureComponentManager() {
        // The wrapper and the fix flag are set together on the first call and kept by all later
        // calls.
        if (viewComponentManager == null) {
            viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper hiltContextWrapper = viewComponentManager;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState throws rather than keep a context from a different activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context makes views inflated by this fragment use
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }
}
