package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.components.ConsoleNavController;

/**
 * The app's back-press callbacks, one class for two uses (the selector tells them apart):
 * 0, made with no arguments by the gift card activation screen while it is resumed, takes the
 * press and does nothing, so the screen can't be left with back while cards are activated;
 * 1, which POSApplication.setMainActivity adds to the main activity, hands the press to the
 * session's console navigation controller, which pops the console's back stack or asks to log out.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final byte selector;
    public final ConsoleNavController consoleNav;

    public BackPressedCallback() {
        this((byte) 0, null, true);
    }

    public BackPressedCallback(byte selector, ConsoleNavController consoleNav, boolean enabled) {
        super(enabled);
        this.selector = selector;
        this.consoleNav = consoleNav;
    }

    @Override
    public final void handleOnBackPressed() {
        if (selector == 1) {
            AppCompatActivity activity = POSApplication.getInstance().getCurrentActivity();
            consoleNav.showLogoutDialog(activity);
        }
    }
}
