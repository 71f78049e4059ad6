package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.models.BarcodeScanner;

/**
 * The whole row is its own click target. scanner is not set here and stays null until something
 * assigns it.
 */
public final class ScannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public BarcodeScanner scanner;
    public final ScannerItemBinding actionListener;
    
    public ScannerViewHolder(final ConstraintLayout constraintLayout, final ScannerItemBinding actionListener) {
        super(constraintLayout);
        this.actionListener = actionListener;
        constraintLayout.setOnClickListener(this);
    }
    
    @Override
    public final void onClick(final View view) {
    }

    /** The row's scanner, under the name the row's click (ClickDispatcher kind 0) reads. */
    public final BarcodeScanner getDevice() {
        return scanner;
    }

    /** The row's position in the list (the adapter position the click selects). */
    public final int getSelectedPosition() {
        return getAdapterPosition();
    }
}
