/*
 * Builds the view models of the sales screens on demand, chosen by a byte index. Each get() call
 * reads what it needs from the SalesServiceLocator in owner and the ComposeStateHolder in arg, and
 * returns a new instance; nothing is cached here. Some cases take dependencies from
 * composeStateHolder.root instead of owner. Several pass the holder's viewModelStore as the
 * SavedStateHandle. Index values outside 0 to 19 end in an AssertionError.
 */
package unnamed;

import android.content.Context;

import com.dorlelia.pos.checkout.CheckoutConsoleFragmentViewModel;
import com.dorlelia.pos.checkout.payment.ACHPaymentViewModel;
import com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayCheckoutViewModel;
import com.dorlelia.pos.fragments.consoles.CovaLabsViewModel;
import com.dorlelia.pos.fragments.consoles.WhatsNewViewModel;
import com.dorlelia.pos.fragments.consoles.orders.OrdersConsoleFragmentViewModel;
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragmentViewModel;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderFragmentViewModel;
import com.dorlelia.pos.fragments.salesV2.SaleInvoiceViewModel;
import com.dorlelia.pos.salesv2.carts.CustomerIDVerificationViewModel;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2ViewModel;
import com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2FragmentViewModel;
import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorViewModel;
import com.dorlelia.pos.salesv2.carts.persistence.UserPermissionsProvider;
import com.dorlelia.pos.salesv2.completedInvoice.CompletedInvoiceProvider;
import com.dorlelia.pos.salesv2.covaSales.CovaSalesSaleMapper;
import com.dorlelia.pos.utilities.ISecurityUtility;
import com.dorlelia.pos.utilities.crm.ICustomerRepository;

import com.dorlelia.pos.applicationServices.VersionInformationService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Creates the dependency selected by kind and index.
 */
public final class SwitchingProvider2 implements Provider {
    /**
     * owner is the SalesServiceLocator and arg the view-model component (ComposeStateHolder); kind
     * is 2 (the camera graph's kinds 0 and 1 are in CameraGraphSwitchingProvider). A mismatched
     * pair fails with ClassCastException in get(), not here.
     */
    public final byte kind;
    /**
     * Locator supplying most dependencies; it is cast afresh on every get() call.
     */
    public final Object owner;
    /**
     * View-model component whose viewModelStore and root feed several cases.
     */
    public final Object arg;
    /**
     * Selects which view model get() builds, from 0 to 19.
     */
    public final byte index;

    public SwitchingProvider2(byte kind, int index, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        // The int index is narrowed to a byte: 19 stays 19, while 300 would become 44.
        this.index = (byte) index;
    }

