/*
 * Asks the window extensions library for its vendor API level, and turns a missing, stub or broken
 * implementation into 0.
 */
package unnamed;

import android.util.Log;

import androidx.window.core.VerificationMode;
import androidx.window.extensions.WindowExtensionsProvider;

public final class WindowExtensionsVersion {
    /**
     * Singleton instance.
     */
    public static final WindowExtensionsVersion instance = new WindowExtensionsVersion();
    /**
     * The tag is the simple class name, computed once when the class loads.
     */
    public static final String logTag = ClassReferences.of(WindowExtensionsVersion.class).getSimpleName();

    private WindowExtensionsVersion() {
    }

    /**
     * Returns the vendor API level of the window extensions, or 0 when they cannot be used.
     */
    public static int getExtensionApiLevel() {
        final String tag = logTag;
        // Three failures are caught: missing classes, a stub that throws
        // UnsupportedOperationException, and a NullPointerException from the implementation. Each
        // writes its own debug message, but only in LOG verification mode. Any other exception
        // reaches the caller.
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError e) {
            WindowVerificationConfig.INSTANCE.getClass();
            if (WindowVerificationConfig.verificationMode == VerificationMode.LOG) {
                Log.d(tag, "Embedding extension version not found");
            }
        } catch (UnsupportedOperationException e) {
            WindowVerificationConfig.INSTANCE.getClass();
            if (WindowVerificationConfig.verificationMode == VerificationMode.LOG) {
                Log.d(tag, "Stub Extension");
            }
        } catch (NullPointerException e) {
            WindowVerificationConfig.INSTANCE.getClass();
            if (WindowVerificationConfig.verificationMode == VerificationMode.LOG) {
                Log.d(tag, "Error with Extension implementation");
            }
        }
        return 0;
    }
}
