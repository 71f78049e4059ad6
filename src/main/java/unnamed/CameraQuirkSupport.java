/*
 * Chooses how preview capture intent is handled from a camera's quirk set. The shared checker in
 * Companion runs resolvePreview, which returns a CaptureIntentOverride carrying the set when the
 * preview-quirk check passes or the set holds ImageCaptureFailedForVideoSnapshotQuirk. Otherwise
 * it returns the shared NoCaptureIntentOverride instance.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

public abstract class CameraQuirkSupport {

    public static final CameraQuirkChecker Companion;

    static {
        Companion = new CameraQuirkChecker(0);
    }

    public static final class CameraQuirkChecker {
        /**
         * The int argument is ignored; this only defers to the private constructor.
         */
        public CameraQuirkChecker(int marker) {
            this();
        }

        public final CaptureIntentPolicy resolvePreview(androidx.camera.camera2.compat.quirk.a quirks) {
            // A null quirks argument throws NullPointerException here, before any lookup.
            quirks.getClass();
            QuirkSet quirkSet = quirks.a();
            CaptureIntentPreviewQuirk.a_4.getClass();
            return CaptureIntentPreviewQuirk.a.a(quirkSet) ||
                    quirkSet.contains(ImageCaptureFailedForVideoSnapshotQuirk.class) ?
                    new CaptureIntentOverride(quirkSet) : NoCaptureIntentOverride.INSTANCE;
        }

        private CameraQuirkChecker() {}
    }
}
