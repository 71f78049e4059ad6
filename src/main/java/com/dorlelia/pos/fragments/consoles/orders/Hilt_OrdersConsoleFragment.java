/*
 * Provides the Hilt plumbing beneath OrdersConsoleFragment. It wraps the fragment's context so the
 * fragment component can be found, creates the component manager lazily, and fills the fragment's
 * dependency fields once when it attaches. Both onAttach overloads build the wrapped context and
 * then call inject. inject reaches the singleton component through the fragment component and
 * assigns each field from a provider, a component method, a CartModule factory or a direct
 * constructor. Layout inflation and the default view-model factory also go through Hilt's
 * wrappers.
 */
package com.dorlelia.pos.fragments.consoles.orders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService;
import com.dorlelia.pos.fragments.consoles.POSConsoleBase;
import com.dorlelia.pos.persistence.room.POSRoomDatabase;
import com.dorlelia.pos.salesv2.carts.checkout.NotificationHandler;
import com.dorlelia.pos.salesv2.carts.checkout.TransitionToCheckoutErrorHandler;
import com.dorlelia.pos.salesv2.carts.persistence.CatalogDetailsCache;
import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider;
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider;
import com.dorlelia.pos.salesv2.carts.persistence.SaleOverridesProvider;
import com.dorlelia.pos.salesv2.injection.CartModule;

import unnamed.BarcodeController;
import unnamed.CartContext;
import unnamed.CheckoutCommandValidator;
import unnamed.CommandRunner;
import unnamed.CompletePrepaidEditCommand;
import unnamed.CurrentCartIdSource;
import unnamed.CurrentCartLiveDataSource;
import unnamed.FragmentComponentImpl;
import javax.inject.Provider;
import unnamed.OrdersConsoleInjector;
import unnamed.IGetGauges;
import unnamed.ReceiptNumberGenerator;
import unnamed.ResetCurrentCartFromPaidOrder;
import unnamed.UserAuthorization;
import unnamed.SimpleCommandHandler;
import unnamed.HandleSaveOrderAsCurrentCartForEditCommand;
import unnamed.HandleSavePaidOrderAsCurrentCartForConfirm;
import net.elrozo.domain.cart.commands.checkout.SavePaidOrderAsCurrentCartForConfirmHandler;
import unnamed.TenderOrderViaMobileOrders;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;
import unnamed.SalesServiceLocator;

