/*
 * Adapts a one-argument callback. Each value is cast to List, which throws for other types, then
 * passed with the held adapter to TaxTotalPopupV2Fragment$onCreateDialog$1.a, and that call's
 * result is returned.
 */
package com.dorlelia.pos.salesv2.carts;

import java.util.List;

import unnamed.TaxTotalAdapter;
import kotlin.jvm.functions.Function1;

public final class TaxTotalsCollector implements Function1 {
        public final TaxTotalAdapter taxTotals;

        public TaxTotalsCollector(TaxTotalAdapter taxTotals) {
            this.taxTotals = taxTotals;
        }

        @Override
        public final Object invoke(Object value) {
            return TaxTotalPopupV2Fragment$onCreateDialog$1.a(taxTotals, (List) value);
        }
    }
