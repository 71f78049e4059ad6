package unnamed

import net.elrozo.domain.common.barcodes.GS1.AIData

/**
 * The GS1 barcode (BarcodeType.GS1): element strings of the application identifiers in AIData
 * (GTIN, lot, expiry and packaging dates), read one after another from the start of the scan. A
 * fixed-length element takes its length in digits; a variable-length one runs to the group
 * separator (GS) or the end of the scan, at most its length. A leading symbology identifier
 * ("]C1", "]d2", "]Q3", "]e0") is skipped. The scan matches when at least one element is read;
 * the barcode is strict when every character of the scan was read as an element.
 */
class Gs1Mapper : LinkParser {
    override fun matches(input: String): Boolean = read(input).first.isNotEmpty()

    override fun parse(data: String): BarcodeBase {
        val (lookup, strict) = read(data)
        return Gs1Barcode(lookup, strict)
    }

    private fun read(scan: String): Pair<HashMap<AIData, String>, Boolean> {
        val lookup = HashMap<AIData, String>()
        var rest = if (scan.startsWith("]") && scan.length >= 3) scan.substring(3) else scan
        while (true) {
            rest = rest.trimStart(GROUP_SEPARATOR)
            if (rest.isEmpty()) return lookup to true
            val ai = AIData.entries.firstOrNull { rest.startsWith(it.ai()) } ?: return lookup to false
            val body = rest.substring(ai.ai().length)
            val value = if (ai.isVariableLength) {
                body.substringBefore(GROUP_SEPARATOR).take(ai.length())
            } else {
                body.take(ai.length()).takeIf { it.length == ai.length() && it.all(Char::isDigit) }
                    ?: return lookup to false
            }
            lookup[ai] = value
            rest = body.substring(value.length)
        }
    }

    private companion object {
        const val GROUP_SEPARATOR = '\u001D'
    }
}
