/*
 * Steps through text by user-perceived character boundaries using BreakIterator, so a base letter
 * plus a combining accent counts as one step.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterIndexStepper extends IndexStepper {
    public final BreakIterator iterator;

    public CharacterIndexStepper(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override // unnamed.IndexStepper
    public final int nextIndex(int i) {
        // Returns BreakIterator.DONE when no boundary follows i.
        return this.iterator.following(i);
    }

    @Override // unnamed.IndexStepper
    public final int previousIndex(int i) {
        return this.iterator.preceding(i);
    }
}
