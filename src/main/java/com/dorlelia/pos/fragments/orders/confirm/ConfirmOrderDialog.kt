/*
 * A non-cancelable dialog that lets staff confirm an order's lines by scanning barcodes, skip
 * single lines or all of them, and then report the outcome to its parent. Scans come in through
 * the injected barcode controller and handleScan turns them into a typed payload for the
 * confirm-line use case. Failures show a message through the view model's errorMessage. Skip
 * actions call the skip use cases with the current time and a header built from the session user.
 * The buttons, back key and skip paths end in dismissWithResult, which posts a ConfirmOrderResult
 * under "ConfirmOrderRequestKey".
 */
package com.dorlelia.pos.fragments.orders.confirm

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.R
import com.dorlelia.pos.utilities.ISecurityUtility
import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.elrozo.domain.common.barcodes.BarcodeType
import net.elrozo.domain.common.barcodes.GS1.AIData
import unnamed.BarcodeBase
import unnamed.BarcodeController
import unnamed.BarcodeScanListener
import unnamed.HiltInjectedFragment2 as BaseDialogFragment
import unnamed.BatchHeader
import unnamed.CartConfirmationLine
import unnamed.ConfirmLineFromScanError
import unnamed.ConfirmOrderLayoutBinding
import unnamed.DialogSize
import unnamed.ExposureRequest
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.Gs1Barcode
import unnamed.Gs1Element
import unnamed.IConfirmLineFromScan
import unnamed.ISkipAllConfirmations
import unnamed.ISkipLineConfirmations
import unnamed.KeyboardInputTracker
import unnamed.MetrcRetailBarcode
import unnamed.MetrcRetailIdPayload
import unnamed.OffsetInstant
import unnamed.OrderItemAdapter
import unnamed.RawBarcode
import unnamed.RawData
import unnamed.SettingsStore
import unnamed.SkipAllConfirmationsRequest
import unnamed.SkipLineConfirmationError
import unnamed.SkipLineConfirmationRequest
import unnamed.Sku
import unnamed.SkuBarcode
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UserSession
import unnamed.setOnSingleClickListener

class ConfirmOrderDialog : BaseDialogFragment() {

    companion object {
        /**
         * The three outcomes a parent can read from the result bundle under
         * "ConfirmOrderResultKey".
         */
        enum class ConfirmOrderResult { Confirmed, Skipped, Cancelled }
    }

    @Inject lateinit var securityUtility: ISecurityUtility

    @Inject lateinit var barcodeController: BarcodeController

    @Inject lateinit var iConfirmLineFromScan: IConfirmLineFromScan
    @Inject lateinit var iSkipLineConfirmations: ISkipLineConfirmations
    @Inject lateinit var iSkipAllConfirmations: ISkipAllConfirmations

    /**
     * The lambda passed here calls dismiss() directly, so that path closes the dialog without
     * posting a ConfirmOrderResult.
     */
    val keyboardInputTracker = KeyboardInputTracker(null, { dismiss() }, 7)

    private lateinit var dataBinding: ConfirmOrderLayoutBinding
    private val viewModel: ConfirmOrderFragmentViewModel by viewModels()

    /**
     * Copied into the view model once in onViewCreated, so it must be set before the view is
     * created; later changes do not reach the view model.
     */
    var isSkipAllowed = false

