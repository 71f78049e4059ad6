/*
 * Reports a CovaPay payment failure once the parent Fragment is at least STARTED, then completes
 * the given AwaitableDeferred with Failure(Unit). If it already runs on the main dispatcher with
 * the lifecycle at STARTED or above, it handles the failure inline. A confirmed manual completion
 * under Datacap launches AbandonPaymentLambda on the fragment's lifecycleScope. Declined,
 * cancelled and error results each show a SingleErrorDialog. Otherwise it suspends in
 * suspendWithStateAtLeastUnchecked with a ShowPaymentFailureBlock built from the same captured
 * values, and completes the deferred after resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.fragments.checkoutV2.covapay

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.suspendWithStateAtLeastUnchecked

import com.dorlelia.pos.R
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType

import java.util.UUID

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import unnamed.AwaitableDeferred
import unnamed.DeclinedWithErrorString
import unnamed.ErrorMessageResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2
import unnamed.MiscUtils
import unnamed.PaymentCancelled
import unnamed.SingleErrorDialog
import unnamed.ThrowHelpers
import unnamed.Unreachable
import unnamed.getCovaPayIntegrationType
import unnamed.im2

@im2(c = "com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayPaymentGetter\$hookupClosedListeners\$1\$2\$1", f = "CovaPayPaymentGetter.kt", l = [680], m = "invokeSuspend", v = 2)
internal class PaymentFailureLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {
	private var cova: CovaPayPaymentGetter
	private var covaPayTransactionId: UUID
	private var deferred: AwaitableDeferred<Unit>
	/**
	 * The inline path branches on this value. Any value other than the four handled cases goes to
	 * the unreachable branch.
	 */
	private var failure: PaymentFailure
	private var isRefund: Boolean
	private var parent: Fragment
	/**
	 * The label is 0 on the first run and 1 after suspending to wait for STARTED. Any other value
	 * is rejected as a resume before invoke.
	 */
	private var label: Int = 0

	constructor(parent: Fragment, deferred: AwaitableDeferred<Unit>, failure: PaymentFailure, cova: CovaPayPaymentGetter, covaPayTransactionId: UUID, isRefund: Boolean, completion: Continuation<Any?>?) : super(2, completion)
	{
		this.parent = parent
		this.deferred = deferred
		this.failure = failure
		this.cova = cova
		this.covaPayTransactionId = covaPayTransactionId
		this.isRefund = isRefund
	}
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
		return PaymentFailureLambda(parent, deferred, failure, cova, covaPayTransactionId, isRefund, completion as Continuation<Any?>)
	}
	override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
		return (create(scope, completion) as PaymentFailureLambda).invokeSuspend(Result.success(Unit))
	}
	override fun invokeSuspend(result: Result<Any?>): Any? {
		val singletons = CoroutineSingletons.COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				result.throwOnFailure()
				val lifecycle = parent.lifecycle
				val state = Lifecycle.State.STARTED
				val main = Dispatchers.Main.immediate
				// Main.immediate needs no dispatch only when the coroutine is already on the main
				// thread. That is the only case in which the inline path is tried.
				val isDispatchNeeded = main.isDispatchNeeded(context)
				// Handle the failure right away when already on the main thread and started; otherwise wait for STARTED.
				if (!isDispatchNeeded) {
					// A destroyed lifecycle cannot reach STARTED, so this throws at once instead
					// of trying to wait.
					if (lifecycle.currentState == Lifecycle.State.DESTROYED) throw LifecycleDestroyedException()
					// STARTED and RESUMED pass this test. CREATED or INITIALIZED fall through to
					// the suspending path, even on the main thread.
					if (lifecycle.currentState.compareTo(state) >= 0) {
						when (val paymentFailure = failure)
						{
							// This case is matched by equality with the shared instance, not by
							// type. Only the Datacap integration launches an abandon. TFI, Adyen,
							// Breeo and Unknown do nothing.
							PaymentFailure.ManualCompletionConfirmed.instance ->
								when (getCovaPayIntegrationType())
								{
									CovaPayIntegrationType.Datacap ->
										CheckoutSupportUtils.launchInScopeWithDefaults(parent.lifecycleScope, ExecutorHolder2.primaryExecutor, null, AbandonPaymentLambda(cova, covaPayTransactionId, isRefund, null), 2)
									CovaPayIntegrationType.TFI -> Unit
									CovaPayIntegrationType.Adyen -> Unit
									CovaPayIntegrationType.Breeo -> Unit
									CovaPayIntegrationType.Unknown -> Unit
									else -> {
										Unreachable.unreachable()
										return null
									}
								}
							is DeclinedWithErrorString                     ->
							{
								// The three dialog cases differ only in the title resource. The
								// body is the failure's own errorMessage, shown through the
								// fragment's childFragmentManager.
								val dialog = SingleErrorDialog.Companion.newInstance(parent.getString(R.string.cova_pay_integrated_payment_payment_declined), paymentFailure.errorMessage)
								val fm = parent.childFragmentManager
								MiscUtils.showDialogFragment(fm, SingleErrorDialog::class.java, dialog, fm)
							}
							is PaymentCancelled                            ->
							{
								val dialog = SingleErrorDialog.Companion.newInstance(parent.getString(R.string.cova_pay_integrated_payment_payment_cancelled), paymentFailure.errorMessage)
								val fm = parent.childFragmentManager
								MiscUtils.showDialogFragment(fm, SingleErrorDialog::class.java, dialog, fm)
							}
							is ErrorMessageResult                          ->
							{
								val dialog = SingleErrorDialog.Companion.newInstance(parent.getString(R.string.cova_pay_integrated_payment_payment_failed), paymentFailure.errorMessage)
								val fm = parent.childFragmentManager
								MiscUtils.showDialogFragment(fm, SingleErrorDialog::class.java, dialog, fm)
							}
							else                                      -> {
								Unreachable.unreachable()
								return null
							}
						}
						// The deferred is completed with Failure(Unit) in every inline case,
						// including a confirmed manual completion, so the awaiting side always
						// sees a failure.
						deferred.complete(Failure(Unit))
						return Unit
					}
				}
				// The block gets the same failure, fragment, getter, transaction id and refund
				// flag as the inline path.
				val showFailure = ShowPaymentFailureBlock(failure, parent, cova, covaPayTransactionId, isRefund)
				// This is set before suspending so the resumed run enters branch 1 and then falls
				// through to complete the deferred.
				label = 1
				if (suspendWithStateAtLeastUnchecked(lifecycle, state, isDispatchNeeded, main, showFailure, this) == singletons) {
					return singletons
				}
			}
			1 -> {
				result.throwOnFailure()
			}
			else -> {
				ThrowHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		// If the wait ended in an exception, throwOnFailure in branch 1 rethrows it and this
		// completion is skipped.
		deferred.complete(Failure(Unit))
		return Unit
	}
}
