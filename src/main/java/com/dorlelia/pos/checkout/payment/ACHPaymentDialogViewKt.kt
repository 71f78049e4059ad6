/*
 * Builds the ACH payment dialog UI with Jetpack Compose. ACHPaymentContent shows a customer-data
 * form when the state is Idle and an in-progress view when it is Processing. The smaller
 * composables supply that form's and view's fields, buttons, amount line, progress bar and waiting
 * message. Each composable follows one composer protocol: open a restart group, fold per-parameter
 * change bits into a dirty mask, then run the body or skip to the group end, and finally register
 * a restart lambda that calls it again with the same arguments. Six of them lay out their content
 * through a ConstraintLayout setup whose measurer, scope, constraint set, trigger and policy come
 * from remembered slots read in a fixed order. Parents pass their dirty bits to children by
 * shifting them into the child's parameter slots, so any change to a parameter list must update
 * those shifts too.
 */
@file:JvmName("ACHPaymentDialogViewKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.compose.runtime.neverEqualPolicy
import unnamed.Buttons
import unnamed.ComposableLambdas
import unnamed.Backgrounds
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardActions
import com.dorlelia.pos.R
import net.elrozo.compose.R as ComposeR
import unnamed.ACHPaymentAmountUpdate
import unnamed.ACHPaymentContentUpdate
import unnamed.AmountFormat
import unnamed.BorderModifiers
import unnamed.ButtonColorDefaults
import unnamed.ButtonContents
import unnamed.ButtonScopeUpdate
import unnamed.AchButtonClick
import unnamed.ColorHelpers
import unnamed.ColorPalette
import unnamed.ComposeInProgressUpdate
import androidx.compose.runtime.Composer as ComposeState
import androidx.compose.runtime.Composer
import unnamed.CompositionLocalKeys
import unnamed.ConstraintContentMeasurePolicy
import unnamed.ConstraintLayoutFactory
import unnamed.ConstraintSets
import androidx.compose.material.TextFieldColors as FieldColors
import unnamed.FontWeights
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSourceImpl
import unnamed.KeyboardDoneAction
import unnamed.KeyboardSettings
import unnamed.LayoutFunctions
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.MeasurePolicyImpl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import unnamed.AchComposableRestart
import unnamed.NodeUpdateFunction3
import unnamed.PaddingModifiers
import unnamed.PaymentDialogContent
import unnamed.PaymentDialogExtras
import unnamed.PhoneNumberUpdate
import unnamed.PlaceholderTexts
import unnamed.PrimaryButtonUpdate
import unnamed.ProgressIndicators
import unnamed.ResourceValues
import androidx.compose.ui.unit.Density as ScreenDensity
import unnamed.SemanticsModifiers
import unnamed.Shapes
import unnamed.SizeModifiers
import unnamed.StateFactory
import unnamed.StringResources
import unnamed.TestTags
import unnamed.TextFieldColorDefaults
import unnamed.TextFieldUpdate
import unnamed.TextFields
import androidx.compose.ui.text.input.VisualTransformation as TextTransformation
import unnamed.TextUnits
import unnamed.TextViews
import kotlin.Unit
import androidx.compose.foundation.layout.RowScope as WeightScope
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

@JvmField
val paymentDialogContent = PaymentDialogContent()

/**
 * Built once at class initialization like paymentDialogContent and exposed as a static field, so
 * all callers share this one instance.
 */
@JvmField
val paymentDialogExtras = PaymentDialogExtras()

/**
 * Takes no data, so `changed` is its only input. The body runs when shouldExecute agrees, and any
 * nonzero caller flag counts as a parameter change. The visible content comes entirely from the
 * constraint-layout content lambda built further down.
 */
fun ACHCustomerInstructions(composer: ComposeState, changed: Int) {
    val impl = composer
    impl.startRestartGroup(1147383884)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        // Fills the full width with height wrapped to the content, then insets everything by 8 on
        // each side.
        val modifier = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1f))
        val paddedModifier = PaddingModifiers.padding(modifier, 8f)
        // Inlined ConstraintLayout setup
        impl.startReplaceGroup(-1003410150)
        impl.startReplaceGroup(212064437)
        impl.endReplaceGroup()
        // Density is read from the composition local and is needed only when no measurer is
        // remembered yet and a new one has to be created.
        val density = impl.consume(CompositionLocalKeys.density)
        val empty = ComposeState.Empty
        // Each rememberedValue call reads the next slot in order: measurer, scope, helper flag,
        // constraint set, trigger, policy, helper callback, semantics. This order must stay the
        // same on every composition, because inserting or removing a read shifts every later slot
        // and makes the casts below fail.
        val cachedMeasurer = impl.rememberedValue()
        val measurer = (if (cachedMeasurer === empty) ConstraintLayoutFactory.createMeasurer(density, impl) else cachedMeasurer) as androidx.constraintlayout.compose.Measurer2
        val cachedScope = impl.rememberedValue()
        val layoutScope = (if (cachedScope === empty) ConstraintLayoutFactory.createScope(impl) else cachedScope) as ConstraintLayoutScope
        // The helper flag starts as false and is remembered once. The same instance goes to both
        // the measure policy and the helper callback, so both see the same value.
        var cachedFlag = impl.rememberedValue()
        if (cachedFlag === empty) {
            cachedFlag = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(cachedFlag)
        }
        val helpersChanged = cachedFlag as MutableState<Boolean>
        val cachedSet = impl.rememberedValue()
        val constraintSet = (if (cachedSet === empty) ConstraintSets.forScope(layoutScope, impl) else cachedSet) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        var cachedTrigger = impl.rememberedValue()
        if (cachedTrigger === empty) {
            // neverEqualPolicy makes every write of Unit notify readers even though the value
            // never changes. The same trigger instance is handed to the measure policy and to the
            // content lambda.
            cachedTrigger = StateFactory.createState(neverEqualPolicy<Unit>(), Unit, neverEqualPolicy<Unit>(), impl)
        }
        val remeasureTrigger = cachedTrigger as MutableState<Unit>
        // Kotlin's `or` on Booleans does not short-circuit, so both changed checks always run and
        // each consumes its slot. With `||` the second check would be skipped whenever the
        // measurer changed, which would shift the slots that follow. The policy is rebuilt when
        // either check reports a difference.
        val policyInvalid = impl.changedInstance(measurer) or impl.changed(257)
        var cachedPolicy = impl.rememberedValue()
        if (policyInvalid || cachedPolicy === empty) {
            cachedPolicy = ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, helpersChanged, 0)
            impl.updateRememberedValue(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as MeasurePolicyImpl
        // The helper callback is created only once and captures the shared flag and constraint
        // set, so it never sees a newer constraint set.
        var cachedOnHelpers = impl.rememberedValue()
        if (cachedOnHelpers === empty) {
            cachedOnHelpers = `ACHPaymentDialogViewKt$ACHCustomerInstructions$$inlined$ConstraintLayout$3`(helpersChanged, constraintSet)
            impl.updateRememberedValue(cachedOnHelpers)
        }
        val onHelpersChanged = cachedOnHelpers as () -> Unit
        // The measurer is compared a second time in its own slot, so the semantics lambda is
        // rebuilt whenever the measurer instance is replaced.
        val measurerChanged = impl.changedInstance(measurer)
        var cachedSemantics = impl.rememberedValue()
        if (measurerChanged || cachedSemantics === empty) {
            cachedSemantics = `ACHPaymentDialogViewKt$ACHCustomerInstructions$$inlined$ConstraintLayout$4`(measurer)
            impl.updateRememberedValue(cachedSemantics)
        }
        // Semantics wrap the padded modifier without merging. The content lambda is keyed by a
        // fixed key and receives the remeasure trigger, layout scope and helper callback, and the
        // remembered policy measures it.
        LayoutFunctions.multiMeasureLayout(
            SemanticsModifiers.semantics(paddedModifier, false, cachedSemantics as (Any?) -> Unit),
            ComposableLambdas.composableLambda(
                1200550679,
                `ACHPaymentDialogViewKt$ACHCustomerInstructions$$inlined$ConstraintLayout$5`(remeasureTrigger, layoutScope, onHelpersChanged),
                impl
            ),
            measurePolicy,
            impl,
            48
        )
        impl.endReplaceGroup()
    } else {
        impl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the group needs recomposing by itself.
    // Otherwise the scope stores a lambda that calls this function again with the original
    // `changed` and the value 3.
    impl.endRestartGroup()?.updateScope(AchComposableRestart(changed, 3))
}

