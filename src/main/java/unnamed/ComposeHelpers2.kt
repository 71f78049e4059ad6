/*
 * Builds the gift card balance check screen by driving the Compose Composer directly: a switch, a
 * header with card-number and optional PIN titles, an entry form with number and PIN fields, error
 * text and a check button, and a balance panel with a Next button. Each composable opens a restart
 * group and builds a dirty bit mask from the caller's changed bits and the composer's own
 * comparisons. It skips its body when nothing changed, and on exit registers a restart object that
 * calls it again with the same arguments. Layout nodes are created or reused by hand, and
 * remembered values are read from the slot table by position, so their call order must not vary
 * between compositions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.focus.FocusManager as FocusHandler
import androidx.compose.ui.focus.FocusRequester as FocusRequesterRef
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckBalanceRemeasureToggle
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckBalanceDesignInfo
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckBalanceContentLayoutCopy
import java.math.BigDecimal
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.compose.R as CovaR
import kotlin.Unit as UnitValue
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp

abstract class ComposeHelpers2 {
    abstract fun decimalValue(): com.ionspin.kotlin.bignum.decimal.BigDecimal

    /**
     * Uuid is experimental in the Kotlin standard library, so declaring a function that returns it
     * needs this opt-in.
     */
    @OptIn(ExperimentalUuidApi::class)
    abstract fun uuidValue(): Uuid

    /** The Compose modifiers the order details page (OrderDetailPageContent) calls by this class's name, handed on to the library. */
    companion object {
        /** Modifier.padding(start, top, end, bottom), each in dp. */
        @JvmStatic fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float): UiModifier =
            modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

        /** Modifier.shadow(elevation) in dp, with the library's default shape. */
        @JvmStatic fun shadow(modifier: UiModifier, elevation: Float): UiModifier =
            modifier.shadow(Dp(elevation))
    }
}

fun formatEntityId(value: Int): String {
    return StringConcat.wrapInt(value, "EntityId(value=", ")")
}

/**
 * A null value goes to StringConcat.wrap as it is, between the prefix and the closing parenthesis;
 * nothing here replaces it with a default.
 */
fun formatCannabinoidFieldType(value: String?): String {
    return StringConcat.wrap("CannabinoidFieldType(value=", value, ")")
}

/**
 * Shows a Material 3 Switch for checked and reports taps through onToggle. The changed argument
 * carries the caller's knowledge of which parameters changed, and composer is the active Composer.
 */
fun ContentSwitch(changed: Int, composer: Composer, onToggle: () -> UnitValue, checked: Boolean) {
    val handle = composer
    handle.startRestartGroup(-1339183247)
    // Bits 1–2 describe checked. If the caller left them at zero, the composer compares checked
    // itself and records 4 for changed or 2 for unchanged; otherwise the caller's bits are kept.
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changed(checked)) 4 else 2) or changed
    } else {
        changed
    }
    // Bits 4–5 do the same for onToggle: 32 means changed and 16 means unchanged, set only when
    // the caller gave no answer.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changed(onToggle)) 32 else 16)
    }
    // The body is skipped only when both parameters are known unchanged and bit 0 does not force a
    // run. For example, changed = 0 with both values equal gives dirty = 2 or 16 = 18, so 18 and
    // 0x13 = 18 and the switch is not recomposed.
    if (handle.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The new value from onCheckedChange is dropped, so the switch only shows a new position
        // once the caller passes a new checked.
        handle.emit { androidx.compose.material3.Switch(checked = checked, onCheckedChange = { onToggle() }) }
    } else {
        // Skipping keeps the nodes and slots from the previous composition in place.
        handle.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
    // restart object re-invokes the function with the original changed value, not the computed
    // dirty mask.
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentSwitchRestart(checked, onToggle, changed))
    }
}

/**
 * Lays out a column sized widthDp × heightDp on the secondary background. It holds a
 * ConstraintLayout-based content area showing the balance and a Next button that clears focus
 * before calling onNext.
 */
