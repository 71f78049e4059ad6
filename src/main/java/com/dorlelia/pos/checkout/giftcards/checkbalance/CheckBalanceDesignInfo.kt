package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.constraintlayout.compose.e

import kotlin.jvm.internal.Lambda

import unnamed.bt9
import unnamed.g74
import unnamed.xdb
import unnamed.ypb

/** Hands the measurer to the semantics receiver. */
class CheckBalanceDesignInfo(private val measurer: e) : Lambda<Any?>(1), g74 {
    override fun invoke(arg: Any?): Any? {
        invoke(arg as bt9)
        return ypb.a
    }

    fun invoke(state: bt9) {
        // Only the measurer is attached to the receiver; nothing else is read or written here.
        xdb.a(state, measurer)
    }
}
