/*
 * Fills the rows of a product search result list. Each row shows a product's name, an on-sale
 * icon, a unit price, a hero image, the stock quantity and a background that depends on the row's
 * position. getView reads the item at the position, inflates a row from ROW_LAYOUT and hands most
 * of the formatting to PosViewUtils. The unit price comes from the product's price state: when
 * that state builds, the amount of the minimum candidate goes to the price formatter, and
 * otherwise null does.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.salesv2.carts.persistence.ProductDetailsMapper;

import java.util.List;

import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

public final class ProductSearchAdapter extends ArrayAdapter {
    static {
        new ProductSearchAdapterCompanion(0);
    }

    public static final int ROW_LAYOUT = R.layout.inventory_product_results_row;
    public final FragmentActivity activity;

    public ProductSearchAdapter(
            FragmentActivity activity,
            POSFragmentBase listener,
            List products
    ) {
        // The list backs getCount and getItem, and getView casts each element to IProductDetails.
        super(activity, ROW_LAYOUT, products);

        this.activity = activity;
    }

    @Override
    public final View getView(final int i, View view, ViewGroup viewGroup) {

        final IProductDetails productData = (IProductDetails) getItem(i);
        Object systemService = activity.getSystemService("layout_inflater");
        LayoutInflater layoutInflater = (LayoutInflater) systemService;
        // attachToRoot is false: the parent only supplies layout parameters, and the list adds the
        // returned row itself.
        View inflate = layoutInflater.inflate(ROW_LAYOUT, viewGroup, false);

        TextView textView = inflate.findViewById(R.id.productName);
        TextView productName = textView;
        productName.setText(productData.getName());

        // The sale icon shows only when the base price is on sale; otherwise it is removed from
        // the layout.
        inflate.findViewById(R.id.OnSaleIcon).setVisibility(productData.isBasePriceOnSale() ? View.VISIBLE : View.GONE);

        // The lowest candidate price is shown when the price state could be built
        final com.ionspin.kotlin.bignum.decimal.BigDecimal effectiveUnitPrice;
        CovaResult buildPriceState = ProductDetailsMapper.buildPriceState(productData);
        if (buildPriceState instanceof Success) {
            // Success carries a ProductFull, and the minimum candidate is chosen with a null first
            // argument; a missing candidate or a missing amount leaves the price null.
            final PriceInfo selected = MinimumCandidateSelector.selectMinimumFor(null, (ProductFull) ((Success) buildPriceState).getValue());
            if (selected == null) {
                effectiveUnitPrice = null;
            } else {
                final DollarValue dollarValue = selected.amount;
                effectiveUnitPrice = dollarValue == null ? null : dollarValue.value;
            }
        } else if (buildPriceState instanceof Failure) {
            effectiveUnitPrice = null;
        } else {
            // Any other result goes to throwUnreachable; the return after it is needed because the
            // final price variable would otherwise be unassigned on this path.
            Unreachable.throwUnreachable();

            return null;
        }
        TextView textView2 = inflate.findViewById(R.id.productPrice);
        // DecimalConverter.toJavaBigDecimal runs only on a non-null price; a null price is passed
        // as null, along with two more null arguments.
        textView2.setText(PosViewUtils.formatUnitPrice(productData, effectiveUnitPrice != null ? DecimalConverter.toJavaBigDecimal(effectiveUnitPrice) : null, null, null));

        View heroShot = inflate.findViewById(R.id.listview_productsearch_row_image);
        PosViewUtils.loadHeroShot((ImageView) heroShot, productData, 200, 100);

        PosViewUtils.showStockQuantity(productData, inflate);
        // The background is chosen from the row position and the total row count.
        PosViewUtils.setRowBackground(inflate, i, getCount());
        return inflate;
    }
}
