package unnamed

/** Label text in ZPL for a label printer; empty text is not valid. */
class PrintResult : PrintableData() {
    var printData: String? = null

    override fun isValid(): Boolean = !printData.isNullOrEmpty()
}
