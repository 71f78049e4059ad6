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
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.Composer as ComposerApi
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckBalanceRemeasureToggle
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckBalanceDesignInfo
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckBalanceContentLayoutCopy
import com.dorlelia.pos.fragments.salesV2.SalesState
import java.math.BigDecimal
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.compose.R as CovaR
import kotlin.Unit as UnitValue

abstract class ComposeHelpers2 {
    abstract fun decimalValue(): com.ionspin.kotlin.bignum.decimal.BigDecimal

    @OptIn(ExperimentalUuidApi::class)
    abstract fun uuidValue(): Uuid
}

fun applyModifier(modifier: UiModifier, factory: Lambda3): UiModifier {
    return modifier.then(ModifierFactoryElement(factory))
}

fun formatEntityId(value: Int): String {
    return StringConcat.wrapInt(value, "EntityId(value=", ")")
}

fun formatCannabinoidFieldType(value: String?): String {
    return StringConcat.wrap("CannabinoidFieldType(value=", value, ")")
}

fun ContentSwitch(changed: Int, composer: ComposerApi, onToggle: () -> UnitValue, checked: Boolean) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-1339183247)
    // Each parameter has a 3-bit slot in the dirty mask: bits 1–2 for the first, 4–5 for the
    // second, and so on. Inside a slot, 4 means changed and 2 means unchanged. A caller that
    // already set the slot bits spares the comparison.
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changed(checked)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changed(onToggle)) 32 else 16)
    }
    // 18 is 0x12, both slots reading unchanged. The body is skipped only then, and only when the
    // composer allows skipping.
    if (handle.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        handle.emit { androidx.compose.material3.Switch(checked = checked, onCheckedChange = { onToggle() }) }
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        // The restart block recomposes with the original arguments and the caller's own changed
        // bits.
        scope.updateScope(ContentSwitchRestart(checked, onToggle, changed))
    }
}

