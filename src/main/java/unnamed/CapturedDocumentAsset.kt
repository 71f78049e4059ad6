package unnamed

import android.graphics.Bitmap
import com.dorlelia.pos.constants.enums.CustomerDocumentClassification

/**
 * A picture taken for a customer document: the file it was saved to, the classification asked
 * for (if any) and the picture itself.
 */
data class CapturedDocumentAsset(
    val path: String,
    val classification: CustomerDocumentClassification?,
    val bitmap: Bitmap
) : ICustomerDocumentAsset
