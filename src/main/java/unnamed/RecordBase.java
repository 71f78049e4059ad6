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

    /** The line's product (its catalog id): every kind of line carries one. */
    public final Uuid getProductId() {
        if (this instanceof RegularEachLineItem) return ((RegularEachLineItem) this).catalogId;
        if (this instanceof RegularGram) return ((RegularGram) this).catalogId;
        if (this instanceof BatchTrackedEachLine) return ((BatchTrackedEachLine) this).catalogId;
        if (this instanceof BatchTrackedGram2) return ((BatchTrackedGram2) this).catalogId;
        if (this instanceof NonStockEachLineItem) return ((NonStockEachLineItem) this).catalogId;
        if (this instanceof NonStockGramLineItem) return ((NonStockGramLineItem) this).catalogId;
        return ((IntegratedGiftCard) this).catalogId;
    }
}
