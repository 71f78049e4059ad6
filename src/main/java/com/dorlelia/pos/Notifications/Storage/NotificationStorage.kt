package com.dorlelia.pos.Notifications.Storage

import android.content.Context
import unnamed.NotificationStore
import unnamed.NotificationTracker

/**
 * Selects where a notifications client keeps what it handled of a topic (as NotificationTransport selects its
 * transport): the app's preferences, one entry a topic (NotificationTracker).
 */
enum class NotificationStorage {
    SHARED_PREFERENCES {
        override fun getStorage(context: Context?, notificationType: String): NotificationStore =
            NotificationTracker(context, notificationType)
    };

    abstract fun getStorage(context: Context?, notificationType: String): NotificationStore
}
