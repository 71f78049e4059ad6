package unnamed;

import android.view.View;

import com.dorlelia.pos.POSApplication;

/**
 * The login screen's "other user" button: selects no user, so the screen shows the sign-in form
 * that asks for a name. The int is the kind the caller gives.
 */
public final class DefaultUserClickListener implements View.OnClickListener {
    public final int kind;

    public DefaultUserClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        POSApplication.getInstance().getSessionState().post(new SelectionEvent(null));
    }
}
