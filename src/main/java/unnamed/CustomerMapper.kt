/*
 * Converts between the Customer model and the CRMCustomer model, and condenses a Customer into a
 * CustomerSummary. toCrmCustomer copies plain fields and documents directly, then passes medical,
 * identification and caregiver values on under extension names. toCustomer reverses this: it
 * reformats the date of birth, maps each CRMDocument through toCustomerDocument, and reads each
 * extension by name through getExtensionValue, where a missing one reads as an empty string. It
 * also parses plant count and gram limit with zero fallbacks. The Customer is built in stages with
 * copy, and its taxes-by-customer id is derived only after medical and identification data are in
 * place.
 */
package unnamed

import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.constants.enums.CustomerExtensionNames
import com.dorlelia.pos.models.customer.CRMCustomer
import com.dorlelia.pos.models.customer.CRMDocument
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.IdLicenseExpiration
import com.dorlelia.pos.models.customer.CustomerAddressData
import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.models.customer.CustomerCareGiverData
import com.dorlelia.pos.models.customer.CustomerContactMethodData
import com.dorlelia.pos.models.customer.email
import com.dorlelia.pos.models.customer.primaryPhone
import com.dorlelia.pos.models.customer.CustomerDocument
import com.dorlelia.pos.models.customer.CustomerDocumentData
import com.dorlelia.pos.models.customer.profilePhotoDocument
import com.dorlelia.pos.models.customer.CustomerExtension
import com.dorlelia.pos.models.customer.CustomerExtensionHolder
import com.dorlelia.pos.models.customer.CustomerMedicalData
import com.dorlelia.pos.models.customer.CustomerName
import com.dorlelia.pos.models.customer.CustomerPricingData
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.GovernmentIdentificationData
import com.dorlelia.pos.utilities.crm.TaxesByCustomerUtility
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import org.apache.log4j.Logger

/**
 * Maps Customer data model to CRMCustomer models and back.
 */
class CustomerMapper : ICustomerConverter {

    @Transient
    @JvmField
    val logger: Logger =
        Logger.getLogger(CustomerMapper::class.java)

    companion object {
        // Builds the summary from an already mapped Customer, falling back instead of failing: no
        // email contact gives an empty primaryEmail, and no profile photo document gives an empty
        // thumbnail URI.
        @JvmStatic
        fun toCustomerSummary(customer: Customer): CustomerSummary {
            val email = customer.contactMethodData.email
            var thumbnailURI = ""
            if (customer.documentData.profilePhotoDocument != null) {
                thumbnailURI = customer.documentData.profilePhotoDocument!!.thumbnailURI
            }
            // idLicenseExpiration is null when the identification expiry is blank, so "" or "  "
            // yields no IdLicenseExpiration, while any other text is wrapped unchanged.
            return CustomerSummary(
                id = customer.id,
                primaryName = customer.name.primaryName,
                familyName = customer.name.familyName,
                dateOfBirth = customer.dateOfBirth,
                primaryEmail = email?.Value ?: "",
                addressData = customer.addressData,
                phoneNumber = customer.contactMethodData.primaryPhone,
                profileImageThumbnailUri = thumbnailURI,
                medicalData = customer.medicalData,
                idLicenseExpiration = customer.governmentIdentificationData.identificationExpiryDate
                    .takeIf { it.isNotBlank() }?.let { IdLicenseExpiration(it) }
            )
        }

        // Finds the extension whose name equals ext.toString() in the CRM customer's extension
        // list and returns its Value. A missing extension and a null Value both give an empty
        // string, which callers treat as absent: toBoolean() turns it into false, and the numeric
        // parses reject it with NumberFormatException.
        @JvmStatic
        fun getExtensionValue(c: CRMCustomer, ext: CustomerExtensionNames): String {
            val extension = CustomerCacheUtility.getCustomerExtensionByNameFromList(c.customerExtensions, ext.toString())
            if (extension != null && extension.Value != null) {
                return extension.Value!!
            }

            return ""
        }
    }

