/*
 * Fills a list with one row per volume price of a product, reusing rows the list recycles and
 * inflating new ones from the row layout given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.pricing.PriceDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

import java.util.List;

/**
 * The price rows of one product on its volume-pricing tab: each row shows a price's name and its
 * amount as currency.
 */
public final class VolumePricingAdapter extends ArrayAdapter<PriceDetails> {
    /**
     * The layout inflated in getView whenever the list passes no recycled row.
     */
    private final int rowLayoutId;
    public IProductDetails productDetails;

    public VolumePricingAdapter(Context context, int rowLayoutId, List<PriceDetails> prices) {
        super(context, rowLayoutId, prices);
        this.rowLayoutId = rowLayoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and both text fields are overwritten below, so no
        // earlier price shows through; attachToRoot false leaves adding the row to the list.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(this.rowLayoutId, parent, false);
        PriceDetails price = getItem(position);
        ((TextView) row.findViewById(R.id.volumePricingName)).setText(price.getName());
        ((TextView) row.findViewById(R.id.volumePricingPrice)).setText(CommonUtilsKt.formatCurrency(price.getDefaultPrice()));
        return row;
    }
}
