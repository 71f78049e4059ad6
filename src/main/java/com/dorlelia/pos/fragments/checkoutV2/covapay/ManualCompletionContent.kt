/*
 * Builds the manual completion UI inside a ConstraintLayout. On each pass it marks content as
 * composed, moves the composition source from Unknown to Content, clears the layout scope and
 * emits a padded outer node holding an inner node with the leading content and fields. It then
 * remembers a ConstraintSnapshotEffect and registers it as a side effect: the first run fills
 * start and end with a clone of the scope's container, and later runs send the clone to the
 * channel.
 */
package com.dorlelia.pos.fragments.checkoutV2.covapay

import androidx.constraintlayout.compose.CompositionSource
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import unnamed.Alignment
import unnamed.Arrangements
import kotlinx.coroutines.channels.Channel
import unnamed.ColorDefaults
import unnamed.ComposeErrors
import androidx.constraintlayout.compose.ConstraintLayoutScope as ComposeScope3
import unnamed.ComposedModifiers
import unnamed.ComposerImpl
import unnamed.CompositeKeyUpdater
import unnamed.Dp
import kotlin.Function2
import unnamed.InvoiceRowFactory
import unnamed.LayoutScopeInstance
import unnamed.ManualCompletionComposables
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import unnamed.NodeUpdater
import unnamed.PaddingModifiers
import unnamed.Placeholders
import unnamed.RememberHelpers
import androidx.compose.runtime.MutableState as StateHolder
import kotlin.Unit
import unnamed.ValueChecker
import unnamed.ValueHolder5

/**
 * Content lambda of the manual completion ConstraintLayout.
 *
 * Renders the manual completion fields and, once composed, posts a constraint snapshot
 * through [ConstraintSnapshotEffect].
 */
class ManualCompletionContent(
    val contentTracker: MutableState<Any?>,
    val compositionSource: ValueHolder5<CompositionSource>,
    val scope: ComposeScope3,
    val channel: Channel<Any?>,
    val start: MutableState<Any?>,
    val end: MutableState<Any?>,
    val last4Digits: StateHolder<String>,
    val cardType: StateHolder<String>,
    val tipAmount: StateHolder<BigDecimal>,
    val cashBackAmount: StateHolder<BigDecimal>,
    val showCashBackField: Boolean,
    val fieldValidations: StateHolder<Map<String, Boolean>>,
    val paymentMethods: List<*>,
    val onManualCompletionSuccess: NoArgFunction<Any?>,
    val onManualCompletionFail: NoArgFunction<Any?>
) : Lambda<Any?>(2), Function2<ValueChecker, Int, Unit> {

    override fun invoke(composer: ValueChecker, changed: Int): Unit {
        // Skipping depends on the low two bits of changed. Only when they equal 2 (for example
        // changed = 6, since 6 and 3 = 2) and the composer is skipping is the body skipped; any
        // other value recomposes.
        if ((changed and 3) == 2) {
            val skipComposer = composer as ComposerImpl
            if (skipComposer.isSkipping()) {
                skipComposer.skipToGroupEnd()
                return Unit
            }
        }
        val traceMarker = ColorDefaults.DEFAULT

        // Record that content was composed
        contentTracker.value = Unit

        // Update composition source to Content if unknown
        val source = compositionSource
        // Only an Unknown source is replaced; a source already set to anything else is left as it
        // is.
        if (source.value == CompositionSource.Unknown) {
            source.value = CompositionSource.Content
        }

        // The scope is cleared before the children below are emitted, so each pass starts from an
        // empty scope.
        scope.reset()
        val x = composer as ComposerImpl

        // This group is closed by the final end(false), and the two startNode calls are closed by
        // the two end(true) calls, so the three ends must stay in this order.
        x.startGroup(454047209)

        val applier = x.applier
        val emptyModifier = Modifier2.Companion
        val dpCompanion = Dp.Companion
        val paddedModifier = PaddingModifiers.padding(emptyModifier, 8.0f)
        val horizontalAlignment = Alignment.horizontalAlignment
        val arrangement = Arrangements.defaultArrangement

        // Outer layout node, padded by 8
        val outerPolicy = InvoiceRowFactory.create(arrangement, horizontalAlignment, x, 48)
        val outerKeyHash = x.compoundKeyHash
        val outerKey = (outerKeyHash xor (outerKeyHash ushr 32)).toInt()
        val outerLocals = x.currentLocals()
        val outerModifier = ComposedModifiers.materialize(x, paddedModifier)
        val nodeFactory = androidx.compose.ui.node.a.b
        // Without an applier no node can be created, so the error helper runs and a
        // NullPointerException is thrown before startNode.
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        x.startNode()
        // A node is created only while inserting; on recomposition the existing node is reused and
        // the setters below update it.
        if (x.inserting) {
            x.createNode(nodeFactory)
        } else {
            x.useNode()
        }
        val policySetter = androidx.compose.ui.node.a.f
        NodeUpdater.set(x, policySetter, outerPolicy)
        val localsSetter = androidx.compose.ui.node.a.e
        NodeUpdater.set(x, localsSetter, outerLocals)
        val keySetter = androidx.compose.ui.node.a.g
        NodeUpdater.set(x, keySetter, outerKey)
        val keyHashBlock = androidx.compose.ui.node.a.h
        NodeUpdater.applyUpdate(x, keyHashBlock)
        val modifierSetter = androidx.compose.ui.node.a.d
        NodeUpdater.set(x, modifierSetter, outerModifier)

        // Inner layout node holding the manual completion fields
        val scopeInstance = LayoutScopeInstance.INSTANCE
        // The inner node differs from the outer one only in its vertical alignment and unpadded
        // modifier.
        val innerPolicy = InvoiceRowFactory.create(arrangement, Alignment.verticalAlignment, x, 48)
        val innerKeyHash = x.compoundKeyHash
        val innerKey = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
        val innerLocals = x.currentLocals()
        val innerModifier = ComposedModifiers.materialize(x, emptyModifier)
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        x.startNode()
        if (x.inserting) {
            x.createNode(nodeFactory)
        } else {
            x.useNode()
        }
        NodeUpdater.set(x, policySetter, innerPolicy)
        NodeUpdater.set(x, localsSetter, innerLocals)
        // The key and key-hash update go through one helper here, instead of the separate set and
        // applyUpdate calls used for the outer node.
        CompositeKeyUpdater.update(innerKey, x, keySetter, x, keyHashBlock)
        NodeUpdater.set(x, modifierSetter, innerModifier)

        ManualCompletionComposables.leadingContent(x, 0)
        ManualCompletionComposables.manualCompletionFields(
            last4Digits, cardType, tipAmount, cashBackAmount,
            showCashBackField, fieldValidations, paymentMethods,
            onManualCompletionSuccess, onManualCompletionFail, x, 0
        )

        x.end(true)
        x.end(true)
        x.end(false)

        // Post a constraint snapshot once composition is applied
        val inputsChanged = x.changed(scope) or x.changed(channel)
        var effect = x.rememberedValue()
        // The effect is rebuilt only when the scope or channel changed or when nothing is
        // remembered yet. Start and end come from the pass that built it.
        if (inputsChanged || effect === Placeholders.EMPTY) {
            effect = ConstraintSnapshotEffect(scope, start, end, channel)
            x.updateRememberedValue(effect)
        }
        RememberHelpers.sideEffect(effect as NoArgFunction<Any?>, x)
        return Unit
    }
}
