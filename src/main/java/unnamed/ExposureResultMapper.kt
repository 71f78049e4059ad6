/*
 * Turns a cart and a request into a list of cart save commands. The request is cast to
 * ExposureRequest, and the cart's confirmation lines are chosen. The request's source is then
 * checked for blank text fields according to its type. Only after that passes does the result go
 * through the ValidationStep and ResultCheck chain, and the final value is wrapped in one
 * SaveCartCmd. A validation failure comes back as Failure. An unknown source type or result
 * variant calls fail() and returns null.
 */
package unnamed

import unnamed.flatMapStep as andThen
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.CovaResult
import unnamed.CurrentCartResultMapper as ResultMapper
import unnamed.SaveCartCmd
import unnamed.Gs1Element as ExposureSourceA
import unnamed.MetrcRetailIdPayload as ExposureSourceB
import unnamed.RawData as ExposureSourceC
import unnamed.Sku as ExposureSourceD
import unnamed.ConfirmLineFromScanError.ProductNotFound as OptionA
import unnamed.BarcodeLineMatcher as ValidationStep
import unnamed.Unreachable.fail

class ExposureResultMapper : ResultMapper {
    override suspend fun mapResult(cart: Cart, request: Any?): CovaResult<List<SaveCartCmd>, Any?>? {
        // The cast throws if request is null or not an ExposureRequest.
        val exposureRequest = request as ExposureRequest
        val source = exposureRequest.source

        // Falls back to confirmationLines only when cartConfirmationLines is empty; if both are
        // empty, the empty list still flows on.
        var confirmationLines = cart.cartConfirmationLines
        if (confirmationLines.isEmpty()) {
            confirmationLines = cart.confirmationLines
        }

        // Required text fields of the source must not be blank
        val validation = run {
            // Code is checked first for every source type, so a blank code fails with OptionA
            // before any type-specific check.
            if (source.code.trim().isBlank()) return@run CovaResult.Failure(OptionA)
            if (source is ExposureSourceA) {
                if (source.name.trim().isBlank() ||
                    source.label.trim().isBlank() ||
                    source.description.trim().isBlank()) {
                    return@run CovaResult.Failure(OptionA)
                }
            } else if (source !is ExposureSourceC && source !is ExposureSourceD && source !is ExposureSourceB) {
                fail()
                return null
            }

            // ExposureSourceA and ExposureSourceC are skipped here, so only ExposureSourceD's
            // subtitle and title get checked.
            if (source !is ExposureSourceA && source !is ExposureSourceC) {
                if (source is ExposureSourceD) {
                    if (source.subtitle.trim().isBlank() ||
                        source.title.trim().isBlank()
                    ) {
                        return@run CovaResult.Failure(OptionA)
                    }
                } else if (source !is ExposureSourceB) {
                    fail()
                    return null
                }
            }

            // ExposureSourceC never has a field check beyond code, so it passes with only a
            // non-blank code.
            if (source is ExposureSourceB) {
                if (source.text.trim().isBlank() ||
                    source.extra.trim().isBlank()
                ) {
                    return@run CovaResult.Failure(OptionA)
                }
            } else if (source !is ExposureSourceA && source !is ExposureSourceC && source !is ExposureSourceD) {
                fail()
                return null
            }

            CovaResult.Success(Unit)
        }

        // andThen lets the first ValidationStep end the chain with a Failure, while the two maps
        // only transform a Success value. ValidationStep is built twice with exposureRequest and
        // source in swapped order.
        val result = validation
            .andThen(ValidationStep(confirmationLines, source, exposureRequest))
            .map(ValidationStep(confirmationLines, exposureRequest, source))
            .map(ResultCheck(source, cart, exposureRequest, 8))

        return when (result) {
            is CovaResult.Success -> CovaResult.Success(listOf(SaveCartCmd(result.value)))
            is CovaResult.Failure -> CovaResult.Failure(result.error)
            else -> {
                // Any CovaResult that is neither Success nor Failure also ends in fail() and null.
                fail()
                null
            }
        }
    }
}
