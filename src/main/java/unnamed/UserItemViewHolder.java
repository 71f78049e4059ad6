package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.models.users.User;

/**
 * One row of the login screen's user list. A tap selects the row's user on the session bus.
 */
public final class UserItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final View rowView;
    public User user;

    public UserItemViewHolder(View rowView) {
        super(rowView);
        this.rowView = rowView;
        rowView.setOnClickListener(this);
    }

    public void bind(User user) {
        this.user = user;
        ((TextView) rowView.findViewById(R.id.userListItemName)).setText(user.getLoginNameString());
    }

    @Override
    public void onClick(View view) {
        POSApplication.getInstance().getSessionState().post(new SelectionEvent(user));
    }
}
