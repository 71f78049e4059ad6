/*
 * Moves a caret one position forward or back through the whole text using the paint's text-run
 * cursor, with the direction fixed to left-to-right.
 */
package unnamed;

import android.text.TextPaint;

public final class AndroidTextRunProgressionHorizontal extends IndexStepper {
    public final TextPaint $paint;
    public final CharSequence $text;

    public AndroidTextRunProgressionHorizontal(CharSequence charSequence, TextPaint textPaint) {
        this.$text = charSequence;
        this.$paint = textPaint;
    }

    @Override
    public final int nextIndex(int index) {
        CharSequence text = this.$text;
        // Option 0 is Paint.CURSOR_AFTER; option 2 below is CURSOR_BEFORE.
        return this.$paint.getTextRunCursor(text, 0, text.length(), false, index, 0);
    }

    @Override
    public final int previousIndex(int index) {
        CharSequence text = this.$text;
        return this.$paint.getTextRunCursor(text, 0, text.length(), false, index, 2);
    }
}