/**
 * Draws " *" in the indicator color with emphasis weight. Its size is read from dimension resource
 * M each time the body runs.
 */
fun RequiredIndicator(composer: ComposeState, changed: Int) {
    val impl = composer
    impl.startRestartGroup(180657662)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        val color = ColorPalette.indicatorColor
        // The font size is looked up from resources on every execution, so it follows the current
        // configuration.
        val fontSize = TextUnits.pack(ResourceValues.dimension(impl, R.dimen.M), 4294967296L)
        TextViews.text(" *", null, color, fontSize, null, FontWeights.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 196998, 0, 131026)
    } else {
        impl.skipToGroupEnd()
    }
    // Registered with the same restart type as the other parameterless composables here, but with
    // 1 as the second argument.
    impl.endRestartGroup()?.updateScope(AchComposableRestart(changed, 1))
}

/**
 * Draws a bordered secondary button whose click goes through a remembered wrapper. That wrapper
 * holds both a remembered interaction source and the caller's onClick.
 */
fun SecondaryButton(onClick: () -> Unit, modifier: Modifier, composer: ComposeState, changed: Int) {
    val impl = composer
    impl.startRestartGroup(-1119451272)
    // onClick uses bits 1-2: 4 when its instance differs from last time, else 2. The caller's own
    // bits are OR'd in.
    var dirty = changed or (if (impl.changedInstance(onClick)) 4 else 2)
    // modifier is compared only when the caller left bits 4-5 empty. If the caller passes 16
    // (known unchanged), no comparison happens and 16 is kept.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    }
    // Skipping needs both parameters marked unchanged and bit 0 clear. With 2 | 16 = 18 the test
    // is false and the composer may skip. If onClick changed, the mask gives 4 | 16 masked by 0x13
    // = 16, which is not 18, so the body runs.
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val empty = ComposeState.Empty
        // The interaction source is created once and stays in its slot across recompositions, so
        // the click wrapper always receives the same instance.
        var cachedSource = impl.rememberedValue()
        if (cachedSource === empty) {
            cachedSource = InteractionSourceImpl()
            impl.updateRememberedValue(cachedSource)
        }
        val interactionSource = cachedSource as InteractionSourceImpl
        // All four colors are resolved from resources on every execution, so theme or
        // configuration changes take effect on the next recomposition.
        val background = ColorHelpers.colorResource(impl, ComposeR.color.primary_background)
        val text = ColorHelpers.colorResource(impl, ComposeR.color.button_secondaryone_text)
        val disabled = ColorHelpers.colorResource(impl, ComposeR.color.button_secondaryone_disabled)
        val disabledText = ColorHelpers.colorResource(impl, ComposeR.color.button_secondaryone_disabledtext)
        val colors = ButtonColorDefaults.buttonColors(background, text, disabled, disabledText, impl, 0)
        val border = ColorHelpers.stroke(1f, ColorHelpers.colorResource(impl, ComposeR.color.button_secondaryone))
        // (dirty and 0xe) == 4 means onClick was reported changed, so the wrapper is rebuilt and
        // never keeps an old onClick. A new interaction source instance also forces a rebuild.
        val clickInvalid = impl.changedInstance(interactionSource) or ((dirty and 0xe) == 4)
        var cachedClick = impl.rememberedValue()
        if (clickInvalid || cachedClick === empty) {
            cachedClick = AchButtonClick(interactionSource, onClick, 0)
            impl.updateRememberedValue(cachedClick)
        }
        val clickHandler = cachedClick as () -> Unit
        // The modifier's change bits (0x70) pass straight into the button's second slot. The
        // 1-unit stroke goes in as the border.
        Buttons.button(clickHandler, modifier, false, null, null, border, colors, null, ButtonContents.secondaryContent, impl, (dirty and 0x70) or 0x30000000, 316)
    } else {
        impl.skipToGroupEnd()
    }
    // The restart lambda keeps the original onClick and modifier, so a recomposition caused by
    // state read inside replays the same arguments.
    impl.endRestartGroup()?.updateScope(ButtonScopeUpdate(0, changed, onClick, modifier))
}

