/*
 * Click listener that forwards each click to ScannerFragment.showSymbologies. It passes a string
 * constant first, then the anchor view, list view and text view captured at construction.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

public final class ListItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final ScannerFragment handler;
    public final View anchorView;
    public final ListView listView;
    public final TextView textView;

    public ListItemClickListener(ScannerFragment im, View view, ListView listView2, TextView textView2, byte b) {
        this.kind = b;
        this.handler = im;
        this.anchorView = view;
        this.listView = listView2;
        this.textView = textView2;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and every other kind make the same call with the same arguments.
        switch (kind) {
            case 0:
                this.handler.showSymbologies("", this.anchorView, this.listView, this.textView);
                return;
            default:
                this.handler.showSymbologies("", this.anchorView, this.listView, this.textView);
                return;
        }
    }
}
