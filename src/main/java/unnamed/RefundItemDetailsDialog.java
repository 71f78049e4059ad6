/*
 * Dialog listing the refunds of one product. It reads a serialized list of
 * SaleInvoiceLineItemRefundSummary records from saved state or from the arguments, and titles
 * itself with the first record's product name. It then adds one inflated row per record, showing
 * the refund invoice ID, refunded amount, formatted date and a view-invoice button. The list
 * survives recreation through onSaveInstanceState, and onResume sizes the window to a shared
 * dialog width, centred.
 */
package unnamed;

import android.view.Gravity;
import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.sales.SaleInvoiceLineItemRefundSummary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

public final class RefundItemDetailsDialog extends DialogFragment {
    public LinearLayout invoiceListContainer;
    public TextView closeButton;
    public TextView productNameView;
    public static final Companion Companion = new Companion(0);
    public static kotlin.jvm.functions.Function1<InvoiceSummary, kotlin.Unit> sharedFactory;

    /**
     * Records to show, stored under the bundle key lineDetails. When null, the title is formatted
     * with a null product name and no rows are added.
     */
    public ArrayList lineDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the fragment arguments, so a recreated dialog keeps the
        // list it saved instead of rereading the arguments.
        if (savedInstanceState == null) {
            savedInstanceState = this.getArguments();
        }
        if (savedInstanceState != null) {
            lineDetails = (ArrayList) savedInstanceState.getSerializable("lineDetails");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.refund_item_details_layout, container, false);
        return currentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window;

        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the width is fixed from
                // LayoutSizes while the height wraps the content.
                window.setLayout(LayoutSizes.INSTANCE.dialogWidth, -2);
            }
        }

        dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the same key that onCreate reads, so the list survives recreation; this
        // requires the stored records to be Serializable.
        outState.putSerializable("lineDetails", this.lineDetails);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View itemView = view.findViewById(R.id.txtProductNameRedundedOn);
        this.productNameView = (TextView)itemView;
        itemView = view.findViewById(R.id.invoiceListContainer);
        this.invoiceListContainer = (LinearLayout)itemView;
        itemView = view.findViewById(R.id.btnClose);
        this.closeButton = (TextView)itemView;

        TextView textView = this.productNameView;
        if (textView != null) {
            NoOpSingleton instance = NoOpSingleton.INSTANCE;
            String s = this.getString(R.string.invoice_x_was_refunded_on);
            ArrayList details = lineDetails;
            // Kotlin's first throws NoSuchElementException on an empty list, so a non-null
            // lineDetails must hold at least one record.
            SaleInvoiceLineItemRefundSummary first = details != null
                    ? (SaleInvoiceLineItemRefundSummary) kotlin.collections.CollectionsKt.first(details) : null;
            Object[] args = new Object[]{first != null ? first.getProductName() : null};
            String formatted = String.format(s, Arrays.copyOf(args, args.length));
            textView.setText(formatted);
        }

        ViewGroup containerView = invoiceListContainer;
        if (containerView != null) {
            // Clears any children already in the container, so that only the rows built below
            // remain.
            containerView.removeAllViews();
        }

        ArrayList items = lineDetails;
        if (items != null) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();

                Object[] arr;
                SaleInvoiceLineItemRefundSummary record = (SaleInvoiceLineItemRefundSummary) next;
                Object systemService = this.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LayoutInflater inflater = (LayoutInflater)systemService;
                // Rows are inflated without a parent, so layout_ attributes on the row's root are
                // not applied; each row is attached by addView further down.
                View inflateResult = inflater.inflate(R.layout.refunded_item_invoice_row_layout, null, false);

                itemView = inflateResult.findViewById(R.id.txtInvoiceItemInfo);
                TextView textView1 = (TextView)itemView;
                itemView = inflateResult.findViewById(R.id.txtDate);
                TextView textView2 = (TextView)itemView;
                itemView = inflateResult.findViewById(R.id.btnViewInvoice);
                Button button = (Button)itemView;
                NoOpSingleton instance = NoOpSingleton.INSTANCE;
                String s = getString(R.string.invoice_invoice_number_x_y);
                // Fills the row template with the refund invoice's printable ID and the refunded
                // price. The price is converted to BigDecimal and formatted by
                // StringUtils.formatCurrency with a "-" argument.
                arr = new Object[]{record.getRefundInvoicePrintableId(),
                        StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(record.getRefundedPrice()))};
                String formatted = String.format(s, Arrays.copyOf(arr, arr.length));
                textView1.setText(formatted);

                String dateString = record.getRefundInvoiceTenderDate();
                SimpleDateFormat displayFormatter = new SimpleDateFormat("MMM dd, yyyy, h:mm aa");
                // The parse pattern matches the text produced by java.util.Date.toString(). A
                // parsed date is shown again in the shorter pattern above; both formatters use the
                // default locale and time zone.
                SimpleDateFormat displayFormatterFallback = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");

                try {
                    Date date = displayFormatterFallback.parse(dateString);
                    String formatted1 = displayFormatter.format(date);
                    textView2.setText(formatted1);
                } catch (ParseException e) {
                    // Unparseable dates are shown as received
                    textView2.setText(dateString);

                    e.printStackTrace();
                }
                // Each button gets its own ClickDispatcher, which holds that row's record and this
                // dialog.
                ClickDispatcher listener = new ClickDispatcher(record, this,  (byte) 14);
                button.setOnClickListener(listener);

                containerView = invoiceListContainer;
                if (containerView != null) {
                    // Rows are appended in list order, so the container mirrors the order of
                    // lineDetails.
                    containerView.addView(inflateResult);
                }
            }
        }

        View btnView = this.closeButton;
        if (btnView != null) {
            // The close button is handled by a LogoutClickListener bound to this dialog.
            btnView.setOnClickListener(new LogoutClickListener(this, (byte) 15));
        }
    }

    /**
     * The int constructor ignores its argument and only calls the private no-argument constructor.
     */
    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
