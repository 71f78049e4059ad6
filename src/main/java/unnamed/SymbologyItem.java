package unnamed;

import com.belvomex.capture.socketcam.symbology.SymbologyEntry;

/** One symbology of a camera scanner's list, and whether the list's filter keeps it switched on. */
public final class SymbologyItem {
    public final SymbologyEntry entry;
    public final boolean enabled;

    public SymbologyItem(SymbologyEntry entry, boolean enabled) {
        this.entry = entry;
        this.enabled = enabled;
    }
}
