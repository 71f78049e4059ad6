/*
 * Turns an order receipt record into a bitmap sized to a printer's pixel width. `print` casts the
 * invoice to `OrderReceiptData` and passes the printer width to `getBitmapForOrderReceipt`. That
 * method inflates the receipt layout on `ExecutorHolder2.dispatcher` and has `setLayout` fill it:
 * header, customer details, line items, totals, taxes, loyalty lines, order barcode and location.
 * `setLayout` builds each line item row with `addItemToLinearLayout` and each loyalty row with
 * `addLoyaltyRedemption`. Sections with no data are set to GONE so they take no space. The filled
 * view is then measured, laid out and captured through its drawing cache.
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
import com.dorlelia.pos.constants.enums.FulfillmentMethod
import com.dorlelia.pos.models.printing.IPOSPrinter
import kotlinx.coroutines.withContext
import net.elrozo.domain.cart.models.TaxApplication
import unnamed.AppContext
import unnamed.AppUtils
import unnamed.BarcodeGenerator
import unnamed.ExecutorHolder2
import unnamed.FeatureFlags
import unnamed.InvoiceRecord
import unnamed.DeliveryReceiptLine as LineItemData
import unnamed.DeliveryReceiptLoyaltyDiscountLine
import unnamed.OrderReceiptData
import unnamed.OrderReceiptLayout
import unnamed.PosViewUtils
import unnamed.SingletonBase
import unnamed.PrintImageData
import unnamed.PrintTask
import unnamed.SalesServiceLocator
import unnamed.StringUtils
import unnamed.BigDecimals
import unnamed.toBigDecimal

class OrderReceiptGenerator: PrintTask {
    /**
     * The cast means any `InvoiceRecord` that is not `OrderReceiptData` throws
     * `ClassCastException`. The printer's `WidthInPx` becomes the exact bitmap width, so the
     * receipt is rendered at the printable width.
     */
    override suspend fun print(invoice: InvoiceRecord, printer: IPOSPrinter) =
        PrintImageData(getBitmapForOrderReceipt(invoice as OrderReceiptData, printer.settings.WidthInPx))

    /*
    * GENERATE BITMAP
    * functions below generate the bitmap of an order receipt
    */
    suspend fun getLayout(): OrderReceiptLayout = withContext(ExecutorHolder2.dispatcher) {
        // Inflation runs inside `withContext` on `ExecutorHolder2.dispatcher`, so callers suspend
        // until the layout binding is ready.
        OrderReceiptLayout.inflate(LayoutInflater.from(POSApplication.instance.baseContext))
    }

    /**
     * The order matters: fill the views, measure, lay out, then build the drawing cache. A view
     * that was never measured and laid out has zero size and yields no usable cache. For example,
     * a width of 576 gives a bitmap exactly 576 px wide, as tall as the filled content.
     */
    suspend fun getBitmapForOrderReceipt(orderReceipt: OrderReceiptData, widthInPx: Int): Bitmap {
        val view = setLayout(getLayout(), orderReceipt, widthInPx)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(widthInPx, View.MeasureSpec.EXACTLY)
        // A size of 0 with UNSPECIFIED puts no limit on height, so the receipt grows with its
        // number of rows.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        // The view is placed at the origin with its measured size, which fixes the size of the
        // cached bitmap.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The cache must be enabled before `buildDrawingCache`. The returned bitmap is the view's
        // own cache object, not a separate copy made here.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * Fills each receipt section from the data and hides empty ones with GONE so they add no
     * height. Then returns the layout's root view for measuring.
     */
    suspend fun setLayout(layout: OrderReceiptLayout, data: OrderReceiptData, width: Int): View {
        val activity = POSApplication.instance.mainActivity
        // When no logo bitmap is loaded (null), the image view is removed from the layout instead
        // of leaving blank space.
        val logo = AppUtils.loadImageBitmap(activity, 200, width)
        if (logo != null) {
            layout.logoImage.setImageBitmap(logo)
        } else {
            layout.logoImage.visibility = View.GONE
        }
        val storeName = layout.storeName
        val printedBy = layout.printedBy
        val notes = layout.notes
        val deliveryWindow = layout.deliveryWindow
        val customerPhone = layout.customerPhone
        val customerAddress = layout.customerAddress
        val customerName = layout.customerName
        val orderType = layout.orderType
        val orderDateTime = layout.orderDateTime

        storeName.text = AppContext.companyHolder.getCompany().Name

        val payments = data.payments
        val orderDate = data.localReceiptDate
        val customer = data.customer

        //sets the order method to order type and payment status
        //getting the payment status
        val firstSuccessfulPayment = payments.firstOrNull { it.value?.isNotBlank() ?: false }
        val paymentStatus = if (firstSuccessfulPayment != null) {
            String.format(POSApplication.instance.getString(R.string.sales_order_paid_last_4_colon_x), firstSuccessfulPayment.value)
        } else if (data.payments.isNotEmpty()) {
            POSApplication.instance.getString(R.string.orders_paid)
        } else {
            POSApplication.instance.getString(R.string.sales_order_unpaid)
        }
        //getting the order type
        orderType.text = "${POSApplication.instance.getString(when (data.fulfillmentMethod) {
            FulfillmentMethod.InStore -> R.string.orders_in_store
            FulfillmentMethod.Pickup -> R.string.orders_pick_up
            FulfillmentMethod.Delivery -> R.string.orders_delivery
        })} • $paymentStatus"

        //sets order reference to the customer name or order reference number
        val name = (customer?.fullName ?: "").run {
            // A missing or blank customer full name falls back to the order reference. The name
            // view is hidden only when both are blank.
            this.ifBlank { data.orderReference }
        }
        customerName.text = name
        if (name.isBlank()) customerName.visibility = View.GONE

        //sets date. if no date, removes view
        orderDateTime.also {
            // Only the date's null check decides visibility; the time is inserted as given by
            // `localReceiptTime`.
            if (orderDate != null) it.text = POSApplication.instance.getString(R.string.all_x_at_y, orderDate, data.localReceiptTime)
            else it.visibility = View.GONE
        }

        //sets address. removes if no address
        val address = customer?.multiLineAddress ?: ""
        customerAddress.text = address
        if (address.isBlank()) customerAddress.visibility = View.GONE

        //sets phone number. removes if no phone number
        val phoneNumber = customer?.primaryPhoneNumber ?: ""
        customerPhone.text = phoneNumber
        if (phoneNumber.isBlank()) customerPhone.visibility = View.GONE

        //sets delivery window. removes if no delivery window
        val dw = data.deliveryWindow ?: ""
        deliveryWindow.text = dw
        if (dw.isBlank()) deliveryWindow.visibility = View.GONE

        //sets notes. removes if no notes
        val notesText = data.notes ?: ""
        notes.text = notesText
        if (notesText.isBlank()) notes.visibility = View.GONE

        //prints the name of this pos device
        val printedByName = AppContext.deviceSettings?.posDevice?.Name ?: ""
        // The printed-by view is made visible here only when the device name is non-blank.
        // Otherwise it keeps whatever visibility the layout defines.
        if (!printedByName.isBlank()) {
            printedBy.also { it.visibility = View.VISIBLE }.text = "${POSApplication.instance.getString(R.string.sales_printed_by_semicolon_x, printedByName)}"
        }

        //adds line item views to the layout
        val lineItemsContainer = layout.lineItemsContainer
        // Line items are inflated and appended in list order, so the printed order matches
        // `data.lineItems`.
        data.lineItems.forEach {
            addItemToLinearLayout(it, lineItemsContainer, data)
        }

        // A pricing scheme of `SingletonBase.Second` hides the subtotal row and value. The same
        // check in `addItemToLinearLayout` is what allows per-line tax exemption text to show.
        val isMxLevelNone = data.pricingScheme is SingletonBase.Second
        val visibility = if (isMxLevelNone) View.GONE else View.VISIBLE

        //sets suptotal
        layout.subtotalRow.also {
            it.visibility = visibility
        }
        layout.subtotalValue.also {
            it.visibility = visibility
            it.text = StringUtils.formatCurrency("-", data.subTotal.value.toBigDecimal())
        }

        //sets discounts
        val discountTotal = data.preTaxInvoiceLevelDiscountTotal.value.toBigDecimal()
        // The invoice-level pre-tax discount row appears only when that total is non-zero; a zero
        // total hides both label and value.
        if (!BigDecimals.isZero(discountTotal)) {
            layout.discountRow.visibility = View.VISIBLE
            layout.discountValue.visibility = View.VISIBLE
            layout.discountValue.text = StringUtils.formatCurrency("-", discountTotal)
        } else {
            layout.discountRow.visibility = View.GONE
            layout.discountValue.visibility = View.GONE
        }

        //sets taxes
        val taxesAmountLayout = layout.taxesContainer
        // Each tax gets its own freshly inflated row, inserted at index i. The rows therefore
        // appear in `data.taxes` order, ahead of any children the container already had. Label and
        // value are shown as the strings provided, without formatting.
        for(i in data.taxes.indices){
            val inflater = LayoutInflater.from(
                    POSApplication.instance.baseContext
            )
            val taxesAmount = inflater.inflate(
                    R.layout.receipt_taxes_constraint_layout,
                    null
            ) as ConstraintLayout
            val taxName = taxesAmount.findViewById<TextView>(
                    R.id.tax_name_textview
            )
            val taxTotal =
                    taxesAmount.findViewById<TextView>(
                            R.id.tax_total_textview
                    )
            taxName?.text = data.taxes[i].label
            taxTotal?.text = data.taxes[i].value
            taxesAmountLayout.addView(taxesAmount, i)
        }

        //sets exemptions
        val exemptionTotal = data.taxExemptionTotal.value
        // The exemption row shows only for a non-zero total. The amount is negated before
        // formatting, so a total of 5 is formatted from -5.
        if (!BigDecimals.isZero(exemptionTotal.toBigDecimal())) {
            layout.taxRow.visibility = View.VISIBLE
            layout.taxValue.visibility = View.VISIBLE
            layout.taxValue.text = StringUtils.formatCurrency("-", exemptionTotal.negate().toBigDecimal())
        } else {
            layout.taxRow.visibility = View.GONE
            layout.taxValue.visibility = View.GONE
        }

        //sets loyalty redemptions
        val loyaltyDiscountLines = data.loyaltyDiscountLines
        if (loyaltyDiscountLines.isNotEmpty()) {
            // Separate counters give each container consecutive insert positions in source order.
            // For lines [PreTax, PostTax, PreTax], the pre-tax container gets positions 0 and 1
            // and the post-tax container gets position 0. Any application other than PreTax goes
            // to the post-tax container.
            var preTaxIndex = 0
            var postTaxIndex = 0
            (0 until loyaltyDiscountLines.size).forEach {
                val discountLine = loyaltyDiscountLines[it]
                if (discountLine.taxApplication == TaxApplication.PreTax)
                    addLoyaltyRedemption(discountLine, layout.preTaxLoyaltyContainer, preTaxIndex++)
                else
                    addLoyaltyRedemption(discountLine, layout.postTaxLoyaltyContainer, postTaxIndex++)
            }
        }

        //sets grand total
        layout.totalValue.text = StringUtils.formatCurrency("-", data.total.value.toBigDecimal())

        //sets order ID
        val printableID = data.printableId.run {
            // A blank printable id is replaced by the literal "PRINTABLE ID". That text then feeds
            // both the order label and the barcode.
            if (StringUtils.isBlank(this)) "PRINTABLE ID" else this
        }
        // The footer divider and label are hidden on every order receipt regardless of data.
        layout.footerDivider.visibility = View.GONE
        layout.footerLabel.visibility = View.GONE
        layout.orderLabel.text = POSApplication.instance.getString(R.string.order_pound_semicolon_x, printableID)

        //generates the barcode
        BarcodeGenerator.generateBarcode(printableID)?.let {
            layout.barcodeImage.setImageBitmap(it)
        }

        val locations = AppContext.deviceSettings.locationList
        // The order's location is found by matching `Id` to `data.locationId`. No match hides the
        // whole location block, and a match hides only the fields that are blank.
        val order_location = locations.find {
            it.Id == data.locationId
        }

        val location_name = layout.locationName

        //sets the location name, address, and phone number
        if (order_location == null){
            layout.locationContainer.visibility = View.GONE
        } else {
            if (!StringUtils.isBlank(order_location.Name)) {
                location_name.text = order_location.Name
            } else {
                location_name.visibility = View.GONE
            }

            if (!StringUtils.isBlank(order_location.address.fullAddress)) {
                layout.locationAddress.text = order_location.address.fullAddress
            } else {
                layout.locationAddress.visibility = View.GONE
            }

            layout.locationPhone.also {
                // The phone number is formatted by `formatPhoneWord` before the blank check, so a
                // number that formats to blank hides the view.
                if (!StringUtils.isBlank(PosViewUtils.formatPhoneWord(order_location.phoneNumber))) {
                    it.text = PosViewUtils.formatPhoneWord(order_location.phoneNumber)
                } else {
                    it.visibility = View.GONE
                }
            }
        }

        //prints the 'Powered by' line when enabled
        layout.poweredBy.also {
            // The powered-by line is shown only when `FeatureFlags.showPoweredBy()` returns true;
            // otherwise the view is removed.
            if (FeatureFlags.showPoweredBy()) {
                val extra = POSApplication.instance.getString(R.string.sales_powered_by_x, "Northwind")
                it.text = extra
            } else {
                it.visibility = View.GONE
            }
        }

        return layout.root
    }

    /**
     * Inflates one line item row and fills its optional text views, each null-checked. It tracks
     * whether any discount or exemption line was shown, which decides whether the struck-through
     * original total appears. The row is appended to the container at the end. When the dispensary
     * feature is on, a package number causes a label lookup for the batch id.
     */
    suspend fun addItemToLinearLayout(lineItem: LineItemData, lineItemsContainer: LinearLayout, data: OrderReceiptData) {
        val inflater = LayoutInflater.from(
            POSApplication.instance.baseContext
        )
        val productName = inflater.inflate(
            R.layout.receipt_line_item_constraint_layout,
            null
        ) as ConstraintLayout

        val productNameTextView = productName.findViewById<TextView>(
            R.id.product_name_textview
        )
        val netWeightSkuTextView = productName.findViewById<TextView>(
            R.id.product_weight_and_sku_textview
        )
        val quantity_and_unit_price = productName.findViewById<TextView>(
            R.id.line_item_qty_and_unit_price_textview
        )
        val total = productName.findViewById<TextView>(
            R.id.line_item_total_textview
        )
        val originalTotal = productName.findViewById<TextView>(
            R.id.line_item_original_total_textview
        )
        val saleLabel = productName.findViewById<TextView>(
            R.id.line_item_sale_label
        )
        val lineItemDiscount = productName.findViewById<TextView>(
            R.id.line_item_manual_discount_textview
        )
        val lineItemPromotionDiscount = productName.findViewById<TextView>(
            R.id.line_item_promotion_discount_textview
        )
        val lineItemInvoiceDiscount = productName.findViewById<TextView>(
            R.id.invoice_level_discount_textview
        )
        val taxExemption = productName.findViewById<TextView>(
            R.id.tax_exemption_textview
        )
        val packageNumberTextView = productName.findViewById<TextView>(
            R.id.line_item_package_number_textview
        )
        val batchNumberTextView = productName.findViewById<TextView>(
            R.id.line_item_batch_number_textview
        )

        productNameTextView?.text = lineItem.productName

        // `netWeightProvider` is invoked once per row. A null or empty result prints the SKU
        // alone, and a weight prints weight and SKU together.
        val weight = lineItem.netWeightProvider()
        if (netWeightSkuTextView != null) {
            if (weight != null && weight.isNotEmpty()) {
                netWeightSkuTextView.text = POSApplication.instance.getString(R.string.sales_net_weight_and_sku, weight, lineItem.sku)
            } else {
                netWeightSkuTextView.text = POSApplication.instance.getString(R.string.sales_sku, lineItem.sku)
            }
        }

        if (quantity_and_unit_price != null) {
            // The quantity-at-unit-price line appears only when quantity and `unitQuantity`
            // compare unequal. For example, quantity 3 against 1 prints "3  @  <unit price>",
            // while equal values hide the line.
            if (lineItem.quantity.compareTo(lineItem.unitQuantity) != 0) {
                quantity_and_unit_price.visibility = View.VISIBLE
                val qtyAndUnit = (lineItem.quantityText ).let {
                    "$it  @  ${lineItem.unitPriceText }"
                }
                quantity_and_unit_price.text = qtyAndUnit
            } else {
                quantity_and_unit_price.visibility = View.GONE
            }
        }

        // The sale label is hidden for items not on sale; for items on sale it keeps the layout's
        // visibility.
        if (saleLabel != null && !lineItem.isOnSale) {
            saleLabel.visibility = View.GONE
        }

        total?.text = StringUtils.formatCurrency("-", lineItem.total.value.toBigDecimal())

        // Set by any shown manual, promotion, invoice-level or tax exemption line; read only for
        // the original total.
        var hasDiscount = false

        lineItemDiscount?.run {
            val discountText = lineItem.manualDiscountText
            if (discountText.isNullOrEmpty()) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                this.text = lineItem.manualDiscountText
                hasDiscount = true
            }
        }

        lineItemPromotionDiscount?.run {
            val promotionDiscountText = lineItem.promotionDiscountText
            if (promotionDiscountText.isNullOrEmpty()) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                this.text = lineItem.promotionDiscountText
                hasDiscount = true
            }
        }

        lineItemInvoiceDiscount?.run {
            val invoiceDiscount = lineItem.invoiceDiscount.value
            if (BigDecimals.isZero(invoiceDiscount.toBigDecimal())) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                // The absolute value of the invoice discount is formatted, so the amount inserted
                // into the "off" text carries no sign from the stored value.
                this.text = String.format(POSApplication.instance.getString(R.string.all_invoice_discount_amount_off), StringUtils.formatCurrency("-", invoiceDiscount.abs().toBigDecimal()))
                hasDiscount = true
            }
        }

        taxExemption?.run {
            val taxExemptionValue = lineItem.taxExemption.value
            // Per-line tax exemption shows only under the `SingletonBase.Second` scheme and only
            // when non-zero. That is the scheme that hides the subtotal rows in `setLayout`.
            if (data.pricingScheme is SingletonBase.Second && !BigDecimals.isZero(taxExemptionValue.toBigDecimal())) {
                this.visibility = View.VISIBLE
                this.text = String.format(POSApplication.instance.getString(R.string.all_tax_exemptions_amount_off), StringUtils.formatCurrency("-", taxExemptionValue.abs().toBigDecimal()))
                hasDiscount = true
            } else {
                this.visibility = View.GONE
            }
        }

        originalTotal?.run {
            // The original total shows only next to a displayed discount and when it has text. The
            // strike-through flag is OR-ed in so the view's other paint flags are kept.
            if (hasDiscount && !TextUtils.isEmpty(lineItem.originalTotalText)) {
                text = lineItem.originalTotalText
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // A non-blank package number makes the package view visible with the formatted id. The
        // else branch hides the batch view, not the package view.
        val packageNumber = lineItem.packageNumber ?: ""
        if (!packageNumber.isBlank()) {
            packageNumberTextView.visibility = View.VISIBLE
            packageNumberTextView.text = POSApplication.instance.getString(R.string.sales_package_id_colon_x, packageNumber)
        } else {
            batchNumberTextView.visibility = View.GONE
        }

        // With the dispensary feature off, the batch view is hidden and the row is added before
        // returning, which skips the label lookup entirely.
        if (!AppContext.featureFlags.isDispensaryEnabled()) {
            batchNumberTextView.visibility = View.GONE
            lineItemsContainer.addView(productName)
            return
        }

        // with a package number the batch comes from the package's label data
        val batch = lineItem.batchNumber ?: ""
        // When a package number exists, the batch comes from `syncLabelData` and
        // `lineItem.batchNumber` is not used. A null label yields a blank batch, which hides the
        // batch view. The lookup runs once per packaged line item.
        val theBatch = if (!packageNumber.isBlank()) {
            val label = ((POSApplication.instance.appComponent() as SalesServiceLocator).dispensaryLabelServiceProvider.get() as PackageLabelFetcher).syncLabelData(packageNumber)
            label?.batchId ?: ""
        } else { batch }
        if (!theBatch.isBlank()) {
            batchNumberTextView.visibility = View.VISIBLE
            batchNumberTextView.text = POSApplication.instance.getString(R.string.sales_batch_hash_colon_x, theBatch)
        } else {
            batchNumberTextView.visibility = View.GONE
        }
        lineItemsContainer.addView(productName)
    }

    /**
     * Inflates one loyalty row with the redemption name and formatted discount amount. It inserts
     * the row at the given position, which `setLayout` supplies as a running count per container
     * so source order is kept.
     */
    fun addLoyaltyRedemption(loyaltyRedemption: DeliveryReceiptLoyaltyDiscountLine, loyaltyDiscountLineContainer: LinearLayout, position: Int) {
        val loyaltyAmount = LayoutInflater.from(
            POSApplication.instance.baseContext
        ).inflate(R.layout.receipt_loyalty_redemption_constraint_layout, null) as ConstraintLayout
        loyaltyAmount.findViewById<TextView?>(R.id.loyalty_redemption_name_textview)?.also {
            it.text = loyaltyRedemption.name
        }
        loyaltyAmount.findViewById<TextView?>(R.id.loyalty_redemption_total_textview)?.also {
            it.text = StringUtils.formatCurrency("-", loyaltyRedemption.discountAmount.value.toBigDecimal())
        }
        loyaltyDiscountLineContainer.addView(loyaltyAmount, position)
    }
}
