/*
 * Parses one SKU-with-batch barcode and checks that its SKU equals what SkuMapper reads from the
 * same text, with extension 12#X and payload 12.
 */
package unnamed

import net.elrozo.domain.common.barcodes.BarcodeType
import org.junit.Assert.assertEquals
import org.junit.Test

class TaggedDelegateTest {
    @Test
    fun aSkuWithBatchKeepsItsSkuExtensionAndPayload() {
        val barcode = BarcodeType.SKUWithBatch.mapper.parse("A100*12#X") as BarcodeTypeWrapper

        val sku = (SkuMapper().parse("A100*12#X") as SkuBarcode).sku
        assertEquals(listOf(sku, "12#X", "12"), listOf(barcode.sku, barcode.extension, barcode.payload))
    }
}
