package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tax totals popup's list (TaxTotalPopupV2Fragment's taxList): one row per tax of the current cart's
 * totals (TaxBreakdown): the amount taxed under it and, as a check box, whether the cart is exempt from it.
 * The check box can be changed only by a user who may exempt taxes; a change hands the tax to
 * onExemptionChecked (the popup toggles the exemption). A row names its tax by the cart's name for it (taxNames).
 */
public final class TaxTotalAdapter extends RecyclerView.Adapter<TaxTotalAdapter.TaxRowHolder> {
    public final Context context;
    public final boolean canExemptTaxes;
    public List taxTotals = Collections.emptyList();
    /** The cart's tax names by tax id (TaxTotalPopupV2FragmentViewModel.taxNames); a tax without one is named by its id. */
    public Map taxNames = Collections.emptyMap();
    public Function1<TaxDisplayData, Unit> onExemptionChecked;

    public TaxTotalAdapter(Context context, boolean canExemptTaxes) {
        this.context = context;
        this.canExemptTaxes = canExemptTaxes;
    }

    /** Shows the totals set last. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return taxTotals.size();
    }

    @Override
    public TaxRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox row = new CheckBox(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TaxRowHolder(row);
    }

    @Override
    public void onBindViewHolder(TaxRowHolder holder, int position) {
        TaxBreakdown tax = (TaxBreakdown) taxTotals.get(position);
        Object name = taxNames.get(tax.taxId);
        TaxDisplayData row = new TaxDisplayData(tax, name != null ? (String) name : tax.taxId.toString(), !tax.exempt.value.isZero(), canExemptTaxes);
        CheckBox view = holder.row;
        view.setOnCheckedChangeListener(null);
        view.setText(row.taxName + "  " + StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(tax.taxed.value)));
        view.setChecked(row.isExempt);
        view.setEnabled(row.isExemptable);
        view.setOnCheckedChangeListener((button, checked) -> {
            if (onExemptionChecked != null) {
                onExemptionChecked.invoke(row);
            }
        });
    }

    public static final class TaxRowHolder extends RecyclerView.ViewHolder {
        public final CheckBox row;

        public TaxRowHolder(CheckBox row) {
            super(row);
            this.row = row;
        }
    }
}
