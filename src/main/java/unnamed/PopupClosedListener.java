package unnamed;

import android.app.Activity;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * The popup fragment's exclusive closed listener while a PopupFragmentWrapperActivity shows it:
 * once the popup is closed, however it closes, the wrapper activity finishes too.
 */
public final class PopupClosedListener implements MessageBoxCallback {
    public final Activity activity;
    public final Object owner;

    public PopupClosedListener(Activity activity, Object owner) {
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue closeValue, Object resultObject) {
        activity.finish();
    }
}
