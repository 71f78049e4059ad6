/*
 * Renders the header parts of an order details screen with Jetpack Compose: a customer name block
 * with a details section, a delivery address block, a fulfillment-method header with a creation
 * line, and a section that passes its inputs to a themed content object. Each function opens a
 * restart group and merges its arguments into a dirty bitmask to decide whether it may skip. When
 * it runs, CustomerHeaderBlock, DeliveryAddressBlock and FulfillmentHeader build layout nodes by
 * hand on the shared Composer, in a strict open, configure, close order. Optional content goes in
 * replace groups, with empty groups for absent branches. On their normal path, all four end by
 * handing their original arguments to a restart lambda so the runtime can recompose that call
 * alone.
 */
package net.elrozo.orders.orderDetails;

import androidx.compose.foundation.layout.SizeKt;
import unnamed.Dividers;
import unnamed.Unreachable;
import androidx.compose.foundation.layout.IntrinsicKt;
import unnamed.FontStyles;
import unnamed.TextOverflows;
import unnamed.AppTheme;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import net.elrozo.orders.R;
import android.telephony.PhoneNumberUtils;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.fragment.app.Fragment;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.Locale;


import unnamed.AddressData;
import unnamed.AmountDistributor;
import unnamed.Arrangements;
import unnamed.CheckoutSupportUtils;
import kotlin.jvm.functions.Function3;
import unnamed.Customer4;
import unnamed.DeliveryAddressRestart;
import unnamed.FulfillmentHeaderRestart;
import unnamed.SizeModifiers;
import unnamed.Choice;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderComposablesKt;
import unnamed.OrderDetailsContent;
import unnamed.OrderDetailsLambda;
import unnamed.PosTheme;
import unnamed.RestartableLambda;
import unnamed.SwitchingFunction;
import unnamed.TypographyTokens;
import kotlin.jvm.functions.Function1;
import unnamed.Variant3;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function0;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.TextComponents;
import unnamed.StringResources;
import unnamed.Alignments;
import unnamed.RowPolicies;
import unnamed.ColumnPolicies;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.TextAligns;

/**
 * Holds four static composables that share no state; all they have in common is the Composer each
 * one receives and uses.
 */
