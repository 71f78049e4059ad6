/*
 * One global-layout listener type serves five popup owners, and the id byte selects which one. On
 * each layout pass it checks whether the owner's popup should still be showing. It re-shows the
 * popup if the anchor is still visible and dismisses it if not. The spinner case instead runs once
 * and then unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte id;
    public final Object target;

    /**
     * The target's runtime type must match the id, since onGlobalLayout casts it by id: 0 for
     * ActivityChooserView, 1 for AppCompatSpinner, 2 for SpinnerDropdown, 3 for CascadingPopup and
     * anything else for StandardPopup; a mismatch throws ClassCastException.
     */
    public PopupLayoutListener(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        byte b = this.id;
        Object obj = this.target;
        switch (b) {
            case 0:
                ActivityChooserView activityChooserView = (ActivityChooserView) obj;
                // Runs only when b() is true; a shown chooser calls c() on its list popup, and a
                // hidden one has its popup dismissed.
                if (activityChooserView.b()) {
                    if (activityChooserView.isShown()) {
                        activityChooserView.getListPopupWindow().c();
                        ToolbarHolder toolbarHolder = activityChooserView.g;
                        if (toolbarHolder != null) {
                            // The state-change callback is reached only when the holder, its owner
                            // and the callback are all non-null; any missing link skips the
                            // notification.
                            MenuOwner owner = toolbarHolder.owner;
                            if (owner != null) {
                                MenuCallback callback = owner.callback;
                                if (callback != null) {
                                    callback.onStateChanged(owner.state);
                                }
                            }
                        }
                    } else {
                        activityChooserView.getListPopupWindow().dismiss();
                    }
                }
                break;
            case 1:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) obj;
                if (!appCompatSpinner.getInternalPopup().a()) {
                    // f.m receives the spinner's current text direction and alignment, and only
                    // when getInternalPopup().a() is false.
                    appCompatSpinner.f.m(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                // Case 1 removes itself after its first layout pass; every other case stays
                // registered.
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                break;
            case 2:
                SpinnerDropdown spinnerDropdown = (SpinnerDropdown) obj;
                View view = spinnerDropdown.spinner;
                // getGlobalVisibleRect fills tempRect and returns false when no part of the
                // spinner is visible on screen, so a detached or fully clipped spinner dismisses
                // its dropdown.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(spinnerDropdown.tempRect)) {
                    spinnerDropdown.computeContentWidth();
                    spinnerDropdown.c();
                } else {
                    spinnerDropdown.dismiss();
                }
                break;
            case 3:
                CascadingPopup cascadingPopup = (CascadingPopup) obj;
                ArrayList arrayList = cascadingPopup.menus;
                // The size check guards get(0); the A flag of the first menu's view decides for
                // the whole cascade.
                if (cascadingPopup.isOpen() && arrayList.size() > 0 && !((ViewAnchor) arrayList.get(0)).view.A) {
                    View view2 = cascadingPopup.anchorView;
                    if (view2 != null && view2.isShown()) {
                        // With the anchor shown, c() runs on every menu's view, not only the
                        // first.
                        for (ViewAnchor anchor : (ArrayList<ViewAnchor>) arrayList) {
                            anchor.view.c();
                        }
                    } else {
                        cascadingPopup.dismiss();
                    }
                }
                break;
            // Every id other than 0 to 3 ends up here.
            default:
                StandardPopup standardPopup = (StandardPopup) obj;
                ListPopupWindow popup = standardPopup.popup;
                // Acts only while the popup is open and its A flag is false; otherwise the layout
                // pass changes nothing.
                if (standardPopup.isOpen() && !popup.A) {
                    View anchorView = standardPopup.anchorView;
                    if (anchorView != null && anchorView.isShown()) {
                        popup.c();
                    } else {
                        standardPopup.dismiss();
                    }
                }
                break;
        }
    }
}
