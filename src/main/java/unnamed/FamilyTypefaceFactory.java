/*
 * Builds a Typeface from a single font family by calling Typeface.createFromFamiliesWithDefault
 * reflectively: obtainCreateFromFamiliesWithDefaultMethod looks the method up against the family
 * class, and createFromFamiliesWithDefault wraps one family in an array of the inherited
 * fontFamilyClass and invokes it with a sans-serif fallback.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FamilyTypefaceFactory extends TypefaceCompatBase {

    @Override
    public final Typeface createFromFamiliesWithDefault(Object family) {
        Integer defaultValue = -1;
        try {
            // The reflected method takes an array of families, so the single family goes into a
            // one-element array of the family class.
            final Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) createFromFamiliesWithDefaultMethod.invoke(null, familyArray,
                    "sans-serif", defaultValue, defaultValue);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Unreachable.handle(e);
            return null;
        }
    }

    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class fontFamily) throws NoSuchMethodException {
        final Class<?> paramType;

        paramType = Typeface.class;
        // Typeface.createFromFamiliesWithDefault(FontFamily[], String, int, int)
        final Method createFromFamiliesWithDefault = paramType.getDeclaredMethod(
                "createFromFamiliesWithDefault", Array.newInstance(fontFamily, 1).getClass(),
                String.class, int.class, int.class);
        createFromFamiliesWithDefault.setAccessible(true);
        return createFromFamiliesWithDefault;
    }
}
