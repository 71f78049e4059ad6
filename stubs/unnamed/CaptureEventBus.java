package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the BelvoMex Capture SDK's event bus (the vendor's scanner SDK, not served by a
 * registry), over greenrobot's default EventBus, which the activities' @Subscribe methods listen
 * on. Connection states are posted sticky, so an activity registered later still gets the last one.
 */
public final class CaptureEventBus {
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void postConnection(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /** Delivers an event held back while no activity was resumed. */
    public void deliver(Object event) {
        EventBus.getDefault().post(event);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
