package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;

public final class CartNameFragmentV2LayoutBinding extends CartItemBindingBase
{
    public static final SparseIntArray VIEW_ID_INDEX;
    public DismissClickListener mPrimaryClickListener;
    public long mDirtyFlags;
    public SecondaryClickHandler mSecondaryClickListener;

    public CartNameFragmentV2LayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final PlatformButton platformButton, final PlatformButton platformButton2, final PlatformEditText platformEditText, final LinearLayoutCompat linearLayoutCompat) {
        super(dataBindingComponent, view, platformButton, platformButton2, platformEditText, linearLayoutCompat);
    }

    @Override
    public final void executeBindings() {
        long n;
        // Flags are read and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CartItem presenter = super.presenter;
        // Either of the two low flag bits is enough to rebind both button listeners.
        final long n2 = n & 0x3L;
        SecondaryClickHandler mSecondaryClickListener;
        DismissClickListener mPrimaryClickListener;
        if (n2 != 0L && presenter != null) {
            // The listener objects are created once and reused; each pass only swaps in the
            // current presenter.
            if ((mSecondaryClickListener = this.mSecondaryClickListener) == null) {
                mSecondaryClickListener = (this.mSecondaryClickListener = new SecondaryClickHandler());
            }
            mSecondaryClickListener.value = presenter;
            if ((mPrimaryClickListener = this.mPrimaryClickListener) == null) {
                mPrimaryClickListener = (this.mPrimaryClickListener = new DismissClickListener());
            }
            mPrimaryClickListener.value = presenter;
        } else {
            // With no presenter both buttons get a null listener, which clears any earlier click
            // handling.
            mSecondaryClickListener = null;
            mPrimaryClickListener = null;
        }
        if (n2 != 0L) {
            super.firstButton.setOnClickListener(mPrimaryClickListener);
            super.secondButton.setOnClickListener(mSecondaryClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, so the next pass always reapplies the
            // listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // No observed field ever triggers a rebind here.
        return false;
    }

    static {
        VIEW_ID_INDEX = new SparseIntArray();
        CartNameFragmentV2LayoutBinding.VIEW_ID_INDEX.put(R.id.Title, 3);
        CartNameFragmentV2LayoutBinding.VIEW_ID_INDEX.put(R.id.cartNameTextView, 4);
    }
}
