/*
 * Navigation argument type named "reference" that stores ints in a Bundle and parses them from
 * text, in hexadecimal after a leading "0x" and in decimal otherwise.
 */
package unnamed;

import android.os.Bundle;

public final class ReferenceNavType extends NavArgType {
    public ReferenceNavType() {
        super(false);
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        bundle.getClass();
        return ContentHelpers.getRequiredInt(str, bundle);
    }

    @Override
    public final String getName() {
        return "reference";
    }

    @Override
    public final Object parseValue(String str) {
        str.getClass();
        int parseInt;
        // "0x7f0a" parses as hex 7f0a = 32522; a bad digit or a hex value above Integer.MAX_VALUE
        // throws NumberFormatException.
        if (StringContainsHelper.startsWith(str, "0x", false)) {
            String substring = str.substring(2);
            kotlin.text.CharsKt.checkRadix(16);
            parseInt = Integer.parseInt(substring, 16);
        } else {
            parseInt = Integer.parseInt(str);
        }
        return Integer.valueOf(parseInt);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        // A value that is not a Number throws ClassCastException before the key is checked.
        int intValue = ((Number) obj).intValue();
        str.getClass();
        bundle.putInt(str, intValue);
    }
}
