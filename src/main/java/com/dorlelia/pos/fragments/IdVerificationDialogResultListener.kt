package com.dorlelia.pos.fragments

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * The ID verification popup's answer to its confirmation dialogs: the "result" flag of a
 * "SingleMessageDialog" result goes to handleValidateCustomerIdsResult (true attaches the matched
 * customer, false or missing does nothing).
 */
internal class IdVerificationDialogResultListener(
    private val fragment: CustomerIDVerificationFragment
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.handleValidateCustomerIdsResult(result.getBoolean("result"))
    }
}
