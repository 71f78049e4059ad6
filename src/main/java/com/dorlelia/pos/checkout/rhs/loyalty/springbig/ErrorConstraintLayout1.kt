/*
 * Composes a springbig error row inside a constraint scope: a message taken from the
 * springbig_fetch_points_error resource and a zh6.f element given loadSpringbigPoints. Each of the
 * two is placed with a remembered ReceiptSectionRenderer lambda that links it to the other
 * element's reference. Before the children are composed, the pass writes Unit into contentTracker,
 * moves compositionSource from Unknown to Content and calls scope.d(). After the children, it
 * caches a helper lambda keyed on scope and channel and passes it to t83.f. That lambda seeds the
 * start and end states once and afterwards hands each new tw8 to the channel.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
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
import unnamed.t83
import unnamed.th7
import unnamed.tw8
import unnamed.vr1
import unnamed.yz8
import unnamed.zh6

class ErrorConstraintLayout1(
    private val contentTracker: MutableState,
    private val compositionSource: yz8,
    private val scope: mz1,
    private val channel: Channel<Any?>,
    private val start: MutableState,
    private val end: MutableState,
    private val loadSpringbigPoints: Function0<Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Runs one composition pass, and the skip test reads only the low two bits of changed. For
     * example, 6 and 3 = 2 allows the skip, while 7 and 3 = 3 does not.
     */
    fun invoke(composer: qr1, changed: Int) {
        // Nothing changed and the composer can skip: leave the group as it is
        if ((changed and 3) == 2 && (composer as ComposerImpl).H()) {
            composer.Z()
            return
        }
        val composeRuntimeValue = vr1.a
        contentTracker.value = Unit
        // Only a pass that still sees Unknown changes the source, so once it is Content, later
        // passes leave it alone.
        if (compositionSource.a == CompositionSource.Unknown) {
            compositionSource.a = CompositionSource.Content
        }
        scope.d()
        val currentRef = scope
        val composerImpl = composer as ComposerImpl
        composerImpl.f0(2059758227)
        // The two references come from successive b() calls, and their order matters. The message
        // is placed with exclamationMarkRef and a lambda over modifierRef, and the zh6.f element
        // is placed the other way round.
        val exclamationMarkRef = currentRef.b()
        val modifierRef = currentRef.b()
        val message = th7.q(composerImpl, R.string.springbig_fetch_points_error)
        val fontWeight = FontWeight.g
        val textStyle = PosTheme.c(composerImpl).l
        val modifier = ow6.o0
        // The constraint lambdas are remembered until the reference they link to changes
        val textRefChanged = composerImpl.j(modifierRef)
        var textConstraints = composerImpl.T()
        // A new ReceiptSectionRenderer is built only when j(modifierRef) returns true or the slot
        // read by T() still holds pr1.b. Otherwise the stored instance is reused, so its identity
        // stays the same across passes.
        if (textRefChanged || textConstraints === pr1.b) {
            textConstraints = ReceiptSectionRenderer(modifierRef, 12.toByte())
            composerImpl.p0(textConstraints)
        }
        h8b.b(
            message,
            mz1.a(
                modifier,
                exclamationMarkRef,
                textConstraints as Function1<Any?, Any?>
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
        // This uses the same caching as the message lambda, keyed on exclamationMarkRef instead.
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
        val helpersChanged = composerImpl.e(scope) or composerImpl.e(channel)
        var onHelpersChanged = composerImpl.T()
        // The helper is rebuilt when e returns true for scope or for channel, or when the slot
        // holds pr1.b. Kotlin's or does not short-circuit, so both e calls run on every pass.
        if (helpersChanged || onHelpersChanged === pr1.b) {
            onHelpersChanged = object : Lambda<Any?>(0), Function0<Any?> {
                override fun invoke(): Any? {
                    var ref: tw8? = tw8(scope.a_4.G_2())
                    // While either start or end is null, the call stores the new ref in start and
                    // copies it into end, so both hold the same tw8. Once both are set, every
                    // later call passes the ref to channel.j and leaves the two states untouched.
                    if (start.value == null || end.value == null) {
                        start.value = ref
                        end.value = start.value
                    } else {
                        channel.j(ref!!)
                    }
                    return Unit
                }
            }
            composerImpl.p0(onHelpersChanged)
        }
        t83.f(onHelpersChanged as Function0<Any?>, composerImpl)
    }

    /**
     * Untyped bridge: the first argument must be a qr1 and the second a Number, or the casts throw
     * ClassCastException, and the result is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as qr1, (o1 as Number).toInt())
        return Unit
    }
}
