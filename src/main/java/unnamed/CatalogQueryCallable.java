/*
 * Runs one of four SQL statements, picked by the kind byte given at construction, against the
 * session passed to invoke, always filtering on the stored catalog id. Kind 0 reads products and
 * builds a snapshot of the first row with its manufacturer and vendor list. Kind 1 deletes
 * products, kind 2 deletes manufacturers, and every other value deletes vendors. Each branch binds
 * the id the same way, steps the statement and closes it in a finally block, and any throwable,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import com.dorlelia.pos.persistence.room.caching.products.ProductsDaoImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CatalogQueryCallable implements Function1 {
    /**
     * 0 selects, 1 and 2 each pick a delete, and any other value falls to the vendors delete in
     * the default branch.
     */
    public final byte queryKind;
    public final ProductsDaoImpl catalogDao;
    public final UUID catalogId;

    public CatalogQueryCallable(ProductsDaoImpl catalogDao, UUID catalogId, byte kind) {
        this.queryKind = kind;
        this.catalogDao = catalogDao;
        this.catalogId = catalogId;
    }

    @Override
    public final Object invoke(Object tran) {
        try {
            switch (this.queryKind) {
                case 0:
                    DeviceSession tranSell = (DeviceSession) tran;
                    // getClass() acts as a null check: a null session throws NullPointerException
                    // before any statement is opened.
                    tranSell.getClass();
                    Cursor2 db = tranSell.openChannel("Select * FROM products WHERE catalogId = ?");

                    try {
                        // The getClass() on the converter is only a null check; the conversion
                        // itself goes through the static TypeConverters call.
                        this.catalogDao.uuidConverter.getClass();
                        String uuid = TypeConverters.uuidToStringOrNew(this.catalogId);
                        // When the converter returns null, the parameter is bound as SQL NULL;
                        // since catalogId = NULL is never true, the query then finds no rows.
                        if (uuid == null) {
                            db.bindNull(1);
                        } else {
                            db.bindText(1, uuid);
                        }

                        // Column positions are resolved once by name before stepping, so each row
                        // below is read by position.
                        int catalogIdIndex = CursorUtil.getColumnIndexOrThrow(db, "catalogId");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(db, "name");
                        int searchTermIndex = CursorUtil.getColumnIndexOrThrow(db, "searchTerm");
                        int canonicalClassificationIndex = CursorUtil.getColumnIndexOrThrow(db, "canonicalClassification");
                        int specificationsStringIndex = CursorUtil.getColumnIndexOrThrow(db, "specificationsString");
                        int availabilityStringIndex = CursorUtil.getColumnIndexOrThrow(db, "productAvailabilityString");
                        int possibleProductPackageIDsIndex = CursorUtil.getColumnIndexOrThrow(db, "possibleProductPackageIDs");
                        int isProductInStockIndex = CursorUtil.getColumnIndexOrThrow(db, "isProductInStock");
                        int licenseTypeIndex = CursorUtil.getColumnIndexOrThrow(db, "productLicenseType");
                        int manufacturerIdIndex = CursorUtil.getColumnIndexOrThrow(db, "manufacturerId");
                        int upcsIndex = CursorUtil.getColumnIndexOrThrow(db, "upcs");
                        int vendorIdsIndex = CursorUtil.getColumnIndexOrThrow(db, "vendorIds");
                        int productObjectTypeIndex = CursorUtil.getColumnIndexOrThrow(db, "productObjectType");
                        int jsonIndex = CursorUtil.getColumnIndexOrThrow(db, "json");
                        int createdDuringPreviousUpdateIndex = CursorUtil.getColumnIndexOrThrow(db, "createdDuringPreviousUpdate");
                        int strainIndex = CursorUtil.getColumnIndexOrThrow(db, "strain");
                        int strainTypeIndex = CursorUtil.getColumnIndexOrThrow(db, "strainType");
                        int strainKeyIndex = CursorUtil.getColumnIndexOrThrow(db, "strainKey");
                        int strainTypeKeyIndex = CursorUtil.getColumnIndexOrThrow(db, "strainTypeKey");
                        int minimumTHCPercentageIndex = CursorUtil.getColumnIndexOrThrow(db, "minimumTHCPercentage");
                        int maximumTHCPercentageIndex = CursorUtil.getColumnIndexOrThrow(db, "maximumTHCPercentage");
                        int minimumCBDPercentageIndex = CursorUtil.getColumnIndexOrThrow(db, "minimumCBDPercentage");
                        int maximumCBDPercentageIndex = CursorUtil.getColumnIndexOrThrow(db, "maximumCBDPercentage");
                        int netWeightIndex = CursorUtil.getColumnIndexOrThrow(db, "netWeight");
                        int regularPriceIndex = CursorUtil.getColumnIndexOrThrow(db, "regularPrice");
                        int possibleProductParentPackageIDsIndex = CursorUtil.getColumnIndexOrThrow(db, "possibleProductParentPackageIDs");
                        int minimumTotalTHCPercentageIndex = CursorUtil.getColumnIndexOrThrow(db, "minimumTotalTHCPercentage");
                        int maximumTotalTHCPercentageIndex = CursorUtil.getColumnIndexOrThrow(db, "maximumTotalTHCPercentage");
                        // Both maps are keyed by the row's catalogId text and filled in two steps:
                        // keys come from this first pass, values from the fill calls after it.
                        CartIdMap manufacturersMap = new CartIdMap();
                        CartIdMap vendorsMap = new CartIdMap();

                        while (db.step()) {
                            String key = db.getText(catalogIdIndex);
                            // Every key gets a null placeholder; a repeated key just writes null
                            // again.
                            manufacturersMap.put(key, null);
                            key = db.getText(catalogIdIndex);
                            // The containsKey check keeps an existing list instead of replacing it
                            // when several rows share a key.
                            if (!vendorsMap.containsKey(key)) {
                                vendorsMap.put(key, new ArrayList());
                            }
                        }

                        // Rewinds the statement so the rows can be stepped again after the maps
                        // are filled; without it, the next step would continue past the rows
                        // already consumed.
                        db.reset();
                        this.catalogDao.fillManufacturers(tranSell, manufacturersMap);
                        this.catalogDao.fillVendors(tranSell, vendorsMap);

                        // Only the first row becomes a result. With three matching products, the
                        // other two are read in the first pass but never returned, and no rows at
                        // all yields the null below.
                        if (db.step()) {
                            String catalogIdString;
                            // A NULL catalogId column reaches the parser as a Java null.
                            if (!db.isNull(catalogIdIndex)) {
                                catalogIdString = db.getText(catalogIdIndex);
                            } else {
                                catalogIdString = null;
                            }

                            this.catalogDao.uuidConverter.getClass();
                            UUID productCatalogId = TypeConverters.parseUuidOrNil(catalogIdString);
                            String name = db.getText(nameIndex);
                            String searchTerm = db.getText(searchTermIndex);
                            String canonicalClassification = db.getText(canonicalClassificationIndex);
                            String specificationsString = db.getText(specificationsStringIndex);
                            String productAvailabilityString = db.getText(availabilityStringIndex);
                            String possibleProductPackageIDs = db.getText(possibleProductPackageIDsIndex);
                            // Integer columns are read as long and narrowed to int, keeping only
                            // the low 32 bits.
                            int isProductInStock = (int) db.getLong(isProductInStockIndex);
                            String productLicenseType = db.getText(licenseTypeIndex);
                            int manufacturerId = (int) db.getLong(manufacturerIdIndex);
                            String upcs = db.getText(upcsIndex);
                            String vendorIds = db.getText(vendorIdsIndex);
                            String productObjectType = db.getText(productObjectTypeIndex);
                            String json = db.getText(jsonIndex);
                            boolean createdDuringPreviousUpdate;
                            // Any non-zero stored value counts as true, so 2 gives true just as 1
                            // does.
                            if ((int) db.getLong(createdDuringPreviousUpdateIndex) != 0) {
                                createdDuringPreviousUpdate = true;
                            } else {
                                createdDuringPreviousUpdate = false;
                            }

                            // Nullable columns are checked with isNull first so that a SQL NULL
                            // becomes a Java null; the text columns read above without this check
                            // come straight from getText.
                            String strain;
                            if (!db.isNull(strainIndex)) {
                                strain = db.getText(strainIndex);
                            } else {
                                strain = null;
                            }

                            String strainType;
                            if (!db.isNull(strainTypeIndex)) {
                                strainType = db.getText(strainTypeIndex);
                            } else {
                                strainType = null;
                            }

                            String strainKey;
                            if (!db.isNull(strainKeyIndex)) {
                                strainKey = db.getText(strainKeyIndex);
                            } else {
                                strainKey = null;
                            }

                            String strainTypeKey;
                            if (!db.isNull(strainTypeKeyIndex)) {
                                strainTypeKey = db.getText(strainTypeKeyIndex);
                            } else {
                                strainTypeKey = null;
                            }

                            // Numeric nullable columns are boxed as Double so that NULL stays
                            // distinct from 0.0.
                            Double minimumTHCPercentage;
                            if (!db.isNull(minimumTHCPercentageIndex)) {
                                minimumTHCPercentage = db.getDouble(minimumTHCPercentageIndex);
                            } else {
                                minimumTHCPercentage = null;
                            }

                            Double maximumTHCPercentage;
                            if (!db.isNull(maximumTHCPercentageIndex)) {
                                maximumTHCPercentage = db.getDouble(maximumTHCPercentageIndex);
                            } else {
                                maximumTHCPercentage = null;
                            }

                            Double minimumCBDPercentage;
                            if (!db.isNull(minimumCBDPercentageIndex)) {
                                minimumCBDPercentage = db.getDouble(minimumCBDPercentageIndex);
                            } else {
                                minimumCBDPercentage = null;
                            }

                            Double maximumCBDPercentage;
                            if (!db.isNull(maximumCBDPercentageIndex)) {
                                maximumCBDPercentage = db.getDouble(maximumCBDPercentageIndex);
                            } else {
                                maximumCBDPercentage = null;
                            }

                            Double netWeight;
                            if (!db.isNull(netWeightIndex)) {
                                netWeight = db.getDouble(netWeightIndex);
                            } else {
                                netWeight = null;
                            }

                            Double regularPrice;
                            if (!db.isNull(regularPriceIndex)) {
                                regularPrice = db.getDouble(regularPriceIndex);
                            } else {
                                regularPrice = null;
                            }

                            String possibleProductParentPackageIDs = db.getText(possibleProductParentPackageIDsIndex);
                            Double minimumTotalTHCPercentage;
                            if (!db.isNull(minimumTotalTHCPercentageIndex)) {
                                minimumTotalTHCPercentage = db.getDouble(minimumTotalTHCPercentageIndex);
                            } else {
                                minimumTotalTHCPercentage = null;
                            }

                            Double maximumTotalTHCPercentage;
                            if (!db.isNull(maximumTotalTHCPercentageIndex)) {
                                maximumTotalTHCPercentage = db.getDouble(maximumTotalTHCPercentageIndex);
                            } else {
                                maximumTotalTHCPercentage = null;
                            }

                            // Arguments follow the same order as the column lookups above, so
                            // adding a column means changing both the lookup list and this call.
                            ProductEntity product = new ProductEntity(
                                    productCatalogId, name,
                                    searchTerm, canonicalClassification,
                                    specificationsString, productAvailabilityString,
                                    possibleProductPackageIDs, isProductInStock,
                                    productLicenseType, manufacturerId,
                                    upcs, vendorIds,
                                    productObjectType, json,
                                    createdDuringPreviousUpdate, strain,
                                    strainType, strainKey,
                                    strainTypeKey, minimumTHCPercentage,
                                    maximumTHCPercentage, minimumCBDPercentage,
                                    maximumCBDPercentage, netWeight,
                                    regularPrice, possibleProductParentPackageIDs,
                                    minimumTotalTHCPercentage, maximumTotalTHCPercentage
                            );
                            // The lookup uses the same catalogId text that served as the key in
                            // the first pass; a key the fill call left at its null placeholder
                            // ends in the exception below.
                            ManufacturerEntity manufacturer = (ManufacturerEntity) manufacturersMap.get(db.getText(catalogIdIndex));
                            if (manufacturer == null) {
                                throw new IllegalStateException("Relationship item 'manufacturer' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'catalogId' and entityColumn named 'catalogId'.");
                            } else {
                                String key = db.getText(catalogIdIndex);
                                // Kotlin's getValue throws NoSuchElementException for an absent
                                // key; the lookup relies on the first pass having added every
                                // row's key.
                                Object vendors = kotlin.collections.MapsKt.getValue(vendorsMap,key);
                                // Null check on the vendor list before it is handed to the
                                // snapshot.
                                vendors.getClass();
                                ProductSnapshot productSnapshot = new ProductSnapshot(
                                        product,
                                        manufacturer,
                                        (List) vendors
                                );
                                return productSnapshot;
                            }
                        }

                        return null;
                    } finally {
                        // Runs on every exit, including the return of a snapshot or null and any
                        // thrown exception.
                        db.close();
                    }

                case 1:
                    DeviceSession productsTran = (DeviceSession)tran;
                    productsTran.getClass();
                    // Same binding as the select branch, so a null converted id deletes nothing.
                    Cursor2 productsDb = productsTran.openChannel("DELETE FROM products WHERE catalogId = ?");

                    try {
                        this.catalogDao.uuidConverter.getClass();
                        String uuid = TypeConverters.uuidToStringOrNew(this.catalogId);
                        if (uuid == null) {
                            productsDb.bindNull(1);
                        } else {
                            productsDb.bindText(1, uuid);
                        }

                        // A single step executes the delete; no result rows are read.
                        productsDb.step();
                    } finally {
                        productsDb.close();
                    }

                    // Delete branches return Unit, so callers get no row count.
                    return Unit.INSTANCE;

                case 2:
                    DeviceSession manufacturersTran = (DeviceSession)tran;
                    manufacturersTran.getClass();
                    Cursor2 manufacturersDb = manufacturersTran.openChannel("DELETE FROM manufacturers WHERE catalogId = ?");

                    try {
                        this.catalogDao.uuidConverter.getClass();
                        String uuid = TypeConverters.uuidToStringOrNew(this.catalogId);
                        if (uuid == null) {
                            manufacturersDb.bindNull(1);
                        } else {
                            manufacturersDb.bindText(1, uuid);
                        }

                        manufacturersDb.step();
                    } finally {
                        manufacturersDb.close();
                    }

                    return Unit.INSTANCE;

                // Reached for every kind other than 0, 1 and 2.
                default:
                    DeviceSession vendorsTran = (DeviceSession)tran;
                    vendorsTran.getClass();
                    Cursor2 vendorsDb = vendorsTran.openChannel("DELETE FROM vendors WHERE catalogId = ?");

                    try {
                        this.catalogDao.uuidConverter.getClass();
                        String uuid = TypeConverters.uuidToStringOrNew(this.catalogId);
                        if (uuid == null) {
                            vendorsDb.bindNull(1);
                        } else {
                            vendorsDb.bindText(1, uuid);
                        }

                        vendorsDb.step();
                    } finally {
                        vendorsDb.close();
                    }

                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies Java's rule that the path
            // must end; the original throwable, not a wrapper, reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so checked throwables pass through
        // without being declared.
        throw (T) thrown;
    }
}