public abstract class Hilt_OrdersConsoleFragment extends POSConsoleBase implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach from the base context and kept afterwards; it is null until then.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is built; when true, getContext skips its null
     * return for a missing base context.
     */
    private boolean disableGetContextFix;
    /**
     * Declared volatile so the unlocked null check in componentManager sees a fully published
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    private final Object componentManagerLock;
    /**
     * Limits inject to one run per instance, although both onAttach overloads call it.
     */
    private boolean injected;

    public Hilt_OrdersConsoleFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        // Only the first call does any work; later calls keep the wrapper built on first attach.
        if(this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager exists the lock is skipped, and the second
        // check inside the lock stops two threads from each creating one.
        if(this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * An overridable factory, which componentManager calls at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the base context is gone the fragment reports null, unless the fix flag is
        // disabled.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        // Otherwise the wrapper is built if needed and returned in place of the base context.
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created with Hilt-supplied dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before any field is filled, so a nested or repeated call does nothing.
        if(!this.injected) {
            this.injected = true;
            // The generated component must be this injector and this object must be an
            // OrdersConsoleFragment, or these casts throw ClassCastException.
            OrdersConsoleInjector injector = (OrdersConsoleInjector) this.generatedComponent();
            OrdersConsoleFragment fragment = (OrdersConsoleFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            SalesServiceLocator appComponent = fragmentComponent.singletonComponent;
            // Both names refer to the same singleton component.
            SalesServiceLocator contextComponent = fragmentComponent.singletonComponent;
            Provider mobileOrdersProvider = appComponent.mobileOrdersProvider;
            CartModule cartModule = appComponent.cartModule;
            fragment.mobileOrdersDataService = (MobileOrdersDataService) mobileOrdersProvider.get();
            fragment.currentSettingsProvider = appComponent.currentSettingsProvider();
            // DeviceDataProvider is constructed here and again for the checkout step and the reset
            // command, giving three separate instances.
            fragment.deviceDataProvider = new DeviceDataProvider();
            fragment.purchaseLimitCalculation = appComponent.purchaseLimitSource();
            fragment.getCatalogDetailsFromCache = appComponent.catalogDetailsCache();
            // The order's cart is checked for checkout by the order-details validator, then saved
            // for tender (CartModule.provideCheckoutStep).
            CheckoutCommandValidator checkoutCommand = appComponent.checkoutCommandValidator();
            SimpleCommandHandler saveOrderAsCartCommand = cartModule.provideCheckoutStep(appComponent.receiptNumberGenerator(), new DeviceDataProvider(), appComponent.cartContext(), checkoutCommand, appComponent.validateInvoicePostPayment());
            // checkNotNullFromProvides throws if the module method returned null, so a null
            // dependency fails injection instead of reaching the fragment.
            Preconditions.checkNotNullFromProvides(saveOrderAsCartCommand);
            fragment.iHandleSaveOrderAsCartForTenderCommand = saveOrderAsCartCommand;
            // The current-cart id source is built by CartModule from the Room database returned by
            // the database provider.
            CurrentCartIdSource currentCartIdSource = cartModule.provideCartRoomDao((POSRoomDatabase) appComponent.databaseProvider.get());
            Preconditions.checkNotNullFromProvides(currentCartIdSource);
            fragment.iGetCurrentCartId = currentCartIdSource;
            fragment.iGetCurrentCartLiveData = appComponent.currentCartLiveDataProvider.get();
            // Both handlers receive the application context rather than the fragment's wrapped
            // context.
            fragment.notificationHandler = new NotificationHandler(ApplicationContextModule_ProvideContextFactory.provideContext(contextComponent.applicationContextModule));
            fragment.transitionToCheckoutErrorHandler = new TransitionToCheckoutErrorHandler(ApplicationContextModule_ProvideContextFactory.provideContext(contextComponent.applicationContextModule));
            fragment.iGetOverrideAuthority = appComponent.saleOverridesProvider();
            // The user authorization the console applies sale overrides under.
            UserAuthorization calculateSaleOverrides = appComponent.userAuthorization();
            Preconditions.checkNotNullFromProvides(calculateSaleOverrides);
            fragment.iCalculateSaleOverrides = calculateSaleOverrides;
            fragment.iCancelCurrentOrderEdit = appComponent.cancelCurrentOrderEdit();
            // CartModule builds the edit-save command from the cart context, pipeline and store.
            HandleSaveOrderAsCurrentCartForEditCommand saveOrderForEditCommand = cartModule.provideOrdersCommand(appComponent.cartContext(), appComponent.cartPipeline(), appComponent.cartStore());
            Preconditions.checkNotNullFromProvides(saveOrderForEditCommand);
            fragment.iHandleSaveOrderAsCurrentCartForEditCommand = saveOrderForEditCommand;
            // The mobile-orders provider is asked again here, and its object is cast to
            // TenderOrderViaMobileOrders.
            CompletePrepaidEditCommand completePrepaidEditCommand = new CompletePrepaidEditCommand((TenderOrderViaMobileOrders) appComponent.mobileOrdersProvider.get(), appComponent.dialogConfig(), appComponent.cartStore());
            Preconditions.checkNotNullFromProvides(completePrepaidEditCommand);
            fragment.iCompletePrepaidEditNotAllowedOrder = completePrepaidEditCommand;
            fragment.barcodeController = appComponent.barcodeControllerProvider.get();
            fragment.iTransitionToOpenForEdit = appComponent.transitionToOpenForEdit();
            // The paid-order confirm handler needs only the cart context.
            HandleSavePaidOrderAsCurrentCartForConfirm savePaidOrderCommand = new SavePaidOrderAsCurrentCartForConfirmHandler(appComponent.cartContext());
            Preconditions.checkNotNullFromProvides(savePaidOrderCommand);
            fragment.iHandleSavePaidOrderAsCurrentCartForConfirm = savePaidOrderCommand;
            CartContext resetCartContext = appComponent.cartContext();
            CurrentSettingsProvider resetSettingsProvider = appComponent.currentSettingsProvider();
            DeviceDataProvider resetDeviceDataProvider = new DeviceDataProvider();
            IGetGauges purchaseLimitSource = appComponent.purchaseLimitSource();
            // The reset runs through a command runner over the cart context.
            ResetCurrentCartFromPaidOrder resetCartCommand = new ResetCurrentCartFromPaidOrder(new CommandRunner(resetCartContext), resetSettingsProvider, resetDeviceDataProvider, purchaseLimitSource, appComponent.receiptNumberGenerator());
            Preconditions.checkNotNullFromProvides(resetCartCommand);
            fragment.iHandleResetCurrentCartFromPaidOrder = resetCartCommand;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching again to a different activity than the existing wrapper was built for fails
        // this check, because the wrapper and the injected fields belong to the first activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // After the first attach this call finds injected set and returns at once.
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt context wrapper so views inflated for this fragment can
        // reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Returns the same lazily created manager, typed as the generic interface.
     */
    public GeneratedComponentManager<?> componentManagerAccess() {
        return this.componentManager();
    }

    @Override
    public void onAttach(Context context) {
        // If the framework routes this call into onAttach(Activity), that pass does the work, and
        // the two calls below then find the wrapper built and injected already true.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }
}
