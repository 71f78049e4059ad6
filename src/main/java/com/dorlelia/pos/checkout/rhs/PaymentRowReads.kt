package com.dorlelia.pos.checkout.rhs

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import unnamed.AdyenOnlinePayment
import unnamed.ItemAttribute
import unnamed.ItemDescription
import unnamed.ItemName
import unnamed.ItemNote
import unnamed.ItemReferenceCode
import unnamed.OnlinePayment
import unnamed.PlainConstraintScope
import unnamed.SpacerEntry

/*
 * What the checkout payment row (PaymentViewConstraintLayout5) reads, under the names it reads
 * them by: a card payment's card code (its card, what getCardType turns into the card type's
 * name) and a payment's last four digits, and constrainAs for the optional parts' refs, which the
 * row holds in Ref holders (filled before the part is drawn) and for the row's typed constraint
 * blocks (PaymentRowConstraints and the others beside it).
 */

val ItemDescription.cardCode: String? get() = card
val AdyenOnlinePayment.cardCode: String? get() = card
val ItemReferenceCode.cardCode: String? get() = card
val ItemNote.cardCode: String? get() = card
val ItemAttribute.cardCode: String? get() = card

val ItemName.lastFour: String? get() = lastFourDigits
val ItemDescription.lastFour: String? get() = lastFourDigits
val AdyenOnlinePayment.lastFour: String? get() = lastFourDigits
val ItemReferenceCode.lastFour: String? get() = lastFourDigits
val ItemNote.lastFour: String? get() = lastFourDigits
val ItemAttribute.lastFour: String? get() = lastFourDigits
val SpacerEntry.lastFour: String? get() = lastFourDigits
val OnlinePayment.lastFour: String? get() = last4Digits

/** constrainAs for a ref read from its holder: the part is drawn only once its ref is set. */
fun PlainConstraintScope.constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference?, block: (Any?) -> Any?): Modifier =
    constrainAs(modifier, ref!!, block)

/** constrainAs with one of the row's typed constraint blocks. */
@JvmName("constrainAsTyped")
fun PlainConstraintScope.constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference?, block: (ConstrainScope) -> Unit): Modifier =
    constrainAs(modifier, ref!!) { block(it as ConstrainScope) }

/** constrainAs with an untyped constraint block, as the cart column hands its remembered block. */
@JvmName("constrainUntyped")
fun PlainConstraintScope.constrain(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    @Suppress("UNCHECKED_CAST") constrainAs(modifier, ref, block as (Any?) -> Any?)
