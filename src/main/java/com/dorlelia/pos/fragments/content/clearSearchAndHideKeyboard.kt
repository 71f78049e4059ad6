/*
 * Empties the search box, reloads products, then hides the soft keyboard from that box's window; a
 * null box throws.
 */
package com.dorlelia.pos.fragments.content

import android.content.Context
import android.view.inputmethod.InputMethodManager

suspend fun InventoryContent.clearSearchAndHideKeyboard() {
    _searchTextBox!!.setText("")
    loadProducts()
    (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(_searchTextBox!!.windowToken, 0)
}
