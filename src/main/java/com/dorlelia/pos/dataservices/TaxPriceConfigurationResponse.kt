package com.dorlelia.pos.dataservices

/**
 * Holds tax pricing values
 *
 * @property TaxPricing Tax pricing setting.
 */
internal data class TaxPriceConfigurationResponse(val TaxPricing: String)
