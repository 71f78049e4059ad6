package com.dorlelia.pos.utilities.printing;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.DefaultBoundResource;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.AdapterFactory;
import unnamed.CallbackDialog;
import unnamed.DataBindingUtils;
import unnamed.DialogResults;
import androidx.fragment.app.DialogFragment;
import unnamed.LiveDataObserver;
import unnamed.PrinterDialogBinding;
import unnamed.PrinterDialogCallback;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewModelLocator;

public final class PrinterDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    public PrinterDialogBinding binding;
    /**
     * Defaults to empty. The list is kept only in this field, not in fragment arguments, so an
     * instance not built through newInstanceOf has no requests.
     */
    public List printRequests = EmptyList.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.printer_dialog_layout, container, false);
        binding = (PrinterDialogBinding) DataBindingUtils.mapper.c(view, R.layout.printer_dialog_layout);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        PrinterDialogBinding current = binding;
        // Hands the requests to the view model and replaces its UI state source with a
        // coroutine-backed live data that processes them.
        PrinterDialogViewModel viewModel = (PrinterDialogViewModel) new ViewModelLocator(this)
                .get(Reflection.getOrCreateKotlinClass(PrinterDialogViewModel.class));
        List requests = printRequests;
        viewModel.printers = requests;
        DefaultBoundResource uiState = viewModel.uiState;
        uiState.setValue(PrinterDialogViewModelPrintRequestsKt.printRequests(viewModel, requests));
        current.list = viewModel;
        // Marks the view model field dirty and rebinds, so the layout picks up the view model
        // assigned just above.
        synchronized (current) {
            current.dirtyFlags |= 8L;
        }
        current.notifyPropertyChanged(3);
        current.requestRebind();

        if (binding != null) {
            PrinterDialogViewModel list = binding.list;
            if (list != null) {
                LiveData loadingState = list.loadingState;
                if (loadingState != null) {
                    // Observers are tied to the view lifecycle, so they are removed when the view
                    // is destroyed and the binding is cleared.
                    loadingState.observe(getViewLifecycleOwner(),
                            new LiveDataObserver(new PrinterDialogCallback(this, (byte) 0), (byte) 4));
                }
            }
        }
        if (binding != null) {
            PrinterDialogViewModel list = binding.list;
            if (list != null) {
                LiveData errorMessage = list.errorMessage;
                if (errorMessage != null) {
                    errorMessage.observe(getViewLifecycleOwner(),
                            new LiveDataObserver(new PrinterDialogCallback(this, (byte) 1), (byte) 4));
                }
            }
        }

        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With nothing to print, the dialog closes itself as soon as it becomes visible.
        if (printRequests.isEmpty()) {
            this.dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new CallbackDialog(this, requireContext(), getTheme(), (byte) 16);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Posts the "printerDialog" result on every dismissal, including the automatic one for an
        // empty request list. Listeners cannot tell these cases apart.
        DialogResults.setFragmentResult(this, "printerDialog", Bundle.EMPTY);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Wraps a single request in a one-element list.
         */
        public static PrinterDialogFragment newInstance(PrintRequest printRequest) {
            return newInstanceOf(AdapterFactory.listOf(printRequest));
        }

        public static PrinterDialogFragment newInstanceOf(List printRequest) {
            PrinterDialogFragment printerList = new PrinterDialogFragment();
            printerList.printRequests = printRequest;
            return printerList;
        }
    }
}
