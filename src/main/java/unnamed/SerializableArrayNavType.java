/*
 * Navigation argument type for arrays of a Serializable element class. It stores the matching
 * array class, reads and writes values as Bundle serializable entries, and reports the array class
 * name as its name. Default values given as strings are refused, and two instances are equal when
 * they hold the same array class.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SerializableArrayNavType extends NavType {
    public final Class arrayClass;

    public SerializableArrayNavType(Class componentClass) {
        super(true);
        // A class that is not Serializable is passed to Errors2.reject; throw null ends the
        // constructor if reject returns.
        if (!Serializable.class.isAssignableFrom(componentClass)) {
            Errors2.reject(componentClass, " does not implement Serializable.");
            throw null;
        }
        try {
            // Builds the array type from its JVM name; for example, java.lang.String gives
            // "[Ljava.lang.String;", the class of String[].
            this.arrayClass = Class.forName("[L" + componentClass.getName() + ";");
        }
        catch (ClassNotFoundException e) {
            Unreachable.report(e);
            throw null;
        }
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        bundle.getClass();
        // A missing key yields null, and an entry that is not a Serializable[] throws
        // ClassCastException.
        return (Serializable[])bundle.get(key);
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object parseValue(String value) {
        value.getClass();
        throw new UnsupportedOperationException("Arrays don\'t support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Class arrayType = this.arrayClass;
        Serializable[] values = (Serializable[])value;
        key.getClass();
        // cast throws ClassCastException unless the array's runtime type is the stored array class
        // or a subtype of it, so arrays of another element type are never stored.
        arrayType.cast(values);
        bundle.putSerializable(key, values);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so a subclass instance is never equal.
        if (obj == null || !SerializableArrayNavType.class.equals(obj.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.arrayClass, ((SerializableArrayNavType)obj).arrayClass);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
