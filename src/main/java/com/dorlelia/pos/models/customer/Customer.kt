/*
 * Holds the stored, serializable customer record and the top-level functions that convert it to
 * and from the domain customer account and the service customer. mapToDomain(Customer) parses the
 * record's text dates, formats the phone and builds the medical, caregiver, store credit, loyalty
 * and purchase-restriction parts. fromDomain goes the other way and writes dates back as text.
 * Purchase restrictions are stored as a data field plus an error string. The error strings written
 * by fromDomain and applyCustomerPurchaseHistory are the same ones mapToDomain reads back.
 * applyCustomerPurchaseHistory replaces only those four fields on a copy and leaves every other
 * field as it was.
 */
@file:OptIn(ExperimentalUuidApi::class)

package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.UUIDSerializer
import com.dorlelia.pos.models.customer.loyalty.LoyaltyData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.UuidConstants
import java.util.UUID
import android.telephony.PhoneNumberUtils
import com.dorlelia.pos.models.sales.PointOfSaleCustomer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import kotlin.uuid.toKotlinUuid
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate
import unnamed.AppUtils
import unnamed.BigDecimalConverter
import unnamed.BigDecimals
import unnamed.CaregiverData
import unnamed.CaregiverDateOfBirth
import unnamed.CaregiverFirstName
import unnamed.CaregiverLastName
import unnamed.CustomerAccount4
import unnamed.LoyaltyPoints
import unnamed.StoreCredit
import unnamed.CustomerDetails
import unnamed.CustomerMapper
import unnamed.CustomerPurchaseHistory
import unnamed.CustomerType
import unnamed.DateUtils
import unnamed.DatedText
import unnamed.DecimalConverter
import unnamed.DollarValue
import unnamed.Address2 as DomainAddress
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.GovernmentIdNumber
import unnamed.LoopingResponse
import unnamed.MedicalCardExpiry
import unnamed.MedicalCardIssued
import unnamed.MedicalCardNumber
import unnamed.MedicalCustomerType
import unnamed.MedicalExpiryDate
import unnamed.MedicalInformation3 as MedicalInformation
import unnamed.PricingGroup
import unnamed.RecordStatus
import unnamed.StateFlag
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TraceabilityAmount2
import unnamed.AmountOz
import unnamed.AppliesToTraceabilityType
import unnamed.Period
import unnamed.TraceabilityError
import unnamed.TraceabilityResult
import unnamed.UnitError
import unnamed.UuidValue
import unnamed.toDate
import unnamed.toLocalDate

/**
 * Every property has a default, so Customer() with no arguments is a valid record, and id defaults
 * to UuidConstants.DEFAULT_UUID. The class supports both kotlinx serialization (UUIDs go through
 * UUIDSerializer, and two properties are renamed with SerialName) and java.io.Serializable. Dates
 * are kept as strings: mapToDomain parses dateOfBirth with the medium date format and the other
 * dates with the short format.
 */
@Serializable
data class Customer(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID = UuidConstants.DEFAULT_UUID,
    val uniqueIdentifier: String = "",
    @SerialName("IsAnonymous") val isAnonymous: Boolean = false,
    val dateOfBirth: String = "",
    val doNotContact: Boolean = true,
    val customerNotes: String = "",
    val offlineCustomer: Boolean = false,
    @Serializable(with = UUIDSerializer::class)
    @SerialName("TaxesByCustomerId") val taxesByCustomerId: UUID = UuidConstants.DEFAULT_UUID,
    val customerPrescriptionData: CustomerPrescriptionData? = null,
    val name: CustomerName = CustomerName(),
    val governmentIdentificationData: GovernmentIdentificationData = GovernmentIdentificationData(),
    val accounts: CustomerAccountData = CustomerAccountData(),
    val medicalData: CustomerMedicalData = CustomerMedicalData(),
    val addressData: CustomerAddressData = CustomerAddressData(),
    val contactMethodData: CustomerContactMethodData = CustomerContactMethodData(),
    val loyaltyData: LoyaltyData = LoyaltyData(),
    val loopingResponseDataV2: LoopingResponseDataV2? = null,
    val loopingResponseErrorV2: String? = null,
    val traceabilityResponseDataV2: TraceabilityResponseDataV2? = null,
    val traceabilityResponseErrorV2: String? = null,
    val documentData: CustomerDocumentData = CustomerDocumentData(),
    val pricingData: CustomerPricingData = CustomerPricingData(),
    val customerTypeId: Int = 2,
    val customerType: String = "",
    val customerExtensions: CustomerExtensionHolder = CustomerExtensionHolder(),
    val isCachedCustomer: Boolean = false,
    val mergedCustomerIds: List<@Serializable(with = UUIDSerializer::class) UUID> = emptyList(),
    val customerNumber: String = "",
    val dirty: Boolean = false,
    val needsAge: Boolean = false,
    val isNoDoorDash: Boolean = false,
    val ihsCustomerCardIds: List<String> = emptyList()
) : java.io.Serializable {
    // Serialized, but kept out of equals, hashCode and copy.
    var lastUpdatedTimeStamp: Long = System.currentTimeMillis()

    /** When the customer's government ID (licence) expires, as the record stores it; null when it holds none. */
    val idLicenseExpiration: IdLicenseExpiration?
        get() = governmentIdentificationData.identificationExpiryDate.takeIf { it.isNotBlank() }?.let { IdLicenseExpiration(it) }
}

