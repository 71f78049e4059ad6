package com.dorlelia.pos.constants.enums

/** Whether an equivalency purchasing limit caps the amount (Finite) or sets no cap (Infinite). */
enum class EquivalencyType { Finite, Infinite }
