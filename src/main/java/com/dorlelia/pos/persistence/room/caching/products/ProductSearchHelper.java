/*
 * Turns a product search request into the text of an SQL WHERE clause over the products table.
 * buildWhereClause builds one optional fragment per filter, drops the fragments that are null, and
 * joins the rest with AND. The search mode decides which column the typed text or scanned package
 * number is matched against. User-supplied text passes through sanitize, which removes invisible
 * characters and turns the text into a quoted SQL literal, while range bounds go in as plain
 * decimal text. The license clause is always present, so the result is never empty.
 */
package com.dorlelia.pos.persistence.room.caching.products;

import android.database.DatabaseUtils;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.dorlelia.pos.constants.enums.ProductLicenseType;
import com.dorlelia.pos.models.productlibrary.ProductPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.uuid.Uuid;

import net.elrozo.domain.common.productsearch.ProductSearchOption;

import org.apache.log4j.Logger;

import unnamed.ArrayConverter;
import unnamed.CatalogIdFormatter;
import unnamed.ClauseFormatter;
import unnamed.CommonUtils2;
import unnamed.ConcatHelper;
import unnamed.DecimalRange;
import unnamed.Gs1ProductCode;
import unnamed.KeyNormalizer;
import unnamed.MessageFormatter;
import unnamed.PackageNameOption;
import unnamed.ProductSearchFilterOptions2;
import unnamed.ProductSearchOptions;
import unnamed.ProductUuidKey;
import unnamed.MetrcPackageOption;
import unnamed.StringBuilderHelper;
import kotlin.text.StringsKt;
import unnamed.Unreachable;

public abstract class ProductSearchHelper {
    /**
     * Used here only to log scanned RetailID values at debug level.
     */
    public static final Logger logger = Logger.getLogger("ProductSearchHelperLogger");

