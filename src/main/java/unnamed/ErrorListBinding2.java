package unnamed;

import com.dorlelia.pos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.controls.PlatformButton;

public final class ErrorListBinding2 extends ErrorListBinding implements IntCallback {
    /**
     * Places the title in slot 2 and the error list in slot 3 of the 4-slot view array. Slot 0 is
     * the root layout and slot 1 the dismiss button.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ActionClickListener2 clickListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
        sViewsWithIds.put(R.id.error_list, 3);
    }

    public ErrorListBinding2(View view) {
        this(null, view, BindingAdapters.collectViews(view, 4, null, sViewsWithIds));
    }

    @Override
    public final void invoke(int i) {
        // Dismisses the dialog if one is set. Otherwise nothing happens.
        androidx.fragment.app.DialogFragment hVar = this.dialog;
        if (hVar != null) {
            hVar.dismiss();
        }
    }

    @Override
    public final void applyPendingChanges() {
        long j;
        // Flags are read and cleared under the lock, so a mark made during the rebind is kept for
        // the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flag bit 4 is the only one acted on. It attaches the dismiss click listener.
        if ((j & 4) != 0) {
            this.dismissButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void markAllDirty() {
        synchronized (this) {
            // Marks only bit 4 dirty, the single binding this class has.
            this.mDirtyFlags = 4L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChanged(int i, int i2, Object obj) {
        // No observed fields exist, so changes never trigger a rebind.
        return false;
    }

    private ErrorListBinding2(Object obj, View view, Object[] objArr) {
        super(obj, view, (PlatformButton) objArr[1], (RecyclerView) objArr[3]);
        // Starts with every bit set until markAllDirty narrows the flags to 4.
        this.mDirtyFlags = -1L;
        this.dismissButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        bindRoot(view);
        // The listener must exist before markAllDirty, because applyPendingChanges attaches it.
        this.clickListener = new ActionClickListener2(this, 1);
        markAllDirty();
    }
}
