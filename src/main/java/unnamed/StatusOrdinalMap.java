/*
 * Maps each Glide Status constant's ordinal to a fixed case number from 1 to 4, so switch code
 * keeps working if the enum order changes. Ordinals not listed stay 0.
 */
package unnamed;

import com.bumptech.glide.integration.ktx.Status;

// Switch table from Status ordinals to case indices
public abstract class StatusOrdinalMap {
    public static final int[] $SwitchMap$com$bumptech$glide$integration$ktx$Status;

    static {
        int[] table = new int[Status.values().length];
        try {
            table[Status.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Status.CLEARED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Status.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[Status.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bumptech$glide$integration$ktx$Status = table;
    }
}
