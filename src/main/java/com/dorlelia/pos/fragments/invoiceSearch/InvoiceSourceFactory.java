/*
 * Builds a fresh InvoiceSource on every call. It snapshots the view model's current lookup method,
 * invoice number and location, and adds its date range, repository, navigation host and two
 * warning-flag functions bound to the view model.
 */
package com.dorlelia.pos.fragments.invoiceSearch;

import net.elrozo.domain.common.InvoiceSearch.InvoiceLookupMethod;

import unnamed.InvoiceSearchViewModel;
import kotlin.jvm.functions.Function0;

/**
 * Creates an InvoiceSource for the view model's current search criteria.
 */
public final class InvoiceSourceFactory
        implements Function0 {

    public final InvoiceSearchViewModel viewModel;

    public InvoiceSourceFactory(InvoiceSearchViewModel invoiceSearchViewModel) {
        super();
        viewModel = invoiceSearchViewModel;

    }

    @Override
    public final Object invoke() {
        InvoiceSearchViewModel invoiceSearchViewModel = this.viewModel;

        // The location value is cast to Number and unboxed, so a null locationId value throws
        // NullPointerException here.
        InvoiceSource invoiceSource = new InvoiceSource(
                invoiceSearchViewModel.navigationHost,
                invoiceSearchViewModel.lookupMethodState.getValue(),
                invoiceSearchViewModel.invoiceNumber.getValue(),
                ((Number) invoiceSearchViewModel.locationId.getValue()).intValue(),
                invoiceSearchViewModel.startDate,
                invoiceSearchViewModel.endDate,
                invoiceSearchViewModel.invoiceRepository,
                new UploadedSalesWarningFlagFunction(invoiceSearchViewModel),
                new SalesPendingWarningFlagFunction(invoiceSearchViewModel));
        return invoiceSource;
    }
}
