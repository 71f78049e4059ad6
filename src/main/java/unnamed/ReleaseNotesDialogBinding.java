package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of release_notes_dialog (ReleaseNotesDialogFragment looks the views up and builds
 * it): the notes' Compose view and the close and update-now texts.
 */
public final class ReleaseNotesDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView composeReleaseNotes;
    public final AppCompatTextView txtClose;
    public final AppCompatTextView updateNowTextView;

    public ReleaseNotesDialogBinding(ConstraintLayout root, ComposeView composeReleaseNotes, AppCompatTextView txtClose, AppCompatTextView updateNowTextView) {
        this.root = root;
        this.composeReleaseNotes = composeReleaseNotes;
        this.txtClose = txtClose;
        this.updateNowTextView = updateNowTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
