package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * f77 navigation-style type for arrays of one Parcelable class. The constructor checks the element
 * class and derives the matching array class. That array class then names the type, checks values
 * before they are written to a Bundle, and drives equality and hashing. Reading returns whatever
 * the Bundle holds under the key, and default values from strings are refused.
 */
public final class ParcelableArrayType extends f77 {
    public final Class arrayType;

    public ParcelableArrayType(Class cls) {
        super(true);
        // Element classes that do not implement Parcelable are rejected through Errors2.i before
        // any array class is built.
        if (!Parcelable.class.isAssignableFrom(cls)) {
            Errors2.i(cls, " does not implement Parcelable.");
            throw null;
        }
        try {
            // This is the JVM array descriptor, so for android.os.Bundle the string
            // "[Landroid.os.Bundle;" loads the class Bundle[].
            this.arrayType = Class.forName("[L" + cls.getName() + ";");
        } catch (ClassNotFoundException e) {
            Unreachable.n(e);
            throw null;
        }
    }

    @Override
    public final Object a(String str, Bundle bundle) {
        bundle.getClass();
        // A missing key makes Bundle.get return null, and the cast lets null through, so the
        // result is null.
        return (Parcelable[]) bundle.get(str);
    }

    @Override
    public final String b() {
        return this.arrayType.getName();
    }

    @Override
    public final Object d(String str) {
        str.getClass();
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void e(Bundle bundle, String str, Object obj) {
        Parcelable[] parcelableArr = (Parcelable[]) obj;
        str.getClass();
        // The cast throws ClassCastException unless the value is null or an array whose runtime
        // type is this element type's array, for example a plain Parcelable[] when the type is
        // Bundle[].
        this.arrayType.cast(parcelableArr);
        bundle.putParcelableArray(str, parcelableArr);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !ParcelableArrayType.class.equals(obj.getClass())) {
            return false;
        }
        return fi5.b(this.arrayType, ((ParcelableArrayType) obj).arrayType);
    }

    public final int hashCode() {
        return this.arrayType.hashCode();
    }
}
