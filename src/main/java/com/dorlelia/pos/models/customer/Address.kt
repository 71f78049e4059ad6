package com.dorlelia.pos.models.customer

/**
 * Fills a blank country name from its code, and then a blank state from its code. If the country
 * code is unknown, the address is returned unchanged.
 */
fun Address.postProcess(): Address {
    return if (country.isBlank() && countryCode.isNotBlank()) {
        CustomerCacheUtility.getCountry(countryCode)?.let { country ->
            copy(country = country.name).let { addressCountryPopulated ->
                if (state.isBlank() && stateCode.isNotBlank()) country.getState(stateCode)?.let { state ->
                    addressCountryPopulated.copy(state = state.Name)
                } ?: addressCountryPopulated
                else addressCountryPopulated
            }
        } ?: this
    } else this
}
