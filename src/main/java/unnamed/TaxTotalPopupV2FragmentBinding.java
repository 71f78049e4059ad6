/*
 * Data-binding class for a tax total popup. Setters and LiveData callbacks only set dirty bits and
 * request a rebind. executeBindings then reads and clears those bits under the same lock. It
 * copies the view model's taxAmountText and totalText LiveData into two TextViews, and gives the
 * tax label a click listener holding the cart. Only views whose inputs changed are updated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2Fragment;
import com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2FragmentViewModel;

public final class TaxTotalPopupV2FragmentBinding extends TaxTotalPopupBinding {
    /**
     * Maps view ids that have no binding expressions to binding slots 4 to 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Dirty flags: 0x1 tax amount text, 0x2 total text, 0x4 cart, 0x8 view model, 0x10 everything.
    public long mDirtyFlags;

    public DismissClickListener2 mClickHandler;

    static {
        VIEW_IDS.put(R.id.tax_exemptions_text_view, 4);
        VIEW_IDS.put(R.id.tax_exemptions_recycler_view, 5);
        VIEW_IDS.put(R.id.tax_total_label_textview, 6);
    }

    public TaxTotalPopupV2FragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of binding slots: 0 is the root layout, 1 to 3 are the tagged TextViews,
        // and 4 to 6 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private TaxTotalPopupV2FragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 are mapped but not passed on, so only the recycler at slot 5 is kept.
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.taxLabel.setTag(null);
        this.taxAmount.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        // Replaces the -1 with the 0x10 everything bit and schedules the first binding pass.
        invalidateAll();
    }

    private TaxTotalPopupV2FragmentBinding(DataBindingComponent bindingComponent, View root,

                                 TextView taxLabel,
                                 TextView taxAmount,
                                 RecyclerView taxList,
                                 TextView totalView

    ) {
         super(bindingComponent, root, taxLabel, taxAmount, taxList, totalView);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the ids passed to updateLiveDataRegistration for taxAmountText
        // and totalText. fieldId 0 means the LiveData value itself changed, so the matching bit is
        // set and true is returned.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.LiveData taxAmountData = (androidx.lifecycle.LiveData) object;
                return onStateChanged(fieldId);
            case 1 :
                androidx.lifecycle.LiveData totalData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setCart(TaxTotalPopupV2Fragment cart) {
        this.cart = cart;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        // Id 2 is the same id that setVariable maps to cart.
        notifyPropertyChanged(2);
        requestRebind();
    }

    public final void setViewModel(TaxTotalPopupV2FragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is cart and id 3 is viewModel. Any other id returns false to report it was not
        // handled, and a wrong value type throws ClassCastException.
        if (2 == variableId) {
            setCart((TaxTotalPopupV2Fragment) variable);
        } else if (3 == variableId) {
            setViewModel((TaxTotalPopupV2FragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onStateChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings (0x14, 0x19, 0x1a, 0x1b) includes 0x10, so all
            // views refresh.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TaxTotalPopupV2Fragment cart = this.cart;
        TaxTotalPopupV2FragmentViewModel viewModel = this.viewModel;
        // 0x14 is the cart bit 0x4 or the everything bit 0x10.
        long cartFlags = 0x14L & flags;
        DismissClickListener2 clickListener;
        // One listener is created lazily and reused, and only its dialog is updated. When cart is
        // null the listener is null, which removes the label's click handling.
        if (cartFlags != 0L && cart != null) {
            clickListener = mClickHandler;
            if (clickListener == null) {
                clickListener = new DismissClickListener2();
                mClickHandler = clickListener;
            }
            clickListener.dialog = cart;
        } else {
            clickListener = null;
        }
        String taxAmountText = null;
        String totalText = null;
        // 0x1b combines the two text bits, the view model bit and the everything bit. Example:
        // setViewModel sets 0x8, which matches both 0x19 and 0x1a, so both registrations refresh.
        if ((0x1bL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                androidx.lifecycle.LiveData taxAmountData;
                if (viewModel != null) {
                    taxAmountData = viewModel.taxAmountText;
                } else {
                    taxAmountData = null;
                }
                // Registers the current LiveData as local field 0, or unregisters with null, so
                // later value changes reach onFieldChange.
                updateLiveDataRegistration(0, taxAmountData);
                if (taxAmountData != null) {
                    taxAmountText = (String) taxAmountData.getValue();
                }
            }
            if ((flags & 0x1aL) != 0L) {
                androidx.lifecycle.LiveData totalData;
                if (viewModel != null) {
                    totalData = viewModel.totalText;
                } else {
                    totalData = null;
                }
                updateLiveDataRegistration(1, totalData);
                if (totalData != null) {
                    totalText = (String) totalData.getValue();
                }
            }
        }
        if (cartFlags != 0L) {
            this.taxLabel.setOnClickListener(clickListener);
        }
        // taxAmountText stays null when the view model or its LiveData is null, which clears the
        // view's text.
        if ((flags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.taxAmount, taxAmountText);
        }
        if ((flags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.totalView, totalText);
        }
    }
}
