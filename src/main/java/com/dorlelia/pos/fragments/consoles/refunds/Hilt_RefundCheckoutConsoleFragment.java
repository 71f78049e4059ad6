/*
 * Gives the refund checkout console fragment a Hilt component context and fills its dependency
 * fields when it attaches. Both onAttach overloads first build the wrapped context and then call
 * inject. inject reads the singleton component through generatedComponent, which creates the
 * component manager lazily. It then assigns each field, either from RefundsModule provider methods
 * or from singleton component providers. getContext and onGetLayoutInflater hand out context
 * wrappers bound to this fragment, and getDefaultViewModelProviderFactory routes view model
 * creation through Hilt.
 */
package com.dorlelia.pos.fragments.consoles.refunds;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.checkout.payment.IntegratedPaymentGetter;
import com.dorlelia.pos.fragments.consoles.POSConsoleBase;
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider;
import com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache;
import com.dorlelia.pos.salesv2.completedInvoice.CompletedInvoiceProvider;
import com.dorlelia.pos.salesv2.covaSales.CovaSalesSaleMapper;
import com.dorlelia.pos.utilities.crm.ICustomerRepository;
import com.dorlelia.pos.utilities.giftCards.GiftCardRefundProvider;
import com.dorlelia.pos.utilities.networking.CovaNetworkClient;

import unnamed.BarcodeController;
import unnamed.FragmentComponentImpl;
import unnamed.GiftCardServiceContract;
import unnamed.AddPaymentToRefunds;
import unnamed.CalculateRefunds;
import net.elrozo.domain.refund.commands.CreateRefundCommand;
import com.dorlelia.pos.fragments.checkoutV2.covapay.DatacapPaymentGetter;
import unnamed.GetPaymentsToRefundTo;
import unnamed.GetRefundablePayments;
import com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayPaymentGetter;
import com.dorlelia.pos.utilities.CashDrawerOpener;
import unnamed.InvoiceDataService2;
import unnamed.PaymentGetter;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;
import unnamed.RefundCheckoutConsoleFragmentInjector;
import unnamed.RefundPaymentFactory;
import unnamed.RefundService;
import unnamed.RefundsModule;
import unnamed.CovaResultMapper;
import unnamed.CovaSalesService;
import unnamed.ServiceConfig;
import unnamed.SalesServiceLocator;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.Preconditions;

public abstract class Hilt_RefundCheckoutConsoleFragment extends POSConsoleBase implements GeneratedComponentManagerHolder {
    /**
     * Stays null until initializeComponentContext first builds it. After that it is reused, and
     * onAttach(Activity) compares its activity with the new host.
     */
    private ContextWrapper componentContext;
    /**
     * The field is volatile, so a manager published by one thread in componentManager is seen
     * fully built by others.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Remains false until the context is built. While it is false, getContext returns null
     * whenever the host context is null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Set at the start of inject, so repeated attach callbacks inject only once.
     */
    private boolean injected = false;

