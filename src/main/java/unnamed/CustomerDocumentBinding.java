package unnamed;

import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlelia.pos.controls.PlatformTextView;

/**
 * View binding of customer_document_popup (CustomerDocumentDialogFragment looks the views up and
 * builds it): the close text, the delete and update buttons and the document's image.
 */
public final class CustomerDocumentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final PlatformTextView closeTextview;
    public final Button deleteButton;
    public final ImageView documentImageView;
    public final Button updateButton;

    public CustomerDocumentBinding(ConstraintLayout rootView, PlatformTextView closeTextview, Button deleteButton, ImageView documentImageView, Button updateButton) {
        this.rootView = rootView;
        this.closeTextview = closeTextview;
        this.deleteButton = deleteButton;
        this.documentImageView = documentImageView;
        this.updateButton = updateButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