/**
 * Only the isMedPatient flag decides the result. A patient whose card number is blank still gets
 * MedicalCustomerType, carrying the gram limit converted to a decimal and the card number as
 * customerId.
 */
fun getCustomerType(customer: Customer): CustomerType {
    val medicalData = customer.medicalData
    return if (medicalData.isMedPatient) {
        MedicalCustomerType(
            gramLimit = BigDecimalConverter.toDecimal(medicalData.gramLimit),
            customerId = medicalData.medCardNumber
        )
    } else {
        CustomerType.NonMedical
    }
}

/**
 * Compares the id with a UUID built from two zero longs, using compareTo, so both 64-bit halves
 * must match.
 */
fun isEmpty(customer: Customer): Boolean =
    customer.id.compareTo(UUID(0L, 0L)) == 0

fun isMedPatient(customer: Customer): Boolean = customer.medicalData.isMedPatient

/**
 * Checks only id. taxesByCustomerId can also hold NEW_CUSTOMER_ID after fromDomain, and this check
 * does not look at it.
 */
fun isNewCustomer(customer: Customer): Boolean = customer.id == UuidConstants.NEW_CUSTOMER_ID

/**
 * AppUtils.isCustomerInRegion makes the region decision; mapToDomain stores the resulting flag in
 * the customer details.
 */
fun getLocation(customer: Customer): StateFlag {
    return if (AppUtils.isCustomerInRegion(customer)) StateFlag.InState else StateFlag.OutOfState
}

fun getSummary(customer: Customer): CustomerSummary {
    return CustomerMapper.toCustomerSummary(customer)
}

/**
 * Arguments are positional, so their order must match the domain address constructor. Every null
 * text field becomes an empty string, and the Java UUID id is converted to a Kotlin Uuid.
 */
fun mapToDomain(address: Address): DomainAddress {
    return DomainAddress(
        address.Id.toKotlinUuid(),
        address.CountryCode.orEmpty(),
        address.Country.orEmpty(),
        address.Locality.orEmpty(),
        address.StateCode.orEmpty(),
        address.State.orEmpty(),
        address.PostalCode.orEmpty(),
        address.PostOfficeBoxNumber.orEmpty(),
        address.StreetAddress1.orEmpty(),
        address.StreetAddress2.orEmpty()
    )
}

/**
 * Each call creates a new random id, so mapping the same domain address twice gives two different
 * ids, and the domain address's own id is not kept. CustomerId comes from the profile.
 * AddressTypeId is set to 2, and fromDomain then overrides it with copy.
 */
fun mapAddressFromDomain(address: DomainAddress, profile: CustomerAccount4): Address {
    return Address(
        Id = UUID.randomUUID(),
        CustomerId = profile.profile.id.toJavaUuid(),
        AddressTypeId = 2,
        AddressType = "",
        CountryCode = address.countryCode,
        Country = address.country,
        Locality = address.locality,
        StateCode = address.stateCode,
        State = address.state,
        PostalCode = address.postalCode,
        PostOfficeBoxNumber = address.postOfficeBoxNumber,
        StreetAddress1 = address.streetAddress1,
        StreetAddress2 = address.streetAddress2
    )
}

/**
 * Builds a customer from only the service customer's id, number, medical data and full name; every
 * other property keeps its default. The split uses a single-space regex and drops only trailing
 * empty pieces. A doubled inner space therefore leaves an empty piece in the middle. An empty or
 * all-space name leaves no pieces at all and falls to the last branch.
 */
