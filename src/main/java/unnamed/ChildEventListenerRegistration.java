/*
 * Adapts a child-change listener to the event registration contract. createEvent turns a view
 * change into a ChildEvent that holds a snapshot at the changed child's path and the previous
 * sibling's name. fireEvent later routes that event to the listener callback for its type, unless
 * the registration has been detached. withView copies the registration onto another view, and
 * cancellation goes straight to the listener.
 */
package unnamed;

import com.google.firebase.database.core.view.Event$EventType;

public final class ChildEventListenerRegistration extends DatabaseEventRegistration {

    public final QueryReference query;
    public final ChildChangeListener listener;
    public final av8 view;

    public ChildEventListenerRegistration(QueryReference queryReference, ChildChangeListener childChangeListener, av8 querySpec) {
        this.query = queryReference;
        this.listener = childChangeListener;
        this.view = querySpec;
    }

    @Override
    public final DatabaseEventRegistration withView(av8 querySpec) {
        return new ChildEventListenerRegistration(this.query, this.listener, querySpec);
    }

    @Override
    public final ChildEvent createEvent(ViewChange change, av8 querySpec) {
        // The child path is querySpec.a with the change's child key appended. prevName becomes
        // null when the change carries none.
        DatabasePath childPath = querySpec.a.child(change.childKey);
        ChildReference reference = new ChildReference(this.query, childPath);
        ChildSnapshot snapshot = new ChildSnapshot(reference, change.node);
        ChildName prevName = change.prevName;
        return new ChildEvent(change.eventType, this, snapshot, prevName != null ? prevName.name : null);
    }

    @Override
    public final void cancelEvent(DatabaseFailure failure) {
        this.listener.onCancelled(failure);
    }

    @Override
    public final void fireEvent(ChildEvent event) {
        // Events delivered after detachment never reach the listener.
        if (this.detached.get()) {
            return;
        }
        int i = jf1.$SwitchMap$com$google$firebase$database$core$view$Event$EventType[event.eventType.ordinal()];
        ChildSnapshot snapshot = event.snapshot;
        ChildChangeListener listener = this.listener;
        String str = event.prevName;
        // Switch-map values 1 to 4 go to added, changed, moved and removed. Removal passes no
        // previous name, and any other value is ignored.
        if (i == 1) {
            listener.onChildAdded(snapshot, str);
            return;
        }
        if (i == 2) {
            listener.onChildChanged(snapshot, str);
        } else if (i == 3) {
            listener.onChildMoved(snapshot, str);
        } else {
            if (i != 4) {
                return;
            }
            listener.onChildRemoved(snapshot);
        }
    }

    @Override
    public final av8 getView() {
        return this.view;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ChildEventListenerRegistration) {
            ChildEventListenerRegistration childEventListenerRegistration = (ChildEventListenerRegistration) obj;
            // Equality needs listener, query and view to all match, whereas isSameListener
            // compares the listener alone. hashCode mixes the same three fields.
            if (childEventListenerRegistration.listener.equals(this.listener) && childEventListenerRegistration.query.equals(this.query) && childEventListenerRegistration.view.equals(this.view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSameListener(DatabaseEventRegistration registration) {
        return (registration instanceof ChildEventListenerRegistration) && ((ChildEventListenerRegistration) registration).listener.equals(this.listener);
    }

    @Override
    public final boolean respondsTo(Event$EventType event$EventType) {
        // Handles every event type except VALUE.
        return event$EventType != Event$EventType.VALUE;
    }

    public final int hashCode() {
        return this.view.hashCode() + ((this.query.hashCode() + (this.listener.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChildEventRegistration";
    }
}
