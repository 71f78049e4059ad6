/*
 * Hilt base class for the product library fragment. It wraps the fragment's context, creates the
 * component manager lazily, and injects the subclass fields once on attach. inject takes the
 * barcode controller, cart live data, product library model, active-line promotions and customer
 * identification parser straight from locator providers. It builds the promotion check and product
 * search through CartModule and null-checks each module result before storing it. Both onAttach
 * overloads set up the wrapper and then call inject.
 */
package com.dorlelia.pos.fragments.sales;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;
import com.dorlelia.pos.salesv2.injection.CartModule;

import unnamed.BarcodeController;
import unnamed.ProductCache;
import unnamed.ControllerValidator;
import unnamed.CurrentCartLiveDataSource;
import unnamed.HandlerChain;
import unnamed.PromotionsRegistry;
import unnamed.PromotionsSource;
import unnamed.ProductLibraryComponent;
import unnamed.ProductGetter;
import unnamed.SalesServiceLocator;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_ProductLibraryContent extends POSFragmentBase implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and reused afterwards. Null before that.
     */
    private ContextWrapper componentContext;
    /**
     * volatile pairs with the lock for double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run once per instance, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context and captured only together with the
            // first wrapper.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so that concurrent first callers end up sharing one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while there is no base context, unless the get-context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so view models can be created from
        // the injected graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ProductLibraryComponent component = (ProductLibraryComponent) generatedComponent();
            ProductLibraryContent productLibraryContent = (ProductLibraryContent) this;
            SalesServiceLocator salesServiceLocator = ((FragmentComponentImpl) component).singletonComponent;
            // Plain provider lookups. Whether each get() returns a shared or fresh object is
            // decided by the locator.
            productLibraryContent.productLibraryModel = salesServiceLocator.productLibraryModelProvider.get();
            productLibraryContent.iGetCurrentCartLiveData = salesServiceLocator.currentCartLiveDataProvider.get();
            productLibraryContent.barcodeController = salesServiceLocator.barcodeControllerProvider.get();
            CartModule cartModule = salesServiceLocator.cartModule;
            PromotionsRegistry promotionsRegistry = cartModule.providePromotionsRegistry();
            // Every CartModule result is checked with validateNotNull before it is stored on the
            // fragment or fed into the next provider.
            ControllerValidator.validateNotNull(promotionsRegistry);
            productLibraryContent.iCheckPromotionAppliesToProduct = promotionsRegistry;
            // The provider result is cast to PromotionsSource, so an object of another type throws
            // ClassCastException during injection.
            productLibraryContent.iGetActiveLineAppliedPromotions = (PromotionsSource) salesServiceLocator.activeLinePromotionsProvider.get();
            // The locator's new product cache feeds provideCartCast, and its result feeds
            // provideProductSearch. Only the final search object is kept on the fragment.
            ProductCache cartCast = cartModule.provideCartCast(salesServiceLocator.createProductCache());
            ControllerValidator.validateNotNull(cartCast);
            ProductGetter productSearch = cartModule.provideProductSearch(cartCast);
            ControllerValidator.validateNotNull(productSearch);
            productLibraryContent.iGetProductsForSearch = productSearch;
            productLibraryContent.iCustomerIdentificationBarcodeParser = salesServiceLocator.customerIdentificationParserProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach passes, and a reattach to a different activity than the stored
        // wrapper's throws.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the Hilt wrapper so that views inflated here can be
        // injected.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public GeneratedComponentManager<?> generatedComponentManager() {
        return componentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
