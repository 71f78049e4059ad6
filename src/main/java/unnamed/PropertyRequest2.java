package unnamed;

import java.util.List;

/**
 * One property of a capture device, as the capture SDK asks for, sets or reports it: its id, its
 * value type and the value in the slot of that type. The type is the digit the id carries in bits
 * 16 to 19 (1 none, 2 byte, 3 int, 4 array, 5 string, 7 data source).
 */
public final class PropertyRequest2 {
    public final int id;
    public final int type;
    public final List<Integer> listValue;
    public final Byte byteValue;
    public final Integer intValue;
    public final String stringValue;
    public final DataSourceStatus dataSourceValue;
    public final byte[] bytesValue;
    public final Object objectValue;

    public PropertyRequest2(int id, int type, List<Integer> listValue, Byte byteValue, Integer intValue,
            String stringValue, DataSourceStatus dataSourceValue, byte[] bytesValue, Object objectValue) {
        this.id = id;
        this.type = type;
        this.listValue = listValue;
        this.byteValue = byteValue;
        this.intValue = intValue;
        this.stringValue = stringValue;
        this.dataSourceValue = dataSourceValue;
        this.bytesValue = bytesValue;
        this.objectValue = objectValue;
    }

    private static int typeOf(int id) {
        return (id >> 16) & 0xF;
    }

    public static PropertyRequest2 withoutValue(int id) {
        return new PropertyRequest2(id, typeOf(id), null, null, null, null, null, null, null);
    }

    public static PropertyRequest2 ofByte(int id, byte value) {
        return new PropertyRequest2(id, typeOf(id), null, value, null, null, null, null, null);
    }

    public static PropertyRequest2 ofInt(int id, int value) {
        return new PropertyRequest2(id, typeOf(id), null, null, value, null, null, null, null);
    }

    public static PropertyRequest2 ofString(int id, String value) {
        return new PropertyRequest2(id, typeOf(id), null, null, null, value, null, null, null);
    }

    public static PropertyRequest2 ofBytes(int id, byte[] value) {
        return new PropertyRequest2(id, typeOf(id), null, null, null, null, null, value, null);
    }
}
