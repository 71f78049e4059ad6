/*
 * Renders the top of a completed-invoice view in Jetpack Compose: the customer and creation time,
 * the seller and store with a link back to the original invoice for refunds, and the column titles
 * of the item table. Each composable opens a restart group, folds the caller's changed flags and
 * its own per-argument checks into a dirty mask, and then either emits its content or skips to the
 * group end. Layout nodes are emitted by hand in a fixed order: start a reusable node, create or
 * reuse it, push measure policy, locals, key hash and modifier, emit children, then end the node.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;



import com.dorlelia.pos.R;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;

import net.elrozo.domain.completedInvoice.model.InvoiceType;

import org.apache.log4j.Logger;

/**
 * Holds only static composables; each takes the Composer explicitly and so can only run while that
 * composer is composing.
 */
public abstract class InvoiceScreenKt {
    /**
     * Emits no layout of its own: it passes a composable lambda holding the invoice, the
     * original-invoice callback and the store name to AppTheme.wrap, so the header content is
     * drawn inside that theme.
     */
    public static final void InvoiceHeaderRow(int changed, CompletedInvoice invoice, Composer composer, kotlin.jvm.functions.Function1 onOriginalInvoiceClick, String storeName) {
        ComposerImpl composerimpl = (ComposerImpl) composer;
        composerimpl.startRestartGroup(-1645964142);
        // Each argument gets a three-bit slot: invoice at bits 1–3, store name at bits 4–6 and
        // callback at bits 7–9, where 4, 32 or 256 mean changed and 2, 16 or 128 mean unchanged;
        // the caller's own changed bits are OR'd in on top.
        int dirty = (composerimpl.changedInstance(invoice) ? 4 : 2) | changed | (composerimpl.changed(storeName) ? 32 : 16)
                | (composerimpl.changedInstance(onOriginalInvoiceClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the "unchanged" bit of each slot, so the body is skipped only when
        // the result is 146. For example, a changed invoice gives 4|16|128 = 148, which masks to
        // 144, so the body runs. If nothing changed the mask is 146 and the body skips, unless bit
        // 0 is set, which gives 147.
        if (composerimpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean composerKey = ComposerKt.isTraceInProgress();
            // A composableLambda with a fixed key lets the composer keep the same lambda and group
            // across recompositions instead of building a new one each time.
            AppTheme.wrap(ComposableLambdas.composableLambda(-1516189333, new ContentLambda3(invoice, onOriginalInvoiceClick, storeName), composerimpl), composerimpl, 6);
        } else {
            composerimpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when the group needs no restart scope. Otherwise the scope
        // gets a lambda built from the same arguments and the caller's original changed value, not
        // the computed dirty mask.
        ScopeUpdateScope scope = composerimpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda3(invoice, storeName, onOriginalInvoiceClick, changed));
        }
    }

    /**
     * Lays out one row in two equal halves. The left half is a nested row with a user icon and the
     * customer's name; the right half is the end-aligned creation time. The invoice may be null,
     * and then the name falls back to a string resource and the date to an empty string.
     */
    public static final void InvoiceCustomerCard(CompletedInvoice invoice, Composer composer, int changed) {
        ComposerImpl composerimpl = (ComposerImpl) composer;
        composerimpl.startRestartGroup(-976327378);
        Applier applier = composerimpl.getApplier();
        // With one argument only bits 1–3 matter: 4 if the invoice instance changed, 2 if not. The
        // mask 3 in the next line keeps bits 0 and 1, so a result of 2 means unchanged and not
        // forced, and the body is skipped.
        int dirty = changed | (composerimpl.changedInstance(invoice) ? 4 : 2);
        if (composerimpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean composerKey = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            // The outer row's only nonzero padding value is 10; both rows use Start arrangement
            // and Top alignment.
            Modifier modifier = PaddingModifiers.paddingWithDefaults(modifierCompanion, 0.0F, 0.0F, 0.0F, 10.0F, 7);
            Arrangement.INSTANCE.getClass();
            Arrangement.Horizontal arrangement = Arrangements.Start;
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Alignment.Vertical alignment = Alignments.Top;
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composerimpl, 0);
            long keyHash = composerimpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves.
            // For example, 0x1_0000_0002 ^ 0x1 = 0x1_0000_0003, and the int cast keeps 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composerimpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierMaterializer.materialize(composerimpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            String customerName = null;
            // A layout node can only be emitted through an applier. Without one the error is
            // reported and the method ends by throwing, so nothing below runs.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }

            // On first composition (inserting) a new layout node is created with the constructor;
            // on recomposition the node already at this position is reused. This start is matched
            // by the last endNode of the branch.
            composerimpl.startReusableNode();
            if (composerimpl.getInserting()) {
                composerimpl.createNode(constructor);
            } else {
                composerimpl.useNode();
            }

            // These setter functions are fetched once and reused for the inner row, so both nodes
            // receive the same kinds of updates in the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerimpl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerimpl, setLocals, locals);
            Integer compositeKeyValue = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerimpl, setCompositeKey, compositeKeyValue);
            Function1 setupCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerimpl, setupCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerimpl, setModifier, composedModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The inner row and the date text both take weight 0.5 with fill, so they split the
            // row width equally whatever their content.
            Modifier innerModifier = rowScope.weight(modifierCompanion, 0.5F, true);
            MeasurePolicy innerMeasurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composerimpl, 0);
            long innerKeyHash = composerimpl.getCompositeKeyHashCode();
            int innerCompositeKey = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            CompositionLocalMap innerLocals = composerimpl.getCurrentCompositionLocalMap();
            Modifier innerComposedModifier = ModifierMaterializer.materialize(composerimpl, innerModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }

