/*
 * Builds cart line items for an update-line-item command, with the mode byte choosing which item
 * type the single invoke call produces. Each branch reuses the original line item's UUID and
 * config, plus the command's manual discount, passes null as the second constructor argument and
 * starts the item with an empty repository list. Modes 0 and 1 expect a Pair of quantity and
 * catalog product id and build batch-tracked lines that also carry the command's batch and retail
 * id codes. Modes 2 and 3 expect a decimal gram quantity. Every other mode expects an
 * each-quantity.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class FactoryInvoker
        implements Function1 {

    /**
     * Selects the invoke branch: 0 batch-tracked each, 1 batch-tracked gram, 2 non-stock gram, 3
     * regular gram, 4 non-stock each, 5 regular each, any other value gift card.
     */
    public final byte mode;
    /**
     * Command whose original line item supplies the UUID, config and retail id codes, and whose
     * manual discount and batch are copied onto each built item.
     */
    public final UpdateLineItemOnCurrentCartCommand scope;
    /**
     * Price info passed to every built item.
     */
    public final PriceInfo owner;

    public FactoryInvoker(UpdateLineItemOnCurrentCartCommand ancestors, PriceInfo position, byte mode) {
        this.mode = mode;
        this.scope = ancestors;
        this.owner = position;
    }

    @Override
    public final Object invoke(Object local) {
        // The argument's runtime type must match the mode; a mismatch fails the cast with
        // ClassCastException before anything is built.
        switch (this.mode) {
            case 0: {
                Pair switchCase = (Pair) local;
                EachQuantity2 regularQuantity = (EachQuantity2) switchCase.getFirst();
                // The gtin/sku string is taken from the catalog product id in the pair's second
                // slot.
                String gtinSku = ((CatalogProductId) switchCase.getSecond()).value;
                Uuid lineItemId = this.scope.originalLineItem.getUuid();
                ManualDiscount2 discounts = this.scope.manualDiscount;
                RecordBase otherLineItems = this.scope.originalLineItem;
                ItemCopier mods = otherLineItems.getConfig();
                EmptyList repositories = EmptyList.INSTANCE;
                String batch = this.scope.batch;
                // Retail id codes are copied from the original line item so the replacement keeps
                // them.
                List retailIdCodes = BigDecimalConverter.extractRetailIdCodes(otherLineItems);
                return new BatchTrackedEachLine(this.owner, null, regularQuantity, lineItemId, repositories, discounts, mods, gtinSku, batch, retailIdCodes);
            }
            case 1: {
                Pair switchCase2 = (Pair) local;
                Uuid lineItemId2 = this.scope.originalLineItem.getUuid();
                ManualDiscount2 discounts2 = this.scope.manualDiscount;
                RecordBase otherLineItems2 = this.scope.originalLineItem;
                ItemCopier mods2 = otherLineItems2.getConfig();
                // In this mode the pair's first slot holds a decimal gram amount rather than an
                // each-quantity.
                DecimalWrapper regularQuantityBD = (DecimalWrapper) switchCase2.getFirst();
                String gtinSku2 = ((CatalogProductId) switchCase2.getSecond()).value;
                EmptyList repositories2 = EmptyList.INSTANCE;
                String batch = this.scope.batch;
                List retailIdCodes = BigDecimalConverter.extractRetailIdCodes(otherLineItems2);
                return new BatchTrackedGram2(this.owner, null, regularQuantityBD, lineItemId2, repositories2, discounts2, mods2, gtinSku2, batch, retailIdCodes);
            }
            case 2: {
                DecimalWrapper it = (DecimalWrapper) local;
                Uuid lineItemId3 = this.scope.originalLineItem.getUuid();
                ManualDiscount2 discounts3 = this.scope.manualDiscount;
                ItemCopier mods3 = this.scope.originalLineItem.getConfig();
                EmptyList repositories3 = EmptyList.INSTANCE;
                // Gram lines without batch tracking need no sku or retail codes, only the decimal
                // quantity as the last argument.
                return new NonStockGramLineItem(this.owner, null, lineItemId3, repositories3, discounts3, mods3, it);
            }
            case 3: {
                DecimalWrapper it2 = (DecimalWrapper) local;
                Uuid lineItemId4 = this.scope.originalLineItem.getUuid();
                ManualDiscount2 discounts4 = this.scope.manualDiscount;
                ItemCopier mods4 = this.scope.originalLineItem.getConfig();
                EmptyList repositories4 = EmptyList.INSTANCE;
                return new RegularGram(this.owner, null, lineItemId4, repositories4, discounts4, mods4, it2);
            }
            case 4: {
                EachQuantity2 itItem = (EachQuantity2) local;
                Uuid lineItemId5 = this.scope.originalLineItem.getUuid();
                ManualDiscount2 discounts5 = this.scope.manualDiscount;
                ItemCopier mods5 = this.scope.originalLineItem.getConfig();
                EmptyList repositories5 = EmptyList.INSTANCE;
                // Each-based items take their arguments in a different order: config first, then
                // the null, discount, price, quantity, repositories and UUID.
                return new NonStockEachLineItem(mods5, null, discounts5, this.owner, itItem, repositories5, lineItemId5);
            }
            case 5: {
                EachQuantity2 it3 = (EachQuantity2) local;
                Uuid lineItemId6 = this.scope.originalLineItem.getUuid();
                ManualDiscount2 discounts6 = this.scope.manualDiscount;
                ItemCopier mods6 = this.scope.originalLineItem.getConfig();
                EmptyList repositories6 = EmptyList.INSTANCE;
                return new RegularEachLineItem(mods6, null, discounts6, this.owner, it3, repositories6, lineItemId6);
            }
            // Any mode outside 0 to 5, including negative values, lands here.
            default: {
                EachQuantity2 it4 = (EachQuantity2) local;
                Uuid lineItemId7 = this.scope.originalLineItem.getUuid();
                ManualDiscount2 discounts7 = this.scope.manualDiscount;
                ItemCopier mods7 = this.scope.originalLineItem.getConfig();
                EmptyList repositories7 = EmptyList.INSTANCE;
                // The trailing false is passed to every gift card this invoker builds.
                return new IntegratedGiftCard(this.owner, null, it4, lineItemId7, repositories7, discounts7, mods7, false);
            }
        }
    }
}
