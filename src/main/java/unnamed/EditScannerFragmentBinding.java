/*
 * Keeps the edit-scanner screen's views in one object so the fragment reaches them through fields
 * rather than repeated lookups. The constructor stores the six views as given, and getRoot returns
 * the layout root the fragment displays.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of settings_content_barcode_scanner_edit_current_scanner_fragment. The fragment looks the views up itself and hands them to the constructor.
 */
public final class EditScannerFragmentBinding implements ViewBinding {
    /**
     * getRoot returns this layout, so the screen's whole view tree hangs from it.
     */
    public final ConstraintLayout rootView;
    public final AppCompatButton backButton;
    public final AppCompatButton deleteScannerButton;
    public final AppCompatTextView deviceModelContentTextview;
    public final AppCompatTextView deviceNameContentTextview;
    public final AppCompatTextView testScannerContentTextview;

    /**
     * No argument is checked, so a null view only fails later, when its field is used.
     */
    public EditScannerFragmentBinding(ConstraintLayout rootView, AppCompatButton backButton,
            AppCompatButton deleteScannerButton, AppCompatTextView deviceModelContentTextview,
            AppCompatTextView deviceNameContentTextview,
            AppCompatTextView testScannerContentTextview) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.deleteScannerButton = deleteScannerButton;
        this.deviceModelContentTextview = deviceModelContentTextview;
        this.deviceNameContentTextview = deviceNameContentTextview;
        this.testScannerContentTextview = testScannerContentTextview;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
