package com.dorlelia.pos.constants.enums

/**
 * The state of a CommandResult: done, failed, or still working.
 */
enum class ResultStatus { Success, Fail, Working }
