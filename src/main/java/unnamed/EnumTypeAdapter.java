/*
 * Converts enum constants of one class to and from JSON strings. The constructor reflects over the
 * enum's constant fields and fills three maps: serialized names (including alternates) to
 * constants, toString values to constants, and constants to their serialized name. read tries the
 * serialized name first, then the toString value; write emits the serialized name. JSON null and
 * Java null map to each other in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

public final class EnumTypeAdapter extends JsonTypeAdapter {
    public final HashMap nameToConstant;
    public final HashMap stringToConstant;
    public final HashMap constantToName;

    public static final EnumAdapterFactory FACTORY = new EnumAdapterFactory();

    public EnumTypeAdapter(Class cls) {
        try {
            Field[] declaredFields = cls.getDeclaredFields();
            int length = declaredFields.length;
            int i = 0;
            // Enum-constant fields are compacted to the front of the same array, with i counting
            // them, so the copy keeps just those fields.
            for (int i2 = 0; i2 < length; i2++) {
                Field field = declaredFields[i2];
                if (field.isEnumConstant()) {
                    declaredFields[i] = field;
                    i++;
                }
            }
            Field[] enumFields = Arrays.copyOf(declaredFields, i);
            // Sizes the maps so i entries fit under HashMap's default 0.75 load factor; e.g. 3
            // constants give ceil(4.0) = 4.
            int capacity = (int) Math.ceil(i / 0.75f);
            this.nameToConstant = new HashMap(capacity);
            this.stringToConstant = new HashMap(capacity);
            this.constantToName = new HashMap(capacity);
            // Needed so field.get(null) can read each static constant field.
            AccessibleObject.setAccessible(enumFields, true);
            for (Field field2 : enumFields) {
                Enum constant = (Enum) field2.get(null);
                String name = constant.name();
                String string = constant.toString();
                JsonName annotation = (JsonName) field2.getAnnotation(JsonName.class);
                // An annotation replaces name() as the written name; its alternates are only added
                // for reading.
                if (annotation != null) {
                    name = annotation.value();
                    for (String str : annotation.alternate()) {
                        this.nameToConstant.put(str, constant);
                    }
                }
                this.nameToConstant.put(name, constant);
                this.stringToConstant.put(string, constant);
                this.constantToName.put(constant, name);
            }
        } catch (IllegalAccessException e) {
            // The throw null ends the constructor by throwing in every case, so the final maps are
            // never left unassigned.
            ThrowHelpers.throwAssertionError(e);
            throw null;
        }
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.nextNull();
            return null;
        }
        String name = jsonInput.nextString();
        Enum constant = (Enum) this.nameToConstant.get(name);
        // A string matching neither a serialized name nor a toString value reads as null.
        return constant == null ? (Enum) this.stringToConstant.get(name) : constant;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) throws IOException {
        Enum constant = (Enum) obj;
        // A null constant is written as a JSON null value.
        jsonOutput.value(constant == null ? null : (String) this.constantToName.get(constant));
    }
}
