package unnamed

/**
 * The values of a product's specifications that its purchase limits are counted from: THC and CBD
 * content, the net weight's unit and amount, the retail marijuana product type, what the product is
 * equivalent to and its volume. Each is read from the specifications the first time it is asked
 * for; two are equal when their values are.
 */
class PurchaseLimitData(
    thcContent: Lazy<Any?>,
    cbdContent: Lazy<Any?>,
    netWeightUnit: Lazy<Any?>,
    netWeight: Lazy<Any?>,
    retailMarijuanaProductType: Lazy<Any?>,
    equivalentTo: Lazy<Any?>,
    volume: Lazy<Any?>,
) {
    val thcContent: Any? by thcContent
    val cbdContent: Any? by cbdContent
    val netWeightUnit: Any? by netWeightUnit
    val netWeight: Any? by netWeight
    val retailMarijuanaProductType: Any? by retailMarijuanaProductType
    val equivalentTo: Any? by equivalentTo
    val volume: Any? by volume

    private fun values(): List<Any?> =
        listOf(thcContent, cbdContent, netWeightUnit, netWeight, retailMarijuanaProductType, equivalentTo, volume)

    override fun equals(other: Any?): Boolean = this === other || (other is PurchaseLimitData && values() == other.values())

    override fun hashCode(): Int = values().hashCode()

    override fun toString(): String =
        "PurchaseLimitData(thcContent=$thcContent, cbdContent=$cbdContent, netWeightUnit=$netWeightUnit, " +
            "netWeight=$netWeight, retailMarijuanaProductType=$retailMarijuanaProductType, " +
            "equivalentTo=$equivalentTo, volume=$volume)"
}
