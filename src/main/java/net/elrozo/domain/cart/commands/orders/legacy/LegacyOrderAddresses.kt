package net.elrozo.domain.cart.commands.orders.legacy

import unnamed.Address2

/**
 * An order's delivery address as the customer domain's address (DomainAddress). The cart's delivery
 * entry (AddressedParty) already holds it in that model (Address2), so it is handed on as it is.
 */
fun Address2.toAddressDomain(): Address2 = this
