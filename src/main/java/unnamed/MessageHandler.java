package unnamed;

import android.view.View;

import com.dorlelia.pos.activities.CameraActivity;
import com.dorlelia.pos.controls.PlatformAutoCompleteEditText;

/**
 * Click listeners of several owners, told apart by kind. Kind 2: CameraActivity's capture button,
 * which takes the picture that the activity's PictureSaveCallback saves. Kind 3:
 * POSEditableFragmentBase's save view (its onButtonClick: validation, then saveView). Kind 4:
 * a PlatformAutoCompleteEditText suggestion row, whose tag (the value without its highlight) becomes
 * the field's text and hides the list. (Kind 1 belongs to AlertDialogController and is still to be
 * written with its owner.)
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
            case 4: {
                // Set without the field's watcher, as the pickers' setEditTextValue does, so the list
                // the watcher would show again stays hidden.
                PlatformAutoCompleteEditText field = (PlatformAutoCompleteEditText) owner;
                field.editText.removeTextChangedListener(field.textWatcher);
                field.editText.setText(view.getTag().toString());
                field.editText.addTextChangedListener(field.textWatcher);
                field.itemsLayout.setVisibility(View.GONE);
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
