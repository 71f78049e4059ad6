/*
 * Hosts the gift card activation screen as a Compose view backed by a lazily created
 * GiftCardActivationViewModel. onCreate takes the invoice and sale ids from saved state or
 * arguments, and onSaveInstanceState writes them back under the same keys. onCreateView launches a
 * startup coroutine and builds the ComposeView. RootContent feeds the items, activation and
 * selection states, plus three remembered callbacks, into GiftCardActivationContent. onViewCreated
 * binds a BarcodeScanListener to the scanner, and onResume and onPause keep exactly one back-press
 * callback registered while the fragment is resumed.
 */
package com.dorlelia.pos.checkout.giftcards;

import unnamed.UuidParsingKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController;
import com.dorlelia.pos.utilities.printing.AppLocation;
import com.dorlelia.pos.utilities.printing.PrintRequest;
import com.dorlelia.pos.utilities.printing.PrintRequestType;
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.LazyThreadSafetyMode;
import kotlin.uuid.Uuid;

import kotlin.collections.CollectionsKt;
import unnamed.SalesServiceLocator;
import unnamed.BackPressedCallback;
import unnamed.BarcodeController;
import androidx.lifecycle.ViewModelLazy;
import unnamed.CheckoutSupportUtils;
import unnamed.ColorState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.CurrentGiftCardActivation;
import unnamed.ExecutorHolder2;
import androidx.fragment.app.DialogFragment;
import unnamed.FragmentManagerEventHandler;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.GiftCardActivationContentKt;
import unnamed.GiftCardActivationViewModel;
import unnamed.GiftCardReceiptHolder;
import unnamed.GiftCardSelectionState;
import unnamed.GiftCardsController;
import unnamed.InjectableFragment7;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OwnerLambda;
import unnamed.Placeholders;
import unnamed.GetInvoiceByIdFlow;
import unnamed.Receipt;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RootContentRestarter;
import unnamed.SupplierWrapper;
import kotlin.jvm.functions.Function2;
import unnamed.ViewModelFactoryLambda;
import unnamed.ViewModelExtrasProvider2;

public final class GiftCardActivationFragment extends InjectableFragment7 {

    public static final Companion companion = new Companion(0);
    public GiftCardsController paymentController;
    public GetInvoiceByIdFlow printService;
    /**
     * Must be set before onViewCreated; if it is null there, that method throws
     * UninitializedPropertyAccessException.
     */
    public BarcodeController barcodeController;
    /**
     * Read from and written to the "V1SaleId" bundle key; it is null when the bundle holds no such
     * value.
     */
    public UUID v1SaleId;
    /**
     * Set in onCreate from the "InvoiceId" key, with a random Uuid as the fallback; it stays null
     * only if onCreate had no bundle at all.
     */
    public Uuid invoiceId;
    public final ViewModelLazy viewModel;
    /**
     * Replaced on every onResume and removed on every onPause, so at most one instance is
     * registered at a time.
     */
    public BackPressedCallback backPressedCallback;
    /**
     * Created unlocked; no method in this class locks it.
     */
    public final kotlinx.coroutines.sync.Mutex mutex;

