package unnamed

import com.dorlelia.pos.dataservices.TraceabilityAmount as TraceabilityAmountResource

/**
 * The service's amounts in the domain's terms: each keeps its period, its amount in ounces and the
 * traceability type it applies to as its category.
 */
fun List<TraceabilityAmountResource>.toDomainAmounts(): List<TraceabilityAmount> = map {
    TraceabilityAmount(it.period, DecimalConverter.toDecimal(it.amountOz), it.appliesToTraceabilityType)
}
