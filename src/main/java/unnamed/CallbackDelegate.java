/*
 * Forwards a message box's close value and result object, unchanged, to the PopupDismissCallback
 * given at construction.
 */
package unnamed;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * Hands a closing popup's result to a PopupDismissCallback.
 */
public final class CallbackDelegate implements MessageBoxCallback {
    /**
     * Set once in the constructor, so every close notice goes to this same callback.
     */
    public final PopupDismissCallback delegate;

    public CallbackDelegate(PopupDismissCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue closeValue, Object resultObject) {
        delegate.onDialogClosed(closeValue, resultObject);
    }
}