    public GiftCardActivationFragment() {
        OwnerLambda ownerProducer = new OwnerLambda(this, (byte) 28);
        // LazyThreadSafetyMode.NONE adds no synchronization, so the store owner must first be
        // resolved from a single thread.
        Lazy storeOwner = kotlin.LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new OwnerLambda(ownerProducer, (byte) 29)
        );
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GiftCardActivationViewModel.class);
        SupplierWrapper storeProducer = new SupplierWrapper(storeOwner, (byte) 14);
        ViewModelExtrasProvider2 storeProvider = new ViewModelExtrasProvider2(storeOwner);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, storeOwner, (byte) 13);
        // Creates nothing yet: the view model is built on the first getViewModel call, from the
        // lazily resolved store owner and the factory.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, storeProvider);
        this.backPressedCallback = new BackPressedCallback();
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    public final GiftCardActivationViewModel getViewModel() {
        // Resolves the ViewModelLazy, which creates the view model on the first call and returns
        // the cached instance after that.
        return (GiftCardActivationViewModel) this.viewModel.getValue();
    }

    public final void onFinishClicked() {
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Uses the view lifecycle scope, so the finish work is cancelled if the view is destroyed
        // before it completes.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
        ExecutorHolder2.INSTANCE.getClass();
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null,
                new GiftCardActivationContentV2$onFinishClicked$1(this, null), 2);
    }

    public final void showPrintDialog(Receipt receipt) {
        // Shows nothing for a receipt with no lines, and nothing when there is no current console.
        if (!receipt.lines.isEmpty()) {
            Fragment console = ((ConsoleNavController) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph())
                    .getCartRecordGateway()).currentConsole;
            if (console != null) {
                PrinterDialogFragment.Companion factory = PrinterDialogFragment.Companion;
                // Wraps the receipt in a single GiftCardReceipt request tagged with the gift card
                // app location.
                PrintRequest request =
                        new PrintRequest(
                                PrintRequestType.GiftCardReceipt, null, new GiftCardReceiptHolder(receipt), 1, false,
                                false, AppLocation.GiftCard, 50, null);
                factory.getClass();
                DialogFragment dialog =
                        PrinterDialogFragment.Companion.newInstanceOf(CollectionsKt.listOf(request));
                FragmentManager childFragmentManager = console.getChildFragmentManager();
                // Shown on the console's child fragment manager under the tag "printerDialog", so
                // the dialog belongs to the console and not to this fragment.
                dialog.show(childFragmentManager, "printerDialog");
            }
        }
    }

    public final void RootContent(
            ColorState itemsState,
            ColorState activationState,
            ColorState selectionState,
            int width,
            int height,
            Composer composer,
            int changedFlags
    ) {
        ComposerImpl engine = (ComposerImpl) composer;
        // Opens a restartable group so Compose can rerun just this function when a state it read
        // changes.
        engine.startRestartGroup(-1002972373);
        // Change flags for each parameter, used to decide whether this group can be skipped
        int dirty = changedFlags;
        int flag;
        // Each parameter owns a three-bit slot in dirty. The higher bit (4, 32, 256, 2048, 16384,
        // 131072) marks the parameter changed, and the lower one (2, 16, 128, 1024, 8192, 65536)
        // marks it unchanged.
        if (engine.changed(itemsState)) {
            flag = 4;
        } else {
            flag = 2;
        }

        dirty |= flag;
        if (engine.changed(activationState)) {
            flag = 32;
        } else {
            flag = 16;
        }

        dirty |= flag;
        if (engine.changed(selectionState)) {
            flag = 256;
        } else {
            flag = 128;
        }

        dirty |= flag;
        if (engine.changed(width)) {
            flag = 2048;
        } else {
            flag = 1024;
        }

        dirty |= flag;
        if (engine.changed(height)) {
            flag = 16384;
        } else {
            flag = 8192;
        }

        dirty |= flag;
        if (engine.changedInstance(this)) {
            flag = 131072;
        } else {
            flag = 65536;
        }

        dirty |= flag;
        // The mask 74899 keeps bit 0 and every "unchanged" bit. The result equals 74898 only when
        // all six slots say unchanged and bit 0 is clear, and in that case the body is skipped.
        // Example, with changedFlags 0 and only width changed: dirty holds 2048 instead of 1024,
        // the masked value is 73874, and the body runs.
        if (engine.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            List items = (List) itemsState.getValue();

            boolean firstChanged = engine.changedInstance(this);
            // The three remembered slots are read in a fixed order, so adding or reordering a
            // remember call here changes which callback each slot holds.
            Object firstCallback = engine.rememberedValue();
            // The callback is recreated only on the first composition or when this fragment
            // instance differs from the one seen last time.
            if (firstChanged || firstCallback == Composer.Companion.getEmpty()) {
                firstCallback = new GiftCardActivationContentV2$rootComposeView$1$1(this);
                engine.updateRememberedValue(firstCallback);
            }

            FunctionAdapter first = (FunctionAdapter) firstCallback;

            boolean secondChanged = engine.changedInstance(this);
            Object secondCallback = engine.rememberedValue();
            if (secondChanged || secondCallback == Composer.Companion.getEmpty()) {
                secondCallback = new GiftCardActivationContentV2$rootComposeView$2$1(this);
                engine.updateRememberedValue(secondCallback);
            }

            FunctionAdapter second = (FunctionAdapter) secondCallback;

            boolean thirdChanged = engine.changedInstance(this);
            Object thirdCallback = engine.rememberedValue();
            if (thirdChanged || thirdCallback == Composer.Companion.getEmpty()) {
                thirdCallback = new GiftCardActivationContentV2$rootComposeView$3$1(this);
                engine.updateRememberedValue(thirdCallback);
            }

            FunctionAdapter third = (FunctionAdapter) thirdCallback;
            CurrentGiftCardActivation activation = (CurrentGiftCardActivation) activationState.getValue();
            GiftCardSelectionState selection = (GiftCardSelectionState) selectionState.getValue();
            // dirty << 9 & 0x1f80000 moves the width and height slots (bits 10 to 15) up to bits
            // 19 to 24 and clears every other slot. Only the change state of the two sizes reaches
            // the callee.
            GiftCardActivationContentKt.GiftCardActivationContent(items, (Function0) second, (Function0) first,
                    (Function2) third, activation, selection, width, height, engine, dirty << 9 & 0x1f80000);
        } else {
            // Nothing changed, so the previous output of this group is reused.
            engine.skipToGroupEnd();
        }

        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            // Registered so that a recomposition reruns RootContent with the same states, sizes
            // and original changedFlags.
            scope.updateScope(new RootContentRestarter(this, itemsState, activationState, selectionState, width, height,
                    changedFlags));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A restored state bundle takes priority; the arguments are used only on a fresh create.
        if (bundle == null) {
            bundle = this.getArguments();
        }

        if (bundle != null) {
            String invoiceIdText = bundle.getString("InvoiceId");
            Uuid uuid;
            if (invoiceIdText != null) {
                // An id that fails to parse is replaced by a random one, the same as a missing
                // key.
                uuid = UuidParsingKt.parseOrNull(Uuid.Companion, invoiceIdText);
                if (uuid == null) {
                    uuid = kotlin.uuid.Uuid.Companion.random();
                }
            } else {
                uuid = kotlin.uuid.Uuid.Companion.random();
            }

            this.invoiceId = uuid;
            // A missing "V1SaleId" key gives null.
            this.v1SaleId = (UUID) bundle.getSerializable("V1SaleId");
        }

        // Receives results posted under the key "SingleMessageDialog" to the child fragment
        // manager; they are delivered while this fragment is at least started.
        this.getChildFragmentManager().setFragmentResultListener("SingleMessageDialog", this,
                new FragmentManagerEventHandler(this, (byte) 21));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        ExecutorHolder2.INSTANCE.getClass();
        // Runs in the fragment's lifecycle scope, not the view's, so this work survives the loss
        // of a view and ends only with the fragment. Each onCreateView call launches one more of
        // these coroutines.
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null,
                new GiftCardActivationContentV2$onCreateView$1(this, null), 2);
        ComposeView view = new ComposeView(Objects.requireNonNull(this.requireContext()));
        view.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        // Receives the container, which Android may pass as null.
        GiftCardActivationRootContent content = new GiftCardActivationRootContent(this, container);
        view.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2085593553, true, content));
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.backPressedCallback.remove();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removing first means a resume without a matching pause cannot leave two callbacks
        // registered.
        this.backPressedCallback.remove();
        this.backPressedCallback = new BackPressedCallback();
        // Tied to this fragment's lifecycle, so the dispatcher also drops the callback when the
        // fragment is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Uuid currentInvoiceId = this.invoiceId;
        // A null id is not saved; onCreate then treats the key as missing and draws a random id.
        if (currentInvoiceId != null) {
            outState.putString("InvoiceId", currentInvoiceId.toString());
        }

        outState.putSerializable("V1SaleId", this.v1SaleId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BarcodeController controller = this.barcodeController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barcodeController");
            throw null;
        }
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Each new view gets its own listener, bound with the view lifecycle owner rather than the
        // fragment.
        BarcodeScanListener listener = new BarcodeScanListener(this);
        ((BarcodeScannerController) controller).bindLifecycle(owner, listener);
    }

    /**
     * Holds no members; it exists only as the static companion instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }
}
