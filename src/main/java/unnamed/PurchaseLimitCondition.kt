package unnamed

/**
 * When a set of purchase limits applies to a customer (PurchaseLimit.conditions): by default, by
 * jurisdiction (in or out of state), by customer type (medical or recreational), by age
 * (MinimumAgeCondition, MaximumAgeCondition) or by the traceability system's limit type
 * (LimitTypeCondition). The kinds carry the names the cart reads them by when it logs the rules
 * applied (ShoppingCartContentV2).
 */
sealed class PurchaseLimitCondition {
    /** Any customer (the default set). */
    object Default : PurchaseLimitCondition() {
        override fun toString(): String = "Default"
    }

    /** A customer of the store's own jurisdiction. */
    object InState : PurchaseLimitCondition() {
        override fun toString(): String = "InState"
    }

    /** A customer from outside the store's jurisdiction. */
    object OutOfState : PurchaseLimitCondition() {
        override fun toString(): String = "OutOfState"
    }

    /** A medical customer. */
    object Medical : PurchaseLimitCondition() {
        override fun toString(): String = "Medical"
    }

    /** A customer who is not a medical customer. */
    object Recreational : PurchaseLimitCondition() {
        override fun toString(): String = "Recreational"
    }

    /**
     * The kinds under the names the template's mapper and the default template build them by
     * (`PurchaseLimitCondition.InStateCondition.INSTANCE` and so on, from Java).
     */
    companion object {
        @JvmField val DefaultCondition: Default = Default
        @JvmField val InStateCondition: InState = InState
        @JvmField val OutOfStateCondition: OutOfState = OutOfState
        @JvmField val MedCondition: Medical = Medical
        @JvmField val NonMedCondition: Recreational = Recreational
    }
}

/**
 * A purchase-limit set that applies from a minimum customer age (the template's "MinimumAge"
 * condition; the age may be absent).
 */
data class MinimumAgeCondition(@JvmField val minimumAge: Int?) : PurchaseLimitCondition() {
    /** The minimum age, as the cart logs the rule. */
    val age: Int? get() = minimumAge
}

/**
 * A purchase-limit set that applies up to a maximum customer age (the template's "MaximumAge"
 * condition; the age may be absent).
 */
data class MaximumAgeCondition(@JvmField val maximumAge: Int?) : PurchaseLimitCondition() {
    /** The maximum age, as the cart logs the rule. */
    val age: Int? get() = maximumAge
}

/**
 * A purchase-limit set that applies for one type of the traceability system's limits (the
 * template's "Limit" condition, e.g. Custom, CustomPrimary, CustomNonPrimary).
 */
data class LimitTypeCondition(@JvmField val limitType: String) : PurchaseLimitCondition() {
    /** The limit type, as the cart logs the rule (TraceabilityCustomLimits [name]). */
    val name: String get() = limitType
}
