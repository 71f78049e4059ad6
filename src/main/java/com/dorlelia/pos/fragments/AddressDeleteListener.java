/*
 * Reacts to the close of a message box raised by the address editor and deletes the address when
 * the box closes with TRUE. On TRUE it shows the processing animation, disables the delete button
 * and starts the deletion coroutine in the fragment's lifecycle scope on the secondary executor.
 * Any other result leaves the editor as it was.
 */
package com.dorlelia.pos.fragments;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.AddressEditorBinding;
import unnamed.CoroutineBuilders;
import unnamed.ExecutorHolder2;

public final class AddressDeleteListener implements MessageBoxCallback {

    /**
     * Fragment whose binding and lifecycle scope are used once the box closes with TRUE.
     */
    public final AddressEditorFragment editor;

    public AddressDeleteListener(AddressEditorFragment editor) {
        this.editor = editor;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue result, Object identifier) {
        // Any other closed value returns without touching the view.
        if (result == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
            AddressEditorFragment.Companion companion = AddressEditorFragment.Companion;
            AddressEditorFragment fragment = editor;
            AddressEditorBinding showBinding = fragment.binding;
            showBinding.getClass();
            showBinding.processingAnimation.setVisibility(View.VISIBLE);
            AddressEditorBinding disableBinding = fragment.binding;
            disableBinding.getClass();
            disableBinding.btnDeleteAddress.setEnabled(Boolean.FALSE);
            LifecycleCoroutineScope state = LifecycleOwnerKt.getLifecycleScope(fragment);
            // The deletion runs as a coroutine, so this callback returns at once; nothing here
            // hides the animation or re-enables the button afterwards.
            CoroutineBuilders.launchInScopeWithDefaults(state, ExecutorHolder2.secondaryExecutor, null,
                    new AddressEditorFragment$deleteAddress$1(fragment, null), 2);
        }
    }
}
