@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.constraintlayout.compose.Measurer2 as e

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as bt9
import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Unit as ypb

/** Hands the measurer to the semantics receiver. */
class CheckBalanceDesignInfo(private val measurer: e) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        invoke(arg as bt9)
        return ypb
    }

    fun invoke(state: bt9) {
        // Only the measurer is attached to the receiver; nothing else is read or written here.
        state.designInfoProvider = measurer
    }
}
