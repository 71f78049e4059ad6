package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import kotlin.uuid.Uuid
import unnamed.CustomerAccount4
import unnamed.CustomerDetails

/** The cart customer's id (the details' id) the Springbig redemptions are made against. */
internal val CustomerAccount4.uuid: Uuid get() = profile.id
