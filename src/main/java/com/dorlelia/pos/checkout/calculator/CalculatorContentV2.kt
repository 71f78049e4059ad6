/*
 * Runs a payment-amount calculator inside checkout: the user keys an amount, the fragment adds a
 * payment for one payment method to an invoice, then tenders the invoice. Each outcome leads to a
 * dialog, a retry through a payment getter, or the parent checkout screen. State comes in through
 * the bundle built by createArguments and is read back in onCreate; the view model holds the
 * current payment, invoice, entered text and processing flag, which all steps share. Control runs
 * from onTenderClicked to tenderPayment, then addPayment, then tenderInvoiceV2, and
 * handleAddPaymentFailure may call addPayment again. While processing is true a back-press
 * callback is registered, and hideLoading clears both.
 */
package com.dorlelia.pos.checkout.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.checkout.payment.ACHPaymentGetter
import com.dorlelia.pos.checkout.payment.IntegratedPaymentGetter
import com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayPaymentGetter
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import com.dorlelia.pos.persistence.room.cart.InvoiceInserter
import java.math.BigDecimal
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.parseOrNull
import unnamed.findStatusTag
import kotlin.uuid.toJavaUuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.launch
import net.elrozo.domain.invoice.commands.payments.AddPaymentToInvoiceHandler
import net.elrozo.domain.invoice.commands.payments.PaymentFailure
import org.apache.log4j.Logger
import unnamed.SpacerEntry as AchPaymentItem
import unnamed.AddPaymentCommand
import unnamed.AmountInputViewModel
import unnamed.Analytics
import unnamed.BigDecimals
import unnamed.BackPressedCallback as CalculatorBackPressedCallback
import unnamed.CalculatorKeyListener
import unnamed.ConfirmDialog
import unnamed.DecimalConverter
import unnamed.DecimalConverter as DecimalParser
import unnamed.DollarValue
import unnamed.AppContext
import unnamed.ExcessPayment
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.isSafeToShowDialog
import unnamed.HandleAddPaymentToInvoice
import unnamed.IAchPaymentGetter
import unnamed.GetInvoiceByIdFlow as IGetCartSummary
import unnamed.IGetCashPayments
import unnamed.PaymentGetter as IGetCovaPayPayments
import unnamed.IGetIntegratedPayments
import unnamed.IGetInvoiceTotals
import unnamed.IHandleAddPaymentToInvoice
import unnamed.IHandleTenderInvoiceAndResetCurrentCart
import unnamed.IPaymentPolicy
import unnamed.ProductCache
import unnamed.InjectableFragment2
import unnamed.Invoice2
import unnamed.InvoiceCalculations
import unnamed.ItemAttribute
import unnamed.ItemNote
import unnamed.OrderItem
import unnamed.NoneType
import unnamed.PaymentMethodId
import unnamed.PaymentMethodInfo
import net.elrozo.domain.invoice.commands.payments.PaymentStatus
import unnamed.ProductUuidKey
import unnamed.SingleErrorDialog
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TenderCommand
import unnamed.Timestamp
import unnamed.ValidationFailure
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlinx.coroutines.Dispatchers
import unnamed.paymentAnalytics

@OptIn(ExperimentalUuidApi::class)
open class CalculatorContentV2 : InjectableFragment2() {
    /**
     * These collaborators are lateinit and must be assigned before the first call that uses them.
     * Several are later cast to concrete classes (CovaPayPaymentGetter, IntegratedPaymentGetter,
     * ACHPaymentGetter, HandleAddPaymentToInvoice, RoomProductCache), so any other implementation
     * fails with ClassCastException on those paths.
     */
    lateinit var iGetCartSummary: IGetCartSummary

    lateinit var iHandleAddPaymentToInvoice: IHandleAddPaymentToInvoice

    lateinit var iHandleTenderInvoiceAndResetCurrentCart: IHandleTenderInvoiceAndResetCurrentCart

    lateinit var iGetCashPayments: IGetCashPayments

    lateinit var iGetIntegratedPayments: IGetIntegratedPayments

    lateinit var iGetCovaPayPayments: IGetCovaPayPayments

