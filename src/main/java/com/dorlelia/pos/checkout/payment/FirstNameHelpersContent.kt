/*
 * Composes the same first-name content as FirstNameConstraintLayoutContent: an outer column with a
 * centred inner column holding the bold label and the required marker, followed by a text field
 * bound to firstName. Unlike that class, it does not touch a composition source, remembers only
 * the edit callback and records no side effect, so the content is emitted with no reference
 * builder. contentTracker is written and the scope is reset before any node is emitted.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import unnamed.NodeUpdaterHelpers
import unnamed.ColumnPolicies
import androidx.compose.ui.node.ComposeUiNode
import com.dorlelia.pos.R
import unnamed.TextFields.textField as ACHTextField
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.ModifierMaterializer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.ComposeErrors as Composables
import androidx.compose.runtime.Composer
import unnamed.NodeUpdater
import androidx.compose.ui.text.font.FontWeight as FontWeight
import androidx.compose.foundation.text.KeyboardOptions as KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType as KeyboardType
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import unnamed.TextViews.text as Text
import unnamed.ValueChangeCallback
import unnamed.ColorHelpers.colorResource as colorResource
import unnamed.ResourceValues.dimension as dimenToDp
import unnamed.PlaceholderTexts.placeholder as placeholderText
import unnamed.StringResources.stringResource as stringResource
import unnamed.TextUnits.pack as toTextUnit

/**
 * Only contentTracker, scope, firstName and updateFirstName are read by the body below.
 */
class `ACHPaymentDialogViewKt$FirstName$$inlined$ConstraintLayout$5`(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val firstName: MutableState<String>,
    private val updateFirstName: (String) -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if (changed and 3 != 2 || !composer.skipping) {
            contentTracker.value = Unit
            // The scope is cleared before the children are emitted, so this pass starts from an
            // empty scope.
            scope.reset()
            // This group is closed by endReplaceGroup only after both nodes have ended.
            composer.startReplaceableGroup(83566246)
            val applier = composer.applier
            val verticalArrangement = Arrangements.Top
            val outerMeasurePolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, Alignments.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode
            // The 64-bit key hash is folded to an Int by xoring its halves; 0x1_00000002 becomes 1
            // xor 2, which is 3.
            val keyHash = (compositeKeyHash xor (compositeKeyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val outerModifier = ModifierMaterializer.materialize(composer, Modifier)
            val factory = ComposeUiNode.Constructor
            if (applier == null) {
                Composables.invalidApplier()
            }
            // A new node is created on the first composition; later passes reuse the existing one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These updates apply to the outer node and must come before the inner node is
            // started.
            NodeUpdater.updateValue(composer, ComposeUiNode.SetMeasurePolicy, outerMeasurePolicy)
            NodeUpdater.updateValue(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            NodeUpdater.updateValue(composer, ComposeUiNode.SetCompositeKeyHash, keyHash)
            NodeUpdater.applyUpdate(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.updateValue(composer, ComposeUiNode.SetModifier, outerModifier)
            // The inner column centres the label and the marker both ways.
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
            // One call sets the inner node's key hash and applies the deactivated-node assertion.
            NodeUpdaterHelpers.setCompositeKeyHash(keyHash2, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.updateValue(composer, ComposeUiNode.SetModifier, innerModifier)
            // Bold label from a string resource, drawn in the secondary text colour at dimension
            // M.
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
            // Ends the inner column; the field that follows is the outer column's second child.
            composer.endNode()
            // Reading firstName here means the field shows the text current at this composition.
            val currentFirstName = firstName.value
            val placeholder = placeholderText(R.string.ach_first_name_placeholder)
            val fieldStyle = ACHTextFieldColors(composer)
            val fieldModifier = ACHTextFieldModifier()
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
            val updateChanged = composer.changedInstance(updateFirstName)
            var onValueChange = composer.rememberedValue()
            // The stored callback is replaced only when updateFirstName changes instance or no
            // value was stored yet.
            if (updateChanged || onValueChange === Composer.Empty) {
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
            // Ends the outer column before the group is closed, keeping the node and group calls
            // nested.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // When skipping, the content emitted on the previous pass is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
