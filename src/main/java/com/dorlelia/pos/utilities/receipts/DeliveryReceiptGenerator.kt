/*
 * Turns a delivery order's receipt data into a bitmap that a POS printer can print. The printer
 * asks for this through print(), which passes the printer's pixel width to
 * getBitmapForOrderReceipt. That method inflates the receipt layout off the caller's thread, then
 * fills it in setLayout with the header, customer, delivery, line-item, tax, loyalty, total,
 * barcode and location sections. It then measures the view at that exact width and captures it
 * through the drawing cache. Line items, tax rows and loyalty rows are each inflated from their
 * own layout and added to containers inside the inflated receipt, so all filling must finish
 * before measuring.
 */
package com.dorlelia.pos.utilities.receipts

import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.PackageLabelFetcher
import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import net.elrozo.domain.cart.models.TaxApplication

import unnamed.SalesServiceLocator as AppComponent
import unnamed.AppContext as AppContainer
import unnamed.AppUtils
import unnamed.BarcodeGenerator
import unnamed.BigDecimals
import unnamed.CommonUtils2
import unnamed.DeliveryReceiptData
import unnamed.ReceiptLayoutBinding
import unnamed.DeliveryReceiptLine as DeliveryReceiptLineItem
import unnamed.DeliveryReceiptLoyaltyDiscountLine
import unnamed.ExecutorHolder2
import unnamed.FeatureFlags
import unnamed.PosViewUtils
import unnamed.SingletonBase
import unnamed.InvoiceRecord as PrintData
import unnamed.PrintImageData
import unnamed.PrintTask
import unnamed.ReceiptFormatter
import unnamed.StringUtils
import unnamed.UserSession
import unnamed.SettingsStore
import unnamed.toBigDecimal
import kotlinx.coroutines.withContext

/**
 * A print task for delivery receipts, and it keeps no state between calls. Each print inflates a
 * fresh layout, so concurrent prints do not share views.
 */
class DeliveryReceiptGenerator : PrintTask {
    /**
     * The printer's WidthInPx becomes the exact bitmap width. printData must really be a
     * DeliveryReceiptData, because any other InvoiceRecord fails the cast with a
     * ClassCastException.
     */
    @Throws(IOException::class)
    suspend override fun print(printData: PrintData, posPrinter: IPOSPrinter): PrintImageData {
        val receiptWidth = posPrinter.settings.WidthInPx

        val receiptBitmap = getBitmapForOrderReceipt(printData as DeliveryReceiptData, receiptWidth)

        return PrintImageData(receiptBitmap)
    }

    /**
     * Gets the layout, fills it, then renders it. Measuring with an EXACTLY spec of width and an
     * UNSPECIFIED height lets the receipt grow as tall as its content, so more line items give a
     * longer bitmap. layout() places it at the origin at that measured size before the drawing
     * cache is built, and the cache is empty until the view has been laid out.
     */
    @Throws(IOException::class)
    suspend fun getBitmapForOrderReceipt(deliveryReceiptData: DeliveryReceiptData, width: Int): Bitmap {

        val layout = getLayout()

        val builtLayout = setLayout(layout, deliveryReceiptData, width)

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        builtLayout.measure(widthMeasureSpec, heightMeasureSpec)

        builtLayout.layout(0, 0, builtLayout.measuredWidth, builtLayout.measuredHeight)
        builtLayout.isDrawingCacheEnabled = true
        builtLayout.buildDrawingCache()
        val bitmap = builtLayout.drawingCache
        return bitmap
    }

    /**
     * Only the inflation runs on ExecutorHolder2.dispatcher. The returned binding is then filled
     * by setLayout on whatever context called it.
     */
    suspend fun getLayout(): ReceiptLayoutBinding {
        return withContext(ExecutorHolder2.dispatcher) {
            ReceiptLayoutBinding.inflate(LayoutInflater.from(POSApplication.getInstance().baseContext))
        }
    }

