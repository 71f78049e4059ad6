/*
 * Cancels a cancellable continuation when its job is cancelled. onCancellation gets a Throwable
 * from q(job). If x() holds, it first settles the continuation's ResultCell by compare-and-swap on
 * its result slot. A pending marker is swapped for that Throwable and the handler stops. A
 * Throwable already stored also stops it. Any other value is swapped for null. It then calls i
 * with the Throwable and, when x() is false, n().
 */
package unnamed;

import kotlin.coroutines.Continuation;

import sun.misc.Unsafe;

public final class ContinuationCanceller extends RemovableJobNode {
    public final i01 cont;

    public ContinuationCanceller(i01 cancellableContinuation) {
        this.cont = cancellableContinuation;
    }

    @Override
    public final boolean handlesCancelling() {
        // Returning true asks for this node to be called while the job is cancelling, not only
        // after it completes.
        return true;
    }

    @Override
    public final void onCancellation(Throwable th) {
        kotlinx.coroutines.c job = getJob();
        i01 cancellableContinuation = this.cont;
        Throwable resultFor = cancellableContinuation.q(job);
        if (cancellableContinuation.x()) {
            Continuation continuation = cancellableContinuation.d;
            continuation.getClass();
            ResultCell resultCell = (ResultCell) continuation;
            // Hand the cause to a pending cell; otherwise clear the cell and cancel below.
            retry:
            while (true) {
                Object obj = UnsafeHolder.UNSAFE.getObjectVolatile(resultCell, ResultCell.RESULT_OFFSET);
                PrinterCommand pendingMarker = CoroutineRunner.PENDING_MARKER;
                if (fi5.b(obj, pendingMarker)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        if (unsafe.compareAndSwapObject(resultCell, ResultCell.RESULT_OFFSET, pendingMarker, resultFor)) {
                            // Once the cause is stored in the cell, i and n are skipped.
                            return;
                        }
                    } while (unsafe.getObjectVolatile(resultCell, ResultCell.RESULT_OFFSET) == pendingMarker);
                } else if (obj instanceof Throwable) {
                    // A stored Throwable means the cell already has an outcome.
                    return;
                } else {
                    Unsafe unsafe2;
                    do {
                        unsafe2 = UnsafeHolder.UNSAFE;
                        if (unsafe2.compareAndSwapObject(resultCell, ResultCell.RESULT_OFFSET, obj, null)) {
                            // Clearing the slot leaves both loops and goes on to the i and n calls
                            // below.
                            break retry;
                        }
                    } while (unsafe2.getObjectVolatile(resultCell, ResultCell.RESULT_OFFSET) == obj);
                }
            }
        }
        cancellableContinuation.i(resultFor);
        if (!cancellableContinuation.x()) {
            cancellableContinuation.n();
        }
    }
}
