package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.R;

/**
 * Data binding of cart_or_invoice_totals, the cart block included in the customer id
 * verification popup (CustomerIdVerificationPopupBinding.cartLayout): the line item, discount and
 * flow lists that CustomerIDVerificationFragment gives adapters, and the totals and tax variables
 * it sets from the cart model's streams. Their types are the cart model's stream values, which
 * the model (IntakeCartViewModel) has not yet typed, so they are held as given; the layout binds no
 * expressions to them.
 */
public final class CartOrInvoiceTotalsBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_ID_SPARSE_ARRAY;

    static {
        VIEW_ID_SPARSE_ARRAY = new SparseIntArray();
        VIEW_ID_SPARSE_ARRAY.put(R.id.line_items_list, 1);
        VIEW_ID_SPARSE_ARRAY.put(R.id.discounts_list, 2);
        VIEW_ID_SPARSE_ARRAY.put(R.id.flows_list, 3);
    }

    public final RecyclerView lineItemsList;
    public final RecyclerView discountsList;
    public final RecyclerView flowsList;
    public Object totals;
    public Object tax;
    public long dirtyFlags = -1L;

    public CartOrInvoiceTotalsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_SPARSE_ARRAY));
    }

    private CartOrInvoiceTotalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.lineItemsList = (RecyclerView) bindings[1];
        this.discountsList = (RecyclerView) bindings[2];
        this.flowsList = (RecyclerView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public Object getTotals() {
        return totals;
    }

    public void setTotals(Object totals) {
        this.totals = totals;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public Object getTax() {
        return tax;
    }

    public void setTax(Object tax) {
        this.tax = tax;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