            composerimpl.startReusableNode();
            if (composerimpl.getInserting()) {
                composerimpl.createNode(constructor);
            } else {
                composerimpl.useNode();
            }

            NodeUpdater.set(composerimpl, setMeasurePolicy, innerMeasurePolicy);
            NodeUpdater.set(composerimpl, setLocals, innerLocals);
            NodeUpdaterHelpers.setCompositeKeyHash(innerCompositeKey, composerimpl, setCompositeKey, composerimpl, setupCallback);
            NodeUpdater.set(composerimpl, setModifier, innerComposedModifier);
            int iconUser = R.string.icon_user;
            long iconSize = TextUnits.sp(24);
            PosTheme.INSTANCE.getClass();
            long iconColor = PosTheme.getColors(composerimpl).onSurface;
            // The icon is given by a string resource id and drawn at 24 sp in the theme's
            // onSurface color; its nonzero padding values are 5 and 20.
            IconTexts.icon(iconUser, PaddingModifiers.paddingWithDefaults(modifierCompanion, 5.0F, 0.0F, 20.0F, 0.0F, 10), iconSize, iconColor, composerimpl, 432, 0);
            // customerName stays null unless the invoice, its customer and that customer's
            // fullName are all non-null.
            if (invoice != null) {
                Customer3 customer = invoice.customer;
                if (customer != null) {
                    customerName = customer.fullName;
                }
            }

            // Each branch opens a replace group with its own key, so the stringResource call in
            // the fallback branch lives in a separate group; both branches share the single
            // endReplaceGroup after the if.
            if (customerName == null) {
                composerimpl.startReplaceGroup(1786102917);
                customerName = ComposeUtilsKt.stringResource(composerimpl, R.string.sales_no_customer);
            } else {
                composerimpl.startReplaceGroup(1786101057);
            }