    lateinit var achPaymentGetter: IAchPaymentGetter

    lateinit var iGetInvoiceTotals: IGetInvoiceTotals

    lateinit var iProductCache: ProductCache

    @JvmField
    var invoiceId: Uuid? = null
    /**
     * The payment-method settings below are filled in onCreate from the bundle keys written by
     * createArguments or onSaveInstanceState, and they feed createPaymentDetails.
     */
    var paymentMethod: PaymentMethodId? = null
    var paymentMethodType: String? = null
    var paymentMethodName: String? = null
    var paymentMethodCustomName: String? = null
    /**
     * Bundle.getBoolean returns false when the key is absent, so overpay is off unless the bundle
     * turns it on.
     */
    var paymentCanOverpay: Boolean = false
    var maxPositiveTransactionAmount: DollarValue? = null
    var maxNegativeTransactionAmount: DollarValue? = null

    /**
     * Scoped to this fragment through viewModels(), so entered text, payment, invoice and
     * processing flag outlive configuration changes, while the fields above rely on the saved
     * bundle.
     */
    val viewModel: AmountInputViewModel by viewModels()

    private val logger = Logger.getLogger(javaClass)

    /**
     * Request key for the validation-failure dialog shown by tenderInvoiceV2; its listener is
     * registered in onCreate.
     */
    private val postPaymentValidationFailedRequestKey = "RequestKey_PostPaymentValidationFailed"

    /**
     * True until the first digit arrives; appendDigit uses it to reset the amount text once per
     * fragment instance.
     */
    private var isFirstDigitInput = true

    /**
     * registerBackHandler removes this callback and makes a new one each time, so the dispatcher
     * holds at most one callback from this fragment.
     */
    private var onBackPressedCallback = CalculatorBackPressedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the fragment arguments
        (savedInstanceState ?: this.arguments)?.let {
            // A missing or unparseable id falls back to a fresh random Uuid, so an id is set
            // whenever any bundle is present; for example "not-a-uuid" gives a new random id, not
            // null.
            it.getString("invoiceId")?.let { id ->
                invoiceId = Uuid.parseOrNull(id) ?: Uuid.random()
            } ?: run {
                invoiceId = Uuid.random()
            }
            // getInt returns 0 when the key is missing, so a bundle without it still yields
            // PaymentMethodId(0).
            paymentMethod = PaymentMethodId(it.getInt("mappedPaymentMethodId"))
            paymentMethodType = it.getString("PaymentMethodType")
            paymentMethodName = it.getString("PaymentMethodName")
            paymentMethodCustomName = it.getString("PaymentMethodCustomName")
            paymentCanOverpay = it.getBoolean("PaymentCanOverpay")
            (it.getSerializable("MaxPositiveTransactionAmount") as java.math.BigDecimal?)?.let { value ->
                maxPositiveTransactionAmount = DollarValue(DecimalParser.fromJavaBigDecimal(value))
            }
            (it.getSerializable("MaxNegativeTransactionAmount") as java.math.BigDecimal?)?.let { value ->
                maxNegativeTransactionAmount = DollarValue(DecimalParser.fromJavaBigDecimal(value))
            }
        }

