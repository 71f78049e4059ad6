// Library kind moved whole and unchanged out of EditTextWatcher: kind 1 is emoji2's EmojiTextWatcher (newly typed text goes
// to EmojiCompat, here TextSpanManager/SpanHandler, for emoji spans), built only by the emoji2 copy EmojiEditTextSetup, with its
// constructor and the text reprocessing helper. This file stays out of the build.
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import com.dorlelia.pos.controls.PlatformEditText;
import kotlin.jvm.functions.Function0;

/**
 * The watcher's state: enabled gates every text change, and data holds the span handler once one
 * is made.
 */
final class EditTextWatcherLibraryCases {
    byte kind;
    boolean enabled;
    EditText editText;
    Object data;

    /**
     * Only state 1 with an attached view goes on; the whole text, from 0 to its length, is
     * processed, and the selection read before is set again afterwards.
     */
    public static void reprocessText(EditText editText, int state) {
        if (state != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        TextSpanManager spanManager = TextSpanManager.getInstance();
        int length = editableText == null ? 0 : editableText.length();
        spanManager.process(0, length, 0, editableText);
        // Restore the selection after the text has been processed
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }


    void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SpanHandler spanHandler;
        EditText editText = this.editText;
                // Nothing is done in edit mode, when disabled or unconfigured, when the change
                // removed more than it added (before > count), or when the text is not Spannable.
                if (editText.isInEditMode() || !this.enabled || !TextSpanManager.isConfigured() || before > count || !(charSequence instanceof Spannable)) {
                    return;
                }
                int loadState = TextSpanManager.getInstance().getLoadState();
                // Load states 0 and 3 fall through to registering the handler below, state 1
                // processes the text now, and any other state returns.
                if (loadState != 0) {
                    if (loadState != 1) {
                        if (loadState != 3) {
                            return;
                        }
                    } else {
                        Spannable spannable = (Spannable) charSequence;
                        // Only the newly typed range is processed: typing 2 characters at offset 5
                        // processes 5 to 7.
                        TextSpanManager.getInstance().process(start, start + count, 0, spannable);
                        return;
                    }
                }
                TextSpanManager spanManager = TextSpanManager.getInstance();
                Object obj = this.data;
                // The handler is made on the first change that needs it and cached in data, so
                // every later change registers that same handler.
                if (obj == null) {
                    spanHandler = new SpanHandler(editText);
                    this.data = spanHandler;
                } else {
                    spanHandler = (SpanHandler) obj;
                }
                spanManager.registerCallback(spanHandler);
                return;
    }


    /**
     * Kind 1 is set here, and the watcher starts enabled.
     */
    public EditTextWatcher(EditText editText) {
        this.kind = 1;
        this.editText = editText;
        this.enabled = true;
    }
}
