/*
 * Command that clears an editor's buffer by replacing its whole range with an empty string; all
 * instances compare equal.
 */
package unnamed;

public final class DeleteAllCommand implements ResultListener3 {

    @Override
    public void onResult(TextEditor editor) {
        editor.replace(0, editor.buffer.length(), "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public int hashCode() {
        // The hash depends on the class alone, consistent with equals ignoring state.
        return d09.a(DeleteAllCommand.class).hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
