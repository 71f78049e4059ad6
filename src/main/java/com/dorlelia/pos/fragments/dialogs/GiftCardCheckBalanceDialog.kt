/*
 * Shows a dialog that takes a gift card number, typed or scanned, plus an optional four-field PIN,
 * and looks up that card's balance. Scans arrive through the barcode controller observer or the
 * idle-timer callback and go through processGiftCardScan, which either starts the check at once or
 * moves focus to the PIN fields when a PIN is required. checkBalance validates the input, switches
 * the button to a progress state and observes a GiftCardDataSource LiveData on the main activity;
 * the result callback restores the button and shows the balance or an error. barcodeController
 * must be assigned before the view is created, and binding is only usable between onCreateView and
 * onDestroyView.
 */
package com.dorlelia.pos.fragments.dialogs

import android.util.Log
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.PSG.GiftCardResponse
import com.dorlelia.pos.models.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BarcodeController
import unnamed.DialogBase
import androidx.fragment.app.DialogFragment
import unnamed.GiftCardCheckBalanceDialogBinding
import unnamed.GiftCardDataSource
import unnamed.GiftCardPrintHelper
import unnamed.KeyboardInputTracker
import unnamed.ResourceStatusObserver
import java.math.BigDecimal

class GiftCardCheckBalanceDialog : DialogFragment() {

    companion object

    var balance: BigDecimal = BigDecimal.ZERO
    /**
     * Read once when the dialog object is constructed; showError queries the provider state again
     * each time it runs, so the two can differ.
     */
    val pinRequired = GiftCardPrintHelper.isProviderPending()

    /**
     * Its callback casts the value to String and treats it as a card scan; the tracker is reset on
     * resume and on every processed scan.
     */
    private val idleTimer = KeyboardInputTracker {
        processGiftCardScan(it as String)
    }


    /**
     * Must be assigned before onViewCreated, which binds it to the view lifecycle; otherwise that
     * call throws.
     */
    lateinit var barcodeController: BarcodeController

    private var _binding: GiftCardCheckBalanceDialogBinding? = null

