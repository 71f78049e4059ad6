package unnamed

/**
 * A customer document's file as the capture flow hands it around before it is uploaded; the
 * captured picture ([CapturedDocumentAsset]) is the kind that can be uploaded.
 */
interface ICustomerDocumentAsset
