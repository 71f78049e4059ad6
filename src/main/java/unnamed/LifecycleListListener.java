package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.List;

/**
 * Keeps an observer in a list while the lifecycle is started; when sticky it is added on any event
 */
public final class LifecycleListListener implements androidx.lifecycle.v {

    public final boolean sticky;
    public final List observers;
    public final ListObserver observer;

    public LifecycleListListener(ListObserver observer, List observers, boolean sticky) {
        this.sticky = sticky;
        this.observers = observers;
        this.observer = observer;
    }

    @Override
    public final void l(p46 source, Lifecycle.Event event) {

        // The contains checks keep the observer in the list at most once. ON_STOP is handled last,
        // so even a sticky observer is absent after a stop until the next event.
        if ( sticky && !observers.contains(observer)) {
            observers.add(observer);
        }
        if ( event == Lifecycle.Event.ON_START && !observers.contains(observer)) {
            observers.add(observer);
        }
        if ( event == Lifecycle.Event.ON_STOP) {
            observers.remove(observer);
        }
    }
}
