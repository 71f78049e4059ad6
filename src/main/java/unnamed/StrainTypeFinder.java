/*
 * Picks two string values out of a list of SpecificationField. The first value comes from the
 * first field that passes a ProductLibraryMapper predicate and has a non-blank Value. The second
 * comes from the first field whose StringId or DisplayName looks like "strain type" and has a
 * non-blank Value. The two searches are independent, so one field can supply both values, and
 * either value is null when no field qualifies.
 */
package unnamed;

import com.dorlelia.pos.models.productlibrary.SpecificationField;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class StrainTypeFinder {
    /**
     * Case-insensitive, and allows any mix of spaces, underscores and hyphens, or none, between
     * the words. "Strain Type", "strain_type", "STRAIN-TYPE" and "straintype" all match.
     */
    public static final Regex STRAIN_TYPE_REGEX = new Regex("strain[\\s_-]*type", RegexOption.IGNORE_CASE);

    public static final StringPair findStrainTypeValues(ArrayList arrayList) {
        Object obj;
        Object obj2;
        String str;
        Function1 predicate = new ProductLibraryMapper((byte) 25);
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                SpecificationField specificationField = (SpecificationField) obj;
                // A field that matches but has a null or blank Value does not stop the search; a
                // later field can still supply the value.
                if (!(Boolean) predicate.invoke(specificationField)) {
                    continue;
                } else {
                    String str2 = specificationField.Value;
                    if (str2 != null && !StringsKt.isBlank(str2)) {
                        break;
                    }
                }
            } else {
                obj = null;
                break;
            }
        }
        if (obj != null) {
            str = ((SpecificationField) obj).Value;
        } else {
            str = null;
        }
        // The second pass starts over from the head of the list, whatever the first pass found.
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (it2.hasNext()) {
                obj2 = it2.next();
                SpecificationField specificationField2 = (SpecificationField) obj2;
                if (matchesStrainType(specificationField2)) {
                    String str3 = specificationField2.Value;
                    if (str3 != null && !StringsKt.isBlank(str3)) {
                        break;
                    }
                }
            } else {
                obj2 = null;
                break;
            }
        }
        return new StringPair(str, obj2 != null ? ((SpecificationField) obj2).Value : null);
    }

    public static final boolean matchesStrainType(SpecificationField specificationField) {
        // Checks both the id and the display name, so a match in either one is enough.
        ArrayList asArrayList = ArrayConverter.asArrayList(new String[]{specificationField.StringId, specificationField.DisplayName});
        if (!asArrayList.isEmpty()) {
            Iterator it = asArrayList.iterator();
            while (it.hasNext()) {
                // containsMatchIn searches for a substring, so a name like "Primary strain type"
                // also matches.
                if (STRAIN_TYPE_REGEX.containsMatchIn((String) it.next())) {
                    return true;
                }
            }
        }
        return false;
    }
}
