/*
 * Looks up the two text views and three image views of one row by id when it is built and keeps
 * them in final fields; an id missing from the layout leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;

public final class ListItemViewHolder {
    public final TextView text1;
    public final TextView text2;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView editQuery;

    public ListItemViewHolder(View view) {
        this.text1 = (TextView)view.findViewById(android.R.id.text1);
        this.text2 = (TextView)view.findViewById(android.R.id.text2);
        this.icon1 = (ImageView)view.findViewById(android.R.id.icon1);
        this.icon2 = (ImageView)view.findViewById(android.R.id.icon2);
        // This view uses the AppCompat library's id, while the other four use platform ids.
        this.editQuery = (ImageView)view.findViewById(R.id.edit_query);
    }
}
