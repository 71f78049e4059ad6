package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.POSApplication;

/**
 * Posted on the session bus when an activity passes a back press on (POSActivityBase.onBackPressed).
 * It carries the activity the app shows at that moment, which the console navigation controller
 * pops a back stack in or asks to log out from.
 */
public final class BackPressedEvent {
    public final FragmentActivity activity;

    public BackPressedEvent() {
        POSApplication application = POSApplication.getInstance();
        this.activity = application != null ? application.getCurrentActivity() : null;
    }
}
