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

/**
 * One Function2 whose type selects the behaviour. payload and flag are read differently per case:
 * 0 is a loading skeleton, 1 to 4 and the default render content, 5 draws a dot, 6 searches for
 * delimiters.
 */
public final class SwitchLambda implements Function2 {

    public final byte type;

    public final Object payload;

    public final boolean flag;

    /**
     * Type 0. isBusy is later read as a Boolean to decide whether the refresh icon is drawn.
     */
    public SwitchLambda(final MutableState isBusy, final boolean flag) {
        this.type = 0;
        this.flag = flag;
        this.payload = isBusy;
    }

    /**
     * The int argument is ignored.
     */
    public SwitchLambda(final Object payload, final boolean flag, int unused, final byte type) {
        this.type = type;
        this.payload = payload;
        this.flag = flag;
    }

    public SwitchLambda(final byte type, final Object payload, final boolean flag) {
        this.type = type;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * changedA is ignored; flag is true whenever changedB is nonzero.
     */
    public SwitchLambda(final Modifier modifier, final int changedA, final int changedB) {
        this.type = 1;
        this.payload = modifier;
        this.flag = changedB != 0;
    }

    /**
     * Type 4. The int argument is ignored.
     */
    public SwitchLambda(final boolean strikethrough, final Function2 amount, final int ignored) {
        this.type = 4;
        this.flag = strikethrough;
        this.payload = amount;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return switch (this.type) {
            case 0 -> {
                MutableState isBusy = (MutableState) this.payload;
                Composer valueChecker = (Composer) p1;
                int changed = (Integer) p2;
                // changedMask is false only when the low two bits equal 2. For example, changed 2
                // gives false and 3 gives true. Both values go to startGroup, which decides
                // whether to emit or skip.
                boolean changedMask = (changed & 3) != 2;
                int changedBit = changed & 1;
                Applier composer = (Applier) valueChecker;
                boolean shouldCompose = composer.startGroup(changedBit, changedMask);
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
                        RowPolicy rowPolicy = RowPolicies.create(Arrangement.start, centerVertically, composer, 48);
                        long rowHash = composer.getCompoundKeyHash();
                        // Folds the 64-bit key hash into an int by XOR of its halves. For example,
                        // 0x0000000100000002 becomes 3.
                        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeFunctionUtils.materialize(composer, rowModifier);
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
                        ComposeContent policyProperty = androidx.compose.ui.node.a.f;
                        // Policy, locals, key hash and modifier are set in the same order for
                        // every node in this method.
                        NodeUpdater.set(composer, policyProperty, rowPolicy);
                        NodeProperty localsProperty = androidx.compose.ui.node.a.e;
                        NodeUpdater.set(composer, localsProperty, rowLocals);
                        Integer boxedRowKeyHash = rowKeyHash;
                        ComposeContent keyHashProperty = androidx.compose.ui.node.a.g;
                        NodeUpdater.set(composer, keyHashProperty, boxedRowKeyHash);
                        KeyHashSetter keyHashSetter = androidx.compose.ui.node.a.h;
                        NodeUpdater.applyKeyHash(composer, keyHashSetter);
                        NodeProperty modifierProperty = androidx.compose.ui.node.a.d;
                        NodeUpdater.set(composer, modifierProperty, rowMaterialized);
                        LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
                        Modifier avatarModifier = BigDecimalConverter.clip(LayoutModifiers.size(companion, 32.0F), ColorFilter2.CIRCLE);
                        long avatarColor = PosTheme.colors(composer).onSurfaceVariant;
                        ShapeSpec rectangle = ContentScale.Default;
                        ComposeHelpers.box(AmountDistributor.background(avatarModifier, avatarColor, rectangle), composer, 0);
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.width(companion, 16.0F));
                        // Width 64 with aspect ratio 1 gives a 64 by 64 rounded box.
                        Modifier iconBoxModifier = AmountDistributor.background(BigDecimalConverter.clip(LayoutModifiers.aspectRatio(LayoutModifiers.width(companion, 64.0F), 1.0F), ColorFilter2.rounded(8.0F)), PosTheme.colors(composer).onSurfaceVariant, rectangle);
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
                        NodeUpdates.setKeyHash(boxKeyHash, composer, keyHashProperty, composer, keyHashSetter);
                        NodeUpdater.set(composer, modifierProperty, boxMaterialized);
                        Icons boxScope = Icons.INSTANCE;
                        if ((Boolean) isBusy.getValue()) {
                            // The busy and idle branches use different group keys, so toggling
                            // isBusy replaces the content. The empty idle group keeps the group
                            // structure matched.
                            composer.startReplaceGroup(-39964229);
                            int iconRes = R.string.icon_refresh;
                            long iconSize = StringUtil.sp(32);
                            long iconColor = PosTheme.colors(composer).primary;
                            ComposeFunctionUtils.iconText(iconRes, boxScope.align(companion, Alignment2.center), iconSize, iconColor, composer, 384, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-39637644);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.width(companion, 16.0F));
                        // Weight 1 lets the text column take the width left over by the fixed 32,
                        // 64 and 60 wide pieces and the 16 wide gaps.
                        Modifier columnModifier = rowScope.weight(companion, 1.0F, true);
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
                        ComposeHelpers.box(AmountDistributor.background(LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 0.7F), 20.0F), PosTheme.colors(composer).onSurfaceVariant, rectangle), composer, 0);
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.height(companion, 8.0F));
                        ComposeHelpers.box(AmountDistributor.background(LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 0.4F), 16.0F), PosTheme.colors(composer).onSurfaceVariant, rectangle), composer, 0);
                        composer.endGroup(true);
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.width(companion, 16.0F));
                        ComposeHelpers.box(AmountDistributor.background(LayoutModifiers.height(LayoutModifiers.width(companion, 60.0F), 24.0F), PosTheme.colors(composer).onSurfaceVariant, rectangle), composer, 0);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // Full-width card skeleton
                        composer.startReplaceGroup(1276196581);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fullWidth = LayoutModifiers.fillWidth(companion, 1.0F);
                        Modifier columnModifier = BigDecimalConverter.padding(fullWidth, 8.0F);
                        ColumnArrangement top = Arrangement.top;
                        ColumnPolicy columnPolicy = InvoiceRowFactory.columnPolicy(top, Alignment2.start, composer, 0);
                        long columnHash = composer.getCompoundKeyHash();
                        int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposeFunctionUtils.materialize(composer, columnModifier);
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
                        Modifier cardModifier = BigDecimalConverter.clip(LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 1.0F), 120.0F), ColorFilter2.rounded(8.0F));
                        long cardColor = PosTheme.colors(composer).onSurfaceVariant;
                        ShapeSpec rectangle = ContentScale.Default;
                        Modifier cardBackground = AmountDistributor.background(cardModifier, cardColor, rectangle);
                        BoxPolicy boxPolicy = ComposeHelpers.boxPolicy(Alignment2.topStart, false);
                        long boxHash = composer.getCompoundKeyHash();
                        int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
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
                            composer.startReplaceGroup(-60852426);
                            int iconRes = R.string.icon_refresh;
                            long iconSize = StringUtil.sp(60);
                            long iconColor = PosTheme.colors(composer).primary;
                            ComposeFunctionUtils.iconText(iconRes, BigDecimalConverter.padding(LayoutModifiers.width(LayoutModifiers.height(companion, 90.0F), 210.0F), 8.0F), iconSize, iconColor, composer, 432, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-60401872);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.height(companion, 25.0F));
                        ComposeHelpers.box(AmountDistributor.background(LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 1.0F), 24.0F), PosTheme.colors(composer).onSurfaceVariant, rectangle), composer, 0);
                        ComposeUtilsKt.emitNode(composer, LayoutModifiers.height(companion, 40.0F));
                        ComposeHelpers.box(AmountDistributor.background(LayoutModifiers.height(LayoutModifiers.fillWidth(companion, 0.7F), 24.0F), PosTheme.colors(composer).onSurfaceVariant, rectangle), composer, 0);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    // Nothing needs emitting, so the whole group is skipped.
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Modifier modifier = (Modifier) payload;
                Composer composer = (Composer) p1;
                // For cases 1 to 4 and the default, only p1 is used, as the composer; p2 is
                // ignored.
                BoxLayout2.content(modifier, composer, ComposeBits.mixBits(1), flag ? 1 : 0);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                androidx.compose.foundation.text.selection.h handle = (androidx.compose.foundation.text.selection.h) payload;
                Composer composer = (Composer) p1;
                androidx.compose.foundation.text.i.c(handle, flag, composer, ComposeBits.mixBits(1));
                yield Unit.INSTANCE;
            }
            case 3 -> {
                BigDecimal amount = (BigDecimal) payload;
                Composer composer = (Composer) p1;
                ComposeFunctionUtils.renderDecimal(amount, flag, composer, ComposeBits.mixBits(1));
                yield Unit.INSTANCE;
            }
            case 4 -> {
                Function2 amountDisplay = (Function2) payload;
                Composer composer = (Composer) p1;
                AmountDistributor.renderAmount(flag, amountDisplay, composer, ComposeBits.mixBits(1));
                yield Unit.INSTANCE;
            }
            case 5 -> {
                Brush brush = (Brush) payload;
                DrawScope3 drawScope = (DrawScope3) p1;
                Offset center = (Offset) p2;
                // flag is passed to the brush to pick the colour.
                long color = brush.resolve(flag, true);
                float dotSize = Tokens.dotSize;
                long position = center.packedValue;
                // Radius is half the dot size in pixels, drawn at the given offset.
                DrawHelper.drawCircle(drawScope, color, drawScope.toPx(dotSize) / 2.0F, position, null, 120);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                List strings = (List) payload;
                CharSequence receiver = (CharSequence) p1;
                // Finds the earliest index at or after start where any string in the list occurs.
                // The result is a pair of that index and the string's length, or null.
                int start = (Integer) p2;
                boolean ignoreCase = flag;
                int currentIndex = 0;
                Pair foundPair;
                found: {
                    // A single case-sensitive delimiter takes a direct indexOf. Any other
                    // combination scans position by position.
                    if (!ignoreCase && strings.size() == 1) {
                        String delimiterString = (String) kotlin.collections.CollectionsKt.single(strings);
                        int index = kotlin.text.StringsKt.indexOf(receiver, delimiterString, start, false);
                        if (index >= 0) {
                            Integer indexFound = index;
                            foundPair = new Pair<>(indexFound, delimiterString);
                        } else {
                            foundPair = null;
                        }
                    } else {
                        // A negative start is treated as 0. If start is past the receiver length,
                        // the range is empty and the result is null.
                        currentIndex = start >= 0 ? start : currentIndex;
                        IntProgression indices = new IntProgression2(currentIndex, receiver.length(), 1);
                        boolean isString = receiver instanceof String;
                        int step = indices.step;
                        int last = indices.last;
                        // Both loops do the same scan; a String receiver only uses a different
                        // region-match helper.
                        if (isString) {
                            if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                                while (true) {
                                    // At each position, strings are tried in list order, so the
                                    // first listed match wins. For example, "a--b" with ["-",
                                    // "--"] from 0 gives index 1 and length 1.
                                    Iterator iterator = strings.iterator();
                                    Object item;
                                    String candidate;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            item = null;
                                            break;
                                        }
                                        item = iterator.next();
                                        candidate = (String) item;
                                        text = (String) receiver;
                                    } while (!StringContainsHelper.regionMatches(0, currentIndex, candidate.length(), candidate, text, ignoreCase));
                                    String stringFound = (String) item;
                                    if (stringFound != null) {
                                        Integer indexFound = currentIndex;
                                        foundPair = new Pair<>(indexFound, stringFound);
                                        break found;
                                    }
                                    if (currentIndex == last) {
                                        break;
                                    }
                                    currentIndex += step;
                                }
                                foundPair = null;
                            } else {
                                foundPair = null;
                            }
                        } else if (step > 0 && currentIndex <= last || step < 0 && last <= currentIndex) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object item;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        item = null;
                                        break;
                                    }
                                    item = iterator.next();
                                    candidate = (String) item;
                                } while (!kotlin.text.StringsKt.regionMatches(candidate, 0, receiver, currentIndex, candidate.length(), ignoreCase));
                                String stringFound = (String) item;
                                if (stringFound != null) {
                                    Integer indexFound = currentIndex;
                                    foundPair = new Pair<>(indexFound, stringFound);
                                    break found;
                                }
                                if (currentIndex == last) {
                                    break;
                                }
                                currentIndex += step;
                            }
                            foundPair = null;
                        } else {
                            foundPair = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so callers get the pair (index,
                // length).
                yield foundPair != null
                        ? new Pair<>(foundPair.getFirst(), Integer.valueOf(((String) foundPair.getSecond()).length()))
                        : null;
            }
            default -> {
                String balance = (String) payload;
                Composer composer = (Composer) p1;
                ReceiptSummaryContent.showAccountBalance(balance, flag, composer, ComposeBits.mixBits(1));
                yield Unit.INSTANCE;
            }
        };
    }
}
