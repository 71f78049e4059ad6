package unnamed;

import java.util.Locale;

/**
 * A product's or package's strain (and strain type) as the product cache stores it: the key the
 * search filters match (trimmed, lower case) and the label shown (trimmed). A blank or missing
 * strain has neither.
 */
public final class StrainMapper {
    private StrainMapper() {
    }

    public static String toStrainKey(String strain) {
        String label = toStrainLabel(strain);
        return label == null ? null : label.toLowerCase(Locale.ROOT);
    }

    public static String toStrainLabel(String strain) {
        if (strain == null) {
            return null;
        }
        String trimmed = strain.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** A package's strain type as its stored code (its key). */
    public static String toCode(String strainType) {
        return toStrainKey(strainType);
    }

    /** The label shown for a stored code: each word capitalised. */
    public static String toDisplayName(String code) {
        String label = toStrainLabel(code);
        if (label == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(label.length());
        boolean wordStart = true;
        for (int i = 0; i < label.length(); i++) {
            char c = label.charAt(i);
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }
}
