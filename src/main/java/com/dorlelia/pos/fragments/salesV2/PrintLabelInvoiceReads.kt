package com.dorlelia.pos.fragments.salesV2

import unnamed.CompletedInvoice
import unnamed.Customer3
import unnamed.LineItem2
import unnamed.MedicalInformation2
import unnamed.OffsetInstant
import unnamed.ProductType2
import unnamed.SealedChoice

// The loaded invoice as PrintLabelButtonAction reads it: the completed invoice's own fields under the
// names the label action gives them (each hands on to the field holding the same value; the label
// data takes them in the order PrintLabelData / PrintLabelDataLine / PrintLabelCustomerData declare).

/** The invoice's kind (sale or refund). */
internal val CompletedInvoice.type: net.elrozo.domain.completedInvoice.model.InvoiceType get() = invoiceType

/** When the sale was completed: the invoice's creation instant. */
internal val CompletedInvoice.completedDate: OffsetInstant? get() = createdOn

/** The order the invoice fulfils (its fulfilment kind); null for an in-store sale. */
internal val CompletedInvoice.order: SealedChoice? get() = fulfillmentType

internal val Customer3.name: String get() = fullName

/** The customer's date of birth, the label's customer identifier. */
internal val Customer3.identifier: String? get() = customerDob

internal val MedicalInformation2.isMedical: Boolean get() = isMedicalPatient
internal val MedicalInformation2.medicalId: String? get() = medicalCardNumber
internal val MedicalInformation2.caregiverId: String? get() = caregiverMedicalStateId
internal val MedicalInformation2.caregiverFirstName: String? get() = careGiverFirstName
internal val MedicalInformation2.caregiverLastName: String? get() = careGiverLastName

/** The caregiver's date of birth (the label's caregiver identifier). */
internal val MedicalInformation2.caregiverMedicalId: String? get() = caregiverDOB

internal val LineItem2.productId: kotlin.uuid.Uuid get() = catalogId
internal val LineItem2.description: String get() = name
internal val LineItem2.descriptionExtra: String? get() = sku
internal val LineItem2.productType: ProductType2 get() = type

/** The package the line was sold from. */
internal val LineItem2.serialNumber: String? get() = packageId
