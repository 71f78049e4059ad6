package com.dorlelia.pos.constants.enums.overrides

/**
 * When a discount needs a manager's authorization: always, never, or at a threshold.
 */
enum class DiscountAuthorityType { AlwaysRequiresAuthorization, NeverRequiresAuthorization, RequireAtThreshold }
