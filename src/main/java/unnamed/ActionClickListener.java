/*
 * Handles clicks in the address editor, choosing its action by a mode byte. Mode 0 asks the user
 * to confirm in a message box and, on confirmation, runs the address deletion on a background
 * executor in the fragment's lifecycle scope. Any other mode disables saving and dismisses the
 * fragment.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.fragments.DeleteAddressTask;
import com.dorlelia.pos.fragments.AddressEditorFragment;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the delete confirmation; every other value falls through to the
     * save-and-dismiss branch.
     */
    public final byte mode;
    public final AddressEditorFragment fragment;

    public ActionClickListener(AddressEditorFragment fragment, byte b2) {
        this.mode = b2;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        AddressEditorFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                AddressEditorFragment.Companion companion = AddressEditorFragment.Companion;
                MessageBoxFragmentBase messageBox = MessageBoxFragmentBase.Factory.newInstanceWithMessage(R.string.settings_delete_address, fragment.getString(R.string.are_you_sure_you_want_to_delete_this_address), R.string.all_delete, R.string.all_cancel, 0);
                // The listener is attached before the box is shown, so the close result is never
                // missed.
                messageBox.listener = (result, identifier) -> {
                    // Only an explicit TRUE deletes. Progress is shown and delete is disabled
                    // before the launch, so a second delete cannot start; the job is tied to the
                    // fragment's lifecycle.
                    if (result == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                        AddressEditorBinding showBinding = fragment.binding;
                        showBinding.processingAnimation.setVisibility(View.VISIBLE);
                        showBinding.btnDeleteAddress.setEnabled(false);
                        CoroutineBuilders.launchInScopeWithDefaults(LifecycleOwnerKt.getLifecycleScope(fragment), ExecutorHolder2.secondaryExecutor, null,
                                (Function2<Object, Object, Object>) (scope, cont) -> new DeleteAddressTask(fragment).run((Continuation) cont), 2);
                    }
                };
                messageBox.showInParent(fragment);
                return;
            default:
                AddressEditorBinding binding = fragment.binding;
                // Throws NullPointerException if the binding is null, before any view is touched.
                binding.getClass();
                // Save is disabled before dismissing, so it cannot be pressed again while the
                // fragment closes.
                binding.btnSave.setEnabled(false);
                fragment.dismiss();
                return;
        }
    }
}
