/*
 * Base fragment that wires Hilt injection into a calculator screen. A FragmentComponentManager is
 * created lazily, once per fragment. onAttach wraps the host context with that manager and then
 * runs inject. On its first run only, inject treats this fragment as a CalculatorContentV2 and
 * fills its service fields from the singleton component's locator, plus one extra field for
 * GiftCardCalculatorFragment. getContext and onGetLayoutInflater hand out the wrapped context, so
 * views and lookups reach the injection component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.checkout.calculator.CalculatorContentV2;
import com.dorlelia.pos.checkout.payment.ACHPaymentGetter;
import com.dorlelia.pos.checkout.payment.IntegratedPaymentGetter;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract  class InjectableFragment2 extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked creation in componentManager and generatedComponent
     * publishes a fully built manager to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock;
    public boolean injected;
    /**
     * Set from FragmentGetContextFix in initContext. When true, getContext keeps returning the
     * wrapper even after the base context has gone.
     */
    public boolean contextReady;

    public ContextWrapper injectionContext;

    public InjectableFragment2() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unsynchronized check keeps later calls lock-free. The second check, made under
        // componentLock, stops two threads from each creating a manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        // Uses the same lazy creation as componentManager, so either method may be called first.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no base context and the flag read in initContext was
        // false. Otherwise the Hilt wrapper, built on first use, is returned instead of the raw
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContext();
            return injectionContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Builds the wrapper from the attached context once and reuses it afterwards. This is why
        // onAttach checks that any later attach uses the same activity.
        if (this.injectionContext == null) {
            Context context = super.getContext();
            this.injectionContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper injectionContext = this.injectionContext;
        // If an earlier attach left a wrapper bound to a different activity, checkState throws
        // IllegalStateException instead of reusing the stale context.
        Preconditions.checkState(
                injectionContext == null || FragmentComponentManager.findActivity(injectionContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Fragment's onAttach(Context) also calls the deprecated onAttach(Activity) overload, so
        // inject can be reached twice per attach; this flag fills the fields only once.
        if (!this.injected) {
            this.injected = true;
            CalculatorInjector hiltComponent = (CalculatorInjector) this.generatedComponent();
            // Subclasses must be CalculatorContentV2, because every injected field is assigned
            // through that type.
            CalculatorContentV2 iCalculator = (CalculatorContentV2) this;

            SalesServiceLocator salesLocator = ((FragmentComponentImpl) hiltComponent).singletonComponent;
            GetInvoiceByIdFlow cartSummary = salesLocator.createRoomStore();
            ServiceFactory serviceFactory = salesLocator.serviceFactory;

            iCalculator.iGetCartSummary = cartSummary;
            // The add-payment handler and the cash-payment query come from the service factory and
            // pass requireNonNull before they are stored.
            IHandleAddPaymentToInvoice addPaymentHandler = serviceFactory.invoiceSyncService(salesLocator.createCartSyncPersister(), new PaymentConverter());
            ControllerValidator.requireNonNull(addPaymentHandler);
            iCalculator.iHandleAddPaymentToInvoice = addPaymentHandler;
            iCalculator.iHandleTenderInvoiceAndResetCurrentCart = salesLocator.createCartSyncManager();
            IGetCashPayments cashPayments = serviceFactory.invoiceQueryService(salesLocator.createCartSyncPersister());
            ControllerValidator.requireNonNull(cashPayments);
            iCalculator.iGetCashPayments = cashPayments;
            iCalculator.iGetIntegratedPayments = new IntegratedPaymentGetter();
            iCalculator.iGetCovaPayPayments = (PaymentGetter) salesLocator.payServicePaymentsProvider.get();
            iCalculator.achPaymentGetter = new ACHPaymentGetter();
            iCalculator.iGetInvoiceTotals = (IGetInvoiceTotals) salesLocator.invoiceTotalsProvider.get();
            iCalculator.iProductCache = salesLocator.createRoomProductCache();
            // Only the gift-card subclass gets the extra payment command, built from the gift-card
            // API held by the locator.
            if (iCalculator instanceof com.dorlelia.pos.checkout.calculator.GiftCardCalculatorFragment) {
                ((com.dorlelia.pos.checkout.calculator.GiftCardCalculatorFragment) iCalculator).iHandleAddGiftCardPaymentToInvoice = serviceFactory.paymentsCommand(
                        (GiftCardApi) salesLocator.serviceHolder.get(), salesLocator.createCartSyncPersister(), new PaymentConverter());
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }
}
