/*
 * List adapter whose rows are built for an ActivityChooserView: each row is either a recycled view
 * carrying the list_item id or a fresh list-item layout inflated with the chooser's context. The
 * adapter keeps only the chooser reference, and each item's id is its position.
 */
package unnamed;

import androidx.appcompat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserAdapter extends BaseAdapter {

    public final ActivityChooserView chooserView;

    public ActivityChooserAdapter(ActivityChooserView view) {
        this.chooserView = view;
    }

    @Override
    public final int getViewTypeCount() {
        return 3;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View chooser = this.chooserView;
        // A recycled view is reused only when its id is list_item; a null or foreign view gets a
        // fresh inflation, with attachToRoot false so the parent attaches the row itself and only
        // lends layout params.
        View itemView = convertView == null || convertView.getId() != R.id.list_item
                ? LayoutInflater.from(chooser.getContext())
                .inflate(R.layout.abc_activity_chooser_view_list_item, parent, false) : convertView;
        chooser.getContext().getPackageManager();

        ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
        throw null;
    }

    @Override
    public final long getItemId(int position) {
        // Position doubles as the item id, so ids follow positions rather than items when the data
        // changes.
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }
}
