package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;

/**
 * A dialog fragment that saves its entry through a background task (FragmentPlatformTask): when
 * the task ends the buttons come back and the loading view goes away; on success editing finishes,
 * after the completion message when completedMessageId names one.
 */
public abstract class EditableFragment extends DialogFragment {
    // 0 or less: no completion message.
    public int completedMessageId;
    // Where the completion message box is shown.
    public Fragment messageBoxParent;
    public View loadingView;

    public abstract void saveView();

    public abstract void finishEditing();

    public abstract void enableButtons();

    /** The amount typed into a form's amount field: zero when none (or no number) is typed. */
    public static BigDecimal amountOf(TextView field) {
        try {
            return new BigDecimal(field.getText().toString().trim());
        } catch (NumberFormatException notANumber) {
            return BigDecimal.ZERO;
        }
    }
}
