package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine's wait event (the vendor's scanner SDK): waitFor answers
 * 0 when signalled and 1 on timeout. Nothing signals it here, so every wait times out.
 */
public final class WaitEvent {
    public long waitFor(long timeoutMillis) {
        return 1L;
    }
}
