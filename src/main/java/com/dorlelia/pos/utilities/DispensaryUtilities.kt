/*
 * Builds dispensary label and receipt text from a product's specification groups. Most getters
 * first make sure the product's specifications are filled by calling getProductDetailsFromCache.
 * That call copies them from the product library model, looked up by catalog item id. Each getter
 * then reads one named field with findDetailField or findDetailValue and returns an empty string
 * or null when the field is absent. The THC helpers combine THC and THCA values into a total, and
 * the net-weight helpers turn either a sold quantity or a spec Net Weight into grams, ounces or
 * both. Every function lives in the companion object, and the only state they change is the
 * specifications of the product details passed in.
 */
package com.dorlelia.pos.utilities

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.cache.DispensaryLabelData
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel
import com.dorlelia.pos.models.productlibrary.SpecificationGroup
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails
import com.dorlelia.pos.models.productlibrary.productTypes.UnitBasedProductDetails
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.apache.log4j.Logger
import unnamed.MessageFormatter
import unnamed.SalesServiceLocator
import unnamed.findDetailField
import unnamed.findDetailValue
import unnamed.g2oz
import unnamed.oz2g
import unnamed.thcaConversionFactor
import unnamed.toMilligramDecimal
import unnamed.toPercentDecimal
import unnamed.weightRoundingMode

class DispensaryUtilities {

    @Transient
    protected val logger: Logger = Logger.getLogger(DispensaryUtilities::class.java)