    /**
     * Fills every section of the inflated receipt and returns its root view, unmeasured. Each
     * optional field follows the same pattern: set the text, then hide the view with GONE when the
     * value is blank, so an empty field leaves no gap.
     */
    @Throws(IOException::class)
    suspend fun setLayout(layout: ReceiptLayoutBinding, deliveryReceiptData: DeliveryReceiptData, receiptWidth: Int): View {

        // The logo is sized from 200 and the receipt width. When it cannot be loaded, its image
        // view is removed from the layout rather than left empty.
        val logoBitmap: Bitmap? = AppUtils.loadImageBitmap(POSApplication.getInstance().mainActivity, 200, receiptWidth)

        if (logoBitmap != null) {
            layout.receiptLogoImageview.setImageBitmap(logoBitmap)
        } else {
            layout.receiptLogoImageview.setVisibility(View.GONE)
        }

        layout.companyNameTextview.text = (AppContainer.companyHolder.getCompany().Name)

        val deliveryLineItems = deliveryReceiptData.payments
        val deliveryDate = deliveryReceiptData.invoiceDate
        val customer = deliveryReceiptData.customer

        // The first payment whose value is not blank after trimming is chosen. For payments ["",
        // "1234"], "1234" is formatted into the paid-last-4 string. If there are payments but all
        // are blank, the generic "paid" text is used, and with no payments the receipt says
        // unpaid.
        val deliveryPayment = deliveryLineItems.firstOrNull { !it.value?.trim().isNullOrBlank() }

        val paymentLine: String = if (deliveryPayment != null) {
            String.format(POSApplication.getInstance().getString(R.string.sales_order_paid_last_4_colon_x), deliveryPayment.value)
        } else if (deliveryReceiptData.payments.isNotEmpty()) {
            POSApplication.getInstance().getString(R.string.orders_paid)
        } else {
            POSApplication.getInstance().getString(R.string.sales_order_unpaid)
        }

        val deviceName = deliveryReceiptData.source?.id
        // Joins the parts with bullet separators. With paymentLine "Paid" and source id "Front",
        // the text reads "Delivery • Paid • Front". A null or empty source id drops the last part
        // entirely.
        layout.orderFulfillmentMethodTextview.text = "Delivery" + " \u2022 " + "$paymentLine" + if (deviceName.isNullOrEmpty()) "" else " \u2022 $deviceName"

        val medicalId = customer?.medicalId ?: ""
        layout.customerMedicalIdTextview.text = String.format(POSApplication.getInstance().getString(R.string.sales_order_patient_id_colon_x), medicalId)

        // The medical ID shows only when it is non-blank and the location setting is on. The
        // setting defaults to false, so a missing setting hides it.
        if (medicalId.isBlank() || !SettingsStore.getBoolean(SettingType.LOCATION, Setting.PRINT_CUSTOMER_MED_NUMBER_ON_SALE_RECEIPTS, false)) {
            layout.customerMedicalIdTextview.setVisibility(View.GONE)
        }

        val email = customer?.email ?: ""
        layout.orderCustomerEmailTextview.text = email

        if (email.isBlank()) {
            layout.orderCustomerEmailTextview.setVisibility(View.GONE)
        }

        // When the customer has no usable full name, the order reference is printed in its place.
        // The row is hidden only if both are blank.
        var customerName = customer?.fullName ?: ""
        if (customerName.isBlank()) {
            customerName = deliveryReceiptData.reference ?: ""
        }
        layout.orderCustomerNameTextview.text = customerName

        if (customerName.isBlank()) {
            layout.orderCustomerNameTextview.setVisibility(View.GONE)
        }

        val phoneNumber = customer?.primaryPhoneNumber ?: ""
        layout.orderCustomerPhoneTextview.text = phoneNumber

        if (phoneNumber.isBlank()) {
            layout.orderCustomerPhoneTextview.setVisibility(View.GONE)
        }

        val customerNumber = customer?.uniqueIdentifier ?: ""
        layout.orderCustomerNumberTextview.text = String.format(POSApplication.getInstance().getString(R.string.sales_order_customer_number_colon_x), customerNumber)

        if (customerNumber.isBlank()) {
            layout.orderCustomerNumberTextview.setVisibility(View.GONE)
        }

        val address = customer?.multiLineAddress ?: ""
        layout.deliverToTextview.text = address

        if (address.isBlank()) {
            layout.deliverToTextview.setVisibility(View.GONE)
        }

        val deliveryWindow = deliveryReceiptData.deliveryWindow ?: ""
        layout.deliveryWindowTextview.text = deliveryWindow

        if (deliveryWindow.isBlank()) {
            layout.deliveryWindowTextview.setVisibility(View.GONE)
        }

        val notes = deliveryReceiptData.notes ?: ""
        layout.deliveryNotesTextview.text = notes

        if (notes.isBlank()) {
            layout.deliveryNotesTextview.setVisibility(View.GONE)
        }

        layout.preparedByWhoAndWhenTextview.setVisibility(View.VISIBLE)
        // The preparer name comes from preparedByName if set. Otherwise it is the current user's
        // API display name, then their Username, then an empty string.
        val receiptPreparedBy = deliveryReceiptData.preparedByName ?: UserSession.getInstance().currentUser.let { it?.APIUser?.displayName ?: it?.Username ?: "" }
        val firstAndLastInitialName = ReceiptFormatter.abbreviateCustomerName(receiptPreparedBy)
        // The time uses a two-digit 12-hour clock with an AM/PM marker, lowercased for the locale.
        // It is joined with ", " to a date that has the full month name.
        val time = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(deliveryDate).lowercase(Locale.getDefault())
        val date = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(deliveryDate)
        val timeAndDate = CommonUtils2.concatStrings(time, ", ", date)
        // If abbreviating the preparer name yields nothing, the string without a name is used so
        // no blank "by" appears.
        if (firstAndLastInitialName.isEmpty()) {
            layout.preparedByWhoAndWhenTextview.setText(POSApplication.getInstance().getString(R.string.sales_prepared_at_Y, timeAndDate))
        } else {
            layout.preparedByWhoAndWhenTextview.setText(POSApplication.getInstance().getString(R.string.sales_prepared_by_X_at_Y, firstAndLastInitialName, timeAndDate))
        }

        // Sets the delivery address visibility again with the same blank test used above, so a
        // present address is explicitly VISIBLE.
        layout.deliverToTextview.setVisibility(if (address.isBlank()) View.GONE else View.VISIBLE)
        layout.employeeNumberTextview.setVisibility(View.VISIBLE)

        layout.employeeNumberTextview.text = POSApplication.getInstance().getString(R.string.sales_employee_number_colon_X, deliveryReceiptData.preparedById.toString())

        layout.deliveryManualFillInSectionGroup.setVisibility(View.VISIBLE)
        layout.orderCommentTextview.setText(POSApplication.getInstance().getString(R.string.sales_this_is_a_delivery_request_receipt_and_is_not_a_record_of_payment))

        // The printing device's name is shown only when it is non-blank. Otherwise
        // printedByTextView keeps its inflated visibility.
        val settings = AppContainer.deviceSettings
        val cloverDeviceName = settings?.posDevice?.Name ?: ""
        if (!cloverDeviceName.isBlank()) {
            layout.printedByTextView.setVisibility(View.VISIBLE)
            layout.printedByTextView.setText(POSApplication.getInstance().getString(R.string.sales_printed_by_semicolon_x, settings?.posDevice?.Name ?: ""))
        }

        // Every line item is appended in list order to the same container by
        // addItemToLinearLayout.
        for (deliveryReceiptLineItem in deliveryReceiptData.lineItems) {
            val container = layout.lineItemContainer
            addItemToLinearLayout(deliveryReceiptLineItem, container, deliveryReceiptData)
        }

        val pricingScheme = deliveryReceiptData.pricingScheme
        val printableId = deliveryReceiptData.printableId
        val taxExemption = deliveryReceiptData.taxExemptionTotal
        val taxes = deliveryReceiptData.taxes
        val invoiceDiscountTotal = deliveryReceiptData.preTaxInvoiceLevelDiscountTotal

        // Holds a visibility value, not a flag. Under the SingletonBase.Second pricing scheme the
        // subtotal label and amount are both GONE, and under any other scheme both are VISIBLE.
        val hide = if (pricingScheme is SingletonBase.Second) View.GONE else View.VISIBLE

        layout.subtotalLabel.setVisibility(hide)
        layout.subtotalTextview.setVisibility(hide)

        layout.subtotalTextview.text = StringUtils.formatCurrency("-", deliveryReceiptData.subTotal.value.toBigDecimal())

        // The invoice discount rows appear only for a non-zero pre-tax invoice-level discount
        // total.
        val invoiceDiscountAmountIsZero = BigDecimals.isZero(invoiceDiscountTotal.value.toBigDecimal())
        if (!invoiceDiscountAmountIsZero) {
            layout.invoiceDiscountLabel.setVisibility(View.VISIBLE)
            layout.invoiceDiscountTextview.setVisibility(View.VISIBLE)
            layout.invoiceDiscountTextview.text = StringUtils.formatCurrency("-", invoiceDiscountTotal.value.toBigDecimal())
        } else {
            layout.invoiceDiscountLabel.setVisibility(View.GONE)
            layout.invoiceDiscountTextview.setVisibility(View.GONE)
        }

        // Each tax row is inflated and inserted at index count. Taxes therefore appear in list
        // order and ahead of any views the container already had from inflation.
        var count = 0
        while (count < taxes.size) {

            val container = layout.taxesContainer
            val tax = taxes[count]

            val rootView: ConstraintLayout = LayoutInflater.from(POSApplication.getInstance().baseContext).inflate(R.layout.receipt_taxes_constraint_layout, null) as ConstraintLayout

            val taxName = rootView.findViewById<TextView>(R.id.tax_name_textview)
            val taxAmount = rootView.findViewById<TextView>(R.id.tax_total_textview)

            taxName?.text = tax.label
            taxAmount?.text = tax.value

            container.addView(rootView, count)

            count++
        }

        // A non-zero tax exemption total is shown negated with unaryMinus. A total of 2.50 is
        // passed to formatCurrency as -2.50.
        val taxExemptionIsZero = BigDecimals.isZero(taxExemption.value.toBigDecimal())
        if (!taxExemptionIsZero) {
            layout.includedTaxExemptionsLabel.setVisibility(View.VISIBLE)
            layout.includedTaxExemptionsTotalTextview.setVisibility(View.VISIBLE)
            layout.includedTaxExemptionsTotalTextview.text = StringUtils.formatCurrency("-", taxExemption.value.unaryMinus().toBigDecimal())
        } else {
            layout.includedTaxExemptionsLabel.setVisibility(View.GONE)
            layout.includedTaxExemptionsTotalTextview.setVisibility(View.GONE)
        }

        val loyaltyDiscounts = deliveryReceiptData.loyaltyDiscountLines
        // PreTax loyalty lines go to the first container and all others to the second. Each
        // container has its own insertion counter, so list order is kept within each one. For
        // [PreTax A, PostTax B, PreTax C], A goes in at 0 and C at 1 in the first container, and B
        // goes in at 0 in the second.
        if (!loyaltyDiscounts.isEmpty()) {
            count = 0
            var preTaxCount = 0
            var postTaxCount = 0
            while (count < loyaltyDiscounts.size) {

                if (loyaltyDiscounts[count].taxApplication === TaxApplication.PreTax) {
                    val container = layout.loyaltyRedemptionContainer
                    loyaltyDiscounts[count].apply {
                        addLoyaltyRedemptionView(this, container, preTaxCount++)
                    }
                } else {
                    val container = layout.secondLoyaltyRedemptionContainer
                    loyaltyDiscounts[count].apply {
                        addLoyaltyRedemptionView(this, container, postTaxCount++)
                    }
                }
                count++
            }
        }
        layout.totalTextview.text = StringUtils.formatCurrency("-", deliveryReceiptData.total.value.toBigDecimal())

        layout.orderCommentTextview.setVisibility(View.VISIBLE)

        // A blank printableId is replaced with the literal "PRINTABLE ID". That same text is both
        // printed as the order number and encoded in the barcode.
        val orderNumberText = if (StringUtils.isBlank(printableId)) "PRINTABLE ID" else printableId

        layout.locationCommentTextview.setVisibility(View.GONE)
        layout.deviceCommentTextview.setVisibility(View.GONE)

        layout.invoiceNumberTextview.text = POSApplication.getInstance().getString(R.string.order_pound_semicolon_x, orderNumberText)

        // If barcode generation returns null, the barcode image view keeps whatever it had from
        // inflation.
        BarcodeGenerator.generate(orderNumberText)?.let { bitmap ->
            layout.invoiceBarcodeImageview.setImageBitmap(bitmap)
        }

        // The location is matched by Id against the device settings' location list. No match hides
        // the whole location group, and otherwise each of name, address and phone is hidden on its
        // own when blank.
        val location = settings.locationList.firstOrNull { it.Id == deliveryReceiptData.locationId }

        if (location == null) {
            layout.locationGroup.setVisibility(View.GONE)
        } else {
            if(!StringUtils.isBlank(location.Name)) {
                layout.locationNameTextview.text = location.Name
            } else {
                layout.locationNameTextview.setVisibility(View.GONE)
            }

            if(!StringUtils.isBlank(location.address.fullAddress)) {
                layout.locationAddressTextview.text = location.address.fullAddress
            } else {
                layout.locationAddressTextview.setVisibility(View.GONE)
            }

            // The phone number is formatted once for the blank check and again for display, so the
            // check always applies to the formatted text.
            if(!StringUtils.isBlank(PosViewUtils.formatPhoneWord(location.phoneNumber))) {
                layout.locationPhoneNumberTextview.text = PosViewUtils.formatPhoneWord(location.phoneNumber)
            } else {
                layout.locationPhoneNumberTextview.setVisibility(View.GONE)
            }
        }

        // The "powered by" line is shown only when the feature flag allows it.
        if (FeatureFlags.showPoweredBy()) {
            layout.poweredByXTextview.text = POSApplication.getInstance().getString(R.string.sales_powered_by_x, "Lumina")
        } else {
            layout.poweredByXTextview.setVisibility(View.GONE)
        }

        return layout.getRoot()
    }

