/*
 * Builds label print requests for an invoice's batch-tracked products. getProductLabels keeps only
 * batch-tracked lines. For each one it looks up the catalog product through the DialogConfig to
 * get dispensary label data, then builds a ProductLabel with a copy count.
 * getPrintRequestsForLabels calls it first and bundles every resulting label into one Label
 * request for the label printer id. An unexpected line type, lookup result or quantity type makes
 * getProductLabels return null instead of a partial list.
 */
package com.dorlelia.pos.utilities.receiptsV2

import com.dorlelia.pos.fragments.content.PrintLabelData
import com.dorlelia.pos.fragments.content.PrintLabelDataLine
import com.dorlelia.pos.fragments.content.PrintLabelDataLineType
import com.dorlelia.pos.models.productlibrary.ProductLabel
import com.dorlelia.pos.utilities.printing.AppLocation
import com.dorlelia.pos.utilities.printing.LabelPrintHolder
import com.dorlelia.pos.utilities.printing.PrintRequest
import com.dorlelia.pos.utilities.printing.PrintRequestType
import net.elrozo.domain.cart.persistence.ProductLabelDispensaryData

import java.util.ArrayList

import unnamed.AppContext
import unnamed.DecimalWrapper
import unnamed.DialogConfig
import unnamed.EachQuantity2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.LabelPrintEventLogger
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Unreachable
import unnamed.UuidConstants

class InvoiceLabelGetter {

    /**
     * Yields either an empty list or exactly one request, since all labels share a single
     * LabelPrintHolder and logger.
     */
    suspend fun getPrintRequestsForLabels(data: PrintLabelData, ru: DialogConfig, location: AppLocation): List<PrintRequest> {

        val labels = getProductLabels(data, ru)!!
        val requests = ArrayList<PrintRequest>()

        // With no batch-tracked lines the caller gets an empty list, and no logger, holder or
        // print job is created.
        if (labels.isEmpty()) {
            return requests
        }

        val logger = LabelPrintEventLogger(labels, location, 0)
        // The holder takes its location from AppContext, while the logger and the request use the
        // location passed in.
        val labelInformation = LabelPrintHolder(labels, AppContext.getInstance().getLocation(), true, logger)
        requests.add(PrintRequest(PrintRequestType.Label, UuidConstants.LABEL_PRINTER_ID, labelInformation, 1, true, true, location))

        return requests
    }

    /**
     * The returns inside the map lambda are non-local, so one bad line ends the whole call with
     * null rather than skipping that line.
     */
    suspend fun getProductLabels(data: PrintLabelData, ru: DialogConfig): List<ProductLabel>? {

        /* keep only batch-tracked lines, other known line types are skipped */
        val validLines = ArrayList<PrintLabelDataLine>()
        for (line in data.lines) {
            when (line.lineProductType) {

                // For example, an invoice with RegularEach, BatchTrackedGram and
                // IntegratedGiftCard lines yields one label, for the gram line only.
                PrintLabelDataLineType.BatchTrackedEach,
                PrintLabelDataLineType.BatchTrackedGram -> validLines.add(line)

                PrintLabelDataLineType.IntegratedGiftCard,
                PrintLabelDataLineType.NonStockProductEach,
                PrintLabelDataLineType.NonStockProductGram,
                PrintLabelDataLineType.RegularEach,
                PrintLabelDataLineType.RegularGram -> {
                }

                else -> {
                    Unreachable.noWhenBranchMatched()
                    return null
                }
            }
        }

        /* running total of copies over all labels */
        var totalCopies = 0

        /* map each line back to a ProductLabel */
        return validLines.map { line ->
            val productName = line.productName
            val catalogSku = line.catalogSku ?: ""

            val dispensemtaLabelData: ProductLabelDispensaryData

            // The lookup runs once per kept line; a null or Failure result falls back to EMPTY so
            // the label can still be built without dispensary data.
            val catalogProduct = ru.getProductFull(line.catalogId)
            dispensemtaLabelData = when (catalogProduct) {

                null -> ProductLabelDispensaryData.EMPTY
                is Failure -> ProductLabelDispensaryData.EMPTY

                is Success -> catalogProduct.value.productLabelDispensaryData ?: ProductLabelDispensaryData.EMPTY

                else -> {
                    Unreachable.noWhenBranchMatched()
                    return null
                }
            }
            val productLabel = ProductLabel(line, productName, catalogSku, dispensemtaLabelData, data.invoiceDate, data.customer)
            productLabel.quantity = line.quantity
            // A weighed quantity (DecimalWrapper) prints one copy, while an each-quantity prints
            // one per unit, so a count of 3 gives 3 copies.
            productLabel.numberOfCopies = when (val quantity = line.quantity) {

                is DecimalWrapper -> 1
                is EachQuantity2 -> quantity.count
                else -> {
                    Unreachable.noWhenBranchMatched()
                    return null
                }
            }
            totalCopies += productLabel.numberOfCopies


            productLabel
        }
    }
}
