/*
 * Adapts PlatformTaskWrapper callbacks to an EditableFragment. runTask hides the fragment's
 * loading view when present and re-enables its buttons. onResult either finishes editing directly
 * or, for a positive completedMessageId, shows an all-done message box whose close goes to
 * MessageBoxResultHandler kind 7. logBackgroundError logs through the superclass and then shows
 * the exception to the user.
 */
package com.dorlelia.pos.fragments;

import android.view.View;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

import unnamed.EditableFragment;
import unnamed.MessageBoxResultHandler;

public final class FragmentPlatformTask extends PlatformTaskWrapper {
    public final EditableFragment fragment;

    public FragmentPlatformTask(EditableFragment editableFragment) {
        fragment = editableFragment;
    }

    @Override // com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
    public final void onResult(Object obj) {
        EditableFragment fragment = this.fragment;
        int i = fragment.completedMessageId;
        // Zero or negative means there is no completion message; for example, 0 skips the message
        // box and calls finishEditing at once.
        if (i <= 0) {
            fragment.finishEditing();
            return;
        }
        MessageBoxFragmentBase messageBox = MessageBoxFragmentBase.Factory.newInstanceWithMessage(i, "", R.string.all_done, -1, R.string.icon_check);
        // The handler is given the fragment, so whatever follows the close happens only after the
        // user dismisses the box.
        messageBox.listener = new MessageBoxResultHandler(fragment, (byte) 7);
        messageBox.showInParent(fragment.messageBoxParent);
    }

    @Override // com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
    public final void logBackgroundError(Class cls, Exception exc) {
        exc.getClass();
        super.logBackgroundError(cls, exc);
        EditableFragment editableFragment = fragment;
        // launchWhenStarted holds the display back until the fragment is at least STARTED, so an
        // error raised while it is stopped is shown when it becomes visible again.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(editableFragment).launchWhenStarted((kotlin.jvm.functions.Function2) (scope, continuation) -> { unnamed.MessageDisplay.displayException(exc, editableFragment); return kotlin.Unit.INSTANCE; });
    }

    @Override // com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
    public final void runTask() {
        EditableFragment editableFragment = fragment;
        View view = editableFragment.loadingView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        editableFragment.enableButtons();
    }
}
