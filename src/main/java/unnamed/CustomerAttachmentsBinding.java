package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of customer_attachments_fragment. The fragment looks the views up itself and hands them to the constructor.
 */
public final class CustomerAttachmentsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView attachmentsRecyclerView;

    public CustomerAttachmentsBinding(ConstraintLayout rootView,
            RecyclerView attachmentsRecyclerView) {
        this.rootView = rootView;
        this.attachmentsRecyclerView = attachmentsRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
