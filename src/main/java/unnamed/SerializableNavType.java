/*
 * Navigation argument type for a Serializable class, storing values in an Android Bundle under a
 * key. Both constructors reject classes that are not Serializable; the one-argument constructor
 * also rejects enums. Default values cannot be parsed from strings.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends NavArgType {
    public final Class type;

    public SerializableNavType(int i, Class type) {
        super(false);
        if (Serializable.class.isAssignableFrom(type)) {
            this.type = type;
            return;
        }
        Errors2.throwIllegalArgument(type, " does not implement Serializable.");
        // Throwing null raises NullPointerException, so the constructor never finishes with type
        // unassigned even if the helper returns.
        throw null;
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        bundle.getClass();
        // A missing key yields null from the Bundle, and casting null succeeds.
        return (Serializable) bundle.get(key);
    }

    @Override
    public String getName() {
        return this.type.getName();
    }

    @Override
    public Serializable parseValue(String value) {
        value.getClass();
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Serializable value2 = (Serializable) value;
        key.getClass();
        value2.getClass();
        // Class.cast throws ClassCastException for a value of the wrong class before anything is
        // stored.
        this.type.cast(value2);
        bundle.putSerializable(key, value2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the class, so instances from either constructor compare equal
        // when they hold the same class.
        return (obj instanceof SerializableNavType) && this.type.equals(((SerializableNavType) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    public SerializableNavType(Class type) {
        super(true);
        if (!Serializable.class.isAssignableFrom(type)) {
            Errors2.throwIllegalArgument(type, " does not implement Serializable.");
            throw null;
        }
        if (!type.isEnum()) {
            this.type = type;
        } else {
            Errors2.throwIllegalArgument(type, " is an Enum. You should use EnumType instead.");
            throw null;
        }
    }
}
