/*
 * Finishes a pending document capture once the user has picked a document type. A TRUE close with
 * non-null data builds a copy of the capture request carrying that classification. It then
 * launches CustomerDocumentViewHelper$getDocumentTypeFromUserAndReFireRequest$2$1 in the helper's
 * lifecycle scope, passing the deferred along. Any other close completes the deferred itself with
 * a Failure holding null.
 */
package com.dorlelia.pos.fragments;

import com.dorlelia.pos.constants.enums.CustomerDocumentClassification;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import unnamed.AwaitableDeferred;
import unnamed.CoroutineBuilders;
import unnamed.CustomerDocumentCaptureRequest;
import net.elrozo.domain.covaresult.CovaResult.Failure;

public final class DocumentTypeSelectionListener implements MessageBoxCallback {
    public final CustomerDocumentCaptureRequest request;
    public final CustomerDocumentViewHelper viewHelper;
    /**
     * Shared with the launched coroutine; this listener completes it directly only on the failure
     * path.
     */
    public final AwaitableDeferred deferred;

    public DocumentTypeSelectionListener(CustomerDocumentCaptureRequest customerDocumentCaptureRequest, CustomerDocumentViewHelper customerDocumentViewHelper, AwaitableDeferred awaitableDeferred) {
        this.request = customerDocumentCaptureRequest;
        this.viewHelper = customerDocumentViewHelper;
        this.deferred = awaitableDeferred;
    }

    @Override // com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        if (messageBoxClosedValue == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE && obj != null) {
            // Throws ClassCastException if the dialog delivers anything other than a
            // CustomerDocumentClassification with TRUE.
            CustomerDocumentClassification classification = (CustomerDocumentClassification) obj;
            // Copy of the request with only the classification replaced.
            CustomerDocumentCaptureRequest updatedRequest = CustomerDocumentCaptureRequest.copy$default(this.request, null, classification, null, null, 27);
            CustomerDocumentViewHelper helper = this.viewHelper;
            CoroutineBuilders.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(helper.lifecycleOwner), null, null,
                    new CustomerDocumentViewHelper$getDocumentTypeFromUserAndReFireRequest$2$1(this.deferred, helper, updatedRequest, null), 3);
            return;
        }
        // Reached on CANCEL, on any other non-TRUE value, and on TRUE with null data, so whoever
        // awaits the deferred gets a result instead of waiting on.
        this.deferred.complete(new Failure(null));
    }
}
