/*
 * Edit command that writes composing text into a TextEditor and moves the cursor relative to it.
 * applyTo replaces the current composition, or the selection when there is none. It marks
 * non-empty inserted text as the new composition and then sets a collapsed selection. equals and
 * hashCode cover only the text value and newCursorPosition.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SetComposingTextCommand implements EditCommand {
    public final OverrideRequest text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int newCursorPosition) {
        this.text = new OverrideRequest(str);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(TextEditor textEditor) {
        String value = this.text.value;
        if (textEditor.hasComposition()) {
            int compositionStart = textEditor.compositionStart;
            textEditor.replace(compositionStart, textEditor.compositionEnd, value);
            // Empty text sets no composition range.
            if (value.length() > 0) {
                textEditor.setComposition(compositionStart, value.length() + compositionStart);
            }
        } else {
            int selectionStart = textEditor.selectionStart;
            textEditor.replace(selectionStart, textEditor.selectionEnd, value);
            if (value.length() > 0) {
                textEditor.setComposition(selectionStart, value.length() + selectionStart);
            }
        }
        // A positive position gives cursor + position - 1; zero or negative gives cursor +
        // position - text length; the result is clamped to [0, buffer length]. With cursor() = 8
        // and "abc", position 1 gives 8, 0 gives 5 and -2 gives 3.
        int cursor = textEditor.cursor();
        int position = this.newCursorPosition;
        int coerced = Ranges.coerceIn(position > 0 ? cursor + position - 1 : cursor + position - value.length(), 0, textEditor.buffer.getLength());
        textEditor.setSelection(coerced, coerced);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        return Intrinsics.areEqual(this.text.value, setComposingTextCommand.text.value) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return this.text.value.hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return Concat.of("SetComposingTextCommand(text='", this.text.value, "', newCursorPosition=", this.newCursorPosition, ")");
    }
}
