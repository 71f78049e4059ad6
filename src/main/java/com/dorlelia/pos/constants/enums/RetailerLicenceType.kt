package com.dorlelia.pos.constants.enums

/**
 * The licence a retailer's split licence covers, as the location's split-licensing setting names it
 * (DispensarySplitLicensing.licenceType, compared by name): the label of a medical product takes the
 * medical or unspecified licence, any other product the recreational or unspecified one.
 */
enum class RetailerLicenceType {
    Medical,
    Recreational,
    Unspecified
}
