package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.activities.MainActivity;

/**
 * A dialog fragment's window (kind 10: the invoice discount calculator; kind 13: the multi-product
 * error dialog; each fragment's onCreateDialog builds it with the fragment's theme): like
 * TouchInterceptDialog, every touch-down is reported to the hosting MainActivity as user interaction.
 */
public final class DiscountDialog extends Dialog {
    public final DialogFragment owner;
    public final byte kind;

    public DiscountDialog(DialogFragment owner, Context context, int theme, byte kind) {
        super(context, theme);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            FragmentActivity activity = owner.getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).onUserInteraction();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
