/*
 * Re-applies the customer UI only when the saved state says the address editor closed. A missing
 * key reads as false, so nothing happens.
 */
package com.dorlelia.pos.fragments.content

import android.os.Bundle
import com.dorlelia.pos.fragments.AddressEditorFragment

private class RestoreCustomerUiAction(
    private val savedInstanceState: Bundle,
    private val content: CustomerProfileContent
) {
    fun restore() = when {
        savedInstanceState.getBoolean(AddressEditorFragment.CLOSED_RESULT_KEY) -> content.setCustomerUI()
        else -> Unit
    }

}
