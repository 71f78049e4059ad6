/*
 * RecyclerView adapter that lists BarcodeScanner entries with at most one selected row.
 * onCreateViewHolder inflates the row, checks that its required child views exist, and attaches
 * one click handler per holder. onBindViewHolder writes the device name and shows the selected
 * icon only for the row at selectedPosition. Clicks report back to the owning fragment, which
 * keeps the chosen scanner and shows model choices.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.settings.SettingsContentBarcodeScannerNewDeviceFragment;
import com.dorlelia.pos.models.BarcodeScanner;

import java.util.ArrayList;
import java.util.Objects;

public final class ScannerListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, stored as given without a copy. Items are read by position, so changes to it
     * need matching notify calls.
     */
    public final ArrayList scanners;
    /**
     * -1 means no row is selected. No bound position matches it until the first click.
     */
    public int selectedPosition;
    public final SettingsContentBarcodeScannerNewDeviceFragment fragment;

    public ScannerListAdapter(ArrayList arrayList, SettingsContentBarcodeScannerNewDeviceFragment settingsContentBarcodeScannerNewDeviceFragment) {
        arrayList.getClass();
        this.scanners = arrayList;
        this.fragment = settingsContentBarcodeScannerNewDeviceFragment;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.scanners.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ScannerViewHolder scannerViewHolder = (ScannerViewHolder) viewHolder;
        // Each element must be a non-null BarcodeScanner. A null element throws
        // NullPointerException here, and another type throws ClassCastException.
        Object obj = this.scanners.get(i);
        obj.getClass();
        BarcodeScanner barcodeScanner = (BarcodeScanner) obj;
        // Kept on the holder because the click listener is created once per holder. It reads
        // whichever scanner the holder was last bound to, not the one it was created with.
        scannerViewHolder.scanner = barcodeScanner;
        ScannerItemBinding binding = scannerViewHolder.actionListener;
        binding.deviceNameText.setText(barcodeScanner.getDeviceName());
        View view = scannerViewHolder.itemView;
        // Selection is set on every bind, so recycled views do not keep an old highlight. For
        // example, with selectedPosition 2 only position 2 shows the icon and all others hide it.
        view.setSelected(this.selectedPosition == i);
        if (view.isSelected()) {
            binding.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            binding.selectedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.available_or_paired_scanners_list_item, viewGroup, false);
        // i2 is updated before each lookup. When a lookup fails, i2 therefore names the missing
        // view for the error below. The icon and divider are only checked for presence and are not
        // kept in the binding.
        int i2 = R.id.barcode_scanner_icon;
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, i2)) != null) {
            i2 = R.id.device_name_textview;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i2);
            if (appCompatTextView != null) {
                i2 = R.id.divider;
                if (ViewBindings.findChildViewById(view, i2) != null) {
                    i2 = R.id.selectedIcon;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i2);
                    if (appCompatTextView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        ScannerItemBinding binding = new ScannerItemBinding(constraintLayout, appCompatTextView, appCompatTextView2);
                        ScannerViewHolder scannerViewHolder = new ScannerViewHolder(Objects.requireNonNull(constraintLayout), binding);
                        constraintLayout.setOnClickListener(v -> {
                            // The picked device becomes the pending scanner and its model choices
                            // show. The old selected row is notified before the index changes and
                            // the new one after, so both rows rebind.
                            fragment.pendingScanner = scannerViewHolder.scanner;
                            fragment.showModelSelection();
                            notifyItemChanged(selectedPosition);
                            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while
                            // the holder is being removed.
                            selectedPosition = scannerViewHolder.getAdapterPosition();
                            notifyItemChanged(selectedPosition);
                        });
                        return scannerViewHolder;
                    }
                }
            }
        }
        // Reached only when one of the lookups returns null. The message carries the resource name
        // of that view.
        ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        return null;
    }
}
