/*
 * Builds thirteen text styles. Each one starts from TextStyles.DEFAULT_STYLE, gets its own size,
 * weight, em or sp value and line height through TextStyleHolder.copy, then receives
 * FontDefaults.DEFAULT_FONT_FAMILY through TextStyles.withDefaultFontFamily. The constructor takes
 * no arguments, so every instance is built from the same inputs. equals and hashCode cover all
 * thirteen fields.
 */
package unnamed;

public final class Typography {
    public final TextStyleHolder h1;
    public final TextStyleHolder h2;
    public final TextStyleHolder h3;
    public final TextStyleHolder h4;
    public final TextStyleHolder h5;
    public final TextStyleHolder h6;
    public final TextStyleHolder subtitle1;
    public final TextStyleHolder subtitle2;
    public final TextStyleHolder body1;
    public final TextStyleHolder body2;
    public final TextStyleHolder button;
    public final TextStyleHolder caption;
    public final TextStyleHolder overline;

    public Typography() {
        // getClass throws NullPointerException if FontDefaults.INSTANCE is null, before any style
        // is built.
        FontDefaults.INSTANCE.getClass();
        final FontFamilyHolder fontFamily = FontDefaults.DEFAULT_FONT_FAMILY;
        final TextStyleHolder defaultStyle = TextStyles.DEFAULT_STYLE;

        final TextStyleHolder h1Base;
        final TextStyleHolder h2Base;
        final TextStyleHolder h3Base;
        final TextStyleHolder h4Base;
        final TextStyleHolder h5Base;
        final TextStyleHolder h6Base;
        final TextStyleHolder subtitle1Base;
        final TextStyleHolder subtitle2Base;
        final TextStyleHolder body1Base;
        final TextStyleHolder body2Base;

        final TextStyleHolder button;
        final TextStyleHolder caption;
        final TextStyleHolder overline;

        final TextStyleHolder h1Styled;
        final TextStyleHolder h2Styled;
        final TextStyleHolder h3Styled;
        final TextStyleHolder h4Styled;
        final TextStyleHolder h5Styled;
        final TextStyleHolder h6Styled;
        final TextStyleHolder subtitle1Styled;
        final TextStyleHolder subtitle2Styled;
        final TextStyleHolder body1Styled;
        final TextStyleHolder body2Styled;
        final TextStyleHolder buttonStyled;
        final TextStyleHolder captionStyled;
        final TextStyleHolder overlineStyled;

        // Three weights are used: Light for h1 and h2; Medium for h6, subtitle2 and button; Normal
        // for the other eight styles.
        FontWeightCompanion weightCompanion = FontWeight.Companion;
        weightCompanion.getClass();
        FontWeight light = FontWeight.Light;
        long fontSize96 = CartUtils.sp(96);
        long lineHeight112 = CartUtils.sp(112);
        // h1 uses 96 sp text on a 112 sp line, with an em value of -1.5. The 0L, null and zero
        // arguments and the trailing constant are the same in all thirteen calls, so only size,
        // weight, the em or sp value and line height differ between styles.
        h1Base = TextStyleHolder.copy(defaultStyle, 0L, fontSize96, light, null, CartUtils.em(-1.5), null, 0, 0, lineHeight112, null, null, 16646009);

        weightCompanion.getClass();
        long fontSize60 = CartUtils.sp(60);
        long lineHeight72 = CartUtils.sp(72);
        // h2 uses 60 sp on a 72 sp line, with em -0.5, still Light.
        h2Base = TextStyleHolder.copy(defaultStyle, 0L, fontSize60, light, null, CartUtils.em(-0.5), null, 0, 0, lineHeight72, null, null, 16646009);

        weightCompanion.getClass();
        final FontWeight normal = FontWeight.Normal;
        long fontSize48 = CartUtils.sp(48);
        long lineHeight56 = CartUtils.sp(56);
        // h3 uses 48 sp on a 56 sp line. Like h5, it passes CartUtils.sp(0) where the other styles
        // pass an em value.
        h3Base = TextStyleHolder.copy(defaultStyle, 0L, fontSize48, normal, null, CartUtils.sp(0), null, 0, 0, lineHeight56, null, null, 16646009);

        weightCompanion.getClass();
        long fontSize34 = CartUtils.sp(34);
        long lineHeight36 = CartUtils.sp(36);
        // h4 uses 34 sp on a 36 sp line, so its line is only 2 sp taller than the text, with em
        // 0.25.
        h4Base = TextStyleHolder.copy(defaultStyle, 0L, fontSize34, normal, null, CartUtils.em(0.25), null, 0, 0, lineHeight36, null, null, 16646009);

        weightCompanion.getClass();
        long fontSize24 = CartUtils.sp(24);
        long lineHeight24 = CartUtils.sp(24);
        // h5 has size and line height both 24 sp, the only style where they are equal.
        h5Base = TextStyleHolder.copy(defaultStyle, 0L, fontSize24, normal, null, CartUtils.sp(0), null, 0, 0, lineHeight24, null, null, 16646009);

        weightCompanion.getClass();
        final FontWeight medium = FontWeight.Medium;
        long fontSize20 = CartUtils.sp(20);
        long lineHeight24b = CartUtils.sp(24);
        // h6 uses 20 sp on a 24 sp line, Medium, em 0.15.
        h6Base = TextStyleHolder.copy(defaultStyle, 0L, fontSize20, medium, null, CartUtils.em(0.15), null, 0, 0, lineHeight24b, null, null, 16646009);

        weightCompanion.getClass();
        long fontSize16 = CartUtils.sp(16);
        long lineHeight24c = CartUtils.sp(24);
        // subtitle1 uses 16 sp on a 24 sp line with em 0.15, the same em as h6 but at Normal
        // weight.
        subtitle1Base = TextStyleHolder.copy(defaultStyle, 0L, fontSize16, normal, null, CartUtils.em(0.15), null, 0, 0, lineHeight24c, null, null, 16646009);

        weightCompanion.getClass();
        long fontSize14 = CartUtils.sp(14);
        long lineHeight24d = CartUtils.sp(24);
        // subtitle2 uses 14 sp on a 24 sp line, Medium, em 0.1.
        subtitle2Base = TextStyleHolder.copy(defaultStyle, 0L, fontSize14, medium, null, CartUtils.em(0.1), null, 0, 0, lineHeight24d, null, null, 16646009);

        weightCompanion.getClass();
        long fontSize16b = CartUtils.sp(16);
        long lineHeight24e = CartUtils.sp(24);
        // body1 matches subtitle1 in size, line height and weight, and differs only in its em
        // value, 0.5 against 0.15.
        body1Base = TextStyleHolder.copy(defaultStyle, 0L, fontSize16b, normal, null, CartUtils.em(0.5), null, 0, 0, lineHeight24e, null, null, 16646009);

        weightCompanion.getClass();
        long fontSize14b = CartUtils.sp(14);
        long lineHeight20 = CartUtils.sp(20);
        // body2 uses 14 sp on a 20 sp line with em 0.25.
        body2Base = TextStyleHolder.copy(defaultStyle, 0L, fontSize14b, normal, null, CartUtils.em(0.25), null, 0, 0, lineHeight20, null, null, 16646009);

        weightCompanion.getClass();
        long fontSize14c = CartUtils.sp(14);
        long lineHeight16 = CartUtils.sp(16);
        // button uses 14 sp on a 16 sp line, Medium, with em 1.25.
        button = TextStyleHolder.copy(defaultStyle, 0L, fontSize14c, medium, null, CartUtils.em(1.25), null, 0, 0, lineHeight16, null, null, 16646009);

        weightCompanion.getClass();
        long fontSize12 = CartUtils.sp(12);
        long lineHeight16b = CartUtils.sp(16);
        // caption uses 12 sp on a 16 sp line with em 0.4.
        caption = TextStyleHolder.copy(defaultStyle, 0L, fontSize12, normal, null, CartUtils.em(0.4), null, 0, 0, lineHeight16b, null, null, 16646009);

        weightCompanion.getClass();
        long fontSize10 = CartUtils.sp(10);
        long lineHeight16c = CartUtils.sp(16);
        // overline has the smallest size, 10 sp, but the largest em value, 1.5, on a 16 sp line.
        overline = TextStyleHolder.copy(defaultStyle, 0L, fontSize10, normal, null, CartUtils.em(1.5), null, 0, 0, lineHeight16c, null, null, 16646009);

        // The font family is applied as a second step to each of the thirteen base styles, each
        // with the same family.
        h1Styled = TextStyles.withDefaultFontFamily(h1Base, fontFamily);
        h2Styled = TextStyles.withDefaultFontFamily(h2Base, fontFamily);
        h3Styled = TextStyles.withDefaultFontFamily(h3Base, fontFamily);
        h4Styled = TextStyles.withDefaultFontFamily(h4Base, fontFamily);
        h5Styled = TextStyles.withDefaultFontFamily(h5Base, fontFamily);
        h6Styled = TextStyles.withDefaultFontFamily(h6Base, fontFamily);
        subtitle1Styled = TextStyles.withDefaultFontFamily(subtitle1Base, fontFamily);
        subtitle2Styled = TextStyles.withDefaultFontFamily(subtitle2Base, fontFamily);
        body1Styled = TextStyles.withDefaultFontFamily(body1Base, fontFamily);
        body2Styled = TextStyles.withDefaultFontFamily(body2Base, fontFamily);
        buttonStyled = TextStyles.withDefaultFontFamily(button, fontFamily);
        captionStyled = TextStyles.withDefaultFontFamily(caption, fontFamily);
        overlineStyled = TextStyles.withDefaultFontFamily(overline, fontFamily);
        // The fields hold the family-applied versions, not the base styles built above.
        this.h1 = h1Styled;
        this.h2 = h2Styled;
        this.h3 = h3Styled;
        this.h4 = h4Styled;
        this.h5 = h5Styled;
        this.h6 = h6Styled;
        this.subtitle1 = subtitle1Styled;
        this.subtitle2 = subtitle2Styled;
        this.body1 = body1Styled;
        this.body2 = body2Styled;
        this.button = buttonStyled;
        this.caption = captionStyled;
        this.overline = overlineStyled;
    }

