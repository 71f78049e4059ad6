package unnamed;

import android.view.View;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.DialogResultRouter;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * The customer document popup's buttons (CustomerDocumentDialogFragment.setupButtons). Kind 0, the
 * delete button: asks to confirm the delete, and DialogResultRouter kind 0 deletes on a TRUE answer.
 * Kind 1, the close text: closes the popup.
 */
public final class ClickListener implements View.OnClickListener {
    public final CustomerDocumentDialogFragment fragment;
    public final byte kind;

    public ClickListener(CustomerDocumentDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            MessageBoxFragmentBase confirm = MessageBoxFragmentBase.Factory.newInstanceWithMessage(R.string.settings_delete_image,
                    fragment.getString(R.string.settings_are_you_sure_you_want_to_delete_this_image), R.string.all_delete, R.string.all_cancel, -1);
            confirm.listener = new DialogResultRouter(fragment, (byte) 0);
            confirm.showInParent(fragment);
        } else {
            fragment.dismiss();
        }
    }
}
