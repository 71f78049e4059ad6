package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of available_or_paired_scanners_list_item: the device name and the selected marker
 * (ScannerListAdapter looks the views up and builds it).
 */
public final class ScannerItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView deviceNameText;
    public final AppCompatTextView selectedIcon;

    public ScannerItemBinding(ConstraintLayout rootView, AppCompatTextView deviceNameText, AppCompatTextView selectedIcon) {
        this.rootView = rootView;
        this.deviceNameText = deviceNameText;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