fun GiftCardBalanceContent(widthDp: Int, heightDp: Int, state: CheckGiftCardBalanceViewModel, onAction: () -> UnitValue, onNext: () -> UnitValue, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-402015528)
    // Every parameter is compared here, whatever the caller's bits say, so all five slots are
    // filled.
    val dirty = changed or (if (handle.changed(widthDp)) 4 else 2) or (if (handle.changed(heightDp)) 32 else 16) or
        (if (handle.changed(state)) 256 else 128) or (if (handle.changed(onAction)) 2048 else 1024) or
        (if (handle.changed(onNext)) 16384 else 8192)
    // 9362 is 0x2492, meaning all five slots read unchanged. Any changed argument runs the body.
    if (handle.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val balance = StateCollectors.collectAsState(state.balance, handle).value as BigDecimal?
        val empty = UiModifier
        val background = Backgrounds.background(empty, ColorHelpers.colorResource(handle, CovaR.color.secondary_background), Shapes.RECTANGLE)
        val sized = SizeModifiers.height(SizeModifiers.width(background, widthDp.toFloat()), heightDp.toFloat())
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, Alignments.start, handle, 6)
        val keyHash = handle.compositeKeyHashCode
        // Folds the 64-bit compound key into an Int by xor-ing its high half into its low half.
        val columnHash = (keyHash xor (keyHash ushr 32)).toInt()
        val columnLocals = handle.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(handle, sized)
        val nodeFactory = ComposeUiNode.Constructor
        // Layout nodes cannot be emitted without an applier, so a null applier is reported and
        // stops composition.
        if (handle.applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        handle.startReusableNode()
        // When inserting, a new node is created. Otherwise the node already at this position is
        // reused and only updated.
        if (handle.inserting) {
            handle.createNode(nodeFactory)
        } else {
            handle.useNode()
        }
        // The node gets its measure policy, composition locals, key hash and modifier, the
        // modifier last as in every node block here.
        NodeUpdater.set(handle, ComposeUiNode.SetMeasurePolicy, columnPolicy)
        NodeUpdater.set(handle, ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
        NodeUpdater.set(handle, ComposeUiNode.SetCompositeKeyHash, columnHash)
        NodeUpdater.reconcile(handle, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(handle, ComposeUiNode.SetModifier, columnModifier)
        handle.startReplaceGroup(-1003410150)
        handle.startReplaceGroup(212064437)
        handle.endReplaceGroup()
        val density = handle.consume(CompositionLocalKeys.density) as ScreenDensity
        val emptyMarker = Composer.Empty
        val measurerValue = handle.rememberedValue()
        // The remembered slots are read in a fixed order: measurer, scope, remeasure flag,
        // constraint set, invalidator. Reordering them would pair values with the wrong slots on
        // recomposition.
        val measurer = (if (measurerValue === emptyMarker) ConstraintLayoutFactory.createMeasurer(density, handle) else measurerValue) as androidx.constraintlayout.compose.Measurer2
        val scopeValue = handle.rememberedValue()
        val layoutScope = (if (scopeValue === emptyMarker) ConstraintLayoutFactory.createScope(handle) else scopeValue) as androidx.constraintlayout.compose.ConstraintLayoutScope
        var remeasureValue = handle.rememberedValue()
        if (remeasureValue === emptyMarker) {
            remeasureValue = androidx.compose.runtime.mutableStateOf(false)
            handle.updateRememberedValue(remeasureValue)
        }
        val remeasureState = remeasureValue as MutableState<Boolean>
        val constraintValue = handle.rememberedValue()
        val constraintSet = (if (constraintValue === emptyMarker) ConstraintSets.forScope(layoutScope, handle) else constraintValue) as androidx.constraintlayout.compose.ConstraintSetForInlineDsl
        var invalidatorValue = handle.rememberedValue()
        if (invalidatorValue === emptyMarker) {
            invalidatorValue = StateFactory.createState(androidx.compose.runtime.neverEqualPolicy<Any?>(), UnitValue, androidx.compose.runtime.neverEqualPolicy<Any?>(), handle)
        }
        val invalidator = invalidatorValue as MutableState<UnitValue>
        val policyChanged = handle.changed(measurer) or handle.changed(257)
        var policyValue = handle.rememberedValue()
        // The measure policy is rebuilt whenever the measurer instance changes. It captures the
        // invalidator, constraint set and remeasure flag that are remembered above.
        if (policyChanged || policyValue === emptyMarker) {
            policyValue = ConstraintContentMeasurePolicy(invalidator, measurer, constraintSet, remeasureState, 9.toByte())
            handle.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicyImpl
        var helpersValue = handle.rememberedValue()
        if (helpersValue === emptyMarker) {
            // Created once and never rebuilt, so it keeps the first remeasure flag and constraint
            // set. Both are themselves remembered, so they stay the same objects.
            helpersValue = CheckBalanceRemeasureToggle(remeasureState, constraintSet)
            handle.updateRememberedValue(helpersValue)
        }
        val onHelpersChanged = helpersValue as () -> UnitValue
        val measurerChanged = handle.changed(measurer)
        var semanticsValue = handle.rememberedValue()
        // The semantics lambda captures the measurer and is rebuilt when the measurer changes.
        if (measurerChanged || semanticsValue === emptyMarker) {
            semanticsValue = CheckBalanceDesignInfo(measurer)
            handle.updateRememberedValue(semanticsValue)
        }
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
        val focusHandler = handle.consume(CompositionLocalKeys.focusManager) as FocusHandler
        val primary = ColorHelpers.colorResource(handle, CovaR.color.button_primaryone)
        val primaryText = ColorHelpers.colorResource(handle, CovaR.color.primary_buttontext)
        val disabled = ColorHelpers.colorResource(handle, CovaR.color.button_primarytwo_disabled)
        val disabledText = ColorHelpers.colorResource(handle, CovaR.color.primary_buttontext)
        val buttonColors = ButtonColorDefaults.buttonColors(primary, primaryText, disabled, disabledText, handle, 0)
        val nextModifier = TestTags.testTag(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithDefaults(empty, 80.0f, 0.0f, 80.0f, 15.0f, 2), 1.0f), "ButtonGiftCardNext")
        val nextEnabled: Boolean
        // Next is enabled only when a balance exists and is greater than the value converted from
        // BigDecimal.h. A null balance disables it without reading isChecking.
        if (balance != null && balance.compareTo(DecimalConverter.toJavaBigDecimal(com.ionspin.kotlin.bignum.decimal.BigDecimal.ZERO)) > 0) {
            // The two branches use different group keys, so switching between them replaces the
            // group instead of reusing its slots.
            handle.startReplaceGroup(-973103481)
            // The check is for exactly false, so a null isChecking also leaves Next disabled.
            nextEnabled = StateCollectors.collectAsState(state.isLoading, handle).value == false
            handle.endReplaceGroup()
        } else {
            handle.startReplaceGroup(-101435602)
            handle.endReplaceGroup()
            nextEnabled = false
        }
        // 0xe000 is the onNext slot, and 16384 is its changed bit. The click action is rebuilt
        // when onNext or the focus manager changes.
        val nextChanged = handle.changed(focusHandler) or ((dirty and 0xe000) == 16384)
        var clickValue = handle.rememberedValue()
        if (nextChanged || clickValue === emptyMarker) {
            // The action captures the focus manager along with onNext, which is why a new focus
            // manager also rebuilds it.
            clickValue = ClearFocusAction(onNext, focusHandler, 0.toByte())
            handle.updateRememberedValue(clickValue)
        }
        Buttons.button(clickValue as () -> UnitValue, nextModifier, nextEnabled, null, null, null, buttonColors, null, GiftCardLambdas.nextButtonContent, handle, 805306368, 376)
        handle.endNode()
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GiftCardBalanceRestart(widthDp, heightDp, state, onAction, onNext, changed))
    }
}

