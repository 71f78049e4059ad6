/*
 * List adapter that shows compatible products, one row each with a hero image, price and name. The
 * count, the items and the rows all come from the products list passed in, and each row binds the
 * product at its position.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

import java.util.List;

public final class CompatibilityRowAdapter extends ArrayAdapter {
    public static final int ROW_LAYOUT = R.layout.inventory_product_compatibility_row;
    public final Context context;
    public final List products;

    @Override
    public final int getCount() {
        return this.products.size();
    }

    @Override
    public final Object getItem(int i) {
        return (IProductDetails) this.products.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position itself, so ids shift whenever the list changes.
        return (long) i;
    }

    public CompatibilityRowAdapter(Context context, List list) {
        super(context, ROW_LAYOUT, list);
        this.context = context;
        this.products = list;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        IProductDetails iProductDetails = (IProductDetails) this.products.get(i);
        // A new row is inflated on every call, and the recycled view argument is not used.
        View rowView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(ROW_LAYOUT, viewGroup, false);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.listview_productsearch_row_image);
        PosViewUtils posViewUtils = PosViewUtils.INSTANCE;
        // The image is loaded into the row's image view with the fixed arguments 200 and 100.
        PosViewUtils.loadHeroShot(imageView, iProductDetails, 200, 100);
        // The price is filled into rowView, with null passed as the second argument.
        PosViewUtils.showProductPrice(iProductDetails, null, rowView);
        ((TextView) rowView.findViewById(R.id.productName)).setText(iProductDetails.getName());
        return rowView;
    }
}
