package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

public final class DimensionClickListener implements View.OnClickListener {
    public final byte kind;
    public final View anchorView;
    public final ListView listView;
    public final SocketCamFragment presenter;
    public final TextView titleView;

    public DimensionClickListener(SocketCamFragment socketCamFragment, View view, ListView listView, TextView textView, byte kind) {
        this.kind = kind;
        this.presenter = socketCamFragment;
        this.anchorView = view;
        this.listView = listView;
        this.titleView = textView;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        TextView textView = this.titleView;
        ListView listView = this.listView;
        View anchor = this.anchorView;
        SocketCamFragment socketCamFragment = this.presenter;
        switch (kind) {
            // Kind 0 selects 1D; every other value selects 2D.
            case 0:
                socketCamFragment.populateSymbologyList("1D", anchor, listView, textView);
                break;
            default:
                socketCamFragment.populateSymbologyList("2D", anchor, listView, textView);
                break;
        }
    }
}
