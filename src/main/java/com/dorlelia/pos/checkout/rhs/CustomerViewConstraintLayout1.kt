/*
 * Builds a customer row inside a constraint layout: an icon for a person or a company, the
 * customer's name beside it, and a padded divider. Each one is placed through a reference created
 * from scope. On each pass the scope is reset and the icon, name and divider references are
 * created in that order. The name and divider constraints are built from the icon reference and
 * cached in the composer's remembered slots. After the layout group closes, a remembered helper
 * holding scope, start, end and channel is handed to RememberHelpers.sideEffect.
 */
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.CompositionSource

import com.dorlelia.pos.R

import kotlin.jvm.internal.Lambda

import unnamed.CartLineAccessor
import unnamed.CartPricing
import unnamed.CartRepository
import unnamed.CartUtils
import kotlinx.coroutines.channels.Channel
import unnamed.ComposeFunctionUtils
import unnamed.ComposeScope3
import unnamed.ComposerCompanion
import unnamed.ComposerImpl
import unnamed.ConstraintReference
import unnamed.CustomerAccount4
import unnamed.Dividers
import unnamed.IGetSpringbigLoyaltyForCustomer
import unnamed.IconConstraints
import unnamed.Invoice2
import unnamed.LayoutModifiers
import androidx.compose.ui.Modifier
import unnamed.MutableState
import kotlin.Function0 as NoArgFunction
import unnamed.NodeInvalidator
import kotlin.Function1 as OneArgFunction
import unnamed.PosTheme
import unnamed.RecordStatus
import unnamed.RefConstraint
import unnamed.RememberHelpers
import unnamed.Text2
import unnamed.TextDefaults
import kotlin.Function2 as TwoArgFunction
import unnamed.TypographyTokens
import kotlin.Unit
import unnamed.ValueChecker
import unnamed.ValueHolder5

class CustomerViewConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: ValueHolder5,
    private val scope: ComposeScope3,
    private val channel: Channel<ConstraintReference>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val customer: CustomerAccount4?,
    private val customerName: String,
    private val invoice: Invoice2,
    private val iGetSpringbigLoyaltyForCustomer: IGetSpringbigLoyaltyForCustomer,
    private val iHandleAddOfferToCart: CartPricing,
    private val iHandleAddRewardToCart: CartRepository
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {
    fun invoke(
        composer: ValueChecker,
        changed: Int
    ) {
        // Skipping is considered only when the low two bits of changed equal 2, e.g. changed 6
        // gives 6 and 3 = 2, and even then only if the composer reports that it is skipping.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // Written on every pass that is not skipped, before any layout work.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any other value already held is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset comes before any createRef, so each pass creates its references from a freshly
        // reset scope in the same order.
        scope.reset()
        val composerImpl = composer as ComposerImpl
        // This group is closed by the end(false) that follows the divider; the empty inner group
        // below has its own end.
        composerImpl.startReplaceGroup(2145481342)
        val iconRef = scope.createRef()
        val status = if (customer != null) customer.record.status else null
        // A null customer gives a null status and the user icon, so only a Company record shows
        // the company icon.
        val iconRes = when (status) {
            RecordStatus.Company -> R.string.icon_company
            RecordStatus.Individual, RecordStatus.Other, null -> R.string.icon_user
        }
        val iconText = CartLineAccessor.stringResource(composerImpl, iconRes)
        val iconColor = PosTheme.getColors(composerImpl).onSurface
        val iconSize = CartUtils.toSp(NodeInvalidator.dimenToDp(composerImpl, R.dimen.M), 4294967296L)
        val iconFont = TypographyTokens.solidIcons
        val modifier = Modifier.Companion
        // Remembered with no keys, so the EMPTY sentinel is seen only on first use;
        // IconConstraints.INSTANCE is stored once and reused afterwards.
        var iconConstraints = composerImpl.rememberedValue()
        val empty = ComposerCompanion.EMPTY
        if (iconConstraints === empty) {
            iconConstraints = IconConstraints.INSTANCE
            composerImpl.updateRememberedValue(iconConstraints)
        }
        Text2.render(iconText, ComposeScope3.constrainAs(modifier, iconRef, iconConstraints as OneArgFunction<Any?, Any?>), iconColor, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 261992)
        val nameRef = scope.createRef()
        val nameColor = PosTheme.getColors(composerImpl).onSurface
        val nameStyle = PosTheme.getTypography(composerImpl).bodyMedium
        val nameModifier = ComposeFunctionUtils.testTag(modifier, "CustomerNameTextView")
        // The name constraints are built from iconRef, so a changed iconRef rebuilds them as well
        // as first use does.
        val iconRefChanged = composerImpl.changed(iconRef)
        var nameConstraints = composerImpl.rememberedValue()
        if (iconRefChanged || nameConstraints === empty) {
            nameConstraints = RefConstraint(iconRef, 10.toByte())
            composerImpl.updateRememberedValue(nameConstraints)
        }
        val constrainedName = ComposeScope3.constrainAs(nameModifier, nameRef, nameConstraints as OneArgFunction<Any?, Any?>)
        Text2.render(customerName, constrainedName, nameColor, 0L, null, null, null, 0L, null, null, 0L, TextDefaults.ELLIPSIS, false, 1, 0, nameStyle, composerImpl, 0, 24960, 110584)
        // Empty replace group: its content is never emitted here
        composerImpl.startReplaceGroup(-2146516558)
        composerImpl.end(false)
        val dividerColor = PosTheme.getColors(composerImpl).outlineVariant
        val dividerModifier = LayoutModifiers.paddingAll(modifier, 2.0f)
        val dividerRef = scope.createRef()
        // The non-short-circuit or makes both changed calls run on every pass, so the composer
        // sees the same sequence of checks each time.
        val dividerChanged = composerImpl.changed(null) or composerImpl.changed(iconRef)
        var dividerConstraints = composerImpl.rememberedValue()
        if (dividerChanged || dividerConstraints === empty) {
            dividerConstraints = RefConstraint(iconRef, 11.toByte())
            composerImpl.updateRememberedValue(dividerConstraints)
        }
        Dividers.PriceRow(ComposeScope3.constrainAs(dividerModifier, dividerRef, dividerConstraints as OneArgFunction<Any?, Any?>), 0.0f, dividerColor, composerImpl, 0, 2)
        // Closes the group opened by startReplaceGroup(2145481342); the helper side effect below
        // runs outside it.
        composerImpl.end(false)
        // changedInstance compares by identity, so the helper is rebuilt only when the scope or
        // channel instance changes; start and end are not checked.
        val helpersChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(channel)
        var helpersUpdate = composerImpl.rememberedValue()
        if (helpersChanged || helpersUpdate === empty) {
            helpersUpdate = CustomerViewConstraintLayout1_1(scope, start, end, channel)
            composerImpl.updateRememberedValue(helpersUpdate)
        }
        RememberHelpers.sideEffect(helpersUpdate as NoArgFunction<Any?>, composerImpl)
    }

    /**
     * Untyped entry point. composer must be a ValueChecker and changed a Number, or the casts
     * throw ClassCastException, and the body then also casts composer to ComposerImpl.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as ValueChecker, (changed as Number).toInt())
        return Unit
    }
}
