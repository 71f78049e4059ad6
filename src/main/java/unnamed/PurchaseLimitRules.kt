package unnamed

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import java.time.temporal.ChronoUnit

/**
 * Chooses which purchase-limit set of a template applies (the rule choice of the gauge provider):
 * the first set (PurchaseLimit) whose conditions all hold for the customer and the loaded limits.
 */
object PurchaseLimitRules {

    /**
     * The gauges of the first set whose conditions all hold, with that set's limit types. With no
     * set holding, no gauges and no types. Without a context (no customer), only the conditions
     * that need no customer can hold: the default and the limit type of the loaded limits.
     */
    @JvmStatic
    fun applicableRules(limits: List<PurchaseLimit>, context: GaugeContext?): AppliedRules {
        val chosen = limits.firstOrNull { limit ->
            limit.conditions.all { condition -> holds(condition as PurchaseLimitCondition, context) }
        } ?: return AppliedRules(emptyList(), emptyList())
        return AppliedRules(
            chosen.gauges.filterIsInstance<Gauge>(),
            chosen.conditions.filterIsInstance<LimitTypeCondition>()
        )
    }

    private fun holds(condition: PurchaseLimitCondition, context: GaugeContext?): Boolean {
        val details = context?.profile?.details
        return when (condition) {
            is PurchaseLimitCondition.DefaultCondition -> true
            is PurchaseLimitCondition.InStateCondition -> details?.stateFlag == StateFlag.InState
            is PurchaseLimitCondition.OutOfStateCondition -> details?.stateFlag == StateFlag.OutOfState
            is PurchaseLimitCondition.MedCondition -> details?.medicalInformation != null
            is PurchaseLimitCondition.NonMedCondition -> details != null && details.medicalInformation == null
            is MinimumAgeCondition -> {
                val age = ageOf(details?.dateOfBirth)
                age != null && (condition.minimumAge?.let { age >= it } ?: true)
            }
            is MaximumAgeCondition -> {
                val age = ageOf(details?.dateOfBirth)
                age != null && (condition.maximumAge?.let { age <= it } ?: true)
            }
            // A limit type holds when the loaded traceability limits are of that type.
            is LimitTypeCondition -> {
                val limits = context?.limitData?.limits
                limits is net.elrozo.domain.covaresult.CovaResult.Success &&
                    (limits.value as? TraceabilityResponse2)?.type == condition.limitType
            }
            else -> false
        }
    }

    private fun ageOf(birthDate: LocalDate?): Long? =
        birthDate?.let { ChronoUnit.YEARS.between(it.toJavaLocalDate(), java.time.LocalDate.now()) }
}