            composerimpl.endReplaceGroup();
            long nameColor = PosTheme.getColors(composerimpl).onSurface;
            TextStyle nameStyle = PosTheme.getSpacing(composerimpl).getBodyMedium();
            FontWeight.Companion.getClass();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextOverflow.Companion.getClass();
            int overflow = TextComponents.ELLIPSIS;
            // The name is bold, tagged "CustomerName" for tests, and cut with an ellipsis when it
            // overflows.
            TextComponents.text(customerName, TestTags.testTag(modifierCompanion, "CustomerName"), nameColor, 0L, null, fontWeight, null, 0L, null, null, 0L, overflow, false,
                    1, 0, nameStyle, composerimpl, 1572864, 24960, 110520);
            // Closes the inner row, so the date text below becomes a direct child of the outer
            // row.
            composerimpl.endNode();
            // The date takes the other 0.5 weight and the test tag "InvoiceDate", and it is
            // end-aligned so it sits at the right edge.
            Modifier dateModifier = TestTags.testTag(rowScope.weight(modifierCompanion, 0.5F, true), "InvoiceDate");
            TextAlign.Companion.getClass();
            TextAlign textAlign = TextAligns.end();
            String dateText;
            // dateText is empty when the invoice or its createdOn is null.
            if (invoice != null) {
                OffsetInstant createdAt = invoice.createdOn;
                if (createdAt != null) {
                    Date date = Date.from(InstantConversionsJDK8Kt.toJavaInstant(createdAt.instant));
                    Logger logger = AppLog.logger;
                    // The formatter uses the device's default locale and time zone, and a new one
                    // is made on each composition. It writes the abbreviated weekday, abbreviated
                    // month, day, four-digit year, 12-hour hour, minutes and the am/pm marker.
                    dateText = new SimpleDateFormat("E, MMM d, yyyy h:mm aa").format(date);
                    if (dateText == null) {
                        dateText = "";
                    }
                } else {
                    dateText = "";
                }
            } else {
                dateText = "";
            }

