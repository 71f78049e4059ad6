package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.checkout.giftcards.GiftCardActivationFragment;

public abstract class InjectableFragment7 extends Fragment implements GeneratedComponentHolder {
    public HiltContextWrapper viewComponentManager;
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;

    public InjectableFragment7() {
        disableGetContextFix = false;
        componentLock = new Object();
        injected = false;
    }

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
        if (super.getContext() == null && disableGetContextFix == false)
            return null;
        else
            ensureComponentManager();
        return viewComponentManager;
    }

    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if(!injected) {
            injected = true;
            FragmentEntryPoint fragmentEntryPoint = ((FragmentEntryPoint) generatedComponent());
            GiftCardActivationFragment fragmnetInjected = (GiftCardActivationFragment) this;
            SalesServiceLocator salesServiceLocator = ((FragmentComponentImpl) fragmentEntryPoint).singletonComponent;
            fragmnetInjected.printService = salesServiceLocator.createRoomStore();
            ServiceFactory serviceFactory = salesServiceLocator.serviceFactory;

            GiftCardsUseCase giftCardsService = serviceFactory.giftCardDataService(
                    (ServiceConfig) salesServiceLocator.serviceConfigProvider.get(),
                    salesServiceLocator.createNetworkClient2(),
                    (CoroutineDispatchers) salesServiceLocator.dispatchersProvider.get()
            );
            ControllerValidator.requireNonNull((Object) giftCardsService);
            GiftCardsController paymentController = serviceFactory.giftCardCommand(giftCardsService);
            ControllerValidator.requireNonNull((Object) paymentController);
            fragmnetInjected.paymentController = paymentController;
            fragmnetInjected.barcodeController = (BarcodeController) salesServiceLocator.barcodeControllerProvider.get();
        }

    }

    public final void ensureComponentManager() {
        if (viewComponentManager == null) {
            viewComponentManager = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final HiltContextWrapper hiltContextWrapper = viewComponentManager;
        Preconditions3.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }
}
