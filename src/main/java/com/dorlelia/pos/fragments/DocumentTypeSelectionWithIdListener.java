/*
 * Finishes a pending document capture once the user has picked a document type, while carrying a
 * request id along. A TRUE close with non-null data copies the capture request with the picked
 * classification. It then launches
 * CustomerDocumentViewHelper$getDocumentTypeFromUserAndReFireRequest$4$1 in the helper's lifecycle
 * scope with the deferred, the new request and the id. Any other close completes the
 * CompletableDeferred here with a Failure holding null.
 */
package com.dorlelia.pos.fragments;

import com.dorlelia.pos.constants.enums.CustomerDocumentClassification;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import java.util.UUID;

import kotlinx.coroutines.CompletableDeferred;
import unnamed.CoroutineBuilders;
import unnamed.CustomerDocumentCaptureRequest;
import net.elrozo.domain.covaresult.CovaResult.Failure;

public final class DocumentTypeSelectionWithIdListener implements MessageBoxCallback {
    public final CustomerDocumentCaptureRequest request;
    public final CustomerDocumentViewHelper viewHelper;
    public final CompletableDeferred deferred;
    /**
     * Passed only to the launched coroutine on the success path; the failure path never uses it.
     */
    public final UUID requestId;

    public DocumentTypeSelectionWithIdListener(CustomerDocumentCaptureRequest customerDocumentCaptureRequest, CustomerDocumentViewHelper customerDocumentViewHelper, CompletableDeferred awaitableDeferred, UUID uuid) {
        this.request = customerDocumentCaptureRequest;
        this.viewHelper = customerDocumentViewHelper;
        this.deferred = awaitableDeferred;
        this.requestId = uuid;
    }

    @Override // com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        if (messageBoxClosedValue == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE && obj != null) {
            // Copy of the request with only the classification replaced.
            CustomerDocumentCaptureRequest updatedRequest = CustomerDocumentCaptureRequest.copy$default(this.request, null, (CustomerDocumentClassification) obj, null, null, 27);
            CustomerDocumentViewHelper helper = this.viewHelper;
            CoroutineBuilders.launchInScopeWithDefaults(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(helper.lifecycleOwner), null, null,
                    new CustomerDocumentViewHelper$getDocumentTypeFromUserAndReFireRequest$4$1(this.deferred, helper, updatedRequest, this.requestId, null), 3);
            return;
        }
        // Covers CANCEL, any other non-TRUE value, and TRUE with null data, so the awaiting side
        // always gets a result from this call.
        this.deferred.complete(new Failure(null));
    }
}
