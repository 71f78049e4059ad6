/*
 * Binding for the override dialog layout: title, error list, message text and two buttons. Both
 * buttons dismiss the bound OverrideDialogFragment and publish a fragment result under
 * OverrideDialogFragment.TAG. The result carries the fragment's overrides under "overrideList" in
 * every case, but RESULT_KEY differs by button. The listeners are attached once, and the fragment
 * is read again at click time.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.generated.callback.OnClickListener;

import java.util.List;

import kotlin.Pair;

/**
 * Data binding for the override dialog; both button clicks are handled by _internalCallbackOnClick, keyed by
 * callback ids 1 and 2.
 */
public final class OverrideDialogBinding extends DialogBindingBase implements OnClickListener.Listener {
    /**
     * Registers the title, error list and message views in slots 3, 4 and 5 of the bindings array;
     * slots 0 to 2 hold the root layout and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final OnClickListener mCallback27;
    public final OnClickListener mCallback28;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.error_list, 4);
        sViewsWithIds.put(R.id.messageText, 5);
    }

    public OverrideDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root, two buttons and the three registered ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private OverrideDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (PlatformButton) objArr[2], (PlatformButton) objArr[1], (RecyclerView) objArr[4], (PlatformTextView) objArr[3]);
        PlatformTextView messageText = (PlatformTextView) objArr[5];
        // -1 marks every bit dirty, so the first executeBindings attaches the click listeners.
        this.mDirtyFlags = -1;
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // mCallback27 carries id 2 and goes on positiveButton; mCallback28 carries id 1 and goes
        // on negativeButton. So a positive click takes the i == 2 branch.
        this.mCallback27 = new OnClickListener(this, 2);
        this.mCallback28 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View callbackArg_0) {
        // Id 1 (negative button) pairs RESULT_KEY with the overrides list. Id 2 (positive button)
        // pairs RESULT_KEY with null. Any other id, or a null dialogFragment, does nothing.
        if (i != 1) {
            if (i == 2) {
                OverrideDialogFragment overrideDialogFragment = this.dialogFragment;
                if (overrideDialogFragment != null) {
                    overrideDialogFragment.dismiss();
                    String str = OverrideDialogFragment.TAG;
                    String str2 = OverrideDialogFragment.RESULT_KEY;
                    Pair pair = new Pair<>(str2, null);
                    List overrides = overrideDialogFragment.overrides;
                    androidx.fragment.app.FragmentKt.setFragmentResult(overrideDialogFragment, str, androidx.core.os.BundleKt.bundleOf(pair, new Pair<>("overrideList", overrides)));
                    return;
                }
            }
        } else {
            OverrideDialogFragment overrideDialogFragment2 = this.dialogFragment;
            if (overrideDialogFragment2 != null) {
                overrideDialogFragment2.dismiss();
                String str4 = OverrideDialogFragment.TAG;
                String str5 = OverrideDialogFragment.RESULT_KEY;
                List overrides = overrideDialogFragment2.overrides;
                Pair pair2 = new Pair<>(str5, overrides);
                List overrides2 = overrideDialogFragment2.overrides;
                androidx.fragment.app.FragmentKt.setFragmentResult(overrideDialogFragment2, str4, androidx.core.os.BundleKt.bundleOf(pair2, new Pair<>("overrideList", overrides2)));
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are set only when bit 2 is dirty. setDialogFragment raises only bit 1, so
        // changing the fragment does not reassign listeners.
        if ((dirtyFlags & 2L) != 0L) {
            this.positiveButton.setOnClickListener(this.mCallback27);
            this.negativeButton.setOnClickListener(this.mCallback28);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2; the fragment bit needs no binding work because clicks read
            // dialogFragment directly.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setDialogFragment(OverrideDialogFragment dialogFragment) {
        // Takes effect on the next click without any rebinding, because the callback reads this
        // field each time.
        this.dialogFragment = dialogFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's one variable; its id is not in the tree.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }
}
