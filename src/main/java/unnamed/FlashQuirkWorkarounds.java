/*
 * Chooses how flash is handled for a camera. The factory checks cameraQuirks for
 * UseTorchAsFlashQuirk and returns a new workaround object built from its three arguments when the
 * check is true. Otherwise it returns the shared NoFlashWorkaround instance.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

public abstract class FlashQuirkWorkarounds {
    public static final Factory FACTORY = new Factory(0);

    public static final class Factory {

        public Factory(int unused) {
            this();
        }

        public final SuspendableCondition createFlashWorkaround(androidx.camera.camera2.compat.quirk.a cameraQuirks,
                                                                CameraXComponent imageCaptureQuerier, WorkaroundConfig workaroundSelector) {

            // Calling getClass() on each argument throws NullPointerException for a null one
            // before any other work is done.
            cameraQuirks.getClass();

            imageCaptureQuerier.getClass();

            workaroundSelector.getClass();

            boolean useTorchAsFlashQuirk = cameraQuirks.a().a(UseTorchAsFlashQuirk.class);

            if (useTorchAsFlashQuirk) {
                return new androidx.camera.camera2.compat.workaround.b(cameraQuirks, imageCaptureQuerier,
                        workaroundSelector);
            }

            return NoFlashWorkaround.INSTANCE;
        }

        private Factory() {
        }
    }
}
