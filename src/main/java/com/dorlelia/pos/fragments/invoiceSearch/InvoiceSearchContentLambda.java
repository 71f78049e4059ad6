/*
 * Produces the invoice search screen's composable body as a function of a composer and change
 * flags. When Compose does not skip it, it reads the fragment's view model and converts the
 * container's size from pixels to dp. It then takes four remembered function objects bound to the
 * fragment and passes them, with the paging items, to invoiceSearchContent. The function objects
 * are rebuilt only when the fragment instance changes, so recompositions hand the same callbacks
 * down.
 */
package com.dorlelia.pos.fragments.invoiceSearch;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.runtime.Composer;

import android.view.View;
import android.view.ViewGroup;

import unnamed.ComposeFunctionUtils;
import unnamed.InvoiceSearchViewModel;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.PosViewUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

/**
 * Compose content of the invoice search screen.
 */
public final class InvoiceSearchContentLambda
        implements Function2 {

    public final InvoiceSearchFragment fragment;

    /**
     * Holds the LazyPagingItems given to the constructor; it is passed unchanged to
     * invoiceSearchContent.
     */
    public final LazyPagingItems paddingValues;

    public final ViewGroup container;

    public InvoiceSearchContentLambda(
            InvoiceSearchFragment invoiceSearchFragment,
            LazyPagingItems pagingItemsHolder,
            ViewGroup viewGroup) {
        super();
        fragment = invoiceSearchFragment;
        paddingValues = pagingItemsHolder;
        container = viewGroup;

    }

    @Override
    public final Object invoke(
            Object composer,
            Object i0) {
        Composer uiComposer = (Composer) composer;
        int $changed = (Integer) i0;
        InvoiceSearchFragment.Companion companion = InvoiceSearchFragment.Companion;
        // defaultsInvalid is false only when the low two bits of $changed equal 2. For example,
        // $changed 6 gives 6 & 3 = 2 and so false, while $changed 1 gives true. shouldExecute
        // combines this with bit 0 to decide between running and skipping.
        boolean defaultsInvalid$iv = (($changed & 3) != 2);
        int $changed$iv = ($changed & 1);
        ComposerImpl $composer$iv = (ComposerImpl) uiComposer;
        if ($composer$iv.shouldExecute(defaultsInvalid$iv, $changed$iv)) {
            boolean colorKey = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            InvoiceSearchFragment invoiceSearchContentV2 = fragment;
            InvoiceSearchViewModel viewModel = invoiceSearchContentV2.getViewModel();
            View view$iv = container;
            // A null container gives 0 for both sizes, so the content receives 0 for width and
            // height.
            int viewWidth = view$iv != null ? PosViewUtils.pixelsToDp(view$iv.getWidth()) : 0;
            int viewHeight = view$iv != null ? PosViewUtils.pixelsToDp(view$iv.getHeight()) : 0;

            // The callback is created on first composition, when the slot is Empty, or when a
            // different fragment is passed; otherwise the stored instance is reused.
            boolean invalid$iv = $composer$iv.changed(invoiceSearchContentV2);
            Object it$iv = $composer$iv.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new InvoiceSearchContentV2$onCreateView$1$1$1$3$1(invoiceSearchContentV2);
                $composer$iv.updateRememberedValue(it$iv);
            }
            KFunction onRefresh$iv = (KFunction) it$iv;

            // Remembered slots are read in sequence, so these four blocks must keep their order
            // across compositions.
            invalid$iv = $composer$iv.changed(invoiceSearchContentV2);
            it$iv = $composer$iv.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new InvoiceSearchContentV2$onCreateView$1$1$1$4$1(invoiceSearchContentV2);
                $composer$iv.updateRememberedValue(it$iv);
            }
            KFunction onClear$iv = (KFunction) it$iv;

            invalid$iv = $composer$iv.changed(invoiceSearchContentV2);
            it$iv = $composer$iv.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new InvoiceSearchContentV2$onCreateView$1$1$1$5$1(invoiceSearchContentV2);
                $composer$iv.updateRememberedValue(it$iv);
            }
            KFunction onInvoiceClicked$iv = (KFunction) it$iv;

            invalid$iv = $composer$iv.changed(invoiceSearchContentV2);
            it$iv = $composer$iv.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new InvoiceSearchContentV2$onCreateView$1$1$1$6$1(invoiceSearchContentV2);
                $composer$iv.updateRememberedValue(it$iv);
            }
            KFunction onOpenCartClicked$iv = (KFunction) it$iv;

            // The casts fix the arities: the first two callbacks take no argument and the last two
            // take one.
            Function0 rejoined = (Function0) onRefresh$iv;
            Function0 rejoined2 = (Function0) onClear$iv;
            Function1 rejoined3 = (Function1) onInvoiceClicked$iv;
            Function1 rejoined4 = (Function1) onOpenCartClicked$iv;
            InvoiceSearchScreenKt.invoiceSearchContent(viewModel, viewWidth, viewHeight, paddingValues, rejoined, rejoined2, rejoined3, rejoined4, $composer$iv, 8);
        } else {
            // Keeps the previous output for this group when the inputs are unchanged.
            $composer$iv.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
