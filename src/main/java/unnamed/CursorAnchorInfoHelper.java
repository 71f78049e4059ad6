/*
 * Fills a CursorAnchorInfo builder's editor bounds info, using the same rectangle from the capture
 * config for both the editor bounds and the handwriting bounds.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoHelper {
    static {
        new CursorAnchorInfoHelper();
    }

    private CursorAnchorInfoHelper() {
    }

    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, CaptureConfig captureConfig) {
        builder.setEditorBoundsInfo(Api34PlusImpl.create().setEditorBounds(OrderDisplayUtils.toRectF(captureConfig)).setHandwritingBounds(OrderDisplayUtils.toRectF(captureConfig)).build());
    }
}
