/*
 * Wraps the InputConnection of an EditText so that delete requests go to
 * CartModuleResult.handleDelete first. The wrapped connection handles a request only when that
 * call returns false. The constructor also lets EmojiSupport adjust the EditorInfo when it is
 * configured.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

public final class EditTextInputConnection extends InputConnectionWrapper {
    public final TextView editText;

    public EditTextInputConnection(EditText editText, InputConnection connection, EditorInfo info) {
        // Passing false marks the wrapper as not mutable, so the wrapped connection given here
        // stays the target.
        super(connection, false);
        new DeleteHelper();
        this.editText = editText;
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(info);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // With a final argument of false, lengths count in chars; a true result from handleDelete
        // skips the wrapped connection.
        return CartModuleResult.handleDelete(this, this.editText.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Follows the same path with a final argument of true, so the lengths count in code
        // points.
        return CartModuleResult.handleDelete(this, this.editText.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
