/*
 * An adapter that renders one section per specification group of productDetails. Each section has
 * a title and one inflated row for each field of the group.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.productlibrary.SpecificationField;
import com.dorlelia.pos.models.productlibrary.SpecificationGroup;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

public final class SpecificationGroupAdapter extends ArrayAdapter {
    public FragmentActivity activity;
    public IProductDetails productDetails;

    @Override
    public final int getCount() {
        // The count comes straight from productDetails, so the adapter's own item list is not
        // used. A null specification list gives 0, and productDetails must be set before this
        // runs.
        IProductDetails iProductDetails = this.productDetails;
        if (iProductDetails.getSpecifications() != null) {
            return iProductDetails.getSpecifications().size();
        }
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        // A new section view is inflated on every call and the recycled view is ignored. Because
        // of that, rows added below never pile up on an old view. activity must be set first.
        View inflate = layoutInflater.inflate(R.layout.inventory_product_listview_section, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.productSpecificationsSectionRows);
        SpecificationGroup specificationGroup = this.productDetails.getSpecifications().get(i);
        ((TextView) inflate.findViewById(R.id.specificationSectionName)).setText(specificationGroup.Name);
        // Each field adds one row to the section's LinearLayout, in list order.
        for (SpecificationField specificationField : specificationGroup.Fields) {
            View inflate2 = layoutInflater.inflate(R.layout.inventory_product_listview_section_row, viewGroup, false);
            ((TextView) inflate2.findViewById(R.id.sectionRowName)).setText(specificationField.DisplayName);
            ((TextView) inflate2.findViewById(R.id.sectionRowValue)).setText(new StringBuilder().append(specificationField.Value).append(specificationField.Unit == null ? "" : " " + specificationField.Unit).toString().trim());
            linearLayout.addView(inflate2);
        }
        return inflate;
    }

    /**
     * No item list is passed in, since getCount and getView read productDetails.
     */
    public SpecificationGroupAdapter(Context context, int i) {
        super(context, i);
    }
}
