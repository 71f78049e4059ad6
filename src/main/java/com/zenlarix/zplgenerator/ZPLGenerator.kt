/*
 * Turns a label template plus label data into one ZPL command string, laying out text, Code 128
 * barcodes and QR codes from the top of the label down. generateZPLFromTemplate builds a ZPLState
 * that holds the derived dot sizes and the growing ZPL text, resets the currentX/currentY cursor,
 * and passes each template line to handleLine in order. handleLine collects the line's values
 * through getContentString and then does one of three things: closes the label, draws barcodes, or
 * wraps text with WordUtils. When wrapping is enabled and content would pass labelHeightInDots, it
 * starts a new ^XA label. The result is closed with a final ^XZ.
 */
package com.zenlarix.zplgenerator

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType

import kotlin.math.ceil
import kotlin.math.roundToInt

import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import org.apache.commons.text.WordUtils

/**
 * Stateful generator: the cursor fields live on the instance and change as lines are handled, so
 * overlapping calls on one instance would share the same cursor. generateZPLFromTemplate is the
 * only public entry point, and it resets the cursor before each run.
 */
class ZPLGenerator {
    /**
     * Per-run layout state: the template and data, the dot measurements derived from them, and the
     * mutable zplString that every drawing helper appends to. The same instance is passed through
     * every handleLine call and returned by it.
     */
    data class ZPLState(val labelTemplate: LabelTemplate, val data: LabelData) {
        // Label dimensions converted to printer dots (203.2 dots per inch)
        val labelHeight: Double = labelTemplate.labelHeight
        /**
         * Example: a 1.0 inch label gives (1.0 * 203.2).toInt() = 203, minus 15 = 188 dots. Every
         * "will it fit" check in handleLine compares the cursor against this value.
         */
        val labelHeightInDots: Int = (labelHeight * 203.2).toInt() - 15
        val labelWidth: Double = labelTemplate.labelWidth
        /**
         * Example: a 2.0 inch label gives 406.4, truncated to 406, minus 20 = 386 dots. This is
         * the divisor budget for charsPerLine and the width of every ^FB text block and ^GB
         * border.
         */
        val labelWidthInDots: Int = (labelWidth * 203.2).toInt() - 20
        val fontBaseWidth = 5.0
        /**
         * Rounded with roundToInt, so fontSizeWidth 10 gives 2.0 and therefore 2. A fontSizeWidth
         * below 3 rounds to 0, which makes the charsPerLine divisor zero and makes constructing
         * the state throw ArithmeticException.
         */
        val magnificationFactor = (labelTemplate.fontSizeWidth / fontBaseWidth).roundToInt()
        val intercharacterGap = magnificationFactor
        /**
         * With magnification 2, each character is estimated at 5 * 2 = 10 dots plus a 2 dot gap.
         * For a 386 dot width, charsPerLine = 386 / 12 = 32. That column count drives every
         * WordUtils.wrap call, so changing the font estimate changes where lines break and how
         * many labels long text spans.
         */
        val calculatedFontWidth =
            (fontBaseWidth * intercharacterGap).roundToInt()

        // Number of characters that fit on a single printed line
        val charsPerLine: Int = labelWidthInDots / (calculatedFontWidth + intercharacterGap)
        val fontSizeWidth: Int = labelTemplate.fontSizeWidth
        val fontSizeHeight = labelTemplate.fontSizeHeight
        /**
         * Controls whether overflowing barcodes and text move to a new label. When false,
         * handleLine draws content at the cursor even if it runs past labelHeightInDots.
         */
        var labelWrapping = labelTemplate.canContentWrapLabel
        /**
         * Maps the template orientation to the ZPL ^PO parameter. Any value other than "Normal" or
         * "Inverted" yields an empty string, so ^PO is emitted without a parameter both here and
         * on every new label.
         */
        val orientation: String = when (labelTemplate.orientation) {
            "Normal" -> {
                "N"
            }

            "Inverted" -> {
                "I"
            }

            else -> {
                ""
            }
        }
        var fontType = labelTemplate.fontType
        /**
         * Justification letter for the ^FB commands. handleLine switches it to "C" for centered
         * lines and sets it back to "L" after every line.
         */
        var textJustification = "L"
        /**
         * Rounded rather than truncated and without the 20 dot deduction. For a 2.0 inch label
         * this gives 406, while labelWidthInDots is 386.
         */
        var printWidth = (labelWidth * 203.2).roundToInt()
        /**
         * Opens the first label: ^XA starts the format, ^PW sets print width, ^PO sets
         * orientation, and ^LH10,15 moves the label home. Example: "^XA^PW406^PON^LH10,15".
         * generateZPLFromTemplate later appends the closing ^XZ.
         */
        var zplString = "^XA^PW" + printWidth + "^PO" + orientation + "^LH10,15"
    }