    /**
     * Built once and then kept for the fragment's lifetime. The get-context-fix flag is read from the same
     * host context at that moment.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first read avoids the lock once the manager exists. The
        // second read, under componentManagerLock, stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per fragment, from inside componentManager's lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager through componentManager.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless the get-context-fix flag was set. Otherwise it
        // always returns the same wrapped context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories wraps the superclass factory, so view models requested
        // from this fragment can be built through the component, with the superclass factory as
        // the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Field injection of the fragment's dependencies from the singleton component.
    public void inject() {
        if (!injected) {
            // The flag is set before any lookup, so if a provider throws later in this block, a
            // later call does not retry the injection.
            injected = true;
            // Both casts throw ClassCastException unless the component is a FragmentComponentImpl
            // and this object is a RefundCheckoutConsoleFragment.
            RefundCheckoutConsoleFragmentInjector injector = (RefundCheckoutConsoleFragmentInjector) generatedComponent();
            RefundCheckoutConsoleFragment fragment = (RefundCheckoutConsoleFragment) this;
            SalesServiceLocator singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            RefundsModule refundsModule = singletonComponent.refundsModule;
            // refundsModule, refundsModule2 and refundsModule3 all read the same field, so they
            // refer to one module object.
            RefundsModule refundsModule2 = singletonComponent.refundsModule;
            // Every value a RefundsModule provider returns goes through checkNotNullFromProvides before it is stored
            // or passed on.
            GetRefundablePayments getRefundablePayments = refundsModule.provideGetRefundablePayments();
            Preconditions.checkNotNullFromProvides(getRefundablePayments);
            fragment.iGetRefundablePayments = getRefundablePayments;
            // The payment getter must be obtained before provideGetPaymentsToRefundTo, which takes
            // it as an argument.
            PaymentGetter paymentGetter = refundsModule2.providePaymentGetter();
            Preconditions.checkNotNullFromProvides(paymentGetter);
            GetPaymentsToRefundTo getPaymentsToRefundTo = refundsModule2.provideGetPaymentsToRefundTo(paymentGetter);
            Preconditions.checkNotNullFromProvides(getPaymentsToRefundTo);
            fragment.iGetPaymentsToRefundTo = getPaymentsToRefundTo;
            RefundsModule refundsModule3 = singletonComponent.refundsModule;
            CovaNetworkClient networkClient = singletonComponent.apiNetworkClient();
            ServiceConfig serviceConfig = (ServiceConfig) singletonComponent.serviceConfigProvider.get();
            PaymentGetter paymentGetter2 = refundsModule3.providePaymentGetter();
            Preconditions.checkNotNullFromProvides(paymentGetter2);
            // This refund service is used only to build calculateRefunds. A separate
            // providePaymentGetter and provideRefundService call below builds the one passed to
            // provideCreateRefunds.
            RefundService refundService = refundsModule3.provideRefundService(networkClient, serviceConfig, paymentGetter2,
                    singletonComponent.sessionProvider());
            Preconditions.checkNotNullFromProvides(refundService);
            CalculateRefunds calculateRefunds = refundsModule3.provideCalculateRefunds(refundService,
                    singletonComponent.sessionProvider(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                    new DeviceDataProvider(), singletonComponent.cartRepository());
            Preconditions.checkNotNullFromProvides(calculateRefunds);
            fragment.iCalculateRefunds = calculateRefunds;
            AddPaymentToRefunds addPaymentToRefunds = refundsModule2.provideAddPaymentToRefunds(
                    singletonComponent.cartRepository(), new RefundPaymentFactory());
            Preconditions.checkNotNullFromProvides(addPaymentToRefunds);
            fragment.iAddPaymentToRefunds = addPaymentToRefunds;
            // Built with new from five singleton-provided parts, not through RefundsModule, so it
            // skips checkNotNullFromProvides.
            fragment.completedInvoiceProvider = new CompletedInvoiceProvider(
                    (InvoiceDataService2) singletonComponent.invoiceDataServiceProvider.get(),
                    (CovaSalesService) singletonComponent.salesServiceProvider.get(), singletonComponent.invoiceMapper(),
                    singletonComponent.resultMapperProvider.get(), new CovaSalesSaleMapper());
            // A new cache object is created each time inject runs its body, which is once per
            // fragment instance.
            fragment.iGetDiscountReasonCodes = new DiscountReasonCodesCache();
            fragment.customerRepository = singletonComponent.customerRepositoryProvider.get();
            fragment.iGetDatacapPayments = (DatacapPaymentGetter) singletonComponent.datacapPaymentsProvider.get();
            fragment.handleSetCustomerOnCurrentCartCommand = singletonComponent.handleSetCustomerOnCurrentCartCommand();
            fragment.iCustomerAccountRefundPaymentGetter =
                    (CustomerAccountRefundPaymentGetter) singletonComponent.customerAccountRefundPaymentGetterProvider.get();
            fragment.barcodeController = singletonComponent.barcodeControllerProvider.get();
            CovaNetworkClient networkClient2 = singletonComponent.apiNetworkClient();
            ServiceConfig serviceConfig2 = (ServiceConfig) singletonComponent.serviceConfigProvider.get();
            PaymentGetter paymentGetter3 = refundsModule2.providePaymentGetter();
            Preconditions.checkNotNullFromProvides(paymentGetter3);
            RefundService refundService2 = refundsModule2.provideRefundService(networkClient2, serviceConfig2, paymentGetter3,
                    singletonComponent.sessionProvider());
            Preconditions.checkNotNullFromProvides(refundService2);
            CreateRefundCommand createRefunds = refundsModule2.provideCreateRefunds(refundService2,
                    singletonComponent.cartRepository(), singletonComponent.validateInvoicePostPayment());
            Preconditions.checkNotNullFromProvides(createRefunds);
            fragment.iCreateRefunds = createRefunds;
            fragment.iRefundToGiftCards = new GiftCardRefundProvider(
                    (GiftCardServiceContract) singletonComponent.giftCardServiceProvider.get());
            fragment.iGetIntegratedPayments = new IntegratedPaymentGetter();
            fragment.iGetCovaPayPayments = (CovaPayPaymentGetter) singletonComponent.walletPaymentsProvider.get();
            fragment.deleteCurrentCart = singletonComponent.deleteCurrentCart();
            // The cash drawer opener is checked like the other module-provided values before it is
            // stored.
            CashDrawerOpener openCashDrawer = refundsModule2.provideOpenCashDrawer();
            Preconditions.checkNotNullFromProvides(openCashDrawer);
            fragment.iOpenCashDrawer = openCashDrawer;
            fragment.paymentMethodUtilities = (PaymentMethodUtilities) singletonComponent.paymentMethodUtilitiesProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the context was already built for a different activity, checkState throws
        // IllegalStateException. A first attach, or a repeat attach with the same activity,
        // passes.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is built before inject, so it exists from the first injection onward.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper built from the inflater and this
        // fragment, in line with what getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the same lazily created manager as componentManager.
     */
    public GeneratedComponentManager<?> generatedComponentManager() {
        return componentManager();
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity. The null check in initializeComponentContext and the injected flag make that
        // second pass a no-op.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
