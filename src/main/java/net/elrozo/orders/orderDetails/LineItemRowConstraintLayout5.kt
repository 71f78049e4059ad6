/*
 * Composes a constraint layout child holding two price texts. It resets the scope, creates a
 * reference and emits one layout node whose wrap-content-height modifier is constrained through
 * that reference with a remembered constraint block. The node measures as a column with top
 * arrangement and start alignment. The sold price is always shown end-aligned, and the original
 * price is added with a line-through style only when the two strings differ. Replace groups and
 * the node close in the reverse of the order they opened.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package net.elrozo.orders.orderDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion.Empty as EMPTY
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.Function0 as NoArgFunction
import kotlin.Function2 as TwoArgFunction
import unnamed.ColumnPolicies
import unnamed.ComposeErrors
import unnamed.ModifierMaterializer
import unnamed.NodeUpdater
import unnamed.PosTheme
import unnamed.PriceColumnConstraints
import unnamed.TextComponents

class LineItemRowConstraintLayout5(
    private val contentTracker: MutableValue<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: NoArgFunction<Any?>,
    private val formattedSoldAtPrice: String,
    private val formattedOriginalPrice: String
) : TwoArgFunction<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Skips only when the low two bits of p2 are 0b10 and the composer is skipping. p1 must be
        // non-null, since p1!! is applied on both paths.
        if (((p2) and 0b11) != 0b10 || !p1!!.skipping) {
            p1!!.currentCompositionLocalMap
            contentTracker.value = Unit
            scope.reset()
            p1.startReplaceGroup(-945931821)
            val arg4 = scope.createRef()
            val arg3 =
                Modifier.Companion.wrapContentHeight(
                ).let {
                    // The block is stored on first composition, when the slot holds Empty, and
                    // read back later, so constrainAs gets the same block instance on every pass.
                    val arg2 =
                        (p1.rememberedValue()).let {
                            if (it == EMPTY) {
                                PriceColumnConstraints.also {
                                    p1.updateRememberedValue(it)
                                }
                            } else {
                                it
                            }
                        }
                    // constrainAs is a member extension of ConstraintLayoutScope, which is why the
                    // call sits in with(scope); it ties reference arg4 to the modifier.
                    with(scope) { it.constrainAs(
                        ref = arg4,
                        constrainBlock = arg2 as (ConstrainScope) -> Unit,
                    ) }
                }
            val arg1 =
                ColumnPolicies.columnMeasurePolicy(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    composer = p1,
                    changed = 0,
                )
            // Folds the Long key hash into an Int. For 0x0000000100000002, shifting right by 32
            // gives 1, the xor gives 0x100000003, and toInt keeps the low 32 bits, which is 3.
            val arg0 = p1.compositeKeyHashCode.let { ((it) xor (it ushr (32))).toInt() }
            val localScope = p1.currentCompositionLocalMap
            val modifier = ModifierMaterializer.materialize(composer = p1, modifier = arg3)
            ComposeUiNode.Companion.let {
                val applier = p1.applier
                // A null applier goes to ComposeErrors.invalidApplier. Otherwise a reusable node
                // is started, then created while inserting or reused on recomposition.
                if (applier == null) {
                    ComposeErrors.invalidApplier()
                } else {
                    p1.startReusableNode()
                }
                if (p1.inserting) {
                    val node = ComposeUiNode.Constructor
                    p1.createNode(factory = node)
                } else {
                    p1.useNode()
                }
                // Sets the policy and locals first, then the key hash; the result of that call is
                // used to apply the materialized modifier.
                NodeUpdater.setPolicyAndLocals(node = it, composer = p1, policy = arg1, reconciler = p1, locals = localScope)
                NodeUpdater.setCompositeKeyHash(node = it, composer = p1, hash = arg0, reconciler = p1)
                    .let { NodeUpdater.setModifier(composer = p1, reconciler = it, modifier = modifier) }
            }
            val arg6 = PosTheme.getColors(p1).onSurface
            val arg7 = PosTheme.getSpacing(p1).bodyMedium
            val arg8 = TextAlign.End
            val arg9 = Modifier.Companion.testTag("Total")
            TextComponents.text(
                formattedSoldAtPrice,
                arg9,
                arg6,
                0L,
                null,
                null,
                null,
                0L,
                null,
                arg8,
                0L,
                0,
                false,
                0,
                0,
                arg7,
                p1,
                0,
                0,
                130040,
            )
            // With sold 8.00 and original 10.00 both texts appear; with equal strings only the
            // first does.
            if (formattedSoldAtPrice != formattedOriginalPrice) {
                p1.startReplaceGroup(564923047)
                val arg19 = formattedOriginalPrice
                val arg20 = PosTheme.getColors(p1).onSurfaceVariant
                val arg21 = PosTheme.getSpacing(p1).bodyMedium
                // Only the decoration changes; every other field of bodyMedium is kept.
                val arg22 =
                    arg21.copy(
                        textDecoration = TextDecoration.LineThrough,
                    )
                val arg23 = Modifier.Companion.testTag("TotalOriginalPrice")
                TextComponents.text(
                    arg19,
                    arg23,
                    arg20,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    arg8,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    arg22,
                    p1,
                    0,
                    0,
                    130040,
                )
                p1.endReplaceGroup()
            } else {
                // The empty group under a different key keeps the two branches distinct, so a
                // switch between them replaces the group rather than misreading slots.
                p1.startReplaceGroup(565498407)
                p1.endReplaceGroup()
            }
            // endNode closes the node started above; endReplaceGroup then closes the group opened
            // before createRef.
            p1.endNode()
            p1.endReplaceGroup()
        } else {
            p1.skipToGroupEnd()
        }
    }
}
