/*
 * Builds a CursorAnchorInfo for the input method and sends it through the InputMethodManager held
 * by viewHolder. The info holds the current selection, composing text with its character bounds,
 * and optional editor and visible-line bounds. The caller must set textLayoutState, rateConverter,
 * textSource, visibleBounds and editorBounds before updateCursorAnchorInfo2 runs, and the show
 * flags choose which parts are added. Each call rebuilds the screen transform into a matrix and
 * builder that are kept and reused across updates.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.Lazy;

public final class CursorAnchorUpdater {
    public final AndroidComposeView view;
    public final CartModuleResult viewHolder;
    public final Object lock;
    public boolean isMonitoring;
    public TextSource textSource;
    public boolean needsUpdate;
    public RateConverter rateConverter;
    public TextLayoutState textLayoutState;
    public g74 matrixTransform;
    public boolean showInsertionMarker;
    public boolean showComposingText;
    public boolean showEditorBounds;
    public boolean showVisibleLines;
    public CaptureConfig editorBounds;
    public CaptureConfig visibleBounds;
    /**
     * Reused across calls and reset at the start of each update, so no earlier data carries into
     * the next info.
     */
    public final CursorAnchorInfo.Builder builder;
    /**
     * Float form of the transform, reset to identity and rewritten on every update before being
     * copied into matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(AndroidComposeView androidComposeView, CartModuleResult cartModuleResult) {
        this.view = androidComposeView;
        this.viewHolder = cartModuleResult;
        this.lock = new Object();
        this.matrixTransform = NoOpFloatArrayFunction.instance;
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = TransformMatrix.create();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        CartModuleResult viewHolder = this.viewHolder;
        Lazy immHolder = (Lazy) viewHolder.imm;
        InputMethodManager imm = (InputMethodManager) immHolder.getValue();
        View view = (View) viewHolder.view;
        // Nothing is sent while the input method is inactive for the view, and needsUpdate keeps
        // its value.
        if (imm.isActive(view) == false) {
            return;
        }
        float[] matrix = this.matrixValues;
        // The values start as identity, then matrixTransform and the view's r adjust them in that
        // order, and only then are they copied into the platform Matrix.
        resetToIdentity(matrix);
        this.matrixTransform.invoke(new TransformMatrix(matrix));
        this.view.r(matrix);
        Matrix m = this.matrix;
        DecimalConverter.setFrom(m, matrix);
        TextLayoutState textLayoutState = this.textLayoutState;
        // These getClass calls throw NullPointerException when a field is unset, so each field
        // must be assigned before this runs.
        textLayoutState.getClass();
        long selection = textLayoutState.selection;

        RateConverter rateConverter = this.rateConverter;
        rateConverter.getClass();
        TextSource textSource = this.textSource;
        textSource.getClass();
        CaptureConfig visibleBounds = this.visibleBounds;
        visibleBounds.getClass();
        CaptureConfig editorBounds = this.editorBounds;
        editorBounds.getClass();
        boolean showInsertionMarker = this.showInsertionMarker;
        boolean showComposingText = this.showComposingText;
        boolean showEditorBounds = this.showEditorBounds;
        boolean showVisibleLines = this.showVisibleLines;
        CursorAnchorInfo.Builder builder = this.builder;
        builder.reset();
        builder.setMatrix(m);

        LongValue composition = textLayoutState.composition;

        int i = LongValue.start(selection);
        int selectionEnd = LongValue.end(selection);
        builder.setSelectionRange(i, selectionEnd);
        // A negative selection start sets no insertion marker; offsets go through rateConverter
        // before any layout lookup.
        if (showInsertionMarker && i >= 0) {
            int transformed = rateConverter.convertFromRate(i);
            CaptureConfig cursorRect = textSource.cursorRectAt(transformed);
            // The cursor x is passed to mw8.clamp with bounds 0 and the upper 32 bits of
            // textSource.size.
            float clampedCursorX = mw8.clamp(cursorRect.left, 0.0F, (int) (textSource.size >> 32));
            boolean isTopInBounds = OrderComposablesKt.containsPoint(visibleBounds, clampedCursorX, cursorRect.top);
            boolean isBottomInBounds = OrderComposablesKt.containsPoint(visibleBounds, clampedCursorX, cursorRect.bottom);
            boolean isRtl = textSource.directionAt(transformed) == ResolvedTextDirection.Rtl;
            int flags = 0;

            // Flags follow CursorAnchorInfo: 1 if either the top or the bottom point is visible, 2
            // if either lies outside, so a half-visible cursor gets both; 4 marks right-to-left.
            if (isTopInBounds || isBottomInBounds) {
                flags |= 1;
            }
            if (!isTopInBounds || !isBottomInBounds) {
                flags |= 2;
            }

            if (isRtl) {
                flags |= 4;
            }

            builder.setInsertionMarkerLocation(clampedCursorX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
        }

        if (showComposingText) {
            int composingEnd = -1;
            int composingStart;
            if (composition != null) {
                composingStart = LongValue.start(composition.value);
            } else {
                composingStart = -1;
            }
            if (composition != null) {
                composingEnd = LongValue.end(composition.value);
            }

            // A null composition yields start -1 and end -1, and an empty range fails start < end,
            // so neither case reports composing text.
            if (composingStart >= 0 && composingStart < composingEnd) {
                builder.setComposingText(composingStart, textLayoutState.annotatedText.text.subSequence(composingStart, composingEnd));
                int transformedStart = rateConverter.convertFromRate(composingStart);
                int transformedEnd = rateConverter.convertFromRate(composingEnd);

                // Four floats per transformed character; transformed offsets 3 to 6 give 12
                // values.
                float[] charBounds = new float[(transformedEnd - transformedStart) * 4];
                textSource.paragraphs.fillBounds(ContentHelpers.packRange(transformedStart, transformedEnd), charBounds);

                for (int start = composingStart; start < composingEnd; ++start) {
                    int converted = rateConverter.convertFromRate(start);
                    // Each original index is mapped to its transformed offset, and that
                    // character's four values start at four times its distance from the range
                    // start.
                    int offset = (converted - transformedStart) * 4;
                    float left = charBounds[offset];
                    float top = charBounds[offset + 1];
                    float right = charBounds[offset + 2];
                    float bottom = charBounds[offset + 3];

                    // Flag 1 when the character box overlaps the visible bounds, 2 when its
                    // top-left or bottom-right corner lies outside them, 4 for right-to-left.
                    int flags = visibleBounds.overlaps(new CaptureConfig(left, top, right, bottom)) ? 1 : 0;
                    if (OrderComposablesKt.containsPoint(visibleBounds, left, top) == false || OrderComposablesKt.containsPoint(visibleBounds, right, bottom) == false) {
                        flags |= 2;
                    }
                    if (textSource.directionAt(converted) == ResolvedTextDirection.Rtl) {
                        flags |= 4;
                    }
                    builder.addCharacterBounds(start, left, top, right, bottom, flags);
                }
            }
        }

        // Editor bounds and visible line bounds exist on CursorAnchorInfo.Builder only from API 33
        // and 34, hence the version checks.
        if (Build.VERSION.SDK_INT >= 33) {
            if (showEditorBounds) {
                CursorAnchorEditorBounds.addEditorBounds(builder, editorBounds);
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            if (showVisibleLines) {
                CursorAnchorHelper.addVisibleLines(builder, textSource, visibleBounds);
            }
        }
        CursorAnchorInfo info = builder.build();
        ((InputMethodManager) immHolder.getValue()).updateCursorAnchorInfo(view, info);
        // Cleared only after the info is sent; the early return leaves it set.
        this.needsUpdate = false;
    }

    /**
     * Index i gets 1 when i is a multiple of 5, so a 16-value 4x4 array gets 1 at indices 0, 5, 10
     * and 15, the diagonal.
     */
    private static void resetToIdentity(float[] values) {
        for (int i = 0; i < values.length; i++) {
            values[i] = (i % 5 == 0) ? 1.0F : 0.0F;
        }
    }
}
