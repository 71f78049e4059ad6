/*
 * Value object that pairs a set of camera graph ids with a set of camera ids. The constructor
 * checks both sets, so every instance holds at least two graph ids and one camera id per graph id.
 * equals, hashCode and toString each use the two sets.
 */
package unnamed;

import java.util.Set;

public final class ConcurrentCameraGraphs {
    public final Set cameraGraphIds;
    public final Set cameraIds;

    public ConcurrentCameraGraphs(Set cameraGraphIds, Set cameraIds) {
        this.cameraGraphIds = cameraGraphIds;
        this.cameraIds = cameraIds;
        // Construction needs at least two graph ids and exactly as many camera ids as graph ids.
        // For example, graph ids {A, B} with camera ids {X} pass the first check but fail the
        // second.
        if (cameraGraphIds.size() <= 1) {
            ErrorUtils.fail("Check failed.");
            // fail() always throws
            throw null;
        } else if (this.cameraGraphIds.size() != this.cameraIds.size()) {
            ErrorUtils.fail("Check failed.");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConcurrentCameraGraphs)) {
            return false;
        } else {
            ConcurrentCameraGraphs that = (ConcurrentCameraGraphs) other;
            if (!fi5.b(this.cameraGraphIds, that.cameraGraphIds)) {
                return false;
            } else {
                return fi5.b(this.cameraIds, that.cameraIds);
            }
        }
    }

    @Override
    public int hashCode() {
        // This uses the usual 31-multiplier combination, so exchanging the contents of the two
        // sets generally changes the hash.
        int result = this.cameraGraphIds.hashCode();
        return result * 31 + this.cameraIds.hashCode();
    }

    @Override
    public String toString() {
        return "ConcurrentCameraGraphs(cameraGraphIds=" + this.cameraGraphIds + ", cameraIds=" + this.cameraIds
                + ')';
    }
}