/**
 * Chooses what the dialog shows from `state`. Idle shows the customer-data form and Processing
 * shows the progress view with the amount; any other state throws. It takes fourteen parameters,
 * so their change bits are spread over two flag words.
 */
fun ACHPaymentContent(
    firstName: String,
    lastName: String,
    phoneNumber: String,
    additionalInfo: String,
    amount: BigDecimal?,
    state: PaymentUiState,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onProgressAction: () -> Unit,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onAdditionalInfoChange: (String) -> Unit,
    actionEnabled: Boolean,
    composer: ComposeState,
    changed: Int
) {
    val impl = composer
    impl.startRestartGroup(-890533677)
    // Change flags: two bits per parameter
    val dirty = changed or (if (impl.changed(firstName)) 4 else 2) or (if (impl.changed(lastName)) 32 else 16) or
        (if (impl.changed(phoneNumber)) 256 else 128)
    // Each parameter adds its bit pair here: additionalInfo bits 10-11, amount 13-14, state 16-17,
    // onPrimaryAction 19-20, onSecondaryAction 22-23, onProgressAction 25-26, onFirstNameChange
    // 28-29. One Int has room for no more, so the rest go into dirty2.
    val dirty1 = dirty or (if (impl.changed(additionalInfo)) 2048 else 1024) or (if (impl.changed(amount)) 16384 else 8192) or
        (if (impl.changed(state)) 131072 else 65536) or (if (impl.changedInstance(onPrimaryAction)) 1048576 else 524288) or
        (if (impl.changedInstance(onSecondaryAction)) 8388608 else 4194304) or
        (if (impl.changedInstance(onProgressAction)) 67108864 else 33554432) or
        (if (impl.changedInstance(onFirstNameChange)) 536870912 else 268435456)
    // dirty2 starts fresh without any caller bits: onLastNameChange bits 1-2, onPhoneNumberChange
    // 4-5, onAdditionalInfoChange 7-8, actionEnabled 10-11.
    val dirty2 = (if (impl.changedInstance(onLastNameChange)) 4 else 2) or (if (impl.changedInstance(onPhoneNumberChange)) 32 else 16) or
        (if (impl.changedInstance(onAdditionalInfoChange)) 256 else 128) or (if (impl.changed(actionEnabled)) 2048 else 1024)
    // The mask picks bit 0 plus the lower "unchanged" bit of each slot. 306783378 is that mask
    // without bit 0, so the body is skipped only when every parameter reports unchanged. If only
    // amount changed, 16384 replaces 8192, the masked value lacks bit 13, and the body runs.
    if (impl.shouldExecute((dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x493) != 1170, dirty1 and 1)) {
        // state is compared by equality with the singleton instances, so only those exact objects
        // select a branch.
        if (state == PaymentUiState.Idle.INSTANCE) {
            impl.startReplaceGroup(-1104353640)
            val shifted = dirty1 shr 6
            val shifted2 = dirty2 shl 21
            // The flags are rebuilt for the callee's slots. The first four strings keep bits 1-12
            // (0x1ffe). onPrimaryAction moves from 19-20 down to 13-14, onSecondaryAction from
            // 22-23 to 16-17, and onFirstNameChange from 28-29 to 19-20. dirty2 shifted left by 21
            // moves onLastNameChange to 22-23, onPhoneNumberChange to 25-26 and
            // onAdditionalInfoChange to 28-29. The second word gets actionEnabled moved from bits
            // 10-11 to 1-2.
            ComposeCustomerDataView(
                firstName, lastName, phoneNumber, additionalInfo, onPrimaryAction, onSecondaryAction,
                onFirstNameChange, onLastNameChange, onPhoneNumberChange, onAdditionalInfoChange, actionEnabled, impl,
                (dirty1 and 0x1ffe) or (shifted and 0xe000) or (shifted and 0x70000) or ((dirty1 shr 9) and 0x380000) or
                    (0x1c00000 and shifted2) or (0xe000000 and shifted2) or (shifted2 and 0x70000000),
                (dirty2 shr 9) and 0xe
            )
            impl.endReplaceGroup()
        } else {
            // A state that is neither Idle nor Processing closes an empty replace group and throws
            // NoWhenBranchMatchedException, so nothing is drawn for it.
            if (state != PaymentUiState.Processing.INSTANCE) {
                impl.startReplaceGroup(-1104355532)
                impl.endReplaceGroup()
                throw NoWhenBranchMatchedException()
                return
            }
            impl.startReplaceGroup(-1104336876)
            // onProgressAction's bits 25-26 shift right by 24 into slot 1, and amount's bits 13-14
            // shift right by 9 into slot 2. amount must be non-null in Processing, since the
            // progress view applies `!!` to it.
            ComposeInProgressView(onProgressAction, amount, impl, ((dirty1 shr 24) and 0xe) or ((dirty1 shr 9) and 0x70))
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    // The restart lambda keeps all fourteen values and the caller's flags. A restart therefore
    // replays the same state and callbacks instead of reading newer ones.
    impl.endRestartGroup()?.updateScope(ACHPaymentContentUpdate(
        firstName, lastName, phoneNumber, additionalInfo, amount, state, onPrimaryAction, onSecondaryAction,
        onProgressAction, onFirstNameChange, onLastNameChange, onPhoneNumberChange, onAdditionalInfoChange, actionEnabled, changed
    ))
}

/**
 * Lays out the customer-data form in a constraint layout with a primary-background rectangle and 8
 * padding. It takes thirteen inputs, so its flags use two words: `changed` for the first ten slots
 * and `changed1` for actionEnabled.
 */
fun ComposeCustomerDataView(
    firstName: String,
    lastName: String,
    phoneNumber: String,
    additionalInfo: String,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onAdditionalInfoChange: (String) -> Unit,
    actionEnabled: Boolean,
    composer: ComposeState,
    changed: Int,
    changed1: Int
) {
    val impl = composer
    impl.startRestartGroup(986812348)
    // The three strings are always compared, and the caller's flags are OR'd over the result.
    var dirty = (if (impl.changed(firstName)) 4 else 2) or changed or (if (impl.changed(lastName)) 32 else 16) or
        (if (impl.changed(phoneNumber)) 256 else 128)
    // Each callback is compared only when the caller left its slot empty. Called from
    // ACHPaymentContent, the slot already holds 8192 or 16384, so no comparison runs.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPrimaryAction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSecondaryAction)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onFirstNameChange)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onLastNameChange)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPhoneNumberChange)) 67108864 else 33554432)
    }
    // actionEnabled sits in bits 1-2 of the second word and is compared only when the caller left
    // those bits empty.
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (impl.changed(actionEnabled)) 4 else 2) else changed1
    // The mask tests bit 0 and the "unchanged" bits at 1, 4, 7, 13, 16, 19, 22 and 25. 38346898 is
    // the same mask without bit 0. (dirty1 and 3) == 2 requires actionEnabled to be unchanged, so
    // every checked input must be unchanged for a skip.
    if (impl.shouldExecute((0x2492093 and dirty) != 38346898 || (dirty1 and 3) != 2, dirty and 1)) {
        // The background color is resolved from resources on each run and drawn as a rectangle
        // before the 8 padding is applied.
        val modifier = Backgrounds.background(Modifier.Companion, ColorHelpers.colorResource(impl, ComposeR.color.primary_background), Shapes.RECTANGLE)
        val paddedModifier = PaddingModifiers.padding(modifier, 8f)
        // Inlined ConstraintLayout setup
        impl.startReplaceGroup(-1003410150)
        impl.startReplaceGroup(212064437)
        impl.endReplaceGroup()
        val density = impl.consume(CompositionLocalKeys.density)
        val empty = ComposeState.Empty
        val cachedMeasurer = impl.rememberedValue()
        val measurer = (if (cachedMeasurer === empty) ConstraintLayoutFactory.createMeasurer(density, impl) else cachedMeasurer) as androidx.constraintlayout.compose.Measurer2
        val cachedScope = impl.rememberedValue()
        val layoutScope = (if (cachedScope === empty) ConstraintLayoutFactory.createScope(impl) else cachedScope) as ConstraintLayoutScope
        var cachedFlag = impl.rememberedValue()
        if (cachedFlag === empty) {
            cachedFlag = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(cachedFlag)
        }
        val helpersChanged = cachedFlag as MutableState<Boolean>
        val cachedSet = impl.rememberedValue()
        val constraintSet = (if (cachedSet === empty) ConstraintSets.forScope(layoutScope, impl) else cachedSet) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        var cachedTrigger = impl.rememberedValue()
        if (cachedTrigger === empty) {
            cachedTrigger = StateFactory.createState(neverEqualPolicy<Unit>(), Unit, neverEqualPolicy<Unit>(), impl)
        }
        val remeasureTrigger = cachedTrigger as MutableState<Unit>
        val policyInvalid = impl.changedInstance(measurer) or impl.changed(257)
        var cachedPolicy = impl.rememberedValue()
        if (policyInvalid || cachedPolicy === empty) {
            cachedPolicy = ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, helpersChanged, 1)
            impl.updateRememberedValue(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as MeasurePolicyImpl
        var cachedOnHelpers = impl.rememberedValue()
        if (cachedOnHelpers === empty) {
            cachedOnHelpers = `ACHPaymentDialogViewKt$ComposeCustomerDataView$$inlined$ConstraintLayout$3`(helpersChanged, constraintSet)
            impl.updateRememberedValue(cachedOnHelpers)
        }
        val onHelpersChanged = cachedOnHelpers as () -> Unit
        val measurerChanged = impl.changedInstance(measurer)
        var cachedSemantics = impl.rememberedValue()
        if (measurerChanged || cachedSemantics === empty) {
            cachedSemantics = `ACHPaymentDialogViewKt$ComposeCustomerDataView$$inlined$ConstraintLayout$4`(measurer)
            impl.updateRememberedValue(cachedSemantics)
        }
        // The content lambda captures the current names, phone number, their callbacks, both
        // actions and actionEnabled. Any new value therefore reaches the layout when the body runs
        // again.
        LayoutFunctions.multiMeasureLayout(
            SemanticsModifiers.semantics(paddedModifier, false, cachedSemantics as (Any?) -> Unit),
            ComposableLambdas.composableLambda(
                1200550679,
                `ACHPaymentDialogViewKt$ComposeCustomerDataView$$inlined$ConstraintLayout$5`(
                    remeasureTrigger, layoutScope, onHelpersChanged, firstName, onFirstNameChange, lastName,
                    onLastNameChange, phoneNumber, onPhoneNumberChange, onPrimaryAction, onSecondaryAction, actionEnabled
                ),
                impl
            ),
            measurePolicy,
            impl,
            48
        )
        impl.endReplaceGroup()
    } else {
        impl.skipToGroupEnd()
    }
    // Both flag words are stored for the restart, so a restarted call rebuilds the same slot
    // layout.
    impl.endRestartGroup()?.updateScope(NodeUpdateFunction3(
        firstName, lastName, phoneNumber, additionalInfo, onPrimaryAction, onSecondaryAction, onFirstNameChange,
        onLastNameChange, onPhoneNumberChange, onAdditionalInfoChange, actionEnabled, changed, changed1
    ))
}

/**
 * Shows the in-progress layout for a payment amount. onAction is forwarded to the content lambda.
 */
fun ComposeInProgressView(onAction: () -> Unit, amount: BigDecimal?, composer: ComposeState, changed: Int) {
    val impl = composer
    impl.startRestartGroup(-585894031)
    // onAction is compared only when the caller left bits 1-2 empty; ACHPaymentContent fills them
    // from onProgressAction.
    var dirty = if ((changed and 6) == 0) (if (impl.changedInstance(onAction)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(amount)) 32 else 16)
    }
    // Same two-slot test as SecondaryButton: 18 means both inputs are unchanged, which allows a
    // skip.
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val modifier = Backgrounds.background(Modifier.Companion, ColorHelpers.colorResource(impl, ComposeR.color.primary_background), Shapes.RECTANGLE)
        val paddedModifier = PaddingModifiers.padding(modifier, 8f)
        // Inlined ConstraintLayout setup
        impl.startReplaceGroup(-1003410150)
        impl.startReplaceGroup(212064437)
        impl.endReplaceGroup()
        val density = impl.consume(CompositionLocalKeys.density)
        val empty = ComposeState.Empty
        val cachedMeasurer = impl.rememberedValue()
        val measurer = (if (cachedMeasurer === empty) ConstraintLayoutFactory.createMeasurer(density, impl) else cachedMeasurer) as androidx.constraintlayout.compose.Measurer2
        val cachedScope = impl.rememberedValue()
        val layoutScope = (if (cachedScope === empty) ConstraintLayoutFactory.createScope(impl) else cachedScope) as ConstraintLayoutScope
        var cachedFlag = impl.rememberedValue()
        if (cachedFlag === empty) {
            cachedFlag = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(cachedFlag)
        }
        val helpersChanged = cachedFlag as MutableState<Boolean>
        val cachedSet = impl.rememberedValue()
        val constraintSet = (if (cachedSet === empty) ConstraintSets.forScope(layoutScope, impl) else cachedSet) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        var cachedTrigger = impl.rememberedValue()
        if (cachedTrigger === empty) {
            cachedTrigger = StateFactory.createState(neverEqualPolicy<Unit>(), Unit, neverEqualPolicy<Unit>(), impl)
        }
        val remeasureTrigger = cachedTrigger as MutableState<Unit>
        val policyInvalid = impl.changedInstance(measurer) or impl.changed(257)
        var cachedPolicy = impl.rememberedValue()
        if (policyInvalid || cachedPolicy === empty) {
            cachedPolicy = ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, helpersChanged, 2)
            impl.updateRememberedValue(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as MeasurePolicyImpl
        var cachedOnHelpers = impl.rememberedValue()
        if (cachedOnHelpers === empty) {
            cachedOnHelpers = `ACHPaymentDialogViewKt$ComposeInProgressView$$inlined$ConstraintLayout$3`(helpersChanged, constraintSet)
            impl.updateRememberedValue(cachedOnHelpers)
        }
        val onHelpersChanged = cachedOnHelpers as () -> Unit
        val measurerChanged = impl.changedInstance(measurer)
        var cachedSemantics = impl.rememberedValue()
        if (measurerChanged || cachedSemantics === empty) {
            cachedSemantics = `ACHPaymentDialogViewKt$ComposeInProgressView$$inlined$ConstraintLayout$4`(measurer)
            impl.updateRememberedValue(cachedSemantics)
        }
        // amount!! throws a NullPointerException when amount is null, so callers must supply an
        // amount whenever this view is shown.
        LayoutFunctions.multiMeasureLayout(
            SemanticsModifiers.semantics(paddedModifier, false, cachedSemantics as (Any?) -> Unit),
            ComposableLambdas.composableLambda(
                1200550679,
                `ACHPaymentDialogViewKt$ComposeInProgressView$$inlined$ConstraintLayout$5`(remeasureTrigger, layoutScope, onHelpersChanged, amount!!, onAction),
                impl
            ),
            measurePolicy,
            impl,
            48
        )
        impl.endReplaceGroup()
    } else {
        impl.skipToGroupEnd()
    }
    // The restart lambda keeps amount as given, including null.
    impl.endRestartGroup()?.updateScope(ComposeInProgressUpdate(0, changed, onAction, amount))
}