fun LabFeatureCard(feature: LabFeature, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-1207390527)
    val dirty = (if (handle.changedInstance(feature)) 4 else 2) or changed
    // Skipped only when the feature slot reads unchanged.
    if (handle.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val fullWidth = SizeModifiers.fillMaxWidth(UiModifier, 1.0f)
        val surfaceColor = PosTheme.colors(handle).surface
        val cardColors = CardStyles.cardColors(surfaceColor, handle)
        ComposeFactories.card(fullWidth, null, cardColors, CardStyles.cardElevation(62), null, ComposableLambdas.composableLambda(-360400973, FeatureCardContent(feature, 6.toByte()), handle), handle, 196614, 18)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GroupRestart(feature, changed, 13.toByte()))
    }
}

fun LabsHeader(checked: Boolean, toggleEnabled: Boolean, onToggle: () -> UnitValue, enabledCount: Int, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(334212446)
    val applier = handle.applier
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changed(checked)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changed(toggleEnabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (handle.changed(onToggle)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (handle.changed(enabledCount)) 2048 else 1024)
    }
    // 1170 is 0x492, all four slots unchanged.
    if (handle.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val top = Arrangements.top
        val start = Alignments.start
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, handle, 0)
        val keyHash = handle.compositeKeyHashCode
        val columnHash = (keyHash xor (keyHash ushr 32)).toInt()
        val columnLocals = handle.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(handle, fullWidth)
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
        NodeUpdater.set(handle, setPolicy, columnPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(handle, setLocals, columnLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        NodeUpdater.set(handle, setHash, columnHash)
        val updateHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        NodeUpdater.reconcile(handle, updateHash)
        val setModifier = ComposeUiNode.SetModifier
        NodeUpdater.set(handle, setModifier, columnModifier)
        val barWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val barHeight = SizeModifiers.height(barWidth, 60.0f)
        val bar = Backgrounds.background(barHeight, PosTheme.colors(handle).surface, Shapes.RECTANGLE)
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
        val boxKeyHash = handle.compositeKeyHashCode
        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
        val boxLocals = handle.currentCompositionLocalMap
        val boxModifier = ModifierMaterializer.materialize(handle, bar)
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
        NodeUpdater.set(handle, setPolicy, boxPolicy)
        NodeUpdater.set(handle, setLocals, boxLocals)
        NodeUpdaterHelpers.setCompositeKeyHash(boxHash, handle, setHash, handle, updateHash)
        NodeUpdater.set(handle, setModifier, boxModifier)
        // dirty and 0x3fe hands the toggle the slots for checked, toggleEnabled and onToggle in
        // the same positions.
        ComposeUtils.labsToggle(checked, toggleEnabled, onToggle, with(androidx.compose.foundation.layout.BoxScopeInstance) { PaddingModifiers.paddingWithDefaults(empty, 10.0f, 0.0f, 0.0f, 0.0f, 14).align(Alignment.CenterStart) }, handle, dirty and 0x3fe)
        // Closes the top bar box. The row below sits inside a second column that is closed further
        // down.
        handle.endNode()
        val contentPadding = PaddingModifiers.padding(empty, 24.0f, 12.0f, 24.0f, 16.0f)
        val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, handle, 0)
        val innerKeyHash = handle.compositeKeyHashCode
        val innerHash = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
        val innerLocals = handle.currentCompositionLocalMap
        val innerModifier = ModifierMaterializer.materialize(handle, contentPadding)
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
        NodeUpdater.set(handle, setPolicy, innerPolicy)
        NodeUpdater.set(handle, setLocals, innerLocals)
        NodeUpdaterHelpers.setCompositeKeyHash(innerHash, handle, setHash, handle, updateHash)
        NodeUpdater.set(handle, setModifier, innerModifier)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(10.0f), centerVertically, handle, 54)
        val rowKeyHash = handle.compositeKeyHashCode
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = handle.currentCompositionLocalMap
        val rowModifier = ModifierMaterializer.materialize(handle, empty)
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
        NodeUpdater.set(handle, setPolicy, rowPolicy)
        NodeUpdater.set(handle, setLocals, rowLocals)
        NodeUpdaterHelpers.setCompositeKeyHash(rowHash, handle, setHash, handle, updateHash)
        NodeUpdater.set(handle, setModifier, rowModifier)
        val iconFont = AppTheme.iconFont
        val iconSize = AppTheme.typography(handle).headline.spanStyle.fontSize.packedValue
        TextComponents.text("\uf0c3", null, PosTheme.colors(handle).primary, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, handle, 6, 0, 261994)
        val title = StringResources.string(handle, R.string.nav_drawer_cova_labs)
        val titleStyle = AppTheme.typography(handle).headline
        TextComponents.text(title, null, PosTheme.colors(handle).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, handle, 0, 0, 131066)
        handle.endNode()
        Spacers.spacer(handle, SizeModifiers.height(empty, 4.0f))
        val subtitle = StringResources.string(handle, R.string.cova_labs_subtitle)
        // Looks for the literal word in the localized subtitle. A translation without it falls to
        // the plain branch with no link.
        val feedbackIndex = subtitle.indexOf("feedback", 0, false)
        val annotated = if (feedbackIndex >= 0) {
            handle.startReplaceGroup(1219342675)
            // 8 is the length of "feedback". For "Send feedback now", the index is 5 and the
            // suffix starts at 13, leaving " now".
            val suffixStart = feedbackIndex + 8
            val builder = AnnotatedString.Builder(0)
            builder.append(subtitle.substring(0, feedbackIndex))
            val linkColor = PosTheme.colors(handle).primary
            val underline = TextDecoration.Underline
            val linkSpan = SpanStyle(color = Color(linkColor.toULong()), textDecoration = underline)
            val linkStyles = TextLinkStyles(linkSpan)
            val link = LinkAnnotation.Url("https://feedback.example/form", linkStyles)
            // The link annotation is opened at the current text length so it starts exactly at the
            // linked word.
            val pushIndex = builder.pushLink(link)
            // Popping in finally closes the annotation at the end of the word even if the append
            // throws, keeping the builder's stack balanced.
            try {
                builder.append("feedback")
            } finally {
                builder.pop(pushIndex)
            }
            builder.append(subtitle.substring(suffixStart))
            val built = builder.toAnnotatedString()
            handle.endReplaceGroup()
            built
        } else {
            handle.startReplaceGroup(1220187208)
            handle.endReplaceGroup()
            val builder = AnnotatedString.Builder(0)
            builder.append(subtitle)
            builder.toAnnotatedString()
        }
        val subtitleStyle = AppTheme.typography(handle).body
        AnnotatedTexts.annotatedText(annotated, null, AppTheme.colors(handle).mutedTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, subtitleStyle, handle, 0, 262138)
        Spacers.spacer(handle, SizeModifiers.height(empty, 8.0f))
        // Only a count of exactly 1 is singular. 0 reads "0 features enabled".
        val countText = if (enabledCount == 1) "$enabledCount feature enabled" else "$enabledCount features enabled"
        val countStyle = AppTheme.typography(handle).body
        TextComponents.text(countText, null, AppTheme.colors(handle).mutedTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, handle, 0, 0, 131066)
        // The two closes match the inner padded column and the outer full-width column, in that
        // order.
        handle.endNode()
        handle.endNode()
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabsHeaderRestart(checked, toggleEnabled, onToggle, enabledCount, changed))
    }
}

