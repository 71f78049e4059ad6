/*
 * Fetches a SmallDisplaySizeQuirk once per instance through MessageFormatter.i and keeps it cast.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

public final class CameraQuirks {
   public final SmallDisplaySizeQuirk smallDisplayQuirk = (SmallDisplaySizeQuirk) MessageFormatter.i(cw2.a, SmallDisplaySizeQuirk.class);
}
