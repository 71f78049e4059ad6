package unnamed

/** The RAW barcode (BarcodeType.RAW): any scanned text, kept as it was read. */
class StringFactory : LinkParser {
    override fun matches(input: String): Boolean = true

    override fun parse(data: String): BarcodeBase = RawBarcode(data)
}
