package unnamed;

import com.dorlelia.pos.fragments.content.PrintLabelDataLineType;

/**
 * Which label a cart line prints as (the completed-sale summary shows its "print labels" button when a line has
 * one): the line kinds PrintLabelDataMapper.toPrintLabelData maps, each to its label line type; any other kind has
 * no label (null).
 */
public final class ReceiptLabels {
    private ReceiptLabels() {
    }

    public static PrintLabelDataLineType labelFor(RecordBase line) {
        if (line instanceof BatchTrackedEachLine) {
            return PrintLabelDataLineType.BatchTrackedEach.INSTANCE;
        } else if (line instanceof BatchTrackedGram2) {
            return PrintLabelDataLineType.BatchTrackedGram.INSTANCE;
        } else if (line instanceof IntegratedGiftCard) {
            return PrintLabelDataLineType.IntegratedGiftCard.INSTANCE;
        } else if (line instanceof NonStockEachLineItem) {
            return PrintLabelDataLineType.NonStockProductEach.INSTANCE;
        } else if (line instanceof NonStockGramLineItem) {
            return PrintLabelDataLineType.NonStockProductGram.INSTANCE;
        } else if (line instanceof RegularEachLineItem) {
            return PrintLabelDataLineType.RegularEach.INSTANCE;
        } else if (line instanceof RegularGram) {
            return PrintLabelDataLineType.RegularGram.INSTANCE;
        }
        return null;
    }
}
