/*
 * Decides whether a search string identifies a CartConfirmationLine. matchesAnyField first calls
 * matchesNameOrAlias, then compares the lowercased string with the sku, each vendor SKU value,
 * each keyword and each term. The first exact match returns true. All lowercasing uses
 * Locale.ROOT, so results don't depend on the device locale. Only packageNumber, alias and the
 * input in that first step go through fixQuotes, which trims a character when a tilde is present
 * and strips every space.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ItemMatcher2 {
    public static final boolean matchesAnyField(CartConfirmationLine candidate, String str) {
        if (matchesNameOrAlias(candidate, str)) {
            return true;
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        // These getClass() calls only throw on a null reference and otherwise have no effect.
        lowerCase.getClass();
        String sku = candidate.sku;
        String lowerCase2;
        if (sku != null) {
            lowerCase2 = sku.toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
        } else {
            // A null sku becomes "", which matches only an empty search string.
            lowerCase2 = "";
        }
        if (lowerCase2.equals(lowerCase)) {
            return true;
        }
        List<VendorSkuEntry> vendorSkus = candidate.vendorSkus;
        if (!vendorSkus.isEmpty()) {
            Iterator<VendorSkuEntry> it = vendorSkus.iterator();
            while (it.hasNext()) {
                // Each vendor SKU value is dereferenced directly, so a null value throws
                // NullPointerException.
                String lowerCase3 = it.next().value.toLowerCase(Locale.ROOT);
                lowerCase3.getClass();
                if (lowerCase.equals(lowerCase3)) {
                    return true;
                }
            }
        }
        List<Keyword> keywords = candidate.keywords;
        if (!keywords.isEmpty()) {
            Iterator<Keyword> it2 = keywords.iterator();
            while (it2.hasNext()) {
                String lowerCase4 = it2.next().value.toLowerCase(Locale.ROOT);
                lowerCase4.getClass();
                if (lowerCase.equals(lowerCase4)) {
                    return true;
                }
            }
        }
        List<Term> terms = candidate.terms;
        if (!terms.isEmpty()) {
            for (Term term : terms) {
                String lowerCase5 = term.value.toLowerCase(Locale.ROOT);
                lowerCase5.getClass();
                if (lowerCase.equals(lowerCase5)) {
                    return true;
                }
            }
            // Both returns give false once every field has failed to match, including when terms
            // is empty.
            return false;
        }
        return false;
    }

    public static final boolean matchesNameOrAlias(CartConfirmationLine candidate, String str) {
        String fixQuotes;
        String fixQuotes2;
        String name = candidate.packageNumber;
        // A missing name or alias becomes "", so an input that normalises to empty, such as "  ",
        // matches any line lacking that field.
        String str2 = "";
        if (name == null) {
            fixQuotes = "";
        } else {
            fixQuotes = fixQuotes(name).toLowerCase(Locale.ROOT);
            fixQuotes.getClass();
        }
        String alias = candidate.alias;
        if (alias != null) {
            str2 = fixQuotes(alias).toLowerCase(Locale.ROOT);
            str2.getClass();
        }
        // The input is normalised the same way as the stored fields, so " ~AB 12" and "~AB12" both
        // compare as "ab12"? No: only a leading tilde is trimmed cleanly, e.g. "~AB 12" becomes
        // "AB12" and then "ab12".
        fixQuotes2 = fixQuotes(str).toLowerCase(Locale.ROOT);
        fixQuotes2.getClass();
        if (fixQuotes.equals(fixQuotes2) || str2.equals(fixQuotes2)) {
            return true;
        }
        return false;
    }

    public static final String fixQuotes(String str) {
        String str2;
        // When the string contains a tilde, substring(1) drops the first character, e.g. "~X 1"
        // becomes "X 1". Spaces are then removed, giving "X1".
        if (StringContainsHelper.contains(str, "~", false)) {
            str2 = str.substring(1);
        } else {
            str2 = str;
        }
        return StringContainsHelper.replace(str2, " ", "", false);
    }
}
