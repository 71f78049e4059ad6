/*
 * View tag property for text values, read and written through ViewCompatHelper.TextApi. A change
 * is reported only when TextUtils.equals finds the two CharSequences different, which compares
 * their contents and treats two nulls as equal.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextTagType extends ViewTagProperty {
    public TextTagType(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }

    @Override
    public final Object getValue(View view) {
        return ViewCompatHelper.TextApi.getText(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        ViewCompatHelper.TextApi.setText(view, (CharSequence) obj);
    }

    @Override
    public final boolean isValueChanged(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
