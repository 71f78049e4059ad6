/*
 * Table that maps each GiftCardProvider ordinal to a case number from 1 to 4 for switch
 * statements, while ordinals left unset stay 0.
 */
package unnamed;

import com.dorlelia.pos.constants.enums.giftcards.GiftCardProvider;

public abstract class GiftCardProviderSwitchMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$constants$enums$giftcards$GiftCardProvider;

    static {
        int[] values = new int[GiftCardProvider.values().length];
        // Catching NoSuchFieldError lets the table still load if a listed constant is missing from
        // the enum at runtime.
        try {
            values[GiftCardProvider.NoProvider.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[GiftCardProvider.GiveX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[GiftCardProvider.Birchmount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[GiftCardProvider.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$constants$enums$giftcards$GiftCardProvider = values;
    }
}
