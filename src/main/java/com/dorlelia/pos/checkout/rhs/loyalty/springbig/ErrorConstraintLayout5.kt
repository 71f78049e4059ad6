/*
 * Composes the same springbig error row as ErrorConstraintLayout1: the
 * springbig_fetch_points_error message and a zh6.f element given loadSpringbigPoints. Each is
 * constrained through a remembered ReceiptSectionRenderer that points at the other element's
 * reference. Unlike ErrorConstraintLayout1, it leaves any composition source untouched and caches
 * no helper lambda. A pass that is not skipped therefore only writes Unit into contentTracker,
 * calls scope.d() and composes the two children.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import unnamed.CheckoutSupportUtils
import unnamed.ComposerImpl
import unnamed.FontWeight
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import unnamed.MutableState
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import kotlin.Unit
import unnamed.h8b
import unnamed.mz1
import unnamed.ow6
import unnamed.pr1
import unnamed.qr1
import unnamed.th7
import unnamed.vr1
import unnamed.zh6

class ErrorConstraintLayout5(
    private val contentTracker: MutableState,
    private val scope: mz1,
    private val onHelpersChanged: Function0<Any?>,
    private val loadSpringbigPoints: Function0<Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The skip test reads only the low two bits of changed. With changed = 2 and H() true, the
     * pass ends at Z() and nothing below runs.
     */
    fun invoke(composer: qr1, changed: Int) {
        // Nothing changed and the composer can skip: leave the group as it is
        if ((changed and 3) == 2 && (composer as ComposerImpl).H()) {
            composer.Z()
            return
        }
        val composeRuntimeValue = vr1.a
        contentTracker.value = Unit
        scope.d()
        val currentRef = scope
        val composerImpl = composer as ComposerImpl
        composerImpl.f0(2059758227)
        // The first b() result constrains the message's modifier and feeds the zh6.f lambda, and
        // the second does the reverse. Swapping these two calls would swap which element each
        // lambda points at.
        val exclamationMarkRef = currentRef.b()
        val modifierRef = currentRef.b()
        val message = th7.q(composerImpl, R.string.springbig_fetch_points_error)
        val fontWeight = FontWeight.g
        val textStyle = PosTheme.c(composerImpl).l
        val modifier = ow6.o0
        // The constraint lambdas are remembered until the reference they link to changes
        val textRefChanged = composerImpl.j(modifierRef)
        var textConstraints = composerImpl.T()
        // The cached lambda is reused while j(modifierRef) returns false and the slot already
        // holds something other than pr1.b. A true result forces a new ReceiptSectionRenderer to
        // be stored through p0.
        if (textRefChanged || textConstraints === pr1.b) {
            textConstraints = ReceiptSectionRenderer(modifierRef, 12.toByte())
            composerImpl.p0(textConstraints)
        }
        h8b.b(
            message,
            mz1.a(
                modifier, exclamationMarkRef, textConstraints as Function1<Any?, Any?>
            ),
            0L,
            0L,
            null,
            fontWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            textStyle,
            composerImpl,
            1572864,
            0,
            131004
        )
        val buttonRefChanged = composerImpl.j(exclamationMarkRef)
        var buttonConstraints = composerImpl.T()
        // This uses the same caching, keyed on exclamationMarkRef, so the zh6.f lambda is rebuilt
        // only when that reference changes.
        if (buttonRefChanged || buttonConstraints === pr1.b) {
            buttonConstraints = ReceiptSectionRenderer(exclamationMarkRef, 13.toByte())
            composerImpl.p0(buttonConstraints)
        }
        zh6.f(
            loadSpringbigPoints,
            mz1.a(
                modifier,
                modifierRef,
                buttonConstraints as Function1<Any?, Any?>
            ),
            false,
            null,
            null,
            CheckoutSupportUtils.b,
            composerImpl,
            1572864,
            60
        )
        composerImpl.s(false)
    }

    /**
     * Untyped bridge: it requires a qr1 and a Number, otherwise throwing ClassCastException, and
     * it always returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as qr1, (o1 as Number).toInt())
        return Unit
    }
}
