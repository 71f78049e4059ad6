// Unbuilt cases moved whole and unchanged out of SwitchLambda. No line of the tree constructs SwitchLambda with these
// types (grep "SwitchLambda(": the tree builds only type 10, CheckoutCartContentV2ViewKt.SignedAmountText's restart; the other
// constructions, types 12, 20, 23 and 24, fit none of SwitchLambda's constructors and stand for other merged classes), and their
// bodies call composables and helpers that exist nowhere: 0 (the loading skeleton: Applier/NodeTarget, RowPolicies, LayoutModifiers,
// BigDecimalConverter.padding, Alignment2, ComposeFunctionUtils.materialize ...), 1 (BoxLayout2.content), 3
// (ComposeFunctionUtils.renderDecimal), 4 (AmountDistributor.renderAmount). This file stays out of the build.
// SwitchLambda draws type 0 again through the layout bridges (NodeUpdater.startLayoutNode, foundation's Box and Spacer).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.dorlelia.pos.R;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The moved cases, as they stood in SwitchLambda's switch. */
final class SwitchLambdaUnbuiltCases {
    /**
     * Dispatches on type and casts payload, p1 and p2 to what the chosen case expects, so a
     * payload or composer of the wrong class fails with ClassCastException inside that case. Types
     * 0, 1, 3 and 4 are drawn here; every other byte, including 2, 5 and 6, which
     * SwitchLambdaLibraryCases.invoke takes with the same parameters, ends in
     * IllegalArgumentException.
     */
    static Object invoke(byte type, Object payload, boolean flag, Object p1, Object p2) {
        return switch (type) {
            case 0 -> {
                // isBusy is not read until inside each icon box, so its value chooses between the
                // icon group and the empty group there and nowhere else.
                MutableState isBusy = (MutableState) this.payload;
                Composer valueChecker = (Composer) p1;
                // p2 is unboxed to int, so a null p2 fails here with NullPointerException before
                // any group is started.
                int changed = (Integer) p2;
                // changedMask is false only when the low two bits equal 2. For example, changed 2
                // gives false and 3 gives true. Both values go to startGroup, which decides
                // whether to emit or skip.
                boolean changedMask = (changed & 3) != 2;
                // The low bit goes to startGroup alongside changedMask. For example, changed 3
                // gives bit 1 and mask true, and changed 2 gives bit 0 and mask false.
                int changedBit = changed & 1;
                Applier composer = (Applier) valueChecker;
                // The returned flag picks between emitting the whole skeleton and skipToGroupEnd
                // at the bottom of this case.
                boolean shouldCompose = composer.startGroup(changedBit, changedMask);
                // target is read once, before either layout; the same local is checked before
                // every startNode below.
                NodeTarget target = composer.target;
                if (shouldCompose) {
                    // Every node opened below is closed with endGroup(true), and every replace
                    // group with endGroup(false). Adding or removing a node means keeping that
                    // pairing balanced.
                    if (this.flag) {
                        // Compact row skeleton
                        composer.startReplaceGroup(1273767855);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier rowModifier = BigDecimalConverter.padding(companion, 8.0F).then(LayoutModifiers.FILL_WIDTH);
                        VerticalAlign centerVertically = Alignment2.centerVertically;
                        // The arrangement and vertical alignment go into a row policy that is
                        // later set on the row node as its policy property.
                        RowPolicy rowPolicy = RowPolicies.create(Arrangement.start, centerVertically, composer, 48);
                        long rowHash = composer.getCompoundKeyHash();
                        // Folds the 64-bit key hash into an int by XOR of its halves. For example,
                        // 0x0000000100000002 becomes 3.
                        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                        // Each node captures the composition locals and key hash current at the
                        // moment just before it is started, so these reads must stay ahead of
                        // their own startNode.
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        // The materialized modifier, not rowModifier itself, is what is set on the
                        // row node.
                        Modifier rowMaterialized = ComposeFunctionUtils.materialize(composer, rowModifier);
                        // One node factory serves all three nodes started in this branch: row,
                        // icon box and text column.
                        PlatformValueProvider nodeFactory = androidx.compose.ui.node.a.b;
                        // Checked before each node is started; a null target fails here instead of
                        // part way through emitting.
                        if (target == null) {
                            Assertions.fail();
                            throw null;
                        }
                        // While inserting, a new node is created; otherwise the node from the
                        // previous pass is reused. The node sequence must stay the same across
                        // passes for reuse to line up.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These four property handles and the key-hash setter are fetched once and
                        // reused by the box and column nodes below.
                        ComposeContent policyProperty = androidx.compose.ui.node.a.f;
                        // Policy, locals, key hash and modifier are set in the same order for
                        // every node in this method.
                        NodeUpdater.set(composer, policyProperty, rowPolicy);
                        NodeProperty localsProperty = androidx.compose.ui.node.a.e;
                        NodeUpdater.set(composer, localsProperty, rowLocals);
                        Integer boxedRowKeyHash = rowKeyHash;
                        ComposeContent keyHashProperty = androidx.compose.ui.node.a.g;
                        // The row stores the boxed hash and then calls applyKeyHash as a separate
                        // step; the later nodes do both through one NodeUpdates.setKeyHash call.
                        NodeUpdater.set(composer, keyHashProperty, boxedRowKeyHash);
                        KeyHashSetter keyHashSetter = androidx.compose.ui.node.a.h;
                        NodeUpdater.applyKeyHash(composer, keyHashSetter);
                        NodeProperty modifierProperty = androidx.compose.ui.node.a.d;
                        NodeUpdater.set(composer, modifierProperty, rowMaterialized);
                        // rowScope is used only later, to give the text column its weight.
                        LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
                        // A 32 by 32 circular placeholder, filled with the onSurfaceVariant colour
                        // on the next lines.
                        Modifier avatarModifier = BigDecimalConverter.clip(LayoutModifiers.size(companion, 32.0F), ColorFilter2.CIRCLE);
                        long avatarColor = PosTheme.colors(composer).onSurfaceVariant;
                        ShapeSpec rectangle = ContentScale.Default;
                        // The box call is given changed flags of 0 and opens no node of its own
                        // here; it sits first inside the row node.
                        ComposeHelpers.box(AmountDistributor.background(avatarModifier, avatarColor, rectangle), composer, 0);
                        // A 16 wide gap separates the circle from the icon box; two more gaps of
                        // the same width follow later in the row.
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.width(companion, 16.0F));
                        // Width 64 with aspect ratio 1 gives a 64 by 64 rounded box.
                        Modifier iconBoxModifier = AmountDistributor.background(BigDecimalConverter.clip(LayoutModifiers.aspectRatio(LayoutModifiers.width(companion, 64.0F), 1.0F), ColorFilter2.rounded(8.0F)), PosTheme.colors(composer).onSurfaceVariant, rectangle);
                        // A top-start box policy with the second argument false; it becomes the
                        // icon box node's policy.
                        BoxPolicy boxPolicy = ComposeHelpers.boxPolicy(Alignment2.topStart, false);
                        long boxHash = composer.getCompoundKeyHash();
                        int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposeFunctionUtils.materialize(composer, iconBoxModifier);
                        if (target == null) {
                            Assertions.fail();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policyProperty, boxPolicy);
                        NodeUpdater.set(composer, localsProperty, boxLocals);
                        // Passes the int hash together with both the key-hash property and its
                        // setter, covering the set and apply steps the row node did in two calls.
                        NodeUpdates.setKeyHash(boxKeyHash, composer, keyHashProperty, composer, keyHashSetter);
                        NodeUpdater.set(composer, modifierProperty, boxMaterialized);
                        Icons boxScope = Icons.INSTANCE;
                        // The state is read inside the box node, so the icon or empty group is
                        // always a child of this box.
                        if ((Boolean) isBusy.getValue()) {
                            // The busy and idle branches use different group keys, so toggling
                            // isBusy replaces the content. The empty idle group keeps the group
                            // structure matched.
                            composer.startReplaceGroup(-39964229);
                            // The icon is given as a string resource and drawn with iconText at 32
                            // sp in the primary colour.
                            int iconRes = R.string.icon_refresh;
                            long iconSize = StringUtil.sp(32);
                            long iconColor = PosTheme.colors(composer).primary;
                            // The modifier centres the icon in the box through the box scope's
                            // align.
                            ComposeFunctionUtils.iconText(iconRes, boxScope.align(companion, Alignment2.center), iconSize, iconColor, composer, 384, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-39637644);
                            composer.endGroup(false);
                        }
                        // Closes the icon box node; the row node opened earlier is still open.
                        composer.endGroup(true);
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.width(companion, 16.0F));
                        // Weight 1 lets the text column take the width left over by the fixed 32,
                        // 64 and 60 wide pieces and the 16 wide gaps.
                        Modifier columnModifier = rowScope.weight(companion, 1.0F, true);
                        // Top arrangement with start alignment, so the two bars below stack from
                        // the top, left-aligned.
                        ColumnPolicy columnPolicy = InvoiceRowFactory.columnPolicy(Arrangement.top, Alignment2.start, composer, 0);
                        long columnHash = composer.getCompoundKeyHash();
                        int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposeFunctionUtils.materialize(composer, columnModifier);
                        if (target == null) {
                            Assertions.fail();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policyProperty, columnPolicy);
                        NodeUpdater.set(composer, localsProperty, columnLocals);
                        NodeUpdates.setKeyHash(columnKeyHash, composer, keyHashProperty, composer, keyHashSetter);
                        NodeUpdater.set(composer, modifierProperty, columnMaterialized);
                        // First bar is 70 percent of the column width and 20 high; after an 8 high
                        // gap, the second is 40 percent and 16 high.
                        ComposeHelpers.box(AmountDistributor.background(LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 0.7F), 20.0F), PosTheme.colors(composer).onSurfaceVariant, rectangle), composer, 0);
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.height(companion, 8.0F));
                        ComposeHelpers.box(AmountDistributor.background(LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 0.4F), 16.0F), PosTheme.colors(composer).onSurfaceVariant, rectangle), composer, 0);
                        // Closes the text column node, returning to the row for the last gap and
                        // the trailing block.
                        composer.endGroup(true);
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.width(companion, 16.0F));
                        // A 60 by 24 trailing placeholder, the last child of the row.
                        ComposeHelpers.box(AmountDistributor.background(LayoutModifiers.height(LayoutModifiers.width(companion, 60.0F), 24.0F), PosTheme.colors(composer).onSurfaceVariant, rectangle), composer, 0);
                        // The first endGroup(true) closes the row node and the following
                        // endGroup(false) closes the compact replace group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // Full-width card skeleton
                        composer.startReplaceGroup(1276196581);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fullWidth = LayoutModifiers.fillWidth(companion, 1.0F);
                        // Padding of 8 is applied after the full-width fill, giving the column's
                        // outer modifier.
                        Modifier columnModifier = BigDecimalConverter.padding(fullWidth, 8.0F);
                        ColumnArrangement top = Arrangement.top;
                        ColumnPolicy columnPolicy = InvoiceRowFactory.columnPolicy(top, Alignment2.start, composer, 0);
                        long columnHash = composer.getCompoundKeyHash();
                        int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposeFunctionUtils.materialize(composer, columnModifier);
                        // The factory is fetched again because this branch does not share locals
                        // with the compact branch.
                        PlatformValueProvider nodeFactory = androidx.compose.ui.node.a.b;
                        if (target == null) {
                            Assertions.fail();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The row-level sequence is repeated for the column node: policy, locals,
                        // boxed key hash, applyKeyHash, then modifier.
                        ComposeContent policyProperty = androidx.compose.ui.node.a.f;
                        NodeUpdater.set(composer, policyProperty, columnPolicy);
                        NodeProperty localsProperty = androidx.compose.ui.node.a.e;
                        NodeUpdater.set(composer, localsProperty, columnLocals);
                        Integer boxedColumnKeyHash = columnKeyHash;
                        ComposeContent keyHashProperty = androidx.compose.ui.node.a.g;
                        NodeUpdater.set(composer, keyHashProperty, boxedColumnKeyHash);
                        KeyHashSetter keyHashSetter = androidx.compose.ui.node.a.h;
                        NodeUpdater.applyKeyHash(composer, keyHashSetter);
                        NodeProperty modifierProperty = androidx.compose.ui.node.a.d;
                        NodeUpdater.set(composer, modifierProperty, columnMaterialized);
                        // The card placeholder spans the full width, is 120 high and is clipped to
                        // 8 rounded corners before the background is drawn.
                        Modifier cardModifier = BigDecimalConverter.clip(LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 1.0F), 120.0F), ColorFilter2.rounded(8.0F));
                        long cardColor = PosTheme.colors(composer).onSurfaceVariant;
                        ShapeSpec rectangle = ContentScale.Default;
                        Modifier cardBackground = AmountDistributor.background(cardModifier, cardColor, rectangle);
                        // Same top-start box policy as the compact icon box; here it lays out the
                        // busy icon inside the 120 high card.
                        BoxPolicy boxPolicy = ComposeHelpers.boxPolicy(Alignment2.topStart, false);
                        long boxHash = composer.getCompoundKeyHash();
                        int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        // The background is applied to the clipped card modifier before
                        // materializing, so the fill follows the rounded clip.
                        Modifier boxMaterialized = ComposeFunctionUtils.materialize(composer, cardBackground);
                        if (target == null) {
                            Assertions.fail();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policyProperty, boxPolicy);
                        NodeUpdater.set(composer, localsProperty, boxLocals);
                        NodeUpdates.setKeyHash(boxKeyHash, composer, keyHashProperty, composer, keyHashSetter);
                        NodeUpdater.set(composer, modifierProperty, boxMaterialized);
                        // Group keys differ from the compact branch, so the two layouts never
                        // share groups.
                        if ((Boolean) isBusy.getValue()) {
                            // Busy content in the card is a larger icon, 60 sp, instead of the
                            // compact row's 32 sp.
                            composer.startReplaceGroup(-60852426);
                            int iconRes = R.string.icon_refresh;
                            long iconSize = StringUtil.sp(60);
                            long iconColor = PosTheme.colors(composer).primary;
                            // The icon area is 90 high and 210 wide with padding 8 applied last;
                            // the flags 432 and 0 are passed through unchanged.
                            ComposeFunctionUtils.iconText(iconRes, BigDecimalConverter.padding(LayoutModifiers.width(LayoutModifiers.height(companion, 90.0F), 210.0F), 8.0F), iconSize, iconColor, composer, 432, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-60401872);
                            composer.endGroup(false);
                        }
                        // Closes the card box node; the column node is still open for the bars
                        // below.
                        composer.endGroup(true);
                        // Below the card come a 25 high gap, a full-width bar 24 high, a 40 high
                        // gap and a 70 percent bar 24 high.
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.height(companion, 25.0F));
                        ComposeHelpers.box(AmountDistributor.background(LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 1.0F), 24.0F), PosTheme.colors(composer).onSurfaceVariant, rectangle), composer, 0);
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.height(companion, 40.0F));
                        ComposeHelpers.box(AmountDistributor.background(LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 0.7F), 24.0F), PosTheme.colors(composer).onSurfaceVariant, rectangle), composer, 0);
                        // endGroup(true) closes the column node, then endGroup(false) closes the
                        // card replace group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    // Nothing needs emitting, so the whole group is skipped.
                    composer.skipToGroupEnd();
                }
                // Unit is returned whether the skeleton was emitted or the group was skipped.
                yield Unit.INSTANCE;
            }
            // Forwards a modifier and the flag to BoxLayout2.content with changed flags from
            // ComposeBits.mixBits(1).
            case 1 -> {
                Modifier modifier = (Modifier) payload;
                Composer composer = (Composer) p1;
                // For cases 1 to 4 and the default, only p1 is used, as the composer; p2 is
                // ignored.
                BoxLayout2.content(modifier, composer, ComposeBits.mixBits(1), flag ? 1 : 0);
                yield Unit.INSTANCE;
            }
            // Forwards a BigDecimal amount with the flag to renderDecimal; the amount is passed as
            // received, not copied.
            case 3 -> {
                BigDecimal amount = (BigDecimal) payload;
                Composer composer = (Composer) p1;
                // Here the flag stays a boolean and sits second, between the amount and the
                // composer.
                ComposeFunctionUtils.renderDecimal(amount, flag, composer, ComposeBits.mixBits(1));
                yield Unit.INSTANCE;
            }
            // Forwards a Function2 to renderAmount; unlike case 3, the flag comes first and the
            // payload second.
            case 4 -> {
                Function2 amountDisplay = (Function2) payload;
                Composer composer = (Composer) p1;
                // The same mixBits(1) changed value as cases 1 and 3 is passed.
                AmountDistributor.renderAmount(flag, amountDisplay, composer, ComposeBits.mixBits(1));
                yield Unit.INSTANCE;
            }
            // Any type without a case here throws, so callers must send 2, 5 and 6 to the library
            // cases instead.
            default -> throw new IllegalArgumentException();
        };
    }
}
