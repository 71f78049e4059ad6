package com.dorlelia.pos.utilities.printing;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.models.DefaultBoundResource;
import com.dorlelia.pos.models.printing.IPOSPrinter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.ComposeHelpers3;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import unnamed.PrintFlowResult;
import unnamed.PrinterListAdapter;
import unnamed.SalesServiceLocator;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Success;
import androidx.lifecycle.ViewModel;

public final class PrinterDialogViewModel extends ViewModel {
    /**
     * The gateway is resolved from the application graph once, when the view model is created.
     */
    public final PrinterGateway printerRepository = (PrinterGateway) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).printerGatewayProvider.get();
    /**
     * The print requests the dialog works on; a printer picked from the list is written into each.
     */
    public List<PrintRequest> requests = EmptyList.INSTANCE;

    public final MutableLiveData loadingState;

    public final DefaultBoundResource<PrintFlowResult> uiState;

    public final LiveData printerListState;

    public final LiveData errorMessage;

    /**
     * The message the dialog shows (printer_dialog_message): a failed print flow's message, such as why the printer
     * could not print or that no printer was found; empty on a success.
     */
    public final LiveData emptyStateVisible;

    public PrinterDialogViewModel() {
        // Starts as not loading.
        loadingState = new MutableLiveData(Boolean.FALSE);
        // The initial state is a success with no printers, an empty message and no error. The
        // derived values below therefore have a value before the fragment swaps in the real
        // source.
        PrintFlowResult result = new PrintFlowResult(EmptyList.INSTANCE, "", PrinterFlowErrorType.None);
        uiState = new DefaultBoundResource<>(new MutableLiveData(new Success(result)));
        // All three derived values read from this one live data, so they always reflect the same
        // state.
        LiveData liveData = uiState.asLiveData();
        printerListState = ComposeHelpers3.map(liveData, state -> printersOf(state));
        errorMessage = ComposeHelpers3.map(liveData, state -> dialogStateOf(state));
        emptyStateVisible = ComposeHelpers3.map(liveData, state -> messageOf(state));
    }

    /**
     * Builds a new adapter on each call, starting with no items. Item clicks are routed to a
     * callback bound to this view model.
     */
    public final PrinterListAdapter getAdapter() {
        AppCompatActivity activity = POSApplication.getInstance().mainActivity;
        PrinterListAdapter adapter = new PrinterListAdapter(
                EmptyList.INSTANCE,
                R.layout.printer_list_item_layout,
                activity
        );
        adapter.clickCallback = printer -> onPrinterListClicked((IPOSPrinter) printer);
        return adapter;
    }

    public final void onPrinterListClicked(IPOSPrinter printer) {
        // Update the printerID's stored in requests to the user's choice
        List<PrintRequest> newRequests = new ArrayList<>();
        for (PrintRequest it : requests) {
            // Every request is redirected to the clicked printer, whatever it targeted before.
            newRequests.add(it.copy(it.getPrintType(), printer.getID(), it.getPrintData(), it.getNumberOfCopies(),
                    it.getShowPrinterListOnFail(), it.getShowErrorOnEmptyPrinterList(), it.getAppLocation()));
        }

        requests = newRequests;

        // Set the uiState to create our LiveDataScope
        uiState.setValue(PrinterDialogViewModelPrintRequestsKt.printRequests(this, newRequests));
    }

    /**
     * The print flow result carried by a success or a failure; anything else carries none.
     */
    private static PrintFlowResult flowResultOf(Object result) {
        if (result instanceof CovaResult.Success) {
            // A finished print succeeds with Unit (PrinterGateway.printRequests): it carries no flow result.
            Object value = ((CovaResult.Success) result).getValue();
            return value instanceof PrintFlowResult ? (PrintFlowResult) value : null;
        }
        if (result instanceof CovaResult.Failure) {
            return (PrintFlowResult) ((CovaResult.Failure) result).getError();
        }
        return null;
    }

    /**
     * The printers the latest result offers to choose from; none when the result carries no flow
     * result.
     */
    private static List printersOf(Object result) {
        PrintFlowResult flowResult = flowResultOf(result);
        return flowResult == null ? EmptyList.INSTANCE : flowResult.data;
    }

    /**
     * The failure's message; a success gives an empty string.
     */
    private static String messageOf(Object result) {
        PrintFlowResult flowResult = result instanceof CovaResult.Failure ? flowResultOf(result) : null;
        return flowResult == null ? "" : flowResult.message;
    }

    /**
     * A success completes the dialog. A failure maps by its error type: None is still in progress,
     * PrinterRequired asks for a printer, PrintFailure is an error, and NoPrintersConfigured is an
     * error only when some request asks to show one for an empty printer list (otherwise the
     * dialog completes quietly).
     */
    private PrinterDialogUIState dialogStateOf(Object result) {
        if (result instanceof CovaResult.Success) {
            return PrinterDialogUIState.Complete;
        }
        PrintFlowResult flowResult = flowResultOf(result);
        if (flowResult == null) {
            throw new IllegalStateException("Only success and failure results are expected");
        }
        switch (flowResult.errorType) {
            case None:
                return PrinterDialogUIState.InProgress;
            case PrinterRequired:
                return PrinterDialogUIState.PrinterRequired;
            case PrintFailure:
                return PrinterDialogUIState.Error;
            default:
                for (PrintRequest request : requests) {
                    if (request.getShowErrorOnEmptyPrinterList()) {
                        return PrinterDialogUIState.Error;
                    }
                }
                return PrinterDialogUIState.Complete;
        }
    }
}
