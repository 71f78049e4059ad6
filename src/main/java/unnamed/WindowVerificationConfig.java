/*
 * Singleton exposing the window library verification mode, fixed at QUIET, for callers to read.
 */
package unnamed;

import androidx.window.core.VerificationMode;

public final class WindowVerificationConfig {
    public static final WindowVerificationConfig INSTANCE = new WindowVerificationConfig();
    public static final VerificationMode verificationMode = VerificationMode.QUIET;

    private WindowVerificationConfig() {
    }
}
