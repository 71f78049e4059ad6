package unnamed

/*
 * The cart customer's profile (CustomerDetails) as the receipts read it (LocalReceiptGeneratorV2's
 * Invoice paths): the name printed for the customer and the medical card shown for a medical patient.
 */

/** The customer's whole name: given name then family name, single-spaced; empty when neither is set. */
fun CustomerDetails.fullName(): String = listOf(primaryName, familyName).filter { it.isNotBlank() }.joinToString(" ")

/** The customer's medical information; null for a customer who is not a medical patient. */
val CustomerDetails.medicalInfo: MedicalInformation3?
    get() = medicalInformation

/** The medical card's number as the receipt prints it. */
val MedicalInformation3.cardNumber: String?
    get() = medicalCardNumber

/**
 * The fulfilment kind of an invoice whose receipt shows the customer's name: a delivery
 * (LocalReceiptGeneratorV2 reads the completed invoice's origin against it).
 */
typealias DeliveryOrigin = FulfillmentType.Delivery
