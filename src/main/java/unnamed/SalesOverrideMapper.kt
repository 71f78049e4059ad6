package unnamed

/**
 * The sales override mapper (binding 108, MapperModule.provideSalesOverrideMapper): the second
 * dependency the overrides application service (binding 106) is built with.
 */
class SalesOverrideMapper : OverridesFactory
