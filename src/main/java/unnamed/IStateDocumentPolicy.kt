package unnamed

/**
 * The ID-document placements the store's state accepts (StateDocumentPolicy, CartModule.provideCartPricing),
 * which the overridable validations (ResultCombiner) check a cart's customer documents against.
 */
interface IStateDocumentPolicy {
    fun getRules(): List<*>
}
