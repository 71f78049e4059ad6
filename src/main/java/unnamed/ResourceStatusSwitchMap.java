/*
 * Builds an array indexed by ResourceStatus ordinal that maps Success, Fail and Loading to 1, 2
 * and 3, while any other ordinal keeps 0.
 */
package unnamed;

import com.dorlelia.pos.constants.enums.ResourceStatus;

// Ordinal lookup table used by switches over ResourceStatus.
public abstract class ResourceStatusSwitchMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$constants$enums$ResourceStatus;

    static {
        int[] ordinals = new int[ResourceStatus.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // while the others still fill.
        try {
            ordinals[ResourceStatus.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResourceStatus.Fail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ResourceStatus.Loading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$constants$enums$ResourceStatus = ordinals;
    }
}
