package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.BarcodeScanner;

import java.util.ArrayList;

/**
 * The settings' list of the connected barcode scanners, one row each (the scanner rows' layout);
 * picking a row marks it and tells the listener which scanner was picked.
 */
public final class ConnectedScannerAdapter extends RecyclerView.Adapter<ScannerViewHolder> {
    public final ArrayList scanners;
    public final ScannerSelectionListener scannerSelectionListener;
    /** -1 while no row is picked. */
    public int selectedPosition = -1;

    public ConnectedScannerAdapter(ArrayList scanners, ScannerSelectionListener scannerSelectionListener) {
        this.scanners = scanners;
        this.scannerSelectionListener = scannerSelectionListener;
    }

    @Override
    public int getItemCount() {
        return scanners.size();
    }

    @Override
    public void onBindViewHolder(ScannerViewHolder holder, int position) {
        BarcodeScanner scanner = (BarcodeScanner) scanners.get(position);
        holder.scanner = scanner;
        holder.actionListener.deviceNameText.setText(scanner.getDeviceName());
        holder.itemView.setSelected(selectedPosition == position);
        holder.actionListener.selectedIcon.setVisibility(holder.itemView.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ScannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConstraintLayout row = (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.available_or_paired_scanners_list_item, parent, false);
        ScannerItemBinding binding = new ScannerItemBinding(row,
                (AppCompatTextView) ViewBindings.findChildViewById(row, R.id.device_name_textview),
                (AppCompatTextView) ViewBindings.findChildViewById(row, R.id.selectedIcon));
        ScannerViewHolder holder = new ScannerViewHolder(row, binding);
        // The old picked row is notified before the index changes and the new one after, so both
        // rows rebind.
        row.setOnClickListener(v -> {
            scannerSelectionListener.selectScannerEvent(holder.scanner);
            notifyItemChanged(selectedPosition);
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(selectedPosition);
        });
        return holder;
    }
}
