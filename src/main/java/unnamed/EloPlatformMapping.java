/*
 * Lookup table from each platform enum constant's ordinal to a small case number. The listed
 * constants get 1 through 7, and any other ordinal stays 0. The table is built once during class
 * initialisation.
 */
package unnamed;

import com.brivetor.device.enums.EloPlatform;

public abstract class EloPlatformMapping {
    public static final int[] $SwitchMap$com$elo$device$enums$EloPlatform = new int[EloPlatform.values().length];

    static {
        // Each assignment has its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError and leaves its slot at 0, without stopping the remaining entries or
        // failing class initialisation.
        try {
            $SwitchMap$com$elo$device$enums$EloPlatform[EloPlatform.PAYPOINT_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$elo$device$enums$EloPlatform[EloPlatform.PAYPOINT_REFRESH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$elo$device$enums$EloPlatform[EloPlatform.PAYPOINT_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$elo$device$enums$EloPlatform[EloPlatform.AECM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$elo$device$enums$EloPlatform[EloPlatform.I_SERIES_1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$elo$device$enums$EloPlatform[EloPlatform.I_SERIES_2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$elo$device$enums$EloPlatform[EloPlatform.PUCK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
