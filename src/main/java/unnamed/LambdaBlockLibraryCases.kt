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
                layout.q.addView(layout, layout.r)
                layout.n(onDismiss, properties, testTag, direction)
                return il(layout, 1)
            }

