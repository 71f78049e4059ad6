package unnamed

/**
 * An edited cart line's checks (UpdateLineItemOnCurrentCartComposer) under the name the composer builds them by:
 * ChainedOperation's kind 2 (the line's stock check, the manual-discount limit, the overridable validations), in
 * ChainedOperation's argument order.
 */
fun LineItemUpdateOptions(
    command: UpdateLineItemOnCurrentCartCommand,
    validationFlag: Boolean,
    adjustmentFlag: Boolean,
    handler: IValidateOverridableValidations,
    resultFlag: Boolean,
    resultPosition: Int,
    resultCount: Int,
): ChainedOperation =
    ChainedOperation(command, validationFlag, adjustmentFlag, handler, resultFlag, resultPosition, resultCount, 2)
