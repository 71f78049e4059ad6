/*
 * Encodes one protobuf map entry as key field 1 and value field 2, with entryCodec built from the
 * two wire types and defaultInstance.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto$Value;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public final class MapFieldCodec {
    public final CartModuleResult entryCodec;

    public MapFieldCodec(WireFormat$FieldType keyType, WireFormat$FieldType valueType,
            PreferencesProto$Value defaultInstance) {
        this.entryCodec = new CartModuleResult(keyType, valueType, defaultInstance, (byte) 29);
    }

    /**
     * Returns only the two tagged fields' sizes summed; any outer tag or length prefix around the
     * entry is not counted here.
     */
    public static int computeSerializedSize(CartModuleResult entryCodec, Object key, Object value) {
        int keySize = FieldSerializer.computeFieldSize((WireFormat$FieldType) entryCodec.keyType, 1, key);
        return FieldSerializer.computeFieldSize((WireFormat$FieldType) entryCodec.valueType, 2, value) + keySize;
    }

    public static void writeTo(CodedOutputStream output, CartModuleResult entryCodec,
            Object key, Object value) {
        // Key is written before value, matching field numbers 1 and 2.
        FieldSerializer.writeField(output, (WireFormat$FieldType) entryCodec.keyType, 1, key);
        FieldSerializer.writeField(output, (WireFormat$FieldType) entryCodec.valueType, 2, value);
    }
}