/**
 * Shows a first-name field inside a constraint layout. The text is held in a state remembered by
 * this composable and seeded from `value`.
 */
fun FirstName(value: String, onValueChange: (String) -> Unit, composer: ComposeState, changed: Int) {
    val impl = composer
    impl.startRestartGroup(1397838200)
    val dirty = (if (impl.changed(value)) 4 else 2) or changed or (if (impl.changedInstance(onValueChange)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val empty = ComposeState.Empty
        // The state is seeded from `value` only when its slot is empty, on first composition. A
        // later, different `value` marks the dirty bits and reruns the body, but the remembered
        // state keeps its own text.
        var cachedValue = impl.rememberedValue()
        if (cachedValue === empty) {
            cachedValue = androidx.compose.runtime.mutableStateOf(value)
            impl.updateRememberedValue(cachedValue)
        }
        val valueState = cachedValue as MutableState<String>
        val modifier = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1f))
        val paddedModifier = PaddingModifiers.padding(modifier, 8f)
        // Inlined ConstraintLayout setup
        impl.startReplaceGroup(-1003410150)
        impl.startReplaceGroup(212064437)
        impl.endReplaceGroup()
        val density = impl.consume(CompositionLocalKeys.density)
        val cachedMeasurer = impl.rememberedValue()
        val measurer = (if (cachedMeasurer === empty) ConstraintLayoutFactory.createMeasurer(density, impl) else cachedMeasurer) as androidx.constraintlayout.compose.Measurer2
        val cachedScope = impl.rememberedValue()
        val layoutScope = (if (cachedScope === empty) ConstraintLayoutFactory.createScope(impl) else cachedScope) as ConstraintLayoutScope
        var cachedFlag = impl.rememberedValue()
        if (cachedFlag === empty) {
            cachedFlag = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(cachedFlag)
        }
        val helpersChanged = cachedFlag as MutableState<Boolean>
        val cachedSet = impl.rememberedValue()
        val constraintSet = (if (cachedSet === empty) ConstraintSets.forScope(layoutScope, impl) else cachedSet) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        var cachedTrigger = impl.rememberedValue()
        if (cachedTrigger === empty) {
            cachedTrigger = StateFactory.createState(neverEqualPolicy<Unit>(), Unit, neverEqualPolicy<Unit>(), impl)
        }
        val remeasureTrigger = cachedTrigger as MutableState<Unit>
        val policyInvalid = impl.changedInstance(measurer) or impl.changed(257)
        var cachedPolicy = impl.rememberedValue()
        if (policyInvalid || cachedPolicy === empty) {
            cachedPolicy = ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, helpersChanged, 3)
            impl.updateRememberedValue(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as MeasurePolicyImpl
        var cachedOnHelpers = impl.rememberedValue()
        if (cachedOnHelpers === empty) {
            cachedOnHelpers = `ACHPaymentDialogViewKt$FirstName$$inlined$ConstraintLayout$3`(helpersChanged, constraintSet)
            impl.updateRememberedValue(cachedOnHelpers)
        }
        val onHelpersChanged = cachedOnHelpers as () -> Unit
        val measurerChanged = impl.changedInstance(measurer)
        var cachedSemantics = impl.rememberedValue()
        if (measurerChanged || cachedSemantics === empty) {
            cachedSemantics = `ACHPaymentDialogViewKt$FirstName$$inlined$ConstraintLayout$4`(measurer)
            impl.updateRememberedValue(cachedSemantics)
        }
        // The content lambda receives the remembered state and the caller's onValueChange, so
        // edits are visible both locally and to the caller.
        LayoutFunctions.multiMeasureLayout(
            SemanticsModifiers.semantics(paddedModifier, false, cachedSemantics as (Any?) -> Unit),
            ComposableLambdas.composableLambda(
                1200550679,
                `ACHPaymentDialogViewKt$FirstName$$inlined$ConstraintLayout$5`(remeasureTrigger, layoutScope, onHelpersChanged, valueState, onValueChange),
                impl
            ),
            measurePolicy,
            impl,
            48
        )
        impl.endReplaceGroup()
    } else {
        impl.skipToGroupEnd()
    }
    // FirstName passes 1 as TextFieldUpdate's last argument, while LastName passes 0.
    impl.endRestartGroup()?.updateScope(TextFieldUpdate(value, onValueChange, changed, 1))
}

