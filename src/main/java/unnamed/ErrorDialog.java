package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.activities.MainActivity;

/**
 * The dialog a dialog fragment shows (SingleErrorDialog, variant 22): a touch-down on it counts as
 * user interaction for the hosting MainActivity (as TouchInterceptDialog's variants do), so the
 * lock-screen timer restarts while the dialog is in use.
 */
public class ErrorDialog extends Dialog {
    public final DialogFragment owner;
    public final byte variant;

    /** theme goes to Dialog(Context, int) as the dialog's theme resource id. */
    public ErrorDialog(DialogFragment owner, Context context, int theme, byte variant) {
        super(context, theme);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            FragmentActivity activity = owner.getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).onUserInteraction();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
