package com.dorlelia.pos.utilities.printing

import net.elrozo.domain.covaresult.flatMapSuspend
import unnamed.SessionPrintType
import net.elrozo.domain.covaresult.CovaResult.Success

class PrinterHelper(
    private val mapToSessionType: (type: PrintType) -> SessionPrintType
) {

    /**
     * The print task is set from the print type first; each later step runs only after a success.
     */
    suspend fun handlePrintRequest(request: PrintFlowRequest) =
        Success(request.copy(printTask = mapToSessionType(request.printType)))
            .flatMapSuspend(printRequestStep2())
            .flatMapSuspend(printRequestStep3())
}
