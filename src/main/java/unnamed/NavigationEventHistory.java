/*
 * A value object that pairs a list of history entries with the index of the current one and checks
 * the pair on construction. Equality, hashing and toString all use both fields.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * History entries together with the index of the current one (-1 when the history is empty).
 */
public final class NavigationEventHistory {

    public final List mergedHistory;

    public final int currentIndex;

    public NavigationEventHistory(int currentIndex, List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // The accepted states are an empty list with index -1, or a non-empty list with 0 <=
        // currentIndex < size. For a list of 3, an index of 3 or -1 is rejected, and an empty list
        // with index 0 is rejected too.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            if (mergedHistory.isEmpty() || currentIndex < 0 || currentIndex >= mergedHistory.size()) {
                z57.m(tra.r(currentIndex, "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", "', bounds = '"), kk1.f(mergedHistory), "'.");
                // The fields are assigned before the check, but the failure path ends in a throw,
                // so no invalid instance is returned.
                throw null;
            }
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || NavigationEventHistory.class != o.getClass()) {
            return false;
        }
        NavigationEventHistory other = (NavigationEventHistory) o;
        if (currentIndex != other.currentIndex) {
            return false;
        }
        return fi5.b(mergedHistory, other.mergedHistory);
    }

    public int hashCode() {
        return this.mergedHistory.hashCode() + (this.currentIndex * 31);
    }

    public String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }

    public NavigationEventHistory() {
        // calls primary constructor with defaults
        this(-1, EmptyList.INSTANCE);
    }

}
