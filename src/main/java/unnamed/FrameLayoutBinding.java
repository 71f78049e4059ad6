package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * View binding of a layout whose root is a single FrameLayout (the purchase-limit adapter
 * fragment's order_module_purchase_limit_child_fragment); kind tells the layouts that share it apart.
 */
public final class FrameLayoutBinding implements RootViewHolder {
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    public final byte kind;

    public FrameLayoutBinding(FrameLayout rootView, FrameLayout frame, byte kind) {
        this.rootView = rootView;
        this.frame = frame;
        this.kind = kind;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
