/*
 * Closed set of label line kinds: regular, batch-tracked or non-stock products, each counted by
 * unit or by gram, plus integrated gift cards.
 */
package com.dorlelia.pos.fragments.content

import java.io.Serializable

/**
 * Because the class is sealed, a `when` over these objects can be exhaustive without an else
 * branch.
 */
public sealed class PrintLabelDataLineType: Serializable {
    data object RegularEach : PrintLabelDataLineType()
    data object RegularGram : PrintLabelDataLineType()
    data object BatchTrackedEach : PrintLabelDataLineType()
    data object BatchTrackedGram : PrintLabelDataLineType()
    data object NonStockProductEach : PrintLabelDataLineType()
    data object NonStockProductGram : PrintLabelDataLineType()
    data object IntegratedGiftCard: PrintLabelDataLineType()
}
