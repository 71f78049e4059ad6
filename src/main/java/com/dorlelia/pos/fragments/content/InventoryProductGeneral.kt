/*
 * Shows a product's inventory details (hero image, price, stock, sale dates, SKU and a "was" price
 * when on sale) and runs the label-printing flow. A click on the print button disables it, then
 * either shows an error or opens ProductLabelsDialog. The child fragment result
 * "PrintLabelFragment" either opens PrinterDialogFragment with a label print request or re-enables
 * the button. A "printerDialog" result re-enables it. Printer-change bus events re-check whether a
 * label printer exists, and every UI update waits until the fragment is started.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope

import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.PrinterEnums.PrinterUsage
import com.dorlelia.pos.models.productlibrary.ProductLabel
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.LabelPrintHolder
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import com.dorlelia.pos.utilities.printing.PrinterDialogFragment

import kotlinx.coroutines.launch

import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.AppContext
import unnamed.AppUtils
import com.squareup.otto.Subscribe
import unnamed.ExecutorHolder2
import unnamed.MiscUtils
import unnamed.PosViewUtils
import unnamed.PrintersChangedEvent
import unnamed.ProductLabelsDialog
import unnamed.SingleErrorDialog
import unnamed.StringUtils
import unnamed.UuidConstants

class InventoryProductGeneral: InventoryProductGeneralBase() {
    init {
        // The flag is read by the base class; the subscribed handler below suspends in
        // whenStarted, so an event received while stopped is applied once the fragment starts
        // again.
        listensToEventsWhenStopped = true
    }

    override val layout: Int get() = R.layout.inventory_product_general

    /**
     * Nullable because it is cleared in onDestroyView; the asynchronous callbacks use ?. and do
     * nothing once it is null.
     */
    private var buttonPrintLabel: Button? = null

    override fun initViews(v: View) {
        super.initViews(v)
        // All view setup depends on productDetails; when it is null the button is never bound and
        // stays null.
        productDetails?.let { product ->
            PosViewUtils.loadHeroShot(
                v.findViewById<ImageView>(R.id.productImage),
                product,
                400,
                300
            )
            PosViewUtils.showProductPrice(
                product,
                null,
                v
            )
            PosViewUtils.showStockQuantity(
                product, v
            )
            PosViewUtils.showSaleDateRange(
                product, v
            )

            val productSerial = v.findViewById<TextView>(R.id.productSerial)
            productSerial.text = product.catalogSku

            val onSaleIcon = v.findViewById<TextView>(R.id.OnSaleIcon)
            val originalPrice = v.findViewById<TextView>(R.id.txtOriginalPrice)
            // One visibility value drives both the on-sale icon and the original-price text, so
            // they always appear together.
            val originalPriceVisibility = if (product.isBasePriceOnSale) View.VISIBLE else View.GONE
            onSaleIcon.visibility = originalPriceVisibility
            originalPrice.visibility = originalPriceVisibility
            originalPrice.text = String.format(
                StringUtils.getString(R.string.all_was_x),
                StringUtils.formatCurrency("-", product.baseRegularPrice)
            )

            buttonPrintLabel = v.findViewById(R.id.printLabel)
            // Enabled only while a printer configured for label usage exists;
            // handlePrintersChangedEvent keeps this current.
            buttonPrintLabel?.isEnabled = AppUtils.hasPrinterUsage(PrinterUsage.LabelPrinter.value)
            buttonPrintLabel?.setOnClickListener { view -> onPrintLabelClick(product, view) }
        }
    }

    companion object {
        private const val CATALOG_ITEM_ID_ARG = "CatalogItemId"

        /** The print-label button's click (ClickDispatcher kind 9): the fragment prints the product's label. */
        @JvmStatic
        fun onPrintLabelClick(fragment: InventoryProductGeneral, product: IProductDetails, v: View) {
            // Forwards to the private instance method so the click runs with the fragment's state.
            fragment.onPrintLabelClick(product, v)
        }
    }

    private fun onPrintLabelFragmentResult(
        requestKey: String,
        b: Bundle,
    ) {
        // A true "result" returns early without touching the button, which onPrintLabelClick left
        // disabled.
        if (b.getBoolean("result")) {
            return
        }
        // Uses the view's lifecycle scope so the job is cancelled with the view; whenStarted
        // delays showNow until the fragment is at least started.
        viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@InventoryProductGeneral.whenStarted {
                // A true "closedResult" means a label and copy count were chosen, so printing goes
                // ahead; otherwise the flow ends here and the button is usable again.
                if (b.getBoolean("closedResult")) {
                    val productLabel: ProductLabel = b.getSerializable("PRODUCT_LABEL") as ProductLabel
                    val labelCount: Int = b.getInt("NUMBER_OF_COPIES")
                    PrinterDialogFragment.Companion.newInstanceOf(getRequestForLabelPrint(
                        productLabel,
                        labelCount
                    )).showNow(childFragmentManager, "PrinterDialog")
                } else {
                    buttonPrintLabel?.isEnabled = true
                }
            }
        }
    }

    private fun onPrintLabelClick(product: IProductDetails, view: View) {
        buttonPrintLabel?.isEnabled = false
        // The Elvis operator binds before <=, so a null package list counts as size 0; a
        // batch-tracked product with null or empty packages gets the error instead of the label
        // dialog.
        if(product.isBatchTracked && (product.possiblePackageIds?.size ?: 0 <= 0)) {
            MiscUtils.showDialogFragment(
                childFragmentManager,
                SingleErrorDialog::class.java,
                SingleErrorDialog.newInstance(
                    "Error",
                    StringUtils.getString(R.string.sales_this_product_needs_packages_to_print_label)),
                childFragmentManager)
            // Re-enabled at once, because no dialog result follows this error path.
            buttonPrintLabel!!.isEnabled = true
        } else {
            // The product is passed under "BUNDLE_ID_PRODUCT"; the button stays disabled until a
            // fragment result handler re-enables it.
            ProductLabelsDialog().apply {
                this.arguments = Bundle().apply { putSerializable("BUNDLE_ID_PRODUCT", product) }
            }.show(childFragmentManager, ProductLabelsDialog::class.java.simpleName)
        }
    }

    private fun onPrinterDialogResult(
        requestKey: String,
        b: Bundle,
    ) {
        // The bundle is ignored; whatever the printer dialog reports, the button is re-enabled.
        viewLifecycleOwner.lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@InventoryProductGeneral.whenStarted {
                buttonPrintLabel?.isEnabled = true
            }
        }
    }

    private fun getRequestForLabelPrint(
        productLabel: ProductLabel, labelCount: Int
    ): ArrayList<PrintRequest> {
        // Builds a single Label request with labelCount copies for the current location; on
        // failure the printer list is shown. The callback logs one analytics event for each label
        // the holder reports as printed.
        return arrayListOf(
            PrintRequest(
                PrintRequestType.Label,
                UuidConstants.DEFAULT,
                LabelPrintHolder(
                    listOf(productLabel),
                    AppContext.getInstance().getCurrentLocation(),
                    false
                ) { name, type, tplType, content, tplId, printInfo ->
                    // Reports every printed label to analytics
                    Analytics.getInstance().logEvent(
                        AnalyticEvent(AnalyticEventName.PrintedLabels).apply {
                            putString("Name", name)
                            putInt(labelCount, "Qty")
                            putString("AppLocation", AppLocation.Catalog.toString())
                            putString("TemplateType", tplType.toString())
                            putString("TemplateCustomerType", type.toString())
                            putString("ContentAfterLabelBreak", content)
                            putString("Id", tplId.toString())
                            putString("PrinterType", printInfo)
                        }
                    )
                },
                labelCount,
                showPrinterListOnFail = true,
                showErrorOnEmptyPrinterList = true,
                appLocation = AppLocation.Catalog
            )
        )
    }

    @Subscribe
    fun handlePrintersChangedEvent(event: PrintersChangedEvent) {
        // Uses the fragment's own scope rather than the view's, since events can arrive while no
        // view exists; the ?. then skips the update.
        lifecycleScope.launch(ExecutorHolder2.dispatcher) {
            this@InventoryProductGeneral.whenStarted {
                buttonPrintLabel?.isEnabled = AppUtils.hasPrinterUsage(PrinterUsage.LabelPrinter.value)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both listeners are bound to this fragment as lifecycle owner, so results are delivered
        // only while it is at least started.
        childFragmentManager.setFragmentResultListener(
            "PrintLabelFragment",
            this@InventoryProductGeneral
        ) { requestKey, b -> onPrintLabelFragmentResult(requestKey, b) }
        childFragmentManager.setFragmentResultListener(
            "printerDialog",
            this@InventoryProductGeneral
        ) { requestKey, b -> onPrinterDialogResult(requestKey, b) }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not retained while the fragment
        // instance lives on.
        buttonPrintLabel = null
    }
}
