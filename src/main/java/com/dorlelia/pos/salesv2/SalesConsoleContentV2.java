/*
 * Hosts the sales console layout, which holds left and right fragment containers separated by a
 * guideline. At construction it records whether the list or the grid layout is preferred, as the
 * UI state reported for metrics. Once the view exists it runs the cash-in check, and
 * clearProductSearch clears the library search from a coroutine tied to the view's lifecycle.
 */
package com.dorlelia.pos.salesv2;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;


import net.elrozo.domain.cart.models.SaleSortType;
import net.elrozo.domain.cart.models.SaleUIStateForMetrics;

import unnamed.AppContext;
import unnamed.AppUtils;
import androidx.fragment.app.Fragment;
import unnamed.CoroutineBuilders;
import unnamed.ExecutorHolder2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ThrowHelpers;
import androidx.viewbinding.ViewBindings;

public final class SalesConsoleContentV2 extends Fragment {
    public static final Companion Companion = new Companion(0);

    public SaleSortType sortType;
    public SaleUIStateForMetrics uiStateForMetrics;

    public SalesConsoleContentV2() {
        // A list-layout preference maps to ComposeList and anything else to ComposeGrid; the
        // preference is read once at construction, so later changes do not update this field.
        this.uiStateForMetrics = AppContext.current.prefersListLayout() ? SaleUIStateForMetrics.ComposeList : SaleUIStateForMetrics.ComposeGrid;
    }

    public final void clearProductSearch() {
        // getViewLifecycleOwner throws when no view exists, so call this only between onCreateView
        // and onDestroyView; the coroutine is cancelled when the view is destroyed.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        // The block runs on ExecutorHolder2.dispatcher.
        CoroutineBuilders.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null,
                new kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>() {
                    @Override
                    public Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                        ClearSearchInLibraryKt.clearSearchInLibrary(SalesConsoleContentV2.this);
                        return kotlin.Unit.INSTANCE;
                    }
                }, 2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three child checks only confirm that the layout is complete, and the root is
        // returned without keeping references to those children.
        View view = inflater.inflate(R.layout.sales_console_content_v2_layout, container, false);
        int id = R.id.guideline;
        if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.sales_left_nav_container;
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.sales_right_nav_container;
                if ((FragmentContainerView) ViewBindings.findChildViewById(view, id) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    return root;
                }
            }
        }
        // id holds the view that failed the check, so the message names it.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the cash-in check each time the view is created, after the superclass setup.
        AppUtils.checkCashIn(this);
    }

    public static final class Companion {
        /**
         * The int argument is ignored, and the call delegates to the private constructor.
         */
        public Companion(int unused) {
            this();
        }

        private Companion() {
        }
    }
}
