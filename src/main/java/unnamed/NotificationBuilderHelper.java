/*
 * Static helper that clears a builder's short critical text by passing null; it has no instances.
 */
package unnamed;

import android.app.Notification;

/**
 * Wrapper class around {@link Notification.Builder}.
 */
public final class NotificationBuilderHelper {
    private NotificationBuilderHelper() {
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
        builder.setShortCriticalText(null);
    }
}
