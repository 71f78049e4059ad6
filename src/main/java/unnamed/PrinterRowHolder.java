package unnamed;

import android.widget.TextView;

/**
 * The views of one printer row (printer_list_item_layout), kept as the row's tag by
 * PrinterListAdapter2 so a recycled row is not looked up again.
 */
public final class PrinterRowHolder {
    public TextView iconSelected;
    public TextView nameText;
    public TextView descriptionText;
    public TextView chevronIcon;
    public TextView connectedText;
    public TextView printerIcon;

    /** The int is the kind the caller gives; it is not kept. */
    public PrinterRowHolder(int kind) {
    }
}
