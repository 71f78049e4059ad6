package com.dorlelia.pos.constants.enums.overrides

/**
 * How an authorized sale override was granted (AuthorizedOverride.grantType). The sales service's
 * grant type (CovaSalesOverrideGrantType) has one grant, the manual cart discount; nothing reads
 * the value.
 */
enum class SalesOverrideGrantType { ManualCartDiscountSaleOverrideGrant }