    /**
     * True only when all thirteen styles are equal, stopping at the first mismatch; any object
     * that is not a Typography gives false.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Typography)) return false;
        Typography typography = (Typography) other;
        return this.h1.equals(typography.h1)
                && this.h2.equals(typography.h2)
                && this.h3.equals(typography.h3)
                && this.h4.equals(typography.h4)
                && this.h5.equals(typography.h5)
                && this.h6.equals(typography.h6)
                && this.subtitle1.equals(typography.subtitle1)
                && this.subtitle2.equals(typography.subtitle2)
                && this.body1.equals(typography.body1)
                && this.body2.equals(typography.body2)
                && this.button.equals(typography.button)
                && this.caption.equals(typography.caption)
                && this.overline.equals(typography.overline);
    }

    public final int hashCode() {
        // Starts with 31 times h1's hash and folds h2 through caption with
        // MiscHelpers.hashWithObject and 31; overline's hash is then added without a further fold.
        int hash = 31 * this.h1.hashCode();
        hash = MiscHelpers.hashWithObject(this.h2, hash, 31);
        hash = MiscHelpers.hashWithObject(this.h3, hash, 31);
        hash = MiscHelpers.hashWithObject(this.h4, hash, 31);
        hash = MiscHelpers.hashWithObject(this.h5, hash, 31);
        hash = MiscHelpers.hashWithObject(this.h6, hash, 31);
        hash = MiscHelpers.hashWithObject(this.subtitle1, hash, 31);
        hash = MiscHelpers.hashWithObject(this.subtitle2, hash, 31);
        hash = MiscHelpers.hashWithObject(this.body1, hash, 31);
        hash = MiscHelpers.hashWithObject(this.body2, hash, 31);
        hash = MiscHelpers.hashWithObject(this.button, hash, 31);
        hash = MiscHelpers.hashWithObject(this.caption, hash, 31);
        return this.overline.hashCode() + hash;
    }

    public final String toString() {
        return "Typography(" +
                "h1=" + this.h1 +
                "" + this.h2 +
                "" + this.h3 +
                "" + this.h4 +
                "" + this.h5 +
                "" + this.h6 + ", " +
                "subtitle1=" + this.subtitle1 + ", " +
                "subtitle2=" + this.subtitle2 + ", " +
                "body1=" + this.body1 + ", " +
                "body2=" + this.body2 + ", " +
                "button=" + this.button + ", " +
                "caption=" + this.caption + ", " +
                "overline=" + this.overline +
                ")";
    }
}
