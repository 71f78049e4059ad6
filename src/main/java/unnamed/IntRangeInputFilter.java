/*
 * Android input filter that keeps a field holding a whole number from 0 to 10000 by rejecting any
 * edit that would leave other text.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class IntRangeInputFilter implements InputFilter {
    @Override
    public CharSequence filter(
        CharSequence source,
        int start,
        int end,
        Spanned dest,
        int dstart,
        int dend
    ) {
        source.getClass();
        dest.getClass();
        try
        {
            // the text as it would read after the edit
            int quantity =
                Integer.parseInt(
                    dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length())
                );
            // Example: with 9999 in the field, typing 0 at the end gives 99990, above 10000, so
            // the typed text is replaced by nothing.
            if ((quantity < 0) || (quantity > 10000)) {
                return "";
            }

            // input is good
            return null;
        } catch (NumberFormatException nfe) { }
        // Text that does not parse, such as a letter or a number past the int range, ends here; an
        // empty replacement still lets a pure deletion go through.
        return "";
    }
}
