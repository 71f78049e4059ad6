package unnamed

import net.elrozo.domain.covaresult.CovaResult

/*
 * Scan-to-confirm on the current cart (the confirm-order dialog's injected IConfirmLineFromScan,
 * ISkipLineConfirmations and ISkipAllConfirmations): the first commit's CartUseCaseFactory builds them over
 * the cart context (provideCartSource/provideCartQuery: a CartContextAdapter; provideCartCommand), and the
 * scan runs ExposureResultMapper against the current cart. The pieces here are the ones the tree holds
 * nowhere, written from their callers.
 */

/**
 * A current-cart command as ExposureResultMapper states it (mapResult over the current cart and the
 * request); run through CartContext.reduce as any cart command handler. Its null answer follows a failed
 * `when` (Unreachable.fail throws first), so it never reaches the cart.
 */
interface CurrentCartResultMapper : CommandHandler<Any?, List<StateChange>> {
    suspend fun mapResult(cart: Cart, request: Any?): CovaResult<List<StateChange>, Any?>?

    override suspend fun handle(cart: Cart, command: Any?): CovaResult<List<StateChange>, Any?> =
        mapResult(cart, command)!!
}

/**
 * ExposureResultMapper's first step after validating the scan: hands the value on to a step that answers a
 * result itself (BarcodeLineMatcher's line search answers Success(matches) or Failure(LineNotFound)).
 */
@Suppress("UNCHECKED_CAST")
fun <V, E> CovaResult<V, E>.flatMapStep(step: Function1<*, *>): CovaResult<Any?, Any?> = when (this) {
    is CovaResult.Success -> (step as (V) -> CovaResult<Any?, Any?>)(value)
    is CovaResult.Failure -> this
}

// The scanned code's texts under the names ExposureResultMapper checks for blanks: every code's raw scan
// (code); a GS1 code's lot, GTIN and raw data; a SKU code's raw data and SKU; a Metrc retail id and its raw scan.
val SkuBase.code: String get() = rawValue
val Gs1Element.name: String get() = lot
val Gs1Element.label: String get() = gtin
val Gs1Element.description: String get() = rawData
val Sku.subtitle: String get() = rawData
val Sku.title: String get() = code
val MetrcRetailIdPayload.text: String get() = retailId
val MetrcRetailIdPayload.extra: String get() = rawValue

/**
 * The cart's lines to confirm when it carries no confirmation lines of its own (ExposureResultMapper's
 * fallback; the first scan's answer then stores them on the cart): each stock line of the cart (regular or batch
 * tracked, by count or by weight) as a line that requires confirmation, with its quantity, package and batch, its
 * sold-at (unit) price and line total, and its item's catalog details as CartMappers reads a stored line back. Lines
 * that are not stock (non-stock items, gift cards) are not confirmed.
 */
val Cart.confirmationLines: List<Any?>
    get() = lineItems.mapNotNull { line ->
        val (quantity, packageId, batch) = when (line) {
            is BatchTrackedEachLine -> Triple(line.quantity, line.packageId, line.batch)
            is BatchTrackedGram2 -> Triple(line.quantity, line.packageId, line.batch)
            is RegularEachLineItem -> Triple(line.quantity, null, null)
            is RegularGram -> Triple(line.grams, null, null)
            else -> return@mapNotNull null
        }
        val detail = catalogItemDetails[ProductUuidKey(line.catalogId)]
        val total = line.linePrice.amount
        val unit = if (quantity is EachQuantity2 && quantity.count > 0) {
            DollarValue(DecimalConverter.toJavaBigDecimal(total.value)
                .divide(java.math.BigDecimal(quantity.count), 2, java.math.RoundingMode.HALF_UP).toPlainString())
        } else total
        CartConfirmationLine(
            line.catalogId, detail?.name ?: "", detail?.sku, unit, total, quantity, packageId, batch,
            ConfirmationStatus.RequiresConfirmation, detail?.categories.orEmpty(), detail?.tags.orEmpty(),
            detail?.classifications.orEmpty(), detail?.name ?: "", detail?.sku ?: "", detail?.size?.value ?: 0, detail?.attributes,
        )
    }

/** The line as the scan-to-confirm metrics record it (ScanConfirmationLine's comment: catalog id, name, sku, package number, batch, quantity, sold-at price). */
fun CartConfirmationLine.toScanLine(): ScanConfirmationLine =
    ScanConfirmationLine(itemId, name, description, variantName, note, quantity, unitPrice)

/** The cart's metrics entry, or a new one for the scanning user when the cart has none yet. */
private fun Cart.traceBatch(user: BatchHeader): TraceBatch =
    MetaDataFinder.findTraceBatch(metaData) ?: TraceBatch(user, false, emptyList<Any?>())

