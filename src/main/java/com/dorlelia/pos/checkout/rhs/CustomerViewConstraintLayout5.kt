/*
 * Emits the customer row within a ConstraintLayoutScope: an icon chosen from the customer's record
 * kind, the customer name on a single ellipsized line, and a padded horizontal divider. Each pass
 * resets the scope and creates three references in order: icon, then name, then divider. The name
 * and divider constraints are built around the icon reference and cached in remembered slots, so
 * they are rebuilt only when that reference changes. The body ends once the divider is drawn and
 * the outer group is closed.
 */
package com.dorlelia.pos.checkout.rhs

import com.dorlelia.pos.R

import kotlin.jvm.internal.Lambda

import unnamed.CartLineAccessor
import unnamed.AddOfferToCartUseCase as CartPricing
import unnamed.AddRewardToCartUseCase
import unnamed.TextUnits
import unnamed.TestTags
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.plainLayoutScope
import unnamed.ComposerCompanion
import androidx.compose.runtime.Composer
import unnamed.isSkipping
import unnamed.end
import unnamed.CustomerAccount4
import unnamed.Dividers
import unnamed.IHandleRemoveOfferFromCart
import unnamed.CustomerIconConstraints
import unnamed.Invoice2
import unnamed.PaddingModifiers
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import unnamed.ResourceValues
import kotlin.Function1 as OneArgFunction
import unnamed.PosTheme
import com.dorlelia.pos.checkout.rhs.CustomerRecordKind
import unnamed.CustomerNameConstraints
import unnamed.CustomerDividerConstraints
import unnamed.TextComponents
import unnamed.TextOverflows as TextDefaults
import kotlin.Function2 as TwoArgFunction
import unnamed.TypographyTokens
import kotlin.Unit

class CustomerViewConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: NoArgFunction<Any?>,
    private val customer: CustomerAccount4?,
    private val customerName: String,
    private val invoice: Invoice2,
    private val iGetSpringbigLoyaltyForCustomer: IHandleRemoveOfferFromCart,
    private val iHandleAddOfferToCart: CartPricing,
    private val iHandleAddRewardToCart: AddRewardToCartUseCase
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {
    fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // With a changed value whose low two bits are 2, such as 2 or 10, the body may be skipped,
        // but only if the composer is currently skipping.
        if ((changed and 3) == 2) {
            val skippingComposer = composer
            if (skippingComposer.isSkipping()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // Set on each pass that runs, before the scope is touched.
        contentTracker.value = Unit
        // Reset clears the references handed out so far, so the createRef calls below give the
        // same references in the same order on every pass.
        scope.reset()
        val composerImpl = composer
        composerImpl.startReplaceGroup(2145481342)
        val iconRef = scope.createRef()
        val status = if (customer != null) customer.record.status else null
        // Company maps to icon_company; Individual, Other and a missing customer all map to
        // icon_user.
        val iconRes = when (status) {
            CustomerRecordKind.Company -> R.string.icon_company
            CustomerRecordKind.Individual, CustomerRecordKind.Other, null -> R.string.icon_user
        }
        val iconText = CartLineAccessor.stringResource(composerImpl, iconRes)
        val iconColor = PosTheme.getColors(composerImpl).onSurface
        // The M dimension is read as a resource and packed into the text-size value given to the
        // icon text.
        val iconSize = TextUnits.pack(ResourceValues.dimensionResource(composerImpl, R.dimen.M), 4294967296L)
        val iconFont = TypographyTokens.solidIcons
        val modifier = Modifier.Companion
        // Remembered without keys, so CustomerIconConstraints is stored the first time the slot
        // reads EMPTY and reused afterwards.
        var iconConstraints = composerImpl.rememberedValue()
        val empty = ComposerCompanion.EMPTY
        if (iconConstraints === empty) {
            iconConstraints = CustomerIconConstraints
            composerImpl.updateRememberedValue(iconConstraints)
        }
        TextComponents.text(iconText, plainLayoutScope.constrainAs(modifier, iconRef, iconConstraints as OneArgFunction<Any?, Any?>), iconColor, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 261992)
        val nameRef = scope.createRef()
        val nameColor = PosTheme.getColors(composerImpl).onSurface
        val nameStyle = PosTheme.getTypography(composerImpl).bodyMedium
        // The tag lets tests find the name text as CustomerNameTextView.
        val nameModifier = TestTags.testTag(modifier, "CustomerNameTextView")
        val iconRefChanged = composerImpl.changed(iconRef)
        var nameConstraints = composerImpl.rememberedValue()
        // A new iconRef makes the cached name constraints stale, because they are built from it.
        if (iconRefChanged || nameConstraints === empty) {
            nameConstraints = CustomerNameConstraints(iconRef)
            composerImpl.updateRememberedValue(nameConstraints)
        }
        val constrainedName = plainLayoutScope.constrainAs(nameModifier, nameRef, nameConstraints as OneArgFunction<Any?, Any?>)
        // ELLIPSIS overflow shortens a long name with an ellipsis instead of wrapping it.
        TextComponents.text(customerName, constrainedName, nameColor, 0L, null, null, null, 0L, null, null, 0L, TextDefaults.ELLIPSIS, false, 1, 0, nameStyle, composerImpl, 0, 24960, 110584)
        // Empty replace group: its content is never emitted here
        composerImpl.startReplaceGroup(-2146516558)
        // Closes only the empty inner group; the outer group opened with 2145481342 stays open
        // until the final end.
        composerImpl.end(false)
        val dividerColor = PosTheme.getColors(composerImpl).outlineVariant
        val dividerModifier = PaddingModifiers.padding(modifier, 2.0f)
        val dividerRef = scope.createRef()
        // Both changed calls run on every pass because or does not short-circuit, which keeps the
        // composer's checks in a fixed sequence.
        val dividerChanged = composerImpl.changed(null) or composerImpl.changed(iconRef)
        var dividerConstraints = composerImpl.rememberedValue()
        if (dividerChanged || dividerConstraints === empty) {
            dividerConstraints = CustomerDividerConstraints(iconRef)
            composerImpl.updateRememberedValue(dividerConstraints)
        }
        Dividers.horizontalDivider(plainLayoutScope.constrainAs(dividerModifier, dividerRef, dividerConstraints as OneArgFunction<Any?, Any?>), 0.0f, dividerColor, composerImpl, 0, 2)
        // Pairs with startReplaceGroup(2145481342); moving or dropping it leaves the composer's
        // groups unbalanced.
        composerImpl.end(false)
    }

    /**
     * Casts the arguments and returns Unit. A composer that is not a Composer, or a changed that
     * is not a Number, throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
