package com.dorlelia.pos.fragments.content

import android.view.View

/**
 * Runs [action] on every click, without the single-click check (setOnSingleClickListener) that
 * drops a second tap: the product details' add button takes each tap.
 */
internal fun View.setNoClickCheckOnClickListener(action: (View) -> Unit) {
    setOnClickListener { view -> action(view) }
}
