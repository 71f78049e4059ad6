/*
 * Immutable value holding the font-padding flag and an emoji matching mode, with equals, hashCode
 * and toString built from both fields; defaultStyle holds false and 0.
 */
package unnamed;

/**
 * Additional paragraph styling options: font padding and emoji support matching.
 */
public final class PlatformParagraphStyle {

    public static final ConstructorMarker marker = new ConstructorMarker(0);


    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    /**
     * The argument is ignored; the result equals the no-argument default.
     */
    public PlatformParagraphStyle(int ignored) {
        super();
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        super();
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    public PlatformParagraphStyle() {
        this(0, false);
    }


    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        else {
            final PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
            // Equal only when both the padding flag and the emoji mode match.
            return this.includeFontPadding == platformParagraphStyle.includeFontPadding &&
                    this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231 and 1237 constants as Boolean.hashCode; padding true with mode 0
        // hashes to 31 * 1231 = 38161.
        final int includeFontPadding = this.includeFontPadding ? 1231 : 1237;
        return this.emojiSupportMatch + 31 * includeFontPadding;
    }

    @Override
    public final String toString() {
        // The mode is shown through EmojiMatch.describe rather than as a raw number.
        final String match = EmojiMatch.describe(this.emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding +
                ", emojiSupportMatch=" + match + ")";
    }

public static final class ConstructorMarker {
    private ConstructorMarker() {
        super();
    }
    public ConstructorMarker(final int n) {
        this();
    }
}
    public static final PlatformParagraphStyle defaultStyle = new PlatformParagraphStyle();
}
