package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * Error-dialog callback that carries the exception. $r8$classId 0 forwards to the handler nested
 * under the delete flow, and any other value to the one under saveView.
 */
public final class ScaleErrorDialogListener implements MessageBoxCallback {
    public final byte $r8$classId;
    public final Exception error;
    public final AddScaleDialogFragment owner;

    public ScaleErrorDialogListener(AddScaleDialogFragment addScaleDialogFragment, Exception exception, byte b) {
        this.$r8$classId = b;
        this.owner = addScaleDialogFragment;
        this.error = exception;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object retVal) {
        int i2 = this.$r8$classId;
        AddScaleDialogFragment addScaleDialogFragment = this.owner;
        switch (i2) {
            case 0:
                AddScaleDialogFragment$addListeners$4$1$1$2.onMessageBoxClosed$lambda$2(addScaleDialogFragment, this.error, value, retVal);
                break;
            default:
                AddScaleDialogFragment$saveView$1$2.onMessageBoxClosed$lambda$2(addScaleDialogFragment, this.error, value, retVal);
                break;
        }
    }
}
