/*
 * Wraps another TransformationMethod, which may be null, and passes its output through
 * GlyphReplacer when that replacer reports load state 1. Focus changes are only forwarded to the
 * wrapped method, never processed here.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class WrappingTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrapped;

    public WrappingTransformationMethod(TransformationMethod transformationMethod) {
        this.wrapped = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In edit mode the text is returned untouched, skipping both the wrapped method and the
        // replacer.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrapped;
        // With no wrapped method the input text itself is used as the transformation.
        CharSequence transformation = transformationMethod != null ? transformationMethod.getTransformation(charSequence, view) : charSequence;
        // A null result, or any load state other than 1, returns the wrapped output without glyph
        // processing.
        if (transformation == null || GlyphReplacer.getInstance().getLoadState() != 1) {
            return transformation;
        }
        GlyphReplacer replacer = GlyphReplacer.getInstance();
        // Processes the whole text, from index 0 to its length; for a 12-character result the
        // range is 0 to 12.
        return replacer.process(0, transformation.length(), 0, transformation);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.wrapped;
        // With no wrapped method the focus change is dropped.
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
