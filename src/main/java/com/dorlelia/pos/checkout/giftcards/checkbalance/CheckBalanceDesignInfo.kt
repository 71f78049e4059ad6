/*
 * Sets the semantics receiver's designInfoProvider to the measurer given at construction, so the
 * layout's design info is read from that measurer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.constraintlayout.compose.Measurer2

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Unit

/** Hands the measurer to the semantics receiver. */
class CheckBalanceDesignInfo(private val measurer: Measurer2) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Casts its argument to SemanticsPropertyReceiver, so any other type throws
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(arg: Any?): Any? {
        invoke(arg as SemanticsPropertyReceiver)
        return Unit
    }

    fun invoke(state: SemanticsPropertyReceiver) {
        state.designInfoProvider = measurer
    }
}