fun mapFromServiceCustomer(customer: PointOfSaleCustomer): Customer {
    // Split the full name on spaces, ignoring trailing empty parts
    val nameParts = customer.FullName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val primaryName: String
    val familyName: String
    // For example, "Ana Maria Lopez" gives primary "Ana Maria" and family "Lopez", "Cher" gives
    // primary "Cher" and an empty family name, and "" gives two empty names.
    if (nameParts.size == 1) {
        primaryName = nameParts.first()
        familyName = ""
    } else if (nameParts.size > 1) {
        primaryName = nameParts.toList().dropLast(1).joinToString(" ")
        familyName = nameParts.last()
    } else {
        primaryName = ""
        familyName = ""
    }
    // A null customer number is stored as an empty string. The medical data is built by
    // getMedDataFromServiceCustomer on a default CustomerMedicalData.
    return Customer(
        id = customer.Id,
        customerNumber = customer.Number ?: "",
        medicalData = CustomerMedicalData().getMedDataFromServiceCustomer(customer),
        name = CustomerName(primaryName = primaryName, familyName = familyName),
        ihsCustomerCardIds = emptyList()
    )
}

/** The customer in the domain's form, as the screens ask for it (`customer.mapToDomain()`). */
@JvmName("customerToDomain")
fun Customer.mapToDomain(): CustomerAccount4 = mapToDomain(this)

/**
 * Each text date is parsed on its own, and a parse failure makes only that field null instead of
 * failing the whole mapping. Most domain values are passed positionally, so argument order matters
 * throughout.
 */
