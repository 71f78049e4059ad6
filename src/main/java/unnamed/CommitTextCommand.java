/*
 * Replaces the current composition, or the selection when no composition exists, with the
 * committed text, then collapses the selection at a cursor position computed from
 * newCursorPosition. Equality and hashing use only the text string and that offset.
 */
package unnamed;

public final class CommitTextCommand implements ResultListener3 {
    public final int newCursorPosition;
    public final OverrideRequest text;

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new OverrideRequest(text), newCursorPosition);
    }

    @Override
    public final void onResult(TextEditor textEditor) {
        int length;
        if (textEditor.hasComposition()) {
            textEditor.replace(textEditor.compositionStart, textEditor.compositionEnd, this.text.text);
        } else {
            textEditor.replace(textEditor.selectionStart, textEditor.selectionEnd, this.text.text);
        }
        int cursor = textEditor.getCursor();
        int i = this.newCursorPosition;
        // A positive offset counts from getCursor after the replace: cursor 10 with offset 1 gives
        // 10, and offset 2 gives 11.
        if (i > 0) {
            length = (cursor + i) - 1;
        } else {
            // A zero or negative offset also subtracts the text length: cursor 10, text "abc" and
            // offset 0 give 7.
            length = (cursor + i) - this.text.text.length();
        }
        int coerceIn = mw8.d(length, 0, textEditor.content.length());
        // Both ends get the same value, so no text stays selected.
        textEditor.setSelection(coerceIn, coerceIn);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        return fi5.b(this.text.text, commitTextCommand.text.text) && this.newCursorPosition == commitTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return ObjectUtils2.concatMixed("CommitTextCommand(text='", this.text.text, "', newCursorPosition=", this.newCursorPosition, ")");
    }

    /**
     * The String constructor wraps its text in an OverrideRequest and delegates here.
     */
    public CommitTextCommand(OverrideRequest overrideRequest, int newCursorPosition) {
        this.text = overrideRequest;
        this.newCursorPosition = newCursorPosition;
    }
}
