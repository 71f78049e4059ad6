package unnamed;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import java.util.ArrayList;

/**
 * The popup state of a POSFragmentBase: whether it can be cancelled, the value and data it was
 * closed with, whether a popup result came back while a popup was active, and the listeners that
 * are told when it closes.
 */
public class DefaultPopupController implements PopupController {
    public boolean cancelable = true;
    public MessageBoxFragmentBase.MessageBoxClosedValue closedValue = null;
    public Object closedData = null;
    public boolean popupResultReceived = false;
    public ArrayList<MessageBoxCallback> listeners = null;
    public ArrayList<MessageBoxCallback> exclusiveListeners = null;

    public DefaultPopupController() {
    }

    /**
     * Tells every listener, in the order added, how the popup closed; then the listeners that
     * setExclusiveDialogClosedListener set aside while a popup activity showed the popup (its own
     * listener only finishes that activity: the popup's result is theirs, and reaches them when the
     * host hears the activity's result).
     */
    public void notifyClosed(final MessageBoxFragmentBase.MessageBoxClosedValue value, final Object data) {
        if (listeners != null) {
            for (final MessageBoxCallback listener : new ArrayList<>(listeners)) {
                listener.onMessageBoxClosed(value, data);
            }
        }
        if (exclusiveListeners != null) {
            for (final MessageBoxCallback listener : new ArrayList<>(exclusiveListeners)) {
                listener.onMessageBoxClosed(value, data);
            }
        }
    }
}
