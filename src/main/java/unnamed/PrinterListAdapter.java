package unnamed;

import com.dorlelia.pos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.models.printing.IPOSPrinter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class PrinterListAdapter extends BaseRecyclerAdapter {
    @Override
    public final void bindItem(BaseViewHolder view, int position) {
        final TextRowHolder textHolder = (TextRowHolder) view;
        // The item at position and clickCallback must both be non-null, or binding throws.
        final IPOSPrinter printer = (IPOSPrinter) Objects.requireNonNull(items.get(position));
        ValueCallback callback = Objects.requireNonNull(this.clickCallback);
        View rowView = textHolder.rowView;
        rowView.setOnClickListener(new ItemClickListener(callback, printer, (byte) 13));
        PlatformTextView iconSelected = (PlatformTextView) rowView.findViewById(R.id.icon_selected);
        // The holder's text views are looked up again on every bind. tertiaryText may be absent
        // from the row.
        textHolder.primaryText = (PlatformTextView) rowView.findViewById(R.id.textview_name);
        textHolder.secondaryText = (PlatformTextView) rowView.findViewById(R.id.textview_description);
        PlatformTextView iconChevronRight = (PlatformTextView) rowView.findViewById(R.id.icon_chevron_right);
        textHolder.tertiaryText = (PlatformTextView) rowView.findViewById(R.id.textview_connected);
        PlatformTextView iconPrinter = (PlatformTextView) rowView.findViewById(R.id.icon_printer);
        TextView connectedText = textHolder.tertiaryText;
        if (connectedText != null) {
            connectedText.setText(StringUtils.getString2(R.string.sales_connecting));
        }
        String printerName = printer.getSettings().CustomName;
        // Name fallback: use the custom name if not blank. Otherwise use BTName for Bluetooth or
        // the IP address for TCP. If neither applies, the blank custom name stays.
        if (StringUtils.isBlank(printerName) && printer.getSettings().type != null) {
            if (printer.getSettings().type == PrinterEnums.PrinterType.BLUETOOTH && printer.getSettings().BTName != null) {
                printerName = printer.getSettings().BTName;
            } else if (printer.getSettings().type == PrinterEnums.PrinterType.TCP && printer.getSettings().IPAddress != null) {
                printerName = printer.getSettings().IPAddress.toString();
            }
        }

        TextView nameText = textHolder.primaryText;
        // Throws NullPointerException here if the row has no textview_name.
        nameText.getClass();
        nameText.setText(printerName);

        String printerTypes = "";

        // Types are listed in the fixed order receipt, full size, label. With no flag set, the "no
        // printing types selected" text is shown instead.
        if (printer.getSettings().isReceiptPrinter || printer.getSettings().isLabelPrinter || printer.getSettings().isFullSizePrinter) {
            if (printer.getSettings().isReceiptPrinter) {

                printerTypes = CommonUtils2.concatStrings(printerTypes, POSApplication.getInstance().getString(R.string.settings_receipt), ",");

            }
            if (printer.getSettings().isFullSizePrinter) {

                printerTypes = CommonUtils2.concatStrings(printerTypes, POSApplication.getInstance().getString(R.string.settings_full_size), ",");

            }
            if (printer.getSettings().isLabelPrinter) {

                printerTypes = CommonUtils2.concatStrings(printerTypes, POSApplication.getInstance().getString(R.string.settings_label), ",");

            }
            printerTypes = (CommonUtils2.trimEnds(1, 0, printerTypes));

        } else {
            printerTypes = POSApplication.getInstance().getString(R.string.settings_no_printing_types_selected);


        }

        TextView descriptionText = textHolder.secondaryText;

        descriptionText.getClass();
        String format = "%s (%s)";
        NoOpSingleton stringCompanion = NoOpSingleton.INSTANCE;
        // The text reads "model (types)", and a null model leaves nothing before the parentheses.
        descriptionText.setText(String.format(format, Arrays.copyOf(new Object[]{printer.getModel() != null ? printer.getModel().toString() : "", printerTypes}, 2)));
        View connectedView = textHolder.tertiaryText;

        if (connectedView != null) {
            // Ends hidden, so the "connecting" text set above is never visible after binding.
            connectedView.setVisibility(View.GONE);
        }

    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated with the application context and not attached, so RecyclerView attaches the row
        // itself.
        return new TextRowHolder(Objects.requireNonNull(LayoutInflater.from(POSApplication.getInstance().getApplicationContext()).inflate(this.layoutId, parent, false)));
    }

    public PrinterListAdapter(List list, int row_primary_and_detail_tertiary, p46 owner) {
        super(list, row_primary_and_detail_tertiary, owner);
    }

    /**
     * RecyclerView's bind and create entry points forward to bindItem and createItemHolder.
     */
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
