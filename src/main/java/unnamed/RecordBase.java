package unnamed;

import java.util.List;

import kotlin.uuid.Uuid;

public abstract class RecordBase {
    public abstract DollarValue getSource();

    public abstract ManualDiscount2 getStatus();

    public abstract Uuid getUuid();

    public abstract PriceInfo getState();

    public abstract List getEntries();

    public abstract ItemCopier getConfig();

    public final List items;

    /** The same line with other calculated discounts: every other field kept, the line keeps its kind. */
    public abstract RecordBase withCalculatedDiscounts(ItemCopier calculatedDiscounts);

    /** The line's quantity: a count (EachQuantity2) for the each kinds, a weight in grams (DecimalWrapper) for the gram kinds. */
    public abstract UtilityBase getLineQuantity();

    /**
     * Only the list is stored. uuid, list and itemCopier must be non-null or getClass throws;
     * priceInfo is not checked.
     */
    public RecordBase(PriceInfo priceInfo, Uuid uuid, List list, ItemCopier itemCopier) {
        uuid.getClass();
        list.getClass();
        itemCopier.getClass();
        this.items = list;
    }

    /** The line's taxes (LineTax2 entries) under the order mappers' name. */
    public final List getTaxes() {
        return getEntries();
    }

    /** The line's price (amount, whether it includes tax) under the order mappers' name. */
    public final PriceInfo getLinePrice() {
        return getState();
    }

    /** The line's manual discount under the order mappers' name. */
    public final ManualDiscount2 getManualDiscount() {
        return getStatus();
    }

    /** The line's product (its catalog item's id) under the order mappers' name. */
    public final Uuid getCatalogId() {
        return getUuid();
    }
}
