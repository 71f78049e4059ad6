/*
 * Lookup tables that turn enum ordinals into case numbers for switches over GiftCardResult and
 * ResourceStatus. Each entry is filled inside a try that ignores NoSuchFieldError, so a missing
 * constant leaves its ordinal mapped to 0 instead of failing class initialisation. Constants that
 * are not listed also map to 0.
 */
package unnamed;

import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.models.PSG.GiftCardResult;

public abstract class SwitchMaps4 {
    public static final int[] $SwitchMap$com$dorlelia$pos$models$PSG$GiftCardResult;
    public static final int[] $SwitchMap$com$dorlelia$pos$constants$enums$ResourceStatus;

    static {
        int[] giftCardMap = new int[GiftCardResult.values().length];
        try {
            // Case numbers start at 1 because 0 stands for an unmapped ordinal.
            giftCardMap[GiftCardResult.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            giftCardMap[GiftCardResult.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$models$PSG$GiftCardResult = giftCardMap;
        int[] statusMap = new int[ResourceStatus.values().length];
        try {
            statusMap[ResourceStatus.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ResourceStatus.Fail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ResourceStatus.Loading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$constants$enums$ResourceStatus = statusMap;
    }
}