fun PlaceholderBar(composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-503541525)
    // The bar takes no parameters, so it is skipped whenever any changed bit is set and skipping
    // is allowed.
    if (handle.shouldExecute(changed != 0, changed and 1)) {
        val fullWidth = SizeModifiers.fillMaxWidth(UiModifier, 1.0f)
        val padded = PaddingModifiers.paddingWithDefaults(fullWidth, 0.0f, 0.0f, 0.0f, 8.0f, 7)
        val color = ComposeInterop.color(4293128957L)
        val shape = RoundedShapes.rounded(8.0f)
        ShapeBoxes.coloredBox(padded, shape, color, 0L, 0.0f, null, SeparatorLambdas.content, handle, 12583302, 120)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(changed, 6.toByte()))
    }
}

fun LabFeatureList(features: List<LabFeature>, checked: Boolean, toggleEnabled: Boolean, onToggle: () -> UnitValue, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(863810830)
    val dirty = changed or (if (handle.changedInstance(features)) 4 else 2) or (if (handle.changed(checked)) 32 else 16) or
        (if (handle.changed(toggleEnabled)) 256 else 128)
    // 1170 is 0x492, meaning features, checked and toggleEnabled read unchanged. onToggle has no
    // comparison here, so its slot bits come only from the caller.
    if (handle.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val fillSize = SizeModifiers.FILL_MAX_SIZE
        UiModifier.then(fillSize)
        val background = Backgrounds.background(fillSize, PosTheme.colors(handle).background, Shapes.RECTANGLE)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, handle, 0)
        val keyHash = handle.compositeKeyHashCode
        val columnHash = (keyHash xor (keyHash ushr 32)).toInt()
        val columnLocals = handle.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(handle, background)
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
        NodeUpdater.set(handle, ComposeUiNode.SetMeasurePolicy, columnPolicy)
        NodeUpdater.set(handle, ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
        NodeUpdater.set(handle, ComposeUiNode.SetCompositeKeyHash, columnHash)
        NodeUpdater.reconcile(handle, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(handle, ComposeUiNode.SetModifier, columnModifier)
        var enabledCount = 0
        if (!features.isEmpty()) {
            val iterator = features.iterator()
            while (iterator.hasNext()) {
                // ++enabledCount < 0 catches Int overflow of the count and reports it instead of
                // passing on a negative number.
                if (iterator.next().enabled && ++enabledCount < 0) {
                    kotlin.collections.throwCountOverflow()
                    throw NullPointerException()
                }
            }
        }
        // Shifting right by 3 drops the features slot, so the checked, toggleEnabled and onToggle
        // slots land where LabsHeader expects them. The enabledCount slot is left clear, so
        // LabsHeader compares it.
        LabsHeader(checked, toggleEnabled, onToggle, enabledCount, handle, (dirty shr 3) and 0x3fe)
        Dividers.horizontalDivider(null, 0.0f, 0L, handle, 0, 7)
        val listSize = SizeModifiers.FILL_MAX_SIZE
        UiModifier.then(listSize)
        val listModifier = PaddingModifiers.paddingSymmetric(listSize, 24.0f, 16.0f)
        val spacing = Arrangements.spacedBy(16.0f)
        // 4 in the features slot means the list changed, and then the item content lambda is
        // rebuilt around the new list.
        val featuresChanged = (dirty and 0xe) == 4
        var contentValue = handle.rememberedValue()
        if (featuresChanged || contentValue === Composer.Empty) {
            contentValue = FeatureListContent(features, 0.toByte())
            handle.updateRememberedValue(contentValue)
        }
        // 494 leaves default bits 1 and 0x10 clear, so the given modifier and spacing are kept
        // while list state and padding take defaults. 24582 is 0x6006, which fills those two slots
        // so LazyColumnList skips comparing them.
        LazyColumnList(24582, 494, null, spacing, handle, null, contentValue as (Any?) -> UnitValue, listModifier, null, null, null, false)
        handle.endNode()
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FeatureListRestart(features, checked, toggleEnabled, onToggle, changed, 2.toByte()))
    }
}

