package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the customer queue list: the regular row (name, avatar, medical icon, serve button),
 * the swiped row shown while a removal can still be undone, and the id of the customer bound to
 * it (set by CustomerQueueAdapter.onBindViewHolder).
 */
public final class CustomerRowViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout regularRow;
    public ConstraintLayout swipedRow;
    public TextView nameText;
    public TextView medicalIcon;
    public ImageView avatarImage;
    public String customerId;

    public CustomerRowViewHolder(View itemView) {
        super(itemView);
    }
}
