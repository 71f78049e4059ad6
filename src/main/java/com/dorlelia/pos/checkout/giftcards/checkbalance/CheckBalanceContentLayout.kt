/*
 * Builds the balance-check content inside a constraint layout each time it is invoked with a
 * composer and a changed mask. It first lays out three texts: an uppercased invoice-balance title,
 * the invoice balance amount and the payment type name. Then comes a row holding an input column
 * and a button column, and a gift card balance line is added only when giftCardBalanceValue is
 * non-null. Each element's constraint object is built from the ref of the element before it, which
 * gives the chain title, balance, payment type, row, gift card balance. Last, a
 * CheckBalanceConstraintSetter sharing scope, start, end and channel is passed to t83.f.
 */
package com.dorlelia.pos.checkout.giftcards.checkbalance

import androidx.constraintlayout.compose.CompositionSource

import com.dorlelia.pos.R

import java.math.BigDecimal

import kotlin.jvm.internal.Lambda

import unnamed.cnb
import unnamed.d74
import unnamed.fe
import unnamed.fk7
import kotlin.jvm.functions.Function1
import unnamed.gc2
import unnamed.gk5
import unnamed.hq1
import unnamed.i8b
import unnamed.ic1
import unnamed.jc1
import unnamed.jpa
import unnamed.jq1
import unnamed.kd9
import unnamed.km2
import unnamed.l
import unnamed.m9b
import unnamed.mz1
import unnamed.od9
import unnamed.ol1
import unnamed.ow6
import unnamed.p11
import unnamed.pa1
import unnamed.pr1
import unnamed.py
import unnamed.qf
import unnamed.qr1
import kotlin.jvm.functions.Function2
import unnamed.t83
import unnamed.th7
import unnamed.w37
import unnamed.wf7
import unnamed.x4a
import unnamed.x84
import unnamed.yz8
import unnamed.zcb
import unnamed.zh7
import unnamed.zz8

/**
 * Content of the balance check constraint layout: invoice balance, payment type, the input and
 * button columns and, when known, the gift card balance.
 */