/**
 * Works like FirstName, except the remembered state reaches the content lambda through a
 * Ref.ObjectRef holder.
 */
fun LastName(value: String, onValueChange: (String) -> Unit, composer: ComposeState, changed: Int) {
    val impl = composer
    impl.startRestartGroup(1531518774)
    val dirty = (if (impl.changed(value)) 4 else 2) or changed or (if (impl.changedInstance(onValueChange)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The holder is created on each run. Its element is set from the remembered state before
        // the content lambda is built, so the lambda never sees an empty holder.
        val valueRef = Ref.ObjectRef<MutableState<String>>()
        val empty = ComposeState.Empty
        var cachedValue = impl.rememberedValue()
        if (cachedValue === empty) {
            cachedValue = androidx.compose.runtime.mutableStateOf(value)
            impl.updateRememberedValue(cachedValue)
        }
        valueRef.element = cachedValue as MutableState<String>
        val modifier = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1f))
        val paddedModifier = PaddingModifiers.padding(modifier, 8f)
        // Inlined ConstraintLayout setup
        impl.startReplaceGroup(-1003410150)
        impl.startReplaceGroup(212064437)
        impl.endReplaceGroup()
        val density = impl.consume(CompositionLocalKeys.density)
        val cachedMeasurer = impl.rememberedValue()
        val measurer = (if (cachedMeasurer === empty) ConstraintLayoutFactory.createMeasurer(density, impl) else cachedMeasurer) as androidx.constraintlayout.compose.Measurer2
        val cachedScope = impl.rememberedValue()
        val layoutScope = (if (cachedScope === empty) ConstraintLayoutFactory.createScope(impl) else cachedScope) as ConstraintLayoutScope
        var cachedFlag = impl.rememberedValue()
        if (cachedFlag === empty) {
            cachedFlag = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(cachedFlag)
        }
        val helpersChanged = cachedFlag as MutableState<Boolean>
        val cachedSet = impl.rememberedValue()
        val constraintSet = (if (cachedSet === empty) ConstraintSets.forScope(layoutScope, impl) else cachedSet) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        var cachedTrigger = impl.rememberedValue()
        if (cachedTrigger === empty) {
            cachedTrigger = StateFactory.createState(neverEqualPolicy<Unit>(), Unit, neverEqualPolicy<Unit>(), impl)
        }
        val remeasureTrigger = cachedTrigger as MutableState<Unit>
        val policyInvalid = impl.changedInstance(measurer) or impl.changed(257)
        var cachedPolicy = impl.rememberedValue()
        if (policyInvalid || cachedPolicy === empty) {
            cachedPolicy = ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, helpersChanged, 4)
            impl.updateRememberedValue(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as MeasurePolicyImpl
        var cachedOnHelpers = impl.rememberedValue()
        if (cachedOnHelpers === empty) {
            cachedOnHelpers = `ACHPaymentDialogViewKt$LastName$$inlined$ConstraintLayout$3`(helpersChanged, constraintSet)
            impl.updateRememberedValue(cachedOnHelpers)
        }
        val onHelpersChanged = cachedOnHelpers as () -> Unit
        val measurerChanged = impl.changedInstance(measurer)
        var cachedSemantics = impl.rememberedValue()
        if (measurerChanged || cachedSemantics === empty) {
            cachedSemantics = `ACHPaymentDialogViewKt$LastName$$inlined$ConstraintLayout$4`(measurer)
            impl.updateRememberedValue(cachedSemantics)
        }
        LayoutFunctions.multiMeasureLayout(
            SemanticsModifiers.semantics(paddedModifier, false, cachedSemantics as (Any?) -> Unit),
            ComposableLambdas.composableLambda(
                1200550679,
                `ACHPaymentDialogViewKt$LastName$$inlined$ConstraintLayout$5`(remeasureTrigger, layoutScope, onHelpersChanged, valueRef, onValueChange),
                impl
            ),
            measurePolicy,
            impl,
            48
        )
        impl.endReplaceGroup()
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope(TextFieldUpdate(value, onValueChange, changed, 0))
}

/**
 * Draws the primary action button. weight(1f) is used, so the function must be called inside a
 * Row.
 */
fun WeightScope.PrimaryButton(enabled: Boolean, onClick: () -> Unit, composer: ComposeState, changed: Int) {
    val impl = composer
    impl.startRestartGroup(-371811137)
    // enabled takes bits 4-5 (16 or 32) and onClick bits 7-8 (128 or 256); bits 0-2 come only from
    // the caller's flags.
    val dirty = changed or (if (impl.changed(enabled)) 32 else 16) or (if (impl.changedInstance(onClick)) 256 else 128)
    // 0x93 tests bits 0, 1, 4 and 7. The result equals 146 only when bit 1 comes from the caller,
    // both parameters are unchanged and bit 0 is clear.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // With fill set to true, the button takes an equal share of the Row's leftover width
        // alongside other weight-1 siblings.
        val modifier = Modifier.Companion.weight(1f, true)
        val background = ColorHelpers.colorResource(impl, ComposeR.color.button_primaryone)
        val text = ColorHelpers.colorResource(impl, ComposeR.color.primary_buttontext)
        val disabled = ColorHelpers.colorResource(impl, ComposeR.color.button_primarytwo_disabled)
        // primary_buttontext is used for both the normal and the disabled text color.
        val disabledText = ColorHelpers.colorResource(impl, ComposeR.color.primary_buttontext)
        val colors = ButtonColorDefaults.buttonColors(background, text, disabled, disabledText, impl, 0)
        // onClick's bits 7-8 shift right by 6 into the button's slot 1 (bits 1-3). enabled's bits
        // 4-5 shift left by 3 into slot 3 (bits 7-9), matching the argument order onClick,
        // modifier, enabled.
        Buttons.button(
            onClick, modifier, enabled, null, null, null, colors, null, ButtonContents.primaryContent, impl,
            ((dirty shr 6) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x380), 376
        )
    } else {
        impl.skipToGroupEnd()
    }
    // The restart lambda captures the RowScope receiver too, so a restart draws into the same Row.
    impl.endRestartGroup()?.updateScope(PrimaryButtonUpdate(this, enabled, onClick, changed, 0))
}

