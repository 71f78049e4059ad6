/*
 * Function0 whose byte tag picks one of four actions on an InvoiceSearchViewModel, so one class
 * can serve several callbacks.
 */
package unnamed;

import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvoiceLookupMethodSetter implements Function0 {
    public final byte type;
    public final InvoiceSearchViewModel viewModel;

    public InvoiceLookupMethodSetter(InvoiceSearchViewModel invoiceSearchViewModel, byte type) {
        this.type = type;
        this.viewModel = invoiceSearchViewModel;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        InvoiceSearchViewModel invoiceSearchViewModel = this.viewModel;
        // Tag 0 submits a fresh paging flow to the pager. Tag 1 switches to lookup by invoice id,
        // shows the search bar and clears loading. Tag 2 switches to date range, sets loading and
        // hides the search bar. Any other tag calls setLocation(-1, "").
        switch (type) {
            case 0:
                invoiceSearchViewModel.pager.submit(invoiceSearchViewModel.createPagingFlow());
                return Unit.INSTANCE;
            case 1:
                invoiceSearchViewModel.lookupMethod = InvoiceLookupMethod.ByInvoiceId;
                invoiceSearchViewModel.searchBarVisible.setValue(Boolean.TRUE);
                invoiceSearchViewModel.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                invoiceSearchViewModel.lookupMethod = InvoiceLookupMethod.ByDateRange;
                invoiceSearchViewModel.loadingState.setValue(Boolean.TRUE);
                invoiceSearchViewModel.searchBarVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                invoiceSearchViewModel.setLocation(-1, "");
                return Unit.INSTANCE;
        }
    }
}