    /**
     * Rebuilt from the session on every read. The name prefers the API user's display name over
     * the username. With no user, the ID falls back to -1 and the name to an empty string.
     */
    private val userInfo: BatchHeader
        get() {
            val u = UserSession.getInstance().app.user
            return BatchHeader(u?.ID ?: -1, u?.APIUser?.displayName ?: u?.Username ?: "")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps and back no longer dismiss on their own; onCreateDialog handles back so it
        // still reports Cancelled.
        isCancelable = false
        // Any result from the child "SingleMessageDialog" skips all confirmations and then
        // dismisses as Skipped, whatever its bundle holds.
        childFragmentManager.setFragmentResultListener("SingleMessageDialog", this) { _, _ ->
            lifecycleScope.launch {
                iSkipAllConfirmations.invoke(SkipAllConfirmationsRequest(OffsetInstant.now().toString(), userInfo))
                // Dismissal and the fragment result must happen on the main thread.
                withContext(Dispatchers.Main) {
                    dismissWithResult(ConfirmOrderResult.Skipped)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : Dialog(
        requireContext(),
        theme
    ) {
        // Because the dialog is not cancelable, this override is what turns the back key into a
        // Cancelled result.
        override fun onBackPressed() {
            dismissWithResult(ConfirmOrderResult.Cancelled)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = ConfirmOrderLayoutBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle stops the layout's LiveData observation when the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner = this@ConfirmOrderDialog.viewLifecycleOwner
        }
        dataBinding.viewModel = viewModel
        // Gives the layout access to the fragment, for example to call getAdapter.
        dataBinding.dialog = this
        return dataBinding.root
    }


    override fun onResume() {
        super.onResume()
        dialog?.window?.attributes?.apply {
            // Width is the full screen width divided by 1.1, about 91 percent: 1080 px gives
            // 981.8, rounded to 982. Assigning the attributes back to the window is what applies
            // the new size, and this repeats on every resume.
            width = (Resources.getSystem().displayMetrics.widthPixels / 1.1).roundToInt()
            height = DialogSize.height
        }.also { params -> dialog?.window?.attributes = params }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isSkipAllowed.value = isSkipAllowed

        // Dismisses only after the skip-all call has returned, so the parent sees Skipped after
        // the use case has finished.
        dataBinding.skipAllButton.setOnSingleClickListener {
            lifecycleScope.launch {
                iSkipAllConfirmations.invoke(SkipAllConfirmationsRequest(OffsetInstant.now().toString(), userInfo))
                dismissWithResult(ConfirmOrderResult.Skipped)
            }
        }

        dataBinding.confirmButton.setOnSingleClickListener {
            dismissWithResult(ConfirmOrderResult.Confirmed)
        }

        dataBinding.cancelButton.setOnSingleClickListener {
            dismissWithResult(ConfirmOrderResult.Cancelled)
        }

        // Bound to the view lifecycle so scans stop when the view goes away; a null barcode map is
        // ignored.
        barcodeController.bindLifecycle(viewLifecycleOwner, object : BarcodeScanListener {
            override fun didScanBarcode(barcodes: Map<BarcodeType, BarcodeBase>?) {
                barcodes?.let {
                    lifecycleScope.launch { handleScan(it) }
                }
            }
        })
    }

    /**
     * The result is set right after dismiss is requested. The parent receives it through its
     * listener for "ConfirmOrderRequestKey".
     */
    private fun dismissWithResult(result: ConfirmOrderResult) {
        dismiss()
        setFragmentResult("ConfirmOrderRequestKey", bundleOf("ConfirmOrderResultKey" to result))
    }

    /**
     * Starts with an empty list. Rows use confirm_order_row_layout, and each row's skip action is
     * routed to onLineSkipClicked.
     */
    fun getAdapter() = OrderItemAdapter(emptyList(), R.layout.confirm_order_row_layout, this, ::onLineSkipClicked)


    private fun onLineSkipClicked(line: CartConfirmationLine) {
        lifecycleScope.launch {
            val time = OffsetInstant.now().toString()
            // Only LineNotFound produces feedback here; on success this method leaves the screen
            // as it is.
            when (val result = iSkipLineConfirmations.invoke(SkipLineConfirmationRequest(line, time, userInfo))) {
                is Failure -> when (result.error) {
                    SkipLineConfirmationError.LineNotFound ->
                        viewModel.errorMessage.value = getString(R.string.order_confirm_sorry_that_scanned_product_doesnt_match_one_on_this_order_please_find_the_right_product)
                }
                is Success -> {}
            }
        }
    }

    private suspend fun handleScan(m: Map<BarcodeType, BarcodeBase>) {
        // Clears the previous error so a message only reflects the latest scan.
        viewModel.errorMessage.value = ""

        // Builds the scan payload from the most specific barcode type; falls back to an empty raw payload
        val typedRaw = (m[BarcodeType.RAW] as RawBarcode?)?.rawValue?.let { rawValue ->
            when {
                // Checks GS1 first, then SKU, then MetrcRetailId. A map holding both GS1 and SKU
                // yields a Gs1Element, with a missing LOT or GTIN given as an empty string. If RAW
                // is absent, or a present key's value is null, the payload falls back to
                // RawData("").
                m.containsKey(BarcodeType.GS1) ->
                    (m[BarcodeType.GS1] as Gs1Barcode?)?.let { gs ->
                        Gs1Element(gs.lookup[AIData.LOT] ?: "", gs.lookup[AIData.GTIN] ?: "", rawValue)
                    }
                m.containsKey(BarcodeType.SKU) ->
                    (m[BarcodeType.SKU] as SkuBarcode?)?.let { sku ->
                        Sku(rawValue, sku.value)
                    }
                m.containsKey(BarcodeType.MetrcRetailId) ->
                    (m[BarcodeType.MetrcRetailId] as MetrcRetailBarcode?)?.let { metrcCode ->
                        MetrcRetailIdPayload(metrcCode.value, metrcCode.position, rawValue)
                    }
                else -> RawData(rawValue)
            }
        } ?: RawData("")

        // Sends the payload with the location's StrictGS1Matching setting (false when unset), the
        // current time and the session user.
        val line = iConfirmLineFromScan.invoke(
            ExposureRequest(
                typedRaw,
                SettingsStore.getBoolean(SettingType.LOCATION, Setting.StrictGS1Matching, false),
                OffsetInstant.now().toString(),
                userInfo
            )
        )

        when (line) {
            is Failure -> when (line.error) {
                // Both failure kinds show the same mismatch message, so the user is not told which
                // check failed.
                ConfirmLineFromScanError.LineNotFound ->
                    viewModel.errorMessage.value = getString(R.string.order_confirm_sorry_that_scanned_product_doesnt_match_one_on_this_order_please_find_the_right_product)
                ConfirmLineFromScanError.ProductNotFound ->
                    viewModel.errorMessage.value = getString(R.string.order_confirm_sorry_that_scanned_product_doesnt_match_one_on_this_order_please_find_the_right_product)
            }
            is Success -> {}
        }
    }
}
