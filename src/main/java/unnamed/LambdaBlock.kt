/*
 * Holds the captured values of two lambdas in one Function1, and the kind byte chooses which body
 * runs. Kind 4 adds one lazy-list item per element of a state-held list. Kind 5 filters locations
 * against typed text and can pick the first match. The secondary constructor moves its arguments
 * into the slots that kind 4 reads and sets kind to 4. Any other kind throws
 * NoWhenBranchMatchedException.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import java.util.Locale
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.flatMap
import unnamed.ContentLambda
import unnamed.ContentLambda as ItemContentLambda
import unnamed.MappedListFunction as ListLambda

@OptIn(ExperimentalUuidApi::class)
@Suppress("UNCHECKED_CAST")
class LambdaBlock(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Byte) :
    Function1<Any?, Any?> {
    /**
     * The items list goes into first and state into second, which is the order branch 4 casts them
     * back from.
     */
    constructor(state: androidx.compose.runtime.MutableState<*>, onItem: Function1<*, *>, items: List<*>, extra: RefundCalculation?, onAction: Function1<*, *>) : this(items, state, onItem, extra, onAction, 4)

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {




            4 -> {
                val state: androidx.compose.runtime.State<*> = second as androidx.compose.runtime.MutableState<*>
                val onItem = third as Function1<*, *>
                val list = first as List<*>
                val extra = fourth as RefundCalculation?
                val onAction = fifth as Function1<*, *>
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // The item count comes from the state's current list each time this runs, not from
                // the items argument.
                val value = state.value as List<*>
                val size = value.size
                val contentType = ItemContentType(value, 9)
                val itemContent = ContentLambda(value, onItem as Function1<Any?, Any?>, list, extra, onAction as Function1<Any?, Any?>)
                val content = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent)
                // Passing null keys means items are identified by position.
                scope.items(size, null, contentType as (Int) -> Any?, composableAs(content))
                return Unit
            }

            5 -> {
                val list = first as SnapshotStateList<EntityManagerLocation>
                val picker = second as InvoiceSearchViewModel
                val locations = third as ArrayList<*>
                val focusManager = fourth as androidx.compose.ui.focus.FocusManager
                val expanded = fifth as androidx.compose.runtime.MutableState<Any?>
                val s = p1 as String
                // A trailing line break marks a submit, and every line break is removed from the
                // query. For example, "Nor\n" gives submitted true and query "Nor".
                val submitted = s.endsWith("\n", false)
                val query = s.replace("\n", "", false)
                // The list is cleared on each call, so it holds only matches for the current text.
                list.removeAll { true }
                // The typed text is recorded with id -1 before any match is chosen.
                picker.setLocation(-1, query)
                for (item in locations) {
                    val location = item as EntityManagerLocation
                    // Queries of two characters or fewer add nothing. For example, "ab" leaves the
                    // list empty and expanded unchanged.
                    if (query.length > 2) {
                        val name = location.Name
                        val locale = Locale.ROOT
                        // Both sides are lowercased with Locale.ROOT, so the match ignores case
                        // the same way whatever the device locale.
                        val lowerName = name.lowercase(locale)
                        val lowerQuery = query.lowercase(locale)
                        if (lowerName.contains(lowerQuery, false)) {
                            list.add(location)
                            expanded.value = true
                        }
                    }
                }
                // a trailing line break picks the first match
                if (submitted && list.isNotEmpty()) {
                    val id = list.first().Id
                    // The chosen location's Id is converted to Int before it replaces the -1 set
                    // above.
                    val intValue = id.toInt()
                    val name = list.first().Name
                    picker.setLocation(intValue, name)
                    expanded.value = false
                    focusManager.clearFocus()
                }
                return Unit
            }




            else -> throw NoWhenBranchMatchedException()
        }
    }

}
