/*
 * One click listener serves two dialogs, and the mode byte given at construction picks between
 * them. Mode 0 validates the address collected from AddressEditorFragment and saves it. Any other
 * mode updates the document in CustomerDocumentDialogFragment. Both paths first put the UI into a
 * busy state and then run the work as a coroutine in the fragment's lifecycle scope, so onClick
 * returns at once. The target is cast according to the mode, so pairing a mode with the wrong
 * fragment type fails with ClassCastException on the click.
 */
package com.dorlelia.pos.fragments;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.customer.Address;

import unnamed.AddressEditorBinding;
import unnamed.CoroutineBuilders;
import unnamed.CustomerDocumentDialogFragment;
import unnamed.ExecutorHolder2;
import androidx.fragment.app.DialogFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ClickHandler implements View.OnClickListener {

    /**
     * 0 selects the address-editor path, and every other value selects the document-dialog path.
     */
    public final byte mode;
    public final DialogFragment target;

    public ClickHandler(DialogFragment target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                final AddressEditorFragment fragment = (AddressEditorFragment) target;

                AddressEditorBinding showBinding = fragment.binding;
                showBinding.getClass();
                // The animation is shown and save is disabled before validation runs, so the
                // failed-validation branch has to restore both.
                showBinding.processingAnimation.setVisibility(View.VISIBLE);
                AddressEditorBinding disableBinding = fragment.binding;
                disableBinding.getClass();
                disableBinding.btnSave.setEnabled(Boolean.FALSE);
                Address address = fragment.collectAddress();
                address.getClass();
                String Val = address.validate();
                // validate() returns an empty string for a valid address. Any non-empty text is
                // shown as the error message, and the busy state is then undone so the user can
                // correct the address and retry.
                if (Val.length() > 0) {
                    fragment.displayMessage(Val, R.string.all_validation_error);
                    AddressEditorBinding hideBinding = fragment.binding;
                    hideBinding.getClass();
                    hideBinding.processingAnimation.setVisibility(View.GONE);
                    AddressEditorBinding enableBinding = fragment.binding;
                    enableBinding.getClass();
                    enableBinding.btnSave.setEnabled(Boolean.TRUE);
                } else {
                    // For a valid address, AddListenersTask runs in the fragment's lifecycle
                    // scope; the animation stays visible and save stays disabled on this path.
                    CoroutineBuilders.launchInScopeWithDefaults(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                            (Function2<Object, Object, Object>) (scope, cont) -> new AddListenersTask(fragment).run((Continuation) cont), 3);
                }
                return;
            }
            default: {
                final CustomerDocumentDialogFragment fragment = (CustomerDocumentDialogFragment) target;
                CustomerDocumentDialogFragment.Factory companion = CustomerDocumentDialogFragment.factory;
                // The buttons are hidden before the update is launched; UpdateDocumentTask runs on
                // the primary executor.
                fragment.hideButtons();
                LifecycleCoroutineScope state = LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineBuilders.launchInScopeWithDefaults(state, ExecutorHolder2.primaryExecutor, null,
                        (Function2<Object, Object, Object>) (scope, cont) -> new UpdateDocumentTask(fragment).run((Continuation) cont), 2);
            }
        }
    }
}
