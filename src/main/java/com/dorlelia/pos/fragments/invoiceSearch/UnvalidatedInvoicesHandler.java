/*
 * Adapts updateLoadingFlags to a one-argument Kotlin function: each call casts its argument to
 * List, forwards it to the source and returns Unit.
 */
package com.dorlelia.pos.fragments.invoiceSearch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a list of invoices to the source's unvalidated-invoice handling.
 */
public final class UnvalidatedInvoicesHandler
        implements Function1 {

    public final InvoiceSource source;

    public UnvalidatedInvoicesHandler(InvoiceSource invoiceSource) {
        super();
        source = invoiceSource;

    }

    @Override
    public final Object invoke(
            Object it) {
        source.updateLoadingFlags((List) it);
        return Unit.INSTANCE;
    }
}
