/*
 * Runs one of four behaviours of a messaging service, chosen by a mode byte fixed at construction:
 * showing a new-order notification, queuing push-token registration work, deciding whether a
 * new-order push is shown or suppressed, and checking whether a message key was seen recently.
 * Each call casts its argument to the type its mode expects. The key check returns a Boolean, and
 * the other modes return ypb.a. The key check keeps its map of keys to timestamps in the
 * deduplicator's store and reloads and saves it on every call.
 */
package unnamed;

import android.content.Context;

import com.dorlelia.pos.firebase.messaging.FirebaseMessagingMessageType;
import com.dorlelia.pos.firebase.messaging.FirebaseMessagingService;
import com.dorlelia.pos.firebase.messaging.PushMessageConfig;
import com.dorlelia.pos.firebase.messaging.PushNotificationRegistrationWorker;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseMessageHandler implements g74 {
    public final byte mode;
    public final FirebaseMessagingService service;

    public FirebaseMessageHandler(FirebaseMessagingService firebaseMessagingService, byte b) {
        this.mode = b;
        this.service = firebaseMessagingService;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any byte other than 0, 1 or 2 falls to the default branch, so it acts as the key check.
        switch (this.mode) {
            case 0:
                FirebaseMessagingMessageType.NewOnlineOrder message = (FirebaseMessagingMessageType.NewOnlineOrder) obj;
                // These getClass calls act as null checks, so a null argument throws
                // NullPointerException before any work is done.
                message.getClass();
                FirebaseMessagingService.Companion.getClass();
                FirebaseMessagingService.Companion.showNewOrderNotification(this.service, message);
                return ypb.a;
            case 1:
                String token = (String) obj;
                FirebaseMessagingService.Companion.getClass();
                token.getClass();
                PushNotificationRegistrationWorker.INSTANCE.getClass();
                Context applicationContext = this.service.getApplicationContext();
                applicationContext.getClass();
                PushNotificationRegistrationWorker.Companion.enqueue(applicationContext, token);
                return ypb.a;
            case 2:
                FirebaseMessagingMessageType.NewOnlineOrder message2 = (FirebaseMessagingMessageType.NewOnlineOrder) obj;
                FirebaseMessagingService.Companion.getClass();
                message2.getClass();
                PushMessageConfig pushMessageConfig = (PushMessageConfig) this.service.pushReceiver.getValue();
                pushMessageConfig.getClass();
                gr3 errorHandler = pushMessageConfig.errorHandler;
                PushHandlingContext pushHandlingContext = (PushHandlingContext) pushMessageConfig.primarySource.invoke();
                String uuid = message2.getOrderId().toString();
                Integer num = pushHandlingContext.companyId;
                Integer num2 = pushHandlingContext.locationId;
                // Both tenant ids must be known; otherwise the push is logged as suppressed with
                // missing_context and nothing else runs.
                if (num != null && num2 != null) {
                    int companyId = message2.getCompanyId();
                    // A push for another company or location is suppressed as tenant_mismatch, for
                    // example company 7 arriving on a device set to company 8.
                    if (num == null || companyId != num.intValue() || message2.getLocationId() != num2.intValue()) {
                        errorHandler.invoke("suppressed", "NewOnlineOrder", uuid, message2.getCompanyId(), message2.getLocationId(), "tenant_mismatch");
                    } else if (((Boolean) pushMessageConfig.primaryHandler.invoke(uuid)).booleanValue()) {
                        errorHandler.invoke("suppressed", "NewOnlineOrder", uuid, message2.getCompanyId(), message2.getLocationId(), "duplicate");
                    } else {
                        // The refresh runs before the permission check, so the orders list can
                        // refresh even when the notification itself is suppressed.
                        if (pushHandlingContext.shouldAutoRefreshOrdersList) {
                            pushMessageConfig.secondarySource.invoke();
                        }
                        if (!pushHandlingContext.hasNotificationPermission) {
                            errorHandler.invoke("suppressed", "NewOnlineOrder", uuid, message2.getCompanyId(), message2.getLocationId(), "permission_missing");
                        } else {
                            // Only this path shows the notification, and it is logged as displayed
                            // with a null reason.
                            pushMessageConfig.secondaryHandler.invoke(message2);
                            errorHandler.invoke("displayed", "NewOnlineOrder", uuid, message2.getCompanyId(), message2.getLocationId(), null);
                        }
                    }
                } else {
                    errorHandler.invoke("suppressed", "NewOnlineOrder", uuid, message2.getCompanyId(), message2.getLocationId(), "missing_context");
                }
                return ypb.a;
            default:
                String key = (String) obj;
                FirebaseMessagingService.Companion.getClass();
                key.getClass();
                MessageDeduplicator deduplicator = (MessageDeduplicator) this.service.lifecycleLogger.getValue();
                deduplicator.getClass();
                // The clock is read once, so pruning and the duplicate test use the same instant.
                long longValue = ((Number) deduplicator.clock.invoke()).longValue();
                // Holding the lock across load, change and save means two concurrent calls with
                // the same key cannot both see it as new.
                synchronized (deduplicator.lock) {
                    LinkedHashMap load = deduplicator.store.load();
                    // Drop entries older than two minutes; a key seen within that time is a duplicate.
                    Iterator it = load.entrySet().iterator();
                    while (it.hasNext()) {
                        Number value = (Number) ((Map.Entry) it.next()).getValue();
                        value.getClass();
                        // For example, an entry stamped at 1,000 is removed once the clock reads
                        // 121,000 or more.
                        if (longValue - value.longValue() >= 120000) {
                            it.remove();
                        }
                    }
                    Long l = (Long) load.get(key);
                    // A recent hit returns true without restamping the key, so the window counts
                    // from its first sighting, and the pruned map is still saved.
                    if (l != null && longValue - l.longValue() < 120000) {
                        deduplicator.store.save(load);
                        return Boolean.TRUE;
                    }
                    // A new key is stamped with the current time, then MessageDeduplicator.prune
                    // runs on the map before it is saved.
                    load.put(key, Long.valueOf(longValue));
                    MessageDeduplicator.prune(load);
                    deduplicator.store.save(load);
                    return Boolean.FALSE;
                }
        }
    }
}
