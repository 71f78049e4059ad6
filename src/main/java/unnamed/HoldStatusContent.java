/*
 * Composes a column holding a line-items header, a padded horizontal divider and a LazyColumn, and
 * emits the column node by hand through ComposerImpl. invoke first lets the composer decide from
 * the changed flags whether to run at all. If it runs, it creates or reuses the layout node, sets
 * its measure policy, composition locals, key hash and modifier, and then emits the children in
 * order. The LazyColumn content is an OrderSummaryContent built from all eighteen constructor
 * values and kept in the composer's remembered slot until any of those values changes. endNode
 * closes the node that startReusableNode opened.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.elrozo.domain.order.models.HoldStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

public final class HoldStatusContent implements Function2 {
    /**
     * All constructor values are captured as given and passed on to OrderSummaryContent. invoke
     * detects a change in any of them through the composer's changed checks.
     */
    public final Function1 listState;
    public final TaxDisplayMode scrollState;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal amount;
    public final String title;
    public final String note;
    public final BigDecimal subtotal;
    public final BigDecimal total;
    public final BigDecimal tax;

    public final ArrayList lineItems;
    public final ArrayList discounts;
    public final List entries;
    public final List lines;
    public final Map options;
    public final Map extras;
    public final Map totals;

    public final HoldStatus holdStatus;
    public final boolean enabled;
    public final boolean flagged;

    public HoldStatusContent(
            Function1 listState,
            TaxDisplayMode scrollState,
            com.ionspin.kotlin.bignum.decimal.BigDecimal amount,
            String title,
            String note,
            BigDecimal subtotal,
            BigDecimal total,
            BigDecimal tax,
            ArrayList lineItems,
            ArrayList discounts,
            List entries,
            List lines,
            Map options,
            Map extras,
            Map totals,
            HoldStatus holdStatus,
            boolean enabled,
            boolean flagged) {

        this.listState = listState;
        this.scrollState = scrollState;
        this.amount = amount;
        this.title = title;
        this.note = note;
        this.subtotal = subtotal;
        this.total = total;

        this.tax = tax;

        this.lineItems = lineItems;
        this.discounts = discounts;
        this.entries = entries;
        this.lines = lines;
        this.options = options;
        this.extras = extras;
        this.totals = totals;

        this.holdStatus = holdStatus;
        this.enabled = enabled;
        this.flagged = flagged;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer checker = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // needsRun is false only when the two low bits equal 2. For example, flags 6 (binary 110)
        // give 2 and false, while flags 3 give 3 and true. skipFlag is the lowest bit alone.
        boolean needsRun = (changedFlags & 0b11) != 2;
        int skipFlag = changedFlags & 0b1;
        ComposerImpl composer = (ComposerImpl) checker;
        // When the composer declines to run, the else branch skips to the group end and the
        // previous output stays in place.
        if (composer.shouldExecute(needsRun, skipFlag)) {
            Arrangements.INSTANCE.getClass();
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement.Vertical top = Arrangements.Top;
            MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(top, Alignments.Start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // Node creation needs an applier. Without one, the helper is called, and if it
            // returns, throw null raises a NullPointerException.
            if (composer.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition (inserting) a new node is built from the ComposeUiNode
            // constructor factory; on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Policy, locals, key hash and modifier are set on the node just created or reused,
            // before any child is emitted into it.
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, policy, composer, locals);
            NodeUpdater.setModifier(composer,
                    NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, hash, composer), materialized);
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;

            // The children appear top to bottom in call order: the header, then a divider with 8
            // padding applied through paddingWithDefaults, then the list.
            OrderDisplayUtils.LineItemsHeader(
                composer,
                0);

            Dp.Companion spacing = Dp.Companion;
            Dividers.horizontalDivider(
                PaddingModifiers.paddingWithDefaults(
                    modifier,
                    0f,
                    8f,
                    0f,
                    0f,
                    13),
                0f,
                0L,
                composer,
                6,
                6);

                {
                    // The non-short-circuit | makes every changed call run on every pass, so the
                    // composer records each current value. With || the checks after the first true
                    // result would be skipped. holdStatus is compared by its ordinal, so it must
                    // not be null.
                    boolean changed = composer.changedInstance(entries) |
                    composer.changedInstance(options) |
                    composer.changed(listState) |
                    composer.changedInstance(scrollState) |
                    composer.changedInstance(extras) |
                    composer.changedInstance(totals) |
                    composer.changed(subtotal) |
                    composer.changedInstance(amount) |
                    composer.changed(title) |
                    composer.changedInstance(lineItems) |
                    composer.changedInstance(discounts) |
                    composer.changed(total) |
                    composer.changedInstance(lines) |
                    composer.changed(tax) |
                    composer.changed(enabled) |
                    composer.changed(note) |
                    composer.changed(flagged) |
                    composer.changed(holdStatus.ordinal());

                    Object remembered = composer.rememberedValue();

                    // The content lambda is rebuilt when any input differs or when the slot still
                    // holds the empty marker on first composition. Otherwise the remembered
                    // instance is reused as is.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new OrderSummaryContent(
                        listState,
                        scrollState,
                        amount,
                        title,
                        note,
                        total,
                        subtotal,
                        tax,
                        lineItems,
                        discounts,
                        entries,
                        lines,
                        options,
                        extras,
                        totals,
                        holdStatus,
                        enabled,
                        flagged);
                    composer.updateRememberedValue(remembered);
                    }

                    // Every LazyColumn argument is left at null or false except the content
                    // lambda, which is the remembered OrderSummaryContent.
                    LazyDslKt.LazyColumn(
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        (Function1) remembered,
                        composer,
                        0, 511);
                    // Closes the column node opened by startReusableNode above.
                    composer.endNode();

            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