    /**
     * Inflates one line-item row, fills it from lineItem and appends it to the end of layout. The
     * receipt is needed only to check its pricing scheme for the per-line tax exemption. Most
     * sub-views are null-checked before use, but the package and batch views are used directly, so
     * the line-item layout must contain them.
     */
    suspend fun addItemToLinearLayout(lineItem: DeliveryReceiptLineItem, layout: LinearLayout, receipt: DeliveryReceiptData) {

        val rootView: ConstraintLayout = LayoutInflater.from(POSApplication.getInstance().baseContext).inflate(R.layout.receipt_line_item_constraint_layout, null) as ConstraintLayout

        val productName = rootView.findViewById<TextView>(R.id.product_name_textview)
        val skuAndWeight = rootView.findViewById<TextView>(R.id.product_weight_and_sku_textview)
        val qtyAndUnitPrice = rootView.findViewById<TextView>(R.id.line_item_qty_and_unit_price_textview)
        val total = rootView.findViewById<TextView>(R.id.line_item_total_textview)
        val originalTotal = rootView.findViewById<TextView>(R.id.line_item_original_total_textview)
        val onSale = rootView.findViewById<TextView>(R.id.line_item_sale_label)
        val manualDiscount = rootView.findViewById<TextView>(R.id.line_item_manual_discount_textview)
        val promotionalDiscount = rootView.findViewById<TextView>(R.id.line_item_promotion_discount_textview)
        val preTaxInvoiceLevelDiscount = rootView.findViewById<TextView>(R.id.invoice_level_discount_textview)
        val taxExemption = rootView.findViewById<TextView>(R.id.tax_exemption_textview)
        val packageNumber = rootView.findViewById<TextView>(R.id.line_item_package_number_textview)
        val batchNumber = rootView.findViewById<TextView>(R.id.line_item_batch_number_textview)

        productName?.text = lineItem.productName

        // A net weight of null, empty or exactly "0" counts as no weight, and then only the SKU is
        // shown.
        val netWeight = lineItem.netWeightProvider()

        if (skuAndWeight != null) {
            if (!netWeight.isNullOrEmpty() && netWeight != "0") {
                skuAndWeight.text = POSApplication.getInstance().getString(R.string.sales_net_weight_and_sku, netWeight, lineItem.sku)
            } else {
                skuAndWeight.text = POSApplication.getInstance().getString(R.string.sales_sku, lineItem.sku)
            }
        }

        if (qtyAndUnitPrice != null) {
            // The quantity-at-unit-price row appears only when quantity differs in value from
            // unitQuantity, checked with compareTo. Otherwise the total alone describes the line.
            if (lineItem.quantity.compareTo(lineItem.unitQuantity) != 0) {
                qtyAndUnitPrice.visibility = View.VISIBLE

                val quantityText = lineItem.quantityText
                val unitPriceText = lineItem.unitPriceText

                qtyAndUnitPrice.text = StringBuilder(quantityText).append("  @  ").append(unitPriceText).toString()
            } else {
                qtyAndUnitPrice.visibility = View.GONE
            }
        }

        if (onSale != null) {
            if (!lineItem.isOnSale) {
                onSale.visibility = View.GONE
            }
        }

        total?.text = StringUtils.formatCurrency("-", lineItem.total.value.toBigDecimal())

        // Set when any discount row below is made visible: manual, promotion, invoice-level, or
        // tax exemption under Second pricing. Only then is the struck-through original total
        // shown.
        var hasDiscount = false

        if (manualDiscount != null) {
            val manualDiscountAmountText = lineItem.manualDiscountText
            if (!manualDiscountAmountText.isNullOrEmpty()) {
                manualDiscount.visibility = View.VISIBLE
                manualDiscount.text = lineItem.manualDiscountText
                hasDiscount = true
            } else {
                manualDiscount.visibility = View.GONE
            }
        }

        if (promotionalDiscount != null) {
            val promotionalDiscountAmountText = lineItem.promotionDiscountText
            if (!promotionalDiscountAmountText.isNullOrEmpty()) {
                promotionalDiscount.visibility = View.VISIBLE
                promotionalDiscount.text = lineItem.promotionDiscountText
                hasDiscount = true
            } else {
                promotionalDiscount.visibility = View.GONE
            }
        }

        if (preTaxInvoiceLevelDiscount != null) {
            if (!BigDecimals.isZero(lineItem.invoiceDiscount.value.toBigDecimal())) {
                preTaxInvoiceLevelDiscount.visibility = View.VISIBLE

                // The per-line invoice discount is shown as its absolute value, so a stored -1.00
                // and 1.00 both print as 1.00 off.
                val invoiceDiscountString = String.format(POSApplication.getInstance().getString(R.string.all_invoice_discount_amount_off), StringUtils.formatCurrency("-", lineItem.invoiceDiscount.value.abs().toBigDecimal()))
                preTaxInvoiceLevelDiscount.text = invoiceDiscountString
                hasDiscount = true
            } else {
                preTaxInvoiceLevelDiscount.visibility = View.GONE
            }
        }

        if (taxExemption != null) {
            // show the tax exemption total per line item if we are in Second pricing scheme.
            if (receipt.pricingScheme is SingletonBase.Second && !BigDecimals.isZero(lineItem.taxExemption.value.toBigDecimal())) {
                taxExemption.visibility = View.VISIBLE
                val invoiceDiscountString = String.format(POSApplication.getInstance().getString(R.string.all_tax_exemptions_amount_off), StringUtils.formatCurrency("-", lineItem.taxExemption.value.abs().toBigDecimal()))
                taxExemption.text = invoiceDiscountString
                hasDiscount = true
            } else {
                taxExemption.visibility = View.GONE
            }
        }

        if (hasDiscount) {

            if (originalTotal != null) {
                if (!TextUtils.isEmpty(lineItem.originalTotalText)) {
                    originalTotal.text = lineItem.originalTotalText
                    // Adds the strike-through flag on top of the existing paint flags rather than
                    // replacing them.
                    originalTotal.paintFlags = originalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    originalTotal.visibility = View.VISIBLE
                } else {
                    originalTotal.visibility = View.GONE
                }
            }
        } else {
            if (originalTotal != null) {
                originalTotal.visibility = View.GONE
            }
        }

        // A non-blank package number shows the package row. With no package number the batch row
        // is hidden here, but the batch section below sets its visibility again when batches are
        // enabled.
        val packageId = lineItem.packageNumber ?: ""
        if (!packageId.isBlank()) {
            packageNumber.visibility = View.VISIBLE
            packageNumber.text = POSApplication.getInstance().getString(R.string.sales_package_id_colon_x, packageId)
        } else {
            batchNumber.visibility = View.GONE
        }

        // When batches are disabled, the batch row is hidden and the row is added before returning
        // early. The row is therefore appended exactly once on either path.
        if (!AppContainer.locationSettings.isBatchEnabled()) {
            batchNumber.visibility = View.GONE
            layout.addView(rootView)
            return
        }

        // with a package id, the batch comes from the dispensary label data for that package
        val batchId = if (packageId.isBlank()) {
            lineItem.batchNumber ?: ""
        } else {
            val packageLabelService = (POSApplication.getInstance().appComponent as AppComponent).dispensaryLabelServiceProvider.get() as PackageLabelFetcher
            val dispensaryLabelData = packageLabelService.syncLabelData(packageId)
            dispensaryLabelData?.batchId ?: ""
        }

        if (!batchId.isBlank()) {
            batchNumber.visibility = View.VISIBLE
            batchNumber.text = POSApplication.getInstance().getString(R.string.sales_batch_hash_colon_x, batchId)
        } else {
            batchNumber.visibility = View.GONE
        }

        layout.addView(rootView)
    }

    companion object {

        /**
         * Inflates one loyalty redemption row with its name and discount amount and inserts it at
         * position myint in layout. The position must lie between 0 and the container's current
         * child count, and the caller's per-container counters keep it within that range.
         */
        fun addLoyaltyRedemptionView(loyaltyLine: DeliveryReceiptLoyaltyDiscountLine, layout: LinearLayout, myint: Int) {

            val rootView: ConstraintLayout = LayoutInflater.from(POSApplication.getInstance().baseContext).inflate(R.layout.receipt_loyalty_redemption_constraint_layout, null) as ConstraintLayout

            val taxName = rootView.findViewById<TextView>(R.id.loyalty_redemption_name_textview)
            val taxAmount = rootView.findViewById<TextView>(R.id.loyalty_redemption_total_textview)

            taxName?.text = loyaltyLine.name
            taxAmount?.text = StringUtils.formatCurrency("-", loyaltyLine.discountAmount.value.toBigDecimal())

            layout.addView(rootView, myint)
        }
    }
}