/**
 * Shows the formatted amount inside the ach_payment_amount string in secondary text color.
 */
fun ACHPaymentAmount(amount: BigDecimal, composer: ComposeState, changed: Int) {
    val impl = composer
    impl.startRestartGroup(-26358520)
    val dirty = (if (impl.changed(amount)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // AmountFormat.format produces the text, which is the single format argument of the string
        // resource.
        val amountText: String = AmountFormat.format("-", amount)
        val text = StringResources.formatted(R.string.ach_payment_amount, arrayOf<Any>(amountText), impl)
        val color = ColorHelpers.colorResource(impl, ComposeR.color.text_secondary)
        val fontSize = TextUnits.pack(ResourceValues.dimension(impl, R.dimen.M), 4294967296L)
        // This test tag is also used by ACHWaitingMessage, so a test that looks up this tag alone
        // can match both texts when both are on screen.
        TextViews.text(text, TestTags.testTag(Modifier.Companion, "ACHCustomerInstructions"), color, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 48, 0, 131056)
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope(ACHPaymentAmountUpdate(amount, changed, 1))
}

/**
 * Shows the phone-number entry inside a constraint layout, with its text held in a state
 * remembered by this composable. Only value, onValueChange and onKeyboardAction get change checks
 * here; transformation is passed on as given.
 */
fun PhoneNumber(changed: Int, composer: ComposeState, onKeyboardAction: () -> Unit, onValueChange: (String) -> Unit, transformation: TextTransformation, value: String) {
    val impl = composer
    impl.startRestartGroup(-9573085)
    // value uses bits 1-2, onValueChange 4-5 and onKeyboardAction 10-11.
    val dirty = changed or (if (impl.changed(value)) 4 else 2) or (if (impl.changedInstance(onValueChange)) 32 else 16) or
        (if (impl.changedInstance(onKeyboardAction)) 2048 else 1024)
    // 0x493 tests bits 0, 1, 4, 7 and 10. A skip needs the result to equal 1170, meaning those
    // bits read as unchanged and bit 0 is clear.
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val empty = ComposeState.Empty
        // As in FirstName, the state takes `value` only on first composition, and later values do
        // not overwrite it.
        var cachedValue = impl.rememberedValue()
        if (cachedValue === empty) {
            cachedValue = androidx.compose.runtime.mutableStateOf(value)
            impl.updateRememberedValue(cachedValue)
        }
        val valueState = cachedValue as MutableState<String>
        val modifier = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1f))
        val paddedModifier = PaddingModifiers.padding(modifier, 8f)
        // Inlined ConstraintLayout setup
        impl.startReplaceGroup(-1003410150)
        impl.startReplaceGroup(212064437)
        impl.endReplaceGroup()
        val density = impl.consume(CompositionLocalKeys.density)
        val cachedMeasurer = impl.rememberedValue()
        val measurer = (if (cachedMeasurer === empty) ConstraintLayoutFactory.createMeasurer(density, impl) else cachedMeasurer) as androidx.constraintlayout.compose.Measurer2
        val cachedScope = impl.rememberedValue()
        val layoutScope = (if (cachedScope === empty) ConstraintLayoutFactory.createScope(impl) else cachedScope) as ConstraintLayoutScope
        var cachedFlag = impl.rememberedValue()
        if (cachedFlag === empty) {
            cachedFlag = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(cachedFlag)
        }
        val helpersChanged = cachedFlag as MutableState<Boolean>
        val cachedSet = impl.rememberedValue()
        val constraintSet = (if (cachedSet === empty) ConstraintSets.forScope(layoutScope, impl) else cachedSet) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        var cachedTrigger = impl.rememberedValue()
        if (cachedTrigger === empty) {
            cachedTrigger = StateFactory.createState(neverEqualPolicy<Unit>(), Unit, neverEqualPolicy<Unit>(), impl)
        }
        val remeasureTrigger = cachedTrigger as MutableState<Unit>
        val policyInvalid = impl.changedInstance(measurer) or impl.changed(257)
        var cachedPolicy = impl.rememberedValue()
        if (policyInvalid || cachedPolicy === empty) {
            cachedPolicy = ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, helpersChanged, 5)
            impl.updateRememberedValue(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as MeasurePolicyImpl
        var cachedOnHelpers = impl.rememberedValue()
        if (cachedOnHelpers === empty) {
            cachedOnHelpers = `ACHPaymentDialogViewKt$PhoneNumber$$inlined$ConstraintLayout$3`(helpersChanged, constraintSet)
            impl.updateRememberedValue(cachedOnHelpers)
        }
        val onHelpersChanged = cachedOnHelpers as () -> Unit
        val measurerChanged = impl.changedInstance(measurer)
        var cachedSemantics = impl.rememberedValue()
        if (measurerChanged || cachedSemantics === empty) {
            cachedSemantics = `ACHPaymentDialogViewKt$PhoneNumber$$inlined$ConstraintLayout$4`(measurer)
            impl.updateRememberedValue(cachedSemantics)
        }
        // The content lambda gets the remembered state, the transformation and both callbacks.
        LayoutFunctions.multiMeasureLayout(
            SemanticsModifiers.semantics(paddedModifier, false, cachedSemantics as (Any?) -> Unit),
            ComposableLambdas.composableLambda(
                1200550679,
                `ACHPaymentDialogViewKt$PhoneNumber$$inlined$ConstraintLayout$5`(
                    remeasureTrigger, layoutScope, onHelpersChanged, valueState, transformation, onValueChange, onKeyboardAction
                ),
                impl
            ),
            measurePolicy,
            impl,
            48
        )
        impl.endReplaceGroup()
    } else {
        impl.skipToGroupEnd()
    }
    // The restart lambda keeps the arguments in the order value, onValueChange, transformation,
    // onKeyboardAction.
    impl.endRestartGroup()?.updateScope(PhoneNumberUpdate(value, onValueChange, transformation, onKeyboardAction, changed))
}