            long dateColor = PosTheme.getColors(composerimpl).onSurfaceVariant;
            TextStyle dateStyle = PosTheme.getSpacing(composerimpl).getBodyMedium();
            // The date reuses the bold weight object from the name, but its onSurfaceVariant color
            // sets it apart from the name.
            TextComponents.text(dateText, dateModifier, dateColor, 0L, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, dateStyle, composerimpl,
                    1572864, 0, 129976);
            // Closes the outer row, matching the first startReusableNode.
            composerimpl.endNode();
        } else {
            composerimpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerimpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(invoice, changed, (byte) 12));
        }
    }

    /**
     * Lays out one vertically centered row in two halves. For refunds only, the left half shows a
     * label and the original invoice's receipt number as a clickable link; otherwise it is an
     * empty spacer of the same weight. The right half is the end-aligned sold-by text built from
     * the invoice creator's name and the store name.
     */
    public static final void InvoiceSoldByRow(int changed, CompletedInvoice invoice, Composer composer, kotlin.jvm.functions.Function1 onOriginalInvoiceClick, String storeName) {
        ComposerImpl composerimpl = (ComposerImpl) composer;
        composerimpl.startRestartGroup(1477763116);
        Applier applier = composerimpl.getApplier();
        // The slot order differs from InvoiceHeaderRow: callback at bits 1–3 (4/2), invoice at
        // bits 4–6 (32/16) and store name at bits 7–9 (256/128). The refund branch relies on this
        // order when it reads the callback's bits with 0xe.
        int dirty = changed | (composerimpl.changedInstance(onOriginalInvoiceClick) ? 4 : 2) | (composerimpl.changedInstance(invoice) ? 32 : 16)
                | (composerimpl.changed(storeName) ? 256 : 128);
        // Uses the same skip rule as InvoiceHeaderRow: the body is skipped only when all three
        // slots report unchanged and bit 0 is clear.
        if (composerimpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean composerKey = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            Modifier modifier = PaddingModifiers.paddingWithDefaults(modifierCompanion, 0.0F, 3.0F, 0.0F, 5.0F, 5);
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Alignment.Vertical rowAlignment = Alignments.CenterVertically;
            Arrangement.INSTANCE.getClass();
            Arrangement.Horizontal arrangement = Arrangements.Start;
            // The outer row's nonzero padding values are 3 and 5, and CenterVertically in the
            // measure policy centers its children vertically.
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, rowAlignment, composerimpl, 48);
            long keyHash = composerimpl.getCompositeKeyHashCode();
            CompositionLocalMap locals = composerimpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierMaterializer.materialize(composerimpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }

            composerimpl.startReusableNode();
            if (composerimpl.getInserting()) {
                composerimpl.createNode(constructor);
            } else {
                composerimpl.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerimpl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerimpl, setLocals, locals);
            Integer compositeKeyValue = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerimpl, setCompositeKey, compositeKeyValue);
            Function1 setupCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerimpl, setupCallback);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerimpl, setModifier, composedModifier);
            // Both branches of the following if emit exactly one child with weight 0.5, so the
            // sold-by text always gets the other half.
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Refunds show a clickable receipt number of the original invoice
            if ((invoice != null ? invoice.invoiceType : null) == InvoiceType.Refund) {
                composerimpl.startReplaceGroup(344577601);
                // The inner row places the label and the link side by side, top-aligned, within
                // the left half.
                Modifier innerModifier = rowScope.weight(modifierCompanion, 0.5F, true);
                MeasurePolicy innerMeasurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.Top, composerimpl, 0);
                long innerKeyHash = composerimpl.getCompositeKeyHashCode();
                int innerCompositeKey = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                CompositionLocalMap innerLocals = composerimpl.getCurrentCompositionLocalMap();
                Modifier innerComposedModifier = ModifierMaterializer.materialize(composerimpl, innerModifier);
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }

                composerimpl.startReusableNode();
                if (composerimpl.getInserting()) {
                    composerimpl.createNode(constructor);
                } else {
                    composerimpl.useNode();
                }

                NodeUpdater.set(composerimpl, setMeasurePolicy, innerMeasurePolicy);
                NodeUpdater.set(composerimpl, setLocals, innerLocals);
                NodeUpdaterHelpers.setCompositeKeyHash(innerCompositeKey, composerimpl, setCompositeKey, composerimpl, setupCallback);
                NodeUpdater.set(composerimpl, setModifier, innerComposedModifier);
                // The label is drawn in onSurfaceVariant, and 15 is its only nonzero padding,
                // which separates it from the receipt number.
                String originalLabel = ComposeUtilsKt.stringResource(composerimpl, R.string.invoice_original_invoice);
                PosTheme.INSTANCE.getClass();
                long labelColor = PosTheme.getColors(composerimpl).onSurfaceVariant;
                TextStyle labelStyle = PosTheme.getSpacing(composerimpl).getBodyMedium();
                TextComponents.text(originalLabel, PaddingModifiers.paddingWithDefaults(modifierCompanion, 0.0F, 0.0F, 15.0F, 0.0F, 11), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, labelStyle, composerimpl, 48, 0, 131064);
                // The invoice is non-null here, because a null invoice yields a null type, which
                // fails the Refund comparison.
                SaleInfo saleInfo = invoice.saleInfo;
                String receiptNumber;
                // Falls back to an empty receipt number when the invoice has no saleInfo or its
                // saleInfo has no receiptNumber; the link is still emitted, just with empty text.
                if (saleInfo == null || (receiptNumber = saleInfo.receiptNumber) == null) {
                    receiptNumber = "";
                }

                long linkColor = PosTheme.getColors(composerimpl).primary;
                TextStyle linkStyle = PosTheme.getSpacing(composerimpl).getBodyMedium();
                // Reads the callback's slot: a value of 4 means the caller reported a different
                // callback instance. For example, bits 1–3 equal to 2 give false, and equal to 4
                // give true.
                boolean callbackChanged = (dirty & 0xe) == 4;
                // Uses | rather than || so changedInstance(invoice) always runs. The composer
                // expects the same sequence of change checks on every pass, and skipping one would
                // shift its stored slots.
                boolean invalid = composerimpl.changedInstance(invoice) | callbackChanged;
                Object onClick = composerimpl.rememberedValue();
                remember: {
                    // The stored click handler is reused unless the invoice or the callback
                    // changed, or the slot still holds the Composer.Companion.getEmpty() marker. In any of those cases a
                    // new handler is built and stored.
                    if (!invalid) {
                        Composer.Companion.getClass();
                        if (onClick != Composer.Companion.getEmpty()) {
                            break remember;
                        }
                    }

                    onClick = new DispatchLambda3(onOriginalInvoiceClick, invoice, (byte) 6);
                    composerimpl.updateRememberedValue(onClick);
                }

                // The link uses the primary color and the remembered handler as its click action,
                // so the handler stays the same object across recompositions until the invoice or
                // the callback changes.
                TextComponents.text(receiptNumber, Clickables.clickable(15, (Function0) onClick, modifierCompanion, null, false), linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, linkStyle, composerimpl, 0, 0, 131064);
                // Ends the inner row before closing the refund replace group, which keeps the node
                // and group nesting balanced.
                composerimpl.endNode();
                composerimpl.endReplaceGroup();
            } else {
                // The non-refund branch has its own replace-group key, and its spacer keeps the
                // left half empty so the sold-by text stays on the right.
                composerimpl.startReplaceGroup(345309170);
                Spacers.spacer(composerimpl, rowScope.weight(modifierCompanion, 0.5F, true));
                composerimpl.endReplaceGroup();
            }

            // The sold-by text takes the right 0.5 weight and the test tag "InvoiceSoldBy", and it
            // is drawn end-aligned in light weight with the onSurface color.
            Modifier soldByModifier = TestTags.testTag(rowScope.weight(modifierCompanion, 0.5F, true), "InvoiceSoldBy");
            TextAlign.Companion.getClass();
            TextAlign textAlign = TextAligns.end();
            StringCompanionObject stringsHolder = StringCompanionObject.INSTANCE;
            // The resource string is used as a format pattern with two arguments, the creator's
            // name and then the store name; when the invoice is null, the name argument is null.
            String soldByText = String.format(ComposeUtilsKt.stringResource(composerimpl, R.string.invoice_sold_by_x_at_y),
                    Arrays.copyOf(new Object[]{invoice != null ? invoice.createdBy.name : null, storeName}, 2));
            PosTheme.INSTANCE.getClass();
            long soldByColor = PosTheme.getColors(composerimpl).onSurface;
            TextStyle soldByStyle = PosTheme.getSpacing(composerimpl).getBodyMedium();
            FontWeight.Companion.getClass();
            TextComponents.text(soldByText, soldByModifier, soldByColor, 0L, null, FontWeight.Companion.getLight(), null, 0L, null, textAlign, 0L, 0, false, 0, 0, soldByStyle, composerimpl, 1572864, 0,
                    129976);
            // Closes the outer row, matching its startReusableNode.
            composerimpl.endNode();
        } else {
            composerimpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerimpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda3(onOriginalInvoiceClick, invoice, storeName, changed));
        }
    }

    /**
     * Draws the item table's five column titles between two dividers, each as a bold string
     * resource in onSurfaceVariant with padding 7.
     */
    public static final void ItemTableHeader(Composer composer, int changed) {
        ComposerImpl composerimpl = (ComposerImpl) composer;
        composerimpl.startRestartGroup(234292693);
        // There are no value arguments, so changed is the only input: any nonzero value runs the
        // body, and zero skips it.
        if (composerimpl.shouldExecute(changed != 0, changed & 1)) {
            boolean composerKey = ComposerKt.isTraceInProgress();
            OrderComposablesKt.divider(null, 0.0F, 0L, composerimpl, 0, 7);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row fills the full width, so the weights below split the whole row between the
            // columns.
            Modifier modifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.INSTANCE.getClass();
            Arrangement.HorizontalOrVertical arrangement = Arrangements.SpaceBetween;
            androidx.compose.ui.Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.Top, composerimpl, 6);
            long keyHash = composerimpl.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composerimpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierMaterializer.materialize(composerimpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerimpl.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }

            composerimpl.startReusableNode();
            if (composerimpl.getInserting()) {
                composerimpl.createNode(constructor);
            } else {
                composerimpl.useNode();
            }

            NodeUpdater.set(composerimpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composerimpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer compositeKeyValue = compositeKey;
            NodeUpdater.set(composerimpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyValue);
            NodeUpdater.reconcile(composerimpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerimpl, ComposeUiNode.Companion.getSetModifier(), composedModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            String itemLabel = ComposeUtilsKt.stringResource(composerimpl, R.string.all_item);
            PosTheme.INSTANCE.getClass();
            long itemColor = PosTheme.getColors(composerimpl).onSurfaceVariant;
            TextStyle itemStyle = PosTheme.getSpacing(composerimpl).getBodyMedium();
            FontWeight.Companion.getClass();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The weights are 2, 1, 1, 1 and 1, which sum to 6. The item column therefore gets
            // 2/6, a third of the width, and each other column gets 1/6.
            Modifier itemModifier = rowScope.weight(modifierCompanion, 2.0F, true);
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            TextComponents.text(itemLabel, PaddingModifiers.padding(itemModifier, 7.0F), itemColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, itemStyle, composerimpl, 1572864, 0,
                    131000);
            String skuLabel = ComposeUtilsKt.stringResource(composerimpl, R.string.all_sku);
            long skuColor = PosTheme.getColors(composerimpl).onSurfaceVariant;
            TextStyle skuStyle = PosTheme.getSpacing(composerimpl).getBodyMedium();
            Modifier skuModifier = PaddingModifiers.padding(rowScope.weight(modifierCompanion, 1.0F, true), 7.0F);
            TextAlign.Companion.getClass();
            // The SKU, quantity and unit-price titles share this centered alignment.
            TextAlign columnAlign = TextAligns.center();
            TextComponents.text(skuLabel, skuModifier, skuColor, 0L, null, fontWeight, null, 0L, null, columnAlign, 0L, 0, false, 0, 0, skuStyle, composerimpl, 1572864, 0, 129976);
            String qtyLabel = ComposeUtilsKt.stringResource(composerimpl, R.string.all_qty);
            long qtyColor = PosTheme.getColors(composerimpl).onSurfaceVariant;
            TextStyle qtyStyle = PosTheme.getSpacing(composerimpl).getBodyMedium();
            TextComponents.text(qtyLabel, PaddingModifiers.padding(rowScope.weight(modifierCompanion, 1.0F, true), 7.0F), qtyColor, 0L, null, fontWeight, null, 0L, null, columnAlign, 0L, 0,
                    false, 0, 0, qtyStyle, composerimpl, 1572864, 0, 129976);
            String unitPriceLabel = ComposeUtilsKt.stringResource(composerimpl, R.string.all_unit_price);
            long unitPriceColor = PosTheme.getColors(composerimpl).onSurfaceVariant;
            TextStyle unitPriceStyle = PosTheme.getSpacing(composerimpl).getBodyMedium();
            TextComponents.text(unitPriceLabel, PaddingModifiers.padding(rowScope.weight(modifierCompanion, 1.0F, true), 7.0F), unitPriceColor, 0L, null, fontWeight, null, 0L, null, columnAlign, 0L, 0, false, 0,
                    0, unitPriceStyle, composerimpl, 1572864, 0, 129976);
            String totalLabel = ComposeUtilsKt.stringResource(composerimpl, R.string.all_total);
            long totalColor = PosTheme.getColors(composerimpl).onSurfaceVariant;
            TextStyle totalStyle = PosTheme.getSpacing(composerimpl).getBodyMedium();
            // Only the total title is end-aligned, so it sits flush with the row's right edge.
            TextAlign totalAlign = TextAligns.end();
            TextComponents.text(totalLabel, PaddingModifiers.padding(rowScope.weight(modifierCompanion, 1.0F, true), 7.0F), totalColor, 0L, null, fontWeight, null, 0L, null, totalAlign, 0L, 0, false, 0,
                    0, totalStyle, composerimpl, 1572864, 0, 129976);
            // Closes the row before the bottom divider, which makes the divider a sibling of the
            // row rather than its child.
            composerimpl.endNode();
            OrderComposablesKt.divider(null, 0.0F, 0L, composerimpl, 0, 7);
        } else {
            composerimpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerimpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContent(changed, (byte) 17));
        }
    }
}