class CheckBalanceContentLayout(
    private val contentTracker: w37,
    private val compositionSource: yz8,
    private val scope: mz1,
    private val channel: pa1,
    private val start: w37,
    private val end: w37,
    private val viewModel: jc1,
    private val containerHeight: Int,
    private val giftCardBalanceValue: BigDecimal?,
    private val onClickCheckBalanceButton: d74)
    : Lambda<Any?>(2), Function2 {

    /**
     * The skip path is only considered when the low two bits of changed equal 2; any other value,
     * such as 0 or 3, always runs the full body.
     */
    fun invoke(composer: qr1, changed: Int) {
        if ((changed and 3) == 2) {
            val skippingComposer = composer as x84
            // When H() returns true the method returns right after Z(), so contentTracker,
            // compositionSource and every element below are left untouched on that call.
            if (skippingComposer.H()) {
                skippingComposer.Z()
                return
            }
        }
        // contentTracker is assigned before any element is built, on every call that is not
        // skipped.
        contentTracker.value = Unit
        // compositionSource.a only moves from Unknown to Content; any other value it already holds
        // is kept.
        if (compositionSource.a == CompositionSource.Unknown) {
            compositionSource.a = CompositionSource.Content
        }
        scope.d()
        val composerImpl = composer as x84
        composerImpl.f0(-2047505723)
        val applier = composerImpl.b
        // The title, balance and payment type refs come from refScope, while the row ref and the
        // gift card ref further down come from scope itself.
        val refScope = scope.c().b_4 as mz1
        val balanceTitleRef = refScope.b()
        val balanceRef = refScope.b()
        val paymentTypeRef = refScope.b()

        // The looked-up title is uppercased with Kotlin's locale-independent uppercase(), so the
        // case of the resource text does not matter on screen.
        val balanceTitle = th7.q(composerImpl, R.string.sales_invoice_balance).uppercase()
        val modifier = ow6.o0
        var titleConstraints = composerImpl.T()
        val empty = pr1.b
        // titleConstraints is only built when the stored value is identical to empty, and it is
        // reused after that; unlike the later elements it depends on no ref, so nothing rebuilds
        // it.
        if (titleConstraints === empty) {
            titleConstraints = ic1.a
            composerImpl.p0(titleConstraints)
        }
        val titleModifier = zz8.d0(mz1.a(modifier, balanceTitleRef, titleConstraints as Function1), "InvoiceBalanceTitle")
        val smallFontSize = hq1.f()
        val smallFontWeight = hq1.a
        val titleColor = hq1.b(composerImpl)
        i8b.b(balanceTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            m9b(titleColor, smallFontSize, null, smallFontWeight, 0L, 0L, 0, 0L, 16777180), composerImpl, 0, 0, 65532)

        // A null invoice, or a non-null invoice whose gc2.M(invoice).a is null, yields ZERO, so a
        // number is always shown; before any invoice arrives the balance reads zero.
        val invoice = zcb.M(viewModel.b, composerImpl).value as gk5?
        val balanceAmount = (if (invoice != null) gc2.M(invoice).a else null)
            ?: com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        val balance = cnb.e0(balanceAmount)
        val titleRefChanged = composerImpl.j(balanceTitleRef)
        var balanceConstraints = composerImpl.T()
        // balanceConstraints is built again from balanceTitleRef and handed to p0 when that ref
        // changed or nothing was stored yet; otherwise the earlier object is reused, so each
        // constraint object follows the ref it was built from.
        if (titleRefChanged || balanceConstraints === empty) {
            balanceConstraints = qf(balanceTitleRef, 6.toByte())
            composerImpl.p0(balanceConstraints)
        }
        val balanceModifier = zz8.d0(mz1.a(modifier, balanceRef, balanceConstraints as Function1), "InvoiceBalance")
        val balanceFontSize: Long
        // The cut-off is strict: a containerHeight of 451 takes the hq1.g() size, while 450 or
        // less takes hq1.e().
        if (containerHeight > 450) {
            composerImpl.f0(1873655480)
            balanceFontSize = hq1.g()
        } else {
            composerImpl.f0(1873656087)
            balanceFontSize = hq1.e()
        }
        composerImpl.s(false)
        val balanceFontWeight = hq1.c
        val balanceColor = hq1.b(composerImpl)
        jq1.a(balance, m9b(balanceColor, balanceFontSize, null, balanceFontWeight, 0L, 0L, 0, 0L, 16777180), "-",
            balanceModifier, composerImpl, 384)

        // A null payment type name becomes the empty string, so the text is still built, only
        // blank.
        val paymentType = (zcb.M(viewModel.c, composerImpl).value as String?).orEmpty()
        val balanceRefChanged = composerImpl.j(balanceRef)
        var paymentTypeConstraints = composerImpl.T()
        // Same rebuild rule as balanceConstraints, keyed on balanceRef.
        if (balanceRefChanged || paymentTypeConstraints === empty) {
            paymentTypeConstraints = qf(balanceRef, 7.toByte())
            composerImpl.p0(paymentTypeConstraints)
        }
        val paymentTypeModifier = zz8.d0(mz1.a(modifier, paymentTypeRef, paymentTypeConstraints as Function1), "PaymentType")
        val paymentTypeFontSize = hq1.f()
        val paymentTypeColor = hq1.b(composerImpl)
        i8b.b(paymentType, paymentTypeModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            m9b(paymentTypeColor, paymentTypeFontSize, null, smallFontWeight, 0L, 0L, 0, 0L, 16777180), composerImpl, 0, 0, 65532)

        // actionsRef anchors the whole row, and the gift card line below is built from it, so that
        // line follows the row rather than the texts.
        val actionsRef = scope.b()
        val paymentTypeRefChanged = composerImpl.j(paymentTypeRef)
        var actionsConstraints = composerImpl.T()
        // Same rebuild rule, keyed on paymentTypeRef.
        if (paymentTypeRefChanged || actionsConstraints === empty) {
            actionsConstraints = qf(paymentTypeRef, 8.toByte())
            composerImpl.p0(actionsConstraints)
        }
        val actionsModifier = mz1.a(modifier, actionsRef, actionsConstraints as Function1)

        // Row holding the input column and the button column
        val rowMeasurePolicy = kd9.a(py.b, fe.k, composerImpl, 0)
        val rowKeyHashLong = composerImpl.U
        // Folds the 64-bit hash into an Int by XORing the upper 32 bits onto the lower 32; for
        // example 0x0000000100000002 gives 3.
        val rowKeyHash = (rowKeyHashLong xor (rowKeyHashLong ushr 32)).toInt()
        val rowLocals = composerImpl.n()
        val rowModifier = zz8.V(composerImpl, actionsModifier)
        val nodeFactory = androidx.compose.ui.node.a.b
        // A null applier leads to km2.M() and then a thrown NullPointerException, so nothing after
        // this point runs without an applier; the same check guards both columns below.
        if (applier == null) {
            km2.M()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.T) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.s0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.a.f
        wf7.t(composerImpl, setMeasurePolicy, rowMeasurePolicy)
        val setLocals = androidx.compose.ui.node.a.e
        wf7.t(composerImpl, setLocals, rowLocals)
        val setKeyHash = androidx.compose.ui.node.a.g
        wf7.t(composerImpl, setKeyHash, rowKeyHash)
        val applyDeferred = androidx.compose.ui.node.a.h
        wf7.s(composerImpl, applyDeferred)
        val setModifier = androidx.compose.ui.node.a.d
        wf7.t(composerImpl, setModifier, rowModifier)
        val rowScope = od9.a_4
        // fk7.a is called with the same 32.0f modifier before, between and after the two columns,
        // so the row's padding pattern is symmetric.
        fk7.a(composerImpl, x4a.o(modifier, 32.0f))

        // Input column
        val inputColumnModifier = x4a.d(rowScope.a(modifier, 4.0f, true), 1.0f)
        val inputColumnAlignment = fe.p
        val columnArrangement = py.d
        val inputColumnPolicy = ol1.a(columnArrangement, inputColumnAlignment, composerImpl, 48)
        val inputKeyHashLong = composerImpl.U
        val inputKeyHash = (inputKeyHashLong xor (inputKeyHashLong ushr 32)).toInt()
        val inputLocals = composerImpl.n()
        val inputModifier = zz8.V(composerImpl, inputColumnModifier)
        if (applier == null) {
            km2.M()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.T) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.s0()
        }
        wf7.t(composerImpl, setMeasurePolicy, inputColumnPolicy)
        wf7.t(composerImpl, setLocals, inputLocals)
        p11.z(inputKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred)
        wf7.t(composerImpl, setModifier, inputModifier)
        // l.m receives only viewModel, while the button column's l.n also receives
        // onClickCheckBalanceButton, so the click callback reaches only the button column.
        l.m(viewModel, composerImpl, 8)
        composerImpl.s(true)
        fk7.a(composerImpl, x4a.o(modifier, 32.0f))

        // Button column
        val buttonColumnModifier = x4a.d(rowScope.a(modifier, 6.0f, true), 1.0f)
        val buttonColumnPolicy = ol1.a(columnArrangement, fe.n, composerImpl, 48)
        val buttonKeyHashLong = composerImpl.U
        val buttonKeyHash = (buttonKeyHashLong xor (buttonKeyHashLong ushr 32)).toInt()
        val buttonLocals = composerImpl.n()
        val buttonModifier = zz8.V(composerImpl, buttonColumnModifier)
        if (applier == null) {
            km2.M()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.T) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.s0()
        }
        wf7.t(composerImpl, setMeasurePolicy, buttonColumnPolicy)
        wf7.t(composerImpl, setLocals, buttonLocals)
        p11.z(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred)
        wf7.t(composerImpl, setModifier, buttonModifier)
        l.n(viewModel, onClickCheckBalanceButton, composerImpl, 8)
        composerImpl.s(true)
        fk7.a(composerImpl, x4a.o(modifier, 32.0f))
        composerImpl.s(true)

        // The gift card line is built only for a non-null giftCardBalanceValue; a null value takes
        // the else branch, which calls f0 with a different number and then s(false).
        if (giftCardBalanceValue != null) {
            composerImpl.f0(-2044218143)
            val giftCardBalanceRef = scope.b()
            // The value is formatted together with "-" and becomes the single format argument of
            // the gift_card_balance string.
            val formattedBalance = jpa.b("-", giftCardBalanceValue)
            val giftCardBalanceText = th7.p(R.string.gift_card_balance, arrayOf<Any>(formattedBalance), composerImpl)
            val actionsRefChanged = composerImpl.j(actionsRef)
            var giftCardBalanceConstraints = composerImpl.T()
            // Same rebuild rule, keyed on actionsRef.
            if (actionsRefChanged || giftCardBalanceConstraints === empty) {
                giftCardBalanceConstraints = qf(actionsRef, 9.toByte())
                composerImpl.p0(giftCardBalanceConstraints)
            }
            val giftCardBalanceModifier = mz1.a(modifier, giftCardBalanceRef, giftCardBalanceConstraints as Function1)
            val giftCardBalanceFontSize = zh7.k(24)
            val giftCardBalanceFontWeight = hq1.b
            val giftCardBalanceColor = hq1.b(composerImpl)
            i8b.b(giftCardBalanceText, giftCardBalanceModifier, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                m9b(giftCardBalanceColor, giftCardBalanceFontSize, null, giftCardBalanceFontWeight, 0L, 0L, 0, 0L, 16777180),
                composerImpl, 0, 0, 65532)
            composerImpl.s(false)
        } else {
            composerImpl.f0(-2043428201)
            composerImpl.s(false)
        }
        composerImpl.s(false)

        // setterInputsChanged uses the non-short-circuit or, so both scope and channel are passed
        // to e on every run.
        val setterInputsChanged = composerImpl.e(scope) or composerImpl.e(channel)
        var constraintSetter = composerImpl.T()
        // A new setter is only made when scope or channel changed or none was stored; start and
        // end are not checked, so a kept setter holds the start and end it was built with. Each
        // run of the setter clones the container's constraints, puts the clone in both start and
        // end while either is null, and offers it through channel.trySend after that.
        if (setterInputsChanged || constraintSetter === empty) {
            constraintSetter = CheckBalanceConstraintSetter(scope, start, end, channel)
            composerImpl.p0(constraintSetter)
        }
        t83.f(constraintSetter as d74, composerImpl)
    }

    /**
     * Casts the first argument to qr1 and the second to Number, so other types throw
     * ClassCastException; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as qr1, (p2 as Number).toInt())
        return Unit
    }
}
