/*
 * Orders NamedItem objects by their names with case ignored, lower-casing each name under the root
 * locale before the two are compared.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Locale locale = Locale.ROOT;
        // Both arguments must be NamedItem objects with non-null names; otherwise the cast or
        // toLowerCase throws.
        String first = ((NamedItem) obj).name.toLowerCase(locale);
        first.getClass();
        String second = ((NamedItem) obj2).name.toLowerCase(locale);
        second.getClass();
        return first.compareTo(second);
    }
}
