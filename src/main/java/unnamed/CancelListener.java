/*
 * Cancellation-signal listener whose kind picks what to undo. Kind 0 cancels a coroutine job. Any
 * other kind resets the ranges held by a text selection's handle.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object item;

    public CancelListener(Object item, byte kind) {
        super();
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onCancel() {
        byte kind = this.kind;
        Object item = this.item;
        switch(kind) {
            case 0: {
                kotlinx.coroutines.c job = (ChildExceptionHandler)item;
                int flags = Defaults4.flags;
                job.cancel(null);
                return;
            }
            default: {
                androidx.compose.foundation.text.selection.h selection = (androidx.compose.foundation.text.selection.h)item;
                SelectionDefaults defaults = SelectionDefaults.INSTANCE;

                // Reset both highlight ranges to the empty range.
                if(selection != null) {
                    // Both resets read selection.d, so the same handle gets both its highlight and
                    // preview ranges set to TextRangeValue.ZERO. A null selection or a null handle
                    // leaves nothing to reset, and the listener then returns quietly.
                    SelectionHandle dragHandle = selection.d;
                    if(dragHandle != null) {
                        TextRangeValue.Companion.getClass();
                        long zero = TextRangeValue.ZERO;
                        dragHandle.highlightRange.setValue(new TextRangeValue(zero));
                    }
                    SelectionHandle previewHandle = selection.d;
                    if(previewHandle != null) {
                        TextRangeValue.Companion.getClass();
                        long zero = TextRangeValue.ZERO;
                        previewHandle.previewRange.setValue(new TextRangeValue(zero));
                    }
                }

                return;
            }
        }
    }
}