public abstract class OrderDetailsKt {
    /**
     * Lays out the customer line as a chain of nested nodes: a column at 55% width, a full-width
     * row centered vertically, a full-width column, and a 60%-width column. Inside that last
     * column is a row with an optional icon glyph and the display name. The content section sits
     * below that row in the same column. For example, in a 1000 px parent the outer column is 550
     * px and the 60% column is 330 px.
     */
    public static final void CustomerHeaderBlock(Customer4 customer, String fallbackName, Fragment fragment,
            Composer composeState, int changed) {
        Composer composer = composeState;
        composer.startRestartGroup(1633562565);
        // The applier is read once and checked before every node is opened, because nodes can only
        // be created or reused through it.
        Applier applier = composer.getApplier();
        int dirty;
        // Each parameter owns a bit slot in changed: 6 for customer, 0x30 for fallbackName, 0x180
        // for fragment. When the caller left a slot empty, the composer compares the value with
        // the one stored last time and records 4, 32 or 256 for changed, or 2, 16 or 128 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(customer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fallbackName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(fragment) ? 256 : 128;
        }
        // Worked case: with all three arguments unchanged, dirty masked by 0x93 is 2|16|128 = 146,
        // so the body is skipped unless the force bit (dirty & 1) is set. If customer changed, the
        // value is 4|16|128 = 148, which masks to 144, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier outerModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 0.55F);
            Arrangements.INSTANCE.getClass();
            Arrangement.Vertical vertical = Arrangements.Top;
            Alignments.INSTANCE.getClass();
            Alignment.Horizontal columnAlignment = Alignments.Start;
            MeasurePolicy outerColumnPolicy = ColumnPolicies.columnMeasurePolicy(vertical, columnAlignment,
                    composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XOR-ing its high half into its
            // low half. For example, 0x0000000100000002 gives 1 ^ 2 = 3. The same fold is repeated
            // before every node this file opens.
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            nodeCompanion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // throw null raises a NullPointerException, so even if throwInvalidApplier returned,
            // execution could not go on to node creation without an applier.
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            // Node protocol: startReusableNode, then createNode on first insertion or useNode to
            // take over the existing node on recomposition, then set the measure policy, locals,
            // key hash and modifier. Every node opened this way needs a matching endNode later,
            // closed in reverse order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The policy and composition locals are set first, then the folded key hash, then the
            // materialized modifier. The same order is used for every node in this file.
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, outerColumnPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHashValue, composer), outerMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Alignment.Vertical rowAlignment = Alignments.CenterVertically;
            Modifier outerRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.Horizontal horizontal = Arrangements.Start;
            MeasurePolicy outerRowPolicy = RowPolicies.rowMeasurePolicy(horizontal, rowAlignment, composer, 48);
            long keyHash1 = composer.getCompositeKeyHashCode();
            int keyHashValue1 = (int) (keyHash1 ^ keyHash1 >>> 32);
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier outerRowMaterialized = ComposedModifierKt.materializeModifier(composer, outerRowModifier);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, outerRowPolicy, composer, locals1);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHashValue1, composer), outerRowMaterialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier innerColumnModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy innerColumnPolicy = ColumnPolicies.columnMeasurePolicy(vertical, columnAlignment,
                    composer, 0);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int keyHashValue2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier innerColumnMaterialized = ComposedModifierKt.materializeModifier(composer, innerColumnModifier);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, innerColumnPolicy, composer, locals2);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHashValue2, composer), innerColumnMaterialized);
            // This node uses a column policy at 60% of the width, and the next one uses a row
            // policy. The name row sits inside this column, and the content section is placed
            // below it.
            Modifier nameRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 0.6F);
            MeasurePolicy nameRowPolicy = ColumnPolicies.columnMeasurePolicy(vertical, columnAlignment, composer, 0);
            long keyHash3 = composer.getCompositeKeyHashCode();
            int keyHashValue3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(composer, nameRowModifier);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, nameRowPolicy, composer, locals3);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHashValue3, composer), nameRowMaterialized);
            MeasurePolicy nameColumnPolicy = RowPolicies.rowMeasurePolicy(horizontal, rowAlignment,
                    composer, 0);
            long keyHash4 = composer.getCompositeKeyHashCode();
            int keyHashValue4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            // The row receives the bare Modifier, so it adds no size constraint of its own inside
            // the 60% column.
            Modifier nameColumnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, nameColumnPolicy, composer, locals4);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHashValue4, composer), nameColumnMaterialized);
            // The icon is emitted only for a known customer. The else branch opens and closes an
            // empty replace group under a different key, so the group structure stays aligned when
            // customer switches between null and non-null across compositions.
            if (customer != null) {
                composer.startReplaceGroup(-1590515497);
                PosTheme.INSTANCE.getClass();
                TextStyle iconStyle = PosTheme.getTypography(composer).getBodyMedium();
                long iconColor = PosTheme.getColors(composer).onSurface;
                FontFamily iconFont = AppTheme.iconFont;
                Modifier iconModifier = rowScope.align(modifierCompanion, Alignments.CenterVertically);
                Dp.Companion iconUnit = Dp.Companion;
                // A single character drawn in AppTheme.iconFont, vertically centered in the row
                // and padded on one side so it stands apart from the name.
                TextComponents.text("\uf007", PaddingModifiers.paddingWithDefaults(iconModifier, 0.0F, 0.0F, 8.0F, 0.0F, 11), iconColor,
                        0L, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, iconStyle, composer, 6, 0,
                        130936);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1590030347);
                composer.endReplaceGroup();
            }
            // Name first, then the formatted phone number, then the e-mail, then the fallback text
            String displayName;
            // Worked case: a customer whose name and phone are null but whose email is set leaves
            // displayName null after the phone step, so the email is used. With customer null,
            // every step gives null and fallbackName is shown.
            if (customer == null || (displayName = customer.name) == null) {
                String phoneNumber;
                if (customer != null && (phoneNumber = customer.phoneNumber) != null) {
                    // The default locale's country code is the region hint for formatting. If
                    // formatNumber returns null, the chain moves on to the email.
                    displayName = PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().getCountry());
                } else {
                    displayName = null;
                }
                if (displayName == null) {
                    if (customer != null) {
                        displayName = customer.email;
                    } else {
                        displayName = null;
                    }
                    if (displayName == null) {
                        displayName = fallbackName;
                    }
                }
            }
            PosTheme.INSTANCE.getClass();
            TextStyle nameStyle = PosTheme.getTypography(composer).getBodyMedium();
            long nameColor = PosTheme.getColors(composer).onSurface;
            // The name is test-tagged CustomerName for UI tests and given the ELLIPSIS overflow
            // constant, so long names are cut short instead of pushing the layout.
            int textOverflow = TextOverflows.ELLIPSIS;
            TextComponents.text(displayName, TestTagKt.testTag(rowScope.align(modifierCompanion, Alignments.CenterVertically), "CustomerName"),
                    nameColor, 0L, null, null, null, 0L, null, null, 0L, textOverflow, false, 2, 0, nameStyle,
                    composer, 0, 24960, 110584);
            // Closes the name row, the fifth node opened here. Everything until the next endNode
            // lands in the 60%-width column.
            composer.endNode();
            // On first composition rememberedValue returns the Composer's empty sentinel, so
            // PurchaseLimitBindingInflater.INSTANCE is stored. Later recompositions read that
            // stored object back instead of storing a new one.
            Object rememberedContent = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedContent == empty) {
                rememberedContent = PurchaseLimitBindingInflater.INSTANCE;
                composer.updateRememberedValue(rememberedContent);
            }
            Function3 content = (Function3) rememberedContent;
            Modifier sectionWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Dp.Companion sectionUnit = Dp.Companion;
            Modifier sectionModifier = PaddingModifiers.paddingWithDefaults(sectionWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // The action is rebuilt only when the fragment instance differs from the last
            // composition or nothing is stored yet. An unchanged fragment keeps the same action
            // object, and a new fragment is never served a stale action.
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object rememberedAction = composer.rememberedValue();
            if (fragmentChanged || rememberedAction == empty) {
                rememberedAction = new SwitchingFunction(fragment, (byte) 15);
                composer.updateRememberedValue(rememberedAction);
            }
            OrderDetailsInterop.ContentSection(content, sectionModifier, (Function1) rememberedAction, composer,
                    54);
            // These four calls close the 60% column, the inner column, the row and the outer
            // column, in that order. Dropping one would leave the Composer's node stack unbalanced
            // for the caller.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // On a skip, the nodes and groups emitted last time stay in place and the body is not
            // re-run.
            composer.skipToGroupEnd();
        }
        // A scope is returned only when this group can be recomposed on its own. The stored lambda
        // then replays this call with the same arguments and the caller's original changed bits,
        // not the computed dirty value.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartableLambda(customer, fallbackName, fragment, changed, (byte) 15));
        }
    }

    /**
     * Checks its required arguments, computes skip bits for ten inputs and, when it must run,
     * builds an OrderDetailsContent from those same ten values. That object goes through
     * AmountDistributor.rememberLambda into TypographyTokens.wrapWithTheme. The first ten
     * parameters have their slots in changed; the rest, from enabled on, use changed1.
     */
    public static final void OrderDetailsSection(Fragment fragment, Choice modifierChain,
            Variant3 orderFulfillmentMethodConfig, String cardNumber, Instant orderCreatedAt, Customer4 customer,
            String phoneNumber, AddressData customerAddressData, String customerNotes,
            Function1 onCopyCustomerInfo, boolean enabled, String freeTextLabel, String noteText,
            String subtitle, Composer composeState, int changed, int changed1) {
        // getClass() on a null reference throws NullPointerException, so these eight arguments
        // must be non-null. The others are passed on without that check.
        modifierChain.getClass();
        orderFulfillmentMethodConfig.getClass();
        cardNumber.getClass();
        phoneNumber.getClass();
        customerAddressData.getClass();
        customerNotes.getClass();
        onCopyCustomerInfo.getClass();
        freeTextLabel.getClass();
        Composer composer = composeState;
        composer.startRestartGroup(866538933);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(fragment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 256 is later reused as the changed bit for noteText's slot in changed1, and 1024 as the
        // unchanged bit for subtitle's slot.
        int changedMark = 256;
        if ((changed & 0x180) == 0) {
            // Slot layout in changed: fragment 6, orderFulfillmentMethodConfig 0x180, cardNumber
            // 0xc00, orderCreatedAt 0x6000, customer 0x30000, phoneNumber 0x180000,
            // customerAddressData 0xc00000. Each records the changed bit (the higher one) or the
            // unchanged bit (the lower one).
            dirty |= composer.changedInstance(orderFulfillmentMethodConfig) ? 256 : 128;
        }
        int unchangedMark = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(cardNumber) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(orderCreatedAt) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(customer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(phoneNumber) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(customerAddressData) ? 8388608 : 4194304;
        }
        int dirty1;
        // In changed1, freeTextLabel uses slot 0x30, noteText 0x180 and subtitle 0xc00, recording
        // 32/16, 256/128 and 2048/1024 for changed or unchanged.
        if ((changed1 & 0x30) == 0) {
            dirty1 = changed1 | (composer.changed(freeTextLabel) ? 32 : 16);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.changed(noteText) ? 128 : changedMark;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(subtitle) ? 2048 : unchangedMark) : dirty1;
        // 4793474 is 0x492482: the unchanged bits 2, 0x80, 0x400, 0x2000, 0x10000, 0x80000 and
        // 0x400000 of the seven compared first-word inputs. 1168 is 0x490: the unchanged bits of
        // the three second-word inputs. The body is skipped only when every compared input is
        // unchanged and the force bit is clear.
        if (composer.shouldExecute((0x492483 & dirty) != 4793474 || (dirty2 & 0x491) != 1168, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // A new content object capturing the current values is built each time the body runs.
            // It is passed with a fixed group key to rememberLambda, and the result goes to
            // wrapWithTheme.
            TypographyTokens.wrapWithTheme(AmountDistributor.rememberLambda(1109247246,
                    new OrderDetailsContent(orderFulfillmentMethodConfig, cardNumber, orderCreatedAt, freeTextLabel,
                            customer, phoneNumber, fragment, customerAddressData, subtitle, noteText),
                    composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries all sixteen values, the fourteen arguments and both
            // change words, so a recomposition of this scope alone calls the function again with
            // identical inputs.
            restartScope.updateScope(new OrderDetailsLambda(fragment, modifierChain, orderFulfillmentMethodConfig,
                    cardNumber, orderCreatedAt, customer, phoneNumber, customerAddressData, customerNotes,
                    onCopyCustomerInfo, enabled, freeTextLabel, noteText, subtitle, changed, changed1));
        }
    }

    /**
     * Shows an address in a full-width, vertically centered row. When addressData is present, an
     * optional deliver-to label and the two street lines sit in one column, and the postal code,
     * contactLine and notes follow below it in the enclosing full-width column. When addressData
     * is null the row stays empty, and contactLine, notes and the label flag have no visible
     * effect.
     */
    public static final void DeliveryAddressBlock(AddressData addressData, String contactLine, String notes,
            boolean showDeliverToLabel, Composer composeState, int changed) {
        Composer composer = composeState;
        composer.startRestartGroup(1777407813);
        Applier applier = composer.getApplier();
        int dirty;
        // Slots: addressData 6, contactLine 0x30, notes 0x180, showDeliverToLabel 0xc00. The
        // boolean is compared by value through changed(boolean).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(addressData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contactLine) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(notes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showDeliverToLabel) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the all-unchanged pattern under mask 0x493. The body runs when
        // any of the four arguments differs or the force bit is set.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Alignments.INSTANCE.getClass();
            Alignment.Vertical rowAlignment = Alignments.CenterVertically;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier outerRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangements.INSTANCE.getClass();
            Arrangement.Horizontal horizontal = Arrangements.Start;
            MeasurePolicy outerRowPolicy = RowPolicies.rowMeasurePolicy(horizontal, rowAlignment, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier outerRowMaterialized = ComposedModifierKt.materializeModifier(composer, outerRowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            nodeCompanion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, outerRowPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHashValue, composer), outerRowMaterialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The three fields are read once, before any group opens. Each nullable field later
            // gets its own replace group with a distinct key, plus an empty group when it is null,
            // so toggling one field only replaces that group.
            if (addressData != null) {
                String postalCode = addressData.postalCode;
                String line2 = addressData.line2;
                String line1 = addressData.line1;
                composer.startReplaceGroup(1094233364);
                Modifier innerRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                // This node is configured as a full-width column holding both the street-line
                // column and the lines below it.
                MeasurePolicy innerRowPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
                long keyHash1 = composer.getCompositeKeyHashCode();
                int keyHashValue1 = (int) (keyHash1 ^ keyHash1 >>> 32);
                CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                Modifier innerRowMaterialized = ComposedModifierKt.materializeModifier(composer, innerRowModifier);
                if (applier == null) {
                    OrderComposablesKt.throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, innerRowPolicy, composer, locals1);
                NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHashValue1, composer), innerRowMaterialized);
                // A column with the bare Modifier: it holds the label and the two street lines and
                // is closed before the postal code is emitted.
                MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top,
                        Alignments.Start, composer, 0);
                long keyHash2 = composer.getCompositeKeyHashCode();
                int keyHashValue2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                if (applier == null) {
                    OrderComposablesKt.throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, locals2);
                NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHashValue2, composer), columnMaterialized);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                if (showDeliverToLabel) {
                    composer.startReplaceGroup(427510278);
                    // The label text comes from a string resource, so it follows the app's
                    // localized resources. It carries no test tag.
                    String deliverTo = StringResources.stringResource(composer, R.string.order_module_deliver_to);
                    AppTheme.INSTANCE.getClass();
                    TextStyle labelStyle = AppTheme.typography(composer).body;
                    PosTheme.INSTANCE.getClass();
                    long labelColor = PosTheme.getColors(composer).onSurface;
                    TextAlign textAlign = TextAligns.start();
                    TextComponents.text(deliverTo, null, labelColor, 0L, null, null, null, 0L, null, textAlign, 0L,
                            0, false, 0, 0, labelStyle, composer, 0, 0, 130042);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(427841544);
                    composer.endReplaceGroup();
                }
                if (line1 != null) {
                    composer.startReplaceGroup(427929429);
                    AppTheme.INSTANCE.getClass();
                    TextStyle line1Style = AppTheme.typography(composer).body;
                    PosTheme.INSTANCE.getClass();
                    long line1Color = PosTheme.getColors(composer).onSurface;
                    TextAlign textAlign = TextAligns.start();
                    Dp.Companion paddingUnit = Dp.Companion;
                    // The same padding values (8, 0, 0, 0) are applied to both street lines. The
                    // distinct tags CustomerAddressLine1 and CustomerAddressLine2 let tests find
                    // each line separately.
                    TextComponents.text(line1,
                            TestTagKt.testTag(
                                    PaddingModifiers.paddingWithDefaults(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                                    "CustomerAddressLine1"),
                            line1Color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                            line1Style, composer, 0, 0, 130040);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(428400040);
                    composer.endReplaceGroup();
                }
                if (line2 != null) {
                    composer.startReplaceGroup(428487925);
                    AppTheme.INSTANCE.getClass();
                    TextStyle line2Style = AppTheme.typography(composer).body;
                    PosTheme.INSTANCE.getClass();
                    long line2Color = PosTheme.getColors(composer).onSurface;
                    TextAlign textAlign = TextAligns.start();
                    Dp.Companion paddingUnit = Dp.Companion;
                    TextComponents.text(line2,
                            TestTagKt.testTag(
                                    PaddingModifiers.paddingWithDefaults(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                                    "CustomerAddressLine2"),
                            line2Color, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                            line2Style, composer, 0, 0, 130040);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(428958536);
                    composer.endReplaceGroup();
                }
                // Closes the column that holds the label and street lines. The postal code,
                // contact line and notes are laid out in the inner column under it.
                composer.endNode();
                if (postalCode != null) {
                    composer.startReplaceGroup(-300437713);
                    AppTheme.INSTANCE.getClass();
                    TextStyle postalCodeStyle = AppTheme.typography(composer).body;
                    PosTheme.INSTANCE.getClass();
                    long postalCodeColor = PosTheme.getColors(composer).onSurface;
                    TextAlign textAlign = TextAligns.start();
                    // Tagged CustomerAddressPostalCode but unpadded, unlike the street lines above
                    // it.
                    TextComponents.text(postalCode,
                            TestTagKt.testTag(modifierCompanion, "CustomerAddressPostalCode"),
                            postalCodeColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0,
                            0, postalCodeStyle, composer, 0, 0, 130040);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-300061404);
                    composer.endReplaceGroup();
                }
                if (contactLine != null) {
                    composer.startReplaceGroup(-299992801);
                    AppTheme.INSTANCE.getClass();
                    TextStyle contactStyle = AppTheme.typography(composer).body;
                    PosTheme.INSTANCE.getClass();
                    long contactColor = PosTheme.getColors(composer).onSurface;
                    TextAlign textAlign = TextAligns.start();
                    // dirty >> 3 & 0xe moves contactLine's slot down to the text call's
                    // first-parameter slot, so the text composable can reuse the comparison
                    // already made. For example, unchanged 16 becomes 2 and changed 32 becomes 4.
                    TextComponents.text(contactLine, null, contactColor, 0L, null, null, null, 0L, null, textAlign,
                            0L, 0, false, 0, 0, contactStyle, composer, dirty >> 3 & 0xe, 0, 130042);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-299724124);
                    composer.endReplaceGroup();
                }
                if (notes != null) {
                    composer.startReplaceGroup(-299654002);
                    PosTheme.INSTANCE.getClass();
                    TextStyle notesStyle = PosTheme.getTypography(composer).getBodySmall();
                    FontStyle fontStyle = FontStyles.italic();
                    long notesColor = PosTheme.getColors(composer).onSurface;
                    TextAlign textAlign = TextAligns.start();
                    int textOverflow = TextOverflows.ELLIPSIS;
                    // Notes use the smaller body style, italic, and the ELLIPSIS overflow
                    // constant. dirty >> 6 & 0xe moves the notes slot into place: 256 becomes 4
                    // (changed) and 128 becomes 2 (unchanged).
                    TextComponents.text(notes, null, notesColor, 0L, fontStyle, null, null, 0L, null,
                            textAlign, 0L, textOverflow, false, 2, 0, notesStyle, composer,
                            dirty >> 6 & 0xe, 24960, 109530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-299245980);
                    composer.endReplaceGroup();
                }
                // Closes the full-width inner column before its replace group ends. A node must
                // close inside the group that opened it, so these two calls cannot swap.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1097133011);
                composer.endReplaceGroup();
            }
            // Closes the outer row, which is open on both the address and the empty branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DeliveryAddressRestart(addressData, contactLine, notes, showDeliverToLabel,
                    changed));
        }
    }

    /**
     * Draws a full-width row split by weights. The left part (weight 0.33, intrinsic-min height)
     * holds the upper-cased fulfillment label, a vertical divider and the title. The creation line
     * follows with weight 0.66. Worked: 0.33 / (0.33 + 0.66) gives the left part one third of the
     * width and the creation line two thirds. createdBy is read with length(), so it must be
     * non-null.
     */
    public static final void FulfillmentHeader(Variant3 fulfillmentMethod, String createdBy, Instant createdAt,
            String title, Composer composeState, int changed) {
        Composer composer = composeState;
        composer.startRestartGroup(1990463686);
        Applier applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(fulfillmentMethod) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots: fulfillmentMethod 6, createdBy 0x30, createdAt 0x180, title 0xc00. As in the
        // other blocks, 1170 under mask 0x493 means all four are unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(createdBy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(createdAt) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier outerModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangements.INSTANCE.getClass();
            Arrangement.Vertical vertical = Arrangements.Top;
            Alignments.INSTANCE.getClass();
            Alignment.Horizontal columnAlignment = Alignments.Start;
            // The outer node is a row with start arrangement and center-vertical alignment, which
            // is what lets the weighted children below share its width.
            MeasurePolicy outerColumnPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignments.CenterVertically,
                    composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            nodeCompanion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, outerColumnPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHashValue, composer), outerMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // IntrinsicSize.Min makes this inner row as tall as its children's minimum intrinsic
            // height. That gives the fillMaxHeight divider a bounded height to fill instead of
            // stretching.
            Modifier methodColumnModifier = IntrinsicKt.height(rowScope.weight(modifierCompanion, 0.33F, true),
                    IntrinsicSize.Min);
            MeasurePolicy methodColumnPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignments.Top,
                    composer, 0);
            long keyHash1 = composer.getCompositeKeyHashCode();
            int keyHashValue1 = (int) (keyHash1 ^ keyHash1 >>> 32);
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier methodColumnMaterialized = ComposedModifierKt.materializeModifier(composer, methodColumnModifier);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, methodColumnPolicy, composer, locals1);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHashValue1, composer), methodColumnMaterialized);
            String methodLabel;
            // FirstVariant maps to the delivery string, SecondVariant to in store and ThirdVariant
            // to pick up. Any other value closes an empty group and goes to
            // Unreachable.noWhenBranchMatched.
            if (Intrinsics.areEqual(fulfillmentMethod, Variant3.FirstVariant.INSTANCE)) {
                composer.startReplaceGroup(1756145073);
                methodLabel = StringResources.stringResource(composer, R.string.order_module_delivery);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(fulfillmentMethod, Variant3.SecondVariant.INSTANCE)) {
                composer.startReplaceGroup(1756148305);
                methodLabel = StringResources.stringResource(composer, R.string.order_module_in_store);
                composer.endReplaceGroup();
            } else {
                if (!Intrinsics.areEqual(fulfillmentMethod, Variant3.ThirdVariant.INSTANCE)) {
                    composer.startReplaceGroup(1756142904);
                    composer.endReplaceGroup();
                    Unreachable.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(1756151504);
                methodLabel = StringResources.stringResource(composer, R.string.order_module_pick_up);
                composer.endReplaceGroup();
            }
            // Locale.ROOT keeps the upper-casing independent of the device language. Under a
            // Turkish locale, for instance, a lowercase i would otherwise become a dotted capital
            // I.
            String upperLabel = methodLabel.toUpperCase(Locale.ROOT);
            upperLabel.getClass();
            PosTheme.INSTANCE.getClass();
            TextStyle methodStyle = PosTheme.getTypography(composer).getLabelMedium();
            long methodColor = PosTheme.getColors(composer).onSurface;
            Modifier methodModifier = TestTagKt.testTag(modifierCompanion, "OrderFulfillmentMethod");
            Dp.Companion paddingUnit = Dp.Companion;
            TextComponents.text(upperLabel, PaddingModifiers.paddingWithDefaults(methodModifier, 0.0F, 0.0F, 8.0F, 0.0F, 11),
                    methodColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, methodStyle, composer, 0,
                    0, 131064);
            // The divider fills the inner row's height, which the intrinsic-min height above keeps
            // equal to the taller of the label and the title.
            Dividers.verticalDivider(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 1.0F,
                    PosTheme.getColors(composer).onSurface, composer, 54, 0);
            TextStyle titleStyle = PosTheme.getTypography(composer).getLabelMedium();
            long titleColor = PosTheme.getColors(composer).onSurface;
            // The title is the only weighted child of the inner row, so it takes the width the
            // label and divider leave. dirty >> 9 & 0xe moves the title slot down: 2048 becomes 4
            // and 1024 becomes 2.
            TextComponents.text(title,
                    PaddingModifiers.paddingWithDefaults(rowScope.weight(modifierCompanion, 0.33F, true), 8.0F, 0.0F, 0.0F,
                            0.0F, 14),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty >> 9 & 0xe, 0, 131064);
            // Closes the method column: the label, divider and title sit inside it, and the
            // creation line beside it goes in the outer row.
            composer.endNode();
            String createdText;
            // Only the length is checked, so any non-empty createdBy, even a single space, takes
            // the by-line form. For example, createdBy "front desk" yields the created-by label, "
            // front desk ", the at label with a trailing space, then the formatted time.
            if (createdBy.length() > 0) {
                composer.startReplaceGroup(-1502566307);
                String createdByLabel = StringResources.stringResource(composer, R.string.order_module_created_by);
                String creatorPart = " " + createdBy + " ";
                String atPart = StringResources.stringResource(composer, R.string.order_module_at) + " ";
                // Instant has no calendar fields, so withZone supplies the device's default zone.
                // Without it the hour, month and year fields could not be resolved and formatting
                // would throw. The pattern gives a 12-hour time with AM/PM marker, abbreviated
                // month, two-digit day and year, with month and marker text taken from the default
                // locale.
                createdText = createdByLabel + creatorPart + atPart + DateTimeFormatter.ofPattern("hh:mm a, MMM dd, yyyy")
                        .withZone(ZoneId.systemDefault()).format(createdAt);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1502052544);
                // With no creator, only the created-at label, a space and the same formatted time
                // are shown.
                createdText = StringResources.stringResource(composer, R.string.order_module_created_at) + " "
                        + DateTimeFormatter.ofPattern("hh:mm a, MMM dd, yyyy").withZone(ZoneId.systemDefault())
                        .format(createdAt);
                composer.endReplaceGroup();
            }
            TextStyle createdStyle = PosTheme.getTypography(composer).getBodySmall();
            long createdColor = PosTheme.getColors(composer).onSurface;
            TextAlign textAlign = TextAligns.start();
            // Weight 0.66 in the outer row, test-tagged CreatedBy, and centered vertically beside
            // the taller left part.
            TextComponents.text(createdText,
                    rowScope.align(TestTagKt.testTag(rowScope.weight(modifierCompanion, 0.66F, true),
                            "CreatedBy"), Alignments.CenterVertically),
                    createdColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    createdStyle, composer, 0, 0, 130040);
            // Closes the outer row, balancing the first node opened in this function.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // The restart lambda replays this call with the four arguments and the caller's original
        // changed bits.
        if (restartScope != null) {
            restartScope.updateScope(new FulfillmentHeaderRestart(fulfillmentMethod, createdBy, createdAt, title,
                    changed, (byte) 8));
        }
    }
}
