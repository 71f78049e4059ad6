package com.dorlelia.pos.constants.enums

/**
 * The names of the CRM customer extensions the app reads and writes. An extension is stored under
 * the constant's name (its toString()), so the names, misspellings included, must stay as they are.
 */
enum class CustomerExtensionNames {
    IdentificationNumber,
    IdentificationExpieryDate,
    PhysicianName,
    PhysicianPhone,
    DispensaryCustomerType,
    MedicalRecomendationNumber,
    MedicalRecomendationExpieryDate,
    MedicalCardNumber,
    MedicalCardExpiryDate,
    MedicalCardIssuedDate,
    GramLimit,
    PlantCount,
    TemporaryMedicalLicense,
    HasCareGiver,
    CareGiverFirstName,
    CareGiverLastName,
    CareGiverDateOfBirth,
    CareGiverPhoneNumber,
    CareGiverIdentificationNumber,
    CareGiverIdentificationExpiryDate,
    CareGiverMedCardNumber,
    CareGiverMedCardExpiryDate
}