    /**
     * Throws a NullPointerException outside the span from onCreateView to onDestroyView.
     */
    val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogBase(this, requireContext(), theme)
    }


    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.gift_card_check_balance_dialog, group, false)
        _binding = GiftCardCheckBalanceDialogBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so views are not held after destruction; the balance result callback checks for
        // this null before touching the UI.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        idleTimer.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The PIN group is only ever made visible here; when no PIN is required its visibility
        // stays as the layout sets it.
        if (pinRequired) {
            binding.pinGroup.visibility = View.VISIBLE
        }

        binding.giftCardNumberEdittext.requestFocus()

        binding.checkBalanceButton.setOnClickListener(CheckBalanceClickListener())
        binding.giftCardNumberEdittext.setOnKeyListener(CheckBalanceKeyListener())
        // Each PIN key listener gets the number of the field before it, so a delete in field two
        // returns focus to field one; field one has no key listener.
        binding.giftCardPinNumberTwoEditText.setOnKeyListener(PinKeyListener(1))
        binding.giftCardPinNumberThreeEditText.setOnKeyListener(PinKeyListener(2))
        binding.giftCardPinNumberFourEditText.setOnKeyListener(PinKeyListener(3))

        // Watcher positions match the field order, so filling field one moves focus to field two,
        // and so on.
        binding.giftCardPinNumberOneEditText.addTextChangedListener(BalanceTextWatcher(1))
        binding.giftCardPinNumberTwoEditText.addTextChangedListener(BalanceTextWatcher(2))
        binding.giftCardPinNumberThreeEditText.addTextChangedListener(BalanceTextWatcher(3))
        binding.giftCardPinNumberFourEditText.addTextChangedListener(BalanceTextWatcher(4))

        binding.closePopupIconTextView.setOnClickListener(CloseClickListener())

        barcodeController.bindLifecycle(viewLifecycleOwner, BarcodeScanObserver())
    }

    /**
     * Validates the number and PIN, then clears old output and shows the progress state; the
     * request is started by the two-argument overload before the button is hidden. The blank
     * number check comes first, so with both inputs bad only the number error shows.
     */
    suspend fun checkBalance() {
        val giftCardNumber = binding.giftCardNumberEdittext.text.toString().trim()
        val pin = getPin()
        when {
            giftCardNumber.isBlank() -> {
                showErrorMessage()
                binding.balanceCheckErrorTextView.text = getString(R.string.gift_card_number_required)
            }
            // Only the joined length is checked: fields "1", "2", "3", "4" give "1234" and pass,
            // while one empty field gives three characters and fails.
            pinRequired && pin.length != 4 -> {
                showErrorMessage()
                binding.balanceCheckErrorTextView.text = getString(R.string.gift_card_PIN_invalid)
            }
            else -> {
                binding.balanceCheckErrorTextView.isVisible = false
                binding.giftCardBalanceTextview.text = ""
                checkBalance(giftCardNumber, pin)
                binding.checkBalanceButton.isEnabled = false
                binding.checkBalanceButton.isVisible = false
                binding.checkBalanceButtonChecking.isVisible = true
                binding.checkBalanceCheckingProgressBar.isVisible = true
            }
        }
    }

    /**
     * The observer is tied to the main activity's lifecycle, not this dialog's view, and onResult
     * reads binding, so a result delivered after the view is gone is ignored.
     */
    suspend fun checkBalance(giftCardNumber: String, pin: String) {
        val liveData = GiftCardDataSource(GiftCardPrintHelper(), giftCardNumber, pin).asLiveData()
        // Throws if the application has no main activity at this point.
        val activity = POSApplication.getInstance().mainActivity!!
        val statuses = listOf(ResourceStatus.Success, ResourceStatus.Fail)
        val onResult = onResult@{ resource: Resource<GiftCardResponse?> ->
            if (_binding == null) return@onResult
            binding.checkBalanceButton.isEnabled = true
            binding.checkBalanceButton.isVisible = true
            binding.checkBalanceButtonChecking.isVisible = false
            binding.checkBalanceCheckingProgressBar.isVisible = false
            if (resource.status == ResourceStatus.Success) {
                // A missing response body is shown as zero; toPlainString avoids exponent
                // notation, so a balance of 25.50 reads "25.50".
                balance = resource.value?.cardBalance ?: BigDecimal.ZERO
                binding.giftCardBalanceTextview.text = balance.toPlainString()
            } else {
                showErrorMessage()
                showError(resource.message)
            }
        }
        // Only Success and Fail results are passed on to the callback
        liveData.observe(activity, ResourceStatusObserver(statuses, onResult, liveData))
    }

    /**
     * Joins the four PIN fields in order; empty fields add nothing, so the result can be shorter
     * than four characters.
     */
    fun getPin(): String {
        return StringBuilder(binding.giftCardPinNumberOneEditText.text)
                .append(binding.giftCardPinNumberTwoEditText.text)
                .append(binding.giftCardPinNumberThreeEditText.text)
                .append(binding.giftCardPinNumberFourEditText.text)
                .toString()
    }

    /** A scanned card number under the name the compiled scan action (DidScanBarcodeAction) calls. */
    fun onCardScanned(scan: String) = processGiftCardScan(scan)

    fun processGiftCardScan(scan: String) {
        // Restarts the idle timer on every scan, then puts the scanned text in the card number
        // field, replacing anything typed there.
        idleTimer.reset()
        binding.giftCardNumberEdittext.setText(scan)

        if (!pinRequired) {
            // With no PIN needed the check starts right away on the main thread, in the view
            // lifecycle scope, so it is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                checkBalance()
            }
        } else {
            // With a PIN needed, focus moves to the first PIN field and the soft keyboard is
            // requested for it; the user then starts the check.
            binding.giftCardPinNumberOneEditText.requestFocus()
            val pinField = binding.giftCardPinNumberOneEditText
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(pinField, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun showError(error: String?) {
        when {
            // Provider state is read live here: when pending, the result's message is shown as is
            // (a null message leaves the text empty), otherwise a fixed retry text is shown.
            GiftCardPrintHelper.isProviderPending() -> {
                binding.balanceCheckErrorTextView.text = error
            }
            else -> {
                binding.balanceCheckErrorTextView.text = getString(R.string.gift_card_Sorry_we_could_not_check_this_cards_balance_Please_try_again)
                // The error itself is only logged, tagged with the receiver's class name.
                Log.e(binding.balanceCheckErrorTextView.javaClass.simpleName, "Error: $error")
            }
        }
    }

    fun showErrorMessage() {
        binding.balanceCheckErrorTextView.isVisible = true
    }

    /**
     * Moves focus forward only when a field holds exactly one character after an edit, so deleting
     * to empty or pasting two characters leaves focus where it is.
     */
    inner class BalanceTextWatcher(private val position: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            if (s.length != 1) return

            when (position) {
                1 -> binding.giftCardPinNumberTwoEditText.requestFocus()
                2 -> binding.giftCardPinNumberThreeEditText.requestFocus()
                3 -> binding.giftCardPinNumberFourEditText.requestFocus()
                // The last field ends PIN entry: focus is cleared and the soft keyboard is hidden.
                4 -> {
                    binding.giftCardPinNumberFourEditText.clearFocus()
                    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.giftCardPinNumberFourEditText.windowToken, 0)
                }
            }
        }
    }

    /**
     * Position is the number of the field to move back to, not of the field the listener is
     * attached to.
     */
    inner class PinKeyListener(private val position: Int) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Only the down event of a delete moves focus back.
            if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
                when (position) {
                    1 -> binding.giftCardPinNumberOneEditText.requestFocus()
                    2 -> binding.giftCardPinNumberTwoEditText.requestFocus()
                    3 -> binding.giftCardPinNumberThreeEditText.requestFocus()
                    else -> {
                    }
                }
            }
            // Returning false leaves the key unconsumed, so the field's normal key handling still
            // runs.
            return false
        }
    }

    private inner class CheckBalanceKeyListener : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            val keyDown = KeyEvent.ACTION_DOWN == event?.action
            val enterPressed = keyCode == KeyEvent.KEYCODE_ENTER

            // Only the down event of Enter on the card number field starts a check; the up event
            // is ignored.
            if (enterPressed && keyDown) {
                // launchWhenStarted holds the check until the view lifecycle is at least started.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    checkBalance()

                }
            }
            return false
        }
    }

    private inner class CloseClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            dismiss()
        }
    }

    private inner class CheckBalanceClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Each tap launches a new check; the button is disabled only after validation passes.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                checkBalance()
            }
        }
    }

    private inner class BarcodeScanObserver : Observer<String> {
        /**
         * Every value the barcode controller emits is handled exactly like a scan.
         */
        override fun onChanged(value: String) {
            processGiftCardScan(value)
        }
    }
}
