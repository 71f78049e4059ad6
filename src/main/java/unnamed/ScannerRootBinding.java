/*
 * Gathers the barcode scanner settings screen's views (root layout, add-scanner button,
 * connected-scanner list, empty-list text) into public final fields, so the code that shows the
 * screen reaches each view directly instead of looking it up again.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of settings_content_barcode_scanner_root. The fragment looks the views up itself and hands them to the constructor.
 */
public final class ScannerRootBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton buttonAddScanner;
    public final RecyclerView connectedScannerRecyclerview;
    public final AppCompatTextView emptyTextview;

    public ScannerRootBinding(ConstraintLayout rootView, AppCompatButton buttonAddScanner,
            RecyclerView connectedScannerRecyclerview, AppCompatTextView emptyTextview) {
        this.rootView = rootView;
        this.buttonAddScanner = buttonAddScanner;
        this.connectedScannerRecyclerview = connectedScannerRecyclerview;
        this.emptyTextview = emptyTextview;
    }

    /**
     * Returns the root layout the constructor received; nothing is created or inflated here.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
