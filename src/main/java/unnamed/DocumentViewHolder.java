package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.CustomerAttachmentsFragment;
import com.dorlelia.pos.models.customer.Customer;

import java.io.File;

/**
 * A row of the customer's attachments (customer_document_thumbnail), bound by
 * CustomerDocumentAdapter: an image preview or, for a PDF, the PDF block with the document's name;
 * the classification, who added it and when. The progress and content views and the downloaded
 * PDF's file serve the PDF download that DocumentClickListener starts and
 * DocumentViewHolderReceiver finishes.
 */
public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final View pdfLayout;
    public final TextView nameView;
    public final ImageView previewImage;
    public final TextView classificationView;
    public final TextView addedByView;
    public final TextView dateView;
    public final TextView timeView;
    public final View progressView;
    public final View contentView;
    public final CustomerAttachmentsFragment fragment;
    public final Customer customer;
    /**
     * The PDF being downloaded; set when the download starts.
     */
    public File pdfFile;

    public DocumentViewHolder(View view, CustomerAttachmentsFragment fragment, Customer customer) {
        super(view);
        this.root = view;
        this.fragment = fragment;
        this.customer = customer;
        this.pdfLayout = view.findViewById(R.id.pdf_layout);
        this.nameView = view.findViewById(R.id.name_view);
        this.previewImage = view.findViewById(R.id.preview_image);
        this.classificationView = view.findViewById(R.id.classification_view);
        this.addedByView = view.findViewById(R.id.added_by_view);
        this.dateView = view.findViewById(R.id.date_view);
        this.timeView = view.findViewById(R.id.time_view);
        this.progressView = view.findViewById(R.id.progress_view);
        this.contentView = view.findViewById(R.id.content_view);
    }

    /**
     * Whether some installed app can view a PDF.
     */
    public static boolean canOpenPdf(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("application/pdf");
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
