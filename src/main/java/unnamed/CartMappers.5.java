package unnamed;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Result;
import kotlin.uuid.Uuid;

import kotlinx.datetime.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public abstract class CartMappers {

    /**
     * Lazily holds the JsonCodec that writes parentPackageIdsJson in toCatalogRecord and reads it
     * back in toCatalogItemDetail, so both directions share one codec.
     */
    public static final Lazy clock = kotlin.LazyKt.lazy(new DefaultValueProvider3((byte) 4));

    /**
     * Splits a catalog item into one CacheEntryRow plus tag, note and link rows. Every row repeats
     * the uuid argument and the item id, so they can be grouped with their entry.
     */
    public static final CacheBundle toCatalogRecord(Uuid uuid, CatalogItemDetail item) {
        uuid.getClass();
        item.getClass();
        String catalogName = item.catalogName;
        // Copies the Kotlin UUIDs into java.util.UUID bit for bit; the most and least significant
        // halves are carried over unchanged.
        UUID recordUuid3 = new UUID(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
        UUID recordUuid2 = new UUID(item.id.getMostSignificantBits(), item.id.getLeastSignificantBits());
        String imageUrl = item.imageUrl;
        if (imageUrl == null) {
            imageUrl = null;
        }
        BigDecimal basePrice = DecimalConverter.toJavaBigDecimal(item.basePrice.amount);
        DollarValue unitPrice = item.floorPrice;
        com.ionspin.kotlin.bignum.decimal.BigDecimal floorAmount;
        BigDecimal floorPrice;
        // floorPrice is null when the floor price itself or its amount is null.
        if (unitPrice != null && (floorAmount = unitPrice.amount) != null) {
            floorPrice = DecimalConverter.toJavaBigDecimal(floorAmount);
        } else {
            floorPrice = null;
        }
        ShelfPriceId shelfPriceId = item.shelfPrice;
        Integer shelfPrice = shelfPriceId != null ? Integer.valueOf(shelfPriceId.value) : null;
        String taxIds = kotlin.collections.CollectionsKt.joinToString(item.applicableTaxes, ",", "", "", -1, "...", UuidToStringMapper.INSTANCE);
        boolean containsCannabis = item.containsCannabis;
        Boolean isMedicalProduct = item.isMedicalProduct;
        String localSku = item.localSku;
        if (localSku == null) {
            localSku = null;
        }
        String netWeightUnit = item.netWeightUnit;
        com.ionspin.kotlin.bignum.decimal.BigDecimal netWeightValue = item.netWeightValue;
        BigDecimal netWeight = netWeightValue != null ? DecimalConverter.toJavaBigDecimal(netWeightValue) : null;
        CountValue unitCountValue = item.unitCount;
        Integer unitCount = unitCountValue != null ? Integer.valueOf(unitCountValue.value) : null;
        String slug = item.slug;
        if (slug == null) {
            slug = null;
        }
        String manufacturer = item.manufacturer;
        if (manufacturer == null) {
            manufacturer = null;
        }
        ComplianceInformation complianceInformation = item.complianceInformation;
        String thcContent = complianceInformation.thcContent;
        if (thcContent == null) {
            thcContent = null;
        }
        String cbdContent = complianceInformation.cbdContent;
        if (cbdContent == null) {
            cbdContent = null;
        }
        String retailType = complianceInformation.retailType;
        if (retailType == null) {
            retailType = null;
        }
        String equivalentTo = complianceInformation.equivalentTo;
        if (equivalentTo == null) {
            equivalentTo = null;
        }
        String volume = complianceInformation.volume;
        if (volume == null) {
            volume = null;
        }
        Map parentPackageIds = item.parentPackageIds;
        String parentPackageIdsJson;
        // A null or empty map is stored as "" rather than as an empty JSON list; the reader treats
        // a null or blank value as an empty map, so both forms round-trip to empty.
        if (parentPackageIds == null || parentPackageIds.isEmpty()) {
            parentPackageIdsJson = "";
        } else {
            int size = parentPackageIds.size();
            List rows = new ArrayList(size);
            // Each map entry becomes one CacheItemRow that carries its productId, because the JSON
            // list has no keys of its own.
            for (Map.Entry entry : (Set<Map.Entry>) parentPackageIds.entrySet()) {
                String productId = ((CatalogProductId) entry.getKey()).value;
                CacheValue value = (CacheValue) entry.getValue();
                String valueKey = value.key;
                int valueCount = value.count;
                String valueExtra = value.extra;
                rows.add(new CacheItemRow(valueCount, productId, valueKey, valueExtra));
            }
            parentPackageIdsJson = ((JsonCodec) clock.getValue()).toJson(rows);
        }
        CacheEntryRow entryRow = new CacheEntryRow(
                catalogName,
                recordUuid3,
                recordUuid2,
                imageUrl,
                shelfPrice,
                basePrice,
                floorPrice,
                taxIds,
                containsCannabis,
                isMedicalProduct,
                localSku,
                netWeightUnit,
                netWeight,
                unitCount,
                slug,
                manufacturer,
                thcContent,
                cbdContent,
                retailType,
                equivalentTo,
                volume,
                parentPackageIdsJson
        );
        // Only the first keyword per code is kept.
        Iterable keywords = item.keywords;
        HashSet seenKeywordCodes = new HashSet();
        ArrayList distinctKeywords = new ArrayList();
        for (Object keyword : keywords) {
            if (seenKeywordCodes.add(((Keyword) keyword).code)) distinctKeywords.add(keyword);
        }
        int keywordCount = CollectionsKt.collectionSizeOrDefault(distinctKeywords, 10);
        ArrayList tagRows = new ArrayList(keywordCount);
        for (Keyword tag : (ArrayList<Keyword>) distinctKeywords) {
            // Each row gets a new UUID built from the uuid argument; recordUuid2 is the same item
            // id that the entry row holds.
            tagRows.add(new TagRow(
                    new UUID(
                            uuid.getMostSignificantBits(),
                            uuid.getLeastSignificantBits()
                    ),
                    recordUuid2,
                    tag.code,
                    tag.name,
                    tag.description,
                    tag.sortOrder
            ));
        }
        Iterable vendorSkus = item.vendorSkus;
        // Vendor SKUs are deduplicated by code in the same way: the first SKU for each code is
        // kept and the input order is preserved.
        HashSet seenVendorSkuCodes = new HashSet();
        ArrayList distinctVendorSkus = new ArrayList();
        for (Object vendorSku : vendorSkus) {
            if (seenVendorSkuCodes.add(((VendorSku) vendorSku).code)) distinctVendorSkus.add(vendorSku);
        }
        int vendorSkuCount = CollectionsKt.collectionSizeOrDefault(distinctVendorSkus, 10);
        ArrayList noteRows = new ArrayList(vendorSkuCount);
        for (VendorSku note : (ArrayList<VendorSku>) distinctVendorSkus) {
            noteRows.add(new NoteRow(
                    new UUID(
                            uuid.getMostSignificantBits(),
                            uuid.getLeastSignificantBits()
                    ),
                    recordUuid2,
                    note.code,
                    note.name,
                    note.description,
                    note.sortOrder
            ));
        }
        Iterable upcs = item.upcs;
        // UPCs are deduplicated by code in the same way, keeping the first occurrence.
        HashSet seenTermCodes = new HashSet();
        ArrayList distinctTerms = new ArrayList();
        for (Object upc : upcs) {
            if (seenTermCodes.add(((Term) upc).code)) distinctTerms.add(upc);
        }
        int termCount = CollectionsKt.collectionSizeOrDefault(distinctTerms, 10);
        ArrayList linkRows = new ArrayList(termCount);
        for (Term term : (ArrayList<Term>) distinctTerms) {
            linkRows.add(new LinkRow(
                    new UUID(
                            uuid.getMostSignificantBits(),
                            uuid.getLeastSignificantBits()
                    ),
                    recordUuid2,
                    term.code,
                    term.name,
                    term.description,
                    term.sortOrder
            ));
        }
        // Keywords are stored as tag rows, vendor SKUs as note rows and UPCs as link rows. The
        // reverse mapping must read them back from the same lists.
        CacheBundle bundle = new CacheBundle(
                entryRow,
                noteRows,
                linkRows,
                tagRows
        );
        return bundle;
    }

    /**
     * Rebuilds the catalog item from a CacheBundle. Keywords, vendor SKUs and UPCs come back in
     * the order of the stored rows, with duplicates already removed when they were written.
     */
    public static final CatalogItemDetail toCatalogItemDetail(CacheBundle bundle) {
        bundle.getClass();
        CacheEntryRow entry = bundle.entry;
        Uuid uuid = CommonUtils3.toKotlinUuid(entry.itemId, Uuid.Companion, entry.itemId.getMostSignificantBits());
        String imageUrl = entry.imageUrl;
        if (imageUrl == null) {
            imageUrl = null;
        }
        String catalogName = entry.catalogName;
        // catalogName is required; a null value fails here.
        catalogName.getClass();
        DollarValue basePrice = new DollarValue(BigDecimalConverter.toBignum(entry.basePrice));
        BigDecimal floor = entry.floorPrice;
        DollarValue floorPrice = floor != null ? new DollarValue(BigDecimalConverter.toBignum(floor)) : null;
        Integer shelf = entry.shelfPrice;
        ShelfPriceId shelfPrice;
        if (shelf != null) {
            int intValue = shelf;
            shelfPrice = new ShelfPriceId(intValue);
        } else {
            shelfPrice = null;
        }
        // Empty parts are dropped after the split, so "" gives no tax ids and "a,,b" gives two.
        Iterable taxIdParts = kotlin.text.StringsKt.split(entry.taxIds, new String[]{","}, false, 0);
        ArrayList nonEmptyTaxIds = new ArrayList();
        for (Object element : taxIdParts) {
            if (((String) element).length() == 0) {
                continue;
            }
            nonEmptyTaxIds.add(element);
        }
        int taxIdCount = CollectionsKt.collectionSizeOrDefault(nonEmptyTaxIds, 10);
        ArrayList applicableTaxes = new ArrayList(taxIdCount);
        for (String taxIdText : (ArrayList<String>) nonEmptyTaxIds) {
            Uuid.Companion.getClass();
            Uuid taxId = Uuid.a.b(taxIdText);
            taxId.getClass();
            applicableTaxes.add(new TaxApplicationId(taxId));
        }
        boolean containsCannabis = entry.containsCannabis;
        Boolean medicationToggle = entry.isMedicalProduct;
        // A stored null is read back as false, so a null isMedicalProduct does not survive the
        // round trip.
        boolean isMedicalProduct = medicationToggle != null ? medicationToggle.booleanValue() : false;
        String localSku = entry.localSku;
        if (localSku == null) {
            localSku = null;
        }
        String netWeightUnit = entry.netWeightUnit;
        BigDecimal weightAmount = entry.netWeightValue;
        com.ionspin.kotlin.bignum.decimal.BigDecimal netWeightValue = weightAmount != null ? BigDecimalConverter.toBignum(weightAmount) : null;
        Number unitCount = entry.unitCount;
        CountValue unitId;
        if (unitCount != null) {
            int intValue2 = unitCount.intValue();
            unitId = new CountValue(intValue2);
        } else {
            unitId = null;
        }
        String slug = entry.slug;
        String slugText = slug != null ? slug : null;
        String manufacturer = entry.manufacturer;
        String manufacturerText = manufacturer != null ? manufacturer : null;
        Iterable tags = bundle.tags;
        int tagCount = CollectionsKt.collectionSizeOrDefault(tags, 10);
        ArrayList keywords = new ArrayList(tagCount);
        // Tag rows become keywords, note rows become vendor SKUs and link rows become UPCs,
        // mirroring the write side.
        for (TagRow item : (Iterable<TagRow>) tags) {
            keywords.add(new Keyword(
                    item.code,
                    item.name,
                    item.description,
                    item.sortOrder
            ));
        }
        Iterable notes = bundle.notes;
        int noteCount = CollectionsKt.collectionSizeOrDefault(notes, 10);
        ArrayList vendorSkus = new ArrayList(noteCount);
        for (NoteRow record : (Iterable<NoteRow>) notes) {
            vendorSkus.add(new VendorSku(
                    record.code,
                    record.name,
                    record.description,
                    record.sortOrder
            ));
        }
        Iterable links = bundle.links;
        int linkCount = CollectionsKt.collectionSizeOrDefault(links, 10);
        ArrayList upcs = new ArrayList(linkCount);
        for (LinkRow item2 : (Iterable<LinkRow>) links) {
            upcs.add(new Term(
                    item2.code,
                    item2.name,
                    item2.description,
                    item2.sortOrder
            ));
        }
        String thcContent = entry.thcContent;
        String thcText = thcContent != null ? thcContent : null;
        String cbdContent = entry.cbdContent;
        String cbdText = cbdContent != null ? cbdContent : null;
        String retailType = entry.retailType;
        String retailTypeText = retailType != null ? retailType : null;
        String equivalentTo = entry.equivalentTo;
        String equivalentToText = equivalentTo != null ? equivalentTo : null;
        String volume = entry.volume;
        String volumeText = volume != null ? volume : null;
        ComplianceInformation complianceInformation = new ComplianceInformation(
                thcText,
                cbdText,
                retailTypeText,
                equivalentToText,
                volumeText
        );
        String parentMapJson = entry.parentPackageIdsJson;
        Map parentPackageIds;
        // No stored value, or only whitespace, means no parent packages.
        if (parentMapJson == null || kotlin.text.StringsKt.isBlank(parentMapJson)) {
            parentPackageIds = kotlin.collections.MapsKt.emptyMap();
        } else {
            Object parseResult;
            // Everything from decoding to building the map is inside the try, so malformed JSON, a
            // null decode result or a row without a productId all end in the failure branch.
            try {
                Result.Companion resultCompanion = Result.Companion;
                Type elementType = new ListTypeToken().type;
                JsonCodec codec = (JsonCodec) clock.getValue();
                codec.getClass();
                Object parsed = codec.fromJson(parentMapJson, new TypeToken3(elementType));
                parsed.getClass();
                Iterable parsedRows = (List) parsed;
                int capacity = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(parsedRows, 10));
                // The capacity never goes below 16.
                Map destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (CacheItemRow row : (Iterable<CacheItemRow>) parsedRows) {
                    String productId = row.productId;
                    productId.getClass();
                    Pair pair = new Pair(new CatalogProductId(productId), new CacheValue(row.key, row.count, row.extra));
                    // If two rows share a productId, the later row's value wins, but the key keeps
                    // the position of its first occurrence in the LinkedHashMap.
                    destination.put(pair.getFirst(), pair.getSecond());
                }
                parseResult = destination;
            } catch (Throwable throwable) {
                Result.Companion resultCompanion = Result.Companion;
                parseResult = MessageFormatter.createFailure(throwable);
            }
            // An unparsable value yields an empty map.
            Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            parentPackageIds = (Map) (Result.isFailure_impl(parseResult) ? emptyMap : parseResult);
        }
        CatalogItemDetail detail = new CatalogItemDetail(
                uuid,
                catalogName,
                containsCannabis,
                imageUrl,
                basePrice,
                floorPrice,
                shelfPrice,
                applicableTaxes,
                isMedicalProduct,
                localSku,
                netWeightUnit,
                netWeightValue,
                unitId,
                slugText,
                manufacturerText,
                vendorSkus,
                keywords,
                upcs,
                complianceInformation,
                parentPackageIds
        );
        return detail;
    }

    public static final CustomerAccount4 toCustomerAccount(CartAndEntities cartAndEntities, CustomerRecord customerRecord) {
        cartAndEntities.getClass();
        customerRecord.getClass();
        String completeName = customerRecord.residency;
        GovernmentIdRecord governmentId = customerRecord.governmentId;
        CustomerPurchaseHistoryDetails purchaseStats = customerRecord.purchaseHistory;
        MedicalInfoRecord medical = customerRecord.medicalInfo;
        Uuid customerId = CommonUtils3.toKotlinUuid(customerRecord.id, Uuid.Companion, customerRecord.id.getMostSignificantBits());
        Number idNumber = customerRecord.identifierCode;
        CustomerIdentifier identifier;
        // When identifierCode is present, identifierValue must be non-null, or the getClass check
        // fails.
        if (idNumber != null) {
            int identifierCode = idNumber.intValue();
            String identifierValue = customerRecord.identifierValue;
            identifierValue.getClass();
            identifier = new CustomerIdentifier(identifierCode, identifierValue);
        } else {
            identifier = null;
        }
        String preferredText = customerRecord.preferredName;
        String lastText = customerRecord.lastName;
        Date birthDateValue = customerRecord.birthDate;
        LocalDate birthDate;
        if (birthDateValue != null) {
            java.time.LocalDate javaBirthDate = BitmapConverter.toLocalDate(birthDateValue);
            birthDate = new LocalDate(javaBirthDate);
        } else {
            birthDate = null;
        }
        String middleText = customerRecord.middleName;
        String firstText = customerRecord.firstName;
        MedicalInformation3 medicalInformation;
        // Medical information is built whenever hasMedicalInfo is set, even without a medical
        // record; in that case every field is null and there is no caregiver.
        if (customerRecord.hasMedicalInfo) {
            String cardNumber = medical != null ? medical.cardNumber : null;
            Date cardExpires = medical != null ? medical.cardExpiration : null;
            LocalDate cardExpirationDate = null;
            if (cardExpires != null) {
                java.time.LocalDate javaCardExpiration = BitmapConverter.toLocalDate(cardExpires);
                cardExpirationDate = new LocalDate(javaCardExpiration);
            }
            Date issueDate = medical != null ? medical.issueDate : null;
            LocalDate issuedOn = null;
            if (issueDate != null) {
                java.time.LocalDate javaIssueDate = BitmapConverter.toLocalDate(issueDate);
                issuedOn = new LocalDate(javaIssueDate);
            }
            String recommendationNumber = medical != null ? medical.recommendationNumber : null;
            Date expiryDate = medical != null ? medical.expiryDate : null;
            LocalDate expiresOn = null;
            if (expiryDate != null) {
                java.time.LocalDate javaExpiryDate = BitmapConverter.toLocalDate(expiryDate);
                expiresOn = new LocalDate(javaExpiryDate);
            }
            CareGiver careGiver = null;
            // The caregiver is built only when the medical record exists and hasCaregiver is true.
            // Its birth date is optional.
            if (medical != null ? medical.hasCaregiver : false) {
                String giverFirst = medical != null ? medical.caregiverFirstName : null;
                String giverLast = medical != null ? medical.caregiverLastName : null;
                String giverState = medical != null ? medical.caregiverState : null;
                Date giverBirth = medical != null ? medical.caregiverBirthDate : null;
                LocalDate giverBirthDate = null;
                if (giverBirth != null) {
                    java.time.LocalDate javaGiverBirth = BitmapConverter.toLocalDate(giverBirth);
                    giverBirthDate = new LocalDate(javaGiverBirth);
                }
                careGiver = new CareGiver(giverFirst, giverLast, giverState, giverBirthDate);
            }
            BigDecimal gramDecimal = medical != null ? medical.allowedGrams : null;
            com.ionspin.kotlin.bignum.decimal.BigDecimal currentGrams = null;
            if (gramDecimal != null) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal convertedGrams = BigDecimalConverter.toBignum(gramDecimal);
                convertedGrams.getClass();
                currentGrams = convertedGrams;
            }
            medicalInformation = new MedicalInformation3(
                    cardNumber,
                    cardExpirationDate,
                    issuedOn,
                    recommendationNumber,
                    expiresOn,
                    careGiver,
                    currentGrams
            );
        } else {
            medicalInformation = null;
        }
        CustomerAddressRecord secondaryAddressRecord;
        CustomerAddress secondaryAddress;
        // An address needs both its flag and its record; a set flag with a null record gives no
        // address.
        if (customerRecord.hasSecondaryAddress && (secondaryAddressRecord = customerRecord.secondaryAddress) != null) {
            secondaryAddress = toCustomerAddress(secondaryAddressRecord);
        } else {
            secondaryAddress = null;
        }
        CustomerAddressRecord primaryAddressRecord;
        CustomerAddress primaryAddress;
        if (customerRecord.hasPrimaryAddress && (primaryAddressRecord = customerRecord.primaryAddress) != null) {
            primaryAddress = toCustomerAddress(primaryAddressRecord);
        } else {
            primaryAddress = null;
        }
        UUID linkedAccountUuid = customerRecord.linkedAccountId;
        LinkedAccountId linkedAccountId = linkedAccountUuid != null
                ? new LinkedAccountId(Uuid.a.a(linkedAccountUuid.getMostSignificantBits(), linkedAccountUuid.getLeastSignificantBits()))
                : null;
        String governmentIdNumber;
        GovernmentId governmentIdInfo;
        // A government id needs the flag, the record and a non-null number. The expiration date is
        // optional.
        if (customerRecord.hasGovernmentId && governmentId != null && (governmentIdNumber = governmentId.number) != null) {
            Date expiration = governmentId.expirationDate;
            LocalDate expirationDate;
            if (expiration != null) {
                java.time.LocalDate javaExpiration = BitmapConverter.toLocalDate(expiration);
                expirationDate = new LocalDate(javaExpiration);
            } else {
                expirationDate = null;
            }
            governmentIdInfo = new GovernmentId(governmentIdNumber, expirationDate);
        } else {
            governmentIdInfo = null;
        }
        String notes = customerRecord.notes;
        int categoryCode = customerRecord.categoryCode;
        // Code 1 maps to Primary, 2 to Secondary and 3 to Tertiary; every other code, including 0,
        // also maps to Primary.
        CustomerCategory category = categoryCode != 1
                ? categoryCode != 2
                        ? categoryCode != 3 ? CustomerCategory.Primary.INSTANCE : CustomerCategory.Tertiary.INSTANCE
                        : CustomerCategory.Secondary.INSTANCE
                : CustomerCategory.Primary.INSTANCE;
        Residency residency;
        // Only "InState" and "OutOfState" are accepted; any other value, including null, goes to
        // Errors.fail, and no CustomerAccount4 is built.
        if (Intrinsics.areEqual(completeName, "InState")) {
            residency = Residency.InState.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(completeName, "OutOfState")) {
                Errors.fail(StringConcat.concat("Unhandled case: ", completeName));
                return null;
            }
            residency = Residency.OutOfState.INSTANCE;
        }
        boolean isActive = customerRecord.isActive;
        CustomerProfile profile = new CustomerProfile(customerId, firstText, middleText, birthDate, preferredText, lastText,
                primaryAddress, secondaryAddress, identifier, governmentIdInfo, linkedAccountId, medicalInformation, notes,
                category, residency, isActive);
        CustomerRecord cartCustomer = cartAndEntities.cart.customer;
        // The order count comes from the cart's customer, not from customerRecord, and is 0 when
        // the cart has no customer.
        int orderCount = cartCustomer != null ? cartCustomer.orderCount : 0;
        int earnedPoints = customerRecord.earnedPoints;
        int availablePoints = customerRecord.availablePoints;
        LoyaltyPoints loyaltyPoints = new LoyaltyPoints(earnedPoints, availablePoints);
        CreditRecord creditRecord = customerRecord.credit;
        StoreCredit storeCredit;
        if (creditRecord != null) {
            UUID creditUuid = creditRecord.id;
            // A credit record must carry an amount; only the whole record is optional.
            Uuid creditId = UuidConverter.toKotlinUuid(creditUuid, creditUuid.getMostSignificantBits());
            DollarValue creditAmount = new DollarValue(BigDecimalConverter.toBignum(creditRecord.amount));
            storeCredit = new StoreCredit(creditAmount, creditId);
        } else {
            storeCredit = null;
        }
        String referralSource = customerRecord.referralSource;
        String referralSourceText = referralSource != null ? referralSource : null;
        LoadResult purchaseLimits;
        // A missing purchaseStats does not skip the limits: it falls through to building them from
        // the rows. Only an explicit hasPurchaseLimits of false yields null.
        if (purchaseStats != null && !purchaseStats.hasPurchaseLimits) {
            purchaseLimits = null;
        } else if ((purchaseStats != null ? purchaseStats.purchaseLimitsError : null) != null) {
            PurchaseLimitsError error = PurchaseLimitsError.INSTANCE;
            purchaseLimits = new LoadFailure(error);
        } else {
            // Group the limit rows by category, then map each unit to its amount.
            Iterable limitRows = cartAndEntities.purchaseLimitRows;
            // Groups keep the order in which each category is first seen. Within a category, a
            // repeated unit keeps the amount from its last row.
            LinkedHashMap rowsByCategory = new LinkedHashMap();
            for (Object row : limitRows) {
                String rowCategory = ((PurchaseLimitRow) row).category;
                Object group = rowsByCategory.get(rowCategory);
                if (group == null) {
                    group = new ArrayList();
                    rowsByCategory.put(rowCategory, group);
                }
                ((List) group).add(row);
            }
            int groupCount = rowsByCategory.size();
            ArrayList limits = new ArrayList(groupCount);
            for (Map.Entry groupEntry : (Set<Map.Entry>) rowsByCategory.entrySet()) {
                Iterable groupRows = (Iterable) groupEntry.getValue();
                int capacity = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(groupRows, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap amountsByUnit = new LinkedHashMap(capacity);
                for (PurchaseLimitRow row : (Iterable<PurchaseLimitRow>) groupRows) {
                    String unit = row.unit;
                    BigDecimal amount = row.amount;
                    Pair pair = new Pair(unit, amount);
                    amountsByUnit.put(pair.getFirst(), pair.getSecond());
                }
                String key = (String) groupEntry.getKey();
                key.getClass();
                // The second map only converts each BigDecimal amount to a bignum; the keys and
                // their order are unchanged.
                int convertedCapacity = CollectionCapacity.mapCapacity(amountsByUnit.size());
                LinkedHashMap convertedAmounts = new LinkedHashMap(convertedCapacity);
                for (Map.Entry amountEntry : (Set<Map.Entry>) amountsByUnit.entrySet()) {
                    convertedAmounts.put(amountEntry.getKey(), BigDecimalConverter.toBignum((BigDecimal) amountEntry.getValue()));
                }
                limits.add(new PurchaseLimit(key, convertedAmounts));
            }
            purchaseLimits = new LoadSuccess(limits);
        }
        LoadResult allotment;
        // Same three-way rule as the limits: not requested gives null, a recorded error gives a
        // failure, otherwise the totals are built from the rows.
        if (purchaseStats != null && !purchaseStats.hasAllotment) {
            allotment = null;
        } else if ((purchaseStats != null ? purchaseStats.allotmentError : null) != null) {
            // Only these four error strings are mapped; any other string goes to Errors.fail and
            // the method builds no account.
            switch (purchaseStats.allotmentError) {
                case "MedicalIdIsEmpty":
                    {
                        AllotmentError.MedicalIdIsEmpty error = AllotmentError.MedicalIdIsEmpty.INSTANCE;
                        allotment = new LoadFailure(error);
                        break;
                    }
                case "CardIsInvalid":
                    {
                        AllotmentError.CardIsInvalid error = AllotmentError.CardIsInvalid.INSTANCE;
                        allotment = new LoadFailure(error);
                        break;
                    }
                case "NetworkError":
                    {
                        AllotmentError.NetworkError error = AllotmentError.NetworkError.INSTANCE;
                        allotment = new LoadFailure(error);
                        break;
                    }
                case "PatientNotFound":
                    {
                        AllotmentError.PatientNotFound error = AllotmentError.PatientNotFound.INSTANCE;
                        allotment = new LoadFailure(error);
                        break;
                    }
                default:
                    Errors.fail(StringConcat.concat("Unhandled case: ", purchaseStats.allotmentError));
                    return null;
            }
        } else {
            Iterable totalRows = cartAndEntities.allotmentTotals;
            int totalCount = CollectionsKt.collectionSizeOrDefault(totalRows, 10);
            ArrayList totals = new ArrayList(totalCount);
            // Every allotment row must have a category, an amount and a unit; the getClass checks
            // fail on a null field. The same holds for the remaining and purchased rows.
            for (AllotmentTotalRow row : (Iterable<AllotmentTotalRow>) totalRows) {
                String rowCategory = row.category;
                rowCategory.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBignum(row.amount);
                amount.getClass();
                String unit = row.unit;
                unit.getClass();
                totals.add(new AllotmentAmount(unit, amount, rowCategory));
            }
            Iterable remainingRows = cartAndEntities.allotmentRemaining;
            int remainingCount = CollectionsKt.collectionSizeOrDefault(remainingRows, 10);
            ArrayList remaining = new ArrayList(remainingCount);
            for (AllotmentRemainingRow row : (Iterable<AllotmentRemainingRow>) remainingRows) {
                String rowCategory = row.category;
                rowCategory.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBignum(row.amount);
                amount.getClass();
                String unit = row.unit;
                unit.getClass();
                remaining.add(new AllotmentAmount(unit, amount, rowCategory));
            }
            Iterable purchasedRows = cartAndEntities.allotmentPurchased;
            int purchasedCount = CollectionsKt.collectionSizeOrDefault(purchasedRows, 10);
            ArrayList purchased = new ArrayList(purchasedCount);
            for (AllotmentPurchasedRow row : (Iterable<AllotmentPurchasedRow>) purchasedRows) {
                String rowCategory = row.category;
                rowCategory.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = BigDecimalConverter.toBignum(row.amount);
                amount.getClass();
                String unit = row.unit;
                unit.getClass();
                purchased.add(new AllotmentAmount(unit, amount, rowCategory));
            }
            String allotmentSource;
            // A missing purchaseStats or allotmentSource gives the source "Default".
            if (purchaseStats == null || (allotmentSource = purchaseStats.allotmentSource) == null) {
                allotmentSource = "Default";
            }
            Allotment allotmentValue = new Allotment(totals, remaining, purchased, allotmentSource);
            allotment = new LoadSuccess(allotmentValue);
        }
        // The results are rebuilt rather than passed on. A limits failure is always replaced by
        // the PurchaseLimitsError singleton, and null stays null.
        LoadResult purchaseLimitsResult;
        if (purchaseLimits instanceof LoadFailure) {
            PurchaseLimitsError error = PurchaseLimitsError.INSTANCE;
            purchaseLimitsResult = new LoadFailure(error);
        } else if (purchaseLimits instanceof LoadSuccess) {
            Object value = ((LoadSuccess) purchaseLimits).value;
            purchaseLimitsResult = new LoadSuccess(value);
        } else {
            // A LoadResult that is neither LoadFailure nor LoadSuccess reaches
            // WhenBranches.unreachable.
            if (purchaseLimits != null) {
                WhenBranches.unreachable();
                return null;
            }
            purchaseLimitsResult = null;
        }
        LoadResult allotmentResult;
        // Unlike the limits, an allotment failure keeps its original error object.
        if (allotment instanceof LoadFailure) {
            Object error = ((LoadFailure) allotment).error;
            allotmentResult = new LoadFailure(error);
        } else if (allotment instanceof LoadSuccess) {
            Object value = ((LoadSuccess) allotment).value;
            allotmentResult = new LoadSuccess(value);
        } else {
            if (allotment != null) {
                WhenBranches.unreachable();
                return null;
            }
            allotmentResult = null;
        }
        PurchaseRestrictions restrictions = new PurchaseRestrictions(purchaseLimitsResult, allotmentResult);
        return new CustomerAccount4(profile, storeCredit, loyaltyPoints, orderCount, referralSourceText, restrictions);
    }
}
