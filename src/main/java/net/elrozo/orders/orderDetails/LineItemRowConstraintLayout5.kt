package net.elrozo.orders.orderDetails

import unnamed.ActiveComposer
import unnamed.Alignment2
import unnamed.Arrangements
import unnamed.ColorDefaults
import unnamed.ComposeCompanion
import unnamed.ComposeFunctionUtils
import unnamed.ComposeScope3
import unnamed.EmptyState
import unnamed.IntBox
import unnamed.IntValue
import unnamed.InvoiceRowFactory
import unnamed.InvoiceSection
import unnamed.LayoutModifiers
import androidx.compose.ui.Modifier as Modifier2
import unnamed.MutableValue
import kotlin.Function0 as NoArgFunction
import unnamed.Placeholders
import unnamed.PosTheme
import kotlin.Function1 as SingleArgFunction
import unnamed.Text2
import kotlin.Function2 as TwoArgFunction
import unnamed.ValueChecker
import unnamed.applyLayoutNode
import unnamed.applyNodeSettings
import unnamed.throwInvalidApplier
import unnamed.updateValue

/**
 * Same row content as LineItemRowConstraintLayout1, but it neither touches a composition source
 * nor registers a reference callback.
 */
class LineItemRowConstraintLayout5(
    private val contentTracker: MutableValue<Unit>,
    private val scope: ComposeScope3,
    private val onHelpersChanged: NoArgFunction<Any?>,
    private val formattedSoldAtPrice: String,
    private val formattedOriginalPrice: String
) : TwoArgFunction<ValueChecker?, Int, Unit> {
    override fun invoke(p1: ValueChecker?, p2: Int) {
        // Skipped only when the low two bits of p2 are 0b10 and the composer is skipping. p1 must
        // not be null.
        if (((p2) and 0b11) != 0b10 || !(p1!! as ActiveComposer).isSkipping) {
            ColorDefaults.marker
            contentTracker.value = Unit
            // prepare runs before createRef, so the reference passed to layout comes from the
            // prepared scope.
            scope.prepare()
            (p1 as ActiveComposer).startReplaceGroup(-945931821)
            val arg4 = scope.createRef()
            val arg3 =
                LayoutModifiers.alignVertical(
                    p0 = Modifier2.Companion,
                ).let {
                    // The first composition stores EmptyState in place of Placeholders.EMPTY;
                    // later passes reuse it.
                    val arg2 =
                        (p1.rememberedValue()).let {
                            if (it == Placeholders.EMPTY) {
                                EmptyState.also {
                                    p1.updateRememberedValue(it)
                                }
                            } else {
                                it
                            }
                        }
                    ComposeScope3.layout(
                        p0 = it,
                        p1 = arg4,
                        p2 = arg2 as SingleArgFunction<Any?, Any?>,
                    )
                }
            val arg1 =
                InvoiceRowFactory.createRow(
                    p0 = Arrangements.Top,
                    p1 = Alignment2.Start,
                    composer = p1,
                    changed = 0,
                )
            // High 32 bits are xored into the low 32, e.g. 0x0000000100000002 gives 3.
            val arg0 = p1.contextHash.let { ((it) xor (it ushr (32))).toInt() }
            val localScope = p1.currentCompositionLocalScope()
            val modifier = ComposeFunctionUtils.materialize(composer = p1, modifier = arg3)
            ComposeCompanion.NODE.let {
                val applier = p1.applier
                // Without an applier this throws before any node is created or reused.
                if (applier == null) {
                    throwInvalidApplier()
                } else {
                    p1.validateNode()
                }
                // Inserting creates a fresh node; otherwise the current node is reused.
                if (p1.inserting) {
                    val node = androidx.compose.ui.node.a.b
                    p1.createNode(p0 = node)
                } else {
                    p1.useNode()
                }
                applyNodeSettings(p0 = it, p1 = p1, p2 = arg1, p3 = p1, p4 = localScope)
                applyLayoutNode(p0 = it, p1 = p1, p2 = arg0, p3 = p1)
                    .let { updateValue(p0 = p1, p1 = it, p2 = modifier) }
            }
            val arg5 = InvoiceSection
            val arg6 = PosTheme.getColors(p1).onSurface
            val arg7 = PosTheme.getSpacing(p1).bodyMedium
            val arg8 = IntBox.PRESET
            val arg9 = ComposeFunctionUtils.withLabel(p0 = Modifier2.Companion, p1 = "Total")
            Text2.show(
                p0 = formattedSoldAtPrice,
                p1 = arg9,
                p2 = arg6,
                p3 = 0L,
                p4 = null,
                p5 = null,
                p6 = null,
                p7 = 0L,
                p8 = null,
                p9 = IntBox(arg8),
                p10 = 0L,
                p11 = 0,
                p12 = false,
                p13 = 0,
                p14 = 0,
                p15 = arg7,
                p16 = p1,
                p17 = 0,
                p18 = 0,
                p19 = 130040,
            )
            // The original price is drawn only when its formatted string differs from the sold-at
            // one.
            if (formattedSoldAtPrice != formattedOriginalPrice) {
                // Distinct keys per branch keep slots from one branch out of the other.
                p1.startReplaceGroup(564923047)
                val arg19 = formattedOriginalPrice
                val arg20 = PosTheme.getColors(p1).onSurfaceVariant
                val arg21 = PosTheme.getSpacing(p1).bodyMedium
                val arg22 =
                    arg21.copy(
                        p0 = 0L,
                        p1 = 0L,
                        p2 = null,
                        p3 = null,
                        p4 = 0L,
                        p5 = IntValue.DECORATION,
                        p6 = 0,
                        p7 = 0,
                        p8 = 0L,
                        p9 = null,
                        p10 = null,
                        p11 = 16773119,
                    )
                val arg23 = ComposeFunctionUtils.withLabel(p0 = Modifier2.Companion, p1 = "TotalOriginalPrice")
                Text2.show(
                    p0 = arg19,
                    p1 = arg23,
                    p2 = arg20,
                    p3 = 0L,
                    p4 = null,
                    p5 = null,
                    p6 = null,
                    p7 = 0L,
                    p8 = null,
                    p9 = IntBox(arg8),
                    p10 = 0L,
                    p11 = 0,
                    p12 = false,
                    p13 = 0,
                    p14 = 0,
                    p15 = arg22,
                    p16 = p1,
                    p17 = 0,
                    p18 = 0,
                    p19 = 130040,
                )
                p1.endGroup(false)
            } else {
                // The empty group keeps the group structure identical across both branches.
                p1.startReplaceGroup(565498407)
                p1.endGroup(false)
            }
            // Ends the node group, then the replace group; the order must mirror the starts.
            p1.endGroup(true)
            p1.endGroup(false)
        } else {
            (p1 as ActiveComposer).skipToGroupEnd()
        }
    }
}
