package com.dorlelia.pos.constants.enums

/**
 * The state of a Resource: loaded, failed, or still loading.
 */
enum class ResourceStatus { Success, Fail, Loading }
