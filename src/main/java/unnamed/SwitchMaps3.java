/*
 * Builds two ordinal-indexed tables that map the constants of SearchByField and
 * CustomerIntakeFailureType to small case numbers for switch statements. Each array is sized by
 * its enum's values() at run time. Listed constants get numbers from 1 upward in the order shown,
 * and every other constant stays 0. Each assignment catches NoSuchFieldError, so a constant absent
 * at run time leaves its entry at 0 without stopping the rest.
 */
package unnamed;

import com.dorlelia.pos.gateways.crm.CustomerIntakeFailureType;
import com.dorlelia.pos.utilities.crm.SearchByField;

public abstract class SwitchMaps3 {
    public static final int[] $SwitchMap$com$dorlelia$pos$utilities$crm$SearchByField;
    public static final int[] $SwitchMap$com$dorlelia$pos$gateways$crm$CustomerIntakeFailureType;

    static {
        int[] searchFields = new int[SearchByField.values().length];
        try {
            // If Phone had ordinal 3, searchFields[3] would become 2, whatever place Phone holds
            // in the enum.
            searchFields[SearchByField.Name.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            searchFields[SearchByField.Phone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            searchFields[SearchByField.Email.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            searchFields[SearchByField.GovernmentId.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            searchFields[SearchByField.MedicalCard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            searchFields[SearchByField.MedicalRecommendation.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dorlelia$pos$utilities$crm$SearchByField = searchFields;
        int[] failureTypes = new int[CustomerIntakeFailureType.values().length];
        try {
            failureTypes[CustomerIntakeFailureType.Cancelled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            failureTypes[CustomerIntakeFailureType.Failure.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dorlelia$pos$gateways$crm$CustomerIntakeFailureType = failureTypes;
    }
}
