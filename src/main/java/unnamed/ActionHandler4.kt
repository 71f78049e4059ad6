/*
 * Runs one of two behaviours chosen by kind, and each behaviour reads the three captured values as
 * different types. With kind 0 it returns true as soon as an enabled promotion in the captured
 * list has a condition group that applies to the dialog's cart line and the discount line's code.
 * Any other kind acts as a descendant-traversal visitor for drag and drop. There it stores the
 * first registered drop target that contains the drop event's position into the captured ref and
 * stops the walk. So kind must match the captured values.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel
import kotlin.jvm.internal.Ref
import kotlin.Function1 as UnaryFunction

class ActionHandler4(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val kind: Byte,
) : UnaryFunction<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val line = p1 as DiscountLine
                val list = captured0 as List<*>?
                val registry = captured1 as PromotionsRegistry
                val viewModel = captured2 as CartEditAddProductDetailsDialogViewModel
                var result = false
                // An empty list skips the search, so the result is false.
                if (list == null || list.isNotEmpty()) {
                    outer@ for (promotion in list as List<PromotionData2>) {
                        if (!promotion.enabled) continue@outer
                        val product = viewModel.cartLine
                        val name = line.code
                        val registryImpl = registry as PromotionsRegistryImpl
                        val conditions = DiscountConditions.conditionsOf(promotion)
                        // The tax class is read again for each enabled promotion and is passed
                        // as-is, null included, into the match.
                        val tenderValue = registryImpl.taxClass as TaxClass?
                        if (conditions == null || conditions.isEmpty()) continue@outer
                        val iterator = conditions!!.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next() as ItemGroup
                            // A group matches only when it is applicable and it also matches the
                            // cart line. The first such group ends both loops, so later promotions
                            // are never examined.
                            if (DiscountConditions.isApplicable(item)
                                && DiscountConditions.matches(item, product, tenderValue, name, null, 8)
                            ) {
                                result = true
                                break@outer
                            }
                        }
                    }
                }
                return result
            }
            else -> {
                val node = p1 as TraversalNode
                val target = node as DragAndDropTargetNode
                val ownerNode = captured1 as DragAndDropTargetNode
                val action: TraverseDescendantsAction
                // Stop at the first registered drop target that contains the event position.
                if ((NodeUtils.requireOwner(ownerNode).dragAndDropManager as DragAndDropManagerImpl).registeredNodes.contains(target)
                    && PriceCalculator.containsPosition(target, ComposeFunctionUtils.positionOf(captured2 as DropEvent))
                ) {
                    (captured0 as Ref.ObjectRef<Any?>).element = node
                    // The hit node reaches the caller only through the ObjectRef written just
                    // above. Cancelling keeps a later target from overwriting it.
                    action = TraverseDescendantsAction.CancelTraversal
                } else {
                    // Any node that is unregistered or misses the position lets the walk go on to
                    // the remaining descendants.
                    action = TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }
        }
    }
}