    /**
     * Drawing cursor in dots, relative to the ^LH home. currentY advances after every drawn
     * element and returns to 0 on each new label. currentX is only moved inward by a border and is
     * reset to 0 after text.
     */
    var currentX = 0
    var currentY = 0
    /**
     * Renders text as a square QR BitMatrix of the requested side length using ZXing. handleLine
     * reads it back row by row into a ^GFA hex graphic, so the side length also fixes the bytes
     * per row there.
     */
    private fun generateQRCode(text: String, size: Int): BitMatrix {
        val writer = QRCodeWriter()
        val hashMap: MutableMap<EncodeHintType, Any> = HashMap()
        // Generate the QR code without a margin around it
        hashMap[EncodeHintType.MARGIN] = 0
        val bitMatrix: BitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, hashMap)
        return bitMatrix
    }

    /**
     * Wraps a non-empty value in its prefix and suffix and adds a trailing space, so values
     * concatenated on one template line come out space-separated. An empty value yields an empty
     * string, which drops the prefix and suffix as well. numberOfLines trims the trailing space
     * before counting lines.
     */
    private fun addStringIfNotEmpty(contentString: String, prefix: String, suffix: String): String {
        var line = ""
        if (contentString.isNotEmpty()) {
            line = "$prefix$contentString$suffix "
        }
        return line
    }

    // Field data is sent with ^FH_, so control characters are written as hex escapes
    private fun encodeFieldData(text: String): String {
        val builder = StringBuilder(text.length)
        // Field data is written after ^FH_, so underscore is the escape character and must itself
        // be escaped. Caret and tilde are the ZPL command prefixes. Each of the three is replaced
        // by an underscore plus its two-digit hex code, and all other characters pass through
        // unchanged.
        for (c in text) {
            when (c) {
                '_' -> builder.append("_5F")
                '^' -> builder.append("_5E")
                '~' -> builder.append("_7E")
                else -> builder.append(c)
            }
        }
        return builder.toString()
    }

    /**
     * Resolves one template item to the text it contributes. Most types return the matching
     * LabelData field through addStringIfNotEmpty, with prefix, suffix and trailing space. The
     * when has no else branch, so a new ContentTypeEnum constant fails to compile until it is
     * handled here and in addBarcodeStringByType.
     */
    private fun getContentString(
        contentLine: TemplateLineContent,
        labelData: LabelData
    ): String? {
        return when (contentLine.contentTypeEnum) {
            ContentTypeEnum.PRODUCT_NAME -> {
                addStringIfNotEmpty(labelData.productName, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.PACKAGE_ID -> {
                addStringIfNotEmpty(labelData.packageID, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.NET_WEIGHT_BOTH_UNITS -> {
                addStringIfNotEmpty(
                    labelData.netWeightBothUnits,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.NET_WEIGHT_SINGLE_UNIT -> {
                addStringIfNotEmpty(
                    labelData.netWeightSingleUnit,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.COMPANY_NAME -> {
                addStringIfNotEmpty(labelData.companyName, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.STRAIN -> {
                addStringIfNotEmpty(labelData.strain, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.USAGE -> {
                addStringIfNotEmpty(labelData.usage, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.SUPPLIER_LICENSE -> {
                addStringIfNotEmpty(
                    labelData.supplierLicense,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.SUPPLIER_NAME -> {
                addStringIfNotEmpty(labelData.supplierName, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.EXPIRY_DATE -> {
                addStringIfNotEmpty(
                    labelData.expiryDateString,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.BATCH_NUMBER -> {
                addStringIfNotEmpty(labelData.batchNumber, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.EXACT_POTENCY -> {
                addStringIfNotEmpty(labelData.exactPotency, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.POTENCY -> {
                addStringIfNotEmpty(labelData.potency, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.THC_CONTENT -> {
                addStringIfNotEmpty(labelData.THCContent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.LOCATION_NAME -> {
                addStringIfNotEmpty(labelData.locationName, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.RETAILER_LICENSE -> {
                addStringIfNotEmpty(
                    labelData.retailerLicense,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.SOLD_ON_DATE -> {
                addStringIfNotEmpty(labelData.soldOnDate, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.PATIENT_MED_NUMBER -> {
                addStringIfNotEmpty(
                    labelData.patientMedNumber,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.TEST_FACILITY_NAME -> {
                addStringIfNotEmpty(
                    labelData.testFacilityName,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.TEST_BATCH_NUMBER -> {
                addStringIfNotEmpty(
                    labelData.testBatchNumber,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.TEST_DATE -> {
                addStringIfNotEmpty(labelData.testDate, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.INGREDIENTS -> {
                addStringIfNotEmpty(labelData.ingredients, contentLine.prefix, contentLine.suffix)
            }

            // Warnings use the template's own content text instead of a LabelData field, and they
            // get no prefix, suffix or trailing space.
            ContentTypeEnum.WARNING -> {
                contentLine.content
            }

            ContentTypeEnum.HARVEST_DATE -> {
                addStringIfNotEmpty(labelData.harvestDate, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CAREGIVER_NAME -> {
                addStringIfNotEmpty(labelData.caregiverName, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CAREGIVER_ID -> {
                addStringIfNotEmpty(labelData.caregiverID, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.TERPENES -> {
                addStringIfNotEmpty(labelData.terpenes, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.LOCATION_ADDRESS -> {
                addStringIfNotEmpty(
                    labelData.locationAddress,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.LOCATION_PHONE_NUMBER -> {
                addStringIfNotEmpty(
                    labelData.locationPhoneNumber,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            // Barcodes take the raw field named by the barcode's own contentType, without prefix,
            // suffix or trailing space, so the encoded data is exactly the stored value.
            ContentTypeEnum.BARCODE -> {
                addBarcodeStringByType(labelData, contentLine.barcode.contentType)
            }

            ContentTypeEnum.PRODUCTION_DATE -> {
                addStringIfNotEmpty(
                    labelData.productionDate,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.PACKAGED_DATE -> {
                addStringIfNotEmpty(labelData.packagedDate, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.SERVING_SIZE -> {
                addStringIfNotEmpty(labelData.servingSize, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.EXTRACTION_METHOD -> {
                addStringIfNotEmpty(
                    labelData.extractionMethod,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            // Returns the enum name as a sentinel. handleLine treats a line whose concatenated
            // text equals exactly this name as a request to start a new label.
            ContentTypeEnum.LABEL_BREAK -> {
                ContentTypeEnum.LABEL_BREAK.toString()
            }

            ContentTypeEnum.WEBSITE -> {
                addStringIfNotEmpty(labelData.website, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.ACTIVATION -> {
                addStringIfNotEmpty(labelData.activation, contentLine.prefix, contentLine.suffix)
            }

            // Contributes nothing, so a line made only of EMPTY items is skipped by handleLine and
            // leaves the cursor unchanged.
            ContentTypeEnum.EMPTY -> {
                ""
            }

            ContentTypeEnum.THC_PERCENT -> {
                addStringIfNotEmpty(labelData.thcPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.THC_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.thcMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBD_PERCENT -> {
                addStringIfNotEmpty(labelData.cbdPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CBD_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.cbdMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.THCA_PERCENT -> {
                addStringIfNotEmpty(labelData.thcaPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.THCA_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.thcaMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBDA_PERCENT -> {
                addStringIfNotEmpty(labelData.cbdaPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CBDA_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.cbdaMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBN_PERCENT -> {
                addStringIfNotEmpty(labelData.cbnPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CBN_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.cbnMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.VOLUME -> {
                addStringIfNotEmpty(labelData.volume, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.PHYSICIAN_NAME -> {
                addStringIfNotEmpty(labelData.physicianName, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.NET_WEIGHT_BOTH_UNITS_OUNCE_FIRST -> {
                addStringIfNotEmpty(
                    labelData.netWeightBothUnitsOunceFirst,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.PACKAGE_URL -> {
                addStringIfNotEmpty(labelData.url, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.TOTAL_THC -> {
                addStringIfNotEmpty(labelData.totalThc, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.PRODUCT_TYPE -> {
                addStringIfNotEmpty(labelData.productType, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CUSTOMER_NAME -> {
                addStringIfNotEmpty(labelData.customerName, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.THCV_PERCENT -> {
                addStringIfNotEmpty(labelData.thcvPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.THCV_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.thcvMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBDV_PERCENT -> {
                addStringIfNotEmpty(labelData.cbdvPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CBDV_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.cbdvMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.D8THC_PERCENT -> {
                addStringIfNotEmpty(labelData.d8thcPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.D8THC_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.d8thcMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.NUMBER_OF_SERVINGS -> {
                addStringIfNotEmpty(
                    labelData.numberOfServings,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.THC_PER_SERVING -> {
                addStringIfNotEmpty(labelData.thcPerServing, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CBD_PER_SERVING -> {
                addStringIfNotEmpty(labelData.cbdPerServing, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.THCA_PER_SERVING -> {
                addStringIfNotEmpty(
                    labelData.thcaPerServing,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBDA_PER_SERVING -> {
                addStringIfNotEmpty(
                    labelData.cbdaPerServing,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBN_PER_SERVING -> {
                addStringIfNotEmpty(labelData.cbnPerServing, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.THCV_PER_SERVING -> {
                addStringIfNotEmpty(
                    labelData.thcvPerServing,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBDV_PER_SERVING -> {
                addStringIfNotEmpty(
                    labelData.cbdvPerServing,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.D8THC_PER_SERVING -> {
                addStringIfNotEmpty(
                    labelData.d8thcPerServing,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBG_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.cbgMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBG_PERCENT -> {
                addStringIfNotEmpty(labelData.cbgPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CBGA_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.cbgaMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBGA_PERCENT -> {
                addStringIfNotEmpty(labelData.cbgaPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CBGV_MILLIGRAMS -> {
                addStringIfNotEmpty(
                    labelData.cbgvMilligrams,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBGV_PERCENT -> {
                addStringIfNotEmpty(labelData.cbgvPercent, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CBG_PER_SERVING -> {
                addStringIfNotEmpty(labelData.cbgPerServing, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CBGA_PER_SERVING -> {
                addStringIfNotEmpty(
                    labelData.cbgaPerServing,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.CBGV_PER_SERVING -> {
                addStringIfNotEmpty(
                    labelData.cbgvPerServing,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.PACKAGING_APPROVAL_NUMBER -> {
                addStringIfNotEmpty(
                    labelData.packagingApprovalNumber,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.TOTAL_THC_MG -> {
                addStringIfNotEmpty(labelData.totalThcMg, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.USE_BY_DATE -> {
                addStringIfNotEmpty(labelData.useByDate, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CATALOG_SKU -> {
                addStringIfNotEmpty(labelData.catalogSku, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.PRODUCT_PRICE -> {
                addStringIfNotEmpty(labelData.productPrice, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CUSTOMER_DOB -> {
                addStringIfNotEmpty(labelData.customerDob, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.CAREGIVER_DOB -> {
                addStringIfNotEmpty(labelData.caregiverDob, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.DOSAGE -> {
                addStringIfNotEmpty(labelData.dosage, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.COMPOSITION -> {
                addStringIfNotEmpty(labelData.composition, contentLine.prefix, contentLine.suffix)
            }

            ContentTypeEnum.MANUFACTURER_DETAILS -> {
                addStringIfNotEmpty(
                    labelData.manufacturerDetails,
                    contentLine.prefix,
                    contentLine.suffix
                )
            }

            ContentTypeEnum.TARGET_POTENCY -> {
                addStringIfNotEmpty(labelData.targetPotency, contentLine.prefix, contentLine.suffix)
            }
        }
    }

    /**
     * Estimates how many printed lines text will take. It flattens line breaks to spaces, trims
     * trailing spaces, and wraps at charsPerLine with long words split. It then counts newlines
     * plus one. Example: "Hello world foo" at 5 columns wraps to three lines and returns 3.
     */
    private fun numberOfLines(text: String, state: ZPLState, templateLine: TemplateLine): Int {
        val trimmedText = text
            .replace("\r\n", " ")
            .replace("\n", " ")
        // Drop trailing spaces before counting the wrapped lines
        val trimTextWithGivenSpace = trimmedText.trimEnd(' ')
        val lines = WordUtils.wrap(
            trimTextWithGivenSpace,
            state.charsPerLine, "\n", true
        ).count { it == '\n' } + 1
        // A maxLines of 0 means no cap. Otherwise the count is limited to maxLines; for example, 5
        // wrapped lines with maxLines 2 returns 2. Box heights and cursor advances use this capped
        // figure.
        return if (templateLine.maxLines != 0 && templateLine.maxLines < lines) templateLine.maxLines else lines
    }

    /**
     * Shortens text to maxLines wrapped lines and ends it with "..." when it overflows. The result
     * is a single space-joined string, and the ^FB block rewraps it on the printer. numLines is
     * accepted but does not affect the result.
     */
    private fun applyEllipsize(
        text: String,
        maxLines: Int,
        charactersPerLine: Int,
        numLines: Int
    ): String {
        val trimmedText = text
            .replace("\r\n", " ")
            .replace("\n", " ")

        // Split the text into lines.
        val splitText = WordUtils.wrap(
            trimmedText,
            charactersPerLine, "\n", true
        ).split("\n", ignoreCase = false, limit = maxLines).toMutableList()

        // If the last trimmed line is longer than the given number of characters...
        if (splitText.last().length > charactersPerLine) {
            // split with limit maxLines leaves all remaining text in the last piece, so that piece
            // is longer than the column count only when the text overflowed. In that case it sits
            // at index maxLines - 1. Example: "alpha beta gamma delta" at 10 columns with maxLines
            // 2 splits into "alpha beta" and "gamma\ndelta". The second piece becomes
            // "gamma\nd...", giving "alpha beta gamma d...".
            val lastLine = splitText.last()
            // Take the first (charactersPerLine - 3) of the string and append ellipses.
            splitText[maxLines - 1] = lastLine.take(charactersPerLine - 3) + "..."
        }
        // Replace all newlines and carriage returns with a single space and return the result.
        val finalString =
            splitText.joinToString(" ")
        // The truncated piece can still contain a newline from the wrap, as in the example above,
        // so this pass flattens it.
        return finalString.replace("\r\n", " ").replace("\n", " ")
    }

    /**
     * Optionally draws a ^GB rectangle sized to the wrapped text and shifts the cursor inside it.
     * The new ZPL is both stored on state and returned, and callers assign the return value back
     * to state.zplString. The box must be emitted before the text so the cursor shift applies to
     * the text's ^FO.
     */
    private fun drawBoxAroundContent(
        state: ZPLState,
        content: String,
        line: TemplateLine
    ): String {
        // No style means no box and no cursor change. Any style other than "Normal" also falls
        // through unchanged.
        if (line.borderStyle.isEmpty()) return state.zplString

        if (line.borderStyle == "Normal") {
            // draw our box and make the box the amount of displayed lines * text height
            val top = this.currentY
            // Example: 2 wrapped lines with borderWidth 3 gives 2 * 18 + 6 + 4 = 46 dots. The box
            // is drawn from x 0 across the full labelWidthInDots, whatever the current X.
            val height = (numberOfLines(content, state, line) * 18) + (2 * line.borderWidth) + 4
            // Moves the text start inside the border line plus a 2 dot gap; with borderWidth 3
            // both coordinates grow by 5. The text branches of handleLine later add borderWidth
            // again to the Y advance.
            this.currentY += line.borderWidth + 2
            this.currentX += line.borderWidth + 2
            state.zplString =
                state.zplString + "^FO0," + top + "^GB" + state.labelWidthInDots + "," + height + "," + line.borderWidth + "^FS"
        }
        return state.zplString
    }

    /**
     * Simulates bold by appending a second copy of the same ^FO/^A/^FB/^FD field one dot to the
     * right, so the printer overprints the strokes. The caller must pass the same position, sizes
     * and content it just drew. When bolding is off, the input is returned unchanged.
     */
    private fun applyBoldingToZPL(
        initialZPLString: String,
        shouldApplyBolding: Boolean,
        startX: Int,
        startY: Int,
        fontSizeHeight: Int,
        fontSizeWidth: Int,
        labelWidth: Int,
        labelHeight: Int,
        textJustification: String,
        content: String
    ): String {
        if (shouldApplyBolding) {
            // Draw the same text again one dot to the right
            return "${initialZPLString}^FO${startX + 1},${startY},0^AAN,${fontSizeHeight}, ${fontSizeWidth}^FB${labelWidth},${labelHeight},0,${textJustification}^FH_^FD${encodeFieldData(content)}^FS"
        }
        return initialZPLString
    }

    /**
     * Lays out one template line and advances the shared cursor. Label breaks restart the label.
     * Lines whose first item carries a Code128Barcode or QRBarcode draw barcodes. Everything else
     * is text, drawn whole or split across labels by wrapping. Returns the same state it was
     * given.
     */
    private fun handleLine(
        state: ZPLState,
        line: TemplateLine
    ): ZPLState {
        // Concatenate the content of every item on this line
        var lineContentString = ""
        // Each item contributes its own text; for barcode items this is the raw field value. The
        // concatenation decides which branch runs below.
        for (content in line.lineContent) {
            lineContentString += this.getContentString(
                content,
                state.data
            )
        }

        // If there is contained content, add it to the master ZPL doc
        if (lineContentString.isNotEmpty()) {
            // Matches only when the whole line resolves to the sentinel, for example a single
            // LABEL_BREAK item or one with otherwise empty neighbours. The current label is
            // closed, a new one is opened with the same orientation and label home, and both
            // cursor coordinates go back to 0.
            if (lineContentString == ContentTypeEnum.LABEL_BREAK.toString()) {
                // Stop the current label from printing and start a new one
                state.zplString += "^XZ^XA^PO${state.orientation}^LH10,15"
                this.currentY = 0
                this.currentX = 0
            } else if (line.lineContent.first().barcode is Code128Barcode || line.lineContent.first().barcode is QRBarcode) {
                // The branch is chosen by the first item alone. Inside the loop, every barcode
                // item encodes the whole concatenated line string, not only its own value.
                for (content in line.lineContent) {
                    // Check if our barcode should render the interpretation line
                    if (content.barcode is Code128Barcode) {
                        val bufferedHRIString: String
                        val barcodeBufferedHeight: Int

                        // With the human-readable line visible, 18 extra dots are reserved below
                        // the bars. These 18 dots count both in the overflow test and in the
                        // cursor advance after drawing.
                        if (content.barcode.isInterpretationLineVisible) {
                            bufferedHRIString = "Y"
                            // Buffer a line so the barcode doesn't draw onto the HRI
                            barcodeBufferedHeight = 18
                        } else {
                            bufferedHRIString = "N"
                            barcodeBufferedHeight = 0
                        }

                        // Check if barcode will go out of bounds, go to next label if it does
                        if(state.labelWrapping && (this.currentY)+content.barcode.barcodeHeight+barcodeBufferedHeight >= state.labelHeightInDots) {
                            // Stop the current label from printing and start a new one
                            state.zplString += "^XZ^XA^PO${state.orientation}^LH10,15"
                            this.currentY = 0

                            // ^BY1,3,h sets module width 1, wide-to-narrow ratio 3 and bar height
                            // h, and ^BC draws Code 128 with the interpretation line flag chosen
                            // above. The >: prefix selects Code 128 subset B for the escaped data.
                            state.zplString += "^FO0,${this.currentY}^BY1,3,${content.barcode.barcodeHeight}^AAN,${line.fontSizeHeight},${line.fontSizeWidth}^BCN,,${bufferedHRIString},N,Y,N,N^FH_^FD>:${encodeFieldData(lineContentString)}^FS"
                            // After drawing, the cursor sits below the bars, a 5 dot gap and any
                            // interpretation line. For example, starting at 0 with bars 40 plus a
                            // visible line, it ends at 63.
                            this.currentY += content.barcode.barcodeHeight + 5
                            if(bufferedHRIString == "Y") {
                                this.currentY += 18
                            }
                        } else {
                            // Prepare our content string for barcoding if we still have room and draw it
                            state.zplString += "^FO0,${this.currentY}^BY1,3,${content.barcode.barcodeHeight}^AAN,${line.fontSizeHeight},${line.fontSizeWidth}^BCN,,${bufferedHRIString},N,Y,N,N^FH_^FD>:${encodeFieldData(lineContentString)}^FS"
                            this.currentY += content.barcode.barcodeHeight + 5
                            if(bufferedHRIString == "Y") {
                                this.currentY += 18
                            }

                        }
                    } else if (content.barcode is QRBarcode) {
                        // Check if our QR code height is less than our minimum, and make it the minimum if it is
                        if (content.barcode.barcodeHeight < 72) {
                            // This writes back into the template's barcode object, so the clamped
                            // height persists for later uses of the same template. With
                            // labelHeightInDots 188 the accepted range is 72 to 173 dots.
                            content.barcode.barcodeHeight = 72
                        } else if (content.barcode.barcodeHeight > state.labelHeightInDots - 15) {
                            // Keep the QR code within the label height
                            content.barcode.barcodeHeight = state.labelHeightInDots - 15
                        }

                        // Convert our image to Hex
                        val imageArray =
                            generateQRCode(lineContentString, content.barcode.barcodeHeight)
                        // Each pixel row is packed at one bit per dot, rounded up to whole bytes.
                        // For example, 72 dots take 9 bytes and 173 dots take 22 bytes, with the
                        // spare low bits of the last byte left clear.
                        val byteWidth: Int =
                            ceil((content.barcode.barcodeHeight / 8.0)).toInt()

                        // Build our Hex array
                        val rawHex = ByteArray(byteWidth)
                        var codeString = ""
                        for (i in 0 until content.barcode.barcodeHeight) {
                            // Reads exactly barcodeHeight rows and byteWidth bytes per row. The
                            // hex data therefore describes a square of the clamped height, with
                            // dark modules as set bits that ^GF prints black.
                            imageArray.getRow(i, null).toBytes(0, rawHex, 0, byteWidth)
                            for (x in 0 until byteWidth) {
                                // %02X on a Byte prints its unsigned value, so every byte becomes
                                // exactly two hex characters. For example, -1 prints as FF.
                                codeString += String.format("%02X", rawHex[x])
                            }
                        }

                        // Get the size of our new Hex array and if we can fit it on-screen
                        val hexLength = content.barcode.barcodeHeight * byteWidth
                        // hexLength is the total byte count, which ^GFA expects in both its binary
                        // and field count positions. Unlike Code 128, the overflow test here adds
                        // no text allowance.
                        if (state.labelWrapping && (this.currentY + content.barcode.barcodeHeight >= state.labelHeightInDots)) {
                            // Stop the current label from printing and start a new one
                            state.zplString += "^XZ^XA^PO${state.orientation}^LH10,15"
                            this.currentY = 0

                            // ^GFA,total,total,bytesPerRow,data draws the QR as an ASCII-hex
                            // graphic at the left edge. The cursor then moves below it with the
                            // same 5 dot gap used for Code 128.
                            state.zplString += "^FO0,${this.currentY}^GFA,$hexLength,$hexLength,$byteWidth,$codeString"
                            this.currentY += content.barcode.barcodeHeight + 5
                        } else {
                            // Append our QR to the QR ZPL string
                            state.zplString += "^FO0,${this.currentY}^GFA,$hexLength,$hexLength,$byteWidth,$codeString"
                            this.currentY += content.barcode.barcodeHeight + 5
                        }
                    }
                }
            } else {
                // Text Rendering
                // Count number of lines that will be created by our string, accounting for wrapping
                var numberLines = numberOfLines(lineContentString, state, line)

                // Holds the text actually drawn: either the ellipsized form, or the concatenated
                // line unchanged. The overflow loop replaces it with each rewrapped remainder.
                var adjustedContentString = ""
                // The line count was computed before ellipsizing, but numberOfLines already caps
                // it at maxLines. The loop test and cursor advance therefore agree with the
                // truncated text.
                if (line.isTextEllipsized) {
                    adjustedContentString = applyEllipsize(
                        lineContentString,
                        line.maxLines,
                        state.charsPerLine,
                        numberLines
                    )
                } else {
                    adjustedContentString = lineContentString
                }

                // Centering applies only to this line, because textJustification is reset to "L"
                // after every line.
                if (line.isTextCentered) {
                    state.textJustification = "C"
                }

                // Spread text that doesn't fit on the current label over the following labels
                if (state.labelWrapping &&
                    (((numberLines * 18) + this.currentY) >= state.labelHeightInDots)
                ) {
                    // Each pass draws as many wrapped lines as still fit on the current label,
                    // closes that label, and either finishes the remainder on the next label or
                    // loops with the remainder. The loop ends through one of the break statements
                    // once the rest fits.
                    while (
                        state.labelWrapping &&
                        (((numberLines * 18) + this.currentY) >= state.labelHeightInDots)
                    ) {
                        // Count our available lines after building our line contents into a string
                        val adjustedOverFlowableContentString = adjustedContentString
                            .replace("\r\n", " ")
                            .replace("\n", " ")
                        // Integer count of 18 dot text lines left before labelHeightInDots. For
                        // example, cursor 150 on a 188 dot label leaves 38 / 18 = 2 lines.
                        val numAvailableLines2 =
                            (state.labelHeightInDots - this.currentY) / 18
                        val wrappable = WordUtils.wrap(
                            adjustedOverFlowableContentString,
                            state.charsPerLine, "\n", true
                        )
                        // With zero lines left, the label is closed before anything is drawn. The
                        // whole text is drawn on the fresh label if it fits there. Otherwise the
                        // loop continues, and the next pass splits the text, since lines are now
                        // available.
                        if (numAvailableLines2 == 0) {
                            // No room left on this label, start a new one
                            state.zplString += "^XZ^XA^PO${state.orientation}^LH10,15"
                            this.currentY = 0
                            this.currentX = 0

                            // Add a buffer so multi-lined wrapping doesn't draw over each other
                            this.currentY += 6 + line.borderWidth

                            // Get the size of our text after rendering
                            val newLines =
                                wrappable.count { it == '\n' } + 1
                            val wrappableReplaced = wrappable
                                .replace("\r\n", " ")
                                .replace("\n", " ")

                            // newLines comes from the uncapped wrap of the current text, not from
                            // numberLines. A small offset of 6 + borderWidth from the top is
                            // applied before this test.
                            if (state.labelWrapping && (this.currentY + (newLines * 18)) < state.labelHeightInDots) {
                                // Add a border if necessary
                                state.zplString = drawBoxAroundContent(
                                    state,
                                    adjustedContentString,
                                    line
                                )

                                // Prepare the full text to be drawn onto the page
                                state.zplString += "^FO${this.currentX},${this.currentY},0^AAN,${state.fontSizeHeight},${state.fontSizeWidth}^FB${state.labelWidthInDots},${state.labelHeightInDots},0,${state.textJustification}^FH_^FD${encodeFieldData(wrappableReplaced)}^FS"
                                state.zplString =
                                    applyBoldingToZPL(
                                        state.zplString,
                                        line.isBold,
                                        this.currentX,
                                        this.currentY,
                                        state.fontSizeHeight,
                                        state.fontSizeWidth,
                                        state.labelWidthInDots,
                                        state.labelHeightInDots,
                                        state.textJustification,
                                        wrappableReplaced
                                    )

                                // Adjust our cursor coordinates after drawing text
                                this.currentY += (newLines * 18)
                                this.currentX = 0

                                // Add a buffer so multi-lined wrapping doesn't draw over each other
                                this.currentY += 6 + line.borderWidth
                                break
                            }
                            // numberLines is unchanged here, and the cursor is now near the top,
                            // so the next pass reaches the split path below.
                            continue
                        }

                        // Wrap our text with as many lines as still fit on-screen
                        val lines = wrappable
                            .split("\n", ignoreCase = false, limit = numAvailableLines2 + 1)
                            .toMutableList()

                        // The last element holds the text that overflows onto the next label
                        val lastLine = lines.last()
                        // split with limit available + 1 puts the fitting lines first and
                        // everything else, still newline-separated, in the last piece. Example:
                        // five wrapped lines with 2 available split into l1, l2 and "l3\nl4\nl5".
                        // The last piece is always carried to the next label, even when the wrap
                        // produced no more lines than were available.
                        lines.removeAt(lines.size - 1)
                        // The fitting lines are space-joined, and the ^FB block of
                        // labelWidthInDots rewraps them on the printer.
                        val fittingContentString = lines.joinToString(" ")

                        // Add a border if necessary
                        state.zplString =
                            drawBoxAroundContent(state, fittingContentString, line)

                        // Prepare the fitting text to be drawn onto the page
                        state.zplString += "^FO${this.currentX},${this.currentY},0^AAN,${state.fontSizeHeight},${state.fontSizeWidth}^FB${state.labelWidthInDots},${state.labelHeightInDots},0,${state.textJustification}^FH_^FD${encodeFieldData(fittingContentString)}^FS"
                        state.zplString =
                            applyBoldingToZPL(
                                state.zplString,
                                line.isBold,
                                this.currentX,
                                this.currentY,
                                state.fontSizeHeight,
                                state.fontSizeWidth,
                                state.labelWidthInDots,
                                state.labelHeightInDots,
                                state.textJustification,
                                fittingContentString
                            )

                        // Stop the current label from printing and start a new one
                        state.zplString += "^XZ^XA^PO${state.orientation}^LH10,15"
                        // The fitting part has been drawn, so the label is closed and the cursor
                        // returns to the top-left corner before the remainder is placed.
                        this.currentY = 0
                        this.currentX = 0

                        // Add a buffer so multi-lined wrapping doesn't draw over each other
                        this.currentY += 6 + line.borderWidth

                        // Get the size of our overflowing text after rendering
                        numberLines = lastLine.count { it == '\n' } + 1
                        // numberLines now counts the carried piece's lines, and it also controls
                        // the while condition if another pass is needed. The flattened copy is
                        // what gets printed.
                        val lastLineReplaced = lastLine
                            .replace("\r\n", " ")
                            .replace("\n", " ")

                        // If the remainder fits below the 6 + borderWidth offset, it is drawn and
                        // the loop ends. Otherwise it is rewrapped at charsPerLine and the loop
                        // runs again on the new label.
                        if (state.labelWrapping && (this.currentY + (numberLines * 18)) < state.labelHeightInDots) {
                            // Add a border if necessary
                            state.zplString = drawBoxAroundContent(
                                state,
                                lastLineReplaced,
                                line
                            )

                            // Prepare the overflowing text to be drawn onto the page
                            state.zplString += "^FO${this.currentX},${this.currentY},0^AAN,${state.fontSizeHeight},${state.fontSizeWidth}^FB${state.labelWidthInDots},${state.labelHeightInDots},0,${state.textJustification}^FH_^FD${encodeFieldData(lastLineReplaced)}^FS"
                            state.zplString = applyBoldingToZPL(
                                state.zplString,
                                line.isBold,
                                this.currentX,
                                this.currentY,
                                state.fontSizeHeight,
                                state.fontSizeWidth,
                                state.labelWidthInDots,
                                state.labelHeightInDots,
                                state.textJustification,
                                lastLineReplaced
                            )

                            // Adjust our cursor coordinates after drawing text
                            this.currentY += (numberLines * 18)
                            this.currentX = 0

                            // Add a buffer so multi-lined wrapping doesn't draw over each other
                            this.currentY += 6 + line.borderWidth
                            break
                        }

                        // Continue with the overflowing text on the next pass
                        adjustedContentString = WordUtils.wrap(
                            lastLineReplaced,
                            state.charsPerLine, "\n", true
                        )
                    }
                } else { // Our text fits on one label, no wrapping necessary
                    // Add a border if necessary
                    state.zplString = drawBoxAroundContent(state, adjustedContentString, line)

                    // Prepare the full text to be drawn onto the page
                    state.zplString += "^FO${this.currentX},${this.currentY},0^AAN,${state.fontSizeHeight}, ${state.fontSizeWidth}^FB${state.labelWidthInDots},${state.labelHeightInDots},0,${state.textJustification}^FH_^FD${encodeFieldData(adjustedContentString)}^FS"
                    // The bold copy must follow the primary field, with identical coordinates and
                    // text, so that the one dot shift overprints it exactly.
                    state.zplString = applyBoldingToZPL(
                        state.zplString,
                        line.isBold,
                        this.currentX,
                        this.currentY,
                        state.fontSizeHeight,
                        state.fontSizeWidth,
                        state.labelWidthInDots,
                        state.labelHeightInDots,
                        state.textJustification,
                        adjustedContentString
                    )

                    // Adjust our cursor coordinates after drawing text
                    this.currentY += numberLines * 18
                    // Example: two lines with borderWidth 0 move the cursor down 36 + 6 = 42 dots
                    // before the next template line. That total includes the 6 + borderWidth gap
                    // added just below.
                    this.currentX = 0

                    // Add a buffer so multi-lined wrapping doesn't draw over each other
                    this.currentY += 6 + line.borderWidth
                }
            }
        }
        // Runs for every line, including empty, break and barcode lines, so a centered line never
        // leaks "C" into the next one.
        state.textJustification = "L"
        return state
    }

    /**
     * Returns the raw LabelData value for a barcode's content type, with no prefix, suffix or
     * trailing space. The when is exhaustive over ContentTypeEnum, so it must gain a branch for
     * every new constant.
     */
    private fun addBarcodeStringByType(data: LabelData, contentType: ContentTypeEnum): String? {
        return when (contentType) {
            ContentTypeEnum.PRODUCT_NAME -> {
                data.productName
            }

            ContentTypeEnum.PACKAGE_ID -> {
                data.packageID
            }

            ContentTypeEnum.NET_WEIGHT_BOTH_UNITS -> {
                data.netWeightBothUnits
            }

            ContentTypeEnum.NET_WEIGHT_SINGLE_UNIT -> {
                data.netWeightSingleUnit
            }

            ContentTypeEnum.COMPANY_NAME -> {
                data.companyName
            }

            ContentTypeEnum.STRAIN -> {
                data.strain
            }

            ContentTypeEnum.USAGE -> {
                data.usage
            }

            ContentTypeEnum.SUPPLIER_LICENSE -> {
                data.supplierLicense
            }

            ContentTypeEnum.SUPPLIER_NAME -> {
                data.supplierName
            }

            ContentTypeEnum.EXPIRY_DATE -> {
                data.expiryDateString
            }

            ContentTypeEnum.BATCH_NUMBER -> {
                data.batchNumber
            }

            ContentTypeEnum.EXACT_POTENCY -> {
                data.exactPotency
            }

            ContentTypeEnum.POTENCY -> {
                data.potency
            }

            ContentTypeEnum.THC_CONTENT -> {
                data.THCContent
            }

            ContentTypeEnum.LOCATION_NAME -> {
                data.locationName
            }

            ContentTypeEnum.RETAILER_LICENSE -> {
                data.retailerLicense
            }

            ContentTypeEnum.SOLD_ON_DATE -> {
                data.soldOnDate
            }

            ContentTypeEnum.PATIENT_MED_NUMBER -> {
                data.patientMedNumber
            }

            ContentTypeEnum.TEST_FACILITY_NAME -> {
                data.testFacilityName
            }

            ContentTypeEnum.TEST_BATCH_NUMBER -> {
                data.testBatchNumber
            }

            ContentTypeEnum.TEST_DATE -> {
                data.testDate
            }

            ContentTypeEnum.INGREDIENTS -> {
                data.ingredients
            }

            // Warning text lives only in the template line, so a barcode pointed at WARNING gets
            // no data.
            ContentTypeEnum.WARNING -> {
                ""
            }

            ContentTypeEnum.HARVEST_DATE -> {
                data.harvestDate
            }

            ContentTypeEnum.CAREGIVER_NAME -> {
                data.caregiverName
            }

            ContentTypeEnum.CAREGIVER_ID -> {
                data.caregiverID
            }

            ContentTypeEnum.TERPENES -> {
                data.terpenes
            }

            ContentTypeEnum.LOCATION_ADDRESS -> {
                data.locationAddress
            }

            ContentTypeEnum.LOCATION_PHONE_NUMBER -> {
                data.locationPhoneNumber
            }

            ContentTypeEnum.BARCODE -> {
                ""
            }

            ContentTypeEnum.PRODUCTION_DATE -> {
                data.productionDate
            }

            ContentTypeEnum.PACKAGED_DATE -> {
                data.packagedDate
            }

            ContentTypeEnum.SERVING_SIZE -> {
                data.servingSize
            }

            ContentTypeEnum.EXTRACTION_METHOD -> {
                data.extractionMethod
            }

            // Returns the sentinel name. If a barcode line resolves to only this, handleLine takes
            // the label break branch, because that test runs before the barcode check.
            ContentTypeEnum.LABEL_BREAK -> {
                ContentTypeEnum.LABEL_BREAK.toString()
            }

            ContentTypeEnum.WEBSITE -> {
                data.website
            }

            ContentTypeEnum.ACTIVATION -> {
                data.activation
            }

            ContentTypeEnum.EMPTY -> {
                ""
            }

            ContentTypeEnum.THC_PERCENT -> {
                data.thcPercent
            }

            ContentTypeEnum.THC_MILLIGRAMS -> {
                data.thcMilligrams
            }

            ContentTypeEnum.CBD_PERCENT -> {
                data.cbdPercent
            }

            ContentTypeEnum.CBD_MILLIGRAMS -> {
                data.cbdMilligrams
            }

            ContentTypeEnum.THCA_PERCENT -> {
                data.thcaPercent
            }

            ContentTypeEnum.THCA_MILLIGRAMS -> {
                data.thcaMilligrams
            }

            ContentTypeEnum.CBDA_PERCENT -> {
                data.cbdaPercent
            }

            ContentTypeEnum.CBDA_MILLIGRAMS -> {
                data.cbdaMilligrams
            }

            ContentTypeEnum.CBN_PERCENT -> {
                data.cbnPercent
            }

            ContentTypeEnum.CBN_MILLIGRAMS -> {
                data.cbnMilligrams
            }

            ContentTypeEnum.VOLUME -> {
                data.volume
            }

            ContentTypeEnum.PHYSICIAN_NAME -> {
                data.physicianName
            }

            ContentTypeEnum.NET_WEIGHT_BOTH_UNITS_OUNCE_FIRST -> {
                data.netWeightBothUnitsOunceFirst
            }

            ContentTypeEnum.PACKAGE_URL -> {
                data.url
            }

            ContentTypeEnum.TOTAL_THC -> {
                data.totalThc
            }

            ContentTypeEnum.PRODUCT_TYPE -> {
                data.productType
            }

            ContentTypeEnum.CUSTOMER_NAME -> {
                data.customerName
            }

            ContentTypeEnum.THCV_PERCENT -> {
                data.thcvPercent
            }

            ContentTypeEnum.THCV_MILLIGRAMS -> {
                data.thcvMilligrams
            }

            ContentTypeEnum.CBDV_PERCENT -> {
                data.cbdvPercent
            }

            ContentTypeEnum.CBDV_MILLIGRAMS -> {
                data.cbdvMilligrams
            }

            ContentTypeEnum.D8THC_PERCENT -> {
                data.d8thcPercent
            }

            ContentTypeEnum.D8THC_MILLIGRAMS -> {
                data.d8thcMilligrams
            }

            ContentTypeEnum.NUMBER_OF_SERVINGS -> {
                data.numberOfServings
            }

            ContentTypeEnum.THC_PER_SERVING -> {
                data.thcPerServing
            }

            ContentTypeEnum.CBD_PER_SERVING -> {
                data.cbdPerServing
            }

            ContentTypeEnum.THCA_PER_SERVING -> {
                data.thcaPerServing
            }

            ContentTypeEnum.CBDA_PER_SERVING -> {
                data.cbdaPerServing
            }

            ContentTypeEnum.CBN_PER_SERVING -> {
                data.cbnPerServing
            }

            ContentTypeEnum.THCV_PER_SERVING -> {
                data.thcvPerServing
            }

            ContentTypeEnum.CBDV_PER_SERVING -> {
                data.cbdvPerServing
            }

            ContentTypeEnum.D8THC_PER_SERVING -> {
                data.d8thcPerServing
            }

            ContentTypeEnum.CBG_MILLIGRAMS -> {
                data.cbgMilligrams
            }

            ContentTypeEnum.CBG_PERCENT -> {
                data.cbgPercent
            }

            ContentTypeEnum.CBGA_MILLIGRAMS -> {
                data.cbgaMilligrams
            }

            ContentTypeEnum.CBGA_PERCENT -> {
                data.cbgaPercent
            }

            ContentTypeEnum.CBGV_MILLIGRAMS -> {
                data.cbgvMilligrams
            }

            ContentTypeEnum.CBGV_PERCENT -> {
                data.cbgvPercent
            }

            ContentTypeEnum.CBG_PER_SERVING -> {
                data.cbgPerServing
            }

            ContentTypeEnum.CBGA_PER_SERVING -> {
                data.cbgaPerServing
            }

            ContentTypeEnum.CBGV_PER_SERVING -> {
                data.cbgvPerServing
            }

            ContentTypeEnum.PACKAGING_APPROVAL_NUMBER -> {
                data.packagingApprovalNumber
            }

            ContentTypeEnum.TOTAL_THC_MG -> {
                data.totalThcMg
            }

            ContentTypeEnum.USE_BY_DATE -> {
                data.useByDate
            }

            ContentTypeEnum.CATALOG_SKU -> {
                data.catalogSku
            }

            ContentTypeEnum.PRODUCT_PRICE -> {
                data.productPrice
            }

            ContentTypeEnum.CUSTOMER_DOB -> {
                data.customerDob
            }

            ContentTypeEnum.CAREGIVER_DOB -> {
                data.caregiverDob
            }

            ContentTypeEnum.DOSAGE -> {
                data.dosage
            }

            ContentTypeEnum.COMPOSITION -> {
                data.composition
            }

            ContentTypeEnum.MANUFACTURER_DETAILS -> {
                data.manufacturerDetails
            }

            ContentTypeEnum.TARGET_POTENCY -> {
                data.targetPotency
            }
        }
    }

    /**
     * Builds a fresh state, resets the cursor, and feeds template lines to handleLine in order,
     * since each line is placed relative to where the previous one left the cursor. Label breaks
     * and overflow may already have closed earlier labels inside the string, so the result can
     * hold several ^XA...^XZ formats.
     */
    fun generateZPLFromTemplate(template: LabelTemplate, data: LabelData): String {
        var state = ZPLState(template, data)
        this.currentX = 0
        this.currentY = 0
        var finalZPL: String
        // handleLine mutates and returns the same state object, so reassigning keeps state
        // pointing at the accumulated ZPL.
        for (line in state.labelTemplate.lines) {
            state = handleLine(state, line)
        }
        // Close the last label
        finalZPL = state.zplString + "^XZ"
        // The appended ^XZ closes whichever label the last line left open, including an empty one
        // opened by a trailing label break.
        return finalZPL
    }


}
