/*
 * MessageBoxCallback that passes a closed dialog's result back to an AddScaleDialogFragment, with
 * $r8$classId choosing the handler. Value 0 starts a background job after a TRUE answer. Value 1
 * goes to ScaleReconnectSuccessKt. Any other value goes to ScaleSaveSuccessKt. The owner and id
 * are fixed at construction, so one instance serves exactly one kind of dialog.
 */
package com.dorlelia.pos.fragments.settings;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.LoadingContent;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.CheckoutSupportUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import unnamed.ExecutorHolder2;

public final class ScaleDialogClosedListener implements MessageBoxCallback {
    public final byte $r8$classId;
    public final AddScaleDialogFragment owner;

    public ScaleDialogClosedListener(AddScaleDialogFragment addScaleDialogFragment, byte b) {
        this.$r8$classId = b;
        this.owner = addScaleDialogFragment;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object retVal) {
        int i2 = this.$r8$classId;
        AddScaleDialogFragment addScaleDialogFragment = this.owner;
        switch (i2) {
            case 0:
                // Deletion confirmed: show a loading dialog and delete in the background
                if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                    String string = addScaleDialogFragment.getString(R.string.settings_deleting_scale);
                    // The loading dialog is created, stored and shown before the job starts, so it
                    // is already in place when the job finishes.
                    addScaleDialogFragment.loadingDialog = LoadingContent.Companion.create(string);
                    LoadingContent loadingContentDialog = addScaleDialogFragment.loadingDialog;
                    loadingContentDialog.showInFragment(addScaleDialogFragment);
                    // The job runs on GlobalScope with ExecutorHolder2.primaryExecutor, so it is
                    // not tied to the fragment's lifecycle. It receives the fragment itself as its
                    // target.
                    CheckoutSupportUtils.launch(GlobalScope.INSTANCE, ExecutorHolder2.primaryExecutor, null, (Function2) (scope, continuation) -> ScaleReconnectCoroutineKt.reconnectScale(addScaleDialogFragment, (Continuation) continuation), 2);
                }
                break;
            case 1:
                ScaleReconnectSuccessKt.onReconnectClosed(addScaleDialogFragment, value, retVal);
                break;
            default:
                ScaleSaveSuccessKt.onSaveClosed(addScaleDialogFragment, value, retVal);
                break;
        }
    }
}
