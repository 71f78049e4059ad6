package com.dorlelia.pos.salesv2.carts

/**
 * The customer ID verification screen's intake cart (the customer's purchase limits against an
 * empty cart) is CustomerIDVerificationViewModel, the view model the screen's graph builds; the
 * screen names it IntakeCartViewModel.
 */
typealias IntakeCartViewModel = CustomerIDVerificationViewModel
