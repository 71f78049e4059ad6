/*
 * Edit command that ends text composition by clearing the editor's composition range; all
 * instances are equal and share one hash.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

public final class FinishComposingTextCommand implements ResultListener3 {
    @Override
    public final void onResult(TextEditor textEditor) {
        // Both bounds are set to -1 together, so the range is never left half cleared.
        textEditor.compositionStart = -1;
        textEditor.compositionEnd = -1;
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof FinishComposingTextCommand;
    }
}
