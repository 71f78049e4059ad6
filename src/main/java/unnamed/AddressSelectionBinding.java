package unnamed;

import com.dorlelia.pos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlelia.pos.controls.PlatformRadioButton;
import com.dorlelia.pos.controls.PlatformTextView;

public final class AddressSelectionBinding extends AddressBindingBase {
    /**
     * Maps two layout ids to bound-view slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // Reports no observed field as changed, so no rebind is triggered from here.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.rdoSelected, 1);
        sViewsWithIds.put(R.id.edit_address_text_view, 2);
    }

    public AddressSelectionBinding(BindingComponent bindingComponent, View view, PlatformTextView platformTextView, PlatformRadioButton platformRadioButton, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, platformTextView, platformRadioButton, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so executing only clears the dirty flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 marks a pending rebind; hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
