/*
 * Works out which text range a backspace should cover and hands it to TextEditor.select. It uses
 * the existing selection if there is one, otherwise the character before the cursor, otherwise the
 * composing region. The class keeps no state, so every instance is equal to every other.
 */
package unnamed;

import java.text.BreakIterator;

public final class BackspaceCommand implements ResultListener3 {
    @Override
    public final void onResult(TextEditor textEditor) {
        if (textEditor.hasSelection()) {
            textEditor.select(textEditor.selectionStart, textEditor.selectionEnd);
            return;
        }
        if (textEditor.getCursor() != -1) {
            if (textEditor.getCursor() == 0) {
                return;
            }
            String string = textEditor.text.toString();
            int cursor = textEditor.getCursor();
            // BreakIterator finds the previous character boundary, so a surrogate pair or a
            // combined grapheme is covered as one unit; for "ab" with the cursor at 2 the range is
            // 1 to 2.
            BreakIterator characterInstance = BreakIterator.getCharacterInstance();
            characterInstance.setText(string);
            textEditor.select(characterInstance.preceding(cursor), textEditor.getCursor());
            return;
        }
        // Both composing bounds are read before collapseTo runs, so select still receives the
        // range as it was before the collapse.
        int i = textEditor.composingStart;
        int i2 = textEditor.composingEnd;
        textEditor.collapseTo(i, i);
        textEditor.select(i, i2);
    }

    public final boolean equals(Object obj) {
        return obj instanceof BackspaceCommand;
    }

    public final int hashCode() {
        return d09.a(BackspaceCommand.class).hashCode();
    }

    public final String toString() {
        return "BackspaceCommand()";
    }
}