fun GiftCardBalanceContent(widthDp: Int, heightDp: Int, state: CheckGiftCardBalanceViewModel, onAction: () -> UnitValue, onNext: () -> UnitValue, composer: Composer, changed: Int) {
    val handle = composer
    handle.startRestartGroup(-402015528)
    // Every parameter is compared here, whatever the caller's bits say. Each one adds its higher
    // flag (4, 32, 256, 2048, 16384) when changed and its lower flag (2, 16, 128, 1024, 8192) when
    // unchanged.
    val dirty = changed or (if (handle.changed(widthDp)) 4 else 2) or (if (handle.changed(heightDp)) 32 else 16) or
        (if (handle.changed(state)) 256 else 128) or (if (handle.changed(onAction)) 2048 else 1024) or
        (if (handle.changed(onNext)) 16384 else 8192)
    // 0x2493 covers bit 0 plus the low flag bit of every parameter, and 9362 is the sum of the
    // five unchanged flags. The body is therefore skipped only when all five arguments match the
    // last composition and no forced run is requested.
    if (handle.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // The balance is read once here and used both by the layout content and by the Next
        // button's enabled check below.
        val balance = StateCollectors.collectAsState(state.balance, handle).value as BigDecimal?
        val empty = UiModifier
        val background = Backgrounds.background(empty, ColorHelpers.colorResource(handle, CovaR.color.secondary_background), Shapes.RECTANGLE)
        // Width is applied first, then height, both taken from the integer dp arguments.
        val sized = SizeModifiers.height(SizeModifiers.width(background, widthDp.toFloat()), heightDp.toFloat())
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, Alignments.start, handle, 6)
        val keyHash = handle.compositeKeyHashCode
        // Folds the 64-bit composite key hash into an Int by XOR-ing its high half into its low
        // half before truncating.
        val columnHash = (keyHash xor (keyHash ushr 32)).toInt()
        val columnLocals = handle.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(handle, sized)
        val nodeFactory = ComposeUiNode.Constructor
        // A layout node can only be emitted with an applier present; without one, the error is
        // reported and a NullPointerException is thrown.
        if (handle.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        // On first composition a new node is built from the ComposeUiNode constructor; on
        // recomposition the existing node at this position is reused.
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        // Measure policy, resolved locals and key hash are set before the deactivation check, and
        // the modifier is set last; the same order is used for every node in this file.
        NodeUpdater.set(handle, ComposeUiNode.SetMeasurePolicy, columnPolicy)
        NodeUpdater.set(handle, ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
        NodeUpdater.set(handle, ComposeUiNode.SetCompositeKeyHash, columnHash)
        NodeUpdater.reconcile(handle, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(handle, ComposeUiNode.SetModifier, columnModifier)
        // The empty inner group keeps the slot-table structure the same on every pass.
        handle.startReplaceGroup(-1003410150)
        handle.startReplaceGroup(212064437)
        handle.endReplaceGroup()
        // Density is read here because the measurer is built from it when no remembered one
        // exists.
        val density = handle.consume(CompositionLocalKeys.density)
        val emptyMarker = Composer.Empty
        // Remembered values are read in this order: measurer, scope, remeasure flag, constraint
        // set, invalidator, measure policy, toggle and design info. Reordering them would hand
        // each read another's slot.
        val measurerValue = handle.rememberedValue()
        val measurer = (if (measurerValue === emptyMarker) ConstraintLayoutFactory.createMeasurer(density, handle) else measurerValue) as androidx.constraintlayout.compose.Measurer2
        val scopeValue = handle.rememberedValue()
        val layoutScope = (if (scopeValue === emptyMarker) ConstraintLayoutFactory.createScope(handle) else scopeValue) as androidx.constraintlayout.compose.ConstraintLayoutScope
        var remeasureValue = handle.rememberedValue()
        if (remeasureValue === emptyMarker) {
            // The remeasure flag starts false and is stored, so the same MutableState survives
            // recompositions.
            remeasureValue = androidx.compose.runtime.mutableStateOf(false)
            handle.updateRememberedValue(remeasureValue)
        }
        val remeasureState = remeasureValue as MutableState<Boolean>
        val constraintValue = handle.rememberedValue()
        val constraintSet = (if (constraintValue === emptyMarker) ConstraintSets.forScope(layoutScope, handle) else constraintValue) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        var invalidatorValue = handle.rememberedValue()
        if (invalidatorValue === emptyMarker) {
            // neverEqualPolicy makes every write count as a change, so writing Unit into this
            // state is enough to invalidate its readers.
            invalidatorValue = StateFactory.createState(androidx.compose.runtime.neverEqualPolicy<Any?>(), UnitValue, androidx.compose.runtime.neverEqualPolicy<Any?>(), handle)
        }
        val invalidator = invalidatorValue as MutableState<UnitValue>
        // The measure policy is rebuilt whenever the measurer changes, and built on the first pass
        // when the slot is empty.
        val policyChanged = handle.changed(measurer) or handle.changed(257)
        var policyValue = handle.rememberedValue()
        if (policyChanged || policyValue === emptyMarker) {
            policyValue = ConstraintContentMeasurePolicy(invalidator, measurer, constraintSet, remeasureState, 9.toByte())
            handle.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicyImpl
        var helpersValue = handle.rememberedValue()
        if (helpersValue === emptyMarker) {
            // Built once, this callback captures the remeasure flag and the constraint set and is
            // handed to the layout content.
            helpersValue = CheckBalanceRemeasureToggle(remeasureState, constraintSet)
            handle.updateRememberedValue(helpersValue)
        }
        val onHelpersChanged = helpersValue as () -> UnitValue
        val measurerChanged = handle.changed(measurer)
        var semanticsValue = handle.rememberedValue()
        // The semantics callback wraps the measurer, so it is replaced whenever the measurer
        // changes.
        if (measurerChanged || semanticsValue === emptyMarker) {
            semanticsValue = CheckBalanceDesignInfo(measurer)
            handle.updateRememberedValue(semanticsValue)
        }
        // Composes the content lambda with the remembered measure policy. The content captures the
        // invalidator, layout scope, toggle, view model, height, the balance read above and
        // onAction.
        LayoutFunctions.multiMeasureLayout(
            SemanticsModifiers.semantics(empty, false, semanticsValue as (Any?) -> UnitValue),
            ComposableLambdas.composableLambda(
                1200550679,
                CheckBalanceContentLayoutCopy(invalidator, layoutScope, onHelpersChanged, state, heightDp, balance, onAction),
                handle
            ),
            measurePolicy,
            handle,
            48
        )
        handle.endReplaceGroup()
        // The focus manager is captured so the Next click can clear focus before onNext runs.
        val focusHandler = handle.consume(CompositionLocalKeys.focusManager)
        val primary = ColorHelpers.colorResource(handle, CovaR.color.button_primaryone)
        val primaryText = ColorHelpers.colorResource(handle, CovaR.color.primary_buttontext)
        val disabled = ColorHelpers.colorResource(handle, CovaR.color.button_primarytwo_disabled)
        val disabledText = ColorHelpers.colorResource(handle, CovaR.color.primary_buttontext)
        val buttonColors = ButtonColorDefaults.buttonColors(primary, primaryText, disabled, disabledText, handle, 0)
        // The button sits 80 dp in from both sides with 15 dp below it, fills the remaining width
        // and carries the test tag "ButtonGiftCardNext".
        val nextModifier = TestTags.testTag(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithDefaults(empty, 80.0f, 0.0f, 80.0f, 15.0f, 2), 1.0f), "ButtonGiftCardNext")
        val nextEnabled: Boolean
        // Next is enabled only for a positive balance. For example, null or 0 gives false at once,
        // while 12.50 with isLoading == false gives true. The two branches use different group
        // keys so the composer can tell which one ran.
        if (balance != null && balance.compareTo(DecimalConverter.toJavaBigDecimal(com.ionspin.kotlin.bignum.decimal.BigDecimal.ZERO)) > 0) {
            handle.startReplaceGroup(-973103481)
            // A null isLoading counts as loading here, because only an explicit false enables the
            // button.
            nextEnabled = StateCollectors.collectAsState(state.isLoading, handle).value == false
            handle.endReplaceGroup()
        } else {
            handle.startReplaceGroup(-101435602)
            handle.endReplaceGroup()
            nextEnabled = false
        }
        // 0xe000 isolates the onNext bits, and 16384 is their changed flag, so the click action is
        // rebuilt when onNext or the focus manager changes.
        val nextChanged = handle.changed(focusHandler) or ((dirty and 0xe000) == 16384)
        var clickValue = handle.rememberedValue()
        if (nextChanged || clickValue === emptyMarker) {
            clickValue = ClearFocusAction(onNext, focusHandler, 0.toByte())
            handle.updateRememberedValue(clickValue)
        }
        Buttons.button(clickValue as () -> UnitValue, nextModifier, nextEnabled, null, null, null, buttonColors, null, GiftCardLambdas.nextButtonContent, handle, 805306368, 376)
        // Closes the column node opened above, making the constraint layout and the Next button
        // its children.
        handle.endNode()
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GiftCardBalanceRestart(widthDp, heightDp, state, onAction, onNext, changed))
    }
}

/**
 * Shows the card-number title centered in a box after an 8 dp spacer, then a 40 dp spacer. When
 * the view model reports that a PIN is required, it adds a 48 dp box with the PIN title.
 */
fun GiftCardHeader(state: CheckGiftCardBalanceViewModel, composer: Composer, changed: Int) {
    val handle = composer
    handle.startRestartGroup(1953009156)
    // The applier is read once and checked again before each of the two box nodes is emitted.
    val applier = handle.applier
    // The state is always compared by the composer: 4 means changed and 2 means unchanged.
    val dirty = changed or (if (handle.changed(state)) 4 else 2)
    // With dirty = 2 and bit 0 clear, (dirty and 3) equals 2, so the header is skipped.
    if (handle.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val empty = UiModifier
        Spacers.spacer(handle, SizeModifiers.height(empty, 8.0f))
        val center = Alignment.Center
        // Both boxes center their child and use the same policy arguments.
        val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
        val keyHash = handle.compositeKeyHashCode
        val boxHash = (keyHash xor (keyHash ushr 32)).toInt()
        val boxLocals = handle.currentCompositionLocalMap
        val boxModifier = ModifierMaterializer.materialize(handle, empty)
        val nodeFactory = ComposeUiNode.Constructor
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(handle, setPolicy, boxPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(handle, setLocals, boxLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(handle, setHash, boxHash)
        val updateHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(handle, updateHash)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(handle, setModifier, boxModifier)
        val numberTitle = StringResources.string(handle, R.string.gift_card_number)
        val titleSize = TextUnits.sp(24)
        val fontFamily = GiftCardTypography.fontFamily
        val titleColor = GiftCardTypography.textColor(handle)
        // Only text, style and the composer are meaningful; the style sets color, 24 sp size and
        // the shared font family.
        TextViews.text(numberTitle, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyle(color = Color(titleColor.toULong()), fontSize = TextUnit(titleSize), fontFamily = fontFamily), handle, 0, 0, 65534)
        handle.endNode()
        Spacers.spacer(handle, SizeModifiers.height(empty, 40.0f))
        // Only an explicit true adds the PIN box; false or null take the empty group.
        if (StateCollectors.collectAsState(state.pinRequired, handle).value == true) {
            handle.startReplaceGroup(-1825617650)
            val pinBox = SizeModifiers.height(empty, 48.0f)
            val pinPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val pinKeyHash = handle.compositeKeyHashCode
            val pinHash = (pinKeyHash xor (pinKeyHash ushr 32)).toInt()
            val pinLocals = handle.currentCompositionLocalMap
            val pinModifier = ModifierMaterializer.materialize(handle, pinBox)
            if (applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            handle.startReusableNode()
            if (handle.inserting) {
                handle.createNode(nodeFactory)
            } else {
                handle.useNode()
            }
            NodeUpdater.set(handle, setPolicy, pinPolicy)
            NodeUpdater.set(handle, setLocals, pinLocals)
            // Sets the key hash and runs the deactivation check in one helper call, unlike the
            // first box.
            NodeUpdaterHelpers.setCompositeKeyHash(pinHash, handle, setHash, handle, updateHash)
            NodeUpdater.set(handle, setModifier, pinModifier)
            val pinTitle = StringResources.string(handle, R.string.gift_card_pin)
            val pinSize = TextUnits.sp(24)
            val pinColor = GiftCardTypography.textColor(handle)
            TextViews.text(pinTitle, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle(color = Color(pinColor.toULong()), fontSize = TextUnit(pinSize), fontFamily = fontFamily), handle, 0, 0, 65534)
            handle.endNode()
            handle.endReplaceGroup()
        } else {
            // The empty group keeps the slot layout aligned when no PIN box is shown.
            handle.startReplaceGroup(-1825202498)
            handle.endReplaceGroup()
        }
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        // The restart object receives the original changed value.
        scope.updateScope(GroupRestart(state, changed, 5.toByte()))
    }
}

/**
 * Builds the entry form: a card number field, an optional PIN field with an explanation, an error
 * line and a check-balance button whose look depends on isLoading.
 */
fun GiftCardEntryForm(state: CheckGiftCardBalanceViewModel, onCheckBalance: () -> UnitValue, composer: Composer, changed: Int) {
    val handle = composer
    handle.startRestartGroup(1448351498)
    val dirty = changed or (if (handle.changed(state)) 4 else 2) or (if (handle.changed(onCheckBalance)) 32 else 16)
    if (handle.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val focusHandler = handle.consume(CompositionLocalKeys.focusManager)
        val emptyMarker = Composer.Empty
        var requesterValue = handle.rememberedValue()
        // The FocusRequester is created once and shared. The number field's Done action receives
        // it, and the PIN field is attached to it, so both refer to the same field.
        if (requesterValue === emptyMarker) {
            requesterValue = FocusRequesterRef()
            handle.updateRememberedValue(requesterValue)
        }
        val focusRequester = requesterValue as FocusRequesterRef
        // A null pinRequired counts as false, and a null PIN becomes an empty string.
        val pinRequired = StateCollectors.collectAsState(state.pinRequired, handle).value == true
        val pin = (StateCollectors.collectAsState(state.pin, handle).value as String?) ?: ""
        val numberState = StateCollectors.collectAsState(state.cardNumber, handle)
        val empty = UiModifier
        val numberTagged = TestTags.testTag(empty, "GiftCardNumberValue")
        var numberKeyValue = handle.rememberedValue()
        if (numberKeyValue === emptyMarker) {
            // The key handler is stored once and never rebuilt; the PIN field gets its own handler
            // with a different tag.
            numberKeyValue = KeyEventLambda(7.toByte())
            handle.updateRememberedValue(numberKeyValue)
        }
        val numberModifier = numberTagged.onKeyEvent(numberKeyValue as (KeyEvent) -> Boolean)
        val cardNumber = (numberState.value as String?) ?: ""
        val numberColors = GiftCardTypography.fieldColors(handle)
        // stateBits holds the caller's bits for state, where 4 means changed, and callbackBits
        // holds those for onCheckBalance, where 32 means changed.
        val stateBits = dirty and 0xe
        val callbackBits = dirty and 0x70
        // The non-short-circuit or runs every composer check on each pass. The Done action is
        // rebuilt if the focus manager, state, pinRequired, the PIN text or onCheckBalance
        // changed.
        val numberDoneInvalid = handle.changed(focusHandler) or (stateBits == 4 || handle.changed(state)) or
            handle.changed(pinRequired) or handle.changedInstance(pin) or (callbackBits == 32)
        var numberDoneValue = handle.rememberedValue()
        if (numberDoneInvalid || numberDoneValue === emptyMarker) {
            numberDoneValue = NumberDoneAction(focusHandler, state, pinRequired, pin, focusRequester, onCheckBalance)
            handle.updateRememberedValue(numberDoneValue)
        }
        val numberActions = KeyboardActions(onDone = numberDoneValue as KeyboardActionScope.() -> UnitValue)
        val keyboardKind = KeyboardType.Number
        val imeAction = ImeAction.Done
        val numberKeyboard = KeyboardOptions(keyboardType = keyboardKind, imeAction = imeAction)
        val numberColor = GiftCardTypography.textColor(handle)
        val numberSize = GiftCardTypography.fieldFontSize()
        val fontFamily = GiftCardTypography.fontFamily
        val textAlign = TextAlign.Center
        val numberStyle = TextStyle(color = Color(numberColor.toULong()), fontSize = TextUnit(numberSize), fontFamily = fontFamily, textAlign = textAlign)
        // The change handler depends only on state, so typing does not rebuild it.
        val numberChangeInvalid = stateBits == 4 || handle.changed(state)
        var numberChangeValue = handle.rememberedValue()
        if (numberChangeInvalid || numberChangeValue === emptyMarker) {
            // The number and PIN fields share FieldChangeAction and differ only in the byte passed
            // (0 here, 1 for the PIN).
            numberChangeValue = FieldChangeAction(state, 0.toByte())
            handle.updateRememberedValue(numberChangeValue)
        }
        TextFields.field(cardNumber, numberChangeValue as (Any?) -> UnitValue, numberModifier, true, numberStyle, GiftCardLambdas.numberLabel, null, numberKeyboard, numberActions, false, 1, 0, null, numberColors, handle, 12585984, 196608, 479056)
        // The PIN block uses its own group key, and the else branch opens an empty group, so the
        // form's slots line up either way.
        if (pinRequired) {
            handle.startReplaceGroup(600148648)
            Spacers.spacer(handle, SizeModifiers.height(empty, 16.0f))
            // The PIN field is 150 dp wide and attached to the shared FocusRequester before
            // tagging.
            val pinTagged = TestTags.testTag(SizeModifiers.width(empty, 150.0f).focusRequester(focusRequester), "GiftCardPinValue")
            var pinKeyValue = handle.rememberedValue()
            if (pinKeyValue === emptyMarker) {
                pinKeyValue = KeyEventLambda(8.toByte())
                handle.updateRememberedValue(pinKeyValue)
            }
            val pinModifier = pinTagged.onKeyEvent(pinKeyValue as (KeyEvent) -> Boolean)
            val pinColors = GiftCardTypography.fieldColors(handle)
            // pinRequired is not in this list because this branch only runs while it is true.
            val pinDoneInvalid = handle.changed(focusHandler) or (stateBits == 4 || handle.changed(state)) or
                handle.changedInstance(pin) or (callbackBits == 32)
            var pinDoneValue = handle.rememberedValue()
            if (pinDoneInvalid || pinDoneValue === emptyMarker) {
                pinDoneValue = PinDoneAction(focusHandler, state, pin, onCheckBalance, 4.toByte())
                handle.updateRememberedValue(pinDoneValue)
            }
            val pinActions = KeyboardActions(onDone = pinDoneValue as KeyboardActionScope.() -> UnitValue)
            val pinKeyboard = KeyboardOptions(keyboardType = keyboardKind, imeAction = imeAction)
            val pinColor = GiftCardTypography.textColor(handle)
            val pinSize = GiftCardTypography.fieldFontSize()
            val pinStyle = TextStyle(color = Color(pinColor.toULong()), fontSize = TextUnit(pinSize), fontFamily = fontFamily, textAlign = textAlign)
            val pinChangeInvalid = stateBits == 4 || handle.changed(state)
            var pinChangeValue = handle.rememberedValue()
            if (pinChangeInvalid || pinChangeValue === emptyMarker) {
                pinChangeValue = FieldChangeAction(state, 1.toByte())
                handle.updateRememberedValue(pinChangeValue)
            }
            TextFields.field(pin, pinChangeValue as (Any?) -> UnitValue, pinModifier, true, pinStyle, GiftCardLambdas.pinLabel, null, pinKeyboard, pinActions, false, 1, 0, null, pinColors, handle, 12585984, 196608, 479056)
            Spacers.spacer(handle, SizeModifiers.height(empty, 8.0f))
            val explanation = StringResources.string(handle, R.string.gift_card_pin_explanation)
            val smallSize = GiftCardTypography.smallFontSize()
            val explanationColor = GiftCardTypography.textColor(handle)
            val explanationStyle = TextStyle(color = Color(explanationColor.toULong()), fontSize = TextUnit(smallSize), fontFamily = fontFamily)
            // The explanation wraps to at most 2 lines, in italics.
            val fontStyle = FontStyles.Italic
            TextViews.text(explanation, null, 0L, 0L, fontStyle, null, null, 0L, null, 0L, 0, false, 2, 0, explanationStyle, handle, 0, 3072, 57326)
            handle.endReplaceGroup()
        } else {
            handle.startReplaceGroup(602255160)
            handle.endReplaceGroup()
        }
        // An error line appears only for a non-null, non-empty message; "" or null leave only an
        // empty group.
        val errorText = StateCollectors.collectAsState(state.errorMessage, handle).value as String?
        if (errorText != null && errorText.length > 0) {
            handle.startReplaceGroup(602394815)
            Spacers.spacer(handle, SizeModifiers.height(empty, 8.0f))
            val smallSize = GiftCardTypography.smallFontSize()
            val errorColor = ColorHelpers.colorResource(handle, CovaR.color.red)
            TextViews.text(errorText, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 2, 0,
                TextStyle(color = Color(errorColor.toULong()), fontSize = TextUnit(smallSize), fontFamily = fontFamily), handle, 0, 3072, 57342)
            handle.endReplaceGroup()
        } else {
            handle.startReplaceGroup(602726360)
            handle.endReplaceGroup()
        }
        Spacers.spacer(handle, SizeModifiers.height(empty, 16.0f))
        // The button box aligns its child to the top start.
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = handle.compositeKeyHashCode
        val boxHash = (keyHash xor (keyHash ushr 32)).toInt()
        val boxLocals = handle.currentCompositionLocalMap
        val boxModifier = ModifierMaterializer.materialize(handle, empty)
        val nodeFactory = ComposeUiNode.Constructor
        if (handle.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        NodeUpdater.set(handle, ComposeUiNode.SetMeasurePolicy, boxPolicy)
        NodeUpdater.set(handle, ComposeUiNode.SetResolvedCompositionLocals, boxLocals)
        NodeUpdater.set(handle, ComposeUiNode.SetCompositeKeyHash, boxHash)
        NodeUpdater.reconcile(handle, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(handle, ComposeUiNode.SetModifier, boxModifier)
        // Any isLoading value other than true, including null, shows the active check-balance
        // button.
        if (StateCollectors.collectAsState(state.isLoading, handle).value != true) {
            handle.startReplaceGroup(-1426837830)
            val primary = ColorHelpers.colorResource(handle, CovaR.color.button_primaryone)
            val primaryText = ColorHelpers.colorResource(handle, CovaR.color.primary_buttontext)
            val disabled = ColorHelpers.colorResource(handle, CovaR.color.button_primarytwo_disabled)
            val disabledText = ColorHelpers.colorResource(handle, CovaR.color.primary_buttontext)
            val buttonColors = ButtonColorDefaults.buttonColors(primary, primaryText, disabled, disabledText, handle, 0)
            val checkModifier = TestTags.testTag(empty, "ButtonCheckBalance")
            val callbackChanged = callbackBits == 32
            // The click action clears focus and then calls onCheckBalance; it is rebuilt when the
            // focus manager or the callback changes.
            val clickInvalid = handle.changed(focusHandler) or callbackChanged
            var clickValue = handle.rememberedValue()
            if (clickInvalid || clickValue === emptyMarker) {
                clickValue = ClearFocusAction(onCheckBalance, focusHandler, 1.toByte())
                handle.updateRememberedValue(clickValue)
            }
            Buttons.button(clickValue as () -> UnitValue, checkModifier, false, null, null, null, buttonColors, null, GiftCardLambdas.checkBalanceContent, handle, 805306368, 380)
            handle.endReplaceGroup()
        } else {
            // While loading, the button uses the disabled color as its main color and the tag
            // "ButtonCheckBalanceChecking".
            handle.startReplaceGroup(-1425598326)
            val disabled = ColorHelpers.colorResource(handle, CovaR.color.button_primarytwo_disabled)
            val primaryText = ColorHelpers.colorResource(handle, CovaR.color.primary_buttontext)
            val buttonColors = ButtonColorDefaults.buttonColors(disabled, primaryText, 0L, 0L, handle, 12)
            val checkingModifier = TestTags.testTag(empty, "ButtonCheckBalanceChecking")
            var clickValue = handle.rememberedValue()
            if (clickValue === emptyMarker) {
                // The no-op click is created once and never replaced.
                clickValue = NoOpAction(11.toByte())
                handle.updateRememberedValue(clickValue)
            }
            Buttons.button(clickValue as () -> UnitValue, checkingModifier, false, null, null, null, buttonColors, null, GiftCardLambdas.checkingContent, handle, 805306374, 380)
            handle.endReplaceGroup()
        }
        // Closes the button box, so whichever button was composed becomes its only child.
        handle.endNode()
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        // Re-invokes the form with the same state, callback and original changed bits when the
        // scope is invalidated.
        scope.updateScope(GiftCardEntryFormRestart(state, onCheckBalance, changed))
    }
}