fun mapToDomain(customer: Customer): CustomerAccount4 {
    val id = customer.id.toKotlinUuid()
    // A pricingGroupId of 0 means no group. fromDomain writes 0 when the profile has none, so that
    // case round-trips.
    val pricingGroup = if (customer.pricingData.pricingGroupId != 0) {
        PricingGroup(
            id = customer.pricingData.pricingGroupId,
            name = getPricingGroupName(customer.pricingData)
        )
    } else null

    // formatNumber uses the default locale's country. A null result or a blank formatted number
    // leaves the domain phone null.
    val customerPhoneNumber = customer.contactMethodData.primaryPhone?.let {
        PhoneNumberUtils.formatNumber(it, Locale.getDefault().country)
    }?.takeUnless { it.isBlank() }
    // A null or blank email address becomes null, not an empty string.
    val customerEmail = customer.contactMethodData.email?.Value?.takeUnless { it.isBlank() }

    // Only ParseException is caught here. The default empty dateOfBirth fails to parse and so
    // gives a null date of birth.
    val customerDateOfBirth =
        try {
            DateUtils.getMediumDateFormat().parse(customer.dateOfBirth)
                .toLocalDate().toKotlinLocalDate()
        } catch (e: ParseException) {
            null
        }

    // Medical information is built only for med patients. Its fields are in order: card number,
    // card expiry, card issued, recommendation number, recommendation expiry, caregiver and gram
    // limit.
    val medicalInformation = if (customer.medicalData.isMedPatient) {
        MedicalInformation(
            customer.medicalData.medCardNumber?.takeIf { it.isNotEmpty() }
                ?.let { MedicalCardNumber(it) }?.value,
            customer.medicalData.medCardExpiryDate?.let {
                // Each medical date is parsed with the short date format, and any exception,
                // including unparseable text, gives null for that date alone.
                try {
                    DateUtils.getShortDateFormat().parse(it).toLocalDate().toKotlinLocalDate()
                        .let { MedicalCardExpiry(date = it) }.date
                } catch (e: Exception) {
                    null
                }
            },
            customer.medicalData.medCardIssuedDate?.let {
                try {
                    DateUtils.getShortDateFormat().parse(it).toLocalDate().toKotlinLocalDate()
                        .let { MedicalCardIssued(date = it) }.date
                } catch (e: Exception) {
                    null
                }
            },
            customer.medicalData.medicalRecommendationNumber,
            customer.medicalData.medicalRecommendationExpiryDate?.let {
                try {
                    DateUtils.getShortDateFormat().parse(it).toLocalDate().toKotlinLocalDate()
                        .let { MedicalExpiryDate(it) }.date
                } catch (e: Exception) {
                    null
                }
            },
            if (customer.medicalData.careGiverData?.hasCareGiver == true &&
                customer.medicalData.careGiverData != null
            ) {
                // Caregiver data is built only when hasCareGiver is true. Empty first or last
                // names become null instead of being wrapped. An empty caregiver birth date is
                // skipped before parsing, and one that fails to parse also becomes null.
                CaregiverData(
                    customer.medicalData.careGiverData?.medCardNumber,
                    customer.medicalData.careGiverData?.firstName?.takeIf { it.isNotEmpty() }
                        ?.let { CaregiverFirstName(it) }?.value,
                    customer.medicalData.careGiverData?.lastName?.takeIf { it.isNotEmpty() }
                        ?.let { CaregiverLastName(it) }?.value,
                    customer.medicalData.careGiverData?.dateOfBirth
                        ?.takeUnless(String::isEmpty)?.let {
                            try {
                                DateUtils.getShortDateFormat().parse(it).toLocalDate().toKotlinLocalDate()
                            } catch (e: Exception) {
                                null
                            }
                        }?.let { CaregiverDateOfBirth(it) }?.date
                )
            } else {
                null
            },
            if (!BigDecimals.isZero(customer.medicalData.gramLimit)) {
                // A zero gram limit is sent as null, so in the domain a zero limit and no limit
                // look the same. fromDomain turns a null limit back into zero.
                BigDecimalConverter.toDecimal(customer.medicalData.gramLimit)
            } else {
                null
            }
        )
    } else {
        null
    }
    // Both addresses go through mapToDomain(Address), and a missing address stays null.
    val customerShippingAddress = customer.addressData.shippingAddress?.let { mapToDomain(it) }
    val customerProvidedAddress = customer.addressData.address?.let { mapToDomain(it) }

    // The tax exemption id is always wrapped, including when it still holds its default value.
    val customerTaxExemptionId = UuidValue(customer.taxesByCustomerId.toKotlinUuid())

    // The identification number is always carried. A blank or unparseable expiry gives a null date
    // next to it.
    val idFromCustomer = DatedText(
        text = customer.governmentIdentificationData.identificationNumber,
        date = customer.governmentIdentificationData.identificationExpiryDate.let {
            try {
                DateUtils.getShortDateFormat().parse(it).toLocalDate().toKotlinLocalDate()
            } catch (e: Exception) {
                null
            }
        }
    )

    // Loyalty balances are narrowed from Long to Int with toInt, which truncates values outside
    // the Int range. The marketable flag is the inverse of doNotContact, and fromDomain inverts it
    // back. Prescription data that has no licence number is sent as an empty string.
    return CustomerAccount4(
        CustomerDetails(
            id,
            customer.name.primaryName,
            customer.name.familyName,
            customerDateOfBirth,
            customerPhoneNumber,
            customerEmail,
            customerProvidedAddress,
            customerShippingAddress,
            pricingGroup,
            idFromCustomer,
            customerTaxExemptionId,
            medicalInformation,
            customer.customerNotes,
            when (customer.customerTypeId) {
                // Type ids 1, 2 and 3 map to First, Second and Third, and any other id falls back
                // to First. The default customerTypeId of 2 gives Second.
                1 -> RecordStatus.First.INSTANCE
                2 -> RecordStatus.Second.INSTANCE
                3 -> RecordStatus.Third.INSTANCE
                else -> RecordStatus.First.INSTANCE
            },
            getLocation(customer),
            !customer.doNotContact,
        ),
        customer.accounts.accountList.firstOrNull()?.let {
            // Only the first store-credit account is used. Its Id must be non-null and valid UUID
            // text, because it is force-unwrapped and parsed with Uuid.parse, which throws
            // otherwise.
            StoreCredit(
                id = Uuid.parse(it.Id!!),
                amount = DollarValue(BigDecimalConverter.toDecimal(it.balance))
            )
        },
        LoyaltyPoints(
            available = customer.loyaltyData.currentBalance.toInt(),
            earned = customer.loyaltyData.lifetimeBalance.toInt()
        ),
        0,
        customer.customerPrescriptionData?.let { it.prescriberLicenseNumber ?: "" },
        CustomerPurchaseHistory(
            customer.loopingResponseDataV2?.limits?.map {
                // Each looping limit becomes a period value and a HashMap of category amounts
                // converted to decimals. When there is no data but an error string is present, the
                // result is Failure(UnitError) whatever the text says. When neither is present,
                // the result is null.
                LoopingResponse(
                    it.period.value,
                    HashMap(it.categoryAmounts.mapValues { catAmount ->
                        BigDecimalConverter.toDecimal(catAmount.value)
                    })
                )
            }?.let { Success(it) } ?: if (customer.loopingResponseErrorV2 != null) Failure(UnitError) else null,
            customer.traceabilityResponseDataV2?.let {
                // Stored traceability data takes priority over the error string. Each amount is
                // rebuilt as type, amount and period, in that positional order.
                Success(
                    TraceabilityResult(
                        type = it.type,
                        limits = it.traceabilityLimits.map { limit ->
                            TraceabilityAmount2(
                                limit.type.value,
                                limit.amount.value,
                                limit.period.value
                            )
                        },
                        amountsUsed = it.traceabilityAmountsUsed.map { limit ->
                            TraceabilityAmount2(
                                limit.type.value,
                                limit.amount.value,
                                limit.period.value
                            )
                        },
                        amountsAvailable = it.traceabilityAmountsAvailable.map { limit ->
                            TraceabilityAmount2(
                                limit.type.value,
                                limit.amount.value,
                                limit.period.value
                            )
                        }
                    )
                )
            } ?: when (customer.traceabilityResponseErrorV2) {
                // These four strings are the same ones fromDomain and applyCustomerPurchaseHistory
                // write. Any other non-null string falls back to Secondary, the same as
                // "MedicalIdIsEmpty".
                null -> null
                "MedicalIdIsEmpty" -> Failure(TraceabilityError.Secondary)
                "CardIsInvalid" -> Failure(TraceabilityError.Primary)
                "NetworkError" -> Failure(TraceabilityError.Tertiary)
                "PatientNotFound" -> Failure(TraceabilityError.Quaternary)
                else -> Failure(TraceabilityError.Secondary)
            }
        )
    )
}

