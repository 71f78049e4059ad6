package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;

/**
 * What identifies the app to the decoder's licence activation: its package name, as the
 * NUL-terminated byte string the native side takes (like the other activation arguments).
 */
public final class ActivationHelper {
    private ActivationHelper() {
    }

    public static byte[] getContextBytes(Context context) {
        byte[] name = context.getPackageName().getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[name.length + 1];
        System.arraycopy(name, 0, out, 0, name.length);
        return out;
    }
}
