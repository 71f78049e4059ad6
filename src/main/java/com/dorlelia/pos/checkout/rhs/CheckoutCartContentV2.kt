/*
 * Shows the checkout cart of one invoice in a ComposeView and handles payment deletion from that
 * cart. onCreate picks the invoice id from saved state or arguments. onCreateView then streams
 * that invoice into the view model while the view is started, and derives a map of discount reason
 * code names from each emitted invoice. The composition reads both and hands them, with the
 * injected cart handlers, to the cart content composable. A payment row's delete launches a
 * coroutine that calls the remove-payment handler and branches on its result, and
 * onSaveInstanceState writes the id back so a recreated fragment shows the same invoice.
 */
package com.dorlelia.pos.checkout.rhs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.parseOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2 as AppDispatchers
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import unnamed.CheckoutCartContentV2ViewKt
import unnamed.CheckoutCartViewModel
import unnamed.ClosedForEditStatus
import unnamed.CompletedStatus
import unnamed.CustomInvoiceUpdater
import net.elrozo.domain.covaresult.CovaResult.Failure
import com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache as GetDiscountReasonCodes
import unnamed.GetInvoiceByIdFlow as GetInvoice
import unnamed.AddOfferToCartUseCase as HandleAddOfferToCart
import unnamed.AddRewardToCartUseCase as HandleAddRewardToCart
import unnamed.IHandleRemoveOfferFromCart as HandleRemoveOfferFromCart
import unnamed.HandleRemovePaymentFromInvoice
import unnamed.IHandleRemoveRewardFromCart as HandleRemoveRewardFromCart
import unnamed.InjectableFragment
import unnamed.Invoice
import unnamed.PaymentResult
import unnamed.ReasonCodeId
import unnamed.reasonCodeId
import unnamed.RemovePaymentError
import unnamed.SaleStatus
import unnamed.SentToServices
import net.elrozo.domain.covaresult.CovaResult.Success

@OptIn(ExperimentalUuidApi::class)
class CheckoutCartContentV2 : InjectableFragment() {

    /**
     * Scoped to this fragment; its invoice flow is the single source both the composition and
     * deletePayment read.
     */
    private val viewModel: CheckoutCartViewModel by viewModels()

    @Inject
    lateinit var iHandleRemovePaymentFromInvoice: HandleRemovePaymentFromInvoice
    @Inject
    lateinit var iHandleRemoveOffer: HandleRemoveOfferFromCart
    @Inject
    lateinit var iGetInvoice: GetInvoice
    @Inject
    lateinit var iHandleAddRewardToCart: HandleAddRewardToCart
    @Inject
    lateinit var iHandleAddOfferToCart: HandleAddOfferToCart
    @Inject
    lateinit var iHandleRemoveRewardFromCart: HandleRemoveRewardFromCart
    @Inject
    lateinit var iGetDiscountReasonCodes: GetDiscountReasonCodes

    /**
     * Cleared to null after a payment is removed successfully.
     */
    private var paymentState: PaymentResult? = null

    /**
     * Stays null when onCreate finds neither saved state nor arguments, and onCreateView
     * dereferences it with !!, so a bundle must be supplied.
     */
    private var invoiceId: Uuid? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, so after recreation the id written by
        // onSaveInstanceState is used rather than the original argument.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null) {
            val invoiceIdString = bundle.getString("InvoiceId")

