package com.dorlelia.pos.checkout.payment

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import unnamed.RoutingNumber
import unnamed.SpacerEntry

@OptIn(ExperimentalUuidApi::class)
internal suspend fun ACHPaymentGetter.showAchPaymentDialog(customerFirstName: String?, customerLastName: String?, customerPhoneNumber: String?, customerEmail: String?, customerId: Uuid?, receiptNumber: String, payment: SpacerEntry, parent: Fragment): Any? {

    // A null phone number puts a null "phone" entry in the arguments rather than leaving the key
    // out.
    val phoneRoutingNumber: RoutingNumber? = if (customerPhoneNumber != null) RoutingNumber(customerPhoneNumber) else null

    val amount = payment.details.amount

    val mAchPaymentDialog2 = ACHPaymentDialog()


    val uuidRaw: UUID? = customerId?.toJavaUuid()
    val dialog_: ACHPaymentDialog = mAchPaymentDialog2.apply {
        // The amount is passed as its string form. customerId is passed as a java.util.UUID, or
        // null when absent.
        arguments = bundleOf(
            "firstName" to customerFirstName,
            "lastName" to customerLastName,
            "phone" to phoneRoutingNumber?.value,
            "email" to customerEmail,
            "receiptNumber" to receiptNumber,
            "paymentAmount" to amount.value.toString(),
            "customerId" to uuidRaw
        )
    }

    val mAchPaymentDialog3 = dialog_
    val mAchPaymentDialog4 = mAchPaymentDialog3
    val tag = ACHPaymentDialog::class.java.simpleName
    // Using the child fragment manager ties the dialog's lifetime to parent.
    val mOkHttpBuilder = parent.childFragmentManager
    val mBinaryFileBody = mOkHttpBuilder
    val dialog_2 = mAchPaymentDialog4
    dialog_2.show(mBinaryFileBody, tag)

    // Suspends until the dialog delivers its result
    return deferred.await()

}
