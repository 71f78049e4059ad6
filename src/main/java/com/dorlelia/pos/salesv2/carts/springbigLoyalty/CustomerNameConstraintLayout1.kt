/*
 * Draws one customer row inside a constraint layout, given a composer and a changed flag. It shows
 * an icon glyph chosen by customer type, then the customer name, whose constraints refer to the
 * icon's reference. Before drawing it writes contentTracker and moves compositionSource from
 * Unknown to Content. After both texts it builds or reuses a lambda that creates a constraint
 * reference and either stores it in start and end or sends it to channel, and passes that lambda
 * to RememberHelpers.sideEffect.
 */
package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import unnamed.BaseNode
import unnamed.CartLineAccessor
import unnamed.ChoiceDispatcher
import unnamed.ComposeScope3
import unnamed.IconConstraints
import androidx.compose.ui.Modifier as Modifier2
import kotlin.Function0 as NoArgFunction
import unnamed.NodeInvalidator
import unnamed.Placeholders
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import unnamed.RecordStatus
import unnamed.RememberHelpers
import unnamed.Text2
import unnamed.ValueChecker
import unnamed.ValueHolder5
import kotlin.jvm.functions.Function1 as g74
import unnamed.iab
import unnamed.n14
import unnamed.pa1
import kotlin.jvm.functions.Function2 as r74
import unnamed.tw8
import unnamed.w37
import unnamed.x84

/**
 * Content of the customer name row: an icon for the customer type followed by the customer name.
 */
class CustomerNameConstraintLayout1(
    private val contentTracker: w37<Unit>,
    private val compositionSource: ValueHolder5,
    private val scope: ComposeScope3,
    private val channel: pa1,
    private val start: w37<tw8?>,
    private val end: w37<tw8?>,
    private val customerType: RecordStatus,
    private val customerName: String,
) : r74<ValueChecker, Int, Unit> {
    override fun invoke(
        composer: ValueChecker,
        changed: Int,
    ) {
        // composerImpl.H() is consulted only when the two low bits of changed equal 2. If it
        // returns true, Z() is called and the method returns before any state is written or text
        // drawn. For changed = 6 the low bits are 2, so the check runs; for changed = 7 they are
        // 3, so it is skipped.
        if ((changed and 3) == 2) {
            val composerImpl = composer as x84
            if (composerImpl.H()) {
                composerImpl.Z()
                return
            }
        }
        contentTracker.value = Unit
        // Only Unknown is replaced; any other value is left alone, so later runs do not change it.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset comes before both insets() calls, so the icon and name references for this run
        // are taken after it.
        scope.reset()
        val layoutScope = scope
        val composerImpl = composer as x84
        composerImpl.f0(-1574310585)
        val iconRef =
            layoutScope.insets()
        val type = customerType
        val text =
            when (type) {
                RecordStatus.Company -> R.string.icon_company
                RecordStatus.Individual,
                RecordStatus.Guest,
                -> R.string.icon_user
            }
        val iconText =
            CartLineAccessor.resolveString(composerImpl, text)
        val iconColor = PosTheme.getColors(composerImpl).text
        val iconSize =
            BaseNode.pack(
                NodeInvalidator.dimenToDp(composerImpl, R.dimen.M),
                4294967296L,
            )
        // IconConstraints is used and passed to p0 only when the value read back equals
        // Placeholders.EMPTY; otherwise the earlier value is reused.
        var iconConstraints = composerImpl.T()
        if (iconConstraints == Placeholders.EMPTY) {
            iconConstraints = IconConstraints
            composerImpl.p0(iconConstraints)
        }
        Text2.Text(
            text = iconText,
            modifier =
                ComposeScope3.applyTo(
                    Modifier2.Companion,
                    iconRef,
                    iconConstraints as g74<*, *>,
                ),
            color = iconColor,
            fontSize = iconSize,
            fontWeight = null,
            fontStyle = null,
            fontFamily = iab.b,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            style = null,
            composer = composerImpl,
            changed = 0,
            mask0 = 0,
            mask1 = 261992,
        )
        val nameRef = layoutScope.insets()
        val nameColor = PosTheme.getColors(composerImpl).text
        val nameStyle = PosTheme.getTypography(composerImpl).text
        val nameWeight = n14.g
        val taggedModifier = ChoiceDispatcher.testTag(Modifier2.Companion, "CustomerNameTextView")
        val iconRefChanged = composerImpl.j(iconRef)
        var nameConstraints = composerImpl.T()
        // The name's constraint block captures iconRef, so it is rebuilt when j(iconRef) is true
        // as well as when the slot is EMPTY.
        if (iconRefChanged || nameConstraints == Placeholders.EMPTY) {
            nameConstraints = ReceiptSectionRenderer(iconRef, 14.toByte())
            composerImpl.p0(nameConstraints)
        }
        Text2.Text(
            text = customerName,
            modifier =
                ComposeScope3.applyTo(
                    taggedModifier,
                    nameRef,
                    nameConstraints as g74<*, *>,
                ),
            color = nameColor,
            fontSize = 0L,
            fontWeight = nameWeight,
            fontStyle = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            style = nameStyle,
            composer = composerImpl,
            changed = 1572864,
            mask0 = 0,
            mask1 = 131000,
        )
        composerImpl.s(false)
        // Using `or` evaluates both e(scope) and e(channel) on every run. The lambda captures
        // both, so it is rebuilt if either is true.
        val requiresRecompose = composerImpl.e(scope) or composerImpl.e(channel)
        var tracker0 = composerImpl.T()
        if (requiresRecompose || tracker0 == Placeholders.EMPTY) {
            // Creates a new reference; once start and end are set it is sent to the channel instead
            val result =
                {
                    val reference = tw8(scope.constraintsHolder.createReference())
                    if (start.value != null && end.value != null) {
                        channel.j(reference)
                    } else {
                        // This branch also runs when only one of start and end is set, and it
                        // overwrites both. Example: with both null, reference R1 goes into start
                        // and end; a later call sends R2 to channel and leaves them at R1.
                        start.value = reference
                        end.value = start.value
                    }
                }
            composerImpl.p0(result)
            tracker0 = result
        }
        RememberHelpers.sideEffect(tracker0 as NoArgFunction<Any?>, composerImpl)
    }
}
