package unnamed;

/**
 * A status code with the error behind it, if any: what the skipped gift card step hands back to the refund flow
 * (SkipGiftCardResultListener: status "0000", no error). Not StatusResult, whose code is a byte with a state and a
 * message.
 */
public final class StatusResult2 {
    public final String status;
    public final Throwable error;

    public StatusResult2(String status, Throwable error) {
        this.status = status;
        this.error = error;
    }
}
