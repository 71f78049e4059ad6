package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * The locations offered by the invoice search's location box. Typing filters them through
 * ListFilter: items holds the locations shown, originalItems the full list, saved on the first
 * filtering.
 */
public class LocationAdapter extends ArrayAdapter<EntityManagerLocation> {
    public ArrayList<EntityManagerLocation> items;
    public ArrayList<EntityManagerLocation> originalItems;

    public LocationAdapter(Context context, int resource, int textViewResourceId, List<EntityManagerLocation> locations) {
        super(context, resource, textViewResourceId, locations);
        this.items = new ArrayList<>(locations);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public EntityManagerLocation getItem(int position) {
        return items.get(position);
    }

    @Override
    public Filter getFilter() {
        return new ListFilter(this);
    }
}
