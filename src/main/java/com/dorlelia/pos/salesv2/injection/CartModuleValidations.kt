package com.dorlelia.pos.salesv2.injection

import net.elrozo.domain.covaresult.CovaResult
import unnamed.Cart
import unnamed.ResultCombiner

/**
 * The cart module's name for the overridable validations of a cart (ResultCombiner.combineResults):
 * the cart, the override grants, the medical-id switch, the recreational and medical minimum ages,
 * the prescription switch and the purchase-limits-as-errors switch. A failure carries the list of
 * states that need overriding.
 */
@Suppress("UNCHECKED_CAST")
internal fun ResultCombiner.validate(
    cart: Cart,
    overrides: List<Any?>,
    actionFlag: Boolean,
    rangeStart: Int,
    rangeEnd: Int,
    categoryFlag: Boolean,
    triggerFlag: Boolean,
): CovaResult<Any?, List<Any?>> =
    combineResults(cart, overrides, actionFlag, rangeStart, rangeEnd, categoryFlag, triggerFlag) as CovaResult<Any?, List<Any?>>

/**
 * The order save's wrapping of a failed validation: the failure's error is the list of states that
 * need overriding (see [validate]), read through a star-projected Failure.
 */
internal fun OverridableValidationFailed(overrides: Any?): unnamed.OverridableValidationFailed =
    unnamed.OverridableValidationFailed(overrides as List<*>)
