package com.dorlelia.pos.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.checkout.calculator.GiftCardCalculatorFragment
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationFragment
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2
import com.dorlelia.pos.checkout.summary.SummaryContentV2
import com.dorlelia.pos.components.ConsoleNavController
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.content.EmptyContent
import com.dorlelia.pos.fragments.dialogs.LoadingContent
import com.dorlelia.pos.fragments.nav.DefaultNavFragment
import com.dorlelia.pos.models.payments.MappedPaymentMethod
import com.dorlelia.pos.salesv2.carts.checkout.TraceabilitySaleValidationHandler
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.parseOrNull
import kotlinx.coroutines.launch
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.ExecutorHolder2 as AppDispatchers
import unnamed.CommonUtils3
import unnamed.ConsoleHolder
import unnamed.DecimalConverter
import unnamed.DecimalConverter as DecimalParser
import unnamed.DollarValue
import unnamed.ICancelCurrentOrderEdit
import unnamed.Invoice2
import unnamed.ProductCache
import unnamed.ITransitionToOpenForEdit
import unnamed.MiscUtils
import unnamed.SingleErrorDialog
import unnamed.TransactionRequest

/**
 * The checkout console: the payment methods (then the calculator for the chosen one) in the
 * middle, the invoice being tendered on the right. It is opened with initialize(invoiceId); back
 * returns the invoice to editing before leaving.
 */
@OptIn(ExperimentalUuidApi::class)
@AndroidEntryPoint
class CheckoutConsoleFragment : Hilt_CheckoutConsoleFragment() {
    @Inject
    lateinit var iTransitionToOpenForEdit: ITransitionToOpenForEdit

    @Inject
    lateinit var consoleNavController: ConsoleNavController

    @Inject
    lateinit var iProductCache: ProductCache

    @Inject
    lateinit var iCancelCurrentOrderEdit: ICancelCurrentOrderEdit

    /** Voids a traceability sale left waiting for a signature; without it nothing is voided. */
    @Inject
    @JvmField
    internal var traceabilitySaleValidationHandler: TraceabilitySaleValidationHandler? = null

    val viewModel: CheckoutConsoleFragmentViewModel by viewModels()

    /** Back presses lock on this, so two of them never run at once. */
    @JvmField
    val self = Any()

    /** The middle nav bar, once the payment selection has set it up. */
    @JvmField
    var checkoutNav: DefaultNavFragment? = null

    init {
        setType(ConsoleType.CHECKOUT)
    }

    /** Called on the console before it is shown; the id goes into the arguments. */
    fun initialize(invoiceId: Uuid) {
        val args = arguments ?: Bundle()
        args.putString(CheckoutConsoleFragmentViewModel.INVOICE_ID, invoiceId.toString())
        arguments = args
        if (isAdded) {
            viewModel.setInvoiceId(invoiceId)
            showContent()
        }
    }

