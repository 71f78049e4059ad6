@file:JvmName("CustomerAddressDataKt")

package com.dorlelia.pos.models.customer

import java.util.UUID

/**
 * Returns the first stored address whatever its type, so it can be a shipping address; null
 * when the list is empty.
 */
val CustomerAddressData.address: Address?
    get() = if (addresses.isEmpty()) null else addresses[0]

/**
 * Returns the first address whose id matches, or null when none does; with duplicate ids only
 * the first is ever found.
 */
fun getAddressById(data: CustomerAddressData, id: UUID): Address? {
    for (address in data.addresses) {
        if (address.Id == id) {
            return address
        }
    }

    return null
}

/**
 * Each stored address appears exactly once, because the two filters split the list on type 3;
 * each group keeps its stored order.
 */
val CustomerAddressData.allAddresses: List<Address>
    // non-shipping addresses first, then shipping addresses
    get() = listOf(*nonShippingAddresses.toTypedArray(), *shippingAddresses.toTypedArray())

val CustomerAddressData.nonShippingAddresses: List<Address>
    // address type 3 is a shipping address
    get() = addresses.filter { it.AddressTypeId != 3 }

/**
 * Returns the first type 3 address, or null; address can return a different address.
 */
val CustomerAddressData.shippingAddress: Address?
    get() = addresses.firstOrNull { it.AddressTypeId == 3 }

val CustomerAddressData.shippingAddresses: List<Address>
    get() = addresses.filter { it.AddressTypeId == 3 }
