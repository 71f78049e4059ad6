package unnamed;

/**
 * The event a scanner SDK message of id 6 carries (CounterState.event): its type (0 an error whose
 * code is the message's result, 1 decoded data) and its payload.
 */
public final class ScanEvent {
    public int type;
    public final ScanEventPayload payload = new ScanEventPayload();
}
