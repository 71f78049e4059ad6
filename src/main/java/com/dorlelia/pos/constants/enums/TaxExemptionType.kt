package com.dorlelia.pos.constants.enums

/** How far a product tax is exempted: not at all (None) or entirely (FullExemption). */
enum class TaxExemptionType { None, FullExemption }
