/*
 * Packs a deferred UI action into a Runnable: the constructor stores a target, an argument and a
 * selector byte, and run() casts both values to whatever the selected branch expects before acting
 * on them. Branches cover login error display, showing a message box, setting error text on text
 * controls, forwarding a runnable to an executor, showing a scanned barcode value, and scrolling
 * list adapters. Any selector value not matched falls through to the last branch, which scrolls a
 * shopping cart adapter to an Int position. A target or argument of the wrong type makes the cast
 * throw ClassCastException when run() executes, not when the object is built.
 */
package unnamed

import android.text.SpannableStringBuilder
import androidx.fragment.app.Fragment
import com.dorlelia.pos.controls.PlatformEditText
import com.dorlelia.pos.controls.PlatformTextView
import com.dorlelia.pos.exceptions.PasswordResetRequiredException
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.loginfragments.LoginFragmentBase
import com.dorlelia.pos.fragments.settings.SettingsContentBarcodeScannerEditCurrentScannerFragment
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred callbacks; [opcode] selects which one and how
 * [target] and [argument] are interpreted.
 */
class CallbackRunnable(val target: Any?, val argument: Any?, val opcode: Byte) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (opcode.toInt()) {
            7 -> {
                // The nullable cast lets a null exception through; null is not a
                // PasswordResetRequiredException, so it takes the setError path.
                val exception = target as Exception?
                val fragment = argument as LoginFragmentBase
                if (exception is PasswordResetRequiredException) {
                    fragment.showPasswordRestUI()
                } else {
                    fragment.setError(fragment.getMessageFromException(exception))
                }
            }
            9 -> {
                val fragment = target as Fragment?
                val box = argument as MessageBoxFragmentBase
                // The box is shown only while the fragment is attached; otherwise this callback
                // does nothing.
                if (PopupFragmentManager.isFragmentAttached(fragment)) {
                    box.showInParent(fragment)
                }
            }
            13 -> (target as PlatformEditText).setStyledError(argument as SpannableStringBuilder?)
            14 -> (target as PlatformTextView).applyErrorText(argument as SpannableStringBuilder?)
            21 -> {
                val adapter = target as PurchaseLimitGaugeAdapter
                // The IntRef is read when run() executes, so whatever element holds at that moment
                // is the position scrolled to, not its value at construction.
                val position = argument as Ref.IntRef
                // Copying the property into a local lets the null check and the scroll see the
                // same view.
                val recyclerView = adapter.recyclerView
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(position.element)
                }
            }
            23 -> (target as Executor).execute(argument as Runnable?)
            27 -> {
                val fragment = target as SettingsContentBarcodeScannerEditCurrentScannerFragment
                val barcode = argument as RawBarcode
                fragment.binding.testScannerContentTextview.setText(barcode.rawValue)
            }
            28 -> {
                val adapter = target as ShoppingCartAdapter
                val items = argument as List<*>
                val recyclerView = adapter.recyclerView
                if (recyclerView != null) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager != null) {
                        // Scrolls to the last item by index: a three-item list gives index 2.
                        layoutManager.smoothScrollToPosition(adapter.recyclerView, null, items.size - 1)
                    }
                }
            }
            else -> {
                // Reached by every opcode not matched above.
                val adapter = target as ShoppingCartAdapter
                val position = argument as Int
                val recyclerView = adapter.recyclerView
                if (recyclerView != null) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager != null) {
                        layoutManager.smoothScrollToPosition(adapter.recyclerView, null, position)
                    }
                }
            }
        }
    }
}
