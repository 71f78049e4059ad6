/*
 * Shared text styling for composables. It provides four FontFamily values loaded from bundled font
 * resources when the class initialises, and fixed sp sizes returned as packed TextUnit longs. Its
 * aliases tie the completed-sale summary's fonts, colour and sizes to those values.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.unit.TextUnitKt;

import net.elrozo.compose.R;

public abstract class Typography2 {
    /**
     * Each family wraps one font resource; the families are built once, at class initialisation,
     * and shared by every caller.
     */
    public static final FontFamily boldFont = ThemeFonts.family(R.font.opensansbold);
    public static final FontFamily regularFont = ThemeFonts.family(R.font.opensans);
    public static final FontFamily iconFont = ThemeFonts.family(R.font.fontawesome);
    public static final FontFamily lightFont = ThemeFonts.family(R.font.opensanslight);

    /**
     * Returns 14 sp packed into a long; callers must read it as a TextUnit, not as a plain number.
     */
    public static final long size14() {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return TextUnitKt.getSp(14);
    }

    public static final long size18() {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return TextUnitKt.getSp(18);
    }

    public static final long size20() {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return TextUnitKt.getSp(20);
    }

    public static final long size36() {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return TextUnitKt.getSp(36);
    }

    public static final long size60() {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return TextUnitKt.getSp(60);
    }

    /** The completed-sale summary's fonts (ReceiptSummaryContent): its lines, the change-due heading, the amount. */
    public static final FontFamily bodyWeight = regularFont;
    public static final FontFamily headerWeight = boldFont;
    public static final FontFamily amountWeight = boldFont;

    /** The summary's text colour, packed. */
    public static final long textColor(Composer composer) {
        return ColorHelpers.colorResource(composer, R.color.text_primary);
    }

    /** The summary's sizes in sp: the e-mail field's text, the change-due heading and the amount. */
    public static final long inputSize() {
        return size18();
    }

    /**
     * These aliases delegate to the sizeN helpers, so changing size36 also changes the heading.
     */
    public static final long headerSize() {
        return size36();
    }

    public static final long amountSize() {
        return size60();
    }
}
