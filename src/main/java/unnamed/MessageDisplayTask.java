package unnamed;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * Run on the UI thread by MessageDisplay.displayMessage: builds a message box from the string ids
 * (title, true button, false button and icon title; -1 leaves one out) and the message text, and
 * shows it in the fragment, telling the callback how it was closed.
 */
public final class MessageDisplayTask implements Runnable {
    public final int title;
    public final int ok;
    public final int cancel;
    public final int neutral;
    public final Fragment fragment;
    public final MessageBoxCallback callback;
    public final String message;

    public MessageDisplayTask(int title, int ok, int cancel, int neutral, Fragment fragment, MessageBoxCallback callback, String message) {
        this.title = title;
        this.ok = ok;
        this.cancel = cancel;
        this.neutral = neutral;
        this.fragment = fragment;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        MessageBoxFragmentBase messageBox = MessageBoxFragmentBase.Factory.newInstanceWithMessage(title, message, ok, cancel, neutral);
        messageBox.listener = callback;
        messageBox.showInParent(fragment);
    }
}
