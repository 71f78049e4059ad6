/*
 * Immutable value object for a customer document capture: the customer, the capture type, the
 * requested classification, an asset and a document. equals compares customer, asset and document
 * with the null-tolerant Intrinsics.areEqual, but compares capture type and classification by
 * reference. hashCode folds the fields with 31 and counts a null classification, asset or document
 * as 0. customer and assetCaptureType are called directly, so they must be non-null. copy$default
 * uses a bitmask to choose which arguments are replaced by the request's own values.
 */
package unnamed;

import com.dorlelia.pos.constants.enums.CustomerDocumentClassification;
import com.dorlelia.pos.gateways.crm.AssetCaptureType;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerDocument;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerDocumentCaptureRequest {

    public final Customer customer;

    public final AssetCaptureType assetCaptureType;

    public final CustomerDocumentClassification classification;

    public final ICustomerDocumentAsset asset;

    public final CustomerDocument customerDocument;

    public static final int $stable;

    static {
        $stable = 0;
        CustomerDocument.Companion documentCompanion = CustomerDocument.Companion;
        Customer.Companion customerCompanion = Customer.Companion;
    }

    public CustomerDocumentCaptureRequest(Customer customer, AssetCaptureType assetCaptureType, CustomerDocumentClassification classification, ICustomerDocumentAsset asset, CustomerDocument customerDocument) {
        this.customer = customer;
        this.assetCaptureType = assetCaptureType;
        this.classification = classification;
        this.asset = asset;
        this.customerDocument = customerDocument;
    }

    /**
     * Each set mask bit keeps the request's own field: 1 for customer, 4 for classification, 8 for
     * asset, 16 for document. For example, mask 9 keeps customer and asset and takes the given
     * classification and document. Bit 2 is never tested.
     */
    public static CustomerDocumentCaptureRequest copy$default(CustomerDocumentCaptureRequest request, Customer customer, CustomerDocumentClassification classification, ICustomerDocumentAsset asset, CustomerDocument customerDocument, int mask) {
        if ((mask & 1) != 0) {
            customer = request.customer;
        }

        // assetCaptureType is not a parameter, so the copy always keeps the request's value.
        AssetCaptureType assetCaptureType = request.assetCaptureType;

        if ((mask & 4) != 0) {
            classification = request.classification;
        }

        if ((mask & 8) != 0) {
            asset = request.asset;
        }

        if ((mask & 16) != 0) {
            customerDocument = request.customerDocument;
        }

        return new CustomerDocumentCaptureRequest(customer, assetCaptureType, classification, asset, customerDocument);
    }

    @Override
    public final String toString() {
        // The classification is printed under the label requestedDocumentClassification.
        return "CustomerDocumentCaptureRequest(customer=" + this.customer + ", assetCaptureType=" + this.assetCaptureType + ", requestedDocumentClassification=" + this.classification + ", asset=" + this.asset + ", customerDocument=" + this.customerDocument + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.customer.hashCode();
        // Example: a customer hash of 1, a capture type hash of 2 and all nullable fields null
        // give (1*31+2)*31 = 1023. The later steps then give 31713, 983103 and finally 983103.
        result = (result * 31 + this.assetCaptureType.hashCode()) * 31;
        int classificationHash;
        if (this.classification == null) {
            classificationHash = 0;
        } else {
            classificationHash = this.classification.hashCode();
        }

        result = (result + classificationHash) * 31;
        int assetHash;
        if (this.asset == null) {
            assetHash = 0;
        } else {
            assetHash = this.asset.hashCode();
        }

        result = (result + assetHash) * 31;
        int documentHash;
        if (this.customerDocument == null) {
            documentHash = 0;
        } else {
            documentHash = this.customerDocument.hashCode();
        }

        return result + documentHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomerDocumentCaptureRequest)) {
            return false;
        } else {
            CustomerDocumentCaptureRequest request = (CustomerDocumentCaptureRequest)other;
            // areEqual treats two nulls as equal and calls equals otherwise.
            if (!Intrinsics.areEqual(this.customer, request.customer)) {
                return false;
            } else if (this.assetCaptureType != request.assetCaptureType) {
                return false;
            } else if (this.classification != request.classification) {
                return false;
            } else if (!Intrinsics.areEqual(this.asset, request.asset)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.customerDocument, request.customerDocument);
            }
        }
    }

}
