/*
 * Composes two price texts inside a constraint layout scope. It prepares the scope, creates a
 * reference and emits one layout node whose modifier ties that reference to a remembered
 * constraint block. The sold price is always shown, and the original price follows only when the
 * two strings differ. Groups open and close in a fixed nesting so slots line up between passes.
 * Last, a lambda remembered on scope and channel is registered through sideEffect, and that lambda
 * assigns new references to the start and end states or sends them on the channel.
 */
package net.elrozo.orders.orderDetails

import androidx.constraintlayout.compose.CompositionSource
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
import unnamed.ReferenceChannel
import unnamed.ReferenceHandle
import kotlin.Function1 as SingleArgFunction
import unnamed.Text2
import kotlin.Function2 as TwoArgFunction
import unnamed.ValueChecker
import unnamed.ValueHolder5
import unnamed.applyLayoutNode
import unnamed.applyNodeSettings
import unnamed.sideEffect
import unnamed.throwInvalidApplier
import unnamed.updateValue

class LineItemRowConstraintLayout1(
    private val contentTracker: MutableValue<Unit>,
    private val compositionSource: ValueHolder5<CompositionSource>,
    private val scope: ComposeScope3,
    private val channel: ReferenceChannel<ReferenceHandle>,
    private val start: MutableValue<ReferenceHandle?>,
    private val end: MutableValue<ReferenceHandle?>,
    private val formattedSoldAtPrice: String,
    private val formattedOriginalPrice: String
) : TwoArgFunction<ValueChecker?, Int, Unit> {
  override fun invoke(p1: ValueChecker?, p2: Int) {
    // Skips the body only when the low two bits of p2 are 0b10 and the composer is skipping. p1
    // must be a non-null ActiveComposer for the casts below.
    if (((p2) and 0b11) != 0b10 || !(p1!! as ActiveComposer).isSkipping) {
      ColorDefaults.marker
      contentTracker.value = Unit
      // Only an Unknown source becomes Content; a source already set to any other value is kept.
      if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
      }
      scope.prepare()
      (p1 as ActiveComposer).startReplaceGroup(-945931821)
      val arg4 = scope.createRef()
      val arg3 =
          LayoutModifiers.alignVertical(
              p0 = Modifier2.Companion,
          ).let {
            // The first composition finds Placeholders.EMPTY and stores EmptyState. Later passes
            // get that stored value back, so the same constraint block goes to layout each time.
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
      val arg0 = p1.contextHash.let { ((it) xor (it ushr (32))).toInt() }
      val localScope = p1.currentCompositionLocalScope()
      val modifier = ComposeFunctionUtils.materialize(composer = p1, modifier = arg3)
      ComposeCompanion.NODE.let {
        val applier = p1.applier
        // A null applier goes to throwInvalidApplier. Otherwise the node is validated, then
        // created while inserting or reused on recomposition.
        if (applier == null) {
          throwInvalidApplier()
        } else {
          p1.validateNode()
        }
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
      // The original price is shown only when the strings differ. For example, sold 8.00 against
      // original 10.00 gives two texts, while 10.00 against 10.00 gives one.
      if (formattedSoldAtPrice != formattedOriginalPrice) {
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
        // This empty group has its own key, which keeps the two branches in separate groups, so
        // switching between them replaces content instead of misreading slots.
        p1.startReplaceGroup(565498407)
        p1.endGroup(false)
      }
      // Closes the node opened by createNode or useNode; the next call closes the replace group
      // opened before createRef.
      p1.endGroup(true)
      p1.endGroup(false)
      var changed = p1.changed(this.scope)
      // The non-short-circuit or makes both changed calls run on every pass, keeping the number of
      // composer calls the same each time.
      changed = (changed or p1.changed(this.channel))
      p1.rememberedValue().let {
        // The stored lambda is reused only if neither scope nor channel changed and one was stored
        // before; otherwise a new one is built and stored.
        if (!changed && it != Placeholders.EMPTY) {
          it
        } else {
          {
            val ref = ReferenceHandle(this@LineItemRowConstraintLayout1.scope.helper.newReference())
            val start = this@LineItemRowConstraintLayout1.start
            val end = this@LineItemRowConstraintLayout1.end
            val channel = this@LineItemRowConstraintLayout1.channel
            // Once both anchors are set, further references are queued on the channel.
            if (start.value != null && end.value != null) {
              channel.send(ref)
            } else {
              // With no anchors yet, or only one, both get the same new reference. A first run
              // with ref A sets start and end to A, and a later run with ref B then sends B to the
              // channel.
              start.value = ref
              end.value = start.value
            }
          }.also {
            p1.updateRememberedValue(it)
          }
        }
      }.let {
        // The lambda is registered through sideEffect on each pass that is not skipped; it is not
        // called here.
        sideEffect(it as NoArgFunction<Any?>, p1)
      }
    } else {
      (p1 as ActiveComposer).skipToGroupEnd()
    }
  }
}
