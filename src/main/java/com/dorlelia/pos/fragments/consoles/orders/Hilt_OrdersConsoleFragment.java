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
import com.dorlelia.pos.salesv2.carts.persistence.SellableHoursInfoProvider;
import com.dorlelia.pos.salesv2.carts.persistence.UserPermissionsProvider;
import com.dorlelia.pos.salesv2.injection.CartModule;

import unnamed.BarcodeController;
import unnamed.CartClock;
import unnamed.CartContext;
import unnamed.CartStateSource;
import unnamed.CartUseCaseFactory;
import unnamed.CheckoutCommand;
import unnamed.CompletePrepaidEditCommand;
import unnamed.CurrentCartIdSource;
import unnamed.CurrentCartLiveDataSource;
import unnamed.FragmentComponentImpl;
import unnamed.InstanceProvider;
import unnamed.ModuleProviders;
import unnamed.OrderCommandModule;
import unnamed.OrdersConsoleInjector;
import unnamed.PurchaseLimitSource;
import unnamed.PurchaseLimitValidator;
import unnamed.ReceiptNumberGenerator;
import unnamed.ResetCartCommand;
import unnamed.SalesOverrideSource;
import unnamed.SaveOrderAsCartCommand;
import unnamed.SaveOrderForEditCommand;
import unnamed.SavePaidOrderCommand;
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

/**
 * Injection base for OrdersConsoleFragment. inject() casts this to that class, so no other
 * subclass can be injected.
 */
