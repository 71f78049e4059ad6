/*
 * Turns a receipt data holder into a printable bitmap. It inflates the receipt layout from the
 * application context, fills the header, body and copy-type text views, lays the view out at the
 * printer's paper width and captures the drawing cache. Any other InvoiceRecord yields a
 * PrintImageData wrapping null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.checkoutV2.covapay.ReceiptType;
import com.dorlelia.pos.models.printing.IPOSPrinter;

import java.io.IOException;

import kotlin.coroutines.Continuation;

/**
 * Renders a Datacap receipt into a bitmap for printing.
 */
public final class ReceiptBitmapRenderer implements PrintTask {
    @Override
    public final Object print(
        InvoiceRecord dataToPrint,
        IPOSPrinter printer,
        Continuation continuation
    ) throws IOException {
        Bitmap receiptImage = null;
        if (dataToPrint instanceof DatacapReceiptDataHolder) {
            final DatacapReceiptDataHolder receipt = (DatacapReceiptDataHolder) dataToPrint;

            final int paperWidthInPx = printer.getSettings().WidthInPx;

            final LayoutInflater inflater = LayoutInflater.from(POSApplication.getInstance().getBaseContext());
            final View view = inflater.inflate(R.layout.datacap_receipt_layout, null);

            final TextView companyText = (AppCompatTextView) view.findViewById(R.id.company_name_textview);
            final String companyName = receipt.companyName;
            final String locationPhone = receipt.locationPhone;
            final String locationAddress = receipt.locationAddress;

            // The company name is always set. Location name, address and phone are set only when
            // non-empty, otherwise those views keep the layout's own text.
            companyText.setText(companyName);

            final String locationName = receipt.locationName;
            if (!locationName.isEmpty()) {
                final TextView locationNameText = (AppCompatTextView) view.findViewById(R.id.location_name_textview);
                locationNameText.setText(locationName);
            }

            if (!locationAddress.isEmpty()) {
                final TextView locationAddressText = (AppCompatTextView) view.findViewById(R.id.location_address_textview);
                locationAddressText.setText(locationAddress);
            }

            if (!locationPhone.isEmpty()) {
                final TextView locationPhoneText = (AppCompatTextView) view.findViewById(R.id.location_phone_textview);
                locationPhoneText.setText(PosViewUtils.formatPhoneWord(locationPhone));
            }

            final TextView coreReceiptView = (AppCompatTextView) view.findViewById(R.id.datacap_receipt_data_text_view);
            // joins the receipt sections, one per line
            final String receiptText = kotlin.collections.CollectionsKt.joinToString(receipt.receiptLines, "\n", "", "", -1, "...", null);
            // A joinToString limit of -1 means no limit, so the "..." truncation marker never
            // appears and every line is kept.
            coreReceiptView.setText(receiptText);

            final TextView receiptType = (AppCompatTextView) view.findViewById(R.id.receipt_type_textview);
            final ReceiptType dataHolderReceiptType = receipt.receiptType;
            final String receiptTypeText;
            // A null receiptType throws NullPointerException at the switch. A value other than
            // Cardholder or Merchant goes to throwUnreachable and returns null instead of an
            // image.
            switch(dataHolderReceiptType) {
                case Cardholder:
                    receiptTypeText = StringUtils.getString2(R.string.cova_pay_cardholder_copy);
                    break;
                case Merchant:
                    receiptTypeText = StringUtils.getString2(R.string.cova_pay_merchant_copy);
                    break;
                default:
                    Unreachable.throwUnreachable();
                    return null;
            }
            receiptType.setText(receiptTypeText);

            // Width is forced to the paper width in pixels while height is unspecified, so a
            // longer receipt gives a taller bitmap.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(paperWidthInPx, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            // layout must follow measure, because the drawing cache is built from the laid-out
            // bounds.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            // The bitmap returned is the view's own drawing cache.
            receiptImage = view.getDrawingCache();
        }

        return new PrintImageData(receiptImage);
    }
}