/**
 * Draws a text field bound directly to `value`. Unlike PhoneNumber it keeps no remembered copy, so
 * each keystroke must come back through onValueChange and recomposition to appear.
 */
fun PhoneNumberInput(changed: Int, composer: ComposeState, onKeyboardAction: () -> Unit, onValueChange: (String) -> Unit, transformation: TextTransformation, value: String) {
    val impl = composer
    impl.startRestartGroup(473491032)
    // Four slots: value bits 1-2, transformation 4-5, onValueChange 7-8 and onKeyboardAction
    // 10-11.
    val dirty = changed or (if (impl.changed(value)) 4 else 2) or (if (impl.changed(transformation)) 32 else 16) or
        (if (impl.changedInstance(onValueChange)) 256 else 128) or (if (impl.changedInstance(onKeyboardAction)) 2048 else 1024)
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The placeholder text comes from the ten_digit_phone_number_placeholder resource.
        val placeholder = PlaceholderTexts.placeholder(R.string.ten_digit_phone_number_placeholder)
        val colors = ACHTextFieldColors(impl)
        val modifier = ACHTextFieldModifier()
        val keyboardType = KeyboardType.Phone
        val imeAction = ImeAction.Done
        // A phone keyboard with a Done action is requested, so pressing Done triggers onDone
        // below.
        val keyboardOptions = KeyboardSettings(keyboardType, imeAction, 115)
        // Masking bits 10-12 and getting 2048 means onKeyboardAction was reported changed. The
        // Done wrapper is then rebuilt; with 1024 the cached wrapper, which still holds the same
        // callback, is reused.
        val actionChanged = (dirty and 0x1c00) == 2048
        var cachedAction = impl.rememberedValue()
        if (actionChanged || cachedAction === ComposeState.Empty) {
            cachedAction = KeyboardDoneAction(onKeyboardAction, 0)
            impl.updateRememberedValue(cachedAction)
        }
        val keyboardAction = cachedAction as (Any?) -> Unit
        // Slot 1 keeps value's bits, and onValueChange moves from bits 7-8 to 4-5 for the field's
        // second slot. transformation's bits 4-5 stay in place in the second flag word.
        TextFields.textField(
            value, onValueChange, modifier, false, null, placeholder, transformation, keyboardOptions,
            KeyboardActions(onDone = keyboardAction), true, 0, 0, null, colors, impl,
            (dirty and 0xe) or ((dirty shr 3) and 0x70), (dirty and 0x70) or 0x6180, 493432
        )
    } else {
        impl.skipToGroupEnd()
    }
    // This restart passes transformation before onValueChange, which differs from the order used
    // in PhoneNumber.
    impl.endRestartGroup()?.updateScope(PhoneNumberUpdate(value, transformation, onValueChange, onKeyboardAction, changed))
}

