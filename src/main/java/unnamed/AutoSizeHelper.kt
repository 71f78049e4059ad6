/*
 * Routes callbacks from several listener and handler interfaces to one wrapped object, so that one
 * class can serve as a customer-intake listener, ID-scan listener, barcode-reader control, cart
 * command handler, promotion rule check or data-binding change listener. Every override casts
 * `target` to the type it expects, so an instance answers only the calls that fit the object it
 * was built with. A wrong call throws ClassCastException. The `kind` byte records the role, and
 * `onChange` dispatches on it.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.brivetor.device.enums.Status
import com.jalmetro.paypoint.register2.barcodereader.BarcodeReader
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment
import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel as CustomerTaxExemptViewmodel
import com.dorlelia.pos.utilities.barcodeScanning.EloScanDataForwarder
import unnamed.ContinuationImpl
import unnamed.CustomerIntakeResultListener
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone as TimeZoneSource
import kotlinx.datetime.todayIn
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import androidx.databinding.InverseBindingListener
import unnamed.CartEditAddProductDetailsDialogBinding as TaxExemptBindingImpl
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.AddRewardCommand
import com.dorlelia.pos.dataservices.SpringbigDataService as LoyaltyService
import unnamed.AddRewardToCartCommand as RewardItem
import unnamed.PromotionLine as LinkParser
import unnamed.ProductFull as OrderSnapshot
import unnamed.ClassificationGraph as RuleContext
import unnamed.PromotionLine as PromotionRule
import unnamed.CatalogProductId as ItemKey
import unnamed.Availability as QuantityValue

open class AutoSizeHelper : CustomerIntakeResultListener, ScannerHardware, PromotionsRegistry,
    IdScanListener, BarcodeEventListener, CartCommandHandler,
    InverseBindingListener
{
    // Role tag for this instance; only `onChange` reads it, and there 16 selects the tax-exempt
    // dialog binding while every other value throws.
    @JvmField
    val kind: Byte

    // Receiver of every delegated call; its runtime type must match the method being called, or
    // the cast in that method fails.
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    // Builds a barcode-reader control: the reader is created from the context and the instance is
    // tagged with kind 10.
    constructor(context: Context) {
        this.kind = 10
        this.target = BarcodeReader(context)
    }

    override fun onCustomerIntakeSuccess(
        ownedDevices: List<com.dorlelia.pos.models.customer.CustomerSummary>,
        model: ScannedIdentificationModel
    ) {
        (target as CustomersConsoleFragment).handleCustomerIntakeSuccess(ownedDevices, model)
    }

    override fun onCustomerIntakeFailed(e: Exception) {
        (target as CustomersConsoleFragment).handleCustomerIntakeFailed(e)
    }

    // The nullable cast lets a null command argument pass through to `addRewardToCart`, whose
    // result is returned unchanged.
    override fun executeCommand(s: Cart, o: Any?, impl: ContinuationImpl): Any? {
        val reward = o as RewardItem?
        return AddRewardCommand.addRewardToCart(target as LoyaltyService?, s, reward, impl)
    }

    override fun onBarcodeEvent(d: EloScanDataForwarder) {
    }

    override fun setCallback(forwarder: EloScanDataForwarder) = onBarcodeEvent(forwarder)

    // Reads the peripheral controller's reader flag, logs it, and maps true to ENABLED and false
    // to DISABLED.
    override fun getStatus(): Status {
        val c = (target as BarcodeReader).peripheralController.isBarcodeReaderOn
        Log.i("SDK_API_BCR", "isBcrOn(): $c")
        return if (c) Status.ENABLED else Status.DISABLED
    }

    override fun onIdScanSuccess(model: ScannedIdentificationModel) {
        (target as CustomerSearchContent).handleIDScanSuccess()
    }

    override fun onCustomerLookupFailed(e: Exception) {
        (target as CustomerSearchContent).handleCustomerIntakeFailed(e)
    }

    // The reader is switched on or off as the value argument requests.
    override fun setEnabled(value: Boolean) {
        // The state logged here is read before the switch, so the log shows the previous state,
        // and the log tag names turning on even when `value` is false.
        val b = target as BarcodeReader
        Log.i("SDK_API_BCR", "turnOnLaser()")
        val a = b.peripheralController
        val c = a.isBarcodeReaderOn
        Log.i("SDK_API_BCR", "isBcrOn(): $c")
        if (value) a.activateBarcodeReader() else a.deactivateBarcodeReader()
    }

    override fun invoke(promotion: LinkParser, product: OrderSnapshot) = hasMatchingRule(promotion, product)

    // Returns true as soon as any rule of the promotion matches, and false when the promotion has
    // no rules or an empty list. A rule that is not per item is tested once against the whole
    // product with no item id. A per-item rule is tested against each quantity entry until one
    // matches. For example, with quantities {A: 0, B: 2} only B is tested.
    fun hasMatchingRule(c: LinkParser, ij: OrderSnapshot): Boolean {
        val rules = RuleMatcher.rulesFor(c)
        val b = target as RuleContext
        if (rules != null && !rules.isEmpty())
            for (rule in rules as List<PromotionRule>) {
                // Today's date is taken in the system's default time zone.
                val today: LocalDate =
                    kotlin.time.Clock.System.todayIn(TimeZoneSource.currentSystemDefault())
                var matched = false
                if (!RuleMatcher.isPerItemRule(rule)) {
                    matched = RuleMatcher.matches(rule, ij, b, null, today, 4)
                } else {
                    // Only items with a positive quantity can satisfy a per-item rule.
                    for (entry in ij.quantities.entries) {
                        // Entries whose key or id is null are skipped.
                        val itemId = (entry.key as ItemKey?)?.id
                        val amount = (entry.value as QuantityValue).amount
                        if (itemId != null &&
                            amount.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO) > 0 &&
                            RuleMatcher.matchesItem(rule, ij, b, itemId, today)
                        ) {
                            matched = true
                            break
                        }
                    }
                }
                if (matched) return true
            }
        return false
    }

    /**
     * Whether a promotion of the list applies to the product as sold from the package packageId (the
     * add-product dialog's discount lines, ApplicableItemSetCollector).
     */
    fun hasMatchingRule(promotions: List<LinkParser>, product: OrderSnapshot, packageId: String): Boolean =
        promotions.any {
            // Each promotion is checked for this package with today's date; `any` stops at the
            // first match and gives false for an empty list.
            RuleMatcher.matchesItem(it, product, target as RuleContext, packageId,
                kotlin.time.Clock.System.todayIn(TimeZoneSource.currentSystemDefault()))
        }

    // Called by data binding when a bound view changes, so that the new view state is written back
    // into the view model.
    override fun onChange() {
        when (kind.toInt()) {
            16 -> {
                val binding = target as TaxExemptBindingImpl
                val checked: Boolean = binding.discountRadio.isChecked
                val viewModel: CustomerTaxExemptViewmodel? = binding.listener
                // If the binding has no view model, or the view model has no manual-discount
                // holder, the radio change is dropped.
                if (viewModel != null && viewModel.isManualDiscount != null) viewModel.isManualDiscount!!.setValue(
                    checked
                )
            }
            // The tax-id text binding's case (no binding in the tree builds this listener for it) stands in
            // AutoSizeHelperUnbuiltCases.kt.
            else -> throw IllegalStateException("AutoSizeHelper kind $kind is not a text binding listener")
        }
    }

}
