/*
 * Draws the customer row of an invoice view, with a user icon, the customer name and a padded
 * divider, inside a ConstraintLayoutScope, using the typed Compose and ConstraintLayout APIs. Each
 * pass that is not skipped writes contentTracker, resets scope and creates the icon, name and
 * divider references in that order. The name and divider constraints capture iconRef and stay
 * cached in remembered slots until iconRef changes instance. Unlike
 * InvoiceViewCustomerViewConstraintLayout1, it sets up no side effect after the group.
 */
package net.elrozo.refunds

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.AppTheme
import unnamed.CustomerDividerConstraints
import unnamed.CustomerIconConstraints
import unnamed.CustomerNameConstraints
import unnamed.Dividers.horizontalDivider as PriceRow
import unnamed.PaddingModifiers
import unnamed.PosTheme
import unnamed.ResourceValues
import unnamed.StringResources.stringResource
import unnamed.TestTags.testTag
import unnamed.TextComponents.text
import unnamed.TextUnits

class InvoiceViewCustomerViewConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val customerName: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of p2 equal 2 and the composer may skip, the whole group is
        // skipped and the earlier content stays.
        if ((p2 and 3) == 2) {
            val composer = p1
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        this.contentTracker.value = Unit
        scope.reset()
        val composer = p1
        composer.startReplaceGroup(1304539064)
        val iconRef = scope.createRef()
        val iconText = stringResource(composer, R.string.refund_module_icon_user)
        val iconColor = PosTheme.getColors(composer).onSurface
        val iconSize = TextUnits.pack(ResourceValues.dimension(composer, R.dimen.M), 4294967296L)
        val iconFont = AppTheme.iconFont
        val modifier: Modifier = Modifier
        // Each rememberedValue call reads the next remembered slot in order, so the three
        // constraint blocks must be read and written in this same sequence on every pass. The icon
        // block captures nothing and is stored once, when its slot is Composer.Empty.
        var iconConstraints = composer.rememberedValue()
        val empty = Composer.Empty
        if (iconConstraints === empty) {
            iconConstraints = CustomerIconConstraints
            composer.updateRememberedValue(iconConstraints)
        }
        text(
            iconText,
            with(scope) { modifier.constrainAs(iconRef, iconConstraints as (ConstrainScope) -> Unit) },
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
        val nameRef = scope.createRef()
        val nameColor = PosTheme.getColors(composer).onSurface
        val nameStyle = PosTheme.getTypography(composer).bodyMedium
        val nameTagged = testTag(modifier, "CustomerNameTextView")
        // If iconRef is a new instance, the cached name block still holds the old one, so it is
        // rebuilt; on the first pass the Empty slot forces the build.
        val iconRefChanged = composer.changedInstance(iconRef)
        var nameConstraints = composer.rememberedValue()
        if (iconRefChanged || nameConstraints === empty) {
            nameConstraints = CustomerNameConstraints(iconRef)
            composer.updateRememberedValue(nameConstraints)
        }
        val nameModifier = with(scope) { nameTagged.constrainAs(nameRef, nameConstraints as (ConstrainScope) -> Unit) }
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
        // Padding of 2 on all sides is applied before constrainAs, so the divider's constraints
        // act on the padded node.
        val dividerPadding = PaddingModifiers.padding(modifier, 2.0f)
        val dividerRef = scope.createRef()
        val iconRefChangedForDivider = composer.changedInstance(iconRef)
        var dividerConstraints = composer.rememberedValue()
        if (iconRefChangedForDivider || dividerConstraints === empty) {
            dividerConstraints = CustomerDividerConstraints(iconRef)
            composer.updateRememberedValue(dividerConstraints)
        }
        PriceRow(
            with(scope) { dividerPadding.constrainAs(dividerRef, dividerConstraints as (ConstrainScope) -> Unit) },
            0.0f,
            dividerColor,
            composer,
            0,
            2
        )
        // Closes the replace group opened above; every pass that gets past the skip check reaches
        // both calls.
        composer.endReplaceGroup()
    }
}
