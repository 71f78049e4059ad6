// Library cases moved whole and unchanged out of LambdaBlock (lambdas of the libraries' own code, which only
// the tree's left-out library copies construct). This file stays out of the build.
package unnamed
import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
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

// from LambdaBlock (line 51)
            1 -> {
                // Kind 1 copies the captured text value, visual state, controller and change
                // callback onto the node p1. It then fills node.e and node.f from holder.a; when
                // holder.a is null, e, f and g_3 all end up null.
                val textValue = first as l7b
                val holder: k36 = second as androidx.compose.foundation.text.input.internal.b
                val visualState = third as t65
                val controller = fourth as k5b
                val onChange = fifth as Function1<Any?, Unit>
                val node = p1 as o36
                val layoutState: g36? = holder.a
                node.h = textValue
                node.i = visualState
                node.c = controller
                node.d = onChange
                node.e = layoutState?.p
                node.f = layoutState?.q
                var local: s1c? = null
                if (layoutState != null) {
                    // The result must be an s1c, or the cast throws a ClassCastException.
                    local = zcb.x(layoutState, vs1.t) as s1c
                }
                node.g_3 = local
                return Unit
            }

// from LambdaBlock (line 73)
            2 -> {
                val layout = first as PopupLayout
                val onDismiss = second as (() -> Unit)?
                val properties = third as tb8
                val testTag = fourth as String
                val direction = fifth as LayoutDirection
                // The layout is added to layout.q with layout.r before layout.n gets the dismiss
                // callback, which may be null, and the other values. The call returns il(layout,
                // 1).
                layout.q.addView(layout, layout.r)
                layout.n(onDismiss, properties, testTag, direction)
                return il(layout, 1)
            }

// from LambdaBlock (line 210)
            else -> {
                val cursorState = first as androidx.compose.foundation.text.input.internal.f
                val mapping = second as ag7
                val textValue = third as l7b
                val layoutState = fourth as n36
                val brush = fifth as vfa
                val scope = (p1 as c12) as ky5
                scope.a()
                // Nothing is drawn when this value is 0.
                val floatValue = cursorState.c.floatValue
                if (floatValue != 0.0f) {
                    val selection = textValue.b
                    // The offset passed to mapping.f comes from the upper 32 bits of textValue.b.
                    // With no layout result, the rectangle falls back to all zeros.
                    val offset = mapping.f((selection shr 32).toInt())
                    val layoutResult = n.d(layoutState)
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(offset)
                    } else {
                        cz8(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The thickness is floored and kept at least 1.
                    var thickness = Math.floor(scope.X(b5b.a).toDouble()).toFloat()
                    if (thickness < 1.0f) {
                        thickness = 1.0f
                    }
                    val half = thickness / 2.0f
                    // x is clamped so that half ≤ x ≤ maxX, and the lower bound wins if maxX <
                    // half. For example, with thickness 3 (half 1.5) and cursorRect.a 10, x is
                    // 11.5, and the odd width keeps it at 11.5. With thickness 2 and cursorRect.a
                    // 10.3, x is 11.3, which rounds to 11.
                    var x = cursorRect.a + half
                    val maxX = Float.fromBits((scope.a.f() shr 32).toInt()) - half
                    if (x > maxX) {
                        x = maxX
                    }
                    val clamped = if (!(x < half)) x else half
                    // odd widths sit on half pixels so the line stays crisp
                    val cursorX = if (thickness.toInt() % 2 == 1) {
                        Math.floor(clamped.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(clamped.toDouble()).toFloat()
                    }
                    val top = cursorRect.b
                    // Two floats are packed into one Long, with cursorX's raw bits high and the
                    // edge's raw bits low. The 0xffffffffL mask stops the edge's sign-extended
                    // bits from overwriting cursorX.
                    val start = cursorX.toRawBits().toLong() shl 32 or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.d
                    x33.f(
                        scope, brush, start,
                        cursorX.toRawBits().toLong() shl 32 or (bottom.toRawBits().toLong() and 0xffffffffL),
                        thickness, floatValue, 432
                    )
                }
                return Unit
            }

// from LambdaBlock (line 214)
    private object n {
        fun d(state: n36): m8b? = state.d()
    }

// from LambdaBlock (line 134)
            6 -> {
                // Kind 6 sets ref to true, then hands n.a the run of list from ref1.element up to
                // and including b2's index. When b2 is missing, the run is empty.
                val ref = first as Ref.BooleanRef
                val list = second as ArrayList<*>
                val ref1 = third as Ref.IntRef
                val n = fourth as n57
                val bundle = fifth as Bundle
                val b2 = p1 as b57
                ref.element = true
                val indexOf = list.indexOf(b2)
                val list1 = if (indexOf != -1) {
                    val element = ref1.element
                    val i = indexOf + 1
                    // This needs ref1.element ≤ indexOf + 1, or subList throws. For example, with
                    // ref1 at 2 and b2 at index 4, the run is elements 2 to 4 and ref1 moves to 5.
                    // The run is a view over list, not a copy.
                    val sub = list.subList(element, i)
                    ref1.element = i
                    sub
                } else {
                    emptyList<Any?>()
                }
                n.a(b2.b_4, bundle, b2, list1)
                return Unit
            }