/** The cart with its metrics entry replaced by [batch] (the other entries keep their order) and its confirmation lines by [lines]. */
private fun Cart.withConfirmation(batch: TraceBatch, lines: List<Any?>): Cart =
    copy(metaData = metaData.filter { it !is TraceBatch } + batch, cartConfirmationLines = lines)

/**
 * Adds a scan to the line's span, after its earlier scans, or a new span for the line after the others
 * (the first commit's span update, DispatchLambda4 kind 19).
 */
private fun TraceBatch.withScan(line: CartConfirmationLine, scan: ScanToConfirmScan): TraceBatch {
    val key = line.toScanLine()
    val existing = spans.firstOrNull { (it as SpanData).lineItem == key } as SpanData?
    val updated = if (existing != null) SpanData.copyWith(existing, existing.scans + scan, null, 5) else SpanData(key, listOf(scan), null)
    val list = if (existing == null) spans + updated else spans.map { if (it === existing) updated else it }
    return TraceBatch.copyWith(this, list, 3)
}

/**
 * ExposureResultMapper's last step: BarcodeLineMatcher's answer (the cart's confirmation lines with the scan
 * applied, the scanned line as it was, the scan's event) made into the cart to save: the new lines, and the
 * scan added to the line's span of the cart's metrics entry.
 */
class ResultCheck(
    private val source: SkuBase,
    private val cart: Cart,
    private val request: ExposureRequest,
    private val kind: Byte,
) : (Any?) -> Cart {
    override fun invoke(p1: Any?): Cart {
        val applied = p1 as Triple<*, *, *>
        val lines = applied.first as List<Any?>
        val batch = cart.traceBatch(request.user).withScan(applied.second as CartConfirmationLine, applied.third as ScanToConfirmScan)
        return cart.withConfirmation(batch, lines)
    }
}

/**
 * Skips one line's confirmation on the current cart; a line the cart does not hold fails with LineNotFound.
 * (The skip's metrics entry, SwitchLambda2's skip cases, needs PaymentStateKt's remaining quantity, which is
 * out of the build: the metrics record scans only.)
 */
class SkipLineConfirmationHandler : CommandHandler<SkipLineConfirmationRequest, List<StateChange>> {
    override suspend fun handle(cart: Cart, command: SkipLineConfirmationRequest): CovaResult<List<StateChange>, Any?> {
        val line = command.line
        if (line !in cart.cartConfirmationLines) return CovaResult.Failure(SkipLineConfirmationError.LineNotFound)
        val lines = cart.cartConfirmationLines.map {
            if (it == line) CartConfirmationLine.withMatchState(line, ConfirmationStatus.Skipped) else it
        }
        return CovaResult.Success(listOf(SaveCartCmd(cart.copy(cartConfirmationLines = lines))))
    }
}

/** Skips every line still waiting for confirmation on the current cart (the line search's pending rule, DispatchLambda2 kind 24). */
class SkipAllConfirmationsHandler : CommandHandler<SkipAllConfirmationsRequest, List<StateChange>> {
    override suspend fun handle(cart: Cart, command: SkipAllConfirmationsRequest): CovaResult<List<StateChange>, Any?> {
        val pending = DispatchLambda2(24.toByte())
        val lines = cart.cartConfirmationLines.map {
            if (pending.invoke(it) == true) CartConfirmationLine.withMatchState(it as CartConfirmationLine, ConfirmationStatus.Skipped) else it
        }
        return CovaResult.Success(listOf(SaveCartCmd(cart.copy(cartConfirmationLines = lines))))
    }
}

/**
 * The confirm-order dialog's cart commands over the cart context (the first commit's CartContextAdapter):
 * each runs against the current cart and saves the cart it answers.
 */
class CartContextAdapter(private val cartContext: CartContext) :
    IConfirmLineFromScan, ISkipLineConfirmations, ISkipAllConfirmations {

    override suspend fun invoke(request: ExposureRequest): CovaResult<Any?, ConfirmLineFromScanError> =
        when (val result = cartContext.reduce(ExposureResultMapper(), request)) {
            is CovaResult.Success -> CovaResult.Success(result.value)
            is CovaResult.Failure -> CovaResult.Failure(result.error as? ConfirmLineFromScanError ?: ConfirmLineFromScanError.LineNotFound)
        }

    override suspend fun invoke(request: SkipLineConfirmationRequest): CovaResult<Unit, SkipLineConfirmationError> =
        when (val result = cartContext.reduce(SkipLineConfirmationHandler(), request)) {
            is CovaResult.Success -> CovaResult.Success(Unit)
            is CovaResult.Failure -> CovaResult.Failure(SkipLineConfirmationError.LineNotFound)
        }

    override suspend fun invoke(request: SkipAllConfirmationsRequest): CovaResult<Unit, Unit> =
        when (cartContext.reduce(SkipAllConfirmationsHandler(), request)) {
            is CovaResult.Success -> CovaResult.Success(Unit)
            is CovaResult.Failure -> CovaResult.Failure(Unit)
        }
}
