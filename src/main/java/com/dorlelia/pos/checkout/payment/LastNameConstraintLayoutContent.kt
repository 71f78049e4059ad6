package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.node.a
import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import kotlin.jvm.internal.Ref
import unnamed.ACHTextField
import unnamed.Alignment2
import unnamed.Arrangements
import kotlinx.coroutines.channels.Channel
import unnamed.CommonUtils3
import unnamed.ComposeFunctionUtils
import unnamed.ComposeScope3
import unnamed.Composables
import unnamed.ComposerImpl
import unnamed.ContentHelpers
import unnamed.FontWeight
import unnamed.InvoiceRowFactory
import unnamed.KeyboardOptions
import unnamed.KeyboardType
import unnamed.Modifier2
import unnamed.MultiCaseCallback2
import unnamed.MutableState
import unnamed.Placeholders
import unnamed.SideEffect
import unnamed.StateHolderDefaults
import unnamed.Text
import unnamed.ValueChecker
import unnamed.ValueHolder5
import unnamed.colorResource
import unnamed.dimenToDp
import unnamed.placeholderText
import unnamed.stringResource
import unnamed.toTextUnit

/**
 * Lays out the last-name label and field inside a constraint layout. After composition applies, it
 * registers a constraint reference.
 */
class LastNameConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: ValueHolder5<CompositionSource>,
    private val scope: ComposeScope3,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val lastName: Ref.ObjectRef<MutableState<String>>,
    private val updateLastName: (String) -> Unit,
) : Function2<ValueChecker, Int, Unit> {

    /**
     * Both casts assume the composer is a ComposerImpl; any other ValueChecker throws
     * ClassCastException.
     */
    override fun invoke(
        composer: ValueChecker,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if (changed and 3 != 2 || !(composer as ComposerImpl).skipping) {
            contentTracker.value = Unit
            // Only an Unknown source becomes Content; a source that is already set is kept.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The scope is invalidated on every run that is not skipped.
            scope.invalidate()
            (composer as ComposerImpl).startReplaceableGroup(766103423)
            val applier = composer.applier
            val verticalArrangement = Arrangements.Top
            val outerMeasurePolicy = InvoiceRowFactory.rowMeasurePolicy(verticalArrangement, Alignment2.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            // Folds the 64-bit compound key into an Int by xoring its halves. For example,
            // 0x1_0000_0002 becomes 1 xor 2 = 3.
            val keyHash = (compositeKeyHash xor (compositeKeyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalScope()
            val outerModifier = ComposeFunctionUtils.materialize(composer, Modifier2)
            val factory = a.b
            // A node can only be emitted when an applier exists.
            if (applier == null) {
                Composables.invalidApplier()
            }
            composer.validateNodeExpected()
            // On first composition a node is created; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These property writes target the current node, so they must follow its creation or
            // reuse.
            ContentHelpers.updateValue(composer, a.f, outerMeasurePolicy)
            ContentHelpers.updateValue(composer, a.e, localMap)
            ContentHelpers.updateValue(composer, a.g, keyHash)
            ContentHelpers.applyUpdate(composer, a.h)
            ContentHelpers.updateValue(composer, a.d, outerModifier)
            val innerMeasurePolicy = StateHolderDefaults.rememberStateHolder(Arrangements.Center, Alignment2.CenterHorizontally, composer, 0)
            val compositeKeyHash2 = composer.compoundKeyHash
            val keyHash2 = (compositeKeyHash2 xor (compositeKeyHash2 ushr 32)).toInt()
            val localMap2 = composer.currentCompositionLocalScope()
            val innerModifier = ComposeFunctionUtils.materialize(composer, Modifier2)
            if (applier == null) {
                Composables.invalidApplier()
            }
            composer.validateNodeExpected()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ContentHelpers.updateValue(composer, a.f, innerMeasurePolicy)
            ContentHelpers.updateValue(composer, a.e, localMap2)
            CommonUtils3.connectFlows(keyHash2, composer, a.g, composer, a.h)
            ContentHelpers.updateValue(composer, a.d, innerModifier)
            Text(
                stringResource(composer, R.string.ach_customer_last_name),
                null,
                colorResource(composer, net.elrozo.compose.R.color.text_secondary),
                toTextUnit(dimenToDp(composer, R.dimen.M), 4294967296),
                null,
                FontWeight.Bold,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                196608,
                0,
                131026
            )
            RequiredIndicator(composer, 0)
            // Closes the inner label node; the field below goes into the outer node.
            composer.endGroup(true)
            // The value is read through the ref's current element, so replacing that element
            // changes which state is shown.
            val currentLastName = lastName.element.value
            val placeholder = placeholderText(R.string.ach_last_name_placeholder)
            val fieldStyle = achTextFieldStyle(composer)
            val fieldModifier = achTextFieldModifier()
            val keyboardOptions = KeyboardOptions(0, KeyboardType.Text, 119)
            // The change callback is not remembered, so each run passes ACHTextField a new
            // instance.
            ACHTextField(
                currentLastName,
                MultiCaseCallback2(lastName, updateLastName, 1.toByte()),
                fieldModifier,
                false,
                null,
                placeholder,
                null,
                keyboardOptions,
                null,
                true,
                0,
                0,
                null,
                fieldStyle,
                composer,
                0,
                24960,
                503672
            )
            composer.endGroup(true)
            // Closes the replaceable group with key 766103423.
            composer.endGroup(false)
            // Registers the constraint reference once the composition has been applied.
            val invalidated = composer.changed(scope) or composer.changed(channel)
            // The non-short-circuit `or` always calls changed for both scope and channel.
            var createReference = composer.rememberedValue()
            if (invalidated || createReference === Placeholders.EMPTY) {
                createReference = LastNameCreateReference(scope, start, end, channel)
                composer.updateRememberedValue(createReference)
            }
            // SideEffect runs after every applied composition, so a reference is created on each
            // recomposition.
            SideEffect(createReference as () -> Unit, composer)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