    @Override
    public final Object get() {
        // Every kind value takes the default branch, so kind does not change what is built.
        switch (kind) {
            default: {
                // owner is the locator and arg is the state holder.
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) arg;
                SalesServiceLocator locator = (SalesServiceLocator) owner;
                switch (index) {
                    case 0: {
                        // The state holder's viewModelStore is passed as the saved-state handle.
                        androidx.lifecycle.SavedStateHandle handle = composeStateHolder.viewModelStore;
                        return new ACHPaymentViewModel(handle);
                    }
                    case 1: {
                        androidx.lifecycle.SavedStateHandle handle = composeStateHolder.viewModelStore;
                        // createRoomStore is called once per get(), so each view model gets the
                        // store made for it.
                        GetInvoiceByIdFlow roomStore = locator.createRoomStore();
                        return new CheckoutConsoleFragmentViewModel(handle, roomStore);
                    }
                    case 2: {
                        // The cart manager is fetched from its provider on each call. The order
                        // args receive whatever getCurrentCart returns at that moment.
                        CartManager cartManager = locator.cartManager.get();
                        return new ConfirmOrderFragmentViewModel(new ConfirmOrderArgs(cartManager.getCurrentCart()));
                    }
                    case 3:
                        return new CovaLabsViewModel();
                    case 4: {
                        // Combines the cart monitor, the cart manager and the locator's
                        // set-customer command handler, in the constructor's argument order.
                        IGetGauges iGetGauges = locator.createCartMonitor();
                        CartManager cartManager = locator.cartManager.get();
                        return new CustomerIDVerificationViewModel(iGetGauges, cartManager, locator.handleSetCustomerOnCurrentCartCommand());
                    }
                    case 5: {
                        androidx.lifecycle.SavedStateHandle handle = composeStateHolder.viewModelStore;
                        // Only the saved-state handle is needed for this checkout view model.
                        return new CovaPayCheckoutViewModel(handle);
                    }
                    case 6: {
                        // The discount calculator reads its cart state from the component itself.
                        return new InvoiceDiscountCalculatorViewModel(locator.cartManager.get());
                    }
                    case 7: {
                        // The invoice search pages through the sale summaries (binding 76).
                        NavigationHost saleSummaryProvider = locator.saleSummaryProviderProvider.get();
                        InvoiceSearchViewModel invoiceSearchViewModel = new InvoiceSearchViewModel(saleSummaryProvider);
                        // The repository comes from composeStateHolder.root rather than owner. It
                        // is assigned before the view model is returned, so callers never see it
                        // unset.
                        invoiceSearchViewModel.invoiceRepository = (InvoiceRepository) composeStateHolder.root.outboxServiceProvider.get();
                        return invoiceSearchViewModel;
                    }
                    case 8: {
                        androidx.lifecycle.SavedStateHandle handle = composeStateHolder.viewModelStore;
                        // Orders console: only the saved-state handle.
                        return new OrdersConsoleFragmentViewModel(handle);
                    }
                    case 9: {
                        androidx.lifecycle.SavedStateHandle handle = composeStateHolder.viewModelStore;
                        // Product library: only the saved-state handle.
                        return new ProductLibraryViewModel(handle);
                    }
                    case 10: {
                        androidx.lifecycle.SavedStateHandle handle = composeStateHolder.viewModelStore;
                        CartManager cartManager = locator.cartManager.get();
                        return new RefundCheckoutConsoleFragmentViewModel(handle);
                    }
                    case 11: {
                        CartManager cartManager = locator.cartManager.get();
                        return new CartActionsViewModel(cartManager);
                    }
                    case 12: {
                        SaleInvoiceViewModel saleInvoiceViewModel = new SaleInvoiceViewModel();
                        // Every dependency here comes from composeStateHolder.root, not owner. All
                        // fields are assigned before the view model is returned.
                        SalesServiceLocator host = composeStateHolder.root;
                        saleInvoiceViewModel.invoiceRepository = (InvoiceRepository) host.outboxServiceProvider.get();
                        // The completed invoices, as the refund checkout builds them: the invoice
                        // data service, the Cova sales service (binding 77), the invoice mapper, the
                        // result mapper and a new sale mapper (the loyalty points of an invoice).
                        CovaSalesService covaSalesService = (CovaSalesService) host.covaSalesServiceProvider.get();
                        // A new sale mapper is made for each view model built here.
                        CovaSalesSaleMapper saleMapper = new CovaSalesSaleMapper();
                        saleInvoiceViewModel.completedInvoiceProvider = new CompletedInvoiceProvider(
                                (InvoiceDataService2) host.invoiceDataServiceProvider.get(),
                                covaSalesService,
                                host.invoiceMapper(),
                                host.resultMapperProvider.get(),
                                saleMapper
                        );
                        saleInvoiceViewModel.settingsStore = host.createCartPersistenceHelper();
                        return saleInvoiceViewModel;
                    }
                    case 13: {
                        return new DialogBindingState();
                    }
                    case 14: {
                        // Gathers the cart manager and a customer lookup over the customer
                        // repository. The application context and the security utility are added
                        // below.
                        CartManager cartManager = locator.cartManager.get();
                        ICustomerRepository repository = locator.customerRepositoryProvider.get();
                        // A new CustomerLookup is built around the repository on every call.
                        CustomerLookup customerLookup = new CustomerLookup(repository);
                        // The context is looked up from the locator's application context module on every call.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(locator.applicationContextModule);
                        ISecurityUtility utility = locator.securityUtilityProvider.get();
                        return new OverrideState(cartManager, customerLookup, context, utility);
                    }
                    case 15: {
                        // The reward details popup's view model reads the current cart.
                        CartManager cartManager = locator.cartManager.get();
                        return new RewardDetailsViewModel(cartManager.getCurrentCart());
                    }
                    case 16: {
                        // As in case 14, the application context is looked up through the Hilt
                        // module on every call.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(locator.applicationContextModule);
                        CartManager cartManager = locator.cartManager.get();
                        ISecurityUtility utility = locator.securityUtilityProvider.get();
                        return new ShoppingCartContentV2ViewModel(context, cartManager, utility);
                    }
                    case 17: {
                        CartManager cartManager = locator.cartManager.get();
                        // The settings repository comes from its own provider on the locator.
                        SettingsRepository settingsRepository = locator.settingsRepository.get();
                        return new CartSettingsViewModel(cartManager, settingsRepository);
                    }
                    case 18: {
                        CartManager cartManager = locator.cartManager.get();
                        // Both persistence objects are made by the locator for this call,
                        // alongside the shared cart manager.
                        CartRepository2 persistenceHelper = locator.createCartPersistenceHelper();
                        UserPermissionsProvider persistence = locator.createCartPersistence();
                        return new TaxTotalPopupV2FragmentViewModel(cartManager, persistenceHelper, persistence);
                    }
                    case 19: {
                        // The provider result is cast; a value of another type fails with
                        // ClassCastException here.
                        VersionInformationService whatsNewSource = (VersionInformationService) locator.posAppServicesApplicationServiceProvider.get();
                        return new WhatsNewViewModel(whatsNewSource);
                    }
                    default:
                        // An index with no case is reported with its value, for example
                        // AssertionError(20).
                        throw new AssertionError(index);
                }
            }
        }
    }
}
