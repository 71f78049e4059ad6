/*
 * Composes one gift card checkout row inside a shared constraint layout scope. The row holds the
 * card name, an inner constraint layout with the activation controls and the card number field,
 * plus an error icon and message or the card balance when they apply. The card number lives in one
 * remembered mutable state that the field edits and the inner content reads, so both see the same
 * text. Each constraint block is remembered and rebuilt only when the reference it anchors to
 * changes instance. The whole body sits in one replaceable group and is skipped when the composer
 * allows it.
 */
package com.dorlelia.pos.checkout.giftcards

import androidx.compose.material3.q
import androidx.compose.material3.r
import androidx.compose.runtime.internal.a
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.compose.c
import androidx.constraintlayout.compose.e

import com.dorlelia.pos.R.dimen
import com.dorlelia.pos.R.string

import kotlin.jvm.internal.Lambda

import net.elrozo.compose.R.color

import unnamed.ActivatedCard
import unnamed.ActivationError
import unnamed.ActivationFailure
import unnamed.ActivationNames
import unnamed.AlwaysChangedPolicy
import unnamed.CardActivation
import unnamed.CardNameConstraints
import unnamed.ColorValues
import unnamed.ComposableLambdas
import unnamed.ComposableTexts
import unnamed.ComposerApi
import unnamed.ComposerDefaults
import unnamed.ComposerImplementation
import unnamed.CompositionLocals
import unnamed.CompositionMarkers
import unnamed.ConstraintMeasureLambda
import unnamed.ConstraintRemembering
import unnamed.ConstraintSetRemembering
import unnamed.Debouncer
import unnamed.DetailedFailure
import unnamed.DimensionResources
import unnamed.EmptyModifier
import unnamed.FontWeights
import unnamed.IconFonts
import unnamed.LayoutDefault
import unnamed.LayoutDefaults
import unnamed.LayoutHost
import unnamed.LayoutMeasurePolicy
import unnamed.LayoutReference
import unnamed.LayoutScope
import unnamed.MarkerKey
import unnamed.MoneyConversions
import unnamed.MoneyFormatting
import unnamed.NumberFieldBlock
import kotlin.Function1 as OneArgFunction
import unnamed.PairConstraintLambda
import unnamed.PendingActivation
import unnamed.ReadableState
import unnamed.ReferenceConstraintLambda
import unnamed.ScreenDensity
import unnamed.SemanticsModifiers
import unnamed.SizeModifiers
import unnamed.StateRemembering
import unnamed.StateSetterLambda
import unnamed.StringResources
import unnamed.TestTags
import unnamed.TextComposables
import unnamed.TextFieldColorSet
import unnamed.TextFontFamily
import unnamed.TextStyles
import unnamed.TextUnits
import unnamed.ThemeValues
import kotlin.Function2 as TwoArgFunction
import androidx.compose.ui.Modifier as UiModifier
import unnamed.UiResources
import unnamed.UnactivatedCard
import kotlin.Unit as UnitResult
import unnamed.WritableState
import kotlin.Function0 as ZeroArgFunction

/**
 * An individual gift card checkout row
 */
