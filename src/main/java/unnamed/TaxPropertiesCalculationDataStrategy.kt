package unnamed

/**
 * How the tax calculation's properties are sent (CurrentSettings.taxPropertiesCalculationDataStrategy);
 * the current settings give Standard.
 */
enum class TaxPropertiesCalculationDataStrategy {
    Standard,
}
