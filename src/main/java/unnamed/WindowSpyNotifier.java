package unnamed;

import android.view.View;

public abstract class WindowSpyNotifier {
    public static void notifyListeners(View view, boolean showing) {
        // Each listener's failure is caught and logged, so one failing listener does not stop the
        // loop.
        for (Object listener : WindowSpyRegistry.listeners) {
            CommonUtils3.failIfNotNull(listener);
            try {
                // No listener remains to call; the resulting failure is logged.
                throw null;
            } catch (Exception e) {
                AppLog.error("MP.WindowSpy", e, "Error notifying WindowSpy listener");
            }
        }
    }
}
