/*
 * Runs a gift card tender as a suspend function value: it builds an add-payment command from the
 * invoice uuid, the payment cast to FooterEntry, and the card number and PIN held by the fragment,
 * then passes it to the fragment's handler. On success it logs a redemption success, prints the
 * returned receipt and tenders the invoice. On a validation or redemption failure it reports the
 * failure, logs a redemption error and hides loading. Both analytics calls use a product map built
 * from the fragment's product cache.
 */
package com.dorlelia.pos.checkout.calculator

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import kotlinx.coroutines.CoroutineScope
import unnamed.Invoice2
import unnamed.PaymentResult
import unnamed.AddGiftCardPaymentToInvoiceCommand
import com.dorlelia.pos.checkout.calculator.GiftCardCalculatorFragment
import unnamed.Analytics
import unnamed.ProductUuidKey
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.FooterEntry
import unnamed.GiftCardRedemptionFailure
import unnamed.MiscUtils
import unnamed.PaymentValidationFailure
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid
import kotlin.uuid.toKotlinUuid
import unnamed.paymentAnalytics

/**
 * Lambda for processing gift card tender payment.
 *
 * Adds the gift card payment to the invoice and reports the outcome to analytics.
 */
@OptIn(ExperimentalUuidApi::class)
class GiftCardTenderPaymentLambda(
    private val invoiceV2: Invoice2,
    private val payment: PaymentResult,
    private val giftCardFragment: GiftCardCalculatorFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Create command to add gift card payment
        val command = AddGiftCardPaymentToInvoiceCommand(
            invoiceData = invoiceV2.invoiceRecord.uuid,
            paymentData = payment as FooterEntry,
            cardNumber = giftCardFragment.giftCardNumber,
            cardPin = giftCardFragment.giftCardPin
        )

        when (val result = giftCardFragment.iHandleAddGiftCardPaymentToInvoice.handle(command)) {
            is Success -> {
                // Payment successful - log and proceed
                Analytics.getInstance().paymentAnalytics.logScanneriQ1GiftCardRedemptionSuccess(
                    invoiceV2,
                    collectProductMap(),
                    payment
                )
                // Print receipt and tender the invoice
                giftCardFragment.printGiftCardReceipt(result.value)
                // Runs only after the receipt print call returns, so tendering happens only on the
                // success branch.
                giftCardFragment.tenderInvoiceV2(invoiceV2, false)
            }
            is ErrorResult -> {
                val error = result.error
                when (error) {
                    is PaymentValidationFailure -> {
                        // The fragment receives logError as a callback and chooses whether and
                        // when the error is logged.
                        giftCardFragment.handleAddPaymentFailure(error.paymentFailure, payment, invoiceV2, ::logError)
                        giftCardFragment.hideLoading()
                    }
                    is GiftCardRedemptionFailure -> {
                        // A redemption failure may still carry a receipt, which is printed before
                        // the error dialog when present.
                        error.receipt?.let { receipt ->
                            giftCardFragment.printGiftCardReceipt(receipt)
                        }

                        // The failure's own message becomes the dialog text.
                        val errorDialog = SingleErrorDialog.newInstance(
                            "",
                            error.errorMessage
                        )
                        val childFragmentManager = giftCardFragment.childFragmentManager
                        MiscUtils.showDialogFragment(
                            childFragmentManager,
                            SingleErrorDialog::class.java,
                            errorDialog,
                            childFragmentManager
                        )
                        // On this path the error is logged directly, unlike the validation path,
                        // which leaves logging to the fragment.
                        logError()
                        giftCardFragment.hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Suspends because building the product map queries the product cache.
     */
    private suspend fun logError() {
        Analytics.getInstance().paymentAnalytics.logScanneriQ1GiftCardRedemptionError(
            invoiceV2,
            collectProductMap(),
            payment
        )
    }

    // Looks up the product details of every invoice item, keyed by catalog item id
    private suspend fun collectProductMap(): Map<ProductUuidKey, IProductDetails> {
        // Each item uuid is converted to a Java UUID for the cache lookup. Items resolving to the
        // same catalog id collapse into one entry, the last one winning, and an invoice with no
        // items yields an empty map.
        return invoiceV2.invoiceRecord.items.map { invoiceItem ->
            giftCardFragment.iProductCache.searchByCatalogItemId(invoiceItem.uuid.toJavaUuid())
        }.associateBy { ProductUuidKey(it.catalogItemId.toKotlinUuid()) }
    }
}
