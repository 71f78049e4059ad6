package com.dorlelia.pos.salesv2

/**
 * The sales screen (product search, sort type and the UI state reported to metrics) is
 * SalesConsoleContentV2; its Kotlin callers name it SalesFragment.
 */
typealias SalesFragment = SalesConsoleContentV2
