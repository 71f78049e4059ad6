/*
 * Abstract field that supplies a descriptor, a value type, a name and a default value; its text
 * reports the name and the default.
 */
package unnamed;

public abstract class DefaultedField {
    public abstract FieldDescriptor getDescriptor();

    public abstract FieldValueType getValueType();

    public abstract Object getDefaultValue();

    public abstract String getName();

    @Override
    public final String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
