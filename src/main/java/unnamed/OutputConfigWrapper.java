/*
 * Wraps a camera2 OutputConfiguration behind Hooks. provide returns the configuration only when
 * asked for exactly that class, and toString delegates to it. On API 26 and later, addSurface
 * passes the surface to ct.a. On older levels it calls WorkSpecMapper.throwIllegalState with a
 * message naming the running API level.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;
import kotlin.jvm.internal.Reflection;

public final class OutputConfigWrapper implements Hooks {
    public final OutputConfiguration configuration;
    public static final en DEFAULT_ADAPTER = new en(0);

    public OutputConfigWrapper(OutputConfiguration outputConfiguration) {
        this.configuration = outputConfiguration;
        outputConfiguration.getSurface();
    }

    public final void addSurface(Surface surface) {
        surface.getClass();
        int i = Build.VERSION.SDK_INT;
        if (i >= 26) {
            if (i >= 26) {
                ct.a(this.configuration, surface);
                return;
            }
            return;
        }
        WorkSpecMapper.throwIllegalState(CommonUtils2.concatWithInt(i, "addSurface is not supported on API ", " (requires API 26)"));
    }

    @Override
    public final Object provide(hh1 kClass) {
        // KClass equality is exact, so a request for a subclass or supertype of
        // OutputConfiguration also gets null.
        if (kClass.equals(Reflection.getOrCreateKotlinClass(OutputConfiguration.class))) {
            return this.configuration;
        }
        return null;
    }

    @Override
    public final String toString() {
        return this.configuration.toString();
    }
}
