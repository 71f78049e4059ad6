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

// from LambdaBlock (line 25, kind 0 constructor, lines 25-28; built by nothing: its only user, the AlpineIQ RewardsList, is the left-out LoyaltyDialogs copy)
    /**
     * others go to second and uuid to third, which is the layout kind 0 reads.
     */
    constructor(items: List<*>, uuid: Uuid, amount: DollarValue, others: List<*>, onChange: Function2<*, *, *>) : this(items, others, uuid, amount, onChange, 0)

// from LambdaBlock (line 32, kind 0; its row ContentLambda kind 0 is in ContentLambdaKind0UnbuiltCases.java)
            0 -> {
                val list = first as List<*>
                val uuid = third as Uuid
                val amount = fourth as DollarValue
                val list1 = second as List<*>
                val r = fifth as Function2<*, *, *>
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val size = list.size
                val contentType = ListLambda(OrderItemsType.instance, list, 0)
                val itemContent = ItemContentLambda(list, uuid, amount, list1, r)
                val content = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent)
                scope.items(size, null, contentType as (Int) -> Any?, content as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                return Unit
            }