/**
 * Builds a new record instead of updating an existing one: customerNumber is empty, dirty and
 * isNoDoorDash are false, and document data is default. A missing tax exemption id becomes
 * NEW_CUSTOMER_ID. For the government ID, an ID with a date stores its number and short-format
 * date, an ID without a date stores the number with an empty expiry, and no ID stores defaults.
 * Medical dates are written with the MM/dd/yyyy pattern. A missing gram limit becomes zero, and
 * medical data is default when the profile has no medical information.
 */
fun fromDomain(profile: CustomerAccount4): Customer {
    return Customer(
        id = profile.profile.id.toJavaUuid(),
        customerNumber = "",
        dirty = false,
        dateOfBirth = profile.profile.dateOfBirth?.toJavaLocalDate()?.toDate()?.let {
            // The medium date format is the one mapToDomain uses to parse dateOfBirth back, and a
            // missing date becomes an empty string.
            DateUtils.getMediumDateFormat().format(it)
        }.orEmpty(),
        doNotContact = !profile.profile.isMarketable,
        customerNotes = profile.profile.notes,
        isNoDoorDash = false,
        taxesByCustomerId = profile.profile.taxExemptId?.value?.toJavaUuid()
            ?: UuidConstants.NEW_CUSTOMER_ID,
        customerPrescriptionData = profile.prescriberLicenseNumber?.let {
            // Prescription data exists only when a licence number is present. An empty number from
            // mapToDomain therefore comes back as data holding an empty string.
            CustomerPrescriptionData(prescriberLicenseNumber = it)
        },
        name = (profile.profile.primaryName to profile.profile.familyName).let { (primary, last) ->
            CustomerName(primaryName = primary, familyName = last)
        },
        governmentIdentificationData = profile.profile.governmentIdentification?.let { idFromCustomer ->
            idFromCustomer.date?.toJavaLocalDate()?.toDate()?.let { expirationDate ->
                GovernmentIdNumber(idFromCustomer.text) to expirationDate
            }
        }?.let { (idNumber, expirationDate) ->
            GovernmentIdentificationData(idNumber.value, DateUtils.getShortDateFormat().format(expirationDate))
        } ?: profile.profile.governmentIdentification?.let { GovernmentIdentificationData(it.text, "") }
            ?: GovernmentIdentificationData(),
        accounts = CustomerAccountData(
            accountList = profile.storeCredit?.let { acc ->
                listOf(
                    CustomerAccount(
                        Id = acc.id.toString(),
                        name = "",
                        balance = DecimalConverter.toJavaBigDecimal(acc.amount.value)
                    )
                )
            } ?: emptyList()
        ),
        medicalData = profile.profile.medicalInformation?.let { medical ->
            CustomerMedicalData(
                true,
                "",
                "",
                medical.medicalRecommendationExpiryDate?.toJavaLocalDate()?.toDate()?.let { expirationDate ->
                    SimpleDateFormat("MM/dd/yyyy").format(expirationDate)
                }.orEmpty(),
                medical.medicalRecommendationNumber,
                medical.medicalCardNumber ?: "",
                medical.cardExpiryDate?.toJavaLocalDate()?.toDate()?.let { expirationDate ->
                    SimpleDateFormat("MM/dd/yyyy").format(expirationDate)
                }.orEmpty(),
                medical.cardIssuedDate?.toJavaLocalDate()?.toDate()?.let { issueDate ->
                    SimpleDateFormat("MM/dd/yyyy").format(issueDate)
                }.orEmpty(),
                0,
                medical.gramLimit?.let { DecimalConverter.toJavaBigDecimal(it) } ?: java.math.BigDecimal.ZERO,
                false,
                medical.caregiverData?.let { caregiver ->
                    CustomerCareGiverData(
                        hasCareGiver = true,
                        medCardNumber = caregiver.caregiverMedicalStateId.orEmpty(),
                        firstName = caregiver.caregiverFirstName.orEmpty(),
                        lastName = caregiver.caregiverLastName.orEmpty(),
                        dateOfBirth = caregiver.caregiverDOB?.toJavaLocalDate()?.toDate()?.let { dob ->
                            SimpleDateFormat("MM/dd/yyyy").format(dob)
                        }.orEmpty()
                    )
                }
            )
        } ?: CustomerMedicalData(),
        addressData = CustomerAddressData(
            listOfNotNull(
                profile.profile.address?.let {
                    // listOfNotNull drops missing addresses. The provided address gets
                    // AddressTypeId 0 and the shipping address gets 1, replacing the 2 that
                    // mapAddressFromDomain sets. Each one receives a new random id.
                    mapAddressFromDomain(it, profile).copy(AddressTypeId = 0)
                },
                profile.profile.shippingAddress?.let {
                    mapAddressFromDomain(it, profile).copy(AddressTypeId = 1)
                }
            )
        ),
        contactMethodData = CustomerContactMethodData(
            contactMethods = listOfNotNull(
                profile.profile.primaryPhone?.let {
                    // Only the primary phone becomes a contact method, with type id 1 and type
                    // "Phone". The domain email is not written back into contact methods.
                    ContactMethod(
                        CustomerId = profile.profile.id.toJavaUuid(),
                        ContactMethodTypeId = 1,
                        ContactMethodType = "Phone",
                        ContactMethodCategory = "",
                        Value = it
                    )
                }
            )
        ),
        loyaltyData = LoyaltyData(
            profile.loyaltyPoints.available.toLong(),
            profile.loyaltyPoints.earned.toLong(),
            0L,
            true,
            profile.loyaltyPoints.available.toLong()
        ),
        loopingResponseDataV2 = when (val result = profile.purchaseRestrictions.loopingResult) {
            is Failure -> null
            is Success -> LoopingResponseDataV2(
                limits = result.value.map {
                    // A Success result keeps each period and converts the category amounts to Java
                    // BigDecimals. A Failure result stores no data, only the error string below.
                    LoopingResponseData(
                        Period(it.period),
                        it.categoryAmounts.mapValues { catAmount ->
                            DecimalConverter.toJavaBigDecimal(catAmount.value)
                        }
                    )
                }
            )
            null -> null
        },
        loopingResponseErrorV2 = when (profile.purchaseRestrictions.loopingResult) {
            is Failure -> "Unit"
            is Success -> null
            // A Failure stores the fixed text "Unit". mapToDomain turns any non-null looping error
            // back into Failure(UnitError), so the failure round-trips.
            null -> null
        },
        traceabilityResponseDataV2 = when (val result = profile.purchaseRestrictions.traceabilityResult) {
            is Failure -> null
            is Success -> result.value.let { tres ->
                TraceabilityResponseDataV2(
                    tres.type,
                    tres.amountsAvailable.map { limit ->
                        TraceabilityResponseData(Period(limit.period), AmountOz(limit.amountOz), AppliesToTraceabilityType(limit.appliesToTraceabilityType))
                    },
                    tres.amountsUsed.map { limit ->
                        TraceabilityResponseData(Period(limit.period), AmountOz(limit.amountOz), AppliesToTraceabilityType(limit.appliesToTraceabilityType))
                    },
                    tres.limits.map { limit ->
                        TraceabilityResponseData(Period(limit.period), AmountOz(limit.amountOz), AppliesToTraceabilityType(limit.appliesToTraceabilityType))
                    }
                )
            }
            // With no traceability result, neither data nor error is stored. In the Success branch
            // above, amounts available, amounts used and limits are passed positionally in that
            // order, so the order must match the TraceabilityResponseDataV2 constructor.
            null -> null
        },
        traceabilityResponseErrorV2 = when (val result = profile.purchaseRestrictions.traceabilityResult) {
            is Failure -> when (result.error) {
                // This when covers all four errors and is the inverse of mapToDomain's string
                // table. An unknown string that mapToDomain read as Secondary is written back as
                // "MedicalIdIsEmpty".
                TraceabilityError.Secondary -> "MedicalIdIsEmpty"
                TraceabilityError.Tertiary -> "NetworkError"
                TraceabilityError.Quaternary -> "PatientNotFound"
                TraceabilityError.Primary -> "CardIsInvalid"
            }
            is Success -> null
            null -> null
        },
        documentData = CustomerDocumentData(),
        pricingData = profile.profile.pricingGroup?.let {
            // Only the group id is stored, not its name. A missing group is stored as 0, which
            // mapToDomain reads as no group.
            CustomerPricingData(pricingGroupId = it.id)
        } ?: CustomerPricingData(0),
        ihsCustomerCardIds = emptyList()
    )
}