            invoiceId = if (invoiceIdString != null) {
                // A string that does not parse as a UUID yields null from parseOrNull and falls
                // back to a random id, as does a missing key.
                Uuid.parseOrNull(invoiceIdString) ?: Uuid.random()
            } else {
                Uuid.random()
            }
        }

        // Listens for child dialog results under this request key and returns from the listener
        // when the bundle carries no result or no callback id.
        childFragmentManager.setFragmentResultListener("SingleMessageDialog", this) { requestKey, bundle ->

            val result = bundle.getParcelable<MultiMessageDialog.Result>(MultiMessageDialog.BUNDLE_RESULT)
            val callbackId = result?.callbackId ?: return@setFragmentResultListener

        }
    }

    @Composable
    fun RenderContent(
        invoice: Invoice?,
        reasonCodes: Map<ReasonCodeId, String>,
        backgroundImageColor: Int,
        buttonColor: Int,
        shouldShowImageOnFullScreenMode: Boolean,
        handleRemoveOffer: HandleRemoveOfferFromCart
    ) {
        // While the invoice is still null nothing is composed.
        if (invoice != null) {
            // The non-null invoice must carry a cart. Completed and sent-to-services carts count
            // as closed, and open or closed-for-edit carts do not; the when covers every status
            // without an else.
            val isInvoiceClosed = when (invoice.cart!!.cartStatus) {
                is ClosedForEditStatus -> false
                is CompletedStatus -> true
                SaleStatus.OpenForEdit -> false
                is SentToServices -> true
            }

            // Keyed on the fragment so every recomposition passes the same function reference
            // instead of a new one.
            val onDeletePayment = remember(this) { ::onDeletePaymentClicked }

            // Remembered without keys, so one five-argument callback instance is created per
            // composition and reused.
            val remember = remember {
                {
                    rewardableObjectId: Uuid,
                    rewardId: Uuid,
                    quantity: UInt,
                    selectedOptionIds: List<Uuid>,
                    selectedModifierIds: List<Uuid> ->
                }
            }

            // The cart content is the Java composable, called with the current composer and its
            // arguments in order.
            CheckoutCartContentV2ViewKt.CartContent(
                invoice,
                buttonColor,
                backgroundImageColor,
                shouldShowImageOnFullScreenMode,
                onDeletePayment,
                reasonCodes,
                isInvoiceClosed,
                handleRemoveOffer,
                iHandleAddRewardToCart,
                iHandleAddOfferToCart,
                iHandleRemoveRewardFromCart,
                remember,
                currentComposer,
                0
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The invoice is followed while the fragment's view is started and kept in the view model.
        viewLifecycleOwner.lifecycleScope.launch(AppDispatchers.main) {
            // Relies on onCreate having set invoiceId; flowWithLifecycle stops collection below
            // STARTED and restarts it when the view starts again.
            iGetInvoice.getInvoiceByIdFlow(invoiceId!!)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { viewModel.invoice.value = it }
        }
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Names of the reason codes used by the line item discounts and the cart discount
            val reasonCodesFlow = viewModel.invoice
                .map { invoice ->
                    (invoice?.cart?.lineItems
                        ?.mapNotNull {
                            // A line item's status uuid is used as its reason code id; items
                            // without one are skipped. The cart discount's entry is added with +,
                            // so it replaces a line-item entry with the same id.
                            val discount = it.status
                            val reasonCodeId = discount?.uuid
                            if (reasonCodeId != null) {
                                Pair(
                                    ReasonCodeId(reasonCodeId),
                                    getReasonCodeName(reasonCodeId)
                                )
                            } else {
                                null
                            }
                        }?.toMap()
                        ?: emptyMap()) +
                            (invoice?.cart?.cartDiscount
                                ?.reasonCodeId()
                                ?.let { mapOf(ReasonCodeId(it) to getReasonCodeName(it)) }
                                ?: emptyMap())
                }

            setContent {
                // Starts from an empty map until the first invoice has been mapped, so names
                // appear only after that emission.
                val reasonCodes by reasonCodesFlow.collectAsState(emptyMap())
                // The colors are passed as 0 and the full-screen image is turned off, independent
                // of the invoice.
                RenderContent(
                    invoice = viewModel.invoice.collectAsState().value,
                    reasonCodes = reasonCodes,
                    backgroundImageColor = 0,
                    buttonColor = 0,
                    shouldShowImageOnFullScreenMode = false,
                    handleRemoveOffer = iHandleRemoveOffer
                )
            }
        }
    }

    /**
     * The cart column gives its own width (the console's side holder wraps its content), so the payment column beside
     * it keeps the rest of the console.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fixes the root view's width to the side-column dimension after the view exists, since
        // layout params are assigned by the parent.
        view.layoutParams = view.layoutParams.apply { width = resources.getDimensionPixelSize(com.dorlelia.pos.R.dimen.console_side_column_width) }
    }

    /**
     * Linear search through the cached reason codes; an unknown id gives an empty name. It runs
     * once per discounted line item on each invoice emission.
     */
    private suspend fun getReasonCodeName(reasonCodeId: Uuid): String =
        iGetDiscountReasonCodes.getReasonCodes().firstOrNull { it.id.equals(reasonCodeId) }?.name ?: ""

    /**
     * Save fragment's starting state
     * @param outState Bundle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved while the id is null, so a later restore falls back to the arguments.
        invoiceId?.also {
            outState.putString("InvoiceId", it.toString())
        }
        super.onSaveInstanceState(outState)
    }

    /** The payment row's delete (a plain callback of the row): the removal runs in the fragment's scope. */
    private fun onDeletePaymentClicked(payment: PaymentResult) {
        // Uses the fragment's lifecycleScope, not the view's, so a started removal keeps running
        // if the view is destroyed and is cancelled only with the fragment.
        lifecycleScope.launch(AppDispatchers.main) { deletePayment(payment) }
    }

    private suspend fun deletePayment(payment: PaymentResult) {
        // Reads the latest invoice at the moment of deletion; with no invoice or cart the click
        // does nothing.
        val cart = viewModel.invoice.value?.cart ?: return
        val updater = CustomInvoiceUpdater(cart.cartId, payment)
        // Each failure kind runs its own handler on the main dispatcher with this fragment; only
        // success clears paymentState.
        when (val result = iHandleRemovePaymentFromInvoice.invoke(cart.cartId, updater)) {
            is Failure -> when (result.error) {
                is RemovePaymentError.Retry -> withContext(AppDispatchers.main) { deletePaymentRetry(this@CheckoutCartContentV2) }
                RemovePaymentError.Dismissed -> withContext(AppDispatchers.main) { deletePaymentDismiss(this@CheckoutCartContentV2) }
                RemovePaymentError.Unhandled -> withContext(AppDispatchers.main) { deletePaymentUnhandled(this@CheckoutCartContentV2) }
            }
            is Success -> {
                paymentState = null
            }
        }
    }

    companion object
}
