package unnamed;

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * What ConsoleNavController.dismissPopupStack runs once the popups are gone (mode 0, its only
 * use): nothing further is needed.
 */
public final class PopupDismissCallback {
    public final byte mode;

    public PopupDismissCallback(byte mode) {
        this.mode = mode;
    }

    public final void onDialogClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object data) {
    }
}
