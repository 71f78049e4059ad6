/*
 * Hosts the invoice search screen as a ComposeView whose content comes from ContentLambda, and
 * serves as its InvoiceLoader. The InvoiceSearchViewModel is reached through the viewModel holder,
 * which the constructor builds from producers that all share one Kotlin Lazy. clearSearch hides
 * the keyboard, then resets the view model's lookup method and search flag and replaces its pager
 * with a fresh paging flow. barcodeController has to be assigned before onViewCreated, which binds
 * a BarcodeScanListener to the view lifecycle owner.
 */
package com.dorlelia.pos.fragments.invoiceSearch;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController;

import unnamed.BarcodeController;
import unnamed.CartEditStateHolder;
import unnamed.CheckoutSupportUtils;
import unnamed.ContentLambda;
import unnamed.ExecutorHolder2;
import unnamed.DefaultCreationExtrasProvider;
import unnamed.InjectedFragment;
import unnamed.InvoiceLoader;
import unnamed.InvoiceSearchViewModel;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ProviderLambda;
import unnamed.SupplierWrapper;
import unnamed.ViewModelFactoryLambda;

public final class InvoiceSearchFragment extends InjectedFragment
    implements InvoiceLoader {

    /**
     * Cast to BarcodeScannerController in onViewCreated, so any other implementation fails there
     * with ClassCastException, and a null one fails with NullPointerException.
     */
    public BarcodeController barcodeController;

    public final CartEditStateHolder viewModel;

    public static final InvoiceSearchFragment.Companion Companion;

    public InvoiceSearchFragment() {
        super();
        ProviderLambda ownerProducer = new ProviderLambda(this, (byte) 6);
        // Mode NONE does no synchronization, so the lazy must only be read from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy navGraphViewModels = kotlin.LazyKt.lazy(
                mode,
                new ProviderLambda(ownerProducer, (byte) 7));

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InvoiceSearchViewModel.class);
        SupplierWrapper viewModelProducer = new SupplierWrapper(navGraphViewModels, (byte) 18);
        DefaultCreationExtrasProvider extrasProducer = new DefaultCreationExtrasProvider(navGraphViewModels);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, navGraphViewModels, (byte) 17);
        // viewModelProducer, extrasProducer and factoryProducer all wrap the same
        // navGraphViewModels lazy.
        this.viewModel = new CartEditStateHolder(viewModelClass, viewModelProducer, factoryProducer, extrasProducer);
    }

    public final InvoiceSearchViewModel getViewModel() {
        return (InvoiceSearchViewModel) this.viewModel.getValue();
    }

    @Override
    public final void loadInvoices() {
        InvoiceSearchContentV2Kt.loadInvoices(this);
    }

    public final void clearSearch() {
        // Any failure while hiding the keyboard, such as requireContext throwing when the fragment
        // is detached, is printed, and the search reset below still runs.
        try {
            Object systemService = requireContext().getSystemService("input_method");
            // Calling getClass throws NullPointerException for a null service, and the catch block
            // absorbs it.
            systemService.getClass();
            InputMethodManager ms = (InputMethodManager) systemService;
            View currentFocus = requireActivity().getCurrentFocus();
            ms.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        InvoiceSearchViewModel viewModel = getViewModel();
        // lookupMethodState is restored from lookupMethod, the value InvoiceSourceFactory reads
        // for each new InvoiceSource, before a new pager replaces the old one.
        viewModel.lookupMethodState.setValue(viewModel.lookupMethod);
        viewModel.searchPending.setValue(Boolean.TRUE);
        viewModel.pager.setValue(viewModel.createPagingFlow());
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
        // Focusable in touch mode so that the requestFocus calls in onViewCreated and onResume can
        // take focus.
        composeView.setFocusable(true);
        composeView.setFocusableInTouchMode(true);

        // setDefaultFocusHighlightEnabled exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            composeView.setDefaultFocusHighlightEnabled(false);
        }

        ContentLambda content = new ContentLambda(
                this,
                composeView,
                container,
                (byte) 11);

        composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                869374714,
                true,
                content));

        return composeView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // getView is null before the view exists or after it has been destroyed, hence the check.
        View requestFocus = this.getView();
        if (requestFocus != null) {
            requestFocus.requestFocus();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.requestFocus();

        BarcodeController it = this.barcodeController;

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // The listener is bound to the view lifecycle owner, not to the fragment's own lifecycle.
        BarcodeScanListener listener = new BarcodeScanListener(this);
        ((BarcodeScannerController) it).bindLifecycle(viewLifecycleOwner, listener);
    }

    public static final class Companion {

        public Companion(int i) {
            this();
        }

        private Companion() {
            super();
        }
    }

    static {
        Companion = new InvoiceSearchFragment.Companion(0);
    }
}
