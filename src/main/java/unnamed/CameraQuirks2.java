/*
 * Picks the surface registry a camera session should use, depending on which device quirks the
 * quirk source reports.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;

public abstract class CameraQuirks2 {
    public static final QuirkFactory FACTORY = new QuirkFactory(0);

    public static final class QuirkFactory {

        public QuirkFactory(int i) {
            this();
        }

        public final SurfaceRegistry selectQuirkSettings(androidx.camera.camera2.compat.quirk.a quirkSource) {
            // Throws NullPointerException for a null source before any quirk lookup.
            quirkSource.getClass();
            QuirkSet quirks = quirkSource.a();

            // The shared default registry is returned only when none of the three quirks is
            // present; any one of them yields a new QuirkSurfaceRegistry on each call.
            if (!quirks.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class)
                    && !quirks.contains(PreviewOrientationIncorrectQuirk.class)
                    && !quirks.contains(TextureViewIsClosedQuirk.class)) {
                return DefaultSurfaceRegistry.INSTANCE;
            }
            return new QuirkSurfaceRegistry();
        }

        private QuirkFactory() {}
    }
}
