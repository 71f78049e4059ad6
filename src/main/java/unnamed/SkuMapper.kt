package unnamed

/**
 * The SKU barcode (BarcodeType.SKU): a scan of one word, the product's SKU, which may carry
 * padding that SkuBarcode.trim drops. A SKU with a batch ("SKU*batch") matches the same pattern.
 */
class SkuMapper : LinkParser {
    @JvmField
    val pattern = Regex("\\s*\\S+\\s*")

    override fun matches(input: String): Boolean = pattern.matches(input)

    override fun parse(data: String): BarcodeBase = SkuBarcode(data)
}
