/*
 * Synchronized store of rollout assignments capped at 128 entries; setAssignments replaces the
 * whole list, and getAssignments returns an unmodifiable copy taken under the lock.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class RolloutAssignments {
    public final ArrayList assignments = new ArrayList();

    public final synchronized List getAssignments() {
        return Collections.unmodifiableList(new ArrayList(this.assignments));
    }

    public final synchronized boolean setAssignments(List list) {
        this.assignments.clear();
        // Larger lists keep only their first 128 entries; a list of 200 stores entries 0 to 127.
        if (list.size() <= 128) {
            return this.assignments.addAll(list);
        }
        Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: 128", null);
        List subList = list.subList(0, 128);
        return this.assignments.addAll(subList);
    }
}
