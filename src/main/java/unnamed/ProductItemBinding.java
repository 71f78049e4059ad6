package unnamed;

import com.dorlelia.pos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlelia.pos.controls.PlatformTextView;

public final class ProductItemBinding extends ProductItemBindingBase {

    // View ids mapped to their binding indices.
    public static final SparseIntArray idToViewIndex = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending. Every read and write is synchronized on this binding.
     */
    public long dirtyFlags;

    static {
        // Ids not put into this map have no binding index.
        idToViewIndex.put(R.id.bullet, 1);
        idToViewIndex.put(R.id.productName, 2);
    }

    public ProductItemBinding(vi2 component, View v, ConstraintLayout layout, PlatformTextView textView) {
        super(component, v, layout, textView);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void h() {
        synchronized (this) {
            // The flag is set under the lock, but m() is called after the lock is released.
            this.dirtyFlags = 1L;
        }
        this.m();
    }

    @Override
    public final boolean k(int var1, int var2, Object var3) {
        // Always returns false, so no variable change is ever handled here.
        return false;
    }
}
