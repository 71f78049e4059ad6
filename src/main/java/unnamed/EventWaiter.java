/*
 * Alternates between two SyncEvent objects. The caller keeps the current event in an EventRef, and
 * waitForEvent waits on it. On a successful result other than 1, the other event is stored back
 * into the ref. Results are long status codes judged by SysConstant.isSuccessful, and a failed
 * step is logged and skips the steps after it.
 */
package unnamed;

public class EventWaiter {
    public boolean initialized = false;
    public final SyncEvent primaryEvent = new SyncEvent();
    public final SyncEvent secondaryEvent = new SyncEvent();

    public static class EventRef {
        public SyncEvent event;
    }

    public final long retrieveEvent(EventRef eventRef, SyncEvent[] events) {
        long status;
        events[0] = eventRef.event;
        // A ref that already holds one of this waiter's events is used as is, and the probe below
        // is skipped.
        if (events[0] == this.primaryEvent || events[0] == this.secondaryEvent) {
            events[0] = eventRef.event;
            return 0L;
        }
        // Otherwise the primary event is awaited with argument 1. A successful status of exactly 1
        // picks the primary, and any other success picks the secondary. On failure events[0] keeps
        // the ref's value.
        status = this.primaryEvent.await(1L);
        if (SysConstant.isSuccessful(status)) {
            if (status != 1) {
                events[0] = this.secondaryEvent;
            } else {
                events[0] = this.primaryEvent;
            }
        }
        return status;
    }

    public final long waitForEvent(EventRef eventRef) {
        SyncEvent[] events = new SyncEvent[1];
        long status;
        // An uninitialized waiter yields -19 and a null ref yields -18; both go through the same
        // success check as the later results.
        if (!this.initialized) {
            status = -19L;
        } else if (eventRef == null) {
            status = -18L;
        } else {
            status = 0L;
        }
        long result = status;
        if (SysConstant.isSuccessful(result)) {
            long retrieved = retrieveEvent(eventRef, events);
            result = retrieved;
            SktLogger.logErrorIfFailed(retrieved, "RetrieveEventFromState(state,pEvent)");
        }
        if (SysConstant.isSuccessful(result)) {
            // Waits on whichever event the retrieve step chose, again passing 1.
            long waited = events[0].await(1L);
            result = waited;
            SktLogger.logErrorIfFailed(waited, "pEvent[0].Wait(ulTimeoutMilliseconds)");
        }
        long outcome = result;
        // a successful wait that is not 1 switches to the other event
        if (SysConstant.isSuccessful(outcome) && outcome != 1) {
            SyncEvent current = events[0];
            SyncEvent primary = this.primaryEvent;
            if (current == primary) {
                events[0] = this.secondaryEvent;
            } else {
                events[0] = primary;
            }
        }
        // The ref changes only on success, so after a failure the caller keeps its current event.
        if (SysConstant.isSuccessful(outcome)) {
            eventRef.event = events[0];
        }
        return outcome;
    }
}
