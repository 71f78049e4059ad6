package com.dorlelia.pos.utilities.settings.company

/**
 * Keys of the settings stored for the signed-in company (SettingType.COMPANY). Each key is stored under its name.
 */
enum class Setting {
    AddressType,
    Company,
    ContactMethodCategory,
    ContactMethodType,
    Country,
    CustomerExtensionType,
    CustomerType,
    Discount,
    DiscountReasonCodes,
    FeatureToggles,
    IsWhenIWorkIntegrated,
    LoyaltyConfigurationData,
    LoyaltyTaxApplication,
    PricingGroup,
    Reward
}
