package com.dorlelia.pos.constants.enums.overrides

/**
 * The kind of a sale override that a cart requires (RequiredOverride.overrideType). The tree's only
 * override data is DiscountRequiredOverrideData, so Discount is the one kind; nothing reads the value.
 */
enum class SalesOverrideTypes { Discount }
