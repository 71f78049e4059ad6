package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

/**
 * A click listener shared by several screens; kind says what the click does with target:
 * 15 the refund item details dialog's close button and 20 the feedback dialog's cancel button
 * (through ForwardingClickListener, the button beside the send button) dismiss their dialog;
 * 21 the clear button of a search field (PosViewUtils.bindSearchField) empties the field.
 * Kinds 0 and 1 (the SocketCam C820/C860 views' menu buttons) and 16 are built by their screens
 * too, but nothing in the tree says what those clicks do, so they are not written here.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public LogoutClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 15:
            case 20:
                ((DialogFragment) this.target).dismiss();
                return;
            case 21:
                ((EditText) this.target).setText("");
                return;
        }
    }
}
