@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.compose.ui.node.a
import com.dorlelia.pos.R
import unnamed.ACHTextField
import unnamed.Alignment2
import unnamed.Arrangements
import unnamed.CommonUtils3
import unnamed.ComposeFunctionUtils
import androidx.constraintlayout.compose.ConstraintLayoutScope as ComposeScope3
import unnamed.Composables
import androidx.compose.runtime.Composer as ComposerImpl
import unnamed.ContentHelpers
import unnamed.FontWeight
import unnamed.InvoiceRowFactory
import unnamed.KeyboardOptions
import unnamed.KeyboardType
import unnamed.Modifier2
import androidx.compose.runtime.MutableState
import unnamed.Placeholders
import unnamed.StateHolderDefaults
import unnamed.Text
import unnamed.ValueChangeCallback
import androidx.compose.runtime.Composer as ValueChecker
import unnamed.colorResource
import unnamed.dimenToDp
import unnamed.placeholderText
import unnamed.stringResource
import unnamed.toTextUnit

/**
 * Builds the same label row and first-name field, but sets no composition source and registers no
 * constraint reference.
 */
class `ACHPaymentDialogViewKt$FirstName$$inlined$ConstraintLayout$5`(
    private val contentTracker: MutableState<Unit>,
    private val scope: ComposeScope3,
    private val onHelpersChanged: () -> Unit,
    private val firstName: MutableState<String>,
    private val updateFirstName: (String) -> Unit
) : Function2<ValueChecker, Int, Unit> {

    override fun invoke(
        composer: ValueChecker,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if (changed and 3 != 2 || !(composer as ComposerImpl).skipping) {
            contentTracker.value = Unit
            // The scope is invalidated on every run that is not skipped.
            scope.invalidate()
            (composer as ComposerImpl).startReplaceableGroup(83566246)
            val applier = composer.applier
            val verticalArrangement = Arrangements.Top
            val outerMeasurePolicy = InvoiceRowFactory.rowMeasurePolicy(verticalArrangement, Alignment2.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode
            // Folds the 64-bit key into an Int by xoring its halves. For example, 0x1_0000_0002
            // becomes 3.
            val keyHash = (compositeKeyHash xor (compositeKeyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val outerModifier = ComposeFunctionUtils.materialize(composer, Modifier2)
            val factory = a.b
            // A node can only be emitted when an applier exists.
            if (applier == null) {
                Composables.invalidApplier()
            }
            composer.validateNodeExpected()
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These property writes must follow node creation or reuse, because they target the
            // current node.
            ContentHelpers.updateValue(composer, a.f, outerMeasurePolicy)
            ContentHelpers.updateValue(composer, a.e, localMap)
            ContentHelpers.updateValue(composer, a.g, keyHash)
            ContentHelpers.applyUpdate(composer, a.h)
            ContentHelpers.updateValue(composer, a.d, outerModifier)
            val innerMeasurePolicy = StateHolderDefaults.rememberStateHolder(Arrangements.Center, Alignment2.CenterHorizontally, composer, 0)
            val compositeKeyHash2 = composer.compositeKeyHashCode
            val keyHash2 = (compositeKeyHash2 xor (compositeKeyHash2 ushr 32)).toInt()
            val localMap2 = composer.currentCompositionLocalMap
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
            // Closes the inner label node, so the field joins the outer node.
            composer.endNode()
            val currentFirstName = firstName.value
            val placeholder = placeholderText(R.string.ach_first_name_placeholder)
            val fieldStyle = achTextFieldStyle(composer)
            val fieldModifier = achTextFieldModifier()
            val keyboardOptions = KeyboardOptions(0, KeyboardType.Text, 119)
            // The callback is recreated only when updateFirstName is a different instance or
            // nothing is remembered yet.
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
            composer.endNode()
            // Closes the replaceable group with key 83566246.
            composer.endReplaceGroup()
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
