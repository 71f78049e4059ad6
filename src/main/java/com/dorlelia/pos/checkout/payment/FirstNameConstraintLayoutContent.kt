package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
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
import unnamed.MutableState
import unnamed.Placeholders
import unnamed.SideEffect
import unnamed.StateHolderDefaults
import unnamed.Text
import unnamed.ValueChangeCallback
import unnamed.ValueChecker
import unnamed.ValueHolder5
import unnamed.colorResource
import unnamed.dimenToDp
import unnamed.placeholderText
import unnamed.stringResource
import unnamed.toTextUnit

class FirstNameConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: ValueHolder5<CompositionSource>,
    private val scope: ComposeScope3,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val firstName: MutableState<String>,
    private val updateFirstName: (String) -> Unit,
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
            // Only an Unknown source becomes Content; a source that is already set is left
            // unchanged.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The scope is invalidated on every run that is not skipped, not only on the first
            // one.
            scope.invalidate()
            (composer as ComposerImpl).startReplaceableGroup(83566246)
            val applier = composer.applier
            val verticalArrangement = Arrangements.Top
            val outerMeasurePolicy = InvoiceRowFactory.rowMeasurePolicy(verticalArrangement, Alignment2.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            // Folds the 64-bit compound key into an Int by xoring the high half into the low half.
            // For example, 0x1_0000_0002 becomes 1 xor 2 = 3.
            val keyHash = (compositeKeyHash xor (compositeKeyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalScope()
            val outerModifier = ComposeFunctionUtils.materialize(composer, Modifier2)
            val factory = androidx.compose.ui.node.a.b
            // A node can only be emitted when an applier exists.
            if (applier == null) {
                Composables.invalidApplier()
            }
            composer.validateNodeExpected()
            // On first composition a new node is created; on recomposition the existing node is
            // reused, so its state carries over.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These properties must be set after the node is created or reused, because they are
            // written to the current node.
            ContentHelpers.updateValue(composer, androidx.compose.ui.node.a.f, outerMeasurePolicy)
            ContentHelpers.updateValue(composer, androidx.compose.ui.node.a.e, localMap)
            ContentHelpers.updateValue(composer, androidx.compose.ui.node.a.g, keyHash)
            ContentHelpers.applyUpdate(composer, androidx.compose.ui.node.a.h)
            ContentHelpers.updateValue(composer, androidx.compose.ui.node.a.d, outerModifier)
            // The inner node centres the label and the required indicator on the horizontal axis.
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
            ContentHelpers.updateValue(composer, androidx.compose.ui.node.a.f, innerMeasurePolicy)
            ContentHelpers.updateValue(composer, androidx.compose.ui.node.a.e, localMap2)
            CommonUtils3.connectFlows(keyHash2, composer, androidx.compose.ui.node.a.g, composer, androidx.compose.ui.node.a.h)
            ContentHelpers.updateValue(composer, androidx.compose.ui.node.a.d, innerModifier)
            Text(
                stringResource(composer, R.string.ach_customer_first_name),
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
            // Closes only the inner label node; the text field below is added to the outer node.
            composer.endGroup(true)
            val currentFirstName = firstName.value
            val placeholder = placeholderText(R.string.ach_first_name_placeholder)
            val fieldStyle = achTextFieldStyle(composer)
            val fieldModifier = achTextFieldModifier()
            val keyboardOptions = KeyboardOptions(0, KeyboardType.Text, 119)
            // The callback is rebuilt only when updateFirstName is a different instance or nothing
            // has been remembered yet. Otherwise ACHTextField gets the same instance.
            val updateChanged = composer.changedInstance(updateFirstName)
            var onValueChange = composer.rememberedValue()
            if (updateChanged || onValueChange === Placeholders.EMPTY) {
                onValueChange = ValueChangeCallback(0.toByte(), updateFirstName, firstName)
                composer.updateRememberedValue(onValueChange)
            }
            ACHTextField(
                currentFirstName,
                onValueChange as (String) -> Unit,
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
            // The false argument closes the replaceable group opened with key 83566246 after both
            // nodes are closed.
            composer.endGroup(false)
            // Registers the constraint reference once the composition has been applied.
            val invalidated = composer.changed(scope) or composer.changed(channel)
            // The non-short-circuit `or` calls changed for both scope and channel on every run, so
            // both comparisons are always made.
            var createReference = composer.rememberedValue()
            if (invalidated || createReference === Placeholders.EMPTY) {
                createReference = FirstNameCreateReference(scope, start, end, channel)
                composer.updateRememberedValue(createReference)
            }
            // SideEffect runs after every applied composition, so the reference code runs on each
            // recomposition, not once.
            SideEffect(createReference as () -> Unit, composer)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
