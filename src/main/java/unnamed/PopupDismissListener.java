/*
 * When its popup closes, detaches the given global layout listener from the owning spinner's view
 * tree observer.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final SpinnerDropdown owner;
    public final PopupLayoutListener listener;

    public PopupDismissListener(SpinnerDropdown spinnerDropdown, PopupLayoutListener layoutListener) {
        this.owner = spinnerDropdown;
        this.listener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver vto = this.owner.spinner.getViewTreeObserver();
        // The observer can be null, and removal is skipped in that case.
        if (vto != null) {
            vto.removeGlobalOnLayoutListener(this.listener);
        }
    }
}
