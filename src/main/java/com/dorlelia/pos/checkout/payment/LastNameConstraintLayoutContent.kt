/*
 * Composes the last-name entry inside a constraint layout: an outer column aligned top and start,
 * then a centred inner column with a bold label and a required marker, followed by a text field
 * bound to the state held in lastName. The edit handler is built from lastName and updateLastName
 * on each pass rather than remembered. After the tree is closed, a LastNameCreateReference sharing
 * scope, start, end and channel is remembered and recorded as a side effect. Before anything is
 * emitted, contentTracker is written, compositionSource is moved off Unknown and the scope is
 * reset.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.node.ComposeUiNode
import unnamed.NodeUpdaterHelpers
import unnamed.ColumnPolicies
import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import kotlin.jvm.internal.Ref
import unnamed.TextFields.textField as ACHTextField
import unnamed.Alignments
import unnamed.Arrangements
import kotlinx.coroutines.channels.Channel
import unnamed.ModifierMaterializer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.ComposeErrors as Composables
import androidx.compose.runtime.Composer
import unnamed.NodeUpdater
import androidx.compose.ui.text.font.FontWeight as FontWeight
import androidx.compose.foundation.text.KeyboardOptions as KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType as KeyboardType
import androidx.compose.ui.Modifier
import unnamed.ValueChangeHandler
import androidx.compose.runtime.MutableState
import unnamed.TextViews.text as Text
import unnamed.ColorHelpers.colorResource as colorResource
import unnamed.ResourceValues.dimension as dimenToDp
import unnamed.PlaceholderTexts.placeholder as placeholderText
import unnamed.StringResources.stringResource as stringResource
import unnamed.TextUnits.pack as toTextUnit

/**
 * lastName is an ObjectRef holding the state, so the body reads whichever state the ref holds at
 * the time of each pass.
 */
class LastNameConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: androidx.compose.ui.node.Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val lastName: Ref.ObjectRef<MutableState<String>>,
    private val updateLastName: (String) -> Unit,
) : Function2<Composer, Int, Unit> {

    /**
     * Both casts assume the composer is a ComposerImpl; any other Composer throws
     * ClassCastException.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if (changed and 3 != 2 || !(composer as Composer).skipping) {
            contentTracker.value = Unit
            // Only an Unknown source becomes Content; any other value is kept.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The reset precedes every child and the reference builder recorded at the end.
            scope.reset()
            (composer as Composer).startReplaceableGroup(766103423)
            val applier = composer.applier
            val verticalArrangement = Arrangements.Top
            val outerMeasurePolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, Alignments.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode
            // Folds the 64-bit key hash to an Int; 0x1_00000002 gives 1 xor 2, which is 3.
            val keyHash = (compositeKeyHash xor (compositeKeyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val outerModifier = ModifierMaterializer.materialize(composer, Modifier)
            val factory = ComposeUiNode.Constructor
            if (applier == null) {
                Composables.invalidApplier()
            }
            // The first composition creates the node from factory; later passes reuse the one
            // already there.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateValue(composer, ComposeUiNode.SetMeasurePolicy, outerMeasurePolicy)
            NodeUpdater.updateValue(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            NodeUpdater.updateValue(composer, ComposeUiNode.SetCompositeKeyHash, keyHash)
            NodeUpdater.applyUpdate(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.updateValue(composer, ComposeUiNode.SetModifier, outerModifier)
            // The inner column centres its label and marker both ways.
            val innerMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, Alignments.CenterHorizontally, composer, 0)
            val compositeKeyHash2 = composer.compositeKeyHashCode
            val keyHash2 = (compositeKeyHash2 xor (compositeKeyHash2 ushr 32)).toInt()
            val localMap2 = composer.currentCompositionLocalMap
            val innerModifier = ModifierMaterializer.materialize(composer, Modifier)
            if (applier == null) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.updateValue(composer, ComposeUiNode.SetMeasurePolicy, innerMeasurePolicy)
            NodeUpdater.updateValue(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap2)
            // One helper call sets the inner key hash and applies the deactivated-node assertion.
            NodeUpdaterHelpers.setCompositeKeyHash(keyHash2, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.updateValue(composer, ComposeUiNode.SetModifier, innerModifier)
            // Bold label from a string resource, drawn in the secondary colour at dimension M.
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
            // Ends the inner column, so the field below is the outer column's second child.
            composer.endNode()
            // The text is read through the ref's current element on every pass.
            val currentLastName = lastName.element.value
            val placeholder = placeholderText(R.string.ach_last_name_placeholder)
            val fieldStyle = ACHTextFieldColors(composer)
            val fieldModifier = ACHTextFieldModifier()
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
            // A new ValueChangeHandler is built on each pass from lastName and updateLastName, so
            // the only remembered slot in this body is the reference builder.
            ACHTextField(
                currentLastName,
                ValueChangeHandler(lastName, updateLastName, 1.toByte()),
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
            // Closes the outer column, then the group opened before it.
            composer.endNode()
            composer.endReplaceGroup()
            // Registers the constraint reference once the composition has been applied.
            val invalidated = composer.changed(scope) or composer.changed(channel)
            // Both changed calls run on every pass because they are joined with `or`; the builder
            // is rebuilt when scope or channel changes or nothing is stored yet.
            var createReference = composer.rememberedValue()
            if (invalidated || createReference === Composer.Empty) {
                createReference = LastNameCreateReference(scope, start, end, channel)
                composer.updateRememberedValue(createReference)
            }
            // The builder is recorded on every pass that reaches this branch.
            composer.recordSideEffect(createReference as () -> Unit)
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }
}
