/*
 * Popup that shows one customer's document image, with an update button in editable mode or a
 * delete button otherwise. Factory.newInstance packs the customer id, document id and flag into
 * arguments, and onCreate reads them back. onCreateView inflates the layout and binds the required
 * views, onViewCreated observes the customer and wires the buttons, and onDestroyView drops the
 * binding. Every method that touches binding must run between onCreateView and onDestroyView.
 * setupButtons picks the visible button by mode, then hides both when documents may not be
 * modified.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import com.dorlelia.pos.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.ClickHandler;
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerDocument;

import java.io.Serializable;
import java.util.UUID;

/**
 * A fragment with popup functionality that shows a customer document.
 *
 */
public final class CustomerDocumentDialogFragment extends DialogFragment {
    public static final Factory factory = new Factory(0);
    public UUID customerDocumentId;
    /**
     * setDocumentImage shows nothing while this is null.
     */
    public CustomerDocument customerDocument;
    public UUID customerId;
    public Customer customer;
    public boolean editable;
    /**
     * Null before onCreateView and after onDestroyView.
     */
    public CustomerDocumentBinding binding;

    @SuppressWarnings({"MagicNumber", "HardcodedStrings"})
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passing getTheme() makes the dialog follow the fragment's style.
        return new TouchInterceptDialog(this, requireContext(), this.getTheme(), (byte) 6);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match Factory.newInstance exactly; a missing id reads as null, and a
        // missing flag reads as false, which selects the delete-button mode.
        this.customerDocumentId = (UUID) this.requireArguments().getSerializable("CUSTOMER_DOCUMENT_ID");
        Serializable serializable = this.requireArguments().getSerializable("customerId");
        this.customerId = (UUID)serializable;
        this.editable = this.requireArguments().getBoolean("IsEditable");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the destroyed views.
        this.binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.customer_document_popup,
                container,
                false);
        // id always holds the view being looked up, so the failure message can name the first one
        // that is missing; all seven must exist, though only five go into the binding.
        int id = R.id.button_barrier;
        Barrier barrier = (Barrier) ViewFinder.find(view, id);
        if (barrier != null) {
            id = R.id.close_textview;
            PlatformTextView close_textview = (PlatformTextView) ViewFinder.find(view, id);
            if (close_textview != null) {
                // The layout root is assumed to be a ConstraintLayout.
                ConstraintLayout rootView = (ConstraintLayout)view;
                id = R.id.delete_button;
                Button delete_button = (Button) ViewFinder.find(view, id);
                if (delete_button != null) {
                    id = R.id.document_image_view;
                    ImageView document_image_view = (ImageView) ViewFinder.find(view, id);
                    if (document_image_view != null) {
                        id = R.id.document_image_view_horizontal_scroll;
                        HorizontalScrollView document_image_view_horizontal_scroll = (HorizontalScrollView) ViewFinder.find(view, id);
                        if (document_image_view_horizontal_scroll != null) {
                            id = R.id.document_image_view_scroll;
                            ScrollView document_image_view_scroll = (ScrollView) ViewFinder.find(view, id);
                            if (document_image_view_scroll != null) {
                                id = R.id.processingAnimation;
                                ProgressBar processingAnimation = (ProgressBar) ViewFinder.find(view, id);
                                if (processingAnimation != null) {
                                    id = R.id.update_button;
                                    Button update_button = (Button) ViewFinder.find(view, id);
                                    if (update_button != null) {
                                        binding = new CustomerDocumentBinding(rootView,
                                                close_textview,
                                                delete_button,
                                                document_image_view,
                                                update_button);
                                        return (View)rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and id still holds that view's id.
        String resourceName =  view.getResources().getResourceName(id);
        ViewErrors.raise("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    @SuppressWarnings("HardcodedStrings")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The gateway comes from the application graph, which is assumed to be a
        // SalesServiceLocator.
        CustomerCacheUpdater customerGateway = ((SalesServiceLocator)POSApplication.getInstance().
                getAppGraph()).getCustomerGateway();
        UUID id = this.customerId;
        // Observing with the view lifecycle owner stops updates when the view is destroyed, which
        // matches the lifetime of binding.
        customerGateway.getRepository().getCustomerById(id, false).observe(this.getViewLifecycleOwner(),
                new ObserverAdapter(new FunctionWrapper(this, (byte) 6), (byte) 3));
        // Runs after onCreateView, so binding is set.
        setupButtons();
    }

    /**
     * Show the document image and the button for the current mode
     */
    public final void resetButtons() {
        // Only turns views on; the other mode's button keeps whatever visibility it already has.
        binding.documentImageView.setVisibility(View.VISIBLE);
        if (editable)
            binding.updateButton.setVisibility(View.VISIBLE);
        else
            binding.deleteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the image in the View
     */
    public final void setDocumentImage() {
        if ((customerDocument != null) && (customerDocument.getDocumentURI() != null)) {
            CustomerDocument document = customerDocument;
            String documentUri = document.getDocumentURI();
            String uri = documentUri;
            // One leading slash is dropped before the base URL is prepended: "/docs/a.png" becomes
            // "docs/a.png".
            if (documentUri.charAt(0) == '/') {
                uri = documentUri.substring(1);
            }
            ImageView imageView = binding.documentImageView;
            String uriString = AppContext.instance.settings().getEnvironmentVariables().
                    getBaseUrl().concat(uri);
            PosViewUtils.loadImage$default(imageView, uriString, 24);
        }
    }

    /**
     * Show the buttons for edit mode or for simply viewing the document
     */
    public final void setupButtons() {
        // Exactly one of update and delete is made visible and given a click listener.
        if (editable) {
            binding.updateButton.setVisibility(View.VISIBLE);
            binding.deleteButton.setVisibility(View.GONE);

            binding.updateButton.setOnClickListener(new ClickHandler(this, (byte) 1));
        } else {
            binding.updateButton.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.deleteButton.setOnClickListener(new ClickListener(this, (byte) 0));
        }
        // The close listener is set in both modes.
        binding.closeTextview.setOnClickListener(new ClickListener(this, (byte) 1));
        setDocumentImage();
        // This check runs last so it overrides the mode's choice; the listeners stay attached but
        // their buttons are hidden.
        if (!((SalesServiceLocator)POSApplication.getInstance().getAppGraph()).getSecurityUtility().canModifyDocuments()) {
            binding.updateButton.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.GONE);
        }
    }

    /** Whether the popup edits the document (the update button) or only views it (the delete button); DeleteCustomerDocumentTask reads it. */
    public final boolean isEditable() {
        return editable;
    }

    /**
     * A confirmed delete (DialogResultRouter kind 0) hides the image and the buttons while the delete
     * runs; DeleteCustomerDocumentTask shows them again (resetButtons) or closes the popup.
     */
    public final void onDeleteConfirmed() {
        hideButtons();
    }

    /**
     * Hide the document image and the buttons
     */
    public final void hideButtons() {
        // The close text view is left visible, so the popup can still be closed.
        binding.documentImageView.setVisibility(View.GONE);
        binding.deleteButton.setVisibility(View.GONE);
        binding.updateButton.setVisibility(View.GONE);
    }

    /**
     * The marker is ignored.
     */
    public static final class Factory {
        public Factory(int marker) {
            this();
        }

        private Factory() {
        }

        /**
         * imageId is stored as the document id and customerId as the customer, under the keys
         * onCreate reads.
         */
        public static CustomerDocumentDialogFragment newInstance(UUID customerId, UUID imageId,
                                                            boolean isEditable) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("CUSTOMER_DOCUMENT_ID", imageId);
            bundle.putSerializable("customerId", customerId);
            bundle.putBoolean("IsEditable", isEditable);
            CustomerDocumentDialogFragment fragment = new CustomerDocumentDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

     }
}