class ActivationRowLambda5(
    private val contentTracker: WritableState,
    private val scope: LayoutScope,
    private val onHelpersChanged: ZeroArgFunction<Any?>,
    private val activation: CardActivation,
    private val currentActivation: PendingActivation?,
    private val isActivationEnabled: Boolean,
    private val activationError: ActivationError?,
    private val isActivating: Boolean,
    private val isActivated: Boolean,
    private val debouncer: Debouncer,
    private val onActivateCard: TwoArgFunction<Any?, Any?, Any?>
) : Lambda<Any>(2),
    TwoArgFunction<Any?, Any?, Any> {

    /**
     * Runs the row body unless the low two bits of changed equal 2 and the composer also reports
     * it may skip, in which case it jumps to the group end. The calls to changed, changedInstance
     * and rememberedValue must happen in the same order on every pass, because the composer
     * matches remembered slots by position. Reordering them, or making one of them conditional,
     * would hand a value to the wrong slot.
     */
    fun invoke(invoke: ComposerApi, changed: Int) {
        if ((changed and 0b11) != 2 || !(invoke as ComposerImplementation).isSkipping()) {
            val invocation: MarkerKey = CompositionMarkers.invocation
            // Writes Unit to the tracker on every composed pass, so anything reading this state
            // sees a fresh write each time the row content is rebuilt.
            contentTracker.setValue(UnitResult)
            // Resets the scope before the first createReference call, so the references below come
            // from a cleared scope and are created in the same order on each pass.
            scope.reset()
            val composer = invoke as ComposerImplementation
            // This group is closed by the last endGroup before the return. Every
            // startReplaceableGroup below has a matching endGroup.
            composer.startReplaceableGroup(1458398195)
            val nameReference: LayoutReference = scope.createReference()
            val cardName: String = ActivationNames.displayName(activation)
            val secondaryColor: Long = UiResources.colorOf(composer, color.text_secondary)
            val textSize: Long = TextUnits.pack(DimensionResources.dimension(composer, dimen.M), 4294967296L)
            val nameWeight: FontWeights = FontWeights.STRONG
            val emptyModifier: EmptyModifier = UiModifier.EMPTY
            var nameConstraints: Any? = composer.rememberedValue()
            val empty: ComposerDefaults.EmptyValue = ComposerDefaults.EMPTY
            // rememberedValue returns the EMPTY sentinel only on the first composition. The
            // singleton is stored then, and later passes reuse the stored value.
            if (nameConstraints === empty) {
                nameConstraints = CardNameConstraints.INSTANCE
                composer.updateRememberedValue(nameConstraints)
            }
            TextComposables.text(
                cardName,
                TestTags.tag(
                    LayoutScope.constrain(emptyModifier, nameReference, nameConstraints as OneArgFunction<Any?, Any?>),
                    "giftCardName"
                ),
                secondaryColor, textSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 1572864, 0, 262056
            )

            // Card number shown in the field, seeded from the activation in progress or the activated card
            val activationChanged = composer.changedInstance(currentActivation)
            var numberState: Any? = composer.rememberedValue()
            // The state is rebuilt whenever currentActivation changes instance, which replaces
            // anything the user typed with the new seed. While activating, the seed is the pending
            // card number, or empty if there is no pending activation. Otherwise an unactivated
            // card starts empty and an activated card shows its own number. For example, with
            // isActivating false and an activated card numbered 1234, the field starts at 1234.
            if (activationChanged || numberState === empty) {
                val initialNumber: String = if (isActivating) {
                    currentActivation?.cardNumber ?: ""
                } else {
                    when (activation) {
                        is UnactivatedCard -> ""
                        is ActivatedCard -> activation.cardNumber
                    }
                }
                numberState = mutableStateOf(initialNumber)
                composer.updateRememberedValue(numberState)
            }
            val cardNumberState = numberState as WritableState

            // Inner constraint layout holding the activation controls
            val activationAreaReference: LayoutReference = scope.createReference()
            val layoutDefault: LayoutDefault = LayoutDefaults.DEFAULT
            // The activation area has a fixed height of 50 and is constrained against the card
            // name reference.
            val areaModifier: UiModifier = SizeModifiers.height(emptyModifier, 50.0f)
            val nameChanged = composer.changedInstance(nameReference)
            var areaConstraints: Any? = composer.rememberedValue()
            // Rebuilt only when the name reference changes instance; otherwise the same constraint
            // block is reused across passes.
            if (nameChanged || areaConstraints === empty) {
                areaConstraints = ReferenceConstraintLambda(nameReference, 22.toByte())
                composer.updateRememberedValue(areaConstraints)
            }
            val constrainedArea: UiModifier =
                LayoutScope.constrain(areaModifier, activationAreaReference, areaConstraints as OneArgFunction<Any?, Any?>)
            // This group encloses the inner constraint layout setup and is closed right after the
            // layout call. The empty nested group keeps the slot structure the same on each pass.
            composer.startReplaceableGroup(-1003410150)
            composer.startReplaceableGroup(212064437)
            composer.endGroup(false)
            // Density is read from the composition local and is used only when the measurer has to
            // be created.
            val density = composer.consume(CompositionLocals.LOCAL_DENSITY) as ScreenDensity
            val measurerValue: Any? = composer.rememberedValue()
            // Each remembered piece of the inner layout is created only when its slot is EMPTY.
            // The measurer, scope, remeasure flag, constraint set and tracker are reused as they
            // are afterwards.
            val measurer = (if (measurerValue === empty) {
                ConstraintRemembering.rememberMeasurer(density, composer)
            } else {
                measurerValue
            }) as e
            val scopeValue: Any? = composer.rememberedValue()
            val layoutScope = (if (scopeValue === empty) {
                ConstraintRemembering.rememberScope(composer)
            } else {
                scopeValue
            }) as LayoutScope
            var remeasureValue: Any? = composer.rememberedValue()
            if (remeasureValue === empty) {
                // The remeasure flag starts false. The measure policy and the helpers callback
                // share this one flag.
                remeasureValue = mutableStateOf(false)
                composer.updateRememberedValue(remeasureValue)
            }
            val remeasureRequested = remeasureValue as WritableState
            val constraintSetValue: Any? = composer.rememberedValue()
            val constraintSet = (if (constraintSetValue === empty) {
                ConstraintSetRemembering.rememberConstraintSet(layoutScope, composer)
            } else {
                constraintSetValue
            }) as c
            var trackerValue: Any? = composer.rememberedValue()
            if (trackerValue === empty) {
                val alwaysChanged: AlwaysChangedPolicy = AlwaysChangedPolicy.INSTANCE
                trackerValue = StateRemembering.rememberState(alwaysChanged, UnitResult, alwaysChanged, composer)
            }
            val innerContentTracker = trackerValue as WritableState
            // Uses or rather than || so both checks run on every pass and each keeps its slot.
            // When the measurer changes, the measure policy is rebuilt from the tracker, the
            // measurer, the constraint set and the remeasure flag.
            val measurerChanged = composer.changed(measurer) or composer.changedInt(257)
            var measurePolicyValue: Any? = composer.rememberedValue()
            if (measurerChanged || measurePolicyValue === empty) {
                measurePolicyValue =
                    ConstraintMeasureLambda(innerContentTracker, measurer, constraintSet, remeasureRequested, 20.toByte())
                composer.updateRememberedValue(measurePolicyValue)
            }
            val measurePolicy = measurePolicyValue as LayoutMeasurePolicy
            var helpersValue: Any? = composer.rememberedValue()
            if (helpersValue === empty) {
                // Created once and passed to the inner content as its helpers callback. It shares
                // the remeasure flag and the constraint set with the measure policy.
                helpersValue = ActivationRowLambda3(remeasureRequested, constraintSet)
                composer.updateRememberedValue(helpersValue)
            }
            val onInnerHelpersChanged = helpersValue as ZeroArgFunction<Any?>
            val measurerChangedAgain = composer.changed(measurer)
            var semanticsValue: Any? = composer.rememberedValue()
            if (measurerChangedAgain || semanticsValue === empty) {
                // The semantics block depends only on the measurer and is rebuilt whenever the
                // measurer changes.
                semanticsValue = ActivationRowLambda4(measurer)
                composer.updateRememberedValue(semanticsValue)
            }
            // The inner content receives the shared card number state, the activation flags, the
            // debouncer and onActivateCard. This lets the activation controls act on the number
            // currently typed in the field.
            LayoutHost.layout(
                SemanticsModifiers.semantics(constrainedArea, false, semanticsValue as OneArgFunction<Any?, Any?>),
                ComposableLambdas.rememberLambda(
                    1200550679,
                    ActivationRowLambda5Content(
                        innerContentTracker, layoutScope, onInnerHelpersChanged, isActivating, isActivated,
                        activationAreaReference, debouncer, activation, onActivateCard, cardNumberState,
                        isActivationEnabled
                    ),
                    composer
                ),
                measurePolicy,
                composer,
                48
            )
            // Closes the group opened before the inner layout setup.
            composer.endGroup(false)

            val numberFieldReference: LayoutReference = scope.createReference()
            val label: a = ComposableTexts.textLabel(string.gift_card_scan_or_type_barcode_number)
            val textColor: Long = UiResources.colorOf(composer, color.whiteHigh)
            val disabledTextColor: Long = UiResources.colorOf(composer, color.button_primarytwo_disabled)
            val clear: Long = ColorValues.CLEAR
            val numberHolder: ReadableState = cardNumberState
            val colors: TextFieldColorSet = q.c(
                0L, 0L, 0L, 0L, 0L, textColor, disabledTextColor, 0L, 0L, 0L, null, clear, clear, clear, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                composer, 2147469215, 4095
            )
            val fieldStyle: TextStyles = ThemeValues.typography(composer).fieldText
            // Reading the state value here subscribes this composition to it, so each edit
            // recomposes the row with the new text.
            val value = numberHolder.getValue() as String
            val taggedField: UiModifier = TestTags.tag(emptyModifier, "giftCardNumberEditText")
            var fieldBlock: Any? = composer.rememberedValue()
            // Same store-once pattern as the name constraints: the singleton is saved only on the
            // first pass.
            if (fieldBlock === empty) {
                fieldBlock = NumberFieldBlock.INSTANCE
                composer.updateRememberedValue(fieldBlock)
            }
            val blockModifier: UiModifier = UiResources.attach(taggedField, fieldBlock as OneArgFunction<Any?, Any?>)
            val areaChanged = composer.changedInstance(activationAreaReference)
            var numberConstraints: Any? = composer.rememberedValue()
            // The number field is anchored to the activation area reference. The block is rebuilt
            // only when that reference changes instance.
            if (areaChanged || numberConstraints === empty) {
                numberConstraints = ReferenceConstraintLambda(activationAreaReference, 25.toByte())
                composer.updateRememberedValue(numberConstraints)
            }
            val numberModifier: UiModifier =
                LayoutScope.constrain(blockModifier, numberFieldReference, numberConstraints as OneArgFunction<Any?, Any?>)
            val holderChanged = composer.changedInstance(numberHolder)
            var onValueChange: Any? = composer.rememberedValue()
            // The value-change callback is built around the card number state. It is rebuilt only
            // when that state instance changes, which happens when the number is reseeded above.
            if (holderChanged || onValueChange === empty) {
                onValueChange = StateSetterLambda(numberHolder, 6.toByte())
                composer.updateRememberedValue(onValueChange)
            }
            // The field is enabled only while isActivationEnabled is true. Edits flow back through
            // onValueChange into the shared number state that the inner content also reads.
            r.a(
                value, onValueChange as OneArgFunction<Any?, Any?>, numberModifier, isActivationEnabled, false, null, null, label,
                null, null, null, null, null, true, 1, 0, fieldStyle, colors, composer, 0, 113246208, 1703792
            )

            // The error block shows only for this row. A null activationError yields null, which
            // never equals the row's activation, so no error and an error for another card both
            // take the else branch. Each branch opens a group with its own key, so the composer
            // can tell the two shapes apart between passes.
            if (activationError?.activation == activation) {
                composer.startReplaceableGroup(1466339898)
                val errorIconReference: LayoutReference = scope.createReference()
                val warningIcon: String = StringResources.string(composer, string.icon_warning)
                val errorColor: Long = UiResources.colorOf(composer, color.dark_red_error)
                val iconSize: Long = TextUnits.pack(DimensionResources.dimension(composer, dimen.M), 4294967296L)
                val iconFont: TextFontFamily = IconFonts.GLYPHS
                val numberChanged = composer.changedInstance(numberFieldReference)
                var iconConstraints: Any? = composer.rememberedValue()
                if (numberChanged || iconConstraints === empty) {
                    iconConstraints = ReferenceConstraintLambda(numberFieldReference, 26.toByte())
                    composer.updateRememberedValue(iconConstraints)
                }
                TextComposables.text(
                    warningIcon,
                    LayoutScope.constrain(emptyModifier, errorIconReference, iconConstraints as OneArgFunction<Any?, Any?>),
                    errorColor, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 261992
                )
                val errorTextReference: LayoutReference = scope.createReference()
                composer.startReplaceableGroup(1155717799)
                // The !! holds because the branch condition matched a non-null error. A
                // DetailedFailure supplies its detail message, and the three other failure kinds
                // give an empty string.
                var message: String = when (val failure = activationError!!.failure) {
                    is DetailedFailure -> failure.detail.message
                    ActivationFailure.Unexplained, ActivationFailure.Unreported, ActivationFailure.Undescribed -> ""
                }
                // A blank message, empty or only spaces, is replaced by the generic error text, so
                // the row never shows an empty error line.
                if (message.isBlank()) {
                    message = StringResources.string(composer, string.all_error)
                }
                composer.endGroup(false)
                // Both changedInstance calls run every pass because of or. The message is
                // constrained against the icon and the number field together.
                val referencesChanged =
                    composer.changedInstance(errorIconReference) or composer.changedInstance(numberFieldReference)
                var errorConstraints: Any? = composer.rememberedValue()
                if (referencesChanged || errorConstraints === empty) {
                    errorConstraints = PairConstraintLambda(errorIconReference, numberFieldReference, 11.toByte())
                    composer.updateRememberedValue(errorConstraints)
                }
                TextComposables.text(
                    message,
                    TestTags.tag(
                        LayoutScope.constrain(emptyModifier, errorTextReference, errorConstraints as OneArgFunction<Any?, Any?>),
                        "giftCardErrorText"
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(1468054322)
                composer.endGroup(false)
            }
            // The balance line appears only for activated cards. The amount is converted to money
            // and formatted, and a null format result is passed into the balance template as an
            // empty string.
            if (activation is ActivatedCard) {
                composer.startReplaceableGroup(1468134085)
                val balanceReference: LayoutReference = scope.createReference()
                val giftCardBalance = string.gift_card_balance
                val formattedBalance: String? =
                    MoneyFormatting.format(MoneyConversions.toMoney(activation.balance.amount))
                val balanceText: String =
                    StringResources.formattedString(giftCardBalance, arrayOf<Any>(formattedBalance ?: ""), composer)
                // The balance is anchored to the number field reference, and the block is rebuilt
                // only when that reference changes instance.
                val numberChanged = composer.changedInstance(numberFieldReference)
                var balanceConstraints: Any? = composer.rememberedValue()
                if (numberChanged || balanceConstraints === empty) {
                    balanceConstraints = ReferenceConstraintLambda(numberFieldReference, 21.toByte())
                    composer.updateRememberedValue(balanceConstraints)
                }
                TextComposables.text(
                    balanceText,
                    TestTags.tag(
                        LayoutScope.constrain(emptyModifier, balanceReference, balanceConstraints as OneArgFunction<Any?, Any?>),
                        "giftCardBalance"
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceableGroup(1468823122)
                composer.endGroup(false)
            }
            // Closes the row's outer group. The return then bypasses skipToGroupEnd, which belongs
            // only to the skipped case.
            composer.endGroup(false)
            return
        }
        (invoke as ComposerImplementation).skipToGroupEnd()
    }

    /**
     * Generic two-argument entry point. It casts the composer and the changed flags, which arrive
     * as a Number, to the typed overload and always returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        invoke(composer as ComposerApi, (changed as Number).toInt())
        return UnitResult
    }
}
