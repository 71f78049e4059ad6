package unnamed

import java.io.Serializable

/**
 * The body of a cloud print job: the printing account and its token, the receipt content and the
 * printer's model type.
 */
data class PrintReceiptRequest(
    val account: String?,
    val token: String?,
    val content: String?,
    val modelType: String?
) : Serializable