    /**
     * Builds a fresh CRMCustomer: plain fields are assigned directly, documents are rebuilt one by
     * one, and the medical, identification and caregiver values are attached under extension
     * names. Numbers and booleans go out as their toString() text, which toCustomer parses back.
     */
    fun toCrmCustomer(customer: Customer): CRMCustomer {
        val retCustomer = CRMCustomer()
        retCustomer.Addresses = customer.addressData.addresses
        retCustomer.AlternateName = customer.name.alternateName
        retCustomer.ContactMethods = customer.contactMethodData.contactMethods
        retCustomer.Notes = customer.customerNotes
        retCustomer.CustomerType = customer.customerType
        retCustomer.CustomerTypeId = customer.customerTypeId
        retCustomer.DateOfBirth = customer.dateOfBirth
        retCustomer.PricingGroupId = customer.pricingData.pricingGroupId
        retCustomer.DoNotContact = customer.doNotContact
        retCustomer.FamilyName = customer.name.familyName
        retCustomer.Id = customer.id
        retCustomer.UniqueIdentifier = customer.uniqueIdentifier
        retCustomer.IsAnonymous = customer.isAnonymous
        retCustomer.MiddleName = customer.name.middleName
        retCustomer.PrimaryName = customer.name.primaryName
        retCustomer.Title = customer.name.title

        // Set document info
        val docs = customer.documentData.documents
        // Documents is always set, to an empty list when the customer has no documents.
        val documentList = ArrayList<CRMDocument>()
        if (docs != null) {
            for (doc in docs) {
                val crmDoc = CRMDocument()
                crmDoc.Id = doc.id
                crmDoc.CustomerId = doc.customerId
                crmDoc.DocumentTypeId = doc.documentTypeId
                crmDoc.DocumentType = doc.documentType
                crmDoc.Href = doc.documentURI
                crmDoc.Name = doc.name
                crmDoc.MimeType = doc.mimeType
                // The local date added goes out as an ISO UTC string; toCustomerDocument later
                // parses DateAddedUtc back into a Date.
                crmDoc.DateAddedUtc = DateUtils.formatIsoUtc(doc.dateAddedLocal)
                crmDoc.AddedBy = doc.addedBy
                crmDoc.PreviewHref = doc.documentPreviewHREF
                // Every document must carry a classification; a null one throws
                // NullPointerException and aborts the whole conversion.
                crmDoc.DocumentClassificationId = doc.documentClassification!!.id
                documentList.add(crmDoc)
            }
        }
        retCustomer.Documents = documentList

        // Save each one of the extensions
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.IdentificationNumber, customer.governmentIdentificationData.identificationNumber)
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.IdentificationExpieryDate, customer.governmentIdentificationData.identificationExpiryDate)
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.PhysicianName, customer.medicalData.physicianName)
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.PhysicianPhone, customer.medicalData.physicianPhone)
        // Booleans and numbers are stringified, e.g. isMedPatient true becomes "true" and a gram
        // limit of 2.5 becomes "2.5"; toCustomer reads them back with toBoolean(),
        // Integer.parseInt and BigDecimal(String).
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.DispensaryCustomerType, customer.medicalData.isMedPatient.toString())
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.MedicalRecomendationNumber, customer.medicalData.medicalRecommendationNumber)
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.MedicalRecomendationExpieryDate, customer.medicalData.medicalRecommendationExpiryDate)
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.MedicalCardNumber, customer.medicalData.medCardNumber)
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.MedicalCardExpiryDate, customer.medicalData.medCardExpiryDate)
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.MedicalCardIssuedDate, customer.medicalData.medCardIssuedDate)
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.GramLimit, customer.medicalData.gramLimit.toString())
        MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.PlantCount, customer.medicalData.plantCount.toString())
        // The temporary-licence flag goes through setExtension directly, which takes the Id of a
        // same-named extension from the customer's current extension list and skips the value when
        // no extension type of that name is known.
        setExtension(retCustomer, CustomerExtensionNames.TemporaryMedicalLicense, customer.medicalData.isMedLicenseTemporary.toString(), customer.customerExtensions.customerExtensions)

        // Caregiver values are passed on only when caregiver data exists; without it, none of the
        // nine caregiver extensions are sent.
        val careGiverData = customer.medicalData.careGiverData
        if (careGiverData != null) {
            MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.HasCareGiver, careGiverData.hasCareGiver.toString())
            MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.CareGiverFirstName, careGiverData.firstName)
            MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.CareGiverLastName, careGiverData.lastName)
            MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.CareGiverDateOfBirth, careGiverData.dateOfBirth)
            MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.CareGiverPhoneNumber, careGiverData.phoneNumber)
            MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.CareGiverIdentificationNumber, careGiverData.governmentIdentificationData.identificationNumber)
            MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.CareGiverIdentificationExpiryDate, careGiverData.governmentIdentificationData.identificationExpiryDate)
            MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.CareGiverMedCardNumber, careGiverData.medCardNumber)
            MiscUtils.sendCustomerExtensions(customer, this, retCustomer, CustomerExtensionNames.CareGiverMedCardExpiryDate, careGiverData.medCardExpiryDate)
        }

        return retCustomer
    }

    /**
     * Builds a domain Customer in three stages: a base Customer from the plain fields, a copy
     * adding extensions plus identification and medical data read from extensions, and a copy
     * adding the taxes-by-customer id derived from that result. Null strings become empty strings,
     * and unreadable values fall back to defaults instead of throwing.
     */
    fun toCustomer(c: CRMCustomer): Customer {
        val addressData = CustomerAddressData(c.Addresses)
        val name = CustomerName(
            title = c.Title ?: "",
            primaryName = c.PrimaryName ?: "",
            alternateName = c.AlternateName ?: "",
            middleName = c.MiddleName ?: "",
            familyName = c.FamilyName ?: ""
        )
        val contactMethodData = CustomerContactMethodData(c.ContactMethods)
        val uid = c.UniqueIdentifier ?: ""
        val notes = c.Notes ?: ""
        val type = c.CustomerType ?: ""
        val typeId = c.CustomerTypeId
        // Converts the CRM date of birth to the display format, empty when it can't be parsed
        val dob = if (!c.DateOfBirth.isBlank())
            try {
                // Input must match the ISO-style pattern with a time part; any failure, including
                // a date-only string without the 'T' and time, falls back to an empty string.
                // Month names in the output follow the default locale.
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(c.DateOfBirth)
                SimpleDateFormat("MMM dd, yyyy").format(date)
            } catch (e: Exception) {
                ""
            }
        else
            ""
        val pricingData = CustomerPricingData(pricingGroupId = c.PricingGroupId)
        val donc = c.DoNotContact
        val id = c.Id
        val anon = c.IsAnonymous
        // A null document list maps to an empty one; each CRMDocument is converted in order.
        val docs = c.Documents ?: emptyList()
        val documentList = ArrayList<CustomerDocument>(docs.size)
        for (doc in docs) {
            documentList.add(toCustomerDocument(doc))
        }
        val documentData = CustomerDocumentData(documentList)
        val extensionHolder = CustomerExtensionHolder()
        // Placeholder only; it is replaced at the end, once the tax utility can see the full
        // customer.
        var taxesByCustomerId = UuidConstants.DEFAULT_UUID!!
        var mergedCustomers = emptyList<UUID>()
        // A null merged list leaves this empty, and entries with a null MergedCustomerId are
        // dropped, so three entries with one null id give two UUIDs.
        c.MergedCustomers?.let{
            mergedCustomers = it.mapNotNull { it.MergedCustomerId }
        }

        // Base customer without extensions, government identification or medical data; its id
        // appears in the parse-failure logs below, and the missing parts are filled in by the copy
        // further down.
        var retCustomer = Customer(
            customerExtensions = extensionHolder,
            documentData = documentData,
            contactMethodData = contactMethodData,
            addressData = addressData,
            name = name,
            doNotContact = donc,
            uniqueIdentifier = uid,
            customerType = type,
            customerTypeId = typeId,
            pricingData = pricingData,
            isAnonymous = anon,
            customerNotes = notes,
            dateOfBirth = dob,
            id = id,
            taxesByCustomerId = taxesByCustomerId,
            mergedCustomerIds = mergedCustomers
        )

        // Defaults kept when the extension is missing or malformed: an empty value fails both
        // parses, leaving 0 and ZERO. "3.5" fails Integer.parseInt, so plant count stays 0, but it
        // parses as a gram limit of 3.5.
        var plantCount = 0
        var gramLimit = BigDecimal.ZERO
        var extVal = ""

        try {
            extVal = getExtensionValue(c,CustomerExtensionNames.PlantCount)
            plantCount = Integer.parseInt(extVal)
        }catch (ne : NumberFormatException){
            logger.debug("Plant count ["+extVal+"] map failed: " + retCustomer.id)
        }
        try {
            extVal = getExtensionValue(c,CustomerExtensionNames.GramLimit)
            gramLimit = BigDecimal(extVal)
        }catch (ne : NumberFormatException){
            logger.debug("Gram Limit ["+extVal+"] map failed: " + retCustomer.id)
        }
        // Wraps the CRM customer's own extension list; it replaces the empty holder of the base
        // customer in the copy below.
        val extensionHolder2 = CustomerExtensionHolder(c.customerExtensions)


        // This block maps the extensions to the customer after the above mapping
        var identificationNumber = getExtensionValue(c, CustomerExtensionNames.IdentificationNumber)
        var expiryDate = getExtensionValue(c, CustomerExtensionNames.IdentificationExpieryDate)
        var governmentIdentificationData = GovernmentIdentificationData(identificationNumber, expiryDate)
        // toBoolean() is true only for "true" in any letter case, so an empty or any other value
        // makes medPatient false.
        val medPatient = getExtensionValue(c,CustomerExtensionNames.DispensaryCustomerType).toBoolean()

        var physicianPhone = getExtensionValue(c, CustomerExtensionNames.PhysicianPhone)
        var physicianName = getExtensionValue(c, CustomerExtensionNames.PhysicianName)
        var expiry = getExtensionValue(c, CustomerExtensionNames.MedicalRecomendationExpieryDate)
        var medicalRecommendationNumber = getExtensionValue(c, CustomerExtensionNames.MedicalRecomendationNumber)
        var medCardNumber = getExtensionValue(c, CustomerExtensionNames.MedicalCardNumber)
        var medCardExpiry = getExtensionValue(c, CustomerExtensionNames.MedicalCardExpiryDate)
        var medCardIssued = getExtensionValue(c, CustomerExtensionNames.MedicalCardIssuedDate)
        var isMedTemp = getExtensionValue(c, CustomerExtensionNames.TemporaryMedicalLicense).toBoolean()

        var careGiverHasCareGiver = false
        // Stays false unless the extension holds "true" in any letter case.
        var careGiverHasCareGiverVal = getExtensionValue(c, CustomerExtensionNames.HasCareGiver)
        if(!careGiverHasCareGiverVal.isBlank()) {
            careGiverHasCareGiver = careGiverHasCareGiverVal.toBoolean()
        }
        var careGiverFirstName = getExtensionValue(c, CustomerExtensionNames.CareGiverFirstName)
        var careGiverLastName = getExtensionValue(c, CustomerExtensionNames.CareGiverLastName)
        var careGiverDOB = getExtensionValue(c, CustomerExtensionNames.CareGiverDateOfBirth)
        var careGiverPhoneNumber = getExtensionValue(c, CustomerExtensionNames.CareGiverPhoneNumber)
        var careGiverMedCardNumber = getExtensionValue(c, CustomerExtensionNames.CareGiverMedCardNumber)
        var careGiverMedCardExpiry = getExtensionValue(c, CustomerExtensionNames.CareGiverMedCardExpiryDate)
        var careGiverIdNumber = getExtensionValue(c, CustomerExtensionNames.CareGiverIdentificationNumber)
        var careGiverIdExpiry = getExtensionValue(c, CustomerExtensionNames.CareGiverIdentificationExpiryDate)
        var careGivergovernmentIdentificationData = GovernmentIdentificationData(careGiverIdNumber, careGiverIdExpiry)
        var careGiverCustomerData = CustomerCareGiverData(careGiverHasCareGiver, careGiverFirstName, careGiverLastName,
                                                          careGiverDOB, careGiverPhoneNumber, careGiverMedCardNumber,
                                                          careGiverMedCardExpiry, careGivergovernmentIdentificationData)

        // Arguments are positional, so their order must match the CustomerMedicalData constructor,
        // as the caregiver arguments above must match theirs.
        var customerMedicalData = CustomerMedicalData(medPatient, physicianPhone, physicianName, expiry,
                                medicalRecommendationNumber, medCardNumber, medCardExpiry, medCardIssued,
                                plantCount, gramLimit, isMedTemp, careGiverCustomerData)
        // One copy swaps in all three derived parts and keeps the base fields.
        retCustomer = retCustomer.copy(customerExtensions = extensionHolder2,
                                      governmentIdentificationData = governmentIdentificationData,
                                      medicalData = customerMedicalData);

        // Runs last so determineTaxesByCustomerIdFromCustomer receives the customer with
        // extensions, identification and medical data already set.
        retCustomer = retCustomer.copy(taxesByCustomerId = TaxesByCustomerUtility().determineTaxesByCustomerIdFromCustomer(retCustomer))

        return retCustomer
    }

    /**
     * Converts one CRMDocument field by field. DateAddedUtc is first brought into the pattern by
     * DateUtils.convertDateFormat and then parsed; a ParseException prints its stack trace and
     * leaves the date null instead of failing the customer conversion. The classification is
     * looked up by its id.
     */
    fun toCustomerDocument(doc: CRMDocument):CustomerDocument{
        val id = doc.Id
        val customerId = doc.CustomerId
        val documentTypeId = doc.DocumentTypeId
        val documentType = doc.DocumentType
        val documentURI = doc.Href
        val documentName = doc.Name
        val mimeType = doc.MimeType
        var dateTimeAdded: Date? = try{
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(DateUtils.convertDateFormat(doc.DateAddedUtc,"yyyy-MM-dd'T'HH:mm:ss"))
        }catch (e: ParseException){
            e.printStackTrace()
            null
        }
        val addedBy = doc.AddedBy
        val previewURI = doc.PreviewHref
        val documentClassification = CustomerDocumentClassification.getById(doc.DocumentClassificationId)

        return CustomerDocument(id,
                                customerId,
                                documentTypeId,
                                documentType,
                                documentURI,
                                documentName,
                                mimeType,
                                dateTimeAdded,
                                addedBy,
                                previewURI,
                                documentClassification)

    }

    /**
     * Find the extension with the passed name and add a new extension with its id and the
     * passed value to the customers extension list
     */
    fun setExtension(
        customer: CRMCustomer,
        extensionName: CustomerExtensionNames,
        value: String,
        extensions: List<CustomerExtension>
    ) {

        // If the customer's extension list is null then instantiate it
        if (customer.customerExtensions == null) {
            // Creates the list so the add below always has a target.
            customer.CustomerExtensions = ArrayList()
        }

        // The existing extension is searched in the passed list, not the customer's; when found,
        // its Id carries over to the new entry, otherwise the new entry's Id is null.
        val custExt = CustomerCacheUtility.getCustomerExtensionByNameFromList(extensions, extensionName.toString())
        val extensionType = CustomerCacheUtility.findCustomerExtensionType(extensionName.toString())

        // Without a known extension type, nothing is added and only a debug message is logged.
        if(extensionType != null) {
            val newCustExt = CustomerExtension(Value = "")
            newCustExt.ExtensionTypeId = extensionType.Id
            if (custExt != null) {
                newCustExt.Id = custExt.Id
            } else {
                newCustExt.Id = null
            }
            // The entry is appended below without removing any same-named entry already in the
            // customer's list.
            newCustExt.Value = value
            newCustExt.ExtensionType = extensionName.toString()

            // Add our extension to the customer
            customer.customerExtensions.add(newCustExt)

            // set the extensions customer id
            newCustExt.CustomerId = customer.Id
        }else{
            var msg = "Extension map failed, extensionType not found ["+extensionName.name+"]"
            logger.debug(msg)
        }
    }
}
