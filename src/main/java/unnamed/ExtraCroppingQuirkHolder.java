/*
 * On construction, stores the ExtraCroppingQuirk that s42.i returns for
 * DeviceQuirkRegistry.quirks.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

public final class ExtraCroppingQuirkHolder {
    public final ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) s42.i(DeviceQuirkRegistry.quirks, ExtraCroppingQuirk.class);
}
