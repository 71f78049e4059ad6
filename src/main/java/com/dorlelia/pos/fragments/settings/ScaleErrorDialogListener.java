/*
 * Handles the close of an error dialog raised by a failed scale operation. The exception that
 * caused the dialog is kept with the fragment and is handed, together with the dialog's result, to
 * the matching failure handler once the user closes it.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * Error-dialog callback that carries the exception. $r8$classId 0 forwards to the delete's failure
 * (ScaleReconnectFailure), and any other value to the save's failure (ScaleSaveFailure).
 */
public final class ScaleErrorDialogListener implements MessageBoxCallback {
    public final byte $r8$classId;
    /**
     * Captured when the listener is built, so the failure handler still gets the original error
     * after the dialog is dismissed.
     */
    public final Exception error;
    public final AddScaleDialogFragment owner;

    public ScaleErrorDialogListener(AddScaleDialogFragment addScaleDialogFragment, Exception exception, byte b) {
        this.$r8$classId = b;
        this.owner = addScaleDialogFragment;
        this.error = exception;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object retVal) {
        // Only 0 is matched explicitly, so any id other than 0 falls to the save-failure handler.
        int i2 = this.$r8$classId;
        AddScaleDialogFragment addScaleDialogFragment = this.owner;
        switch (i2) {
            case 0:
                ScaleReconnectFailureKt.onReconnectFailureClosed(addScaleDialogFragment, this.error, value, retVal);
                break;
            default:
                ScaleSaveFailureKt.onSaveFailureClosed(addScaleDialogFragment, this.error, value, retVal);
                break;
        }
    }
}
