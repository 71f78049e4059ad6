/*
 * Handles the answer to a confirmation box raised from a customer document dialog. For kind 0 it
 * casts the target to CustomerDocumentDialogFragment. Only when the user answered TRUE does it
 * call onDeleteConfirmed and then launch a DeleteCustomerDocumentTask on the IO dispatcher, in the
 * fragment's view lifecycle scope. Any other answer leaves the fragment untouched.
 */
package com.dorlelia.pos.fragments;

import kotlinx.coroutines.Dispatchers;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerDocument;

import unnamed.CoroutineBuilders;
import unnamed.CustomerDocumentDialogFragment;
import unnamed.ExecutorHolder2;
import androidx.fragment.app.DialogFragment;

public final class DialogResultRouter implements MessageBoxCallback {
    public final byte kind;

    /**
     * Must be a CustomerDocumentDialogFragment whenever kind is 0, or the cast in
     * onMessageBoxClosed throws ClassCastException.
     */
    public final DialogFragment target;

    public DialogResultRouter(DialogFragment fragmentBase, byte b) {
        this.kind = b;
        this.target = fragmentBase;
    }

    @Override // com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue messageBoxClosedValue, Object obj) {
        switch (kind) {
            case 0: {
                CustomerDocumentDialogFragment documentFragment = (CustomerDocumentDialogFragment) this.target;
                if (messageBoxClosedValue == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE) {
                    documentFragment.onDeleteConfirmed();
                    // Customer and document are read into locals after onDeleteConfirmed returns,
                    // so the task gets the values the fragment holds at that moment.
                    Customer customer = documentFragment.customer;
                    CustomerDocument document = documentFragment.customerDocument;
                    // The scope belongs to the view lifecycle owner, so the delete work is tied to
                    // the fragment's view rather than to the fragment object.
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(documentFragment.getViewLifecycleOwner());
                    CoroutineBuilders.launchInScopeWithDefaults(scope, Dispatchers.getIO(), null,
                            (kotlin.jvm.functions.Function2) (s, c) -> new DeleteCustomerDocumentTask(customer, document, documentFragment).run((kotlin.coroutines.Continuation) c), 2);
                }
                break;
            }
            // Every kind other than 0 throws IllegalStateException naming the kind; for example,
            // kind 3 yields the message "DialogResultRouter kind 3".
            default:
                // Kinds other than 0 (CustomerIDVerificationFragment's edit confirmation) are built by nothing in the tree
                // (ClickListener builds kind 0): moved whole to DialogResultRouterUnbuiltCases (out of the build).
                throw new IllegalStateException("DialogResultRouter kind " + kind);
        }
    }
}
