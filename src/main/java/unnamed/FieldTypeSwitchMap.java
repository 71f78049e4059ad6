/*
 * Builds a table that maps each protobuf WireFormat.FieldType ordinal to a fixed case number from
 * 1 to 17, so switches over field types can branch on these numbers. The array is sized by the
 * enum's value count at runtime. Entries that are never assigned stay 0. Each assignment sits in
 * its own try block: a constant absent from the runtime enum raises NoSuchFieldError, which is
 * swallowed, so only that entry stays unset while the rest are still filled.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

/* Ordinal lookup table for switches over protobuf wire field types. */
public abstract class FieldTypeSwitchMap
{
    /**
     * Indexed by FieldType.ordinal(); each value is the case number, or 0 for any constant not
     * assigned below.
     */
    public static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType = new int[WireFormat$FieldType.values().length];

    /**
     * Runs once when the class is first initialised, before any switch can read the table.
     */
    static
    {
        try
        {
            // BOOL becomes case 1; the numbers then follow this listing order, not the enum's own
            // order.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.BOOL.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            // If BYTES were missing at runtime, only its slot would stay 0 and DOUBLE would still
            // get 3.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.BYTES.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.DOUBLE.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FIXED32.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SFIXED32.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FIXED64.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SFIXED64.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            // FLOAT is case 8 whatever its ordinal is; the ordinal only chooses the slot.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.FLOAT.ordinal()] = 8;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.ENUM.ordinal()] = 9;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.INT32.ordinal()] = 10;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.UINT32.ordinal()] = 11;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.INT64.ordinal()] = 12;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.UINT64.ordinal()] = 13;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            // MESSAGE maps to 14; a switch that reads this table sees 14 for it in every build.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.MESSAGE.ordinal()] = 14;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SINT32.ordinal()] = 15;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.SINT64.ordinal()] = 16;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            // STRING is last, at case 17, so valid case numbers run from 1 to 17 and 0 means
            // unmapped.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[WireFormat$FieldType.STRING.ordinal()] = 17;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
