package unnamed

/**
 * Decodes scanned text as one kind of barcode (each BarcodeType has one): matches tells whether
 * the text is of that kind, parse decodes it.
 */
interface LinkParser {
    fun matches(input: String): Boolean

    fun parse(data: String): BarcodeBase
}
