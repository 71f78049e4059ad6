/*
 * Adapts a one-argument Kotlin function to a fragment action. The one accepted kind, 1, launches
 * the print-all coroutine for a PrintLabelForProductListDialog in that dialog's lifecycle scope.
 */
package com.dorlelia.pos.fragments.content;

import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.Fragment;

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.CheckoutSupportUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Runs the fragment action selected by the kind value.
 */
public final class FragmentActionHandler implements Function1 {
    public FragmentActionHandler(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Only 1 is accepted by invoke, so a handler built with any other value throws
     * IllegalStateException on every call.
     */
    public final byte kind;
    public final Fragment fragment;

    @Override
    public final Object invoke(Object param) {
        byte selected = this.kind;
        Object indirectReturnValue;
        switch(selected) {
            case 1:
                PrintLabelForProductListDialog printFragment = (PrintLabelForProductListDialog)this.fragment;
                // The lambda ignores the coroutine scope and passes its continuation to
                // handlePrintAll, so the print suspends inside the dialog's lifecycle scope and is
                // cancelled when that scope is destroyed.
                CheckoutSupportUtils.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(printFragment), null, null, (kotlin.jvm.functions.Function2) (launched, continuation) -> HandlePrintAllKt.handlePrintAll(printFragment, (kotlin.coroutines.Continuation) continuation), 3);
                indirectReturnValue = Unit.INSTANCE;
                break;
            default:
                // Kinds 0 and 2+ are built by nothing in the tree (PrintLabelForProductListDialog builds kind 1): moved whole to
                // FragmentActionHandlerUnbuiltCases (out of the build).
                throw new IllegalStateException("FragmentActionHandler kind " + selected);
        }
        return indirectReturnValue;
    }
}
