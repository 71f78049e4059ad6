/*
 * Declares composables that drive the Compose runtime by hand through the Composer. Each one opens
 * a restart group and builds a "dirty" bitmask from the caller's changed flags and its own
 * comparisons of its parameters. It then either emits its UI or skips to the group end, and last
 * registers a lambda that re-runs it with the same arguments. LabFeatureList counts the enabled
 * features, passes the count to LabsHeader, and then shows the features in a lazy column.
 * ThemedItem and ThemedSalesContent only wrap their content in AppTheme.wrap. Every
 * startRestartGroup, startReusableNode and startReplaceGroup must be matched by its end call in
 * nesting order, or the slot table goes out of step.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
// Unbuilt composables moved whole and unchanged out of ComposeHelpers2.kt (no app code calls
// them, only their own restart blocks, and the classes their bodies use exist nowhere in the tree). This file stays out of the build.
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

// from ComposeHelpers2.kt (LabFeatureCard, line 234)
fun LabFeatureCard(feature: LabFeature, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-1207390527)
    // The parameter slot gets 4 when the feature instance differs from the remembered one and 2
    // when it is the same. Bits already set by the caller in changed are kept.
    val dirty = (if (handle.changedInstance(feature)) 4 else 2) or changed
    // The body is skipped only when the low two bits equal 2, meaning the feature was unchanged
    // and bit 0 (forced recomposition) is clear. Any other value, such as 4 or 3, runs the card.
    if (handle.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val fullWidth = SizeModifiers.fillMaxWidth(UiModifier, 1.0f)
        val surfaceColor = PosTheme.colors(handle).surface
        val cardColors = CardStyles.cardColors(surfaceColor, handle)
        // The card content is a remembered composable lambda built around the feature, so the card
        // body re-reads the current feature on each run.
        ComposeFactories.card(fullWidth, null, cardColors, CardStyles.cardElevation(62), null, ComposableLambdas.composableLambda(-360400973, FeatureCardContent(feature, 6.toByte()), handle), handle, 196614, 18)
    } else {
        handle.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing inside can invalidate this group, and then no
    // restart lambda is needed.
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GroupRestart(feature, changed, 13.toByte()))
    }
}

// from ComposeHelpers2.kt (LabsHeader, line 234)
fun LabsHeader(checked: Boolean, toggleEnabled: Boolean, onToggle: () -> UnitValue, enabledCount: Int, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(334212446)
    val applier = handle.applier
    // Each parameter has a three-bit slot: checked uses bits 1 to 3, toggleEnabled bits 4 to 6,
    // onToggle bits 7 to 9 and enabledCount bits 10 to 12. A slot the caller already filled in
    // changed is trusted rather than compared again.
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
    // Mask 0x493 keeps bit 0 and the "unchanged" bit of each slot. With all four unchanged, dirty
    // is 2|16|128|1024 = 1170, which matches, so the body can be skipped. If checked changed,
    // dirty is 4|16|128|1024 = 1172, the masked value is 1168, and the body runs.
    if (handle.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val empty = UiModifier
        val fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f)
        val top = Arrangements.top
        val start = Alignments.start
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, handle, 0)
        // The 64-bit composite key hash is folded to an Int by XOR-ing its high half into its low
        // half. The node setter takes an Int.
        val keyHash = handle.compositeKeyHashCode
        val columnHash = (keyHash xor (keyHash ushr 32)).toInt()
        val columnLocals = handle.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(handle, fullWidth)
        val nodeFactory = ComposeUiNode.Constructor
        // An emitting node needs an applier. Without one, invalidApplier reports the error and the
        // throw ends composition.
        if (applier == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        // The node is created on first insertion and reused on recomposition. The setters after it
        // then update only the properties whose values differ.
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
        // The first child is a 60-unit-high, full-width box on the surface colour. It holds only
        // the toggle, aligned to the centre start.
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
        // Passing dirty masked with 0x3fe hands on bits 1 to 9, which are the slots of checked,
        // toggleEnabled and onToggle in the same positions as the toggle's own first three
        // parameters.
        ComposeUtils.labsToggle(checked, toggleEnabled, onToggle, with(androidx.compose.foundation.layout.BoxScopeInstance) { PaddingModifiers.paddingWithDefaults(empty, 10.0f, 0.0f, 0.0f, 0.0f, 14).align(Alignment.CenterStart) }, handle, dirty and 0x3fe)
        // Closes the box. The following nodes become siblings of it inside the outer column.
        handle.endNode()
        // The second child is a padded column holding the title row, the subtitle and the count
        // line.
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
        // The row places the icon and the title 10 units apart, centred vertically.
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
        // The icon glyph is drawn in the app icon font, at the font size of the headline style, in
        // the primary colour.
        TextComponents.text("\uf0c3", null, PosTheme.colors(handle).primary, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, handle, 6, 0, 261994)
        val title = StringResources.string(handle, R.string.nav_drawer_cova_labs)
        val titleStyle = AppTheme.typography(handle).headline
        TextComponents.text(title, null, PosTheme.colors(handle).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, handle, 0, 0, 131066)
        // Closes the title row. The spacer and texts below belong to the padded column.
        handle.endNode()
        Spacers.spacer(handle, SizeModifiers.height(empty, 4.0f))
        val subtitle = StringResources.string(handle, R.string.cova_labs_subtitle)
        // The search is case-sensitive, so a subtitle with a capitalised form of the word gets no
        // link and takes the plain branch.
        val feedbackIndex = subtitle.indexOf("feedback", 0, false)
        val annotated = if (feedbackIndex >= 0) {
            handle.startReplaceGroup(1219342675)
            // 8 is the length of "feedback". For the subtitle "Send us feedback now" the index is
            // 8, so the prefix is "Send us ", the link text is "feedback" and the suffix starts at
            // 16 (" now").
            val suffixStart = feedbackIndex + 8
            val builder = AnnotatedString.Builder(0)
            builder.append(subtitle.substring(0, feedbackIndex))
            val linkColor = PosTheme.colors(handle).primary
            val underline = TextDecoration.Underline
            val linkSpan = SpanStyle(color = Color(linkColor.toULong()), textDecoration = underline)
            val linkStyles = TextLinkStyles(linkSpan)
            val link = LinkAnnotation.Url("https://feedback.example/form", linkStyles)
            // The link annotation stays open while the word is appended. The finally block pops it
            // even if the append throws, so the builder's style stack stays balanced.
            val pushIndex = builder.pushLink(link)
            try {
                builder.append("feedback")
            } finally {
                builder.pop(pushIndex)
            }
            // Uses the same substring(0, feedbackIndex) and substring(suffixStart) split, so the
            // annotated text has the same characters as the subtitle.
            builder.append(subtitle.substring(suffixStart))
            val built = builder.toAnnotatedString()
            handle.endReplaceGroup()
            built
        } else {
            // Each branch uses its own replace-group key, so switching between the linked and
            // plain subtitle replaces that slot content rather than reusing it.
            handle.startReplaceGroup(1220187208)
            handle.endReplaceGroup()
            val builder = AnnotatedString.Builder(0)
            builder.append(subtitle)
            builder.toAnnotatedString()
        }
        val subtitleStyle = AppTheme.typography(handle).body
        AnnotatedTexts.annotatedText(annotated, null, AppTheme.colors(handle).mutedTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, subtitleStyle, handle, 0, 262138)
        Spacers.spacer(handle, SizeModifiers.height(empty, 8.0f))
        // Only exactly 1 takes the singular form: 1 gives "1 feature enabled", while 0 and 2 give
        // "0 features enabled" and "2 features enabled".
        val countText = if (enabledCount == 1) "$enabledCount feature enabled" else "$enabledCount features enabled"
        val countStyle = AppTheme.typography(handle).body
        TextComponents.text(countText, null, AppTheme.colors(handle).mutedTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, handle, 0, 0, 131066)
        // The two endNode calls close the padded column and then the outer column, matching the
        // two nodes still open.
        handle.endNode()
        handle.endNode()
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps the original changed value, not dirty, so a re-run compares
        // every parameter afresh.
        scope.updateScope(LabsHeaderRestart(checked, toggleEnabled, onToggle, enabledCount, changed))
    }
}

// from ComposeHelpers2.kt (PlaceholderBar, line 234)
fun PlaceholderBar(composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(-503541525)
    // With no parameters, a zero changed means nothing can differ and the body may be skipped. A
    // nonzero value, such as a forced bit, makes it draw.
    if (handle.shouldExecute(changed != 0, changed and 1)) {
        val fullWidth = SizeModifiers.fillMaxWidth(UiModifier, 1.0f)
        val padded = PaddingModifiers.paddingWithDefaults(fullWidth, 0.0f, 0.0f, 0.0f, 8.0f, 7)
        val color = ComposeInterop.color(4293128957L)
        val shape = RoundedShapes.rounded(8.0f)
        // Draws a full-width box with 8-unit rounded corners in a fixed colour, with the shared
        // separator content inside.
        ShapeBoxes.coloredBox(padded, shape, color, 0L, 0.0f, null, SeparatorLambdas.content, handle, 12583302, 120)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(changed, 6.toByte()))
    }
}

// from ComposeHelpers2.kt (LabFeatureList, line 234)
fun LabFeatureList(features: List<LabFeature>, checked: Boolean, toggleEnabled: Boolean, onToggle: () -> UnitValue, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(863810830)
    // Slots: features uses 2 or 4, checked 16 or 32, toggleEnabled 128 or 256. onToggle is not
    // compared here, so its slot holds only what the caller passed.
    val dirty = changed or (if (handle.changedInstance(features)) 4 else 2) or (if (handle.changed(checked)) 32 else 16) or
        (if (handle.changed(toggleEnabled)) 256 else 128)
    // Skipping needs the unchanged bit in all four masked slots. So an onToggle slot left empty by
    // the caller always makes the body run.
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
        // Counts enabled features one by one. If the count ever wraps negative, throwCountOverflow
        // is raised instead of passing a negative count on.
        var enabledCount = 0
        if (!features.isEmpty()) {
            val iterator = features.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().enabled && ++enabledCount < 0) {
                    kotlin.collections.throwCountOverflow()
                    throw NullPointerException()
                }
            }
        }
        // Shifting right by 3 drops the features slot, so the slots of checked, toggleEnabled and
        // onToggle line up with LabsHeader's first three parameters. The 0x3fe mask leaves the
        // enabledCount slot at zero, so LabsHeader compares the count itself.
        LabsHeader(checked, toggleEnabled, onToggle, enabledCount, handle, (dirty shr 3) and 0x3fe)
        Dividers.horizontalDivider(null, 0.0f, 0L, handle, 0, 7)
        val listSize = SizeModifiers.FILL_MAX_SIZE
        UiModifier.then(listSize)
        val listModifier = PaddingModifiers.paddingSymmetric(listSize, 24.0f, 16.0f)
        val spacing = Arrangements.spacedBy(16.0f)
        // (dirty and 0xe) == 4 means the features slot reports a change. For example, a features
        // slot value of 2 gives false and keeps the cached lambda.
        val featuresChanged = (dirty and 0xe) == 4
        var contentValue = handle.rememberedValue()
        // The content lambda is rebuilt when features changed or on first composition, when the
        // slot still holds Composer.Empty. Otherwise the remembered lambda is reused, so the list
        // does not see a new content instance on each run.
        if (featuresChanged || contentValue === Composer.Empty) {
            contentValue = FeatureListContent(features, 0.toByte())
            handle.updateRememberedValue(contentValue)
        }
        LazyColumnList(24582, 494, null, spacing, handle, null, contentValue as (Any?) -> UnitValue, listModifier, null, null, null, false)
        handle.endNode()
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps the caller's changed value, so a re-run checks features,
        // checked and toggleEnabled again.
        scope.updateScope(FeatureListRestart(features, checked, toggleEnabled, onToggle, changed, 2.toByte()))
    }
}

// from ComposeHelpers2.kt (ThemedItem, line 234)
fun ThemedItem(value: Int, modifier: UiModifier?, selected: Boolean, composer: ComposerApi, changed: Int, defaults: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(1835692944)
    var currentModifier = modifier
    var currentSelected = selected
    // value uses bits 1 to 3, modifier bits 4 to 6 and selected bits 7 to 9. The defaults mask
    // marks which of modifier (bit 1) and selected (bit 2) were left out by the caller.
    var dirty = if ((changed and 6) == 0) {
        (if (handle.changed(value)) 4 else 2) or changed
    } else {
        changed
    }
    // A defaulted modifier gets 0x30 in its slot, which includes the unchanged bit 16, so a
    // missing modifier never forces the body to run.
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
    // Mask 0x93 with 146 checks the unchanged bits of the three slots and bit 0. For example,
    // 2|16|128 = 146 allows a skip.
    if (handle.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Defaults are applied only when the body runs. On a skip, the variables keep the values
        // passed in, and the restart lambda gets defaults again to reapply them.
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
        // The restart passes currentModifier, currentSelected and the same defaults, so a re-run
        // resolves left-out parameters the same way.
        scope.updateScope(ThemedItemRestart(value, currentModifier, currentSelected, changed, defaults))
    }
}

// from ComposeHelpers2.kt (ThemedSalesContent, line 234)
fun ThemedSalesContent(state: SalesState, primaryField: ObservableField, secondaryField: ObservableField, extraField: ObservableField, onEvent: (Any?) -> UnitValue, onOtherEvent: (Any?) -> UnitValue, label: String?, composer: ComposerApi, changed: Int) {
    val handle = composer as ComposerHandle
    handle.startRestartGroup(1038505660)
    // state, the three fields and label are compared here. onEvent and onOtherEvent are never
    // compared, so their slots hold only bits from changed.
    val dirty = changed or (if (handle.changed(state)) 4 else 2) or (if (handle.changedInstance(primaryField)) 32 else 16) or
        (if (handle.changedInstance(secondaryField)) 256 else 128) or (if (handle.changedInstance(extraField)) 2048 else 1024) or
        (if (handle.changedInstance(label)) 1048576 else 524288)
    // Mask 0x92493 compared with 599186 lets the body be skipped only when every masked bit except
    // bit 0 is set. Every other combination runs the themed content.
    if (handle.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        // The content lambda receives its arguments in a different order from this function's
        // parameters, so a change to either signature must keep the two orders matched.
        AppTheme.wrap(ComposableLambdas.composableLambda(2089404099, SalesContentLambda(state, label, secondaryField, primaryField, extraField, onOtherEvent, onEvent), handle), handle, 6)
    } else {
        handle.skipToGroupEnd()
    }
    val scope = handle.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SalesContentLambda(state, primaryField, secondaryField, extraField, onEvent, onOtherEvent, label, changed))
    }
}
