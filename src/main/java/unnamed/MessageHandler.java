package unnamed;

import android.view.View;

import com.dorlelia.pos.activities.CameraActivity;

/**
 * Click listeners of several owners, told apart by kind. Kind 2: CameraActivity's capture button,
 * which takes the picture that the activity's PictureSaveCallback saves. Kind 3:
 * POSEditableFragmentBase's save view (its onButtonClick: validation, then saveView). (Kinds 1 and
 * 4 belong to AlertDialogController and PlatformAutoCompleteEditText and are still to be written
 * with their owners.)
 */
public final class MessageHandler implements View.OnClickListener {
    public final Object owner;
    public final byte kind;

    public MessageHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                CameraActivity activity = (CameraActivity) owner;
                // Disabled until the picture is saved or fails, so a second tap cannot start
                // another capture.
                activity.captureButton.setEnabled(false);
                try {
                    activity.camera.takePicture(null, null, activity.callbackHelper);
                } catch (RuntimeException e) {
                    activity.showError("Failed to take picture [" + e.getMessage() + "]");
                }
                return;
            }
            case 3:
                ((com.dorlelia.pos.fragments.POSEditableFragmentBase) owner).onButtonClick();
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
