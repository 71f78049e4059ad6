package com.dorlelia.pos.fragments.consoles.refunds

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dorlelia.pos.R
import com.dorlelia.pos.models.customer.ARAccount
import com.dorlelia.pos.models.customer.ARCustomer
import com.dorlelia.pos.models.customer.Customer
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import net.elrozo.domain.covaresult.CovaResult
import unnamed.AppContext
import unnamed.ConfirmDialog
import unnamed.CustomerAccountApi
import unnamed.SingleErrorDialog
import unnamed.StringUtils

/** The account a customer-account refund is paid into: its id is the refund's transaction id. */
class CustomerAccountRefundTarget(val transactionId: UUID)

/** The fetched customer (CustomersRepository answers the customer as the success value). */
internal val <V> CovaResult.Success<V>.data: V
    get() = value

/**
 * The customer's account to refund to: the customer's first account when there is one; otherwise
 * the user is asked whether to open one (ConfirmDialog over fm, its "result" answer) and, when
 * agreed, the account is created for the customer (id, name) in the signed-in company.
 */
suspend fun CustomerAccountApi.dispatchRefundPayment(
    customer: Customer,
    fm: FragmentManager,
    lifecycleOwner: LifecycleOwner
): CovaResult<CustomerAccountRefundTarget, RefundFailure> {
    val linkedAccountId = customer.accounts.accountList.firstOrNull()?.Id
    if (linkedAccountId != null) {
        return CovaResult.Success(CustomerAccountRefundTarget(UUID.fromString(linkedAccountId)))
    }
    val createAccount = suspendCancellableCoroutine<Boolean> { continuation ->
        fm.setFragmentResultListener(ConfirmDialog.DEFAULT_REQUEST_KEY, lifecycleOwner) { _, result ->
            continuation.resume(result.getBoolean("result"))
        }
        ConfirmDialog.newInstance(
            StringUtils.getString(R.string.Account),
            StringUtils.getString(R.string.refunds_do_you_want_to_create_an_account)
        ).show(fm, ConfirmDialog::class.java.simpleName)
    }
    if (!createAccount) {
        return CovaResult.Failure(RefundFailure.UserDecline.INSTANCE)
    }
    val account = ARAccount(
        customer.id.toString(), "", null, null, null,
        ARCustomer(customer.id, customer.name.primaryName, customer.name.familyName)
    )
    return when (val created = createCustomerAccount(AppContext.instance.company().Id, account)) {
        is CovaResult.Success -> CovaResult.Success(CustomerAccountRefundTarget(UUID.fromString(created.value.Id)))
        is CovaResult.Failure -> CovaResult.Failure(RefundFailure.Failure.INSTANCE)
    }
}

/**
 * Reports a failed customer-account refund over fm: a declined account opening needs no message,
 * a missing customer says so, any other failure shows the account error.
 */
fun RefundFailure.handle(fm: FragmentManager) {
    val message = when (this) {
        is RefundFailure.UserDecline -> return
        is RefundFailure.CustomerNotFound -> StringUtils.getString(R.string.sales_no_customer)
        else -> StringUtils.getString(R.string.sales_customer_account_balance_error)
    }
    SingleErrorDialog.newInstance(StringUtils.getString(R.string.all_error), message)
        .show(fm, SingleErrorDialog::class.java.simpleName)
}
