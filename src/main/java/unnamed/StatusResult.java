/*
 * Holds a result code, state and message; the int code is narrowed to a byte, so 300 is stored as
 * 44.
 */
package unnamed;

public final class StatusResult {
    public final byte resultCode;
    public final ResultState state;
    public final String message;

    public StatusResult(int resultCode, ResultState state, String message) {
        this.resultCode = (byte) resultCode;
        this.state = state;
        this.message = message;
    }
}
