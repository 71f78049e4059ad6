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
}
