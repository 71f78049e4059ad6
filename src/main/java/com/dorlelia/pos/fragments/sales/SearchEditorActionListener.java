/*
 * Handles the action key of the product search field. For a real IME action it refreshes the
 * product grid on the main thread, hides the soft keyboard and consumes the event. Otherwise it
 * leaves the event to default handling.
 */
package com.dorlelia.pos.fragments.sales;

import unnamed.ExecutorHolder2;
import kotlinx.coroutines.Dispatchers;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import unnamed.CheckoutSupportUtils;
import unnamed.PosViewUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ProductLibraryContent fragment;

    public SearchEditorActionListener(ProductLibraryContent fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only react when the editor reports an IME action
        if ((actionId & 0xff) == 0) {
            // 0xff is the EditorInfo action mask. For example, actionId 0 (IME_NULL) gives 0 and
            // the event is left unconsumed, while IME_ACTION_SEARCH (3) gives 3 and continues.
            return false;
        }
        ProductLibraryContent productLibraryContent = this.fragment;
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(productLibraryContent.getViewLifecycleOwner());

        ExecutorHolder2.INSTANCE.getClass();
        // updateGrid runs in the view lifecycle scope on the main dispatcher, so it is cancelled
        // with the view lifecycle.
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, Dispatchers.getMain(), null, (kotlin.jvm.functions.Function2) (s, c) -> { productLibraryContent.updateGrid(); return kotlin.Unit.INSTANCE; }, 2);
        FragmentActivity activity = productLibraryContent.requireActivity();
        activity.getClass();
        EditText editText = productLibraryContent._searchCondition;
        editText.getClass();
        // The keyboard is hidden right after the launch, without waiting for the grid update.
        PosViewUtils.hideKeyboard(activity, editText);
        // Returning true consumes the action so the field does not also apply its default
        // behavior.
        return true;
    }
}
