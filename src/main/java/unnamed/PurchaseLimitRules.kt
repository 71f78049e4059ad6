package unnamed

import java.time.temporal.ChronoUnit
import kotlinx.datetime.toJavaLocalDate
import net.elrozo.domain.covaresult.CovaResult

/**
 * Chooses which purchase-limit set of a template applies (the rule choice of the gauge provider and
 * of the purchase history query): the first set (PurchaseLimit) whose conditions all hold for the
 * customer and the loaded traceability limits.
 */
object PurchaseLimitRules {

    /**
     * The gauges of the first set whose conditions all hold, with that set's conditions (its limit
     * types among them: the `types`). With no set holding, no gauges and no conditions. Without a context (no customer), only the conditions
     * that need no customer can hold: the default one.
     */
    @JvmStatic
    fun applicableRules(limits: List<PurchaseLimit>, context: GaugeContext?): AppliedRules {
        val chosen = limits.firstOrNull { limit -> applies(limit, context) }
            ?: return AppliedRules(emptyList(), emptyList())
        return AppliedRules(
            chosen.gauges,
            chosen.conditions
        )
    }

    /** Whether every condition of the set holds for the gauge context (ListSearch.findFirst's test). */
    @JvmStatic
    fun applies(limit: PurchaseLimit, context: GaugeContext?): Boolean {
        val details = context?.profile?.profile
        val limits = context?.limitData?.limits
        val limitType = ((limits as? CovaResult.Success<*>)?.value as? TraceabilityResponse2)?.type
        val age = details?.dateOfBirth?.let { ChronoUnit.YEARS.between(it.toJavaLocalDate(), java.time.LocalDate.now()).toInt() }
        return limit.conditions.all { condition ->
            holds(condition as PurchaseLimitCondition, details?.let { it.medicalInformation != null }, details?.stateFlag, age, limitType)
        }
    }

    /** Whether every condition of the set holds for the purchase history query's parameters. */
    @JvmStatic
    fun applies(limit: PurchaseLimit, params: PLFindParams): Boolean {
        val traceability = params.history?.traceabilityResult
        val limitType = ((traceability as? CovaResult.Success<*>)?.value as? TraceabilityResult)?.type?.value
        val medical = params.provider is MedicalCustomerType
        return limit.conditions.all { condition ->
            holds(condition as PurchaseLimitCondition, medical, params.flag, params.age?.age, limitType)
        }
    }

    /** Unknown facts (no customer, no loaded limits) make the conditions that need them fail. */
    private fun holds(condition: PurchaseLimitCondition, medical: Boolean?, flag: StateFlag?, age: Int?, limitType: String?): Boolean =
        when (condition) {
            PurchaseLimitCondition.Default -> true
            PurchaseLimitCondition.InState -> flag == StateFlag.InState
            PurchaseLimitCondition.OutOfState -> flag == StateFlag.OutOfState
            PurchaseLimitCondition.Medical -> medical == true
            PurchaseLimitCondition.Recreational -> medical == false
            is MinimumAgeCondition -> age != null && (condition.minimumAge?.let { age >= it } ?: true)
            is MaximumAgeCondition -> age != null && (condition.maximumAge?.let { age <= it } ?: true)
            is LimitTypeCondition -> limitType != null && limitType == condition.limitType
        }
}

/** The conditions that chose the applied set (the cart logs them as the rules applied). */
val AppliedRules.appliedRules: List<PurchaseLimitCondition>
    get() = types.filterIsInstance<PurchaseLimitCondition>()
