/*
 * RecyclerView list adapter that shows one checkbox row per sale-override setting. Each bound row
 * takes its label from a string resource, chosen by comparing the item with six singleton
 * settings. Its checked state comes from selectedOverrides, and every row's
 * OverrideCheckedListener is handed that same set. Rows are inflated from the
 * sale_override_authorization_list_view layout through a data-binding call.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;

import com.dorlelia.pos.POSApplication;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class SaleOverrideAdapter extends androidx.recyclerview.widget.ListAdapter {

    /**
     * Starts empty and mutable. Each checkbox listener gets this same instance, so any change a
     * listener makes shows up when rows are bound later.
     */
    public Set selectedOverrides = kotlin.collections.CollectionsKt.toMutableSet(EmptySet.INSTANCE);

    public SaleOverrideAdapter() {
        super(ItemDiffs.DEFAULT);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        SaleOverrideViewHolder viewHolder = (SaleOverrideViewHolder) holder;
        Object item = getItem(position);
        // These getClass calls act as null checks: a null item, set or label throws
        // NullPointerException here.
        item.getClass();
        SaleOverrideSetting saleOverrideView = (SaleOverrideSetting) item;
        final Set selected = selectedOverrides;
        selected.getClass();
        AppCompatCheckBox checkBox = viewHolder.binding.checkBox;

        String label;
        // The item is compared with each singleton in turn using equals. An item matching none of
        // the six goes to Unreachable.noWhenBranchMatched and never reaches the checkbox code.
        if (saleOverrideView.equals(DiscountSaleOverrideSetting.INSTANCE)) {
            label = POSApplication.getInstance().getString(R.string.sales_discount_override);
            label.getClass();
        } else if (saleOverrideView.equals(PurchaseLimitSaleOverrideSetting.INSTANCE)) {
            label = POSApplication.getInstance().getString(R.string.sales_purchase_limit);
            label.getClass();
        } else if (saleOverrideView.equals(FloorPricingSaleOverrideSetting.INSTANCE)) {
            label = POSApplication.getInstance().getString(R.string.sales_minimum_price);
            label.getClass();
        } else if (saleOverrideView.equals(CustomerNotVerifiedOverrideSetting.INSTANCE)) {
            label = POSApplication.getInstance().getString(R.string.sales_valid_traceability_response);
            label.getClass();
        } else if (saleOverrideView.equals(MinRequiredAgeOverrideSetting.INSTANCE)) {
            label = POSApplication.getInstance().getString(R.string.sales_minimum_age);
            label.getClass();
        }else if (saleOverrideView.equals(PrescriptionOverrideSetting.INSTANCE)) {
            label = POSApplication.getInstance().getString(R.string.sales_take_payments_without_completed_customer_data);
            label.getClass();
        } else {
            Unreachable.noWhenBranchMatched();
            return;
        }
        checkBox.setText(label);
        // The listener is cleared before setChecked, so restoring the state on a recycled row
        // cannot fire the previous item's listener and alter the set.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selected.contains(saleOverrideView));
        // A fresh listener bound to this row's setting replaces the one left from the row's
        // previous item.
        checkBox.setOnCheckedChangeListener(new OverrideCheckedListener(selected, saleOverrideView));

    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultFlags = CheckableRowHolder.DEFAULT_FLAGS;
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // attachToParent is false because RecyclerView adds the row view itself.
        CheckableRowHolder binding = (CheckableRowHolder) BindingAdapters.inflate(inflater, R.layout.sale_override_authorization_list_view, parent, false, null);
        binding.getClass();
        return new SaleOverrideViewHolder(binding);
    }
}
