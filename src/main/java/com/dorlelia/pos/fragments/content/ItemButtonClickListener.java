/*
 * Handles a click on one row's button in the print-label list. If the adapter is not already busy,
 * it sets the adapter's selectionEnabled flag, disables the button, looks up the line at the
 * stored index and launches a coroutine in the dialog's lifecycle scope to handle that line. If
 * the index yields no line, it clears the flag and re-enables the button. The shared flag makes
 * the adapter ignore further clicks while one is in progress.
 */
package com.dorlelia.pos.fragments.content;

import android.widget.Button;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CoroutineBuilders;
import unnamed.DispatchLambda3;
import kotlin.jvm.functions.Function1;
import unnamed.PrintLabelTreeAdapter;
import kotlin.Unit;

/**
 * Click listener for the item buttons.
 */
public final class ItemButtonClickListener implements Function1 {

    public final PrintLabelTreeAdapter adapter;
    public final Button button;
    public final int itemIndex;

    public ItemButtonClickListener(
            PrintLabelTreeAdapter adapter,
            Button button,
            int position) {
        this.adapter = adapter;
        this.button = button;
        this.itemIndex = position;
    }

    @Override
    public final Object invoke(Object ignored) {
        // Guard: while the flag is set, the click is ignored, so a second tap cannot start a
        // second coroutine for any row.
        if (!adapter.selectionEnabled) {
            adapter.selectionEnabled = true;
            button.setEnabled(false);
            PrintLabelDataLine item = (PrintLabelDataLine) adapter.getItem(itemIndex);
            if (item != null) {
                // The adapter's list field must hold a PrintLabelForProductListDialog; any other
                // value makes this cast throw ClassCastException.
                final PrintLabelForProductListDialog dialog = (PrintLabelForProductListDialog) adapter.list;
                DispatchLambda3 cb =
                        new DispatchLambda3(button, adapter, (byte) 15);
                CoroutineBuilders.launchInScopeWithDefaults(
                        LifecycleOwnerKt.getLifecycleScope(dialog),
                        null, null,
                        new PrintLabelForProductListV2$onItemButtonClick$1(dialog, item, cb, null),
                        3
                );
            } else {
                // Roll back both changes so the row is not left disabled and the adapter is not
                // left blocked when there is no item.
                adapter.selectionEnabled = false;
                button.setEnabled(true);
            }
        }

        return Unit.INSTANCE;
    }
}