    // Builds the SQL WHERE clause for a product search from the search mode and the filter options.
    public static final String buildWhereClause(ProductSearchOptions options) {
        // Every clause below is either a condition string or null, and null means that filter is
        // off.
        ProductSearchFilterOptions2 filters = options.filterOptions;
        ProductSearchOption searchMode = options.packageSearchData;
        Collection identifierFilters = filters.identifierFilters;
        List catalogKeys = filters.catalogKeys;
        int classification = filters.classification;
        String classificationClause;
        // A value of 0 means no classification filter. Otherwise the number is wrapped in
        // semicolons, so a value of 5 matches a ';5;' run in the stored text but not ';15;'.
        if (classification == 0) {
            classificationClause = null;
        } else {
            classificationClause = ConcatHelper.surroundInt(classification, "canonicalClassification LIKE '%;", ";%'");
        }
        // When inStockOnly is false there is no clause, so both in-stock and out-of-stock products
        // are returned.
        String inStockClause = filters.inStockOnly ? "isProductInStock = 1" : null;
        String searchClause;
        // The search mode picks the column. Free text is matched against searchTerm, a package
        // name or GS1 package number against possibleProductPackageIDs, and a RetailID tag against
        // possibleProductParentPackageIDs. Each is a substring LIKE match.
        if (searchMode.equals(ProductSearchOption.NoneOption.INSTANCE)) {
            // The % wildcards are added before sanitize, so they end up inside the quoted literal.
            // For example, the input o'g becomes searchTerm LIKE '%o''g%'.
            searchClause = ConcatHelper.surround("searchTerm LIKE ", sanitize("%" + options.searchString + "%"), " ");
        } else if (searchMode instanceof PackageNameOption) {
            searchClause = ConcatHelper.surround("possibleProductPackageIDs LIKE ",
                    sanitize("%" + ProductPackage.Companion.formatPackageNumber(((PackageNameOption) searchMode).packageName) + "%"), " ");
        } else if (searchMode instanceof Gs1ProductCode) {
            String packageNumber = ((Gs1ProductCode) searchMode).packageName;
            // A blank GS1 package number adds no search clause. The scan's UPC is still matched
            // through the identifier clause further down.
            searchClause = !StringsKt.isBlank(packageNumber)
                    ? ConcatHelper.surround("possibleProductPackageIDs LIKE ",
                    sanitize("%" + ProductPackage.Companion.formatPackageNumber(packageNumber) + "%"), " ") : null;
        } else {
            // A search mode outside these four goes to Unreachable.noWhenBranchMatched, and
            // buildWhereClause returns null if that call returns.
            if (!(searchMode instanceof MetrcPackageOption)) {
                Unreachable.noWhenBranchMatched();
                return null;
            }
            MetrcPackageOption retailId = (MetrcPackageOption) searchMode;
            String tag = retailId.itemId;
            int index = retailId.position;
            String barcode = retailId.label;
            // The tag, index and barcode are all logged, but only the tag is used in the query.
            String message = MessageFormatter.builderOfWithInt("RetailID scanned: tag:", tag, " index:", index, " barcode:")
                    .append(barcode).toString();
            logger.debug(message);
            searchClause = "possibleProductParentPackageIDs LIKE "
                    .concat(sanitize("%" + ProductPackage.Companion.formatPackageNumber(tag) + "%"));
        }
        // licenseType is inserted as a quoted literal. Rows licensed for Both match whatever
        // license type is requested.
        String licenseClause = "( productLicenseType = " + sanitize(filters.licenseType.toString()) + " OR productLicenseType = '"
                + ProductLicenseType.Both + "' )";
        String catalogClause;
        // An empty key list adds no restriction. Each ProductUuidKey is rendered by
        // CatalogIdFormatter and the conditions are ORed, so a product that matches any one key
        // passes.
        if (!catalogKeys.isEmpty()) {
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(catalogKeys, 10));
            for (ProductUuidKey key : (List<ProductUuidKey>) catalogKeys) {
                Uuid uuid = key.uuid;
                keys.add(key);
            }
            catalogClause = ConcatHelper.surround("(", CollectionsKt.joinToString(keys, " OR ", "", "", -1, "...", CatalogIdFormatter.INSTANCE), ")");
        } else {
            catalogClause = null;
        }
        // Category, identifier and attribute filters are each ORed inside their own parentheses.
        // One match inside a group is enough, while the groups are ANDed with every other clause.
        String categoryClause = !filters.categoryFilters.isEmpty()
                ? ConcatHelper.surround("(", CollectionsKt.joinToString(filters.categoryFilters, " OR ", "", "", -1, "...", new ClauseFormatter((byte) 19)), ")") : null;
        String identifierClause;
        // An identifier clause is built when identifier filters exist or the mode is a GS1 scan.
        // For a GS1 scan with no filters, the clause holds only the UPC condition.
        if (identifierFilters.isEmpty() && !(searchMode instanceof Gs1ProductCode)) {
            identifierClause = null;
        } else {
            List scannedIdentifiers;
            // Only a GS1 scan contributes an identifier; the other three modes add an empty list.
            if (searchMode instanceof Gs1ProductCode) {
                scannedIdentifiers = CollectionsKt.listOf(((Gs1ProductCode) searchMode).upc);
            } else if (searchMode.equals(ProductSearchOption.NoneOption.INSTANCE)) {
                scannedIdentifiers = EmptyList.INSTANCE;
            } else if (searchMode instanceof PackageNameOption) {
                scannedIdentifiers = EmptyList.INSTANCE;
            } else {
                if (!(searchMode instanceof MetrcPackageOption)) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                scannedIdentifiers = EmptyList.INSTANCE;
            }
            identifierClause = ConcatHelper.surround("(",
                    CollectionsKt.joinToString(CollectionsKt.plus(identifierFilters, scannedIdentifiers), " OR ", "", "", -1, "...", new ClauseFormatter((byte) 20)),
                    ")");
        }
        String attributeClause = !filters.attributeFilters.isEmpty()
                ? ConcatHelper.surround("(", CollectionsKt.joinToString(filters.attributeFilters, " OR ", "", "", -1, "...", new ClauseFormatter((byte) 21)), ")") : null;
        // Strain keys, package strain keys and additional keys all go through the same steps. A
        // null collection counts as empty, each key is normalized, keys that normalize to null are
        // dropped, and duplicates are removed. If no key is left, the filter adds no clause.
        Iterable strainKeys = filters.strainKeys;
        Iterable strainKeyValues = strainKeys == null ? EmptyList.INSTANCE : strainKeys;
        ArrayList normalizedStrainKeys = new ArrayList<>();
        for (String key : (Iterable<String>) strainKeyValues) {
            String normalized = KeyNormalizer.normalize(key);
            if (normalized != null) {
                normalizedStrainKeys.add(normalized);
            }
        }
        Collection distinctStrainKeys = CollectionsKt.distinct(normalizedStrainKeys);
        // A product passes when its own strainKey is one of the remaining keys.
        String strainClause = !distinctStrainKeys.isEmpty()
                ? ConcatHelper.surround("(products.strainKey IN (",
                CollectionsKt.joinToString(distinctStrainKeys, ", ", "", "", -1, "...", new ClauseFormatter((byte) 22)), "))") : null;
        Iterable packageStrainKeys = filters.packageStrainKeys;
        Iterable packageStrainKeyValues = packageStrainKeys == null ? EmptyList.INSTANCE : packageStrainKeys;
        ArrayList normalizedPackageStrainKeys = new ArrayList<>();
        for (String key : (Iterable<String>) packageStrainKeyValues) {
            String normalized = KeyNormalizer.normalize(key);
            if (normalized != null) {
                normalizedPackageStrainKeys.add(normalized);
            }
        }
        Collection distinctPackageStrainKeys = CollectionsKt.distinct(normalizedPackageStrainKeys);
        // Matching goes through the packageStrains table. A product passes when at least one row
        // with its catalogId has one of the keys, so packages of other strains under the same
        // product do not exclude it.
        String packageStrainClause = !distinctPackageStrainKeys.isEmpty()
                ? ConcatHelper.surround("(EXISTS (SELECT 1 FROM packageStrains ps WHERE ps.catalogId = products.catalogId AND ps.strainKey IN (",
                CollectionsKt.joinToString(distinctPackageStrainKeys, ", ", "", "", -1, "...", new ClauseFormatter((byte) 23)), ")))") : null;
        Iterable additionalKeys = filters.additionalKeys;
        Iterable additionalKeyValues = additionalKeys == null ? EmptyList.INSTANCE : additionalKeys;
        ArrayList normalizedAdditionalKeys = new ArrayList<>();
        for (String key : (Iterable<String>) additionalKeyValues) {
            String normalized = KeyNormalizer.normalize(key);
            if (normalized != null) {
                normalizedAdditionalKeys.add(normalized);
            }
        }
        Collection distinctAdditionalKeys = CollectionsKt.distinct(normalizedAdditionalKeys);
        // Additional keys are ORed, so any one match is enough.
        String additionalKeyClause = !distinctAdditionalKeys.isEmpty()
                ? ConcatHelper.surround("(", CollectionsKt.joinToString(distinctAdditionalKeys, " OR ", "", "", -1, "...", new ClauseFormatter((byte) 24)), ")")
                : null;
        // Range bounds come from toStringExpanded, which writes plain digits with no exponent, and
        // they go into the SQL unquoted. BETWEEN includes both ends of the range.
        DecimalRange netWeightRange = filters.netWeightRange;
        String netWeightClause;
        if (netWeightRange != null) {
            BigDecimal max = netWeightRange.max;
            BigDecimal min = netWeightRange.min;
            min.toStringExpanded();
            max.toStringExpanded();
            // A range starting at zero also matches products without a value.
            if (min.compareTo(BigDecimal.Companion.getZERO()) == 0) {
                // For example, min 0 and max 3.5 give (netWeight BETWEEN 0 AND 3.5 OR netWeight IS
                // NULL). A min of 1 gives the same clause without the NULL part.
                netWeightClause = MessageFormatter.concat("(netWeight BETWEEN ", min.toStringExpanded(), " AND ", max.toStringExpanded(), " OR netWeight IS NULL)");
            } else {
                netWeightClause = MessageFormatter.concat("(netWeight BETWEEN ", min.toStringExpanded(), " AND ", max.toStringExpanded(), ")");
            }
        } else {
            netWeightClause = null;
        }
        DecimalRange priceRange = filters.priceRange;
        String priceClause;
        if (priceRange != null) {
            BigDecimal max = priceRange.max;
            BigDecimal min = priceRange.min;
            // Price follows the same zero rule as net weight: a zero minimum also lets products
            // with no price through.
            priceClause = min.compareTo(BigDecimal.Companion.getZERO()) == 0
                    ? MessageFormatter.concat("(regularPrice BETWEEN ", min.toStringExpanded(), " AND ", max.toStringExpanded(), " OR regularPrice IS NULL)")
                    : MessageFormatter.concat("(regularPrice BETWEEN ", min.toStringExpanded(), " AND ", max.toStringExpanded(), ")");
        } else {
            priceClause = null;
        }
        DecimalRange thcRange = filters.thcRange;
        String thcClause;
        if (thcRange != null) {
            BigDecimal max = thcRange.max;
            BigDecimal min = thcRange.min;
            // A product passes when either its minimum or its maximum THC percentage lies in the
            // range. For a range of 10 to 20, a product rated 15 to 25 passes on its minimum,
            // while one rated 5 to 25 fails because neither bound lies inside. With a zero
            // minimum, products whose two bounds are both NULL also pass, but a single NULL bound
            // adds no match.
            if (min.compareTo(BigDecimal.Companion.getZERO()) == 0) {
                String minText = min.toStringExpanded();
                String maxText = max.toStringExpanded();
                String minTextForMaximum = min.toStringExpanded();
                String maxTextForMaximum = max.toStringExpanded();
                thcClause = StringBuilderHelper.appendAndBuild(MessageFormatter.builderOf("(minimumTHCPercentage BETWEEN ", minText, " AND ", maxText,
                        " OR maximumTHCPercentage BETWEEN "), minTextForMaximum, " AND ", maxTextForMaximum,
                        " OR (maximumTHCPercentage IS NULL AND minimumTHCPercentage IS NULL))");
            } else {
                String minText = min.toStringExpanded();
                String maxText = max.toStringExpanded();
                String minTextForMaximum = min.toStringExpanded();
                String maxTextForMaximum = max.toStringExpanded();
                thcClause = StringBuilderHelper.appendAndBuild(MessageFormatter.builderOf("(minimumTHCPercentage BETWEEN ", minText, " AND ", maxText,
                        " OR maximumTHCPercentage BETWEEN "), minTextForMaximum, " AND ", maxTextForMaximum, ")");
            }
        } else {
            thcClause = null;
        }
        DecimalRange totalThcRange = filters.totalThcRange;
        String totalThcClause;
        if (totalThcRange != null) {
            BigDecimal max = totalThcRange.max;
            BigDecimal min = totalThcRange.min;
            // Total THC uses the same either-bound rule and zero-minimum NULL rule as THC, on the
            // total THC columns.
            if (min.compareTo(BigDecimal.Companion.getZERO()) == 0) {
                String minText = min.toStringExpanded();
                String maxText = max.toStringExpanded();
                String minTextForMaximum = min.toStringExpanded();
                String maxTextForMaximum = max.toStringExpanded();
                totalThcClause = StringBuilderHelper.appendAndBuild(MessageFormatter.builderOf("(minimumTotalTHCPercentage BETWEEN ", minText, " AND ", maxText,
                        " OR maximumTotalTHCPercentage BETWEEN "), minTextForMaximum, " AND ", maxTextForMaximum,
                        " OR (maximumTotalTHCPercentage IS NULL AND minimumTotalTHCPercentage IS NULL))");
            } else {
                String minText = min.toStringExpanded();
                String maxText = max.toStringExpanded();
                String minTextForMaximum = min.toStringExpanded();
                String maxTextForMaximum = max.toStringExpanded();
                totalThcClause = StringBuilderHelper.appendAndBuild(MessageFormatter.builderOf("(minimumTotalTHCPercentage BETWEEN ", minText, " AND ", maxText,
                        " OR maximumTotalTHCPercentage BETWEEN "), minTextForMaximum, " AND ", maxTextForMaximum, ")");
            }
        } else {
            totalThcClause = null;
        }
        DecimalRange cbdRange = filters.cbdRange;
        String cbdClause;
        if (cbdRange != null) {
            BigDecimal max = cbdRange.max;
            BigDecimal min = cbdRange.min;
            // CBD uses the same either-bound rule and zero-minimum NULL rule, on the CBD columns.
            if (min.compareTo(BigDecimal.Companion.getZERO()) == 0) {
                String minText = min.toStringExpanded();
                String maxText = max.toStringExpanded();
                String minTextForMaximum = min.toStringExpanded();
                String maxTextForMaximum = max.toStringExpanded();
                cbdClause = StringBuilderHelper.appendAndBuild(MessageFormatter.builderOf("(minimumCBDPercentage BETWEEN ", minText, " AND ", maxText,
                        " OR maximumCBDPercentage BETWEEN "), minTextForMaximum, " AND ", maxTextForMaximum,
                        " OR (maximumCBDPercentage IS NULL AND minimumCBDPercentage IS NULL))");
            } else {
                String minText = min.toStringExpanded();
                String maxText = max.toStringExpanded();
                String minTextForMaximum = min.toStringExpanded();
                String maxTextForMaximum = max.toStringExpanded();
                cbdClause = StringBuilderHelper.appendAndBuild(MessageFormatter.builderOf("(minimumCBDPercentage BETWEEN ", minText, " AND ", maxText,
                        " OR maximumCBDPercentage BETWEEN "), minTextForMaximum, " AND ", maxTextForMaximum, ")");
            }
        } else {
            cbdClause = null;
        }
        // Null clauses are dropped and the rest are joined with AND in this fixed order. A limit
        // of -1 means no truncation, so the "..." marker never appears. With the NoneOption mode
        // and no filters set, the result is the searchTerm LIKE clause ANDed with the license
        // clause.
        return CollectionsKt.joinToString(ArrayConverter.filterNotNull(new String[]{classificationClause, inStockClause, searchClause,
                licenseClause, catalogClause, categoryClause, identifierClause, attributeClause, strainClause,
                packageStrainClause, additionalKeyClause, netWeightClause, priceClause, thcClause, totalThcClause,
                cbdClause}), " AND ", "", "", -1, "...", null);
    }

    // Strips control characters and quotes the value as an SQL string literal.
    public static final String sanitize(String value) {
        // \p{C} removes every Unicode "other" character, including control and format characters.
        // sqlEscapeString then doubles any single quotes and wraps the result in quotes, so a
        // tab-separated a and b's becomes 'ab''s'.
        String escaped = DatabaseUtils.sqlEscapeString(new Regex("\\p{C}").replace(value, ""));
        return escaped;
    }
}
