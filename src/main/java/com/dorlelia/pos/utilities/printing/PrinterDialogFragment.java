/*
 * Shows a printer-choice dialog for one or more print requests and tells its parent when it
 * closes. The Companion factories set printRequests before the fragment is shown. onCreateView
 * hands them to a fragment-scoped PrinterDialogViewModel, or takes them back from it after
 * recreation, binds the layout to that model and observes its loadingState and errorMessage. Every
 * dismissal through dismiss, including back, posts an empty "printerDialog" fragment result, and
 * onResume closes the dialog at once when there are no requests.
 */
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.collections.CollectionsKt;

import unnamed.PrinterDialog;
import unnamed.PrinterDialogBinding;
import unnamed.PrinterDialogCallback;

public final class PrinterDialogFragment extends PrinterDialog {
    public static final Companion Companion = new Companion();
    public PrinterDialogBinding binding;
    /**
     * Defaults to empty, which both onCreateView and onResume treat as having nothing to print;
     * only the factories below fill it.
     */
    public List printRequests = EmptyList.INSTANCE;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.printer_dialog_layout, container, false);
        binding = (PrinterDialogBinding) DataBindingUtil.bind(view);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        PrinterDialogBinding current = binding;
        // Scoped to this fragment, so the same model, with its requests and uiState, survives a
        // configuration change while the recreated fragment starts with empty printRequests.
        PrinterDialogViewModel viewModel = new ViewModelProvider(this).get(PrinterDialogViewModel.class);
        List requests = printRequests;
        if (requests.isEmpty() && viewModel.requests != null && !viewModel.requests.isEmpty()) {
            // A recreated instance keeps the requests and flow already held by the view model.
            printRequests = viewModel.requests;
        } else {
            // Fresh requests replace whatever the model held and restart its uiState from them;
            // the model's printer list, message and state LiveData are all mapped from that
            // uiState.
            viewModel.requests = requests;
            DefaultBoundResource uiState = viewModel.uiState;
            uiState.setValue(PrinterDialogViewModelPrintRequestsKt.printRequests(viewModel, requests));
        }
        // Setting the binding's view model marks it dirty and rebinds, so the layout picks it up.
        current.setList(viewModel);

        if (binding != null) {
            PrinterDialogViewModel list = binding.getList();
            if (list != null) {
                LiveData loadingState = list.loadingState;
                if (loadingState != null) {
                    PrinterDialogCallback onLoading = new PrinterDialogCallback(this, (byte) 0);
                    loadingState.observe(getViewLifecycleOwner(), value -> onLoading.invoke(value));
                }
            }
        }
        if (binding != null) {
            PrinterDialogViewModel list = binding.getList();
            if (list != null) {
                // errorMessage is mapped from uiState by dialogStateOf, so this observer receives
                // PrinterDialogUIState values rather than text.
                LiveData errorMessage = list.errorMessage;
                if (errorMessage != null) {
                    PrinterDialogCallback onState = new PrinterDialogCallback(this, (byte) 1);
                    errorMessage.observe(getViewLifecycleOwner(), value -> onState.invoke(value));
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding belongs to the view, so it is dropped here and rebuilt by the next
        // onCreateView.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after onCreateView, so a recreated dialog has already taken the model's requests;
        // it closes only when neither the fragment nor the model held any.
        if (printRequests.isEmpty()) {
            this.dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back goes through this fragment's dismiss, so a backed-out dialog posts its result too;
        // while the dialog is not cancelable, back does nothing.
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (isCancelable()) {
                    PrinterDialogFragment.this.dismiss();
                }
            }
        };
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Posted after super.dismiss on every call to this method; the empty Bundle means
        // listeners learn only that the dialog closed.
        FragmentKt.setFragmentResult(this, "printerDialog", Bundle.EMPTY);
    }

    public static final class Companion {
        private Companion() {}

        public static PrinterDialogFragment newInstance(PrintRequest printRequest) {
            // Wraps the single request in a one-element list so both factories share
            // newInstanceOf.
            return newInstanceOf(CollectionsKt.listOf(printRequest));
        }

        public static PrinterDialogFragment newInstanceOf(List printRequest) {
            PrinterDialogFragment printerList = new PrinterDialogFragment();
            // The list reaches the view model in onCreateView; a fragment rebuilt by the system is
            // created without it and relies on the view model instead.
            printerList.printRequests = printRequest;
            return printerList;
        }
    }

    /**
     * The name the print screens give the factory (Companion's statics under the screens' name).
     */
    public static final PrinterDialogFragmentFactory factory = new PrinterDialogFragmentFactory();

    public static final class PrinterDialogFragmentFactory {
        private PrinterDialogFragmentFactory() {}

        public static PrinterDialogFragment newInstance(PrintRequest printRequest) {
            // Delegates to Companion so both entry points build the fragment the same way.
            return Companion.newInstance(printRequest);
        }

        public static PrinterDialogFragment newInstanceOf(List printRequest) {
            return Companion.newInstanceOf(printRequest);
        }
    }
}
