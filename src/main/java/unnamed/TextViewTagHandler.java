/*
 * View tag property for text. It reads and writes a view's CharSequence through
 * ViewTextAccess.IMPL and reports a change only when the characters differ.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextViewTagHandler extends ViewTagProperty {
    public TextViewTagHandler(int key, Class type, int frameworkMinimumSdk, int minimumSdk) {
        super(key, type, frameworkMinimumSdk, minimumSdk);
    }

    @Override
    public final Object getTagValue(View view) {
        return ViewTextAccess.IMPL.get(view);
    }

    @Override
    public final void setTagValue(View view, Object value) {
        ViewTextAccess.IMPL.set(view, (CharSequence) value);
    }

    @Override
    public final boolean isDifferent(Object oldValue, Object newValue) {
        // TextUtils.equals compares characters, so a String and a styled sequence with the same
        // text count as equal, and two nulls are equal.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }
}
