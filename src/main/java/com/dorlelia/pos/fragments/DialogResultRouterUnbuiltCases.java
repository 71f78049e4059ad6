// Out of the build: DialogResultRouter's default kind (CustomerIDVerificationFragment's edit confirmation, through its compiled
// lambda class CustomerIDVerificationFragment$onViewCreated$1, which exists nowhere), built by nothing in the tree (only kind 0,
// ClickListener's delete confirmation, is built); moved here whole and unchanged. The live class keeps kind 0.
package com.dorlelia.pos.fragments;

import androidx.fragment.app.DialogFragment;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

final class DialogResultRouterUnbuiltCases {
    public final byte kind;
    public final DialogFragment target;

    DialogResultRouterUnbuiltCases(DialogFragment fragmentBase, byte b) {
        this.kind = b;
        this.target = fragmentBase;
    }

    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        switch (kind) {
            default:
                // Every kind other than 0 goes here, so target must be a
                // CustomerIDVerificationFragment.
                CustomerIDVerificationFragment$onViewCreated$1.onEditClicked$lambda$1((CustomerIDVerificationFragment) this.target, messageBoxClosedValue, obj);
                break;
        }
    }
}
