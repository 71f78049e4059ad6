package com.dorlelia.pos.utilities.printing;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.models.DefaultBoundResource;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.ComposeHelpers3;
import androidx.lifecycle.MutableLiveData;
import unnamed.PriceMediator;
import unnamed.PrintFlowResult;
import unnamed.PrinterListAdapter;
import unnamed.SalesServiceLocator;
import unnamed.SelectorFunction;
import net.elrozo.domain.covaresult.CovaResult.Success;
import unnamed.SwitchingFunction;
import androidx.lifecycle.ViewModel;

public final class PrinterDialogViewModel extends ViewModel {
    /**
     * The gateway is resolved from the application graph once, when the view model is created.
     */
    public final PrinterGateway printerRepository = (PrinterGateway) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).printerGatewayProvider.get();
    public List printers;

    public final MutableLiveData loadingState;

    public final DefaultBoundResource<PrintFlowResult> uiState;

    public final PriceMediator printerListState;

    public final PriceMediator errorMessage;

    public final PriceMediator emptyStateVisible;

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
        PriceMediator liveData = uiState.asLiveData();
        printerListState = ComposeHelpers3.map(liveData, new SelectorFunction(this, (byte) 28));
        errorMessage = ComposeHelpers3.map(liveData, new SwitchingFunction(this, (byte) 22));
        emptyStateVisible = ComposeHelpers3.map(liveData, new SelectorFunction(this, (byte) 29));
    }

    /**
     * Builds a new adapter on each call, starting with no items. Item clicks are routed to a
     * callback bound to this view model.
     */
    public final PrinterListAdapter getAdapter() {
        PrinterDialogViewModel$getAdapter$1 onPrinterSelected = new PrinterDialogViewModel$getAdapter$1(this);
        AppCompatActivity activity = POSApplication.getInstance().mainActivity;
        PrinterListAdapter adapter = new PrinterListAdapter(
                EmptyList.INSTANCE,
                R.layout.printer_list_item_layout,
                activity
        );
        adapter.onItemClick = onPrinterSelected;
        return adapter;
    }

}
