package com.dorlelia.pos.fragments.sales;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;
import com.dorlelia.pos.salesv2.injection.CartModule;

import unnamed.ApplicationComponent;
import unnamed.BarcodeController;
import unnamed.CartCast;
import unnamed.ComponentManager;
import unnamed.ComponentManagerProvider;
import unnamed.ControllerValidator;
import unnamed.CurrentCartLiveData;
import unnamed.CustomerIdentificationBarcodeParser;
import unnamed.FragmentFlags;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.HiltPreconditions;
import unnamed.HiltViewModelFactories;
import unnamed.PromotionsRegistry;
import unnamed.PromotionsSource;
import unnamed.ProductLibraryComponent;
import unnamed.ProductSearch;
import unnamed.SalesServiceLocator;
import unnamed.ViewModelFactory;

public abstract class Hilt_ProductLibraryContent extends POSFragmentBase implements GeneratedComponentHolder {
    private ContextWrapper componentContext;
    private volatile ComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily created under a lock; volatile lets readers see a fully built manager without
     * locking.
     */
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the flag is set, in which case the wrapper is built
        // anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call this, since onAttach(Context) also runs onAttach(Activity);
        // the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ProductLibraryComponent component = (ProductLibraryComponent) generatedComponent();
            ProductLibraryContent productLibraryContent = (ProductLibraryContent) this;
            SalesServiceLocator salesServiceLocator = ((ApplicationComponent) component).salesServiceLocator;
            productLibraryContent.productLibraryModel = (IProductLibraryModel) salesServiceLocator.productLibraryModelProvider.get();
            productLibraryContent.iGetCurrentCartLiveData = (CurrentCartLiveData) salesServiceLocator.currentCartLiveDataProvider.get();
            productLibraryContent.barcodeController = (BarcodeController) salesServiceLocator.barcodeControllerProvider.get();
            CartModule cartModule = salesServiceLocator.cartModule;
            // Values built by the cart module are checked for null before being stored; provider
            // results are only cast.
            PromotionsRegistry promotionsRegistry = cartModule.providePromotionsRegistry();
            ControllerValidator.validateNotNull(promotionsRegistry);
            productLibraryContent.iCheckPromotionAppliesToProduct = promotionsRegistry;
            productLibraryContent.iGetActiveLineAppliedPromotions = (PromotionsSource) salesServiceLocator.activeLinePromotionsProvider.get();
            // The cart cast must exist before product search, which is built from it.
            CartCast cartCast = cartModule.provideCartCast(salesServiceLocator.createProductCache());
            ControllerValidator.validateNotNull(cartCast);
            ProductSearch productSearch = cartModule.provideProductSearch(cartCast);
            ControllerValidator.validateNotNull(productSearch);
            productLibraryContent.iGetProductsForSearch = productSearch;
            productLibraryContent.iCustomerIdentificationBarcodeParser = (CustomerIdentificationBarcodeParser) salesServiceLocator.customerIdentificationParserProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching a retained fragment to a different activity fails here instead of reusing
        // the old context.
        HiltPreconditions.checkArgument(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater resolve dependencies through this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public ComponentManagerProvider generatedComponentManager() {
        return componentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
