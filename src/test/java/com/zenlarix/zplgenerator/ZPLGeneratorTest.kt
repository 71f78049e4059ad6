/*
 * Runs the label generator on small templates and checks the ZPL it produces: exact output for a
 * text line plus a Code 128 barcode, a label break with a QR graphic, and text that overflows onto
 * a second label.
 */
package com.zenlarix.zplgenerator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ZPLGeneratorTest {
    /**
     * Every template is 1.0 high by 2.0 wide with a 10 by 10 font, so only the lines differ
     * between tests.
     */
    private fun template(vararg lines: TemplateLine) =
        LabelTemplate(labelHeight = 1.0, labelWidth = 2.0, fontSizeWidth = 10, fontSizeHeight = 10, lines = lines.toList())

    private fun line(vararg content: TemplateLineContent) = TemplateLine(fontSizeWidth = 10, fontSizeHeight = 10, lineContent = content.toList())

    @Test
    fun labelFromFieldsHasTextAndCode128Barcode() {
        val zpl = ZPLGenerator().generateZPLFromTemplate(
            template(
                line(
                    TemplateLineContent(ContentTypeEnum.PRODUCT_NAME),
                    TemplateLineContent(ContentTypeEnum.PACKAGE_ID, prefix = "ID: "),
                    TemplateLineContent(ContentTypeEnum.STRAIN, prefix = "Strain: ")
                ),
                line(TemplateLineContent(ContentTypeEnum.BARCODE, barcode = Code128Barcode(barcodeHeight = 50)))
            ),
            LabelData(productName = "Blue Dream", packageID = "1A4_X")
        )
        // Strain has no value in the label data, so neither it nor its prefix is printed; the
        // underscore in 1A4_X becomes _5F because ^FH_ makes the underscore the hex escape
        // character.
        assertEquals(
            "^XA^PW406^PON^LH10,15" +
                "^FO0,0,0^AAN,10, 10^FB386,188,0,L^FH_^FDBlue Dream ID: 1A4_5FX ^FS" +
                "^FO0,24^BY1,3,50^AAN,10,10^BCN,,N,N,Y,N,N^FH_^FD>:1A4_5FX^FS^XZ",
            zpl
        )
    }

    @Test
    fun labelBreakStartsNewLabelAndQrCodeIsAGraphic() {
        val zpl = ZPLGenerator().generateZPLFromTemplate(
            template(
                line(TemplateLineContent(ContentTypeEnum.WARNING, content = "Keep away from children")),
                line(TemplateLineContent(ContentTypeEnum.LABEL_BREAK)),
                line(TemplateLineContent(ContentTypeEnum.BARCODE, barcode = QRBarcode(barcodeHeight = 10).apply { contentType = ContentTypeEnum.PACKAGE_URL }))
            ),
            LabelData(url = "https://example.org/p/1")
        )
        // Labels are joined by ^XZ^XA, so two parts mean the break made exactly one new label.
        val labels = zpl.split("^XZ^XA")
        assertEquals(2, labels.size)
        assertTrue(labels[0].endsWith("^FDKeep away from children^FS"))
        // the QR code is raised to its 72-dot minimum: 72 rows of 9 bytes, in hex
        val graphic = Regex("\\^GFA,648,648,9,([0-9A-F]+)\\^XZ$").find(labels[1])
        // 648 bytes at 9 per row make 72 rows of 72 dots; each byte is two hex characters, so
        // 1296.
        assertEquals(1296, graphic!!.groupValues[1].length)
    }

    @Test
    fun textPastTheBottomGoesOnTheNextLabel() {
        val words = (1..60).joinToString(" ") { "word$it" }
        val zpl = ZPLGenerator().generateZPLFromTemplate(
            template(line(TemplateLineContent(ContentTypeEnum.INGREDIENTS))),
            LabelData(ingredients = words)
        )
        assertEquals(2, zpl.split("^XZ^XA").size)
        // The space after word1 keeps word10 to word19 from matching, so both ends of the text are
        // checked.
        assertTrue(zpl.contains("word1 ") && zpl.contains("word60"))
    }
}
