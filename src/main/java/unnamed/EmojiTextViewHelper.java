/*
 * Attaches emoji handling to one TextView through a CloseCallback, whose delegate is cast to
 * EmojiFilterDelegate on every call. Input filters and both enable switches are forwarded to that
 * delegate. loadFromAttributes reads emojiCompatEnabled from the AppCompatTextView styleable, with
 * the given default style, and applies it through setEnabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

public final class EmojiTextViewHelper {
    @NonNull
    public final CloseCallback helper;
    @NonNull
    public final TextView textView;

    public EmojiTextViewHelper(@NonNull TextView textView) {
        this.textView = textView;
        this.helper = new CloseCallback(textView);
    }

    @Nullable
    public final InputFilter[] getFilters(@Nullable InputFilter[] inputFilter) {
        // If the delegate is not an EmojiFilterDelegate, this cast and the ones below throw
        // ClassCastException.
        return ((EmojiFilterDelegate) helper.delegate).processFilters(inputFilter);
    }

    public final void loadFromAttributes(@Nullable AttributeSet attributeSet, int defStyleAttr) {
        // Stays true when the attribute is absent, so emoji handling defaults to on.
        boolean enabled = true;
        Context context = textView.getContext();
        TypedArray attributesArray = context.obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            enabled = attributesArray.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)
                    ? attributesArray.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true)
                    : enabled;
        } finally {
            // The recycle sits in finally, so the TypedArray is released even if reading the
            // attribute throws.
            attributesArray.recycle();
        }
        setEnabled(enabled);
    }

    /**
     * Calls setEmojiEnabled on the delegate, a different method from the applyEnabled call in
     * setEnabled.
     */
    public final void setEmojiCompatEnabled(boolean enabled) {
        ((EmojiFilterDelegate) helper.delegate).setEmojiEnabled(enabled);
    }

    public final void setEnabled(boolean enabled) {
        ((EmojiFilterDelegate) helper.delegate).applyEnabled(enabled);
    }
}
