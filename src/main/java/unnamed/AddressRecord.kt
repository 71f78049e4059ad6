package unnamed

import java.util.UUID

/** An address of a stored cart's customer (the *_billingAddress_* and *_shippingAddress_* columns). */
data class AddressRecord(
    @JvmField val addressId: UUID,
    @JvmField val countryCode: String,
    @JvmField val country: String,
    @JvmField val locality: String,
    @JvmField val stateCode: String,
    @JvmField val state: String,
    @JvmField val postalCode: String,
    @JvmField val postOfficeBoxNumber: String,
    @JvmField val streetAddress1: String,
    @JvmField val streetAddress2: String,
)
