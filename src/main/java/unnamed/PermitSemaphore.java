/*
 * Passes the permit count to its superclass and adds the SemaphoreContract interface.
 */
package unnamed;

public final class PermitSemaphore extends kotlinx.coroutines.sync.b implements SemaphoreContract {

    public PermitSemaphore(int permits) {
        super(permits);
    }
}
