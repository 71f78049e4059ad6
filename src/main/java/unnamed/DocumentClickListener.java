package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.adapters.viewHolders.DocumentViewHolderReceiver;
import com.dorlelia.pos.models.customer.CustomerDocument;

import java.io.File;

/**
 * The click on a row of the customer's attachments (set by CustomerDocumentAdapter). Mode 0, a
 * PDF: the document is downloaded into the app's downloads folder, and DocumentViewHolderReceiver
 * opens it when the download completes. Mode 1, an image: the document is shown in
 * CustomerDocumentDialogFragment to be viewed and deleted (not editable: the editable popup, which replaces
 * the picture, is the profile picture's).
 */
public final class DocumentClickListener implements View.OnClickListener {
    public final DocumentViewHolder holder;
    public final CustomerDocument document;
    public final byte mode;

    public DocumentClickListener(DocumentViewHolder holder, CustomerDocument document, byte mode) {
        this.holder = holder;
        this.document = document;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            Context context = POSApplication.getInstance().getApplicationContext();
            String baseUrl = AppContext.INSTANCE.settings().getEnvironmentVariables().getBaseUrl();
            String documentUri = document.getDocumentURI();
            // One leading slash is dropped before appending to the base URL, as for the preview.
            String path = documentUri.startsWith("/") ? documentUri.substring(1) : documentUri;
            holder.pdfFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), document.getId() + ".pdf");
            context.registerReceiver(new DocumentViewHolderReceiver(holder),
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(baseUrl.concat(path)))
                    .setTitle(document.getName())
                    .setMimeType("application/pdf")
                    .setDestinationUri(Uri.fromFile(holder.pdfFile));
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        } else {
            CustomerDocumentDialogFragment.Factory.newInstance(holder.customer.getId(), document.getId(), false)
                    .show(holder.fragment.getChildFragmentManager(), "customerDocument");
        }
    }
}
