/*
 * Transfer state recording the latest progress event and an int direction, with equality, hashing
 * and printing over both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class InProgress extends TransferState {
    public final ProgressEvent latestEvent;
    public final int direction;

    public InProgress(ProgressEvent progressEvent, int i) {
        super(0);
        // getClass makes a null event throw NullPointerException at construction.
        progressEvent.getClass();
        this.latestEvent = progressEvent;
        this.direction = i;
    }

    @Override
    public final int hashCode() {
        // Example: an event hash of 5 and a direction of 2 give 5 + 62 = 67.
        return this.latestEvent.hashCode() + (this.direction * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, and the int direction is compared before the event.
        if (obj == null || InProgress.class != obj.getClass()) {
            return false;
        }
        InProgress inProgress = (InProgress) obj;
        if (this.direction != inProgress.direction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestEvent, inProgress.latestEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InProgress(latestEvent=");
        sb.append(this.latestEvent);
        sb.append(", direction=");
        return ObjectUtils2.appendIntCharToBuilder(sb, this.direction, ')');
    }
}
