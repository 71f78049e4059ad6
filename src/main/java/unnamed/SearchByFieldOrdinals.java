/*
 * Lookup table from the ordinal of each SearchByField constant to a fixed case number, Name 1
 * through MedicalRecommendation 6, so switches can use stable numbers. The array is sized to the
 * enum's current constant count. A listed constant missing from the enum raises NoSuchFieldError,
 * which is caught so that case is skipped. Unlisted constants keep 0.
 */
package unnamed;

import com.dorlelia.pos.utilities.crm.SearchByField;

public abstract class SearchByFieldOrdinals {
    public static final int[] $SwitchMap$com$dorlelia$pos$utilities$crm$SearchByField;

    static {
        int[] ordinals = new int[SearchByField.values().length];
        try {
            ordinals[SearchByField.Name.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchByField.Phone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchByField.Email.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchByField.GovernmentId.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchByField.MedicalCard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchByField.MedicalRecommendation.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$utilities$crm$SearchByField = ordinals;
    }
}
