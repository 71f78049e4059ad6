/*
 * Bundles several unrelated callbacks in one class. A type byte picks the mapping in apply_2 and
 * the curve in transfer. handle backs a request with a new SurfaceTexture, and getComponents
 * returns a Firebase registrar's components. The static helpers build an error message and throw
 * it.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;

import com.google.firebase.components.ComponentRegistrar;
import com.zebra.sdk.comm.ConnectionException;

import java.util.List;

public final class TypedDispatcher implements ListenableFunction, EventHandler2, m01, ScrollCallback, mo1 {
    /**
     * Only apply_2 and transfer read this field; the other methods behave the same for every
     * value.
     */
    public final byte type;

    public TypedDispatcher(byte b) {
        this.type = b;
    }

    public static String socModel() {
        return Build.SOC_MODEL;
    }

    public static void throwInvalidReadResult(int result, Object stream) {
        String message = stream + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy.";
        throw new IllegalStateException(message);
    }

    public static void appendAndThrowIllegalArgument(Object value, StringBuilder builder) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwConnectionException(String message) {
        try {
            // ConnectionException is checked, so sneakyThrow lets it leave a method that declares
            // no throws clause.
            throw new ConnectionException(message);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void throwIllegalArgument(String prefix, int number, Object suffix) {
        String message = new StringBuilder(prefix).append(number).append(suffix).toString();
        throw new IllegalArgumentException(message);
    }

    public static void appendAndThrowIllegalState(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (type) {
            case 6:
                // Type 6 wraps the argument in an ih8. Every other type returns field a of the
                // argument cast to b0b.
                return new ih8((hh8) obj);
            default:
                return ((b0b) obj).a;
        }
    }

    @Override
    public final void handle(gva request) {
        // The texture is created with name 0 and detached from the GL context at once. Its buffer
        // size follows the width and height of request.b.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        bz0 releaseCallback = new bz0(surface, surfaceTexture, (byte) 0);
        request.a(surface, tx2.a(), releaseCallback);
    }

    @Override
    public final double transfer(double d) {
        switch (this.type) {
            case 20: {
                il1 instance = il1.a;
                double abs = d < 0.0d ? -d : d;
                // Cases 20 and 21 are inverses of each other and keep the sign through copySign.
                // Each uses a linear segment near zero and a power curve above it, and the
                // segments meet because 0.04045 × 0.07739938 ≈ 0.0031308. Example: case 21 maps
                // 0.5 to (0.94787 × 0.5 + 0.05213)^2.4 ≈ 0.214, and case 20 maps 0.214 back to
                // about 0.5.
                return Math.copySign(abs >= 0.0031308049535603718d ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : abs / 0.07739938080495357d, d);
            }
            case 21: {
                il1 instance = il1.a;
                double abs = d < 0.0d ? -d : d;
                return Math.copySign(abs >= 0.04045d ? Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d) : abs * 0.07739938080495357d, d);
            }
            case 22: {
                il1 instance = il1.a;
                lgb params = il1.d_3;
                instance.getClass();
                // Cases 22 to 24 and the default pass il1.d_3 or il1.e to il1.b, il1.a, il1.d or
                // il1.c. The getClass calls throw NullPointerException if il1.a is null.
                return il1.b(params, d);
            }
            case 23: {
                il1 instance = il1.a;
                lgb params = il1.d_3;
                instance.getClass();
                return il1.a(params, d);
            }
            case 24: {
                il1 instance = il1.a;
                lgb params = il1.e;
                instance.getClass();
                return il1.d(params, d);
            }
            default: {
                il1 instance = il1.a;
                lgb params = il1.e;
                instance.getClass();
                return il1.c(params, d);
            }
        }
    }

    @Override
    public final void cancel() {
        l01 state = l01.a;
    }

    public TypedDispatcher(tnb marker, byte b) {
        this.type = b;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
