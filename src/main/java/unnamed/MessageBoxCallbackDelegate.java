/*
 * Adapts a MessageBoxClosedHandler to the MessageBoxCallback interface by passing each close
 * event, with its value and extra object, straight to the wrapped handler.
 */
package unnamed;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public final class MessageBoxCallbackDelegate implements MessageBoxCallback {
    /**
     * There is no null check at construction, so a null handler fails only when a message box
     * closes.
     */
    public final MessageBoxClosedHandler delegate;

    public MessageBoxCallbackDelegate(MessageBoxClosedHandler messageBoxClosedHandler) {
        this.delegate = messageBoxClosedHandler;
    }

    @Override // com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        this.delegate.onMessageBoxClosed(messageBoxClosedValue, obj);
    }
}
