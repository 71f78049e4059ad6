/*
 * Draws the customer row of an invoice view inside a constraint-layout scope: a user icon glyph,
 * the customer name and a padded divider, each bound to a reference taken from scope. Each pass
 * that is not skipped writes contentTracker, resets scope, then creates the icon, name and divider
 * references in that order. The name and divider constraint blocks capture the icon reference and
 * are cached in remembered slots. After the group closes, a remembered
 * InvoiceViewCustomerViewConstraintLayout1Action is handed to SideEffect; it shares scope, start,
 * end and channel with this class.
 */
package net.elrozo.refunds

import androidx.constraintlayout.compose.CompositionSource
import unnamed.CartUtils
import kotlinx.coroutines.channels.Channel
import unnamed.ColumnWeightElement
import unnamed.ComposeScope3
import unnamed.ComposeState
import unnamed.ComposerImpl
import unnamed.ConstraintReference
import unnamed.DividerConstrainBlock
import unnamed.IconConstrainBlock
import unnamed.Modifier
import unnamed.MutableState
import unnamed.PosDimension
import unnamed.PosTheme
import unnamed.PriceRow
import unnamed.SideEffect
import unnamed.TypographyTokens
import unnamed.ValueHolder
import unnamed.paddingAll
import unnamed.stringResource
import unnamed.testTag
import unnamed.text

class InvoiceViewCustomerViewConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: ValueHolder,
    private val scope: ComposeScope3,
    private val channel: Channel<ConstraintReference>,
    private val start: MutableState<ConstraintReference?>,
    private val end: MutableState<ConstraintReference?>,
    private val customerName: String
) : Function2<ComposeState, Int, Unit> {
    /**
     * When the low two bits of p2 equal 2 and the composer reports it may skip, the previous
     * content is kept and nothing below runs, so no reference or remembered slot is touched.
     */
    override fun invoke(p1: ComposeState, p2: Int) {
        if ((p2 and 3) == 2) {
            val composer = p1 as ComposerImpl
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        this.contentTracker.value = Unit
        // compositionSource only moves from Unknown to Content; any other value is left alone, so
        // later passes never overwrite it.
        if (this.compositionSource.value === CompositionSource.Unknown) {
            this.compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        val composer = p1 as ComposerImpl
        composer.startReplaceGroup(1304539064)
        val iconRef = scope.createRefs()
        val iconText = stringResource(composer, R.string.refund_module_icon_user)
        val iconColor = PosTheme.getColors(composer).onSurface
        val iconSize = CartUtils.pack(PosDimension.getDimension(composer, R.dimen.M), 4294967296L)
        val iconFont = TypographyTokens.solidIcons
        val modifier = Modifier
        // The icon constraints take no per-pass input, so IconConstrainBlock is stored the first
        // time the slot reads as the Empty sentinel and is reused after that.
        var iconConstraints = composer.rememberedValue()
        val empty = ComposeState.Empty
        if (iconConstraints === empty) {
            iconConstraints = IconConstrainBlock
            composer.setRememberedValue(iconConstraints)
        }
        text(
            iconText,
            ComposeScope3.constrainAs(modifier, iconRef, iconConstraints as (Any?) -> Unit),
            iconColor,
            iconSize,
            null,
            null,
            iconFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            0,
            0,
            261992
        )
        val nameRef = scope.createRefs()
        val nameColor = PosTheme.getColors(composer).onSurface
        val nameStyle = PosTheme.getTypography(composer).bodyMedium
        val nameTagged = testTag(modifier, "CustomerNameTextView")
        // The name block captures iconRef, so it is rebuilt when iconRef is a different instance
        // from the last pass or the slot is still empty; otherwise the cached block, with the
        // iconRef it captured earlier, is reused.
        val iconRefChanged = composer.changedInstance(iconRef)
        var nameConstraints = composer.rememberedValue()
        if (iconRefChanged || nameConstraints === empty) {
            nameConstraints = ColumnWeightElement(iconRef, 29.toByte())
            composer.setRememberedValue(nameConstraints)
        }
        val nameModifier = ComposeScope3.constrainAs(nameTagged, nameRef, nameConstraints as (Any?) -> Unit)
        text(
            customerName,
            nameModifier,
            nameColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            nameStyle,
            composer,
            0,
            0,
            131064
        )
        val dividerColor = PosTheme.getColors(composer).outlineVariant
        val dividerPadding = paddingAll(modifier, 2.0f)
        val dividerRef = scope.createRefs()
        // iconRef is checked again for the divider's own remembered block, which also captures
        // iconRef.
        val iconRefChangedForDivider = composer.changedInstance(iconRef)
        var dividerConstraints = composer.rememberedValue()
        if (iconRefChangedForDivider || dividerConstraints === empty) {
            dividerConstraints = DividerConstrainBlock(iconRef, 0.toByte())
            composer.setRememberedValue(dividerConstraints)
        }
        PriceRow(
            ComposeScope3.constrainAs(dividerPadding, dividerRef, dividerConstraints as (Any?) -> Unit),
            0.0f,
            dividerColor,
            composer,
            0,
            2
        )
        composer.endReplaceGroup()
        // Re-create the side effect whenever the scope or the channel changes
        val invalid = composer.changed(scope) or composer.changed(channel)
        var onContentChanged = composer.rememberedValue()
        if (invalid || onContentChanged === empty) {
            // The action is rebuilt only when scope or channel change; a different start or end
            // holder alone keeps the cached action and the holders it captured.
            onContentChanged = InvoiceViewCustomerViewConstraintLayout1Action(scope, start, end, channel)
            composer.setRememberedValue(onContentChanged)
        }
        // The action snapshots scope's container into a constraint set and publishes it through
        // start, end or channel.
        SideEffect(onContentChanged as () -> Unit, composer)
    }
}
