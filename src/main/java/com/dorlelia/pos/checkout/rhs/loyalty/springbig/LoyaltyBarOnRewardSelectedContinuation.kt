/*
 * Resumption state for the suspending onRewardSelected: four saved locals, a label and the last
 * result, handed back into that function whenever the coroutine resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.dorlelia.pos.checkout.rhs.loyalty.springbig.SpringbigLoyaltyBarKt", f = "SpringbigLoyaltyBar.kt", l = [324], m = "LoyaltyBar\$onRewardSelected", v = 2)
internal class LoyaltyBarOnRewardSelectedContinuation(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var l3: Any? = null
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is kept on this object before the call is re-entered, because the call
        // receives no other copy of it.
        this.result = result
        // The sign bit tells the state machine that it is being resumed
        label = label or Int.MIN_VALUE
        // The four leading arguments are null, so state beyond this object must come from its
        // fields. For example, a label of 2 becomes 2 or Int.MIN_VALUE = -2147483646.
        return SpringbigLoyaltyBarActions.onRewardSelected(null, null, null, null, this)
    }
}