public abstract class Hilt_OrdersConsoleFragment extends POSConsoleBase implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * volatile so the unlocked first check in componentManager() sees a fully created manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Makes inject() run once even though both onAttach overloads, or repeated attaches, call it.
     */
    private boolean injected;

    public Hilt_OrdersConsoleFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        // The wrapper is built only once. Later attaches keep it, which is why onAttach(Activity)
        // checks the activity.
        if(this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unlocked read avoids the lock once the manager exists. The
     * locked re-check stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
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
     * Factory hook; componentManager() calls it at most once per fragment.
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
        // With no base context, null is returned unless the flag disables this. In that case it
        // falls through and the wrapper is built around the null base.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are built through the Hilt factory, with the default factory wrapped inside
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before any field is filled. If injection throws part way, a later call
        // does not retry.
        if(!this.injected) {
            this.injected = true;
            // The generated component must be a FragmentComponentImpl, or these casts throw
            // ClassCastException.
            OrdersConsoleInjector injector = (OrdersConsoleInjector) this.generatedComponent();
            OrdersConsoleFragment fragment = (OrdersConsoleFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            SalesServiceLocator appComponent = fragmentComponent.singletonComponent;
            SalesServiceLocator contextComponent = fragmentComponent.singletonComponent;
            InstanceProvider mobileOrdersProvider = appComponent.mobileOrdersProvider;
            CartModule cartModule = appComponent.cartModule;
            fragment.mobileOrdersDataService = (MobileOrdersDataService) mobileOrdersProvider.get();
            fragment.currentSettingsProvider = appComponent.currentSettingsProvider();
            // A new DeviceDataProvider is built here and for each command below. None of them
            // share an instance.
            fragment.deviceDataProvider = new DeviceDataProvider();
            fragment.purchaseLimitCalculation = appComponent.purchaseLimitSource();
            fragment.getCatalogDetailsFromCache = appComponent.catalogDetailsCache();
            CartStateSource cartState = ModuleProviders.cartStateFrom(cartModule);
            DeviceDataProvider deviceDataProvider = new DeviceDataProvider();
            CartContext cartContext = appComponent.cartContext();
            CartModule useCaseModule = appComponent.cartModule;
            CurrentSettingsProvider settingsProvider = appComponent.currentSettingsProvider();
            SellableHoursInfoProvider sellableHoursInfoProvider = new SellableHoursInfoProvider();
            CatalogDetailsCache catalogDetailsCache = appComponent.catalogDetailsCache();
            UserPermissionsProvider userPermissionsProvider = appComponent.userPermissionsProvider();
            CartClock cartClock = appComponent.cartClock();
            // Each module result is passed to checkProvided before it is used or stored.
            SalesOverrideSource saleOverrides = cartModule.provideSaleOverrides();
            Preconditions.checkNotNullFromProvides(saleOverrides);
            SaleOverridesProvider saleOverridesProvider = appComponent.saleOverridesProvider();
            CheckoutCommand checkoutCommand = cartModule.provideCheckoutCommand();
            Preconditions.checkNotNullFromProvides(checkoutCommand);
            PurchaseLimitValidator purchaseLimitValidator = cartModule.providePurchaseLimitValidator(appComponent.purchaseLimitSource());
            Preconditions.checkNotNullFromProvides(purchaseLimitValidator);
            ReceiptNumberGenerator receiptNumberGenerator = cartModule.provideReceiptNumberGenerator();
            Preconditions.checkNotNullFromProvides(receiptNumberGenerator);
            // Arguments are positional and must follow provideCartUseCaseFactory's parameter
            // order.
            CartUseCaseFactory useCaseFactory = useCaseModule.provideCartUseCaseFactory(settingsProvider, sellableHoursInfoProvider, catalogDetailsCache, userPermissionsProvider, cartClock, saleOverrides, saleOverridesProvider, checkoutCommand, purchaseLimitValidator, receiptNumberGenerator);
            Preconditions.checkNotNullFromProvides(useCaseFactory);
            SaveOrderAsCartCommand saveOrderAsCartCommand = cartModule.provideSaveOrderAsCartCommand(cartState, deviceDataProvider, cartContext, useCaseFactory, appComponent.cartPersistence());
            Preconditions.checkNotNullFromProvides(saveOrderAsCartCommand);
            fragment.iHandleSaveOrderAsCartForTenderCommand = saveOrderAsCartCommand;
            CurrentCartIdSource currentCartIdSource = cartModule.provideCurrentCartId((POSRoomDatabase) appComponent.databaseProvider.get());
            Preconditions.checkNotNullFromProvides(currentCartIdSource);
            fragment.iGetCurrentCartId = currentCartIdSource;
            fragment.iGetCurrentCartLiveData = (CurrentCartLiveDataSource) appComponent.currentCartLiveDataProvider.get();
            fragment.notificationHandler = new NotificationHandler(ApplicationContextModule_ProvideContextFactory.provideContext(contextComponent.applicationContextModule));
            fragment.transitionToCheckoutErrorHandler = new TransitionToCheckoutErrorHandler(ApplicationContextModule_ProvideContextFactory.provideContext(contextComponent.applicationContextModule));
            fragment.iGetOverrideAuthority = appComponent.saleOverridesProvider();
            // A second provideSaleOverrides call, so the fragment's field may be a different
            // object from the one inside the use case factory.
            SalesOverrideSource calculateSaleOverrides = cartModule.provideSaleOverrides();
            Preconditions.checkNotNullFromProvides(calculateSaleOverrides);
            fragment.iCalculateSaleOverrides = calculateSaleOverrides;
            fragment.iCancelCurrentOrderEdit = appComponent.cancelCurrentOrderEdit();
            SaveOrderForEditCommand saveOrderForEditCommand = cartModule.provideSaveOrderForEditCommand(appComponent.cartContext(), appComponent.orderEditSource(), appComponent.currentSettingsProvider());
            Preconditions.checkNotNullFromProvides(saveOrderForEditCommand);
            fragment.iHandleSaveOrderAsCurrentCartForEditCommand = saveOrderForEditCommand;
            CompletePrepaidEditCommand completePrepaidEditCommand = appComponent.prepaidModule.provideCompletePrepaidEditCommand(appComponent.prepaidOrderSource(), (TenderOrderViaMobileOrders) appComponent.mobileOrdersProvider.get(), appComponent.catalogDetailsCache(), appComponent.currentSettingsProvider());
            Preconditions.checkNotNullFromProvides(completePrepaidEditCommand);
            fragment.iCompletePrepaidEditNotAllowedOrder = completePrepaidEditCommand;
            fragment.barcodeController = (BarcodeController) appComponent.barcodeControllerProvider.get();
            fragment.iTransitionToOpenForEdit = appComponent.transitionToOpenForEdit();
            SavePaidOrderCommand savePaidOrderCommand = appComponent.orderCommandModule.provideSavePaidOrderCommand(appComponent.cartContext());
            Preconditions.checkNotNullFromProvides(savePaidOrderCommand);
            fragment.iHandleSavePaidOrderAsCurrentCartForConfirm = savePaidOrderCommand;
            OrderCommandModule orderCommandModule = appComponent.orderCommandModule;
            CartContext resetCartContext = appComponent.cartContext();
            CurrentSettingsProvider resetSettingsProvider = appComponent.currentSettingsProvider();
            DeviceDataProvider resetDeviceDataProvider = new DeviceDataProvider();
            PurchaseLimitSource purchaseLimitSource = appComponent.purchaseLimitSource();
            // The reset command takes its cart state from provideCartState(), not from
            // cartStateFrom() as the save command does.
            CartStateSource resetCartState = cartModule.provideCartState();
            Preconditions.checkNotNullFromProvides(resetCartState);
            ResetCartCommand resetCartCommand = orderCommandModule.provideResetCartCommand(resetCartContext, resetSettingsProvider, resetDeviceDataProvider, purchaseLimitSource, resetCartState);
            Preconditions.checkNotNullFromProvides(resetCartCommand);
            fragment.iHandleResetCurrentCartFromPaidOrder = resetCartCommand;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The wrapper is tied to the first activity, so attaching to a different one fails here
        // instead of keeping the old context.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context wrapper is in place before the fields are injected.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that wraps this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public GeneratedComponentManager<?> componentManagerAccess() {
        return this.componentManager();
    }

    @Override
    public void onAttach(Context context) {
        // Same setup as the Activity overload. The null check and the injected flag make a repeat
        // a no-op.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }
}
