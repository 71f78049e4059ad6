package com.dorlelia.pos.constants.enums

/**
 * The state of a Resource: loaded, still loading, or failed. The order is the app's: the customer search's
 * observer (CustomerSearchObserver) reads ordinal 0 as a result, 1 as loading and 2 as an error.
 */
enum class ResourceStatus { Success, Loading, Fail }
