/*
 * Mutable holder that starts with a new StateStore, two empty lists and changed set to false; only
 * changed can be reassigned, so the lists can only be changed in place.
 */
package unnamed;

import java.util.ArrayList;

public class PendingState {
    public final StateStore state;
    public final ArrayList listeners;
    public final ArrayList pending;
    public boolean changed;

    public PendingState() {
        changed = false;
        this.state = new StateStore();
        this.listeners = new ArrayList();
        this.pending = new ArrayList();
    }
}
