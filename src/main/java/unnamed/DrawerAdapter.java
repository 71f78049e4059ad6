package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorlelia.pos.models.cashmanagement.Drawer;

import java.util.List;

/**
 * The drawers a cash transfer can go to, as spinner rows (DrawerTransferFragment): each row is the
 * given layout with the drawer's name in its text view. items holds the drawers the rows show.
 */
public final class DrawerAdapter extends ArrayAdapter<Drawer> {
    public List<Drawer> items;
    private final int textViewId;

    public DrawerAdapter(Context context, int resource, int textViewResourceId, List<Drawer> drawers) {
        super(context, resource, textViewResourceId, drawers);
        this.textViewId = textViewResourceId;
        this.items = drawers;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return showName(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return showName(position, super.getDropDownView(position, convertView, parent));
    }

    private View showName(int position, View row) {
        TextView text = row.findViewById(textViewId);
        Drawer drawer = getItem(position);
        if (text != null && drawer != null) {
            text.setText(drawer.getName());
        }
        return row;
    }
}
