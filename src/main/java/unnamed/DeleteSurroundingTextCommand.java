/*
 * Edit command that deletes up to a set number of characters after the selection end and before
 * the selection start of a TextEditor. Lengths are fixed at construction and checked to be
 * non-negative.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements ResultListener3 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int i, int i2) {
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
        // The fields are assigned before the check, so the error message reports both given
        // values.
        if (i < 0 || i2 < 0) {
            ErrorHelper.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i + " and " + i2 + " respectively.");
        }
    }

    @Override
    public final void onResult(TextEditor textEditor) {
        // The text after the cursor is deleted first; this leaves selectionStart where it was, so
        // the second range is still correct.
        int i = textEditor.selectionEnd;
        TextBuffer buffer = textEditor.buffer;
        int after = this.lengthAfterCursor;
        int end = i + after;
        // On int overflow the deletion runs to the end of the text.
        int saturatedEnd = ((i ^ end) & (after ^ end)) < 0 ? buffer.length() : end;
        // The end is also clamped to the text length. Example: selectionEnd 5, after 3, length 6
        // gives end 8, clamped to 6, so [5, 6) is deleted.
        textEditor.delete(textEditor.selectionEnd, Math.min(saturatedEnd, buffer.length()));
        // selectionStart is read again after the first delete instead of reusing an earlier value.
        int start = textEditor.selectionStart;
        int before = this.lengthBeforeCursor;
        int newStart = start - before;
        // On int overflow the deletion starts at the beginning of the text.
        textEditor.delete(Math.max(0, ((before ^ start) & (start ^ newStart)) < 0 ? 0 : newStart), textEditor.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return ObjectUtils2.concatWithInts(this.lengthBeforeCursor, this.lengthAfterCursor, "DeleteSurroundingTextCommand(lengthBeforeCursor=", ", lengthAfterCursor=", ")");
    }
}