/**
 * Shows an indeterminate-style linear bar in the primary color. It has a test tag so UI tests can
 * find it.
 */
fun ACHPaymentProgressBar(composer: ComposeState, changed: Int) {
    val impl = composer
    impl.startRestartGroup(98080143)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        // Padding comes first in the chain, so the 0.75 fraction applies to the space inside it.
        // In a 400-wide parent, 384 remains inside the padding and the bar is 288 wide.
        ProgressIndicators.linearIndicator(
            SizeModifiers.fillMaxWidth(TestTags.testTag(PaddingModifiers.padding(Modifier.Companion, 8f), "ACHPaymentProgressBar"), 0.75f),
            ColorHelpers.colorResource(impl, ComposeR.color.primary),
            0L,
            impl,
            6
        )
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope(AchComposableRestart(changed, 0))
}

/**
 * Shows the waiting-for-customer string in secondary text color at dimension L.
 */
fun ACHWaitingMessage(composer: ComposeState, changed: Int) {
    val impl = composer
    impl.startRestartGroup(1354194077)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        val text = StringResources.string(impl, R.string.ach_waiting_for_customers_response)
        val color = ColorHelpers.colorResource(impl, ComposeR.color.text_secondary)
        val fontSize = TextUnits.pack(ResourceValues.dimension(impl, R.dimen.L), 4294967296L)
        val modifier = TestTags.testTag(Modifier.Companion, "ACHCustomerInstructions")
        // The modifier carries the same test tag as ACHPaymentAmount, with padding applied after
        // the tag.
        TextViews.text(text, PaddingModifiers.paddingWithDefaults(modifier, 0f, 8f, 0f, 8f, 5), color, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 48, 0, 131056)
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope(AchComposableRestart(changed, 2))
}

/**
 * Reads a color resource through the composer, so it may only be called during composition. The
 * field accent color fills three of the color slots.
 */
fun ACHTextFieldColors(composer: ComposeState): FieldColors {
    val background = ColorHelpers.colorResource(composer, ComposeR.color.primary_background)
    val accent = ColorPalette.fieldAccentColor
    return TextFieldColorDefaults.colors(background, 0L, accent, accent, accent, composer, 2096923)
}

/**
 * Makes no composer or resource calls. It draws a 0.5-wide rectangular border in the border color,
 * and the border sits before fillMaxWidth in the chain.
 */
fun ACHTextFieldModifier(): Modifier {
    val stroke = ColorHelpers.stroke(0.5f, ColorPalette.borderColor)
    // Only the stroke's width and brush are passed on; the border shape is always a rectangle.
    return SizeModifiers.fillMaxWidth(BorderModifiers.border(Modifier.Companion, stroke.width, stroke.brush, Shapes.RECTANGLE), 1f)
}
