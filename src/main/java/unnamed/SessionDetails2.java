/*
 * Holds one session ID string; equality, hash and text form all come from that string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails2 {
    @NonNull
    public final String sessionId;

    public SessionDetails2(@NonNull String sessionId) {
        // getClass throws NullPointerException on a null ID, so sessionId is never null afterward.
        sessionId.getClass();
        this.sessionId = sessionId;
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SessionDetails(sessionId=");
        // Yields SessionDetails(sessionId=<id>), appending the ID and a closing parenthesis to the
        // prefix.
        return CommonUtils3.appendStringAndChar(builder, this.sessionId, ')');
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SessionDetails2)) {
            return false;
        } else {
            SessionDetails2 other = (SessionDetails2) o;
            // Intrinsics.areEqual is null-aware, but with a non-null sessionId this reduces to
            // String equality.
            if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
