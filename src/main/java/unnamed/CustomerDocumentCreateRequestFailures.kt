package unnamed

import com.dorlelia.pos.gateways.crm.CustomerDocumentCreateFailureType

private typealias CreateRequestFailure = CustomerDocumentCreateRequestFailure

/**
 * Why a customer document could not be added, as the document actions name the parts: the kind of
 * failure, its message (empty when there is none) and the request as it stood.
 */
fun CustomerDocumentCreateRequestFailure(
    failureType: CustomerDocumentCreateFailureType,
    message: String,
    request: CustomerDocumentCaptureRequest,
    // Marks this form apart from the constructor (the actions name their arguments, which a Java
    // constructor doesn't take); never given.
    vararg unnamedForm: Unit,
): CustomerDocumentCreateRequestFailure = CreateRequestFailure(failureType, message, request)
