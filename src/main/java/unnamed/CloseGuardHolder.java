/*
 * Wraps an Android CloseGuard: begin() reports through the guard if it is still open, and close()
 * marks it closed.
 */
package unnamed;

import android.util.CloseGuard;

public final class CloseGuardHolder
implements Releasable {
    public final CloseGuard closeGuard = new CloseGuard();

    @Override
    public final void begin() {
        this.closeGuard.warnIfOpen();
    }

    @Override
    public final void close() {
        this.closeGuard.close();
    }
}
