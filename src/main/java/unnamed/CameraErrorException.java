/*
 * Exception for a camera error code plus a retry flag, always reported under the fixed name
 * GRAPH_ERROR.
 */
package unnamed;

public final class CameraErrorException extends CameraException {
    public final int cameraError;
    public final boolean willAttemptRetry;

    @Override
    public final String toString() {
        // Renders as name(cameraError=..., willAttemptRetry=...), with the code turned into text
        // by CameraError.describe.
        StringBuilder sb = new StringBuilder(name);
        sb.append("(cameraError=");
        sb.append((Object) CameraError.describe(this.cameraError));
        sb.append(", willAttemptRetry=");
        sb.append(this.willAttemptRetry);
        sb.append(')');
        return sb.toString();
    }

    public CameraErrorException(int i, boolean z) {
        super("GRAPH_ERROR");
        this.cameraError = i;
        this.willAttemptRetry = z;
    }
}
