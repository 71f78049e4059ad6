/*
 * Builds a NavArgument from the builder's type, nullability, default value and presence flag. When
 * no type is set, it infers one from the runtime class of the default value. The checks run in
 * this order: primitive boxes and primitive arrays, String or null, String arrays, arrays of
 * Parcelable and then Serializable elements, and finally single Parcelable, Enum and Serializable
 * values. A value that matches none of these goes to ThrowHelpers.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public final class NavArgumentBuilder {

    public NavType navType;
    public boolean nullable;
    public Object value;
    public boolean defaultValuePresent;

    public final NavArgument build() {
        NavType type = this.navType;
        // The label lets the array branches jump straight to the constructor call with a freshly
        // built type.
        resolved: {
            if (type == null) {
                NavTypeCompanion companion = NavType.Companion;
                Object value = this.value;
                companion.getClass();
                if (value instanceof Integer) {
                    type = NavType.IntType;
                    type.getClass();
                } else if (value instanceof int[]) {
                    type = NavType.IntArrayType;
                    type.getClass();
                } else if (value instanceof Long) {
                    type = NavType.LongType;
                    type.getClass();
                } else if (value instanceof long[]) {
                    type = NavType.LongArrayType;
                    type.getClass();
                } else if (value instanceof Float) {
                    type = NavType.FloatType;
                    type.getClass();
                } else if (value instanceof float[]) {
                    type = NavType.FloatArrayType;
                    type.getClass();
                } else if (value instanceof Boolean) {
                    type = NavType.BoolType;
                    type.getClass();
                } else if (value instanceof boolean[]) {
                    type = NavType.BoolArrayType;
                    type.getClass();
                } else if (!(value instanceof String) && value != null) {
                    type = null;
                } else {
                    type = NavType.StringType;
                    type.getClass();
                }
                // A null type here means the value is a non-null object that is neither a String
                // nor a primitive box or array.
                if (type == null) {
                    // String arrays are checked before generic Serializable arrays, so String[]
                    // gets StringArrayType even though String is Serializable.
                    if (value instanceof Object[] && (Object[]) value instanceof String[]) {
                        type = NavType.StringArrayType;
                        type.getClass();
                    } else {
                        value.getClass();
                        if (value.getClass().isArray()) {
                            Class componentType = value.getClass().getComponentType();
                            componentType.getClass();
                            // For arrays whose elements are both Parcelable and Serializable, the
                            // Parcelable check wins.
                            if (Parcelable.class.isAssignableFrom(componentType)) {
                                type = new ParcelableArrayType(Objects.requireNonNull(value.getClass().getComponentType()));
                                break resolved;
                            }
                        }
                        if (value.getClass().isArray()) {
                            Class componentType = value.getClass().getComponentType();
                            componentType.getClass();
                            // Example: an Integer[] default is not int[], so it passes the
                            // primitive checks and lands here as a SerializableArrayNavType of
                            // Integer.
                            if (Serializable.class.isAssignableFrom(componentType)) {
                                type = new SerializableArrayNavType(Objects.requireNonNull(value.getClass().getComponentType()));
                                break resolved;
                            }
                        }
                        // Parcelable is tested before Enum, and Enum before Serializable, because
                        // enums are Serializable and would otherwise get SerializableNavType.
                        if (value instanceof Parcelable) {
                            type = new ParcelableNavType(value.getClass());
                        } else if (value instanceof Enum) {
                            type = new EnumNameSerializer(value.getClass());
                        } else {
                            if (!(value instanceof Serializable)) {
                                // An unsupported type is passed to ThrowHelpers with its class
                                // name, and the method then returns null instead of an argument.
                                ThrowHelpers.throwIllegalArgumentWithPair("Object of type ", value.getClass().getName(),
                                        " is not supported for navigation arguments.");
                                return null;
                            }
                            type = new SerializableNavType(value.getClass());
                        }
                    }
                }
            }
        }
        return new NavArgument(type, this.nullable, this.value, this.defaultValuePresent);
    }
}