fun ThemedItem(value: Int, modifier: UiModifier?, selected: Boolean, composer: ComposerApi, changed: Int, defaults: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(1835692944)
    var currentModifier = modifier
    var currentSelected = selected
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changed(value)) 4 else 2) or changed
    } else {
        changed
    }
    // Defaults bit 2 means the modifier was omitted. Bit 4 means selected was omitted. An omitted
    // parameter gets both slot bits set and is never compared.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (handle.changedInstance(currentModifier)) 32 else 16)
    }
    val selectedDefault = defaults and 4
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (handle.changed(currentSelected)) 256 else 128)
    }
    // 146 is 0x92, meaning value, modifier and selected all read unchanged.
    if (handle.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Omitted values are filled inside the executing branch: the Empty modifier and false.
        if (modifierDefault != 0) {
            currentModifier = UiModifier
        }
        if (selectedDefault != 0) {
            currentSelected = false
        }
        AppTheme.wrap(ComposableLambdas.composableLambda(2130309463, ThemedItemContent(value, currentSelected, currentModifier), handle), handle, 6)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ThemedItemRestart(value, currentModifier, currentSelected, changed, defaults))
    }
}

fun ThemedSalesContent(state: SalesState, primaryField: ObservableField, secondaryField: ObservableField, extraField: ObservableField, onEvent: (Any?) -> UnitValue, onOtherEvent: (Any?) -> UnitValue, label: String?, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(1038505660)
    val dirty = changed or (if (handle.changed(state)) 4 else 2) or (if (handle.changedInstance(primaryField)) 32 else 16) or
        (if (handle.changedInstance(secondaryField)) 256 else 128) or (if (handle.changedInstance(extraField)) 2048 else 1024) or
        (if (handle.changedInstance(label)) 1048576 else 524288)
    // 599186 is 0x92492, every slot's unchanged bit. onEvent and onOtherEvent are not compared
    // here, so their slots come only from the caller.
    if (handle.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        AppTheme.wrap(ComposableLambdas.composableLambda(2089404099, SalesContentLambda(state, label, secondaryField, primaryField, extraField, onOtherEvent, onEvent), handle), handle, 6)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SalesContentLambda(state, primaryField, secondaryField, extraField, onEvent, onOtherEvent, label, changed))
    }
}

