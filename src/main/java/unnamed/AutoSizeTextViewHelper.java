/*
 * Binds the AutoSizeHelper base to an AppCompatTextView. Both overridden callbacks pass the view
 * and their int value to a static AppCompatTextView method.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSizeTextViewHelper extends AutoSizeHelper {

    public final AppCompatTextView textView;

    public AutoSizeTextViewHelper(AppCompatTextView textView) {
        super(textView, (byte) 5);
        this.textView = textView;
    }

    @Override
    public final void applyPrimary(int value) {
        AppCompatTextView.f(this.textView, value);
    }

    @Override
    public final void applySecondary(int value) {
        AppCompatTextView.e(this.textView, value);
    }
}
