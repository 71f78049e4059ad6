/*
 * Finds the account a refund should go to. A customer's linked account is returned directly;
 * otherwise a confirm dialog asks whether to create one, and CustomerAccountResultListener resumes
 * the suspended lookup with the outcome.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.mapToDomain
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.ConfirmDialog
import net.elrozo.domain.covaresult.CovaResult as Outcome
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UuidHolder2 as UuidHolder

internal class CustomerAccountRefundPaymentLookup(
    private val owner: CustomerAccountRefundPaymentGetter,
    private val fragmentManager: FragmentManager,
    private val viewLifecycleOwner: LifecycleOwner
) {

    /**
     * `it` is the owner's dispatcher, handed to the listener. The call returns whatever the
     * continuation is later resumed with.
     */
    suspend fun lookup(customer: Customer) = this.`owner`.`dispatcher`.let {
        with(customer.mapToDomain()) {
            suspendCoroutine<Outcome<RefundFailure, UuidHolder>> { continuation ->
                val linkedAccount = this@with.linkedAccount
                when {
                    // A linked customer skips the dialog, and its account id returns at once
                    // wrapped in UuidHolder.
                    linkedAccount != null -> continuation.resume(Success(UuidHolder(linkedAccount.id)))

                    else -> {
                        // The listener resumes the lookup once the user answers the dialog.
                        fragmentManager.setFragmentResultListener(
                            "SingleMessageDialog",
                            viewLifecycleOwner,
                            CustomerAccountResultListener(
                                viewLifecycleOwner, continuation, it, this@with
                            )
                        )
                        // Shows the Account title and the create-account question, tagged with the
                        // dialog's simple class name.
                        ConfirmDialog.newInstance(
                            StringUtils.getString(R.string.Account),
                            StringUtils.getString(R.string.refunds_do_you_want_to_create_an_account)
                        )
                            .show(fragmentManager, ConfirmDialog::class.java.simpleName)
                    }
                }
            }
        }
    }
}
