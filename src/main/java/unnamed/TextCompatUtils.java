/*
 * Text layout helpers for TextView and AppCompatTextView that use a platform API on newer Android
 * versions and compute an equivalent otherwise. The nested helper classes wrap calls that exist
 * only from certain API levels, and callers gate them on Build.VERSION.SDK_INT. The public methods
 * derive layout parameters, set the first and last baseline distances through padding, set line
 * height through extra spacing, and wrap or unwrap ActionMode callbacks on API 26 and 27.
 */
package unnamed;

import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.InputType;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public final class TextCompatUtils {
    public static class Api21Helper {
        private Api21Helper() {}
        public static void setLineHeight(final TextView view, final int lineHeight, final float lineHeightMultiplier) {
            view.setLineHeight(lineHeight, lineHeightMultiplier);
        }
    }

    /**
     * These calls need API 28; getTextParams and setFirstBaselineTop check SDK_INT before using
     * them.
     */
    public static class Api28Helper {
        private Api28Helper() {}
        public static String[] getDigitStrings(DecimalFormatSymbols format) {
            return format.getDigitStrings();
        }

        public static PrecomputedText.Params getTextMetricsParams(final AppCompatTextView view) {
            return view.getTextMetricsParams();
        }

        public static void setFirstBaselineToTopHeight(TextView textView, int topHeight) {
            textView.setFirstBaselineToTopHeight(topHeight);
        }
    }

    public static class LocaleHelper {
        private LocaleHelper() {}
        public static DecimalFormatSymbols getDecimalFormatSymbols(Locale forLocale) {
            return DecimalFormatSymbols.getInstance(forLocale);
        }
    }

    private TextCompatUtils() {}

    /**
     * On API 28 and later the view's own PrecomputedText.Params are wrapped. Earlier versions get
     * an equivalent built from a copy of the paint, a direction heuristic, the break strategy and
     * the hyphenation frequency.
     */
    public static TextLayoutParams getTextParams(final AppCompatTextView view) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new TextLayoutParams(Api28Helper.getTextMetricsParams(view));
        }

        // The paint is copied, so the returned parameters keep their values if the view's paint
        // changes later.
        final TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        final int breakStrategy = view.getBreakStrategy();
        final int hyphenationFrequency = view.getHyphenationFrequency();
        // Password fields always lay out left to right, whatever the locale or text direction.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT >= 28 && (view.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            // The directionality of the first code point of the locale's first digit string
            // decides here: right-to-left or Arabic right-to-left digits give RTL, and anything
            // else gives LTR.
            final byte digitDirection = Character.getDirectionality(Api28Helper.getDigitStrings(
                            LocaleHelper.getDecimalFormatSymbols(view.getTextLocale()))[0].codePointAt(0));
            if (digitDirection == Character.DIRECTIONALITY_RIGHT_TO_LEFT || digitDirection == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                heuristic = TextDirectionHeuristics.RTL;
            }
            else {
                heuristic = TextDirectionHeuristics.LTR;
            }
        }
        else {
            // Each explicit text direction maps to its matching heuristic. Any other value keeps
            // FIRSTSTRONG_LTR, unless the layout direction is RTL, which selects FIRSTSTRONG_RTL.
            final boolean defaultIsRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            switch (view.getTextDirection()) {
                case View.TEXT_DIRECTION_LTR:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                case View.TEXT_DIRECTION_RTL:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                case View.TEXT_DIRECTION_LOCALE:
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_LTR:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_RTL:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                case View.TEXT_DIRECTION_ANY_RTL:
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                default:
                    if (defaultIsRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }

        return new TextLayoutParams(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    public static void setFirstBaselineTop(final TextView view, final int firstBaselineTopPx) {
        PreconditionChecks.checkNonNegative(firstBaselineTopPx);

        if (Build.VERSION.SDK_INT >= 28) {
            Api28Helper.setFirstBaselineToTopHeight(view, firstBaselineTopPx);
        } else {
            final Paint.FontMetricsInt fontMetrics = view.getPaint().getFontMetricsInt();
            // fontTop is the top when font padding is included and the ascent otherwise, normally
            // a negative value above the baseline. Padding is added only when the request exceeds
            // its size: with fontTop -20, a request of 30 sets top padding 10, so the baseline
            // lands 30 px down, while a request of 15 leaves padding unchanged.
            final int fontTop = view.getIncludeFontPadding() ? fontMetrics.top : fontMetrics.ascent;

            if (firstBaselineTopPx > Math.abs(fontTop)) {
                view.setPadding(view.getPaddingLeft(), firstBaselineTopPx + fontTop, view.getPaddingRight(),
                        view.getPaddingBottom());
            }
        }
    }

    public static void setLastBaselineBottom(final TextView view, final int lastBaselineBottomPx) {
        PreconditionChecks.checkNonNegative(lastBaselineBottomPx);

        final Paint.FontMetricsInt fontMetrics = view.getPaint().getFontMetricsInt();
        // Mirrors the top case with the bottom or descent, which lie below the baseline. With
        // fontBottom 5, a request of 12 sets bottom padding 7, while a request of 5 or less
        // changes nothing.
        final int fontBottom = view.getIncludeFontPadding() ? fontMetrics.bottom : fontMetrics.descent;

        if (lastBaselineBottomPx > Math.abs(fontBottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                    lastBaselineBottomPx - fontBottom);
        }
    }

    public static void setLineHeightPx(final TextView view, final int lineHeightPx) {
        PreconditionChecks.checkNonNegative(lineHeightPx);

        // getFontMetricsInt(null) returns the font's recommended line spacing, and only the
        // difference is applied as extra spacing with multiplier 1. For example, a default of 19
        // and a request of 24 add 5, a request of 16 adds -3, and an equal value leaves spacing
        // untouched.
        final int defaultLineHeight = view.getPaint().getFontMetricsInt(null);
        if (lineHeightPx != defaultLineHeight) {
            view.setLineSpacing(lineHeightPx - defaultLineHeight, 1.0F);
        }
    }

    /**
     * A WrappedCallback is unwrapped to the callback it holds only on API 26 and later; otherwise
     * the argument is returned as it is.
     */
    public static ActionMode.Callback unwrapCallback(final ActionMode.Callback callback) {
        if (callback instanceof WrappedCallback && Build.VERSION.SDK_INT >= 26) {
            return ((WrappedCallback) callback).wrappedCallback;
        } else {
            return callback;
        }
    }

    public static ActionMode.Callback wrapCallback(final ActionMode.Callback callback,
                                   final TextView textView) {
        // Wrapping happens only on API 26 and 27, and only for a non-null callback that is not
        // already a WrappedCallback, so repeated calls do not nest wrappers.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT > 27 || callback instanceof WrappedCallback
                || callback == null) {
            return callback;
        } else {
            return new WrappedCallback(callback, textView);
        }
    }
}
