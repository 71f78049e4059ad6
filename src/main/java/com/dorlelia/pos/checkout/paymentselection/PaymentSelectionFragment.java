/*
 * Hosts the payment selection screen for one invoice. The constructor sets up lazy holders for two
 * view models: the selection view model and the checkout console view model. onCreate restores the
 * invoice id from saved state or arguments, and onSaveInstanceState writes it back under the same
 * "invoiceId" key. onCreateView starts a coroutine in the fragment's lifecycle scope and returns a
 * ComposeView whose content is PaymentSelectionContent. onResume observes the console view model's
 * back-button LiveData against the view lifecycle.
 */
package com.dorlelia.pos.checkout.paymentselection;

import unnamed.UuidParsingKt;

import net.elrozo.compose.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;
import kotlin.uuid.Uuid;


import unnamed.CaptureDispatcher;
import androidx.lifecycle.ViewModelLazy;
import com.dorlelia.pos.checkout.CheckoutConsoleFragmentViewModel;
import unnamed.CheckoutSupportUtils;
import unnamed.DefaultViewModelFactoryProvider;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;
import unnamed.OwnerLambda;
import unnamed.GetInvoiceByIdFlow;
import unnamed.ExecutorHolder2;
import unnamed.HiltInjectedFragment;
import kotlin.Lazy;
import unnamed.ObserverAdapter;
import unnamed.PaymentSelectionViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewModelExtrasProvider2;
import unnamed.SupplierWrapper;
import unnamed.TaggedSupplier;

public final class PaymentSelectionFragment extends HiltInjectedFragment {
    public static final Companion Companion;
    public GetInvoiceByIdFlow eventHandler;
    public PaymentMethodUtilities dialogHandler;
    /**
     * Stays null when onCreate sees neither saved state nor arguments. It is written back to the
     * bundle only when non-null.
     */
    public Uuid invoiceId;
    /**
     * The view model is created or fetched on first getValue, not when the fragment is
     * constructed.
     */
    public final ViewModelLazy selectionViewModel;
    public final ViewModelLazy cartViewModel;

    static {
        Companion = new Companion(0);
    }

    public PaymentSelectionFragment() {
        final OwnerLambda ownerProducer = new OwnerLambda(this, (byte)16);
        // LazyThreadSafetyMode.NONE gives no synchronization, so the owner lazies must first be
        // read from a single thread.
        final LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        final Lazy ownerLazy = kotlin.LazyKt.lazy(none, new OwnerLambda(ownerProducer, (byte)17));
        this.selectionViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaymentSelectionViewModel.class), new SupplierWrapper(ownerLazy, (byte)8), new DefaultViewModelFactoryProvider(this, ownerLazy, (byte)0), new ViewModelExtrasProvider2(ownerLazy));
        final TaggedSupplier taggedSupplier = new TaggedSupplier(this, (byte)19);
        final Lazy cartOwnerLazy = kotlin.LazyKt.lazy(none, new OwnerLambda(taggedSupplier, (byte)18));
        this.cartViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CheckoutConsoleFragmentViewModel.class), new SupplierWrapper(cartOwnerLazy, (byte)9), new DefaultViewModelFactoryProvider(this, cartOwnerLazy, (byte)1), new ViewModelExtrasProvider2(cartOwnerLazy));
    }

    public final PaymentSelectionViewModel getSelectionViewModel() {
        // The first call creates or retrieves the view model through the factory and extras
        // providers given to the ViewModelLazy, which needs the fragment attached.
        return (PaymentSelectionViewModel)this.selectionViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // A saved-state bundle takes precedence, and the fragment arguments are used only when
        // there is none. For example, after a configuration change the id saved by
        // onSaveInstanceState wins over the original argument.
        if (arguments == null) {
            arguments = this.getArguments();
        }
        if (arguments != null) {
            final String string = arguments.getString("invoiceId");
            Uuid uuid;
            // An id that is absent or fails to parse falls back to kotlin.uuid.Uuid.Companion.random(). Any present
            // bundle therefore always yields a non-null id.
            if (string != null) {
                Uuid.Companion.getClass();
                uuid = UuidParsingKt.parseOrNull(Uuid.Companion, string);
                if (uuid == null) {
                    Uuid.Companion.getClass();
                    uuid = kotlin.uuid.Uuid.Companion.random();
                }
            }
            else {
                Uuid.Companion.getClass();
                uuid = kotlin.uuid.Uuid.Companion.random();
            }
            uuid.getClass();
            this.invoiceId = uuid;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        layoutInflater.getClass();
        final LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        ExecutorHolder2.INSTANCE.getClass();
        // The coroutine runs on ExecutorHolder2.dispatcher within the fragment lifecycle scope, so
        // it is cancelled when the fragment is destroyed.
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null, new CheckoutPaymentSelectionContentV2$onCreateView$1(this, null), 2);
        // requireContext throws if the fragment is not attached.
        final ComposeView composeView = new ComposeView(Objects.requireNonNull(this.requireContext()));
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.Companion.getDefault());
        // The parent ViewGroup is passed through so the content can size itself from the container
        // height.
        composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-365438712, true, new PaymentSelectionContent(this, viewGroup)));
        return composeView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((CheckoutConsoleFragmentViewModel)this.cartViewModel.getValue()).getShowBackButton().observe(this.getViewLifecycleOwner(), new ObserverAdapter(new CaptureDispatcher(this, (byte)26), (byte)1));
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        bundle.getClass();
        final Uuid invoiceId = this.invoiceId;
        // When no id was ever set, nothing is saved, and a later restore falls back to the
        // arguments.
        if (invoiceId != null) {
            bundle.putString("invoiceId", invoiceId.toString());
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated and sets the background on the returned ComposeView.
        view.setBackgroundColor(this.requireContext().getColor(R.color.secondary_background));
    }

    public static final class Companion
    {
        /**
         * Delegates to the private constructor; the int argument is ignored.
         */
        public Companion(final int i) {
            this();
        }

        private Companion() {
        }
    }
}
