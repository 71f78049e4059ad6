package com.dorlelia.pos.fragments.content

import android.view.View
import android.widget.AdapterView

/**
 * Follows the search field picked in the customer search spinner: the hints and the secondary
 * criteria are set for the new field.
 */
class SearchFieldSelectedListener(private val content: CustomerSearchContent) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        content.setHints()
        content.setSecondaryCriteriaVisibility()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
