package unnamed;

import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The customer document popup's customer load (CustomerDocumentDialogFragment.onViewCreated, kind 6,
 * observing the customer source's getCustomerById): keeps the loaded customer and, among its
 * documents, the one the popup was opened for (customerDocumentId), then shows that document's image.
 * A load that holds no customer yet changes nothing.
 */
public final class FunctionWrapper implements Function1<Object, Unit> {
    public final CustomerDocumentDialogFragment fragment;
    public final byte kind;

    public FunctionWrapper(CustomerDocumentDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        Customer customer = (Customer) ((Resource<?>) value).getValue();
        if (customer != null) {
            fragment.customer = customer;
            for (CustomerDocument document : customer.getDocumentData().getDocuments()) {
                if (fragment.customerDocumentId.equals(document.getId())) {
                    fragment.customerDocument = document;
                }
            }
            fragment.setDocumentImage();
        }
        return Unit.INSTANCE;
    }
}
