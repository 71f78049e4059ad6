// Unbuilt cases moved whole and unchanged out of LambdaBlock (kinds no code constructs, whose bodies call
// classes/members that exist nowhere in the tree). This file stays out of the build.
package unnamed
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import java.util.Locale
import net.elrozo.domain.cart.commands.orders.OrderCommand
import net.elrozo.domain.cart.commands.orders.legacy.LegacyError
import net.elrozo.domain.cart.commands.orders.legacy.LegacyValidator
import net.elrozo.domain.covaresult.CovaResult as Result2
import net.elrozo.domain.covaresult.flatMap
import unnamed.ContentLambda
import unnamed.ContentLambda as ItemContentLambda
import unnamed.MappedListFunction as ListLambda

// from LambdaBlock (line 28, kind lines 28-28)
    constructor(order: Order, item: OrderItem, amount: Amount, mode: com.ionspin.kotlin.bignum.decimal.DecimalMode, uuid: Uuid) : this(order, item, uuid, amount, mode, 3)

// from LambdaBlock (line 53, kind 3)
            3 -> {
                // Slots are cast back in the order the secondary constructor stores them: order,
                // item, uuid, amount and mode, so the uuid comes from the third slot and the
                // amount and mode from the fourth and fifth.
                val to = first as Order
                val nu = second as OrderItem
                val g = fourth as Amount
                val mode = fifth as com.ionspin.kotlin.bignum.decimal.DecimalMode
                val uuid = third as Uuid
                // r0 is the item's quantity over the order's lines, and it becomes the divisor, so
                // only a positive count reaches the division.
                val r0 = Extensions.quantityOf(Extensions.lines(to), nu)
                // Example: an amount of 10.00 with quantity 3 divides to 3.333... under the given
                // mode and then rounds half away from zero to 3.33; a quantity of zero or less
                // skips the division entirely.
                return if (r0 > 0) {
                    // split the amount over the quantity, rounded to two decimals
                    val share = g.value.divide(Decimals.fromInt(r0), mode)
                        .roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO)
                    // The rounded per-unit share is applied to the lines that linesFor picks for
                    // this uuid and quantity, and whatever Result applyAmount gives is returned
                    // unchanged.
                    Extensions.applyAmount(uuid, Amount(share), nu, Extensions.linesFor(to, uuid, r0))
                } else {
                    // The failure carries only Unit, so a caller learns that no positive quantity
                    // was found but gets no further detail.
                    Result2.Failure(Unit)
                }
            }

// from LambdaBlock (line 137, kind 7)
            7 -> {
                // All five slots are Ref holders, so values are read when the lambda runs, not
                // when it was built; each Ref must by then hold a non-null value of the type it is
                // cast to.
                val ref = first as Ref.ObjectRef<Any?>
                val ref1 = second as Ref.ObjectRef<Any?>
                val ref2 = third as Ref.BooleanRef
                val ref3 = fourth as Ref.ObjectRef<Any?>
                val ref4 = fifth as Ref.ObjectRef<Any?>
                // An empty list in the first Ref means no errors were gathered and a PlacedOrder
                // is built; a non-empty list is passed whole into OrderErrors.
                return if ((ref.element as List<*>).isEmpty()) {
                    val element = ref1.element as Uuid
                    val element1 = ref2.element
                    val cart = ref3.element as Cart
                    val element3 = ref4.element as String
                    // PlacedOrder takes the uuid, then the string from the fifth Ref, then the
                    // boolean from the third Ref, then the cart, which is not the order the Refs
                    // were read in.
                    Result2.Success(PlacedOrder(element, element3, element1, cart))
                } else {
                    Result2.Failure(OrderErrors(ref.element as List<*>))
                }
            }

// from LambdaBlock (line 156, kind 8)
            8 -> {
                // Four values come from construction, while the OrderStep arrives as p1 at call
                // time; ref is where the cart is written for the caller.
                val command = first as OrderCommand
                val request = second as OrderRequest
                val context = third as OrderContext
                val settings = fourth as OrderSettings
                val ref = fifth as Ref.ObjectRef<Any?>
                val step = p1 as OrderStep
                val handler = command.handler
                val lines = request.lines
                val cart = step.cart
                // Validation runs first on the step's cart, target and payload; its failure error
                // is cast to LegacyError and wrapped in LegacyOrderError, so the chain below sees
                // one error type.
                val validation = LegacyValidator.validate(cart, step.target, step.payload, context, settings)
                val mapped = when (validation) {
                    is Result2.Success -> Result2.Success(validation.value)
                    is Result2.Failure -> Result2.Failure(LegacyOrderError(validation.error as LegacyError))
                }
                // OrderStepLambda runs only after validation succeeds, and OrderResultLambda only
                // after that succeeds; the first failure skips the rest and its error passes
                // through.
                val result = mapped
                    .flatMap(OrderStepLambda(handler, step, lines, context, 14))
                    .flatMap(OrderResultLambda(step, 2))
                // On success the step itself is returned, not the chain's value, and the cart read
                // before validation is stored into ref; on failure ref is left untouched.
                return when (result) {
                    is Result2.Success -> {
                        ref.element = cart
                        Result2.Success(step)
                    }

                    is Result2.Failure -> Result2.Failure(result.error)
                }
            }
