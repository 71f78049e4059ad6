/*
 * Shows a customer's documents as thumbnail rows in a RecyclerView. Each bind first clears the
 * row's click listener, then picks a layout by document type: a "PDF" shows the name and the PDF
 * layout, and any other type shows a preview image fetched from the environment's base URL plus
 * the document's preview link. Both branches then fill in classification, added-by, date and time.
 * The documents, fragment and customer fields are set from outside, and fragment and customer are
 * handed to each new DocumentViewHolder.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlelia.pos.fragments.CustomerAttachmentsFragment;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerDocument;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public final class CustomerDocumentAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    public List documents;
    public CustomerAttachmentsFragment fragment;
    public Customer customer;
    public Logger logger;

    /**
     * Readies the adapter once its documents and fragment are set (CustomerAttachmentsFragment
     * builds it so): the adapter's logger.
     */
    public final void initialize() {
        this.logger = Logger.getLogger(CustomerDocumentAdapter.class);
    }

    @Override
    public final int getItemCount() {
        // A null list shows no rows, but onBindViewHolder has no such guard and reads the list
        // directly.
        return this.documents != null ? this.documents.size() : 0;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
        CustomerDocument document = (CustomerDocument) this.documents.get(position);
        View root = viewHolder.root;
        // Holders are reused across positions, so the previous document's listener is dropped
        // before a new one may be set.
        root.setOnClickListener(null);
        View pdfLayout = viewHolder.pdfLayout;
        TextView nameView = viewHolder.nameView;
        // Compares exactly and null-safely, so "pdf" or a null type takes the image branch.
        boolean isPdf = kotlin.jvm.internal.Intrinsics.areEqual(document.getDocumentType(), "PDF");
        ImageView previewImage = viewHolder.previewImage;
        if (isPdf) {
            if (previewImage != null) {
                previewImage.setVisibility(View.INVISIBLE);
            }

            if (pdfLayout != null) {
                pdfLayout.setVisibility(View.VISIBLE);
                // Byte 0 marks a PDF click; the listener is set only when the row has a PDF
                // layout.
                root.setOnClickListener(new DocumentClickListener(viewHolder, document, (byte) 0));
            }

            if (nameView != null) {
                nameView.setVisibility(View.VISIBLE);
                nameView.setText(document.getName());
            }
        } else {
            // With no preview link, the image keeps its previous visibility and no click listener
            // or image is set.
            if (previewImage != null && document.getDocumentPreviewHREF() != null) {
                previewImage.setVisibility(View.VISIBLE);
                // Byte 1 marks an image click.
                root.setOnClickListener(new DocumentClickListener(viewHolder, document, (byte) 1));
                String baseUrl = AppContext.INSTANCE.settings().getEnvironmentVariables().getBaseUrl();
                String previewHref = document.getDocumentPreviewHREF();
                // An empty link throws (Kotlin's first() on an empty string) before classification,
                // added-by, date and time are bound.
                if (previewHref.length() == 0) {
                    throw new java.util.NoSuchElementException("Char sequence is empty.");
                }

                // Drops one leading slash before concatenation: "/img/p1.png" becomes
                // "img/p1.png", which is appended directly to the base URL.
                String imgPath = previewHref.charAt(0) == '/' ? previewHref.substring(1) : previewHref;
                PosViewUtils.loadImage$default(previewImage, baseUrl.concat(imgPath), 24);
            }

            if (pdfLayout != null) {
                pdfLayout.setVisibility(View.GONE);
            }

            if (nameView != null) {
                nameView.setVisibility(View.GONE);
            }
        }

        // A null classification leaves the view's text as it was.
        if (document.getDocumentClassification() != null) {
            viewHolder.classificationView.setText(document.getDocumentClassification().toString());
        }

        String addedBy = document.getAddedBy();
        viewHolder.addedByView.setText(addedBy);

        TextView dateView = viewHolder.dateView;
        Date dateAdded = document.getDateAddedLocal();
        String empty = "";
        String dateText;
        if (dateAdded == null) {
            dateText = "";
        } else {
            // The date uses the shared short date format and the time below uses "h:mm aa", for
            // example 3:05 PM; each is empty when the date is null.
            dateText = DateUtils.getShortDateFormat().format(dateAdded);
        }
        dateView.setText(dateText);

        TextView timeView = viewHolder.timeView;
        Date timeAdded = document.getDateAddedLocal();
        timeView.setText(timeAdded != null ? new SimpleDateFormat("h:mm aa").format(timeAdded) : empty);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createDocumentViewHolder(parent, viewType);
    }

    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createDocumentViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_document_thumbnail, parent, false);
        return new DocumentViewHolder(view, this.fragment, this.customer);
    }
}
