/*
 * Provides the composable body of the sale-invoice payment screen as a two-argument function. The
 * composer calls it with itself and a change bitmask. On each run it reads the captured fragment's
 * view model and keeps five fragment-bound callbacks in the composition's remembered slots. It
 * then passes those callbacks, the captured content lambda, the fragment's security utility and
 * its unvalidatedSummary flag to SalesInvoiceKt.SalesPaymentContent. When the bitmask shows no
 * changed input and the composer allows skipping, the earlier output is kept.
 */
package com.dorlelia.pos.fragments.salesV2;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.utilities.ISecurityUtility;

import unnamed.Placeholders;
import unnamed.SalesInvoiceKt;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InvoiceSummaryContent implements Function2 {
        public final ViewSaleInvoiceFragmentV2 fragment;
        /**
         * Inner composable that is captured once and passed unchanged to SalesPaymentContent on
         * every run.
         */
        public final androidx.compose.runtime.internal.ComposableLambda content;

        public InvoiceSummaryContent(ViewSaleInvoiceFragmentV2 viewSaleInvoiceFragmentV2, androidx.compose.runtime.internal.ComposableLambda aVar) {
            this.fragment = viewSaleInvoiceFragmentV2;
            this.content = aVar;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composeState = (Composer) obj;
            int changed = ((Integer) obj2).intValue();
            ViewSaleInvoiceFragmentV2.Companion companion = ViewSaleInvoiceFragmentV2.companion;
            ComposerImpl composer = (ComposerImpl) composeState;
            // (changed & 3) != 2 is false only when the low two bits read binary 10, for example
            // changed = 2 or 6. For 0, 1 or 3 it is true.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                boolean colorKey = ComposerKt.isTraceInProgress();
                ViewSaleInvoiceFragmentV2 viewSaleInvoiceFragmentV2 = fragment;
                SaleInvoiceViewModel viewModel = viewSaleInvoiceFragmentV2.getViewModel();
                // Each callback is remembered and only recreated when the fragment changed or nothing was cached yet
                boolean adjustItemKeyChanged = composer.changedInstance(viewSaleInvoiceFragmentV2);
                // Remembered slots are read by position, so these five blocks must stay in this
                // order and none may become conditional. Otherwise each block would read another
                // callback's cached value.
                Object adjustItemCached = composer.rememberedValue();
                if (adjustItemKeyChanged || adjustItemCached == Composer.Companion.getEmpty()) {
                    adjustItemCached = new ViewSaleInvoiceFragmentV2$onCreateView$1$1$1$1$1(viewSaleInvoiceFragmentV2);
                    composer.updateRememberedValue(adjustItemCached);
                }
                KFunction adjustItem = (KFunction) adjustItemCached;
                boolean back1KeyChanged = composer.changedInstance(viewSaleInvoiceFragmentV2);
                Object back1Cached = composer.rememberedValue();
                if (back1KeyChanged || back1Cached == Composer.Companion.getEmpty()) {
                    back1Cached = new ViewSaleInvoiceFragmentV2$onCreateView$1$1$1$2$1(viewSaleInvoiceFragmentV2);
                    composer.updateRememberedValue(back1Cached);
                }
                KFunction back1 = (KFunction) back1Cached;
                boolean backOneKeyChanged = composer.changedInstance(viewSaleInvoiceFragmentV2);
                Object backOneCached = composer.rememberedValue();
                if (backOneKeyChanged || backOneCached == Composer.Companion.getEmpty()) {
                    backOneCached = new ViewSaleInvoiceFragmentV2$onCreateView$1$1$1$3$1(viewSaleInvoiceFragmentV2);
                    composer.updateRememberedValue(backOneCached);
                }
                KFunction backOne = (KFunction) backOneCached;
                boolean recordTenderKeyChanged = composer.changedInstance(viewSaleInvoiceFragmentV2);
                Object recordTenderCached = composer.rememberedValue();
                if (recordTenderKeyChanged || recordTenderCached == Composer.Companion.getEmpty()) {
                    recordTenderCached = new ViewSaleInvoiceFragmentV2$onCreateView$1$1$1$4$1(viewSaleInvoiceFragmentV2);
                    composer.updateRememberedValue(recordTenderCached);
                }
                KFunction recordTender = (KFunction) recordTenderCached;
                boolean nextCustomerKeyChanged = composer.changedInstance(viewSaleInvoiceFragmentV2);
                Object nextCustomerCached = composer.rememberedValue();
                if (nextCustomerKeyChanged || nextCustomerCached == Composer.Companion.getEmpty()) {
                    nextCustomerCached = new ViewSaleInvoiceFragmentV2$onCreateView$1$1$1$5$1(viewSaleInvoiceFragmentV2);
                    composer.updateRememberedValue(nextCustomerCached);
                }
                KFunction nextCustomer = (KFunction) nextCustomerCached;
                ISecurityUtility iSecurityUtility = viewSaleInvoiceFragmentV2.securityUtility;
                // getClass() dereferences the field, so a null securityUtility throws
                // NullPointerException here, before SalesPaymentContent is called.
                iSecurityUtility.getClass();
                // unvalidatedSummary and the view model are read fresh on every run, so a change
                // to either shows only when this body runs again.
                SalesInvoiceKt.SalesPaymentContent(viewModel, content, adjustItem, back1, backOne, recordTender, nextCustomer, iSecurityUtility, viewSaleInvoiceFragmentV2.unvalidatedSummary, composer, 56);
            } else {
                // Nothing changed and skipping is allowed, so the composer moves past this group
                // and none of the reads above happen.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