fun GiftCardHeader(state: CheckGiftCardBalanceViewModel, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(1953009156)
    val applier = handle.applier
    val dirty = changed or (if (handle.changed(state)) 4 else 2)
    if (handle.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val empty = UiModifier
        Spacers.spacer(handle, SizeModifiers.height(empty, 8.0f))
        val center = Alignment.Center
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
        TextViews.text(numberTitle, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyle(color = Color(titleColor.toULong()), fontSize = TextUnit(titleSize), fontFamily = fontFamily), handle, 0, 0, 65534)
        handle.endNode()
        Spacers.spacer(handle, SizeModifiers.height(empty, 40.0f))
        // The PIN title appears only when pinRequired is exactly true. Null hides it like false.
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
            handle.startReplaceGroup(-1825202498)
            handle.endReplaceGroup()
        }
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GroupRestart(state, changed, 5.toByte()))
    }
}

fun GiftCardEntryForm(state: CheckGiftCardBalanceViewModel, onCheckBalance: () -> UnitValue, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(1448351498)
    val dirty = changed or (if (handle.changed(state)) 4 else 2) or (if (handle.changed(onCheckBalance)) 32 else 16)
    if (handle.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val focusHandler = handle.consume(CompositionLocalKeys.focusManager) as FocusHandler
        val emptyMarker = Composer.Empty
        var requesterValue = handle.rememberedValue()
        if (requesterValue === emptyMarker) {
            requesterValue = FocusRequesterRef()
            handle.updateRememberedValue(requesterValue)
        }
        val focusRequester = requesterValue as FocusRequesterRef
        val pinRequired = StateCollectors.collectAsState(state.pinRequired, handle).value == true
        // A null PIN is shown as an empty field.
        val pin = (StateCollectors.collectAsState(state.pin, handle).value as String?) ?: ""
        val numberState = StateCollectors.collectAsState(state.cardNumber, handle)
        val empty = UiModifier
        val numberTagged = TestTags.testTag(empty, "GiftCardNumberValue")
        var numberKeyValue = handle.rememberedValue()
        if (numberKeyValue === emptyMarker) {
            numberKeyValue = KeyEventLambda(7.toByte())
            handle.updateRememberedValue(numberKeyValue)
        }
        val numberModifier = numberTagged.onKeyEvent(numberKeyValue as (KeyEvent) -> Boolean)
        val cardNumber = (numberState.value as String?) ?: ""
        val numberColors = GiftCardTypography.fieldColors(handle)
        val stateBits = dirty and 0xe
        val callbackBits = dirty and 0x70
        // The number field's done action is rebuilt when the focus manager, state, pinRequired,
        // pin or onCheckBalance changes. It captures all of them plus the PIN focus requester.
        val numberDoneInvalid = handle.changed(focusHandler) or (stateBits == 4 || handle.changed(state)) or
            handle.changed(pinRequired) or handle.changedInstance(pin) or (callbackBits == 32)
        var numberDoneValue = handle.rememberedValue()
        if (numberDoneInvalid || numberDoneValue === emptyMarker) {
            numberDoneValue = NumberDoneAction(focusHandler, state, pinRequired, pin, focusRequester, onCheckBalance)
            handle.updateRememberedValue(numberDoneValue)
        }
        val numberActions = KeyboardActions(onDone = numberDoneValue as KeyboardActionScope.() -> UnitValue)
        val keyboardKind = KeyboardType.Number
        val imeAction = ImeAction.Next
        val numberKeyboard = KeyboardOptions(keyboardType = keyboardKind, imeAction = imeAction)
        val numberColor = GiftCardTypography.textColor(handle)
        val numberSize = GiftCardTypography.fieldFontSize()
        val fontFamily = GiftCardTypography.fontFamily
        val textAlign = TextAlign.Center
        val numberStyle = TextStyle(color = Color(numberColor.toULong()), fontSize = TextUnit(numberSize), fontFamily = fontFamily, textAlign = textAlign)
        // stateBits == 4 means the caller already knows state changed. Otherwise state is compared
        // here.
        val numberChangeInvalid = stateBits == 4 || handle.changed(state)
        var numberChangeValue = handle.rememberedValue()
        if (numberChangeInvalid || numberChangeValue === emptyMarker) {
            numberChangeValue = FieldChangeAction(state, 0.toByte())
            handle.updateRememberedValue(numberChangeValue)
        }
        TextFields.field(cardNumber, numberChangeValue as (Any?) -> UnitValue, numberModifier, true, numberStyle, GiftCardLambdas.numberLabel, null, numberKeyboard, numberActions, false, 1, 0, null, numberColors, handle, 12585984, 196608, 479056)
        // The PIN field, its spacing and its explanation are composed only when a PIN is required.
        if (pinRequired) {
            handle.startReplaceGroup(600148648)
            Spacers.spacer(handle, SizeModifiers.height(empty, 16.0f))
            val pinTagged = TestTags.testTag(SizeModifiers.width(empty, 150.0f).focusRequester(focusRequester), "GiftCardPinValue")
            var pinKeyValue = handle.rememberedValue()
            if (pinKeyValue === emptyMarker) {
                pinKeyValue = KeyEventLambda(8.toByte())
                handle.updateRememberedValue(pinKeyValue)
            }
            val pinModifier = pinTagged.onKeyEvent(pinKeyValue as (KeyEvent) -> Boolean)
            val pinColors = GiftCardTypography.fieldColors(handle)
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
        // Any value other than true, including null, shows the check-balance button. Only true
        // swaps in the checking button.
        if (StateCollectors.collectAsState(state.isLoading, handle).value != true) {
            handle.startReplaceGroup(-1426837830)
            val primary = ColorHelpers.colorResource(handle, CovaR.color.button_primaryone)
            val primaryText = ColorHelpers.colorResource(handle, CovaR.color.primary_buttontext)
            val disabled = ColorHelpers.colorResource(handle, CovaR.color.button_primarytwo_disabled)
            val disabledText = ColorHelpers.colorResource(handle, CovaR.color.primary_buttontext)
            val buttonColors = ButtonColorDefaults.buttonColors(primary, primaryText, disabled, disabledText, handle, 0)
            val checkModifier = TestTags.testTag(empty, "ButtonCheckBalance")
            val callbackChanged = callbackBits == 32
            val clickInvalid = handle.changed(focusHandler) or callbackChanged
            var clickValue = handle.rememberedValue()
            if (clickInvalid || clickValue === emptyMarker) {
                clickValue = ClearFocusAction(onCheckBalance, focusHandler, 1.toByte())
                handle.updateRememberedValue(clickValue)
            }
            Buttons.button(clickValue as () -> UnitValue, checkModifier, false, null, null, null, buttonColors, null, GiftCardLambdas.checkBalanceContent, handle, 805306368, 380)
            handle.endReplaceGroup()
        } else {
            handle.startReplaceGroup(-1425598326)
            val disabled = ColorHelpers.colorResource(handle, CovaR.color.button_primarytwo_disabled)
            val primaryText = ColorHelpers.colorResource(handle, CovaR.color.primary_buttontext)
            val buttonColors = ButtonColorDefaults.buttonColors(disabled, primaryText, 0L, 0L, handle, 12)
            val checkingModifier = TestTags.testTag(empty, "ButtonCheckBalanceChecking")
            var clickValue = handle.rememberedValue()
            // The checking button's click is a no-op, remembered once.
            if (clickValue === emptyMarker) {
                clickValue = NoOpAction(11.toByte())
                handle.updateRememberedValue(clickValue)
            }
            Buttons.button(clickValue as () -> UnitValue, checkingModifier, false, null, null, null, buttonColors, null, GiftCardLambdas.checkingContent, handle, 805306374, 380)
            handle.endReplaceGroup()
        }
        handle.endNode()
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GiftCardEntryFormRestart(state, onCheckBalance, changed))
    }
}

