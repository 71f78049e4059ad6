package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Shows [view] (a search box's clear field) while the box holds text and hides it once the box is
 * empty. [kind] 1 is the inventory search box's clear field, the only kind built.
 */
class ViewTextWatcher(private val view: View, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        view.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
