/*
 * Adapter that shows a product's stock per room. Each RoomQuantity gets one row with the room name
 * and its in-stock quantity, formatted for the product.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.models.inventory.RoomQuantity;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

import java.math.BigDecimal;
import java.util.List;

public final class RoomQuantityAdapter extends ArrayAdapter {
    public static final int ROW_LAYOUT = R.layout.inventory_product_room_row;
    public final FragmentActivity activity;
    public final IProductDetails product;

    public RoomQuantityAdapter(FragmentActivity fragmentActivity, List list, IProductDetails iProductDetails) {
        super(fragmentActivity, ROW_LAYOUT, list);
        this.activity = fragmentActivity;
        this.product = iProductDetails;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2;
        LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        // A recycled row is reused when one is given. Otherwise a new row is inflated without
        // being attached to the parent.
        if (view != null) {
            view2 = view;
        } else {
            view2 = layoutInflater.inflate(ROW_LAYOUT, viewGroup, false);
        }
        // Items come from the list handed to ArrayAdapter, and each must be a RoomQuantity or the
        // cast throws.
        RoomQuantity roomQuantity = (RoomQuantity) getItem(i);
        ((TextView) view2.findViewById(R.id.roomName)).setText(roomQuantity.getRoomName());
        TextView textView = (TextView) view2.findViewById(R.id.inStock);
        BigDecimal inStock = roomQuantity.getInStock();
        // formatQuantity always receives the adapter's single product, so every row uses that
        // product's quantity formatting.
        textView.setText(PosViewUtils.formatQuantity(this.product, inStock, true));
        return view2;
    }
}
