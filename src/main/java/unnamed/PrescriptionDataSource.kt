package unnamed

/** The prescription data service under the name the prescription application service takes it by. */
typealias PrescriptionDataSource = ICustomerPrescriptionDataService
