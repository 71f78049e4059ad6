/*
 * Static helpers. The largest, buildTotals, keeps line items of stock-tracked kinds, groups them
 * by product and catalog source, and sums each group's quantity. It then checks each sum against
 * available plus allocated stock and returns Success, or a Failure naming each product that falls
 * short. The other helpers drop zero discounts and non-positive quantities as null, convert
 * quantity wrappers to decimals, format currency and amounts, and find a "Details" specification
 * field whose id contains a key. Subtypes the code does not list reach Unreachable.fail and give
 * null. The Compose helpers only forward to ComposeUtilsKt.
 */
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.ExtractedText;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.dorlelia.pos.models.productlibrary.SpecificationField;
import com.dorlelia.pos.models.productlibrary.SpecificationGroup;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import java.util.Arrays;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.serialization.MissingFieldException;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class CommonUtilsKt {

    // Lists the products whose available plus allocated quantity does not cover the quantity in the line items.
    public static final CovaResult buildTotals(List lineItems, Map productsMap, boolean batchTrackerAllowed, Map allocations, boolean batchTrackerOnly, boolean excludeUntracked) {
        // Gift cards and NonStockEachLineItem/E are always left out. RegularEachLineItem and RegularGram count
        // only when batchTrackerAllowed is set, and batch-tracked kinds always count. Any other
        // kind reaches Unreachable.fail and the method returns null.
        ArrayList kindTypes = new ArrayList();
        for (Object next : lineItems) {
            boolean allowed = true;
            if ((next instanceof IntegratedGiftCard) || (next instanceof NonStockEachLineItem) || (next instanceof NonStockGramLineItem)) {
                allowed = false;
            } else if (!(next instanceof RegularEachLineItem) && !(next instanceof RegularGram)) {
                if (!(next instanceof BatchTrackedEachLine) && !(next instanceof BatchTrackedGram2)) {
                    Unreachable.fail();
                    return null;
                }
            } else {
                allowed = batchTrackerAllowed;
            }
            if (allowed) {
                kindTypes.add(next);
            }
        }
        // Groups kept lines by a key pairing the product uuid with the optional source id from
        // getSourceId. Lines for the same product and source land in one list, in first-seen
        // order, because the map is linked.
        Map grouped = new LinkedHashMap();
        for (Object next2 : kindTypes) {
            Uuid uuid = ((RecordBase) next2).getUuid();
            String sourceId = OrderComposablesKt.getSourceId((RecordBase) next2);
            Pair pairKey = new Pair(new ProductUuidKey(uuid), sourceId != null ? new CatalogProductId(sourceId) : null);
            Object group = grouped.get(pairKey);
            if (group == null) {
                group = new ArrayList();
                grouped.put(pairKey, group);
            }
            ((List) group).add(next2);
        }
        // Sums each group's quantities, starting from zero. For example, two lines of 1.5 and 2
        // give 3.5 for that key.
        Map quantities = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(grouped.size()));
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            Object key = entry.getKey();
            Iterable values = (Iterable) entry.getValue();
            com.ionspin.kotlin.bignum.decimal.BigDecimal sum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                sum = sum.add(BigDecimalConverter.quantity((RecordBase) iterator.next()));
            }
            quantities.put(key, sum);
        }
        Map mismatched = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) quantities.entrySet()) {
            Pair pair = (Pair) entry2.getKey();
            ProductUuidKey productKey = (ProductUuidKey) pair.component1();
            CatalogProductId catalogId = (CatalogProductId) pair.component2();
            String sourceIdValue = catalogId != null ? catalogId.value : null;
            ProductFull product = (ProductFull) productsMap.get(productKey);
            // Reads availability for this source from the product's availability map, keyed by a
            // CatalogProductId rebuilt from the value, or by null when the lines had no source id.
            // A product missing from productsMap yields null.
            Availability availability = product != null ? (Availability) product.availability.get(sourceIdValue != null ? new CatalogProductId(sourceIdValue) : null) : null;
            com.ionspin.kotlin.bignum.decimal.BigDecimal available = availability != null ? availability.quantity : null;
            // No availability record counts as zero stock on hand.
            if (available == null) {
                available = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            }
            // Allocations use the same pair key as the groups, and a missing entry counts as zero.
            com.ionspin.kotlin.bignum.decimal.BigDecimal allocated = (com.ionspin.kotlin.bignum.decimal.BigDecimal) allocations.get(pair);
            if (allocated == null) {
                allocated = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            }
            // The shortfall check is skipped only when excludeUntracked and batchTrackerOnly are
            // both set, nothing is allocated and available stock is zero or below. In every other
            // case the group is checked.
            if (!excludeUntracked || !batchTrackerOnly || allocated.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) != 0 || available.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) > 0) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal neededQty = (com.ionspin.kotlin.bignum.decimal.BigDecimal) entry2.getValue();
                com.ionspin.kotlin.bignum.decimal.BigDecimal sum2 = available.add(allocated);
                // Short only when stock is strictly less than needed. For example, needed 3 with
                // available 1 and allocated 1 gives 2 < 3, so the group is reported; needed 2
                // passes.
                if (sum2.compareTo(neededQty) < 0) {
                    mismatched.put(entry2.getKey(), entry2.getValue());
                }
            }
        }
        // Each failure pairs the product uuid key with the product's name, or an empty name when
        // the product is absent from productsMap. Groups that differ only in source id give
        // separate entries for the same product.
        ArrayList failures = new ArrayList(mismatched.size());
        for (Map.Entry it : (Set<Map.Entry>) mismatched.entrySet()) {
            Object first = ((Pair) it.getKey()).getFirst();
            ProductFull product2 = (ProductFull) productsMap.get(((Pair) it.getKey()).getFirst());
            failures.add(new Pair(first, new ProductName(product2 != null ? product2.name : "")));
        }
        // Success carries Unit; the caller only learns that no group fell short.
        if (failures.isEmpty()) {
            return new CovaResult.Success(Unit.INSTANCE);
        }
        return new CovaResult.Failure(failures);
    }

    /**
     * Returns the discount unchanged unless its dollar amount or percent equals zero, in which
     * case it returns null. A null input returns null, and any other subtype fails through
     * Unreachable.
     */
    public static final Discount3 nullIfZero(Discount3 discount3) {
        if (discount3 instanceof DollarDiscount) {
            return !((DollarDiscount) discount3).amount.equals(DollarValue.ZERO) ? discount3 : null;
        } else if (discount3 instanceof PercentDiscount) {
            return !Intrinsics.areEqual(((PercentDiscount) discount3).percent, com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) ? discount3 : null;
        } else {
            if (discount3 == null) {
                return null;
            }
            Unreachable.fail();
            return null;
        }
    }

    /**
     * Formats with the currency instance for the device's default locale; a null price gives null
     * rather than text.
     */
    public static final String formatCurrency(BigDecimal price) {
        if (price != null) {
            NumberFormat format = NumberFormat.getCurrencyInstance();
            return format.format(price);
        }
        return null;
    }


    public static final String formatAmount(BigDecimal amount, boolean gram) {
        // Rounds half-even to 0 places when gram is true, and to 2 places plus a "g" suffix when
        // it is false. For example, 1.005 with gram false gives "1.00g".
        String valueOf = String.valueOf(amount.setScale(gram ? 0 : 2, java.math.RoundingMode.HALF_EVEN));
        return !gram ? valueOf.concat("g") : valueOf;
    }

    // Finds a field of the "Details" group whose id, trimmed and lower-cased, matches the key.
    public static final SpecificationField findDetailField(String key, List detailGroups) {
        SpecificationGroup specificationGroup = null;
        for (Object obj : detailGroups) {
            String name = ((SpecificationGroup) obj).Name;
            // The group name must equal "Details" after trimming, and the comparison is
            // case-sensitive. Only the first such group is searched.
            if (Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) name).toString(), kotlin.text.StringsKt.trim((CharSequence) "Details").toString())) {
                specificationGroup = (SpecificationGroup) obj;
                break;
            }
        }
        if (specificationGroup != null) {
            Iterable fields = specificationGroup.Fields;
            if (fields != null) {
                for (Object next : fields) {
                    String id = ((SpecificationField) next).StringId;
                    // Fields without an id are skipped, not matched.
                    if (id == null) {
                        continue;
                    }
                    String trimmedId = kotlin.text.StringsKt.trim((CharSequence) id).toString();
                    Locale locale = Locale.ROOT;
                    String lowerCase = trimmedId.toLowerCase(locale);
                    String lowerCase2 = kotlin.text.StringsKt.trim((CharSequence) key).toString().toLowerCase(locale);
                    // This is a substring test, not equality: key " THC " becomes "thc" and
                    // matches an id of "Total THC". The first field in list order wins.
                    if (kotlin.text.StringsKt.contains(lowerCase, lowerCase2, false)) {
                        return (SpecificationField) next;
                    }
                }
                // Reached when no field matches, or when there is no Details group or it has a
                // null Fields list; every such case gives null.
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the Value of the first matching Details field, or null when none matches; the Value
     * itself may also be null.
     */
    public static final String findDetailValue(String key, List specs) {
        SpecificationField field = findDetailField(key, specs);
        if (field != null) {
            return field.Value;
        }
        return null;
    }

    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal toBigDecimal(UtilityBase utilityBase) {
        // A count becomes an integer-valued decimal, for example 3 becomes 3. A decimal wrapper
        // returns its value as is. A null or other subtype reaches Unreachable.fail.
        if (utilityBase instanceof EachQuantity2) {
            return com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromInt(((EachQuantity2) utilityBase).count);
        }
        if (utilityBase instanceof DecimalWrapper) {
            return ((DecimalWrapper) utilityBase).value;
        }
        Unreachable.fail();
        return null;
    }


    public static String skuToString(String str) {
        // Builds text of the form "Sku(value=ABC)" for a sku of ABC.
        return CommonUtils2.concatStrings("Sku(value=", str, ")");
    }


    public static final EachQuantity2 toEachQuantity(UtilityBase utilityBase) {
        if (utilityBase instanceof EachQuantity2) {
            EachQuantity2 eachQuantity = (EachQuantity2) utilityBase;
            // Only a positive count is returned; 0 or a negative count gives null, as does any
            // decimal wrapper.
            if (eachQuantity.count > 0) {
                return eachQuantity;
            }
            return null;
        }
        if (utilityBase instanceof DecimalWrapper) {
            return null;
        }
        Unreachable.fail();
        return null;
    }

    public static final DecimalWrapper toDecimalWrapper(UtilityBase utilityBase) {
        if (utilityBase instanceof EachQuantity2) {
            return null;
        }
        if (utilityBase instanceof DecimalWrapper) {
            DecimalWrapper decimalWrapper = (DecimalWrapper) utilityBase;
            com.ionspin.kotlin.bignum.decimal.BigDecimal bigDecimal = decimalWrapper.value;
            // Only a value above zero is returned; zero or negative gives null, as does any
            // each-count quantity.
            if (bigDecimal.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) > 0) {
                return decimalWrapper;
            }
            return null;
        }
        Unreachable.fail();
        return null;
    }
    /**
     * A sale line's quantity as the order line row shows it: a countable line as a whole number, any
     * other in grams with two decimals and a "g" (RefundScreenComponents.formatRefundAmount without
     * its sign).
     */
    public static final String quantityText(LineItem2 line) {
        boolean countable = ProductUnits.isCountable(line);
        // Half-even rounding means a gram quantity of 1.005 shows as "1.00g", and a countable 2.5
        // shows as "2".
        String text = DecimalConverter.toJavaBigDecimal(line.quantity).setScale(countable ? 0 : 2, java.math.RoundingMode.HALF_EVEN).toString();
        return countable ? text : text.concat("g");
    }

    /** A spacer of the modifier's size (the real Compose Spacer, through ComposeUtilsBridge). */
    public static final void emitNode(Composer composer, Modifier modifier) {
        ComposeUtilsKt.emitNode(composer, modifier);
    }

    /** The same spacer, under the name the app's composables call. */
    public static final void Spacer(Composer composer, Modifier modifier) {
        ComposeUtilsKt.emitNode(composer, modifier);
    }

    /** The same spacer, under the lower-case name some callers use. */
    public static final void spacer(Composer composer, Modifier modifier) {
        ComposeUtilsKt.emitNode(composer, modifier);
    }

    /** The string resource id, read in the composition (the real stringResource). */
    public static final String stringResource(Composer composer, int id) {
        return ComposeUtilsKt.stringResource(composer, id);
    }

    /** The same string resource, under the name the receipt summary calls. */
    public static final String getString(Composer composer, int id) {
        return ComposeUtilsKt.stringResource(composer, id);
    }
}
