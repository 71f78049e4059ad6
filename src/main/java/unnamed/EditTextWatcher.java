package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorlelia.pos.controls.PlatformEditText;
import kotlin.jvm.functions.Function0;

/**
 * Watcher whose behaviour is set by kind, which only the constructor picks. Kind 0 runs a
 * Function0 after each edit. Kind 1 sends newly inserted text to TextSpanManager.
 */
public final class EditTextWatcher implements TextWatcher {
    public final byte kind;
    public boolean enabled;
    public final EditText editText;
    /**
     * For kind 0 this holds the Function0. For kind 1 it starts null and is later set to one
     * SpanHandler that every registration reuses.
     */
    public Object data;

    private final void ignoreAfterChange(Editable editable) {
    }

    private final void ignoreBeforeChange(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextChange(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreSpanChange(int start, int before, int count, CharSequence charSequence) {
    }

    /**
     * Processes the whole text only when state is 1 and the view is attached. The selection is
     * read first and put back afterwards, so the cursor stays where it was.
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

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // The callback runs when the watcher is disabled or the field has focus. An
                // enabled watcher ignores edits made while the field lacks focus.
                if (!this.enabled || ((PlatformEditText) this.editText).hasFocus()) {
                    ((Function0) this.data).invoke();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        byte currentKind = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SpanHandler spanHandler;
        byte currentKind = this.kind;
        EditText editText = this.editText;
        switch (currentKind) {
            case 0:
                return;
            default:
                // Only edits that keep or grow the text are handled. When before > count the text
                // shrank, so deletions never reach the span manager. The text must also be
                // Spannable and the manager configured.
                if (editText.isInEditMode() || !this.enabled || !TextSpanManager.isConfigured() || before > count || !(charSequence instanceof Spannable)) {
                    return;
                }
                int loadState = TextSpanManager.getInstance().getLoadState();
                // Load state 1 processes just the inserted range at once. For example, typing two
                // chars at 5 processes 5..7. States 0 and 3 register a callback instead, and any
                // other state drops the edit.
                if (loadState != 0) {
                    if (loadState != 1) {
                        if (loadState != 3) {
                            return;
                        }
                    } else {
                        Spannable spannable = (Spannable) charSequence;
                        TextSpanManager.getInstance().process(start, start + count, 0, spannable);
                        return;
                    }
                }
                TextSpanManager spanManager = TextSpanManager.getInstance();
                Object obj = this.data;
                // The SpanHandler is created on first use and kept in data, so repeated edits
                // register the same instance.
                if (obj == null) {
                    spanHandler = new SpanHandler(editText);
                    this.data = spanHandler;
                } else {
                    spanHandler = (SpanHandler) obj;
                }
                spanManager.registerCallback(spanHandler);
                return;
        }
    }

    public EditTextWatcher(boolean enabled, PlatformEditText platformEditText, Function0 function0) {
        this.kind = 0;
        this.enabled = enabled;
        this.editText = platformEditText;
        this.data = function0;
    }

    public EditTextWatcher(EditText editText) {
        this.kind = 1;
        this.editText = editText;
        this.enabled = true;
    }
}
