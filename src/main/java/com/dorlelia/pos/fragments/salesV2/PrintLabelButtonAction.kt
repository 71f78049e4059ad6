/*
 * Builds label data from the loaded invoice and shows the product-list label dialog, doing nothing
 * when no invoice is loaded or the invoice is a refund. Each line item keeps its product id,
 * descriptions and serial number. Its product type is mapped to a label line type. Its quantity
 * becomes a decimal for gram types or an integer for each-counted types. Customer and medical
 * details are copied only when the invoice has a customer.
 */
package com.dorlelia.pos.fragments.salesV2

import com.dorlelia.pos.fragments.content.PrintLabelCustomerData
import com.dorlelia.pos.fragments.content.PrintLabelData
import com.dorlelia.pos.fragments.content.PrintLabelDataLine
import com.dorlelia.pos.fragments.content.PrintLabelDataLineType
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog
import net.elrozo.domain.completedInvoice.model.InvoiceType
import unnamed.DecimalWrapper
import unnamed.EachQuantity2
import unnamed.InstantFactory
import unnamed.ProductType2
import unnamed.StringUtils
import unnamed.toIntExact

internal fun printLabelButtonAction(fragment: ViewSaleInvoiceFragmentV2) {
    fragment.viewModel.state.invoice.value?.let {
        // Labels are not printed for refunds
        if (it.type == InvoiceType.Refund)
            // This return leaves the whole function, not just the let block, so no dialog is
            // shown.
            return
        // Null when the invoice has no customer, and the dialog then gets no customer data.
        val customer = it.customer?.let { customer2 ->
            val med2 = customer2.medicalInformation
            // Without medical information, isMedical is false and medicalId is empty. The
            // caregiver name is built only when a caregiver id exists, as first name, a space,
            // then last name.
            PrintLabelCustomerData(
                med2?.isMedical ?: false,
                med2?.medicalId ?: "",
                customer2.name,
                if (med2 != null && med2.caregiverId != null)
                    StringUtils.concat(med2.caregiverFirstName, " ", med2.caregiverLastName)
                else null,
                med2?.caregiverId,
                customer2.identifier,
                med2?.caregiverMedicalId
            )
        }
        // Both product-type mappings are when expressions without an else branch, so a new
        // ProductType2 subtype must be added to each of them. IntegratedStaticPrintLabel lines are
        // labelled as non-stock each lines, and each-counted quantities are converted with
        // toIntExact.
        PrintLabelForProductListDialog().apply {
            // The label date is the completion date, or the current local time when that is
            // missing. The last argument holds the completion date only for invoices linked to an
            // order and is null otherwise.
            printLabelData = PrintLabelData(
                it.lineItems.map { lineItem ->
                    PrintLabelDataLine(
                        lineItem.productId,
                        lineItem.description,
                        lineItem.descriptionExtra,
                        when (lineItem.productType) {
                            is ProductType2.RegularEach2 -> PrintLabelDataLineType.RegularEach
                            is ProductType2.RegularGram2 -> PrintLabelDataLineType.RegularGram
                            is ProductType2.NonStockProductEach -> PrintLabelDataLineType.NonStockProductEach
                            is ProductType2.NonStockProductGram -> PrintLabelDataLineType.NonStockProductGram
                            is ProductType2.BatchTrackedEach -> PrintLabelDataLineType.BatchTrackedEach
                            is ProductType2.BatchTrackedGram -> PrintLabelDataLineType.BatchTrackedGram
                            is ProductType2.IntegratedGiftCard -> PrintLabelDataLineType.IntegratedGiftCard
                            is ProductType2.IntegratedStaticPrintLabel -> PrintLabelDataLineType.NonStockProductEach
                        },
                        lineItem.serialNumber,
                        when (lineItem.productType) {
                            is ProductType2.RegularGram2,
                            is ProductType2.NonStockProductGram,
                            is ProductType2.BatchTrackedGram ->
                                DecimalWrapper(lineItem.quantity)
                            is ProductType2.NonStockProductEach,
                            is ProductType2.BatchTrackedEach,
                            is ProductType2.RegularEach2 ->
                                EachQuantity2(lineItem.quantity.toIntExact())
                            is ProductType2.IntegratedGiftCard,
                            is ProductType2.IntegratedStaticPrintLabel ->
                                EachQuantity2(lineItem.quantity.toIntExact())
                        },
                    )
                },
                (it.completedDate ?: InstantFactory.nowInLocal()),
                customer,
                if (it.order == null) null else it.completedDate
            )
            // Tagged with the dialog's fully qualified class name.
            show(fragment.childFragmentManager, PrintLabelForProductListDialog::class.qualifiedName)
        }
    }
}
