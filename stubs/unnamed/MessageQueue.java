package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine's message queue (the vendor's scanner SDK; no registry
 * serves it), written from ScannerConsumerTask's calls: whether it is ready, the event signalled
 * when it is not empty, and taking its head. No engine runs here, so it is never ready and holds
 * no message.
 */
public final class MessageQueue {
    /** The SDK's code for "no message" (ScannerConsumerTask treats a result below zero as a failure). */
    public static final long EMPTY = -18L;

    public boolean ready;
    public final WaitEvent notEmptyEvent = new WaitEvent();

    /** Takes the head message into out[0]: the queue is always empty here. */
    public long removeHead(Object[] out) {
        return EMPTY;
    }
}
