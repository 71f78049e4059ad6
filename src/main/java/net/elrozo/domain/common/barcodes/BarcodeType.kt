/*
 * Enumerates barcode kinds and pairs each with a LinkParser. Every constant overrides the abstract
 * mapper property, so code holding a BarcodeType gets the parser for that kind without a when
 * branch.
 */
package net.elrozo.domain.common.barcodes

import unnamed.Gs1Mapper
import unnamed.LinkParser
import unnamed.OneA4UrlDecoder
import unnamed.SkuMapper
import unnamed.StringFactory
import unnamed.TaggedDelegate
import unnamed.TextRuleFactory

enum class BarcodeType {
    RAW{
        // Each read of this getter constructs a new parser, so callers get their own instance, not
        // one shared across reads.
        override val mapper: LinkParser
            get() = StringFactory()
    },
    GS1 {
        override val mapper: LinkParser
            get() = Gs1Mapper()
    },
    Invoice{
        override val mapper: LinkParser
            get() = TextRuleFactory()
    },
    SKU{
        override val mapper: LinkParser
            get() = SkuMapper()
    },
    SKUWithBatch {
        override val mapper: LinkParser
            get() {
                // This differs from SKU only by wrapping the same SkuMapper in a TaggedDelegate
                // with the value 10.
                return TaggedDelegate(SkuMapper(),10)
            }
    },
    MetrcRetailId {
        override val mapper: LinkParser
            get() = OneA4UrlDecoder()
    };

    abstract val mapper: LinkParser
}
