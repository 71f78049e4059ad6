/*
 * Maps EloPlatform ordinals to case numbers for switch statements. PAYPOINT_1 maps to 1,
 * PAYPOINT_REFRESH to 2, and all other ordinals stay 0.
 */
package unnamed;

import com.brivetor.device.enums.EloPlatform;

public abstract class EloPlatformSwitchMap {
    public static final int[] $SwitchMap$com$elo$device$enums$EloPlatform = new int[EloPlatform.values().length];

    static {
        // Each entry is caught separately, so a constant absent from the runtime enum is skipped
        // without failing class initialization.
        try {
            $SwitchMap$com$elo$device$enums$EloPlatform[EloPlatform.PAYPOINT_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$elo$device$enums$EloPlatform[EloPlatform.PAYPOINT_REFRESH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
