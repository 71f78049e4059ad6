package com.dorlelia.pos.checkout.rhs

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import kotlinx.parcelize.Parcelize

/**
 * A message dialog with several answers; the answer chosen comes back to the requesting fragment
 * as a [Result] under [BUNDLE_RESULT] (the checkout cart listens on "SingleMessageDialog").
 */
class MultiMessageDialog : DialogFragment() {

    /** The answer chosen: the callback id the dialog's caller gave that answer. */
    @Parcelize
    data class Result(val callbackId: Int) : Parcelable

    companion object {
        const val BUNDLE_RESULT = "result"
    }
}
