/*
 * Android ArrayAdapter that draws one row per CatalogProductAvailability: the location name plus
 * the in-stock, on-order, on-hold, transfer-in and transfer-out quantities. Each quantity is
 * formatted by PosViewUtils.formatQuantity using the product details given at construction. The
 * back-order, RMA and non-sellable columns always show the fixed text "N/A". Rows come from a
 * single layout and are reused when the list passes back a recycled view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.availability.CatalogProductAvailability;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

import java.math.BigDecimal;
import java.util.List;

public final class ProductAvailabilityAdapter extends ArrayAdapter<CatalogProductAvailability> {

    /**
     * The same layout is given to the superclass and used for inflating rows in getView.
     */
    public static final int rowLayoutId = R.layout.inventory_product_availability_row;

    public final FragmentActivity activity;
    public final IProductDetails productDetails;

    public ProductAvailabilityAdapter(
            final FragmentActivity activity,
            final List<CatalogProductAvailability> availabilities,
            final IProductDetails productDetails
    ) {
        // The superclass keeps the list, and getItem reads rows from it by position.
        super(activity, rowLayoutId, availabilities);
        this.activity = activity;
        this.productDetails = productDetails;
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
        // The inflater is fetched from the activity on every getView call rather than stored.
        final LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rowView;
        if (convertView == null) {
            // attachToRoot is false, so the parent list adds the row itself after getView returns
            // it.
            rowView = inflater.inflate(rowLayoutId, parent, false);
        } else {
            rowView = convertView;
        }

        // Every TextView in the row is set below, so a recycled view never keeps text from its
        // earlier row.
        CatalogProductAvailability row = getItem(position);
        ((TextView) rowView.findViewById(R.id.locationName)).setText(row.EntityName);
        ((TextView) rowView.findViewById(R.id.inStock)).setText(
                PosViewUtils.formatQuantity(
                        productDetails,
                        new BigDecimal(row.getQuantityInStock()),
                        false
                )
        );
        ((TextView) rowView.findViewById(R.id.onOrder)).setText(
                PosViewUtils.formatQuantity(
                        productDetails,
                        new BigDecimal(row.getQuantityOnOrder()),
                        false
                )
        );
        ((TextView) rowView.findViewById(R.id.backOrder)).setText("N/A");
        ((TextView) rowView.findViewById(R.id.onHold)).setText(
                PosViewUtils.formatQuantity(
                        productDetails,
                        new BigDecimal(row.getQuantityOnHold()),
                        false
                )
        );
        ((TextView) rowView.findViewById(R.id.Rma)).setText("N/A");
        ((TextView) rowView.findViewById(R.id.inTransfer)).setText(
                PosViewUtils.formatQuantity(
                        productDetails,
                        new BigDecimal(row.getQuantityTransferIn()),
                        false
                )
        );
        ((TextView) rowView.findViewById(R.id.outTransfer)).setText(
                PosViewUtils.formatQuantity(
                        productDetails,
                        new BigDecimal(row.getQuantityTransferOut()),
                        false
                )
        );
        ((TextView) rowView.findViewById(R.id.nonSellable)).setText("N/A");

        return rowView;
    }
}
