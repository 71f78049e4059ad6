package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A cart line's fields as the sale mapper (CovaSalesSaleMapper) reads them across the line kinds: the
 * package and batch of the package-tracked kinds (null for the others), the quantity (a count or a
 * weight), the sold-at price (the line's price amount) and the package's retail id codes (empty for
 * the kinds without a package).
 */
public final class LineItemFields {
    private LineItemFields() {
    }

    public static String packageNumberOf(RecordBase line) {
        if (line instanceof BatchTrackedEachLine) {
            return ((BatchTrackedEachLine) line).packageId;
        }
        if (line instanceof BatchTrackedGram2) {
            return ((BatchTrackedGram2) line).packageId;
        }
        return null;
    }

    public static String batchOf(RecordBase line) {
        if (line instanceof BatchTrackedEachLine) {
            return ((BatchTrackedEachLine) line).batch;
        }
        if (line instanceof BatchTrackedGram2) {
            return ((BatchTrackedGram2) line).batch;
        }
        return null;
    }

    public static UtilityBase quantityOf(RecordBase line) {
        return line.getLineQuantity();
    }

    public static DollarValue soldAtPriceOf(RecordBase line) {
        return line.getState().amount;
    }

    public static List termsOf(RecordBase line) {
        if (line instanceof BatchTrackedEachLine) {
            return ((BatchTrackedEachLine) line).retailIdCodes;
        }
        if (line instanceof BatchTrackedGram2) {
            return ((BatchTrackedGram2) line).retailIdCodes;
        }
        return CollectionsKt.emptyList();
    }
}