/**
 * Works on a copy, so the given customer is unchanged, and only the four purchase-restriction
 * fields are replaced. They use the same conversions as fromDomain. A null result clears both the
 * data and the error, and a Failure clears the data.
 */
fun applyCustomerPurchaseHistory(customer: Customer, purchaseHistory: CustomerPurchaseHistory): Customer {
    return customer.copy(
        loopingResponseDataV2 = when (val result = purchaseHistory.loopingResult) {
            is Failure -> null
            is Success -> LoopingResponseDataV2(
                limits = result.value.map {
                    LoopingResponseData(
                        Period(it.period),
                        it.categoryAmounts.mapValues { catAmount ->
                            DecimalConverter.toJavaBigDecimal(catAmount.value)
                        }
                    )
                }
            )
            // With no looping result, any looping data and error the customer already held are
            // both cleared.
            null -> null
        },
        loopingResponseErrorV2 = when (purchaseHistory.loopingResult) {
            is Failure -> "Unit"
            is Success -> null
            // As in fromDomain, a looping Failure is stored as "Unit" and a Success clears the
            // error string.
            null -> null
        },
        traceabilityResponseDataV2 = when (val result = purchaseHistory.traceabilityResult) {
            is Failure -> null
            is Success -> result.value.let { tres ->
                TraceabilityResponseDataV2(
                    tres.type,
                    tres.amountsAvailable.map { limit ->
                        TraceabilityResponseData(Period(limit.period), AmountOz(limit.amountOz), AppliesToTraceabilityType(limit.appliesToTraceabilityType))
                    },
                    tres.amountsUsed.map { limit ->
                        TraceabilityResponseData(Period(limit.period), AmountOz(limit.amountOz), AppliesToTraceabilityType(limit.appliesToTraceabilityType))
                    },
                    tres.limits.map { limit ->
                        TraceabilityResponseData(Period(limit.period), AmountOz(limit.amountOz), AppliesToTraceabilityType(limit.appliesToTraceabilityType))
                    }
                )
            }
            // With no traceability result, any earlier traceability data is cleared as well, not
            // kept.
            null -> null
        },
        traceabilityResponseErrorV2 = when (val result = purchaseHistory.traceabilityResult) {
            is Failure -> when (result.error) {
                // Uses the same error-to-string table as fromDomain, so mapToDomain can read these
                // strings back.
                TraceabilityError.Secondary -> "MedicalIdIsEmpty"
                TraceabilityError.Tertiary -> "NetworkError"
                TraceabilityError.Quaternary -> "PatientNotFound"
                TraceabilityError.Primary -> "CardIsInvalid"
            }
            is Success -> null
            null -> null
        }
    )
}
