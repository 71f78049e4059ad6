package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Ref

/*
 * The constraint blocks of a checkout payment row (CheckoutCartContentV2ViewKtPaymentViewConstraintLayout1):
 * the payment's name and value on the first line, the card type, last four digits and tip line
 * under the name, and the divider along the bottom (DividerConstraints). The optional parts are
 * passed as holders, which stay empty when the part is not shown.
 */

/**
 * Kind 0, the payment name: after the delete icon (or the parent's start), up to the value, from
 * the parent's top down to the card type (or the divider). Kind 1, the last four digits: after
 * the card type (or the parent's start), under the name, above the tip line (or the divider).
 */
class PaymentRowConstraints(
    private val before: Ref.ObjectRef<out ConstrainedLayoutReference?>,
    private val other: ConstrainedLayoutReference,
    private val below: Ref.ObjectRef<out ConstrainedLayoutReference?>,
    private val divider: ConstrainedLayoutReference,
    private val kind: Byte,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val start = before.element
        scope.start.linkTo(start?.end ?: scope.parent.start)
        if (kind.toInt() == 0) {
            scope.end.linkTo(other.start)
            scope.top.linkTo(scope.parent.top)
        } else {
            scope.top.linkTo(other.bottom)
        }
        val under = below.element
        scope.bottom.linkTo(under?.top ?: divider.top)
    }
}

/** The payment's value: at the parent's end, from the parent's top down to the card type (or the divider). */
class PaymentValueConstraints(
    private val below: Ref.ObjectRef<out ConstrainedLayoutReference?>,
    private val divider: ConstrainedLayoutReference,
    private val kind: Byte,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(below.element?.top ?: divider.top)
    }
}

/**
 * The card type: at the name's start, under it, above the tip line (or the divider). The tip line
 * (kind 1): at the parent's start, under the card type (or the name), above the divider.
 */
class PaymentDetailConstraints private constructor(
    private val above: Ref.ObjectRef<out ConstrainedLayoutReference?>?,
    private val name: ConstrainedLayoutReference,
    private val below: Ref.ObjectRef<out ConstrainedLayoutReference?>?,
    private val divider: ConstrainedLayoutReference,
    private val kind: Byte,
) : (ConstrainScope) -> Unit {
    constructor(name: ConstrainedLayoutReference, tip: Ref.ObjectRef<out ConstrainedLayoutReference?>, divider: ConstrainedLayoutReference) :
        this(null, name, tip, divider, 0)

    constructor(cardType: Ref.ObjectRef<out ConstrainedLayoutReference?>, name: ConstrainedLayoutReference, divider: ConstrainedLayoutReference, kind: Byte) :
        this(cardType, name, null, divider, kind)

    override fun invoke(scope: ConstrainScope) {
        if (kind.toInt() == 0) {
            scope.start.linkTo(name.start)
            scope.top.linkTo(name.bottom)
            scope.bottom.linkTo(below?.element?.top ?: divider.top)
        } else {
            scope.start.linkTo(scope.parent.start)
            scope.top.linkTo(above?.element?.bottom ?: name.bottom)
            scope.bottom.linkTo(divider.top)
        }
    }
}

/** The delete icon's click: hands the row's payment to the delete callback. */
class ComposableFunction(
    private val onClick: (Any?) -> Any?,
    private val payment: Any?,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onClick(payment)
    }
}
