package unnamed;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * Posted by POSFragmentBase.onLoadingEnd when no loading dialog is showing: tells the callback on
 * the main thread, as the dialog's dismiss would have, that loading closed with TRUE, unless a
 * loading dialog is showing by then.
 */
public final class LoadingEndRunnable implements Runnable {
    public final POSFragmentBase fragment;
    public final MessageBoxCallback callback;

    public LoadingEndRunnable(POSFragmentBase fragment, MessageBoxCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only when no loading dialog was shown in the meantime; that one's dismiss tells the
        // callback instead.
        if (POSFragmentBase.getLoadingDialog(fragment) == null) {
            callback.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, null);
        }
    }
}
