package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

/**
 * What ConsoleNavController.dismissPopupStack runs once the popups are gone (mode 0, its only
 * use), the end of every LogoutEvent and of the "session expired" box: the session is signed out
 * from the main activity (AuthNavigator.logout: the user cleared, the work cancelled, the app back
 * at its login screen). With no main activity (the login screen, whose environment switch posts the
 * event and restarts the app itself) there is no session screen to leave.
 */
public final class PopupDismissCallback {
    public final byte mode;

    public PopupDismissCallback(byte mode) {
        this.mode = mode;
    }

    public final void onDialogClosed(MessageBoxFragmentBase.MessageBoxClosedValue value, Object data) {
        AppCompatActivity mainActivity = POSApplication.getInstance().mainActivity;
        if (mainActivity != null) {
            AuthNavigator.logout(mainActivity);
        }
    }
}
