/*
 * Lists the kinds of discount source, each with a fixed description string for display.
 */
package com.dorlelia.pos.models.sales.discounts

enum class Specification(val description: String) {
    Loyalty("Loyalty Reward"), AlpineLoyalty("Alpine Loyalty Reward"), SpringbigLoyalty("Springbig Loyalty Reward or Offer"), Promotion("Promotion"), Coupon("Coupon"), Manual("Manual")
}
