/*
 * Function object whose behaviour is picked by a captured mode byte; only mode 2 does work, and
 * every other mode returns null. In mode 2 the captured value is a scanned code and the argument
 * is a cart confirmation line. The code's concrete type decides how it is matched, and the result
 * is a Triple of the line, a match Boolean and the LineMatchType that matched. GS1 and Metrc
 * retail id matches report a null type when nothing matched. Sku and raw-data matches always
 * report their type.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.uuid.Uuid;

import net.elrozo.domain.order.confirm.commands.LineMatchType;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCaseLambda implements ObjectFunction {
    /**
     * Selects the branch in invoke; only 2 is handled.
     */
    public final byte $captureMode;
    /**
     * In mode 2 this holds the SkuBase being matched.
     */
    public final Object $capturedContinuation;
    /**
     * In mode 2, when true, a GS1 code matches only through its raw data or its lot together with
     * its GTIN; the lot-only and GTIN-only fallbacks are skipped.
     */
    public final boolean $captureResultStatus;

    public MultiCaseLambda(byte mode, Object captured, boolean flag) {
        this.$captureMode = mode;
        this.$capturedContinuation = captured;
        this.$captureResultStatus = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.$captureMode;
        Object result = null;
        String productName = "";
        boolean flag = this.$captureResultStatus;
        Object captured = this.$capturedContinuation;
        switch (mode) {
            case 2: {
                SkuBase scannedCode = (SkuBase) captured;
                CartConfirmationLine item = (CartConfirmationLine) obj;
                // Calling getClass throws NullPointerException for a null line before any
                // matching.
                item.getClass();
                if (scannedCode instanceof Gs1Element) {
                    Gs1Element gs1Element = (Gs1Element) scannedCode;
                    String rawData = gs1Element.rawData;
                    String gtin = gs1Element.gtin;
                    String lot = gs1Element.lot;
                    boolean rawMatches = ItemMatcher2.matchesNameOrAlias(item, rawData);
                    List gtins = item.gtins;
                    Pair pair;
                    // Checks from the most to the least specific match
                    matched: {
                        if (rawMatches) {
                            pair = new Pair(Boolean.TRUE, LineMatchType.GS1RawMatchesPackage);
                            break matched;
                        }
                        // Lot and GTIN must both match; GTINs compare case-insensitively with
                        // Locale.ROOT, so the device locale cannot change the result. A null or
                        // empty GTIN list skips this check.
                        if (ItemMatcher2.matchesNameOrAlias(item, lot) && (gtins != null && !gtins.isEmpty())) {
                            Iterator it = gtins.iterator();
                            while (it.hasNext()) {
                                Term entry = (Term) it.next();
                                if (gtin.toLowerCase(Locale.ROOT).equals(entry.value.toLowerCase(Locale.ROOT))) {
                                    pair = new Pair(Boolean.TRUE, LineMatchType.GS1LotAndGTIN);
                                    break matched;
                                }
                            }
                        }
                        if (!flag && ItemMatcher2.matchesNameOrAlias(item, lot)) {
                            pair = new Pair(Boolean.TRUE, LineMatchType.GS1Lot);
                            break matched;
                        }
                        // Same GTIN comparison as above, without the lot requirement.
                        if (!flag && (gtins != null && !gtins.isEmpty())) {
                            Iterator it2 = gtins.iterator();
                            while (it2.hasNext()) {
                                Term entry = (Term) it2.next();
                                if (gtin.toLowerCase(Locale.ROOT).equals(entry.value.toLowerCase(Locale.ROOT))) {
                                    pair = new Pair(Boolean.TRUE, LineMatchType.GS1GTIN);
                                    break matched;
                                }
                            }
                        }
                        // Reached when no check matched: the line is reported unmatched with no
                        // match type.
                        pair = new Pair(Boolean.FALSE, null);
                    }
                    Boolean matches = (Boolean) pair.component1();
                    matches.getClass();
                    LineMatchType lineMatchType = (LineMatchType) pair.component2();
                    result = new Triple(item, matches, lineMatchType);
                } else if (scannedCode instanceof Sku) {
                    // Unlike the GS1 branch, the type is Sku even when matchesAnyField reports no
                    // match.
                    result = new Triple(item, ItemMatcher2.matchesAnyField(item, ((Sku) scannedCode).code), LineMatchType.Sku);
                } else if (scannedCode instanceof MetrcRetailIdPayload) {
                    // Both the scanned retail id and each stored one pass through fixQuotes and
                    // lower-casing, so differences in quoting or case do not block a match.
                    String retailId = ItemMatcher2.fixQuotes(((MetrcRetailIdPayload) scannedCode).retailId).toLowerCase(Locale.ROOT);
                    Map retailIds = item.retailIdsByProduct;
                    Pair pair;
                    matched: {
                        if (retailIds != null) {
                            LinkedHashMap filtered = new LinkedHashMap();
                            for (Map.Entry entry : (Set<Map.Entry>) retailIds.entrySet()) {
                                // Keeps only map entries whose key equals a CatalogProductId built
                                // from this line's product id; retail ids stored for other
                                // products are ignored.
                                String productId = item.productId.toString();
                                if (Intrinsics.areEqual(entry.getKey(), productId != null ? new CatalogProductId(productId) : null)) {
                                    filtered.put(entry.getKey(), entry.getValue());
                                }
                            }
                            Collection values = filtered.values();
                            if (values != null && !values.isEmpty()) {
                                Iterator it3 = values.iterator();
                                while (it3.hasNext()) {
                                    String candidate = ItemMatcher2.fixQuotes(((CacheValue) it3.next()).value).toLowerCase(Locale.ROOT);
                                    if (candidate.equals(retailId)) {
                                        pair = new Pair(Boolean.TRUE, LineMatchType.MetrcRetailId);
                                        break matched;
                                    }
                                }
                            }
                        }
                        pair = new Pair(Boolean.FALSE, null);
                    }
                    Boolean matches = (Boolean) pair.component1();
                    matches.getClass();
                    LineMatchType lineMatchType = (LineMatchType) pair.component2();
                    result = new Triple(item, matches, lineMatchType);
                } else if (scannedCode instanceof RawData) {
                    // Raw data is matched against any field of the line, and the type is always
                    // RawPackage.
                    result = new Triple(item, ItemMatcher2.matchesAnyField(item, scannedCode.rawValue), LineMatchType.RawPackage);
                } else {
                    // Any other SkuBase subtype goes to Unreachable.fail; if that call returns,
                    // result is still null and null is returned.
                    Unreachable.fail();
                }
                return result;
            }
            default:
                // Modes 0 and the default case (the order line's sale-restriction check) are built by nothing: MultiCaseLambdaUnbuiltCases.
                return null;
        }
    }
}

