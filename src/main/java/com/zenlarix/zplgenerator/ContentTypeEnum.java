/*
 * Enum of content kinds, one constant per piece of data. getEntries exposes them as a Kotlin
 * EnumEntries list in declaration order.
 */
package com.zenlarix.zplgenerator;

import java.io.Serializable;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Java enums are already Serializable and serialize by constant name. Renaming a constant
 * therefore breaks stored values, while reordering changes ordinal() and entry positions but not
 * serialized data.
 */
public enum ContentTypeEnum implements Serializable {
    PRODUCT_NAME,
    PACKAGE_ID,
    NET_WEIGHT_BOTH_UNITS,
    NET_WEIGHT_SINGLE_UNIT,
    COMPANY_NAME,
    STRAIN,
    USAGE,
    SUPPLIER_LICENSE,
    SUPPLIER_NAME,
    EXPIRY_DATE,
    BATCH_NUMBER,
    EXACT_POTENCY,
    POTENCY,
    THC_CONTENT,
    LOCATION_NAME,
    RETAILER_LICENSE,
    SOLD_ON_DATE,
    PATIENT_MED_NUMBER,
    TEST_FACILITY_NAME,
    TEST_BATCH_NUMBER,
    TEST_DATE,
    INGREDIENTS,
    WARNING,
    HARVEST_DATE,
    CAREGIVER_NAME,
    CAREGIVER_ID,
    TERPENES,
    LOCATION_ADDRESS,
    LOCATION_PHONE_NUMBER,
    BARCODE,
    PRODUCTION_DATE,
    PACKAGED_DATE,
    SERVING_SIZE,
    EXTRACTION_METHOD,
    LABEL_BREAK,
    WEBSITE,
    EMPTY,
    ACTIVATION,
    THC_PERCENT,
    THC_MILLIGRAMS,
    CBD_PERCENT,
    CBD_MILLIGRAMS,
    THCA_PERCENT,
    THCA_MILLIGRAMS,
    CBDA_PERCENT,
    CBDA_MILLIGRAMS,
    CBN_PERCENT,
    CBN_MILLIGRAMS,
    VOLUME,
    PHYSICIAN_NAME,
    NET_WEIGHT_BOTH_UNITS_OUNCE_FIRST,
    PACKAGE_URL,
    TOTAL_THC,
    PRODUCT_TYPE,
    CUSTOMER_NAME,
    THCV_PERCENT,
    THCV_MILLIGRAMS,
    CBDV_PERCENT,
    CBDV_MILLIGRAMS,
    D8THC_PERCENT,
    D8THC_MILLIGRAMS,
    NUMBER_OF_SERVINGS,
    THC_PER_SERVING,
    CBD_PER_SERVING,
    THCA_PER_SERVING,
    CBDA_PER_SERVING,
    CBN_PER_SERVING,
    THCV_PER_SERVING,
    CBDV_PER_SERVING,
    D8THC_PER_SERVING,
    CBG_MILLIGRAMS,
    CBG_PERCENT,
    CBGA_MILLIGRAMS,
    CBGA_PERCENT,
    CBGV_MILLIGRAMS,
    CBGV_PERCENT,
    CBG_PER_SERVING,
    CBGA_PER_SERVING,
    CBGV_PER_SERVING,
    PACKAGING_APPROVAL_NUMBER,
    TOTAL_THC_MG,
    USE_BY_DATE,
    CATALOG_SKU,
    PRODUCT_PRICE,
    CUSTOMER_DOB,
    CAREGIVER_DOB,
    DOSAGE,
    COMPOSITION,
    MANUFACTURER_DETAILS,
    /**
     * Adding new constants after the last one keeps the ordinals and entry positions of existing
     * constants unchanged.
     */
    TARGET_POTENCY;

    /**
     * Built once during class initialisation from values(), so every getEntries call returns the
     * same list object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
