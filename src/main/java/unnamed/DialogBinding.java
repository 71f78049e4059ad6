package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorlelia.pos.R;

public final class DialogBinding extends BindingAdapters {
    /**
     * Maps view ids to binding indices 1 to 4; index 0 is not assigned here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.title, 1);
        idToIndex.put(R.id.tip, 2);
        idToIndex.put(R.id.btnAction1, 3);
        idToIndex.put(R.id.btnAction2, 4);
    }

    public DialogBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True while any dirty bit is set.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * The flag is set under the lock, but bindings execute after the lock is released.
     */
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
