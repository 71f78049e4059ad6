package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/// A Dialog that reports touch-down events to the hosting activity as user interaction, as
/// TouchInterceptDialog does for its owners.
public final class DialogBase extends Dialog {
    public final Fragment owner;

    /**
     * theme goes to Dialog(Context, int), which takes it as the dialog's theme resource id.
     */
    public DialogBase(Fragment owner, Context context, int theme) {
        super(context, theme);
        this.owner = owner;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only an activity that overrides onUserInteraction (MainActivity) does anything with
            // the report; an owner with no activity reports nothing.
            FragmentActivity activity = owner.getActivity();
            if (activity != null) {
                activity.onUserInteraction();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
