package unnamed

/** The sales override mapper (binding 108, MapperModule.provideSalesOverrideMapper). */
class SalesOverrideMapper
