// Unbuilt cases moved whole and unchanged out of ComposeLambdaRenderer: every kind but 4 (the date-format failure
// handler, HandlerChain/CartModule). No line of the tree constructs ComposeLambdaRenderer with the others (grep "ComposeLambdaRenderer(":
// only the LambdaFactory constructor, kind 4, and ComposeLambdaHolder's kind 26, whose holder nothing reads); they are the
// composable singletons of files not in the tree, and their bodies call classes that exist nowhere (ContentHelpers, DialogResults,
// LayoutMeasureScope, MeasuredChild, ButtonState, CardContentScope, ...). This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;
import org.apache.log4j.Logger;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.ComposedModifierKt;

// from ComposeLambdaRenderer.java (case 0, line 47)
            case 0: {
                // The three arguments arrive untyped. arg1 is the receiver scope, arg2 the
                // composer and arg3 the boxed change flags. This case needs a CardContentScope,
                // and any other type throws ClassCastException before anything is composed.
                CardContentScope contentScope = (CardContentScope) arg1;
                Composer valueChecker = (Composer) arg2;
                // Unboxing the flags throws NullPointerException if arg3 is null, so a missing
                // flags value fails here, ahead of the scope check.
                int intValue = (Integer) arg3;
                // Reading INSTANCE initializes InvoiceStatusComposables on first use, as any
                // static field read does, even though the body below calls other classes.
                InvoiceStatusComposables singletons = InvoiceStatusComposables.INSTANCE;
                // This dereference throws NullPointerException when no scope is passed, before
                // anything is composed.
                contentScope.getClass();
                // changedFlag is 0 only when bit 4 is set and bit 0 is clear. For example, flags
                // 16 give 0, while 17 and 0 give 1. This value and bit 0 go to shouldExecute, and
                // a false result takes the skipToGroupEnd branch.
                int changedFlag = (intValue & 0x11) != 16 ? 1 : 0;
                // forceFlag is bit 0 alone. Flags 17 and 1 give 1, and flags 16 and 0 give 0. It
                // goes to shouldExecute as its first argument.
                int forceFlag = intValue & 1;
                // The composer must be a ComposerImpl, because shouldExecute, node creation and
                // skipToGroupEnd are all called on the cast value. Any other Composer throws
                // ClassCastException here.
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, changedFlag != 0)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // getClass on the singleton throws NullPointerException if Alignments.INSTANCE
                    // is null. The row's vertical alignment is the centerVertically value held by
                    // AlignmentValues.
                    Alignments.INSTANCE.getClass();
                    Alignment.Vertical alignment = AlignmentValues.centerVertically;
                    Modifier.Companion modifier = Modifier.Companion;
                    FillModifier fillModifier = LayoutModifiers.fillWidthModifier;
                    // The value that then returns is not stored, so this line does not shape the
                    // row. The tagged modifier below starts from fillModifier, giving a full-width
                    // row that carries the tag.
                    modifier.then(fillModifier);
                    // The tags "InvoicesNotSyncedWarning" and "InvoiceIconUpload" are plain string
                    // keys. Renaming either one changes what any lookup by tag will find.
                    Modifier modifier1 = TestTagKt.testTag(fillModifier, "InvoicesNotSyncedWarning");
                    Arrangements.INSTANCE.getClass();
                    // The row's measure policy pairs Arrangements.Top with the centered vertical
                    // alignment. It is computed before the node opens, so it is ready for the
                    // first setter after creation.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.Top, alignment, composer, 48);
                    // The key hash is read before startReusableNode, so it belongs to the position
                    // where the row node is about to be placed.
                    long keyHash = composer.getCompositeKeyHashCode();
                    // The 64-bit key hash is folded to an int by XORing its high and low halves.
                    // For example, 0x0000000100000002 becomes 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    // This key is the value that the SetResolvedCompositionLocals setter receives
                    // below. It is captured at the same position as the hash.
                    CompositionKey compositionKey = composer.currentCompositeKey();
                    // materializeModifier resolves the tagged modifier against this composer, so
                    // the node stores the resolved chain rather than the raw one.
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier1);
                    NodeFactory.Companion.getClass();
                    // Only createNode, in the inserting branch, invokes the constructor. On later
                    // compositions the existing node is reused and the constructor is not called.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // throw null guarantees this branch never falls through to node creation, even
                    // if the preceding call returns. If it does return, a NullPointerException is
                    // thrown instead.
                    if (composer.getApplier() == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    // Every startReusableNode here is matched by one composer.endNode() after the
                    // node's children. The node is created while inserting and reused otherwise.
                    composer.startReusableNode();
                    // getInserting is true the first time this position is composed, and false
                    // when an earlier node is there to reuse.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These writes must follow the create-or-use step above, because they apply to
                    // that node. The measure policy, composite key, hash and modifier are set in
                    // this order.
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionKey);
                    // The folded hash is boxed into an Integer because the setter takes an object
                    // value.
                    Integer hashValue = hash;
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    // defaultBy with callback a.h runs between the hash write and the modifier
                    // write. Case 1 keeps this same place for its nodeCallback local.
                    ContentHelpers.defaultBy(composer, androidx.compose.ui.node.a.h);
                    NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    DirectionMode direction = DirectionMode.Ltr;
                    // The icon is chosen by a string resource id, not a drawable id, and the id is
                    // resolved on every execution of this body.
                    int iconRes = com.dorlelia.pos.R.string.icon_cloud_upload;
                    // The 22 sp size comes from CartUtils.sp, which returns the long value that
                    // Icon takes in its size slot.
                    long iconSize = CartUtils.sp(22);
                    PosTheme.INSTANCE.getClass();
                    // The icon and the text after it both use the theme's onSurface color. It is
                    // read through the composer, so it follows the current theme.
                    long iconColor = PosTheme.getColors(composer).onSurface;
                    Dp.Companion dpUnit = Dp.Companion;
                    // The icon's padding starts from Modifier.Companion, not from the row's tagged
                    // modifier. The row tag therefore stays on the row, and the icon gets its own
                    // tag.
                    ComposeFunctionUtils.Icon(iconRes, TestTagKt.testTag(BigDecimalConverter.paddingFromEdges(modifier, 8.0F, 0.0F, 8.0F, 0.0F, 10), "InvoiceIconUpload"), iconSize,
                            iconColor, composer, 384, 0);
                    // The icon and this text are emitted between the node's start and its
                    // end(true), so both become children of the row.
                    TextComponents.text(StringResources.stringResource(composer, com.dorlelia.pos.R.string.invoice_not_synced_1), null, PosTheme.getColors(composer).onSurface, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, PosTheme.getSpacing(composer).textColor, composer, 0, 0, 131066);
                    // Only the executing branch starts a node, so only that branch ends one. The
                    // skip branch leaves node state as it was.
                    composer.endNode();
                } else {
                    // skipToGroupEnd keeps what this group emitted last time, so the row, its icon
                    // and its text stay as they were last composed.
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit, the value a Function3 composable lambda hands back.
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 1, line 123)
            case 1: {
                // Receiver, composer and flag handling are the same as in case 0. This case draws
                // the not-processed warning, a row holding an icon and a column of two texts.
                CardContentScope contentScope = (CardContentScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                InvoiceStatusComposables singletons = InvoiceStatusComposables.INSTANCE;
                // A null scope throws NullPointerException here, before shouldExecute is asked.
                contentScope.getClass();
                int changedFlag = (intValue & 0x11) != 16 ? 1 : 0;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                // The execute decision is stored before the applier is read, so getApplier runs
                // even when the group is then skipped.
                boolean execute = composer.shouldExecute(forceFlag, changedFlag != 0);
                // The applier is read once and reused for both null checks, before the row and
                // before the nested column.
                TreeApplier applier = composer.getApplier();
                if (execute) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Alignments.INSTANCE.getClass();
                    Alignment.Vertical alignment = AlignmentValues.centerVertically;
                    Modifier.Companion modifier = Modifier.Companion;
                    FillModifier fillModifier = LayoutModifiers.fillWidthModifier;
                    modifier.then(fillModifier);
                    Arrangements.INSTANCE.getClass();
                    // The row policy is the same as in case 0, top arrangement with centered
                    // vertical alignment, and the same 48 flags value is passed.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.Top, alignment, composer, 48);
                    long keyHash = composer.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionKey compositionKey = composer.currentCompositeKey();
                    // Unlike case 0, the row modifier is materialized straight from fillModifier,
                    // so this row has full width but no test tag.
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    NodeFactory.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (applier == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // This constructor is reused for the nested column below, so the same
                        // factory function creates both nodes.
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node setters are kept in locals so the nested column below reuses the
                    // same ones as the row.
                    NodeSetter policySetter = androidx.compose.ui.node.a.f;
                    // updateBy writes the row policy through setter a.f. The policy must be
                    // written after the create-or-use step so that it lands on the row node.
                    ContentHelpers.updateBy(composer, policySetter, rowPolicy);
                    NodeUpdater localsUpdater = androidx.compose.ui.node.a.e;
                    // The composite key is written through updater a.e, and the column reuses the
                    // same updater for its own key.
                    ContentHelpers.updateBy(composer, localsUpdater, compositionKey);
                    Integer hashValue = hash;
                    NodeSetter hashSetter = androidx.compose.ui.node.a.g;
                    ContentHelpers.updateBy(composer, hashSetter, hashValue);
                    // The same nodeCallback goes to defaultBy for the row and to
                    // setCompositeKeyHash for the column.
                    NodeCallback nodeCallback = androidx.compose.ui.node.a.h;
                    ContentHelpers.defaultBy(composer, nodeCallback);
                    NodeUpdater modifierUpdater = androidx.compose.ui.node.a.d;
                    ContentHelpers.updateBy(composer, modifierUpdater, modifier2);
                    DirectionMode direction = DirectionMode.Ltr;
                    // This icon uses the icon_cloud id, while case 0 uses icon_cloud_upload. Size
                    // and padding are the same in both cases.
                    int iconRes = com.dorlelia.pos.R.string.icon_cloud;
                    long iconSize = CartUtils.sp(22);
                    PosTheme.INSTANCE.getClass();
                    // The icon takes the theme background color, unlike the onSurface color of
                    // case 0's icon and of this case's first text line.
                    long iconColor = PosTheme.getColors(composer).background;
                    Dp.Companion dpUnit = Dp.Companion;
                    // The icon is emitted after the row node starts but before the column, so it
                    // sits first in the row.
                    ComposeFunctionUtils.Icon(iconRes, BigDecimalConverter.paddingFromEdges(modifier, 8.0F, 0.0F, 8.0F, 0.0F, 10), iconSize, iconColor, composer, 432, 0);
                    // The column policy uses Arrangements.Start with the start alignment. It is
                    // computed after the icon so that it belongs to the column that follows.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.Start, AlignmentValues.startAlignment, composer, 6);
                    // The key hash is read again after the icon has been emitted, so the column's
                    // hash is taken at its own position.
                    long keyHash2 = composer.getCompositeKeyHashCode();
                    int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    CompositionKey compositionKey2 = composer.currentCompositeKey();
                    // The column is also full width, materialized from the same fillModifier the
                    // row used.
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    if (applier == null) {
                        OrderComposablesKt.throwInvalidApplier();
                        throw null;
                    }
                    // This second startReusableNode opens a column nested inside the row. The two
                    // end(true) calls below close the column first, then the row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        // While inserting, the column node is created with the same constructor as
                        // the row.
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The policy setter local taken for the row now writes the column policy onto
                    // the column node.
                    ContentHelpers.updateBy(composer, policySetter, columnPolicy);
                    // Unlike the row, the column's key hash and default callback are set through
                    // CompositeKeyHelper.setCompositeKeyHash rather than separate update calls.
                    // This keeps the same order after the composite key.
                    ContentHelpers.updateBy(composer, localsUpdater, compositionKey2);
                    CompositeKeyHelper.setCompositeKeyHash(hash2, composer, hashSetter, composer, nodeCallback);
                    ContentHelpers.updateBy(composer, modifierUpdater, modifier3);
                    ColumnContent columnContent = ColumnContent.INSTANCE;
                    // Both texts are emitted while the column is open, so they stack vertically to
                    // the right of the icon.
                    TextComponents.text(StringResources.stringResource(composer, com.dorlelia.pos.R.string.invoice_not_processed_1), null, PosTheme.getColors(composer).onSurface, CartUtils.sp(14), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // The second line keeps 14 sp but takes its color from the text_secondary
                    // color resource, not the theme, so it is styled apart from the onSurface
                    // first line.
                    TextComponents.text(StringResources.stringResource(composer, com.dorlelia.pos.R.string.invoice_not_processed_2), null, DialogResults.colorResource(composer, net.elrozo.compose.R.color.text_secondary),
                            CartUtils.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                            262122);
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Skipping keeps both nodes, the icon and the two texts exactly as last
                    // composed.
                    composer.skipToGroupEnd();
                }
                // The result is Unit, whichever branch ran.
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 2, line 222)
            case 2: {
                // This case is a measure block, not a composable. arg1 is the measure scope, arg2
                // the child to measure and arg3 the incoming constraints, with no composer or
                // flags involved.
                LayoutMeasureScope measureScope = (LayoutMeasureScope) arg1;
                MeasuredChild measurable = (MeasuredChild) arg2;
                Constraints2 constraints = (Constraints2) arg3;
                // The inset is converted to pixels and doubled, and the child is measured with
                // constraints built from that amount. The reported width subtracts the doubled
                // inset, and the height is the child's. For example, an inset of 4 px and a child
                // width of 100 give a layout width of 92.
                int inset = measureScope.toPx(IntrinsicSize2.Min);
                // The constraints travel as one packed long, and only that long is handed to
                // ConstraintsFactory.
                long packed = constraints.packed;
                int nE = inset * 2;
                // The doubled inset goes in the first slot of constraintsFor and 0 in the second,
                // the reverse of case 3. This matches width being the reduced dimension here.
                PlaceableItem placeable = measurable.measure(ConstraintsFactory.constraintsFor(nE, 0, packed));
                // The height is taken from the placeable unchanged and passed straight to the
                // layout result.
                int height = placeable.height;
                // PlaceableLayout receives the single inset, not the doubled one, together with
                // the byte that distinguishes this case from case 3.
                return MiscHelpers.createCollectionItems(measureScope, placeable.width - nE, height, new PlaceableLayout(placeable, inset, (byte) 1));
            }

// from ComposeLambdaRenderer.java (case 3, line 239)
            case 3: {
                // The inputs are the same as in case 2: measure scope, child and packed
                // constraints.
                LayoutMeasureScope measureScope = (LayoutMeasureScope) arg1;
                MeasuredChild measurable = (MeasuredChild) arg2;
                Constraints2 constraints = (Constraints2) arg3;
                // This is the vertical counterpart of case 2. The doubled inset is subtracted from
                // the child's height, and the width is kept.
                int inset = measureScope.toPx(IntrinsicSize2.Max);
                long packed = constraints.packed;
                int nE = inset * 2;
                // Here the doubled inset goes in the second slot and 0 in the first. For example,
                // an inset of 3 px and a child height of 50 give a layout height of 44, with the
                // width unchanged.
                PlaceableItem placeable = measurable.measure(ConstraintsFactory.constraintsFor(0, nE, packed));
                int height = placeable.height - nE;
                // PlaceableLayout again gets the single inset, here with byte 0 where case 2
                // passes 1.
                return MiscHelpers.createCollectionItems(measureScope, placeable.width, height, new PlaceableLayout(placeable, inset, (byte) 0));
            }

// from ComposeLambdaRenderer.java (case 5, line 321)
            case 5: {
                // From this case onward most receivers are RowScope. It is checked for null but
                // not otherwise read.
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                // Reading INSTANCE initializes DialogTextComposables on first use.
                DialogTextComposables singletons = DialogTextComposables.INSTANCE;
                contentScope.getClass();
                // z follows the same rule as in case 0: it is false only when bit 4 is set and bit
                // 0 is clear.
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                // With flags 16, shouldExecute receives 0 and false. With flags 17 it receives 1
                // and true.
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Only the cancel label and the composer carry values. Every other argument is
                    // zero, null or false, and 131070 is passed as the final flag.
                    TextViews.text(StringResources.stringResource(composer, com.dorlelia.pos.R.string.all_cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // When skipped, the label stays as it was last composed and no string lookup
                    // happens.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 6, line 340)
            case 6: {
                // Everything matches case 5 except the string resource the label comes from.
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                DialogTextComposables singletons = DialogTextComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The label uses the ach_pay_via_sms string, with the same zero, null and
                    // false arguments and the same final flag as case 5.
                    TextViews.text(StringResources.stringResource(composer, com.dorlelia.pos.R.string.ach_pay_via_sms), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 7, line 357)
            case 7: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                // Cases 7 to 19 all read KeypadComposables.INSTANCE, which initializes that class
                // on first use.
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // This label is drawn with the icon font at 24 sp in the secondary icon color,
                    // with default alignment.
                    String label = StringResources.stringResource(composer, com.dorlelia.pos.R.string.icon_close);
                    FontSet defaultFont = Typography2.defaultFont;
                    // The 24 sp size is built as the long value that TextStyleCopy takes in its
                    // size slot.
                    long fontSize = CartUtils.sp(24);
                    FontSet iconFont = Typography2.iconFont;
                    // The color comes from the icon_secondary color resource and is read through
                    // the composer each time the body executes.
                    long color = DialogResults.colorResource(composer, net.elrozo.compose.R.color.icon_secondary);
                    // TextAligns.start() supplies the alignment stored inside the style, not the
                    // alignment argument of TextViews.text.
                    TextAlign textAlign = TextAligns.start();
                    // The style carries the color, size, icon font and alignment, while the color
                    // and size slots of TextViews.text itself stay 0L.
                    TextViews.text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyleCopy.create(color, fontSize, null, iconFont, 0L, 0L, textAlign, 0L, 16744412), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 8, line 383)
            case 8: {
                RowScope contentScope = (RowScope) arg1;
                // Keypad kinds do not follow digit order. Kinds 8 to 10 are 1 to 3, 11 is delete,
                // 12 is 0, 13 is 00, 14 to 16 are 7 to 9, and 17 to 19 are 4 to 6.
                Composer valueChecker = (Composer) arg2;
                // The flags reach every keypad case as the third argument, boxed, and unboxing a
                // null value throws NullPointerException.
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The digit is a fixed literal, so it is not translated. Its style is the
                    // regular font at Typography2.size20(), and the call passes 6 where case 11,
                    // with a resource label, passes 0.
                    TextViews.text("1", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 9, line 402)
            case 9: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                // From here to case 19 only the literal text changes, and all of these cases share
                // the same skip test.
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 9 draws the literal "2" with the same style and flags as case 8.
                    TextViews.text("2", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 10, line 419)
            case 10: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 10 draws the literal "3" in the same style.
                    TextViews.text("3", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 11, line 436)
            case 11: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Delete is a string resource, so it follows the device locale, unlike the
                    // digit literals. It also passes 0 where the digit keys pass 6.
                    TextViews.text(StringResources.stringResource(composer, com.dorlelia.pos.R.string.all_delete), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 12, line 453)
            case 12: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 12 draws the literal "0" in the shared digit style.
                    TextViews.text("0", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 13, line 470)
            case 13: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 13 draws the two-character literal "00", styled the same as the single
                    // digits.
                    TextViews.text("00", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 14, line 487)
            case 14: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 14 draws the literal "7".
                    TextViews.text("7", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 15, line 504)
            case 15: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 15 draws the literal "8".
                    TextViews.text("8", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 16, line 521)
            case 16: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 16 draws the literal "9".
                    TextViews.text("9", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 17, line 538)
            case 17: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 17 draws the literal "4".
                    TextViews.text("4", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 18, line 555)
            case 18: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 18 draws the literal "5".
                    TextViews.text("5", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 19, line 572)
            case 19: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                KeypadComposables singletons = KeypadComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 19 draws the literal "6", the last of the digit literals.
                    TextViews.text("6", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 20, line 589)
            case 20: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                // Reading INSTANCE initializes CancelTextComposables on first use.
                CancelTextComposables singletons = CancelTextComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The style comes from the current scope element rather than Typography2. The
                    // color is the theme background.
                    String label = StringResources.stringResource(composer, net.elrozo.compose.R.string.compose_module_cancel);
                    // getClass on ContextElements.INSTANCE throws NullPointerException if it is
                    // null, before the scope element is read.
                    ContextElements.INSTANCE.getClass();
                    // The scope element is read from the composer at this point, so the text takes
                    // whatever style the enclosing scope provides here.
                    TextStyle textStyleHolder = ContextElements.getScopeElement(composer).style;
                    PosTheme.INSTANCE.getClass();
                    // Only the color is given directly. All other styling comes from the scope
                    // style passed in the style slot, and 131066 is the final flag.
                    TextComponents.text(label, null, PosTheme.getColors(composer).background, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleHolder, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 21, line 612)
            case 21: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                // Reading INSTANCE initializes ActionTextComposables on first use.
                ActionTextComposables singletons = ActionTextComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Cases 21 to 23 share this modifier and style. Only the label differs, and
                    // case 23 also draws a spinner before its text.
                    String label = StringResources.stringResource(composer, com.dorlelia.pos.R.string.all_next);
                    TextAlign textAlign = TextAligns.start();
                    // The text fills the row width and goes through alignVertical, with null and 3
                    // passed as its remaining arguments.
                    Modifier modifier = LayoutModifiers.alignVertical(LayoutModifiers.fillWidth(Modifier.Companion), null, 3);
                    TextStyle textStyleHolder = TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181);
                    // Unlike the keypad digits, this call passes a modifier and a separate start
                    // alignment instead of leaving both empty. The flags are 48 and 65020.
                    TextViews.text(label, modifier, 0L, 0L, null, null, null, 0L, textAlign, 0L, 0, false, 0, 0, textStyleHolder, composer, 48, 0, 65020);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 22, line 635)
            case 22: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                ActionTextComposables singletons = ActionTextComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Case 22 differs from case 21 only in its label, taken from the all_ok
                    // string.
                    String label = StringResources.stringResource(composer, com.dorlelia.pos.R.string.all_ok);
                    TextAlign textAlign = TextAligns.start();
                    Modifier modifier = LayoutModifiers.alignVertical(LayoutModifiers.fillWidth(Modifier.Companion), null, 3);
                    TextStyle textStyleHolder = TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181);
                    TextViews.text(label, modifier, 0L, 0L, null, null, null, 0L, textAlign, 0L, 0, false, 0, 0, textStyleHolder, composer, 48, 0, 65020);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 23, line 656)
            case 23: {
                RowScope contentScope = (RowScope) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                ActionTextComposables singletons = ActionTextComposables.INSTANCE;
                contentScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Modifier.Companion modifier = Modifier.Companion;
                    Dp.Companion dpUnit = Dp.Companion;
                    // The spinner is emitted before the text, so it comes first in the parent's
                    // layout order.
                    Modifier spinnerModifier = LayoutModifiers.paddingHorizontalStart(modifier, 30.0F);
                    // The spinner's color comes from the primary_buttontext color resource. The
                    // remaining numbers are passed to ProgressSpinner.render as literals.
                    ProgressSpinner.render(2.0F, 0, 390, 24, DialogResults.colorResource(composer, net.elrozo.compose.R.color.primary_buttontext), 0L, composer, spinnerModifier);
                    // The label reads the gift_card_check_balance_checking string.
                    String label = StringResources.stringResource(composer, com.dorlelia.pos.R.string.gift_card_check_balance_checking);
                    TextAlign textAlign = TextAligns.start();
                    // The text modifier starts from the plain Modifier.Companion, not the
                    // spinner's padded one, so the 30.0F padding applies only to the spinner.
                    Modifier textModifier = LayoutModifiers.alignVertical(LayoutModifiers.fillWidth(modifier), null, 3);
                    TextStyle textStyleHolder = TextStyleCopy.create(0L, Typography2.size20(), null, Typography2.regularFont, 0L, 0L, 0, 0L, 16777181);
                    TextViews.text(label, textModifier, 0L, 0L, null, null, null, 0L, textAlign, 0L, 0, false, 0, 0, textStyleHolder, composer, 48, 0, 65020);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 24, line 683)
            case 24: {
                // Case 24 hands its three arguments unchanged to drawSpinnerIcon and returns that
                // method's result.
                return drawSpinnerIcon(arg1, arg2, arg3);
            }

// from ComposeLambdaRenderer.java (case 25, line 686)
            case 25: {
                // The receiver here is a ComposeScope2, which is only null-checked.
                ComposeScope2 composeScope2 = (ComposeScope2) arg1;
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                CheckoutComposables singletons = CheckoutComposables.INSTANCE;
                composeScope2.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The whole body is one PaymentsHeader call with flags 0, so that function
                    // alone draws the header.
                    CheckoutCartContentV2ViewKt.PaymentsHeader(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (case 27, line 706)
            case 27: {
                // Case 27 delegates to drawCheckIcon, which runs its own change check on the
                // ButtonState argument.
                return drawCheckIcon(arg1, arg2, arg3);
            }

// from ComposeLambdaRenderer.java (case 28, line 709)
            case 28: {
                // Case 28 delegates to drawPaddedIcon and returns its result.
                return drawPaddedIcon(arg1, arg2, arg3);
            }

// from ComposeLambdaRenderer.java (default, line 712)
            default: {
                // Same content as case 28.
                androidx.compose.material3.k spacerScope = (androidx.compose.material3.k) arg1;
                // Any kind that no case matches arrives here and must supply a material3 k
                // receiver, or the cast above throws ClassCastException.
                Composer valueChecker = (Composer) arg2;
                int intValue = (Integer) arg3;
                PaddedIconComposables singletons = PaddedIconComposables.INSTANCE;
                spacerScope.getClass();
                boolean z = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(forceFlag, z)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion dpUnit = Dp.Companion;
                    // The padding is applied before the zero vertical offset and the background,
                    // so the background is drawn inside the 24 dp padding.
                    Modifier modifier = BigDecimalConverter.offsetY(LayoutModifiers.paddingAllRelative(companion, 24.0F), 0.0F);
                    PosTheme.INSTANCE.getClass();
                    // The theme background color is read each time the body executes, and
                    // ColorFilter2.INSTANCE fills the third slot of AmountDistributor.apply.
                    // emitLayoutNode then emits a node with that modifier and flags 0.
                    ComposeHelpers.emitLayoutNode(AmountDistributor.apply(modifier, PosTheme.getColors(composer).background, ColorFilter2.INSTANCE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ComposeLambdaRenderer.java (drawSpinnerIcon, line 739)
    private final Object drawSpinnerIcon(Object arg1, Object arg2, Object arg3) {
        // The receiver is a ComposeScope2, the same type case 25 takes, and it is only
        // null-checked.
        ComposeScope2 spinnerScope = (ComposeScope2) arg1;
        Composer valueChecker = (Composer) arg2;
        int intValue = (Integer) arg3;
        CheckoutComposables singletons = CheckoutComposables.INSTANCE;
        spinnerScope.getClass();
        boolean z = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composer = (ComposerImpl) valueChecker;
        if (composer.shouldExecute(forceFlag, z)) {
            boolean marker = ComposerKt.isTraceInProgress();
            PosTheme.INSTANCE.getClass();
            // The primary color is read before the modifier is built and passed as the divider's
            // color argument, with 0.0F before it.
            long primaryColor = PosTheme.getColors(composer).primary;
            Modifier.Companion companion = Modifier.Companion;
            Dp.Companion dpUnit = Dp.Companion;
            // The row gets 1 dp padding and weight 1, and is drawn in the theme primary color.
            Dividers.horizontalDivider(LayoutModifiers.weightHorizontal(PaddingModifiers.padding(companion, 1.0F), 1.0F), 0.0F, primaryColor, composer, 6, 2);
        } else {
            // When skipped, the divider stays as last composed and the theme color is not read
            // again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


// from ComposeLambdaRenderer.java (drawCheckIcon, line 802)
    private final Object drawCheckIcon(Object arg1, Object arg2, Object arg3) {
        // Unlike the other kinds, this receiver's value is used in the body, so whether it changed
        // affects skipping.
        ButtonState buttonState = (ButtonState) arg1;
        Composer valueChecker = (Composer) arg2;
        int intValue = (Integer) arg3;
        CheckIconComposables singletons = CheckIconComposables.INSTANCE;

        // Bits 1 and 2 clear means the caller did not report whether buttonState changed. The
        // composer is asked directly, and the answer is recorded as 4 for changed or 2 for
        // unchanged before the skip test below.
        if ((intValue & 6) == 0) {
            // changed also stores buttonState in the composer, so the next composition compares
            // against this value. It is asked only when the caller left bits 1 and 2 clear.
            intValue |= ((ComposerImpl) valueChecker).changed(buttonState) ? 4 : 2;
        }

        // The mask here also covers bit 1, so skipping is possible only when the argument is known
        // unchanged. For example, flags 16 become 18 when unchanged, giving z false. Flags 16
        // become 20 when changed, and 20 & 0x13 is 16, giving z true.
        boolean z = (intValue & 0x13) != 18;
        // Bit 0 still goes to shouldExecute on its own, as in the other kinds, alongside the wider
        // skip test.
        int forceFlag = intValue & 1;
        ComposerImpl composer = (ComposerImpl) valueChecker;

        if (composer.shouldExecute(forceFlag, z)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // getClass on Dimens.INSTANCE throws if it is null. spacingMedium and spacingSmall are
            // then read as static fields.
            Dimens.INSTANCE.getClass();
            // The modifiers chain in order: vertical padding, horizontal weight, padding on all
            // sides, and finally buttonState.content applied with CheckShape.
            Modifier modifier = BigDecimalConverter.paddingValues(companion, 0.0F, Dimens.spacingMedium, 1);
            // Weight 1.0F is chained onto the modifier that already has the vertical padding from
            // spacingMedium.
            modifier = LayoutModifiers.weightHorizontal(modifier, 1.0F);
            modifier = PaddingModifiers.padding(modifier, Dimens.spacingSmall);
            // buttonState.content fills the slot that drawPaddedIcon fills with the theme
            // background color, so what is drawn there follows the button state.
            modifier = AmountDistributor.apply(
                    modifier,
                    buttonState.content,
                    CheckShape.INSTANCE
            );
            // emitLayoutNode receives only the finished modifier chain and flags 0.
            ComposeHelpers.emitLayoutNode(modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


// from ComposeLambdaRenderer.java (drawPaddedIcon, line 843)
    private final Object drawPaddedIcon(Object arg1, Object arg2, Object arg3) {
        // The receiver is material3's k type, checked only for null. This body matches the default
        // branch step for step.
        androidx.compose.material3.k kVar = (androidx.compose.material3.k) arg1;
        Composer valueChecker = (Composer) arg2;
        int i2 = (Integer) arg3;
        PaddedIconComposables singletons = PaddedIconComposables.INSTANCE;
        kVar.getClass();
        // i2 holds the flags, and the same 0x11 against 16 test decides z.
        boolean z = (i2 & 0x11) != 16;
        int forceFlag = i2 & 1;
        ComposerImpl composer = (ComposerImpl) valueChecker;
        if (composer.shouldExecute(forceFlag, z)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Dp.Companion dpUnit = Dp.Companion;
            // 24.0F padding goes on through paddingAllRelative, then offsetY with 0.0F, before the
            // background is added.
            Modifier paddedModifier = BigDecimalConverter.offsetY(
                    LayoutModifiers.paddingAllRelative(companion, 24.0F),
                    0.0F
            );
            PosTheme.INSTANCE.getClass();
            // The background slot takes the theme background color with ColorFilter2.INSTANCE,
            // read through the composer each time the body executes.
            Modifier backgroundModifier = AmountDistributor.apply(
                    paddedModifier,
                    PosTheme.getColors(composer).background,
                    ColorFilter2.INSTANCE
            );
            // The node is emitted with the padded background modifier and flags 0.
            ComposeHelpers.emitLayoutNode(backgroundModifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

// from ComposeLambdaRenderer.java (case 26: built only by ComposeLambdaHolder, which nothing reads)
            case 26: {
                // Case 26 hands its arguments to drawCashLabel and returns that method's result.
                return drawCashLabel(arg1, arg2, arg3);
            }

// from ComposeLambdaRenderer.java (drawCashLabel)
    private final Object drawCashLabel(Object arg1, Object arg2, Object arg3) {
        // The RowScope receiver, as in the dialog and keypad kinds, is only null-checked.
        RowScope contentScope = (RowScope) arg1;
        Composer valueChecker = (Composer) arg2;
        int intValue = (Integer) arg3;
        // Reading INSTANCE initializes CashLabelComposables on first use.
        CashLabelComposables singletons = CashLabelComposables.INSTANCE;
        contentScope.getClass();
        boolean z = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composer = (ComposerImpl) valueChecker;
        if (composer.shouldExecute(forceFlag, z)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The label is the cash_mgmt_cash string resource, resolved through the composer.
            String cashLabel = StringResources.stringResource(composer, com.dorlelia.pos.R.string.cash_mgmt_cash);
            TextAlign textAlign = TextAligns.start();
            // Unlike the keypad kinds, size and regular font go in as separate arguments, the
            // fourth and seventh, while the style slot stays null. The final flag is 130486.
            TextViews.text(
                    cashLabel,
                    null,
                    0L,
                    Typography2.size20(),
                    null,
                    null,
                    Typography2.regularFont,
                    0L,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    130486
            );
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the label was composed or skipped.
        return Unit.INSTANCE;
    }
