package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The common row holder of the app's recycler adapters: it keeps the row view it was made with, so
 * binders can look the row's child views up on every bind.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;

    public BaseViewHolder(View view) {
        super(view);
        this.rowView = view;
    }
}
