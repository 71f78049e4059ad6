package com.dorlelia.pos.fragments.sales

import unnamed.CustomerAccount4
import unnamed.CustomerProfile
import unnamed.MedicalInformation3
import unnamed.PricingGroup

/**
 * The cart customer with its update time cleared (the product library compares customers without
 * it): the whole customer (CustomerAccount4) holds no update time, so it is the customer itself.
 */
internal fun CustomerAccount4.copy(lastUpdated: Nothing?): CustomerAccount4 = this

/** The customer's medical license as the product library reads it: the profile's medical information. */
internal val CustomerProfile.medicalLicense: MedicalInformation3? get() = medicalInformation

/** The customer's pricing tier as the product library reads it: the profile's pricing group. */
internal val CustomerProfile.pricingTier: PricingGroup? get() = pricingGroup
