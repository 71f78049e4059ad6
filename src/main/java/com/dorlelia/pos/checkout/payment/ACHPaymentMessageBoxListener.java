/*
 * Bridges the closing of an integrated payment message box back into a suspended coroutine. On
 * each close, onMessageBoxClosed resumes integratedPaymentGetter with either a CovaResult.Success
 * wrapping the close info or null.
 */
package com.dorlelia.pos.checkout.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogFragment;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import net.elrozo.domain.covaresult.CovaResult;
import unnamed.IntegratedPaymentDetails;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class ACHPaymentMessageBoxListener implements MessageBoxCallback {

    public final Fragment fragment;

    public final IntegratedPaymentDialogFragment messageBox;

    /**
     * Resumed from onMessageBoxClosed; a continuation may be resumed only once, so this listener
     * should see one close per suspension.
     */
    public final Continuation integratedPaymentGetter;

    public ACHPaymentMessageBoxListener(Fragment fragment, IntegratedPaymentDialogFragment messageBox, Continuation integratedPaymentGetter) {

	this.fragment = fragment;
	this.messageBox = messageBox;
	this.integratedPaymentGetter = integratedPaymentGetter;
    }

    /**
     * The closed value in result is not read; only whether info is an IntegratedPaymentDetails
     * decides what the getter receives.
     */
    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue result, Object info) {

	// getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so a close
	// that arrives after the view is destroyed fails here and the continuation is not resumed.
	LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();

	LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
	CoroutineDispatcher dispatcher = Dispatchers.getIO();
	// The dialog reports a payment the terminal completed (approved or not) with its details; the
	// getter's gateway step reads the terminal's status from them. Anything else resumes the
	// getter with no request.
	this.integratedPaymentGetter.resumeWith(info instanceof IntegratedPaymentDetails ? new CovaResult.Success(info) : null);
    }
}