    private val invoiceId: Uuid?
        get() = arguments?.getString(CheckoutConsoleFragmentViewModel.INVOICE_ID)?.let { Uuid.parseOrNull(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.traceabilitySaleValidationHandler = traceabilitySaleValidationHandler
        app.sessionState.post(ConsoleHolder(this))
        // The invoice follows the store while the console shows (its children and the back press read its value).
        viewModel.invoice.observe(viewLifecycleOwner) {}
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, CheckoutConsoleBackCallback(this))
        viewModel.dialog.observe(viewLifecycleOwner) { type ->
            when (type) {
                is CheckoutDialogType.BioTrackTransactionFailedDialog -> {
                    viewModel.dialog.value = null
                    childFragmentManager.setFragmentResultListener(BIOTRACK_FAILED_REQUEST_KEY, viewLifecycleOwner) { _, _ ->
                        type.onClose()
                    }
                    SingleErrorDialog.SingleErrorDialogFactory.newInstance(
                        getString(R.string.all_something_went_wrong),
                        type.reason,
                        getString(R.string.all_ok),
                        BIOTRACK_FAILED_REQUEST_KEY
                    ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
                }
                null -> {}
            }
        }
        // A restored console keeps the children the fragment manager brings back.
        if (savedInstanceState == null) showContent()
    }

    private fun showContent() {
        val id = invoiceId ?: return
        viewModel.setInvoiceId(id)
        val cart = CheckoutCartContentV2()
        cart.arguments = Bundle().apply { putString("InvoiceId", id.toString()) }
        MiscUtils.beginTransaction(childFragmentManager, childFragmentManager).run {
            CommonUtils3.replaceWithEmptyNav(this, R.id.leftNavHolder, "leftNav")
            replace(R.id.leftContentHolder, EmptyContent(), "leftContent")
            replace(R.id.middleContentHolder, paymentSelection(id), "middleContent")
            CommonUtils3.replaceWithEmptyNav(this, R.id.rightNavHolder, "rightNav")
            replace(R.id.rightContentHolder, cart, "rightContent")
        }.commit()
    }

    private fun paymentSelection(id: Uuid): Fragment =
        PaymentSelectionFragment().apply { arguments = Bundle().apply { putString("invoiceId", id.toString()) } }

    /**
     * Sets the middle nav bar's title and whether it shows back: the payment selection's answer to the view model's
     * showBackButton, which it observes (so the value is read here, never set: setting it would call this again).
     */
    fun setupBackButtonNav(titleRes: Int, showMenu: Boolean, showBack: Boolean) {
        val nav = DefaultNavFragment.newInstance(getString(titleRes), "", getString(R.string.all_back), showMenu, showBack)
        checkoutNav = nav
        MiscUtils.beginTransaction(childFragmentManager, childFragmentManager).run {
            replace(R.id.middleNavHolder, nav, "middleNav")
        }.commit()
    }

    /** Back to the payment methods; with addToBackStack the calculator can be returned to. */
    fun swapPayments(addToBackStack: Boolean) {
        val id = invoiceId ?: return
        MiscUtils.beginTransaction(childFragmentManager, childFragmentManager).apply {
            replace(R.id.middleContentHolder, paymentSelection(id), "middleContent")
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    /**
     * Opens the calculator for the chosen method. A gift card method first checks the card's
     * balance; every other method goes straight to the amount.
     */
    fun paymentMethodSelected(method: MappedPaymentMethod) {
        val id = invoiceId ?: return
        val paymentMethod = method.PaymentMethod
        val args = CalculatorContentV2.createArguments(
            id,
            method.Id,
            paymentMethod.PaymentMethodType,
            paymentMethod.PaymentName,
            method.CustomName,
            method.CanOverpay,
            method.MaxPositiveTransaction?.let { DollarValue(DecimalParser.fromJavaBigDecimal(BigDecimal.valueOf(it))) },
            method.MaxNegativeTransaction?.let { DollarValue(DecimalParser.fromJavaBigDecimal(BigDecimal.valueOf(it))) },
        )
        val content: Fragment = if (method.isIntegratedGiftCardPaymentMethod()) {
            args.putString("paymentMethodCustomName", method.CustomName)
            CheckGiftCardBalanceContentV2()
        } else {
            CalculatorContentV2()
        }
        content.arguments = args
        MiscUtils.beginTransaction(childFragmentManager, childFragmentManager).run {
            replace(R.id.middleContentHolder, content, "middleContent")
            addToBackStack(null)
        }.commit()
    }

    /** After a gift card's balance is known: the calculator for paying with that card. */
    fun swapGiftCardCalculator(
        mappedPaymentMethodId: Int,
        paymentMethodType: String,
        paymentMethodName: String,
        paymentMethodCustomName: String,
        paymentCanOverpay: Boolean,
        paymentAmount: BigDecimal,
        giftCardNumber: String,
        giftCardBalance: BigDecimal,
        giftCardPin: String?,
        maxPositiveTransactionAmount: DollarValue?,
        maxNegativeTransactionAmount: DollarValue?,
    ) {
        val id = invoiceId ?: return
        val args = CalculatorContentV2.createArguments(
            id, mappedPaymentMethodId, paymentMethodType, paymentMethodName, paymentMethodCustomName,
            paymentCanOverpay, null, null,
        )
        args.putSerializable("MaxPositiveTransactionAmount", maxPositiveTransactionAmount?.let { DecimalConverter.toBigDecimal(it.value) })
        args.putSerializable("MaxNegativeTransactionAmount", maxNegativeTransactionAmount?.let { DecimalConverter.toBigDecimal(it.value) })
        args.putSerializable("paymentAmount", paymentAmount)
        args.putString("giftCardNumber", giftCardNumber)
        args.putSerializable("giftCardBalance", giftCardBalance)
        if (giftCardPin != null) args.putString("giftCardPIN", giftCardPin)
        val calculator = GiftCardCalculatorFragment()
        calculator.arguments = args
        MiscUtils.beginTransaction(childFragmentManager, childFragmentManager).run {
            replace(R.id.middleContentHolder, calculator, "middleContent")
            addToBackStack(null)
        }.commit()
    }

    /**
     * The console after a tender (the calculator's success): the gift cards the sale sells wait for their cards first
     * (the activation screen, whose finish shows the summary); a sale with none shows its summary at once.
     */
    fun showTendered(invoice: Invoice2) {
        val id = invoice.cart.cartId
        if (invoice.thirdPartyReferences.none { it is TransactionRequest }) {
            showSummary(id, invoice)
            return
        }
        val activation = GiftCardActivationFragment()
        activation.arguments = Bundle().apply { putString("InvoiceId", id.toString()) }
        MiscUtils.beginTransaction(childFragmentManager, childFragmentManager).run {
            replace(R.id.middleContentHolder, activation, "middleContent")
        }.commit()
    }

    /** The completed sale's summary in the middle (the gift card activation screen's finish). */
    fun showSummary(invoiceId: Uuid, invoice: Invoice2) {
        MiscUtils.beginTransaction(childFragmentManager, childFragmentManager).run {
            replace(R.id.middleContentHolder, SummaryContentV2.newInstance(invoiceId, invoice), "middleContent")
        }.commit()
    }

    /**
     * Leaving checkout: the invoice goes back to editing, then back completes. A failure leaves
     * the console where it is.
     */
    fun changeInvoiceStateAndContinueBack(onBack: () -> Any?, loading: LoadingContent?) {
        val cartId = viewModel.invoice.value?.cart?.cartId
        if (cartId == null) {
            onBack()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch(AppDispatchers.main) {
            loading?.show(childFragmentManager, LoadingContent.TAG)
            when (iTransitionToOpenForEdit.handle(cartId)) {
                is Success -> onBack()
                is Failure -> SingleErrorDialog.newInstance(
                    getString(R.string.sales_cart_is_in_an_invalid_state),
                    null
                ).show(childFragmentManager, SingleErrorDialog::class.java.simpleName)
            }
            loading?.dismissNow()
        }
    }

    companion object {
        private const val BIOTRACK_FAILED_REQUEST_KEY = "BioTrackTransactionFailed"
    }
}