    companion object {
        // Unlike the label getters, this does not load specifications from the cache first, so it
        // works only with what the caller has already set. A non-numeric Value makes the
        // BigDecimal constructor throw, and that exception is not caught here.
        suspend fun getNetWeightForReceipt(details: IProductDetails): String? {
            val specs = details.specifications
            val detailField = findDetailField("Net Weight", specs)
            return if (detailField?.Value != null) {
                // The value is parsed and printed back through BigDecimal before MessageFormatter
                // joins it with the field's own Unit.
                MessageFormatter.formatWithUnit(BigDecimal(detailField.Value).toString(), detailField.Unit)
            } else {
                null
            }
        }


        @OptIn(ExperimentalUuidApi::class)
        suspend fun getProductDetailsFromCache(productDetails: IProductDetails) {
            try {
                if (productDetails.catalogItemId == null) {
                    // If we don't have a CatalogItemId don't retrieve specifications
                    productDetails.specifications = ArrayList()
                } else {
                    // Resolves the product library model from the application's service graph on
                    // every call; nothing is cached between calls.
                    val productLibraryModel =
                        (POSApplication.getInstance().getAppGraph() as SalesServiceLocator).productLibraryModelProvider.get() as IProductLibraryModel
                    val catalogItemId = productDetails.catalogItemId
                    // Rebuilds the same 128-bit id as a kotlin.uuid.Uuid from its two long halves,
                    // because the library lookup takes that type.
                    val fullProductDetails = productLibraryModel.getProductByCatalogItemId(
                        Uuid.fromLongs(catalogItemId!!.mostSignificantBits, catalogItemId.leastSignificantBits)
                    )!! as IProductDetails
                    if (fullProductDetails.getSpecifications() != null) {
                        productDetails.setSpecifications(fullProductDetails.getSpecifications())
                    } else {
                        productDetails.setSpecifications(ArrayList<SpecificationGroup>())
                    }
                }

            } catch (e: POSException) {
            }

        }

        /**
         * Gets the THC content for the label
         */
        suspend fun getTHCContentForLabel(productDetails: IProductDetails): String {
            // Loads from the cache only when specifications are still null, so values already set
            // by the caller are kept.
            if (productDetails.specifications == null) {
                getProductDetailsFromCache(productDetails)
            }

            val thcContent = findDetailField(DISPENSARY_LABEL_THC_CONTENT, productDetails.specifications)
            if (thcContent != null && thcContent.Value != null) {
                // "mg" is always appended, whatever Unit the field carries; a Value of "10" gives
                // "10mg".
                return thcContent.Value + "mg"
            }
            return ""
        }

        /**
         * Gets the volume with its unit for the label
         */
        suspend fun getVolumeForLabel(productDetails: IProductDetails): String {
            if (productDetails.specifications == null) {
                getProductDetailsFromCache(productDetails)
            }

            // The unit comes from the field and the number from findDetailValue. A Volume of "500"
            // with unit "ml" yields "500ml", and a missing value returns "" even if a unit exists.
            val unit = if (findDetailField(DISPENSARY_LABEL_VOLUME, productDetails.specifications) != null)
                findDetailField(DISPENSARY_LABEL_VOLUME, productDetails.specifications)!!.Unit
            else
                ""

            return (findDetailValue(DISPENSARY_LABEL_VOLUME, productDetails.specifications) ?: return "") + unit
        }

        /**
         * Gets the product type for the label
         */
        suspend fun getProductTypeForLabel(productDetails: IProductDetails): String {
            if (productDetails.specifications == null) {
                getProductDetailsFromCache(productDetails)
            }
            val productType = findDetailField(DISPENSARY_LABEL_PROD_TYPE, productDetails.specifications)

            return if (productType != null) {
                // Returns the field's Value as is, without any unit.
                productType.Value
            } else {
                ""
            }
        }

        /**
         * Gets the packaging approval number for the label
         */
        @Deprecated("")
        suspend fun getPackagingApprovalNumberForLabel(productDetails: IProductDetails): String {
            // Reloads unconditionally, so any specifications already on productDetails are
            // replaced by the library's copy. The getters down to getUsageForLabel do the same,
            // except getActivationForLabel.
            getProductDetailsFromCache(productDetails)
            return findDetailValue(DISPENSARY_LABEL_COMP_NUM, productDetails.specifications) ?: return ""
        }

        /**
         * Gets the manufacturer details for the label
         */
        suspend fun getManufacturerDetailsForLabel(productDetails: IProductDetails): String {
            getProductDetailsFromCache(productDetails)
            return findDetailValue(DISPENSARY_LABEL_MAN_DET, productDetails.specifications) ?: return ""
        }

        /**
         * Gets the number of servings for the label
         */
        suspend fun getNumberOfServingsForLabel(productDetails: IProductDetails): String {
            getProductDetailsFromCache(productDetails)
            return findDetailValue(DISPENSARY_LABEL_NUM_SERVINGS, productDetails.specifications) ?: return ""
        }

        /**
         * Gets the serving size for the label
         */
        suspend fun getServingSizeForLabel(productDetails: IProductDetails): String {
            getProductDetailsFromCache(productDetails)
            return findDetailValue(DISPENSARY_LABEL_SERV_SIZE, productDetails.specifications) ?: return ""
        }

        /**
         * Gets the target potency for the label
         */
        suspend fun getTargetPotencyForLabel(productDetails: IProductDetails): String {
            getProductDetailsFromCache(productDetails)
            return findDetailValue(DISPENSARY_LABEL_TAR_POT, productDetails.specifications) ?: return ""
        }

        /**
         * Gets the ingredients for the label
         */
        suspend fun getIngredientsForLabel(productDetails: IProductDetails): String {
            getProductDetailsFromCache(productDetails)
            return findDetailValue(DISPENSARY_LABEL_INGREDIENTS, productDetails.specifications) ?: return ""
        }

        /**
         * Gets the composition for the label
         */
        suspend fun getCompositionForLabel(productDetails: IProductDetails): String {
            getProductDetailsFromCache(productDetails)
            return findDetailValue(DISPENSARY_LABEL_COMPOSITION, productDetails.specifications) ?: return ""
        }

        /**
         * Gets the extraction method for the label
         */
        suspend fun getExtractionMethodForLabel(productDetails: IProductDetails): String {
            getProductDetailsFromCache(productDetails)
            return findDetailValue(DISPENSARY_LABEL_EXT_METHOD, productDetails.specifications) ?: return ""
        }

        /**
         * Gets the dosage for the label
         */
        suspend fun getDosageForLabel(productDetails: IProductDetails): String {
            getProductDetailsFromCache(productDetails)
            return findDetailValue(DISPENSARY_LABEL_DOSAGE, productDetails.specifications) ?: return ""
        }

        /**
         * Gets the activation for the label
         */
        suspend fun getActivationForLabel(productDetails: IProductDetails): String? {
            // Unlike its neighbours, this checks for null before loading, and it returns null
            // rather than "" when the field is missing.
            if (productDetails.specifications == null) {
                getProductDetailsFromCache(productDetails)
            }
            return findDetailValue(DISPENSARY_LABEL_ACTIVATION, productDetails.specifications)
        }

        /**
         * Gets the usage for the label
         */
        suspend fun getUsageForLabel(productDetails: IProductDetails): String? {
            // Reloads every time and returns null, not "", when Usage is absent.
            getProductDetailsFromCache(productDetails)
            return findDetailValue(DISPENSARY_LABEL_USAGE, productDetails.specifications)
        }

        /**
         * Gets the single unit product details net weight
         */
        fun getNetWeight(productDetails: SingleUnitProductDetails): BigDecimal? {
            // Reads the spec Net Weight only. Loading from the cache is left to the suspend
            // callers, since this function is not suspending.
            val netWeightField = findDetailField("Net Weight", productDetails.specifications)
            return if (netWeightField != null && netWeightField.Value != null)
                BigDecimal(netWeightField.Value)
            else
                null

        }

        // Converts THCA through thcaConversionFactor, adds THC and rounds to two places. A sum of
        // 12.3456 gives 12.35, 12.50 becomes 12.5, and 0.001 rounds to 0.00, which is replaced by
        // a scale-0 zero so it prints as "0". Callers use toPlainString because stripTrailingZeros
        // turns 100.00 into 1E+2.
        fun computeTotalThc(thc: BigDecimal, thca: BigDecimal): BigDecimal =
                (thca * thcaConversionFactor + thc).setScale(2, RoundingMode.HALF_UP).let {
                    // zero gets scale 0
                    if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros()
                }

        // Returns "" for any null, empty, unparsable or failed input rather than throwing.
        fun divideDigitStrings(a: String?, b: String): String {
            if (a == null || a.isEmpty() || b.isEmpty()) {
                return ""
            }

            // Keeps only digit characters of a, so "250mg" becomes 250. Any dot or sign is dropped
            // too, and a with no digits fails the parse below and returns "".
            val aDigits = a.filter { it.isDigit() }
            val aBigDecimal = try {
                BigDecimal(aDigits)
            } catch (_: Exception) {
                null
            } ?: return ""

            val bBigDecimal = try {
                // b is parsed as given, so it must already be a plain number; zero makes divide
                // throw ArithmeticException, which yields "".
                BigDecimal(b)
            } catch (_: Exception) {
                null
            } ?: return ""

            return try {
                // Divides at 28 significant digits and then rounds to two places. "250mg" divided
                // by "10" gives 25.00, which prints as "25", and 1 divided by 3 gives "0.33".
                val divisionResult =
                        aBigDecimal.divide(bBigDecimal, MathContext(28, RoundingMode.HALF_UP)).setScale(2, RoundingMode.HALF_UP).let {
                            // zero gets scale 0
                            if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros()
                        }.toPlainString()
                divisionResult
            } catch (_: Exception) {
                ""
            }
        }

        // A stored non-empty totalThcMg wins and is returned unchanged. Otherwise the total is
        // computed only when both THC and THCA convert to non-null values, and null is returned
        // when neither applies.
        fun getTotalThcMilligrams(data: DispensaryLabelData): String? {
            val thcMilligrams = data.thcMilligrams.toMilligramDecimal()
            val thcaMilligrams = data.thcaMilligrams.toMilligramDecimal()
            val totalThcMilligrams = data.totalThcMg

            return when {
                totalThcMilligrams?.isNotEmpty() == true -> data.totalThcMg
                thcaMilligrams != null && thcMilligrams != null ->
                    computeTotalThc(thcMilligrams, thcaMilligrams).toPlainString() + "mg"
                else -> null
            }
        }

        // Same precedence as the milligram version, with a "%" suffix on a computed total.
        fun getTotalThcPercent(data: DispensaryLabelData): String? {
            val thcPercent = data.thcPercent.toPercentDecimal()
            val thcaPercent = data.thcaPercent.toPercentDecimal()
            val totalThcPercent = data.totalThcPercent

            return when {
                totalThcPercent?.isNotEmpty() == true -> data.totalThcPercent
                thcaPercent != null && thcPercent != null ->
                    computeTotalThc(thcPercent, thcaPercent).toPlainString() + "%"
                else -> null
            }
        }

        // A unit-based product uses the sold quantity with its unit's abbreviation, so 3.5 with
        // unit "g" gives "3.5g". A single-unit product uses its spec Net Weight and that field's
        // Unit. Any other product type, or a missing weight, gives "".
        suspend fun getNetWeightForLabelSingleUnit(productDetails: IProductDetails, quantity: BigDecimal?): String {
            if (productDetails.specifications == null) {
                getProductDetailsFromCache(productDetails)
            }
            var unit = ""
            var netWeight: BigDecimal? = null
            if (productDetails is UnitBasedProductDetails) {
                unit = productDetails.getUnit().getUnitAbreviation()
                netWeight = quantity
            } else if (productDetails is SingleUnitProductDetails) {
                val netWeightField = findDetailField(DISPENSARY_LABEL_NET_WEIGHT, productDetails.specifications)
                unit = if (netWeightField != null) netWeightField.Unit else ""
                netWeight = getNetWeight(productDetails)
            }

            if (netWeight != null) {
                // BigDecimal.toString can print exponent notation for some values, since
                // toPlainString is not used here.
                return netWeight.toString() + unit
            } else {
                return ""
            }
        }

        suspend fun getNetWeightForLabelBothUnits(productDetails: IProductDetails, quantity: BigDecimal?): String {
            // Both a false flag, for an unsupported product type, and null weights, for a unit
            // other than g or oz, end in "".
            val (success, g, o) = getNetWeights(productDetails, quantity)
            if (success && g != null && o != null) {
                // Rounds each value again to two places HALF_EVEN, so a gram value of 3.5 prints
                // as "3.50g" followed by the ounce value in brackets.
                return g.setScale(2, RoundingMode.HALF_EVEN).toString() + "g" + " (" + o.setScale(2, RoundingMode.HALF_EVEN).toString() + "oz)"
            } else {
                return ""
            }
        }

        // Same data as getNetWeightForLabelBothUnits, with ounces printed first and grams in
        // brackets.
        suspend fun getNetWeightForLabelBothUnitsOunceFirst(productDetails: IProductDetails, quantity: BigDecimal?): String {
            val (success, g, o) = getNetWeights(productDetails, quantity)
            if (success && g != null && o != null) {
                return o.setScale(2, RoundingMode.HALF_EVEN).toString() + "oz" + " (" + g.setScale(2, RoundingMode.HALF_EVEN).toString() + "g)"
            } else {
                return ""
            }
        }

        /**
         * Returns whether the product type is supported, the weight in grams and the weight in ounces
         */
        suspend fun getNetWeights(productDetails: IProductDetails, quantity: BigDecimal?): Triple<Boolean, BigDecimal?, BigDecimal?> {
            if (productDetails.specifications == null) {
                getProductDetailsFromCache(productDetails)
            }
            var g: BigDecimal? = null
            var o: BigDecimal? = null
            if (productDetails is UnitBasedProductDetails) {
                val unitAbbreviation = productDetails.getUnit().getUnitAbreviation()
                if ("g" == unitAbbreviation) {
                    g = quantity
                    o = quantity?.times(g2oz)?.setScale(2, weightRoundingMode)
                } else if ("oz" == unitAbbreviation) {
                    o = quantity
                    g = quantity?.times(oz2g)?.setScale(2, weightRoundingMode)
                }
            } else if (productDetails is SingleUnitProductDetails) {
                val netWeightField = findDetailField(DISPENSARY_LABEL_NET_WEIGHT, productDetails.specifications)
                val unit = if (netWeightField != null) netWeightField.Unit else ""
                if ("g" == unit) {
                    g = getNetWeight(productDetails)
                    o = g?.times(g2oz)?.setScale(2, weightRoundingMode)
                } else if ("oz" == unit) {
                    o = getNetWeight(productDetails)
                    g = o?.times(oz2g)?.setScale(2, weightRoundingMode)
                }
            } else {
                // Unsupported product types report false with zero weights instead of nulls.
                return Triple(false, BigDecimal.ZERO, BigDecimal.ZERO)
            }
            return Triple(true, g, o)
        }


        // Specification names passed to findDetailField and findDetailValue to pick which entry
        // each getter reads.
        const val DISPENSARY_LABEL_VOLUME = "Volume"
        const val DISPENSARY_LABEL_NET_WEIGHT = "Net Weight"
        const val DISPENSARY_LABEL_PROD_TYPE = "Product Type"
        const val DISPENSARY_LABEL_COMP_NUM = "Packaging Approval Number"
        const val DISPENSARY_LABEL_MAN_DET = "Manufacturer Details"
        const val DISPENSARY_LABEL_NUM_SERVINGS = "Number of Servings"
        const val DISPENSARY_LABEL_SERV_SIZE = "Serving Size"
        const val DISPENSARY_LABEL_TAR_POT = "Target Potency"
        const val DISPENSARY_LABEL_INGREDIENTS = "Ingredients"
        const val DISPENSARY_LABEL_COMPOSITION = "Composition"
        const val DISPENSARY_LABEL_EXT_METHOD = "Extraction Method"
        const val DISPENSARY_LABEL_DOSAGE = "Dosage"
        const val DISPENSARY_LABEL_ACTIVATION = "Activation"
        const val DISPENSARY_LABEL_USAGE = "Usage"
        const val DISPENSARY_LABEL_THC_CONTENT = "THC Content"
    }
}