        // Registered with the fragment itself as lifecycle owner, unlike the three listeners in
        // onViewCreated, so it stays active across view recreation; it answers the dialog shown
        // for ValidationFailure in tenderInvoiceV2.
        childFragmentManager.setFragmentResultListener(
            postPaymentValidationFailedRequestKey,
            this,
            CalculatorResultListener(this, 3)
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Launched on the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The invoice being paid follows the stored invoice opened here (the calculator's invoice
            // lookup by the id it was opened with), with the payment for the method (collectInvoice).
            invoiceId?.let { id -> collectInvoice(id) }
        }

        val view = ComposeView(requireContext())
        // Disposes the Compose content when the view tree's lifecycle is destroyed, so the
        // composition lives exactly as long as the fragment view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            CalculatorScreen(this@CalculatorContentV2, container)
        }
        return view
    }

    final override fun onResume() {
        super.onResume()
        // A payment or tender still in flight keeps processing true, so the back callback is
        // registered again on resume; registerBackHandler removes any earlier callback first.
        if (viewModel.isProcessing.value == true) {
            registerBackHandler()
        }
    }

    /**
     * Writes the same keys onCreate reads. Null fields are left out, and onCreate reads them back
     * as null, or as method id 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        invoiceId?.let {
            outState.putString("invoiceId", it.toString())
        }
        paymentMethod?.let {
            outState.putInt("mappedPaymentMethodId", it.value)
        }
        paymentMethodType?.let {
            outState.putString("PaymentMethodType", it)
        }
        paymentMethodName?.let {
            outState.putString("PaymentMethodName", it)
        }
        paymentMethodCustomName?.let {
            outState.putString("PaymentMethodCustomName", it)
        }
        outState.putBoolean("PaymentCanOverpay", paymentCanOverpay)
        maxPositiveTransactionAmount?.let {
            outState.putSerializable("MaxPositiveTransactionAmount", DecimalConverter.toJavaBigDecimal(it.value))
        }
        maxNegativeTransactionAmount?.let {
            outState.putSerializable("MaxNegativeTransactionAmount", DecimalConverter.toJavaBigDecimal(it.value))
        }

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnKeyListener(CalculatorKeyListener(this, 0))

        // These keys match the request keys given to the dialogs in tenderInvoiceV2's Pending,
        // Closed and Settled branches. They use viewLifecycleOwner, so they are registered again
        // for each new view.
        childFragmentManager.setFragmentResultListener("ORDER_NETWORK_ERROR_REQUEST_KEY", viewLifecycleOwner, CalculatorResultListener(this, 0))
        childFragmentManager.setFragmentResultListener("ORDER_CANCELLED_OR_TENDERED_REQUEST_KEY", viewLifecycleOwner, CalculatorResultListener(this, 1))
        childFragmentManager.setFragmentResultListener("ORDER_VERSION_MISSMATCH_REQUEST_KEY", viewLifecycleOwner, CalculatorResultListener(this, 2))
    }

    // The entered payment amount, or the invoice balance when no amount was entered
    open fun getAmountDue(): BigDecimal {
        // The payment's own amount wins only when it is non-zero. For example, a payment at 0 with
        // a balance due of 12.50 returns 12.50, and with no invoice either it returns zero.
        val item = viewModel.payment.value
        val amount = item?.let { ExcessPayment.details(it) }?.amount?.value?.let {
            DecimalConverter.toJavaBigDecimal(it)
        } ?: BigDecimal.ZERO
        if (!BigDecimals.isZero(amount)) {
            // The !! holds here because a non-zero amount can only come from a non-null item.
            return DecimalConverter.toJavaBigDecimal(ExcessPayment.details(item!!).amount.value)
        }
        return viewModel.invoice.value?.let {
            InvoiceCalculations.balanceDue(it).value
        }?.let {
            DecimalConverter.toJavaBigDecimal(it)
        } ?: BigDecimal.ZERO
    }

    /**
     * Maps each PaymentFailure to a reaction. Message-only cases show a fixed error string and
     * then run function, which addPayment passes as its failure logging. Duplicate and
     * Insufficient ask the CovaPay getter for a new payment, LimitExceeded asks the integrated
     * getter, and Declined asks the ACH getter with the cart customer's profile. A success goes
     * back through addPayment, which can land here again. Each getter branch needs the cart status
     * to have a status tag, or the !! throws.
     */
    suspend fun handleAddPaymentFailure(
        failure: PaymentFailure,
        item: OrderItem,
        invoice: Invoice2,
        function: suspend () -> Unit,
    ) {
        // Voided and Disputed show the same invoice-not-found text.
        when (failure) {
            PaymentFailure.Pending.INSTANCE -> {
                showErrorDialog(getString(R.string.sales_payment_amount_must_be_zero))
                function.invoke()
            }

            PaymentFailure.Voided.INSTANCE -> {
                showErrorDialog(getString(R.string.sales_invoice_not_found))
                function.invoke()
            }

            PaymentFailure.Unsupported.INSTANCE -> {
                showErrorDialog(getString(R.string.sales_cart_is_in_an_invalid_state))
                function.invoke()
            }

            PaymentFailure.Expired.INSTANCE -> {
                showErrorDialog(getString(R.string.drawer_identifier_is_invalid))
                function.invoke()
            }

            PaymentFailure.Refused.INSTANCE -> {
                showErrorDialog(getString(R.string.the_payment_amount_taken_can_not_exceed_the_customers_available_account_balance))
                function.invoke()
            }

            PaymentFailure.Deferred.INSTANCE -> {
                showErrorDialog(getString(R.string.cash_mgmt_payment_amount_must_be_below_remaining_amount))
                function.invoke()
            }

            PaymentFailure.Overdrawn.INSTANCE -> {
                showErrorDialog(getString(R.string.sales_that_amount_is_above_the_maximum_limit_for_this_payment_type))
                function.invoke()
            }

            PaymentFailure.Disputed.INSTANCE -> {
                showErrorDialog(getString(R.string.sales_invoice_not_found))
                function.invoke()
            }

            PaymentFailure.Duplicate.INSTANCE -> {
                val result = (iGetCovaPayPayments as CovaPayPaymentGetter).getPayment(
                    item,
                    invoice.cart.cartStatus.findStatusTag()!!.name,
                    false,
                    null,
                    this
                )
                // A failed CovaPay retry shows and logs nothing in this branch; addPayment still
                // calls hideLoading afterwards.
                when (result) {
                    is Success -> addPayment(invoice, result.value)
                    is Failure -> {}
                }
            }

            PaymentFailure.Insufficient.INSTANCE -> {
                val result = (iGetCovaPayPayments as CovaPayPaymentGetter).getPayment(
                    item,
                    invoice.cart.cartStatus.findStatusTag()!!.name,
                    false,
                    null,
                    this
                )
                when (result) {
                    is Success -> addPayment(invoice, result.value)
                    is Failure -> {}
                }
            }

            PaymentFailure.LimitExceeded.INSTANCE -> {
                val result = (iGetIntegratedPayments as IntegratedPaymentGetter).getPayment(
                    item,
                    invoice.cart.cartStatus.findStatusTag()!!.name,
                    this
                )
                // Unlike the CovaPay branches, a failed retry here runs function, so the failure
                // is logged.
                when (result) {
                    is Success -> addPayment(invoice, result.value)
                    is Failure -> function.invoke()
                }
            }

            PaymentFailure.Declined.INSTANCE -> {
                val achAchPaymentGetter = achPaymentGetter
                // The cast requires the current payment to be an AchPaymentItem. The customer
                // fields are passed as null when the cart has no customer or profile.
                val achItem = item as AchPaymentItem
                val details = invoice.cart
                val customer = details.customer
                val result = (achAchPaymentGetter as ACHPaymentGetter).getPayment(
                    achItem,
                    customer?.profile?.firstName,
                    customer?.profile?.lastName,
                    customer?.profile?.email,
                    customer?.profile?.phone,
                    customer?.profile?.id,
                    details.cartStatus.findStatusTag()!!.name,
                    invoice.payments,
                    this,
                )
                when (result) {
                    is Success -> addPayment(invoice, result.value)
                    is Failure -> function.invoke()
                }
            }
        }
    }

    /**
     * Shown in the child fragment manager, tagged with the dialog class's simple name.
     */
    private fun showErrorDialog(message: String) {
        val dlg = SingleErrorDialog.newInstance(message, null)
        dlg.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
    }

    /**
     * Stores the payment by applying an AddPaymentCommand to the invoice store through
     * AddPaymentToInvoiceHandler with the handler's payment policy. On success it logs the
     * addition with product details and goes straight on to tendering without overpay. On failure
     * it goes to handleAddPaymentFailure and then clears the loading state.
     */
    suspend fun addPayment(invoice: Invoice2, payment: OrderItem) {
        // Kept local and passed only as the failure callback, so product details are loaded only
        // when a failure branch invokes it.
        suspend fun logFailure() {
            val analytics = Analytics.getInstance().paymentAnalytics
            val products = invoice.cart.lineItems
                .map {
                    (iProductCache as RoomProductCache).getProductDetails(it.productId.toJavaUuid())
                }
                .associateBy {
                    // associateBy keeps the last product for a repeated catalog item id, so two
                    // lines of the same product give one map entry.
                    ProductUuidKey(it.catalogItemId.toKotlinUuid())
                }
            analytics.logPaymentFailed(invoice, products, payment)
        }

        val handler = iHandleAddPaymentToInvoice
        // The cart id serves as the invoice id, both as the store key and inside the command.
        val invoiceId = invoice.cart.cartId
        val command = AddPaymentCommand(invoiceId, payment)
        val addPaymentHandler = handler as HandleAddPaymentToInvoice
        // Requires the handler to be a HandleAddPaymentToInvoice whose repository is an
        // InvoiceInserter; the command is applied directly to that inserter's invoice store.
        val result = (addPaymentHandler.invoiceRepository as InvoiceInserter).invoiceStore.applyCommand(
            invoiceId,
            AddPaymentToInvoiceHandler(addPaymentHandler.paymentPolicy as IPaymentPolicy),
            command
        )
        when (result) {
            is Success -> {
                val analytics = Analytics.getInstance().paymentAnalytics
                val products = invoice.cart.lineItems
                    .map {
                        (iProductCache as RoomProductCache).getProductDetails(it.productId.toJavaUuid())
                    }
                    .associateBy {
                        ProductUuidKey(it.catalogItemId.toKotlinUuid())
                    }
                analytics.logPaymentAdded(invoice, products, payment)
                // The invoice passed here is the snapshot from before the payment; TenderCommand
                // takes only its cart id.
                tenderInvoiceV2(invoice, false)
            }

            is Failure -> {
                handleAddPaymentFailure(result.error, payment, invoice) { logFailure() }
                // Runs after any retry inside handleAddPaymentFailure has finished, since both are
                // suspend calls in the same coroutine.
                hideLoading()
            }
        }
    }

    /**
     * Builds a NEW payment with both amounts at zero, the current time, and the device drawer when
     * one is set. When paymentMethodCustomName is null, which createArguments accepts, the payment
     * method name is used instead.
     */
    open fun createPaymentDetails(paymentMethod: PaymentMethodInfo): ExcessPayment {
        val id = Uuid.random()
        val zero = DollarValue.ZERO
        val createdAt = Timestamp.now()
        val drawerId = AppContext.deviceSettings.getCashDrawer()?.Id?.toKotlinUuid()
        return ExcessPayment(
            zero,
            zero,
            NoneType,
            createdAt,
            drawerId,
            paymentMethod.id,
            paymentMethodCustomName ?: paymentMethodName.orEmpty(),
            id,
            paymentCanOverpay,
            maxPositiveTransactionAmount,
            maxNegativeTransactionAmount
        )
    }

    /**
     * Removing first keeps at most one callback from this fragment in the dispatcher, and binding
     * it to viewLifecycleOwner drops it when the view is destroyed. It must be called while a view
     * exists, because viewLifecycleOwner throws otherwise.
     */
    fun registerBackHandler() {
        onBackPressedCallback.remove()
        onBackPressedCallback = CalculatorBackPressedCallback()

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Counterpart of registerBackHandler. It is called from tenderInvoiceV2's finally block, from
     * addPayment's failure path, and from tenderPayment when nothing can be added.
     */
    fun hideLoading() {
        viewModel.isProcessing.value = false
        onBackPressedCallback.remove()
    }

    /**
     * For these two payment types, tenderPayment uses the invoice balance instead of the typed
     * amount.
     */
    fun isOverpayState(): Boolean {
        return viewModel.payment.value is ItemNote ||
                viewModel.payment.value is ItemAttribute
    }

    /**
     * The first digit after creation replaces the text with "000" before appending, so typing 5
     * gives "0005". A digit is appended while the current text is at most maxAmountLength long, so
     * the text can reach maxAmountLength + 1 characters.
     */
    fun appendDigit(digit: String) {
        if (isFirstDigitInput) {
            isFirstDigitInput = false
            viewModel.updateAmountText("000")
            viewModel.isAmountHighlighted.value = false
        }
        viewModel.let {
            val text = it.amountText
            if (text.length <= it.maxAmountLength) {
                it.updateAmountText(text + digit)
            }
        }
    }

    fun onTenderClicked() {
        if (isSafeToShowDialog()) {
            try {
                viewModel.isAmountHighlighted.value = false
                tenderPayment()
                logger.debug("CalculatorContentV2.tenderPayment: $this")
            } finally {
                // postValue queues the highlight reset onto the main thread, so it lands after the
                // current work, even if tenderPayment throws.
                viewModel.isAmountHighlighted.postValue(true)
            }
        }
    }

    /**
     * Marks processing and registers the back handler itself rather than relying on the caller to
     * do it. Each failure shows a dialog or hands control to the parent; dialogs with request keys
     * report back through the listeners registered in onCreate and onViewCreated. On success it
     * shows the tendered invoice on a CheckoutConsoleFragment parent and logs the tender. The
     * finally block clears processing and the back handler whatever the outcome, including an
     * exception.
     */
    suspend fun tenderInvoiceV2(invoice: Invoice2, overpay: Boolean) {
        try {
            viewModel.isProcessing.value = true
            registerBackHandler()
            when (
                val result = iHandleTenderInvoiceAndResetCurrentCart.invoke(
                    TenderCommand(invoice.cart.cartId, overpay)
                )
            ) {
                is Failure -> when (val failure = result.error) {
                    is ValidationFailure -> {
                        // The message resource and detail come from the validation error; the
                        // request key ties this dialog to the listener registered in onCreate.
                        val message = getString(failure.error.messageResId)
                        val dialog = SingleErrorDialog.newInstance(
                            message,
                            failure.error.detail,
                            null,
                            postPaymentValidationFailedRequestKey
                        )
                        dialog.show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                    }

                    PaymentStatus.Open.INSTANCE -> {
                        showErrorDialog(getString(R.string.sales_cart_is_in_an_invalid_state))
                    }

                    // This branch requires the parent to be a CheckoutConsoleFragment; any other
                    // parent throws ClassCastException.
                    PaymentStatus.Reversed.INSTANCE -> {
                        (parentFragment as CheckoutConsoleFragment).swapPayments(false)
                    }

                    PaymentStatus.Pending.INSTANCE -> {
                        // Offers to retry or to complete as an in-store sale; the answer arrives
                        // under ORDER_NETWORK_ERROR_REQUEST_KEY.
                        val dialog = ConfirmDialog.newInstance(
                            getString(R.string.all_something_went_wrong),
                            getString(R.string.orders_we_could_not_complete_the_order_please_try_again_or_complete_as_a_new_sale),
                            getString(R.string.all_try_again),
                            getString(R.string.checkout_complete_as_an_instore_sale),
                            "ORDER_NETWORK_ERROR_REQUEST_KEY"
                        )
                        dialog.show(childFragmentManager, ConfirmDialog::class.java.simpleName)
                    }

                    PaymentStatus.Closed.INSTANCE -> {
                        val dialog = SingleErrorDialog.newInstance(
                            getString(R.string.checkout_this_order_has_been_tendered_or_deleted),
                            getString(R.string.checkout_since_this_order_has_been_tendered_or_deleted),
                            getString(R.string.checkout_complete_as_an_instore_sale),
                            "ORDER_CANCELLED_OR_TENDERED_REQUEST_KEY"
                        )
                        dialog.show(childFragmentManager, ConfirmDialog::class.java.simpleName)
                    }

                    PaymentStatus.Settled.INSTANCE -> {
                        val dialog = SingleErrorDialog.newInstance(
                            getString(R.string.checkout_this_order_has_been_updated),
                            getString(R.string.checkout_please_verify_the_changes_tooltip),
                            getString(R.string.checkout_complete_as_an_instore_sale),
                            "ORDER_VERSION_MISSMATCH_REQUEST_KEY"
                        )
                        dialog.show(childFragmentManager, ConfirmDialog::class.java.simpleName)
                    }
                }

                is Success -> {
                    val application = requireActivity().application as POSApplication
                    result.value.cart.locationId
                    if (parentFragment is CheckoutConsoleFragment) {
                        // Runs as a separate coroutine, so showTendered is not awaited before the
                        // logging below and the finally block.
                        lifecycleScope.launch(Dispatchers.Main) {
                            (parentFragment as CheckoutConsoleFragment).showTendered(result.value)
                        }
                    }
                    val analytics = Analytics.getInstance().paymentAnalytics
                    val tenderedInvoice = result.value
                    val products = tenderedInvoice.cart.lineItems
                        .map {
                            (iProductCache as RoomProductCache).getProductDetails(it.productId.toJavaUuid())
                        }
                        .associateBy {
                            ProductUuidKey(it.catalogItemId.toKotlinUuid())
                        }
                    analytics.logInvoiceTendered(tenderedInvoice, products)
                }
            }
        } finally {
            hideLoading()
        }
    }

    /**
     * Replaces the current payment's amount with the entered amount, or with the invoice balance
     * in overpay state, stores the payment back into the view model, then adds it to the invoice
     * in a coroutine. For example, in overpay state with 30.00 due and 50.00 entered, the payment
     * amount becomes 30.00; in the normal state 20.00 entered stays 20.00. With no current
     * payment, the view model's payment is set to null.
     */
    open fun tenderPayment() {
        viewModel.isProcessing.value = true
        registerBackHandler()

        val item = viewModel.payment.value?.let { currentItem ->
            val amount = if (isOverpayState()) {
                viewModel.invoice.value?.let {
                    InvoiceCalculations.balanceDue(it).value
                }?.let {
                    DecimalConverter.toJavaBigDecimal(it)
                } ?: viewModel.enteredAmount()
            } else {
                viewModel.enteredAmount()
            }
            ExcessPayment.withDetails(
                currentItem,
                ExcessPayment.details(currentItem).copy(amount = DollarValue(DecimalParser.fromJavaBigDecimal(amount)))
            )
        }

        viewModel.payment.value = item

        // The elvis applies to the whole chain: hideLoading runs when the invoice is missing, and
        // also when the payment is null, since the inner let then yields null.
        viewModel.invoice.value?.let { invoice ->
            viewModel.payment.value?.let { addToTender ->
                lifecycleScope.launch(Dispatchers.Main) {
                    addPayment(invoice, addToTender)
                }
            }
        } ?: hideLoading()
    }

    /**
     * The calculator's hooks under the names the gift card calculator (Java) overrides and calls:
     * the amount of the payment being taken, a new payment's details for a payment method (its id),
     * and the tender's start (the back handler waits for it; the caller marks processing).
     */
    open fun getCurrentPaymentAmount(): BigDecimal = getAmountDue()

    open fun createPayment(paymentMethod: unnamed.BatchHeader): ExcessPayment =
        createPaymentDetails(PaymentMethodId(paymentMethod.id))

    fun prepareTender() = registerBackHandler()

    companion object {
        // Writes the keys onCreate reads. A null custom name or null limit is stored as an
        // explicit null and reads back as null.
        fun createArguments(
            invoiceId: Uuid,
            mappedPaymentMethodId: Int,
            paymentMethodType: String,
            paymentMethodName: String,
            paymentMethodCustomName: String?,
            paymentCanOverpay: Boolean,
            maxPositiveTransactionAmount: DollarValue?,
            maxNegativeTransactionAmount: DollarValue?,
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("invoiceId", invoiceId.toString())
            bundle.putInt("mappedPaymentMethodId", mappedPaymentMethodId)
            bundle.putString("PaymentMethodType", paymentMethodType)
            bundle.putString("PaymentMethodName", paymentMethodName)
            bundle.putString("PaymentMethodCustomName", paymentMethodCustomName)
            bundle.putBoolean("PaymentCanOverpay", paymentCanOverpay)
            bundle.putSerializable(
                "MaxPositiveTransactionAmount",
                maxPositiveTransactionAmount?.value?.let { DecimalConverter.toJavaBigDecimal(it) }
            )
            bundle.putSerializable(
                "MaxNegativeTransactionAmount",
                maxNegativeTransactionAmount?.value?.let { DecimalConverter.toJavaBigDecimal(it) }
            )
            return bundle
        }
    }
}
