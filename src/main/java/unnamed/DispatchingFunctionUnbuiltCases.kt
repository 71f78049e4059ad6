// Unbuilt cases moved whole and unchanged out of DispatchingFunction (kinds no code constructs, whose bodies call
// classes/members that exist nowhere in the tree). This file stays out of the build.
package unnamed
import net.elrozo.domain.covaresult.CovaResult.Success
import net.elrozo.domain.covaresult.CovaResult.Failure
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

// from DispatchingFunction.kt (kind 2, line 47)
    2.toByte() -> {
      val saleId = first as Uuid
      val context = second as PricingContext
      val decimal = third as DecimalWrapper
      val products = fourth as Map<*, *>
      val details = fifth as Map<*, *>
      val discountSettings = sixth as DiscountSettings
      val lines = p0 as List<*>

      // Lines missing a product or a detail, or failing the discount rule, are left out of the
      // calculation.
      val eligibleLines = sizedArrayList(lines)
      for (entry in lines) {
        val line = (entry as CartLine).item
        val product = NodeUtils.lookup(line.productId(), products) as ProductFull?
        val detail = NodeUtils.lookup(line.productId(), details) as CatalogItemDetail?
        if (product != null && detail != null &&
          context.discountRules.isEligible(product, discountSettings, lineKey(line))
        ) {
          eligibleLines.add(entry)
        }
      }
      // A success is merged back over all the lines, including the skipped ones; a failure carries
      // only its error.
      when (val r = PriceCalculator.calculate(saleId, eligibleLines, context.config.mode, decimal)) {
        is Success -> Success(PriceCalculator.mergeResults(lines, r.value as List<*>))
        is Failure -> Failure(r.error)
      }
    }
