/*
 * A single DisposeHandle type that undoes many kinds of registration, chosen by the kind byte
 * given at construction. Each case casts target and argument to the types that registration used,
 * then removes, unregisters or releases accordingly. Kinds 0 through 11 have their own case, and
 * any other byte falls to the view attach-count case. The casts hold only when target and argument
 * match the kind; otherwise dispose throws ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

public final class DisposableAction implements DisposeHandle {
    public final byte kind;

    public final Object target;
    public final Object argument;

    public DisposableAction(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CallbackRegistry) target).unregister((RegisteredCallback) argument);
                break;
            case 1:
                ((StackEntry) target).holder.listeners.remove((LifecycleListListener) argument);
                break;
            case 2: {
                ((androidx.compose.animation.core.e) target).a.l((TransitionEntry) argument);
                break;
            }
            case 3:
                ((ObserverOwner) target).observers.remove(argument);
                break;
            case 4:
                ((androidx.lifecycle.b0) target).j((ObserverAdapter) argument);
                break;
            case 5:
                // The list is read from the target at dispose time, so entries added after
                // construction are released too.
                for (StackEntry entry : (List<StackEntry>) ((ColorState) target).getValue()) {
                    ((EntryStateHost) argument).state().release(entry);
                }
                break;
            case 6:
                ((CallbackRegistry) target).unregister((androidx.activity.compose.a) argument);
                break;
            case 7: {
                ValueHolder mutableState = (ValueHolder) target;
                PendingEvent pendingEvent = (PendingEvent) mutableState.getValue();
                // Cancelling happens only while an event is pending. The cancel event goes to the
                // channel when a marker was given, and the state is set to null either way, so a
                // second dispose finds nothing to cancel.
                if (pendingEvent != null) {
                    CancelEvent cancelEvent = new CancelEvent(pendingEvent);
                    EventMarker eventMarker = (EventMarker) argument;
                    if (eventMarker != null) {
                        ((EventChannel) eventMarker).tryEmitEvent(cancelEvent);
                    }
                    mutableState.setValue(null);
                }
                break;
            }
            case 8: {
                ((androidx.compose.foundation.text.r) target).c.remove((TextChangeListener) argument);
                break;
            }
            case 9: {
                AnimationClock clock = (AnimationClock) target;
                ClockObserver observer = (ClockObserver) argument;
                clock.clockObservers.remove(observer);
                break;
            }
            case 10: {
                AnimationClock clock = (AnimationClock) target;
                CachedBinding cachedBinding = (CachedBinding) argument;
                clock.getClass();
                LazyStateValue lazyStateValue = (LazyStateValue) cachedBinding.stateCell.getValue();
                // The strategy is looked up at dispose time; while the binding's state is still
                // null, nothing is removed.
                if (lazyStateValue != null) {
                    StateStrategy stateStrategy = lazyStateValue.strategy;
                    clock.strategies.remove(stateStrategy);
                    break;
                }
                break;
            }
            case 11: {
                AnimationClock clock = (AnimationClock) target;
                StateStrategy stateStrategy = (StateStrategy) argument;
                clock.strategies.remove(stateStrategy);
                break;
            }
            default: {
                ViewAttachTracker tracker = (ViewAttachTracker) target;
                View view = (View) argument;
                // Attaches are reference counted. From a count of 2, one dispose leaves 1 and
                // skips teardown, and the next reaches 0 and enters the teardown branch. A count
                // already at 0 goes negative and never enters it.
                int count = tracker.attachCount - 1;
                tracker.attachCount = count;
                if (count == 0) {
                    WeakHashMap listenerMap = ViewCompatHelper.listenerMap;
                    ((ViewCompatHelper.ListenerApi) null).setListener(view, null);
                    ViewCallbacks.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(tracker.attachListener);
                    break;
                }
                break;
            }
        }
    }
}
