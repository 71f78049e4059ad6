package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter that knows the lifecycle its list is shown in: the list bindings observe the
 * bound items with {@link #lifecycleHost} when the RecyclerView has no lifecycle owner of its own.
 */
public abstract class LifecycleAwareAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    /** The lifecycle the adapter's list is observed in; null until its host sets it. */
    public LifecycleOwner lifecycleHost;

    protected LifecycleAwareAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
