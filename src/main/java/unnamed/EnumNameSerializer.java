/*
 * Navigation argument type for an enum class that turns a name string back into its constant. The
 * constructor rejects non-enum classes through Errors2.fail, and typeName reports the class's
 * binary name.
 */
package unnamed;

public final class EnumNameSerializer extends SerializableNavType
{
    public final Class enumClass;
    
    public EnumNameSerializer(final Class enumClass) {
        super(0, enumClass);
        if (!enumClass.isEnum()) {
            Errors2.fail(enumClass, " is not an Enum type.");
            throw null;
        }
        this.enumClass = enumClass;
    }
    
    @Override
    public final String typeName() {
        return this.enumClass.getName();
    }
    
    @Override
    public final Enum fromName(final String s) {
        // A null name throws NullPointerException here, before any search.
        s.getClass();
        final Class enumClass = this.enumClass;
        final Object[] enumConstants = enumClass.getEnumConstants();
        enumConstants.getClass();
        final int length = enumConstants.length;
        int i = 0;
        Object o;
        // Linear scan in declaration order: the first constant whose name passes
        // StringContainsHelper.textEquals with the flag true wins, and running out of constants
        // leaves o null, which leads to the IllegalArgumentException below.
        while (true) {
            if (i >= length) {
                o = null;
                break;
            }
            o = enumConstants[i];
            if (StringContainsHelper.textEquals(((Enum)o).name(), s, true)) {
                break;
            }
            ++i;
        }
        final Enum enum1 = (Enum)o;
        if (enum1 == null) {
            throw new IllegalArgumentException(MessageFormatter.startBuilder("Enum value ", s, " not found for type ").append(enumClass.getName()).append('.').toString());
        }
        return enum1;
    }
}
