/*
 * Adapts a RecyclerItemClickListener into an (Any) -> Unit function that forwards each clicked
 * item.
 */
package com.dorlelia.pos.binding

import unnamed.RecyclerItemClickListener

private class RecyclerViewItemClickHandler(private val receiver: RecyclerItemClickListener) : (Any) -> Unit {
    override fun invoke(p1: Any) = receiver.onClicked(p1)
}
