package com.dorlelia.pos.utilities

import net.elrozo.domain.covaresult.CovaResult

/**
 * Opens the cash drawer of the active device; Failure when it could not be opened.
 */
interface IOpenCashDrawer {
    suspend fun open(): CovaResult<Unit, Unit>
}
