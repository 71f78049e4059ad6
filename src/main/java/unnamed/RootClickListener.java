package unnamed;

import android.view.View;

import com.dorlelia.pos.activities.PopupFragmentWrapperActivity;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * The click on a popup wrapper's root layout, the dimmed area around the popup (kind 3, the one
 * PopupFragmentWrapperActivity sets): it cancels the popup, which closes the wrapper.
 */
public final class RootClickListener implements View.OnClickListener {
    public final PopupFragmentWrapperActivity activity;
    public final Object owner;
    public final byte kind;

    public RootClickListener(PopupFragmentWrapperActivity activity, Object owner, byte kind) {
        this.activity = activity;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        POSFragmentBase popup = activity.popupFragment;
        if (popup != null) {
            popup.dismiss(MessageBoxFragmentBase.MessageBoxClosedValue.CANCEL, null);
        } else {
            activity.finish();
        }
    }
}
