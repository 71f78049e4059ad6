package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.orders.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.fragment.app.Fragment;
import androidx.paging.LoadType;
import androidx.navigation.NavController;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.dorlelia.pos.utilities.SerializationModel;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.Continuation;

import net.elrozo.orders.orderList.OrderListContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;

/**
 * Abstract and made only of static members, so it works as a holder that is never instantiated.
 */
public abstract class OrderComposablesKt {
    // Reads the issued-at time from the payload segment of a dot-separated token, in milliseconds.
    public static final Long parseTokenIssuedAtMillis(String str) {
        // A null token throws NullPointerException here, before the try block, so only malformed
        // non-null tokens come back as null.
        str.getClass();
        try {
            // Index 1 is the second dot-separated segment; a token with no dot makes get(1) throw,
            // and the catch below turns that into null. Flag 8 is Base64.URL_SAFE, the alphabet
            // that uses '-' and '_' in place of '+' and '/'.
            byte[] payload = Base64.decode(kotlin.text.StringsKt.split(str, new String[]{"."}, false, 0).get(1), 8);
            payload.getClass();
            String json = new String(payload, java.nio.charset.StandardCharsets.UTF_8);
            // Unknown JSON keys are ignored, so the payload may carry fields SerializationModel
            // does not declare. getIat is treated as seconds and scaled to milliseconds: an iat of
            // 1234 returns 1234000. A new Json instance is built on every call.
            return ((SerializationModel) kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, (kotlin.jvm.functions.Function1<kotlinx.serialization.json.JsonBuilder, Unit>) builder -> { builder.setIgnoreUnknownKeys(true); return Unit.INSTANCE; })
                    .decodeFromString((KSerializer) SerializationModel.Companion.serializer(), json)).getIat() * 1000L;
        } catch (Throwable e) {
            // Throwable is caught, not only Exception, so any failure in splitting, Base64
            // decoding, JSON parsing or the serializer yields null instead of propagating.
            return null;
        }
    }

    /**
     * Reads the offset of the system default zone at this instant; two calls on either side of a
     * daylight-saving switch can return different offsets, for example +01:00 and then +02:00.
     */
    public static final ZoneOffset currentZoneOffset() {
        ZoneOffset offset = ZonedDateTime.now().getOffset();
        offset.getClass();
        return offset;
    }

    /**
     * Only the two batch-tracked line types carry a package id; the five other listed record types
     * return null, and any other subtype goes to Unreachable.fail.
     */
    public static final String getSourceId(RecordBase record) {
        if (record instanceof BatchTrackedEachLine) {
            return ((BatchTrackedEachLine) record).packageId;
        }
        if (record instanceof BatchTrackedGram2) {
            return ((BatchTrackedGram2) record).packageId;
        }
        if ((record instanceof IntegratedGiftCard) || (record instanceof NonStockEachLineItem) || (record instanceof NonStockGramLineItem) || (record instanceof RegularEachLineItem) || (record instanceof RegularGram)) {
            return null;
        }
        // Reached only for a RecordBase subtype not listed above; the null return after it is
        // taken only if Unreachable.fail returns normally.
        Unreachable.fail();
        return null;
    }

    /**
     * Material 3's horizontal divider (the callers' name for it): modifier, thickness in dp and a
     * packed color; bits of defaults leave those to Material's defaults.
     */
    public static final void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    /**
     * Always throws; the throw null that every caller places after this call is therefore never
     * executed. Callers invoke it when getApplier() is null, before starting a node.
     */
    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * Navigates with f only when the navigation graph's current destination is a fragment
     * destination naming this very fragment class, so a call from a fragment that is no longer the
     * current destination does nothing.
     */
    public static final void navigateIfCurrent(Fragment fragment, BundleProvider f) {
        fragment.getClass();
        androidx.navigation.NavDestination destination = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getCurrentDestination();
        // A null current destination fails here with NullPointerException, and a destination that
        // is not a FragmentNavigator.Destination fails the cast on the next line with
        // ClassCastException.
        destination.getClass();
        if (!((androidx.navigation.fragment.FragmentNavigator.Destination) destination).getClassName().equals(fragment.getClass().getName())) {
            return;
        }
        NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        controller.getClass();
        // f is read only after the destination check has passed; its type and extras go straight
        // to NavController.navigate.
        controller.navigate(f.getType(), f.getExtras());
    }

    /**
     * Restartable wrapper that composes RefundPanelLambda inside AppTheme.wrap with all four
     * arguments; its own work is only the change check and the restart registration.
     */
    public static final void BottomSheetContent(CompletedInvoice invoice, Function1 function1, boolean z, Function0 function0, Composer valueChecker, int i) {
        function1.getClass();
        function0.getClass();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(1602700242);
        int dirty;
        // Each parameter owns a 3-bit slot above bit 0: invoice bits 1-3, function1 bits 4-6, z
        // bits 7-9, function0 bits 10-12. A slot the caller left at 0 is filled from the composer,
        // with 2 meaning unchanged and 4 meaning changed; for example a changed invoice ORs in 4.
        if ((i & 6) == 0) {
            dirty = (composer.changed(invoice) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(function0) ? 2048 : 1024;
        }
        // Mask 1171 is bit 0 plus the low bit of each slot (1 + 2 + 16 + 128 + 1024). The result
        // equals 1170 only when all four slots read unchanged (2) or static (6) and bit 0 is
        // clear, which is the one case where the body may be skipped.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The lambda is remembered under a fixed key so the same instance is reused across
            // recompositions; the flags value 6 marks AppTheme.wrap's single content slot as
            // static.
            AppTheme.wrap(ComposableLambdas.composableLambda(-1345216725, new RefundPanelLambda(invoice, function0, function1, z), composer), composer, 6);
        } else {
            // Nothing changed and nothing forced: the composer keeps the content emitted last time
            // and jumps past it.
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when the group has no recompose scope to keep; otherwise the
        // scope gets a lambda that calls back here with the same arguments and the original flags
        // i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker4(invoice, function1, z, function0, i, (byte) 1));
        }
    }

    /**
     * A 1 in i2 marks the modifier as defaulted. Its slot is then forced to 6, so no change check
     * runs for it, and Modifier.Companion is substituted only inside the composed body.
     */
    public static final void RefundIconLayout(Modifier modifier, Composer valueChecker, int i, int i2) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(1123720599);
        int defaultModifier = i2 & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Mask 3 keeps bit 0 and the modifier slot's low bit. An unchanged slot (2) or the forced
        // static 6 both leave 2, so the body runs only when the modifier changed or a pass is
        // forced.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            boolean colorKey = ComposerKt.isTraceInProgress();
            AppTheme.wrap(ComposableLambdas.composableLambda(1457049246, new ProgressIndicatorContent(modifier, (byte) 1), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // i2 is handed back with i, so a restart still treats the modifier as defaulted and
            // substitutes Modifier.Companion again.
            scope.updateScope(new IconLabelContent(modifier, i, i2, (byte) 0));
        }
    }

    /**
     * Status tab bar with a search field: a filled button for the active filter, outlined buttons
     * for the other three statuses, and a text field at the right. Slots are filter bits 1-3,
     * function1 4-6, str 7-9, function12 10-12 and function13 13-15.
     */
    public static final void OrderStatusTabs(Choice filter, Function1 function1, String str, Function1 function12, Function1 function13, Composer valueChecker, int i) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(-933883392);
        // The applier is read once and checked again before each of the three node starts below.
        Applier applier = composer.getApplier();
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(filter) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // str is compared by instance with changedInstance rather than by equals, so an equal
            // string in a new object counts as changed.
            dirty |= composer.changedInstance(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(function12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(function13) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of all five slots (1 + 2 + 16 + 128 + 1024 + 8192); the
        // body is skipped only when the masked value is 9362.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0f);
            Dp.Companion dpCompanion = Dp.Companion;
            // Outer row: full width and 72 dp tall, with 24 dp given as the first and third
            // padding arguments.
            Modifier rowModifier = PaddingModifiers.paddingWithDefaults(SizeModifiers.height(fullWidth, 72.0f), 24.0f, 0.0f, 24.0f, 0.0f, 10);
            Arrangements.INSTANCE.getClass();
            Arrangement.Horizontal horizontalStart = Arrangements.Start;
            Alignments.INSTANCE.getClass();
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, Alignments.Top, composer, 0);
            // The 64-bit composite key is folded to an int by xoring its two halves, for example
            // 0x0000000100000002 becomes 2 ^ 1 = 3; the node receives this hash just below.
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            nodes.getClass();
            Function0 constructor = nodes.getConstructor();
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            // Inserting means this position is being composed for the first time, so a fresh node
            // is built from the ComposeUiNode constructor; otherwise the node already at this slot
            // is reused and only its properties are refreshed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each layout in this file configures its node in the same order: measure policy and
            // locals, then composite key hash, then modifier.
            NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowComposed);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Arrangement.HorizontalOrVertical spaced = Arrangements.SpaceEvenly;
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            // The inner tab row takes leftover width with weight 1 and fill true, and the full
            // height, spacing its four buttons evenly around the vertical centre.
            Modifier tabsModifier = rowScope.weight(SizeKt.fillMaxHeight(base, 1.0f), 1.0f, true);
            // Flags 54 are 6 + 48: both the arrangement and the alignment slots are marked static,
            // since both are fixed constants.
            MeasurePolicy tabsPolicy = RowPolicies.rowMeasurePolicy(spaced, centerVertically, composer, 54);
            long tabsKey = composer.getCompositeKeyHashCode();
            int tabsHash = (int) (tabsKey ^ (tabsKey >>> 32));
            CompositionLocalMap tabsLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabsComposed = ComposedModifierKt.materializeModifier(composer, tabsModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, tabsPolicy, composer, tabsLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, tabsHash, composer), tabsComposed);
            String allStatuses = StringResources.stringResource(composer, R.string.order_module_all_statuses);
            // Labels are upper-cased with Locale.ROOT so the result does not follow the device
            // language; a Turkish locale, for instance, would otherwise map 'i' to a dotted
            // capital.
            Locale locale = Locale.ROOT;
            String upperCase = allStatuses.toUpperCase(locale);
            upperCase.getClass();
            // A null filter means all statuses, so that label gets the filled look; the next three
            // branches compare filter with SecondChoice, FirstChoice and ThirdChoice, in display
            // order.
            if (filter == null) {
                // Separate replace-group keys for the filled and outlined branches keep the
                // outlined branch's remembered callback from being read by the filled one when the
                // selection moves.
                composer.startReplaceGroup(1548068688);
                RefundItemRow(upperCase, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1548177839);
                // The RouteCallback is rebuilt only when function1's instance differs or nothing
                // is remembered yet; each of the four outlined buttons builds its own with a
                // different kind byte (5, 1, 2 and 3).
                boolean changed = composer.changedInstance(function1);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new RouteCallback(function1, (byte) 5);
                    composer.updateRememberedValue(onSelect);
                }
                StatusOptionButton(upperCase, (Function0) onSelect, composer);
                composer.endReplaceGroup();
            }
            String upperCase2 = StringResources.stringResource(composer, R.string.order_module_order_placed).toUpperCase(locale);
            upperCase2.getClass();
            if (Intrinsics.areEqual(filter, Choice.SecondChoice.INSTANCE)) {
                composer.startReplaceGroup(1548445648);
                RefundItemRow(upperCase2, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1548555574);
                boolean changed = composer.changedInstance(function1);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new RouteCallback(function1, (byte) 1);
                    composer.updateRememberedValue(onSelect);
                }
                StatusOptionButton(upperCase2, (Function0) onSelect, composer);
                composer.endReplaceGroup();
            }
            String upperCase3 = StringResources.stringResource(composer, R.string.order_module_in_progress).toUpperCase(locale);
            upperCase3.getClass();
            if (Intrinsics.areEqual(filter, Choice.FirstChoice.INSTANCE)) {
                composer.startReplaceGroup(1548844401);
                RefundItemRow(upperCase3, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1548953304);
                boolean changed = composer.changedInstance(function1);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new RouteCallback(function1, (byte) 2);
                    composer.updateRememberedValue(onSelect);
                }
                StatusOptionButton(upperCase3, (Function0) onSelect, composer);
                composer.endReplaceGroup();
            }
            String upperCase4 = StringResources.stringResource(composer, R.string.order_module_ready_for_pick_up).toUpperCase(locale);
            upperCase4.getClass();
            if (Intrinsics.areEqual(filter, Choice.ThirdChoice.INSTANCE)) {
                composer.startReplaceGroup(1549254221);
                RefundItemRow(upperCase4, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1549367216);
                boolean changed = composer.changedInstance(function1);
                Object onSelect = composer.rememberedValue();
                if (changed || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = new RouteCallback(function1, (byte) 3);
                    composer.updateRememberedValue(onSelect);
                }
                StatusOptionButton(upperCase4, (Function0) onSelect, composer);
                composer.endReplaceGroup();
            }
            // Closes the tab row; the outer row stays open for the search row that follows.
            composer.endNode();
            // Re-maps dirty into flags for the search part: shifting right by 3 moves str from
            // bits 7-9 to 4-6, function12 from 10-12 to 7-9 and function13 from 13-15 to 10-12,
            // and OR 6 marks slot 1 static. For example a changed function12 sets 2048 in dirty
            // and 256 in fieldDirty.
            int shifted = dirty >> 3;
            int fieldDirty = shifted & 0x380 | (shifted & 0x70 | 6) | shifted & 0x1c00;
            // The search row also has weight 1, so it shares the leftover width equally with the
            // tab row.
            Modifier searchModifier = rowScope.weight(SizeModifiers.FILL_MAX_HEIGHT, 1.0f, true);
            MeasurePolicy searchPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
            long searchKey = composer.getCompositeKeyHashCode();
            int searchHash = (int) (searchKey ^ (searchKey >>> 32));
            CompositionLocalMap searchLocals = composer.getCurrentCompositionLocalMap();
            Modifier searchComposed = ComposedModifierKt.materializeModifier(composer, searchModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, searchPolicy, composer, searchLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, searchHash, composer), searchComposed);
            Modifier fieldWidth = SizeKt.fillMaxWidth(base, 1.0f);
            // For function13's slot: a changed reading (2048) forces a rebuild, unchanged or
            // static readings never do, and any other slot value falls back to comparing the
            // instance with changedInstance.
            boolean keyHandlerChanged = (fieldDirty & 0x1c00 ^ 0xc00) > 2048 && composer.changedInstance(function13) || (fieldDirty & 0xc00) == 2048;
            Object keyHandler = composer.rememberedValue();
            if (keyHandlerChanged || keyHandler == Composer.Companion.getEmpty()) {
                keyHandler = new SlotLambda(function13, (byte) 6);
                composer.updateRememberedValue(keyHandler);
            }
            // Focus changes of the search field are reported to the remembered wrapper around
            // function13.
            Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(fieldWidth, (Function1) keyHandler);
            TextStyle fieldStyle = AppTheme.typography(composer).bodyStyle;
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            PosTheme.INSTANCE.getClass();
            long surface = PosTheme.getColors(composer).surface;
            long surface2 = PosTheme.getColors(composer).surface;
            Color2.Companion.getClass();
            long clear = Color2.CLEAR_COLOR;
            long onSurface = PosTheme.getColors(composer).onSurface;
            textFieldDefaults.getClass();
            TextFieldColors fieldColors = SearchFieldSlots.colors(onSurface, surface2, surface, clear, clear, composer, 2147477453);
            // The same rule as for function13, applied to function12's slot at bits 7-9, where the
            // changed reading is 256.
            boolean valueHandlerChanged = (fieldDirty & 0x380 ^ 0x180) > 256 && composer.changedInstance(function12) || (fieldDirty & 0x180) == 256;
            Object onValueChange = composer.rememberedValue();
            if (valueHandlerChanged || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = new SlotLambda(function12, (byte) 7);
                composer.updateRememberedValue(onValueChange);
            }
            Function1 onValueChangeFunction = (Function1) onValueChange;
            // fieldDirty >> 3 & 0xe moves str's slot into bits 1-3, the text field's
            // first-parameter slot: 0x20 (changed) becomes 4. The field always displays str, so
            // typing alone does not alter the shown text; the remembered wrapper of function12
            // gets each edit.
            TextFieldKt.TextField(str, onValueChangeFunction, fieldModifier, false, false, fieldStyle, null, SearchFieldSlots.HINT, SearchFieldSlots.SEARCH_ICON,
                    (Function2) ComposableLambdas.composableLambda(1658937141, new ClickLambda(function12, (byte) 0), composer), null, null, null, false, null, null, null, true, 0, 0, null, null, fieldColors, composer,
                    fieldDirty >> 3 & 0xe | 0x36c00000, 0, 0, 4062296);
            // Closes the search row and then the outer row, matching the three node starts with
            // three endNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-enters with all five arguments and the original flags i.
            scope.updateScope(new OrderStatusTabsLambda(filter, function1, str, function12, function13, i, (byte) 4));
        }
    }

    /**
     * Filled pill-shaped button (50 percent corner radius) for the currently selected status. It
     * opens no restart group of its own and runs inside the caller's replace group; its click
     * callback is remembered with no key, so one ContentLambda is created at first composition and
     * kept.
     */
    public static final void RefundItemRow(String str, Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
        Modifier testTag = TestTagKt.testTag(Modifier.Companion, "StatusSelectedButton");
        ComposerImpl composer = (ComposerImpl) valueChecker;
        Object onClick = composer.rememberedValue();
        if (onClick == Composer.Companion.getEmpty()) {
            onClick = new ContentLambda((byte) 4);
            composer.updateRememberedValue(onClick);
        }
        // The StatusSelectedButton test tag lets UI tests locate whichever status is currently
        // selected.
        ButtonKt.Button((Function0) onClick, testTag, false, shape, null, null, null, null, null,
                (Function3) ComposableLambdas.composableLambda(455714518, new TextLambda(str, (byte) 3), composer), composer, 805502982, 468);
    }

    /**
     * Outlined button for a status that is not selected; function0 is re-wrapped in an
     * ActionLambda only when its instance changes, so otherwise the button receives the same
     * onClick object on every recomposition.
     */
    public static final void StatusOptionButton(String str, Function0 function0, Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        boolean changed = ((ComposerImpl) valueChecker).changedInstance(function0);
        ComposerImpl composer = (ComposerImpl) valueChecker;
        Object onClick = composer.rememberedValue();
        if (changed || onClick == Composer.Companion.getEmpty()) {
            onClick = new ActionLambda(function0, (byte) 29);
            composer.updateRememberedValue(onClick);
        }
        ButtonKt.OutlinedButton((Function0) onClick, null, false, null, null, null, null, null, null,
                (Function3) ComposableLambdas.composableLambda(194542262, new TextLambda(str, (byte) 2), composer), composer, 805306368, 510);
    }

    /**
     * Bottom bar 60 dp tall and full width on the surface colour with 8 dp padding: a weight-1
     * spacer pushes a box to the end, and the box shows RefundIconLayout when z2 is true, else the
     * refund action button with z as its fourth argument. Slots are function0 bits 1-3, z 4-6 and
     * z2 7-9.
     */
    public static final void MenuIconButton(int i, Composer valueChecker, Function0 function0, boolean z, boolean z2) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(470497297);
        Applier applier = composer.getApplier();
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(function0) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(z2) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128, covering bit 0 and the three slots; 146 means all three
        // unchanged.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier barSize = SizeKt.fillMaxWidth(SizeModifiers.height(base, 60.0f), 1.0f);
            PosTheme.INSTANCE.getClass();
            Modifier barModifier = PaddingModifiers.padding(Backgrounds.background(barSize, PosTheme.getColors(composer).surface, Shapes.RECTANGLE), 8.0f);
            Arrangements.INSTANCE.getClass();
            Arrangement.Horizontal horizontalStart = Arrangements.Start;
            Alignments.INSTANCE.getClass();
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, Alignments.Top, composer, 0);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            nodes.getClass();
            Function0 constructor = nodes.getConstructor();
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowComposed);
            Spacers.spacer(composer, RowScopeInstance.INSTANCE.weight(base, 1.0f, true));
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false);
            long boxKey = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ (boxKey >>> 32));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxComposed = ComposedModifierKt.materializeModifier(composer, base);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, boxPolicy, composer, boxLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, boxHash, composer), boxComposed);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The two branches sit in replace groups with different keys, so switching z2 discards
            // the button's remembered onClick instead of handing that slot to the other layout.
            if (z2) {
                composer.startReplaceGroup(-694663375);
                RefundIconLayout(boxScope.align(base, Alignments.Center), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-694526603);
                String label = StringResources.stringResource(composer, net.elrozo.refunds.R.string.refund_module_refund);
                Modifier buttonModifier = TestTagKt.testTag(SizeKt.fillMaxHeight(base, 1.0f), "RefundSelectedBtn");
                // Only the dirty bit decides here: the wrapper is rebuilt when function0's slot
                // reads changed (4), with no instance comparison of its own.
                boolean changed = (dirty & 14) == 4;
                Object onClick = composer.rememberedValue();
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ActionLambda(function0, (byte) 9);
                    composer.updateRememberedValue(onClick);
                }
                // dirty << 6 & 0x1c00 moves z's slot from bits 4-6 to bits 10-12, actionButton's
                // fourth-parameter slot; for example 32 (changed) becomes 2048.
                CommonComposables.actionButton(label, (Function0) onClick, buttonModifier, z, composer, dirty << 6 & 0x1c00, 0);
                composer.endReplaceGroup();
            }
            // Closes the box, then the row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MenuIconLambda(function0, z, z2, i));
        }
    }

    /**
     * Header line of the refund table: four upper-cased muted labels for item, quantity, unit
     * price and refund amount, weighted 0.45, 0.2, 0.13 and 0.18 like ProductLineItem's cells.
     * Weights are relative and total 0.96, so the item column gets 0.45 / 0.96, about 47 percent
     * of the width.
     */
    public static final void RefundHeaderRow(Composer valueChecker, int i) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(1459427469);
        // With no parameters, i carries only caller flags; when it is 0 the composer may skip the
        // body on recomposition.
        if (composer.shouldExecute(i != 0, i & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0f);
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier rowModifier = PaddingModifiers.paddingWithDefaults(fullWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            Arrangements.INSTANCE.getClass();
            Arrangement.Horizontal horizontalStart = Arrangements.Start;
            Alignments.INSTANCE.getClass();
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, Alignments.Top, composer, 0);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            nodes.getClass();
            Function0 constructor = nodes.getConstructor();
            if (composer.getApplier() == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowComposed);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String item = StringResources.stringResource(composer, net.elrozo.refunds.R.string.refund_module_item);
            Locale locale = Locale.ROOT;
            String upperCase = item.toUpperCase(locale);
            upperCase.getClass();
            AppTheme.INSTANCE.getClass();
            long itemColor = AppTheme.colors(composer).mutedTextColor;
            PosTheme.INSTANCE.getClass();
            TextStyle itemStyle = PosTheme.getSpacing(composer).getLabelMedium();
            TextComponents.text(upperCase, rowScope.weight(base, 0.45f, true), itemColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemStyle, composer, 0, 0,
                    131064);
            String upperCase2 = StringResources.stringResource(composer, net.elrozo.refunds.R.string.refund_module_qty).toUpperCase(locale);
            upperCase2.getClass();
            long qtyColor = AppTheme.colors(composer).mutedTextColor;
            TextStyle qtyStyle = PosTheme.getSpacing(composer).getLabelMedium();
            TextComponents.text(upperCase2, rowScope.weight(base, 0.2f, true), qtyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, qtyStyle, composer, 0, 0,
                    131064);
            String upperCase3 = StringResources.stringResource(composer, net.elrozo.refunds.R.string.refund_module_unit_price).toUpperCase(locale);
            upperCase3.getClass();
            long priceColor = AppTheme.colors(composer).mutedTextColor;
            TextStyle priceStyle = PosTheme.getSpacing(composer).getLabelMedium();
                        // The last two columns align their text to the end, and both calls reuse
                        // this single TextAlign.
                        TextAlign alignEnd = TextAligns.end();
            TextComponents.text(upperCase3, rowScope.weight(base, 0.13f, true), priceColor, 0L, null, null, null, 0L, null, alignEnd, 0L, 0, false, 0, 0, priceStyle,
                    composer, 0, 0, 130040);
            String upperCase4 = StringResources.stringResource(composer, net.elrozo.refunds.R.string.refund_module_refund_amount).toUpperCase(locale);
            upperCase4.getClass();
            long amountColor = AppTheme.colors(composer).mutedTextColor;
            TextStyle amountStyle = PosTheme.getSpacing(composer).getLabelMedium();
            TextComponents.text(upperCase4, rowScope.weight(base, 0.18f, true), amountColor, 0L, null, null, null, 0L, null, alignEnd, 0L, 0, false, 0, 0, amountStyle,
                    composer, 0, 0, 130040);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderRowRestarter(i, (byte) 0));
        }
    }

    /**
     * One refundable line of the refund table: a checkbox with the product name and package
     * details, then either a quantity editor (checked) or the sold quantity with an optional chip
     * (unchecked), then the unit price and the signed refund amount.
     */
    public static final void ProductLineItem(LineItem2 product, com.ionspin.kotlin.bignum.decimal.BigDecimal refundableQty, com.ionspin.kotlin.bignum.decimal.BigDecimal selectedQty,
            Function1 function1, Function0 function0, Function1 function12, Composer valueChecker, int i) {
        // initialQty starts as refundableQty and becomes selectedQty when one is given; it seeds
        // the quantity state and the editor below.
        com.ionspin.kotlin.bignum.decimal.BigDecimal initialQty = refundableQty;
        // The extended price covers the whole line; it is divided by product.quantity further down
        // to get a per-unit price.
        DollarValue unitPrice = product.getExtendedPrice();
        com.ionspin.kotlin.bignum.decimal.BigDecimal maxQuantity = product.quantity;
        refundableQty.getClass();
        function1.getClass();
        function0.getClass();
        function12.getClass();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(-1862996656);
        Applier applier = composer.getApplier();
        int dirty;
        // Slots are product bits 1-3, refundableQty 4-6, selectedQty 7-9, function1 10-12,
        // function0 13-15 and function12 16-18.
        if ((i & 6) == 0) {
            dirty = (composer.changed(product) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(refundableQty) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // selectedQty is compared wrapped in a Quantity, so equality follows Quantity's
            // equals; a null selectedQty is compared as null.
            dirty |= composer.changed(selectedQty != null ? new Quantity(selectedQty) : null) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(function0) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composer.changed(function12) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bit of all six slots; 74898 means every slot reads unchanged
        // and the body may be skipped.
        if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0f);
            Arrangements.INSTANCE.getClass();
            Arrangement.Vertical verticalTop = Arrangements.Top;
            Alignments.INSTANCE.getClass();
            Alignment.Horizontal start = Alignments.Start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, start, composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ (columnKey >>> 32));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnComposed = ComposedModifierKt.materializeModifier(composer, fullWidth);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            nodes.getClass();
            Function0 constructor = nodes.getConstructor();
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, columnPolicy, composer, columnLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, columnHash, composer), columnComposed);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Modifier rowWidth = SizeKt.fillMaxWidth(base, 1.0f);
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier rowModifier = PaddingModifiers.paddingWithDefaults(rowWidth, 0.0f, 8.0f, 0.0f, 8.0f, 5);
            Arrangement.Horizontal horizontalStart = Arrangements.Start;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowComposed);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The checked state is remembered with no key: it starts true exactly when selectedQty
            // was non-null at first composition, and later changes of selectedQty do not reset it.
            Object checked = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (checked == empty) {
                checked = SnapshotStateKt.mutableStateOf(selectedQty != null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(checked);
            }
            MutableState checkedState = (MutableState) checked;
            if (selectedQty != null) {
                initialQty = selectedQty;
            }
            // The quantity state is seeded once from initialQty: refundableQty 3 with selectedQty
            // null starts it at 3, and selectedQty 1 starts it at 1. Afterwards it is only handed
            // to the callbacks below.
            Object quantity = composer.rememberedValue();
            if (quantity == empty) {
                quantity = SnapshotStateKt.mutableStateOf(new Quantity(initialQty), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(quantity);
            }
            MutableState quantityState = (MutableState) quantity;
            Modifier nameCell = rowScope.weight(base, 0.45f, true);
            MeasurePolicy nameRowPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
            long nameRowKey = composer.getCompositeKeyHashCode();
            int nameRowHash = (int) (nameRowKey ^ (nameRowKey >>> 32));
            CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameRowComposed = ComposedModifierKt.materializeModifier(composer, nameCell);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, nameRowPolicy, composer, nameRowLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, nameRowHash, composer), nameRowComposed);
            boolean isChecked = (Boolean) checkedState.getValue();
            boolean qtyChanged = composer.changed(initialQty);
            int onCheckedDirty = dirty & 0x1c00;
            int onQuantityDirty = 0x70000 & dirty;
            // The checkbox callback is rebuilt when initialQty differs from the value remembered
            // for it, or when function1 (2048), function0 (16384) or function12 (131072) reads
            // changed; it also receives both state objects.
            boolean invalid = qtyChanged | onCheckedDirty == 2048 | (0xe000 & dirty) == 16384 | onQuantityDirty == 131072;
            Object onCheckedChange = composer.rememberedValue();
            if (invalid || onCheckedChange == empty) {
                onCheckedChange = new DispatchingFunction(initialQty, function1, function0, function12, checkedState, quantityState, (byte) 3);
                composer.updateRememberedValue(onCheckedChange);
            }
            Function1 onChecked = (Function1) onCheckedChange;
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            // The checkbox is enabled only while refundableQty is above zero; a refundable
            // quantity of 0 leaves it disabled.
            androidx.compose.material3.CheckboxKt.Checkbox(isChecked, onChecked, null, refundableQty.compareTo(zero) > 0, null, null, composer, 0, 52);
            Modifier nameColumnModifier = PaddingModifiers.paddingWithDefaults(base, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy nameColumnPolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, start, composer, 0);
            long nameColumnKey = composer.getCompositeKeyHashCode();
            int nameColumnHash = (int) (nameColumnKey ^ (nameColumnKey >>> 32));
            CompositionLocalMap nameColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameColumnComposed = ComposedModifierKt.materializeModifier(composer, nameColumnModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, nameColumnPolicy, composer, nameColumnLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, nameColumnHash, composer), nameColumnComposed);
            String productName = product.name;
            PosTheme.INSTANCE.getClass();
            long nameColor = PosTheme.getColors(composer).onSurface;
            // The product name uses ellipsis overflow, so a long name is cut off instead of
            // pushing the other cells.
            int ellipsis = TextOverflows.ELLIPSIS;
            AppTheme.INSTANCE.getClass();
            TextStyle nameStyle = AppTheme.typography(composer).bodyStyle;
            TextComponents.text(productName, TestTagKt.testTag(base, "ProductNameTextView"), nameColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0,
                    nameStyle, composer, 0, 24960, 110584);
            String packageDetails = product.packageDetails;
            // A null packageDetails still opens and closes an empty group whose key differs by one
            // from the other branch's, keeping the two branches apart in the slot table.
            if (packageDetails == null) {
                composer.startReplaceGroup(1288668782);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1288668783);
                long detailsColor = PosTheme.getColors(composer).onSurfaceVariant;
                TextStyle detailsStyle = PosTheme.getSpacing(composer).getBodySmall();
                TextComponents.text(packageDetails, TestTagKt.testTag(base, "ProductPackageDetails"), detailsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, detailsStyle, composer, 0, 0, 131064);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // Closes the name column, then the name cell row.
            composer.endNode();
            composer.endNode();
            MutableState editedQuantity;
            // The checked state picks the quantity cell: checked shows the editor bounded by
            // refundableQty, unchecked shows read-only text.
            if ((Boolean) checkedState.getValue()) {
                composer.startReplaceGroup(-1867321790);
                // isCountable selects the editor's whole-number mode; the same test later decides
                // the '/g' suffix on the unit price.
                boolean soldByUnit = ProductUnits.isCountable(product);
                Modifier qtyCell = rowScope.weight(base, 0.2f, true);
                // The quantity callback is rebuilt when function12 or function1 reads changed, or
                // when refundableQty differs from what this slot remembers.
                boolean editInvalid = onQuantityDirty == 131072 | composer.changed(refundableQty) | onCheckedDirty == 2048;
                Object onQuantityChange = composer.rememberedValue();
                if (editInvalid || onQuantityChange == empty) {
                    onQuantityChange = new PairLambda(function12, refundableQty, function1, quantityState);
                    composer.updateRememberedValue(onQuantityChange);
                }
                // dirty & 112 hands on only refundableQty's slot, which lands in QuantityEditor's
                // maxQty slot at the same bits 4-6; the other slots stay 0, so the editor compares
                // them itself.
                QuantityEditor(initialQty, refundableQty, soldByUnit, qtyCell, (Function1) onQuantityChange, composer, dirty & 112);
                composer.endReplaceGroup();
                // Both branches bind editedQuantity to the same state object, which is read for
                // the refund amount after the branches close.
                editedQuantity = quantityState;
            } else {
                editedQuantity = quantityState;
                composer.startReplaceGroup(-1866725784);
                Modifier qtyCell = rowScope.weight(base, 0.2f, true);
                MeasurePolicy qtyPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
                long qtyKey = composer.getCompositeKeyHashCode();
                int qtyHash = (int) (qtyKey ^ (qtyKey >>> 32));
                CompositionLocalMap qtyLocals = composer.getCurrentCompositionLocalMap();
                Modifier qtyComposed = ComposedModifierKt.materializeModifier(composer, qtyCell);
                if (applier == null) {
                    throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setPolicyAndLocals(nodes, composer, qtyPolicy, composer, qtyLocals);
                NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, qtyHash, composer), qtyComposed);
                String qtyText = CommonUtilsKt.quantityText(product);
                long qtyColor = PosTheme.getColors(composer).onSurface;
                TextStyle qtyStyle = PosTheme.getSpacing(composer).getBodyMedium();
                TextComponents.text(qtyText, TestTagKt.testTag(base, "ProductQty"), qtyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, qtyStyle, composer,
                        0, 0, 131064);
                // When less than the sold quantity is still refundable, for example 1 of 3, a chip
                // built from refundableQty and the product follows the quantity; when all 3 remain
                // only an empty group is emitted.
                if (refundableQty.compareTo(maxQuantity) < 0) {
                    composer.startReplaceGroup(-485769585);
                    ComposableFunctions.ChipContainer(PaddingModifiers.paddingWithDefaults(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), PosTheme.getTypography(composer).getBodySmall(), null, null, null,
                            ComposableLambdas.composableLambda(-434678655, new ItemLambda(refundableQty, product, (byte) 2), composer), composer, 196614, 28);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-484565452);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            RoundingMode mode;
            // Unit price = extended price / quantity with 30 digits of precision, half-even
            // rounding and scale 2, formatted as the device's default currency; for example 10.00
            // over 3 gives 3.33.
            String unitPriceText = NumberFormat.getCurrencyInstance()
                    .format(DecimalConverter.toJavaBigDecimal(unitPrice.value.divide(maxQuantity,
                    new com.ionspin.kotlin.bignum.decimal.DecimalMode(30L, mode = RoundingMode.ROUND_HALF_TO_EVEN, 2L))));
            // Products that are not countable are priced per gram, so the formatted price gets
            // '/g' appended.
            if (!ProductUnits.isCountable(product)) {
                unitPriceText = unitPriceText.concat("/g");
            }
            unitPriceText.getClass();
            long priceColor = PosTheme.getColors(composer).onSurface;
            TextStyle priceStyle = PosTheme.getSpacing(composer).getBodyMedium();
                        TextAlign alignEnd = TextAligns.end();
            TextComponents.text(unitPriceText, TestTagKt.testTag(rowScope.weight(base, 0.13f, true), "ProductUnitPrice"), priceColor, 0L, null, null, null, 0L, null,
                    alignEnd, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 130040);
            // The per-unit price is recomputed with the same mode, so the refund amount builds on
            // the rounded figure: 3 units at 3.33 give 9.99, not 10.00.
            com.ionspin.kotlin.bignum.decimal.BigDecimal perUnit = unitPrice.value.divide(maxQuantity, new com.ionspin.kotlin.bignum.decimal.DecimalMode(30L, mode, 2L));
            com.ionspin.kotlin.bignum.decimal.BigDecimal refundAmount;
            // A checked line refunds per-unit price times the edited quantity as a negative
            // number, for example 3.33 × 2 gives -6.66; an unchecked line shows zero.
            if ((Boolean) checkedState.getValue()) {
                refundAmount = perUnit.multiply(((Quantity) editedQuantity.getValue()).value).negate();
            } else {
                refundAmount = zero;
            }
            String amountText = NumberFormat.getCurrencyInstance().format(DecimalConverter.toJavaBigDecimal(refundAmount));
            amountText.getClass();
            long amountColor;
            // Only a strictly negative amount uses the theme's negative colour; zero, including a
            // checked line at quantity 0, uses onSurface.
            if (refundAmount.compareTo(zero) < 0) {
                composer.startReplaceGroup(-1307050503);
                composer.endReplaceGroup();
                Color2.Companion.getClass();
                amountColor = AppTheme.colors(composer).negative;
            } else {
                composer.startReplaceGroup(-1307049377);
                amountColor = PosTheme.getColors(composer).onSurface;
                composer.endReplaceGroup();
            }
            TextStyle amountStyle = PosTheme.getSpacing(composer).getBodyMedium();
            TextComponents.text(amountText, TestTagKt.testTag(rowScope.weight(base, 0.18f, true), "RefundedAmount"), amountColor, 0L, null, null, null, 0L, null,
                    alignEnd, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 130040);
            // Closes the cell row; the spacer below sits inside the column, which is closed last.
            composer.endNode();
            Spacers.spacer(composer, Modifier.Companion);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProductLineLambda(product, refundableQty, selectedQty, function1, function0, function12, i));
        }
    }

    /**
     * Refund item list: header row, divider, then a LazyColumn whose content comes from a
     * remembered DispatchingFunction holding jn, list, both callbacks and two snapshot lists.
     * Slots are jn bits 1-3, list 4-6, function1 7-9 and function12 10-12.
     */
    public static final void OrderStatusFilter(CompletedInvoice jn, List list, Function1 function1, Function1 function12, Composer valueChecker, int i) {
        jn.getClass();
        function1.getClass();
        function12.getClass();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(646196446);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(jn) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 in the caller's flags selects how list is compared: clear compares by
            // instance with changedInstance, set compares with changed.
            dirty |= ((i & 64) == 0 ? composer.changedInstance(list) : composer.changed(list)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changed(function12) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // Both snapshot lists are remembered with no key, so they survive recomposition;
            // composables that read them recompose when their contents change.
            Object first = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (first == empty) {
                first = new SnapshotStateList<>();
                composer.updateRememberedValue(first);
            }
            SnapshotStateList selections = (SnapshotStateList) first;
            Object second = composer.rememberedValue();
            if (second == empty) {
                second = new SnapshotStateList<>();
                composer.updateRememberedValue(second);
            }
            SnapshotStateList flags = (SnapshotStateList) second;
            // flags gets one FALSE per list element only while it is empty, so its size is set by
            // the first non-empty list: 4 elements give four FALSE entries, and a later list of 5
            // leaves it at 4.
            if (flags.isEmpty()) {
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    flags.add(Boolean.FALSE);
                }
            }
            Modifier.Companion base = Modifier.Companion;
            Arrangements.INSTANCE.getClass();
            Arrangement.Vertical verticalTop = Arrangements.Top;
            Alignments.INSTANCE.getClass();
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, Alignments.Start, composer, 0);
            boolean colorKey2 = ComposerKt.isTraceInProgress();
            long columnKey = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKey ^ (columnKey >>> 32));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnComposed = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            nodes.getClass();
            Function0 constructor = nodes.getConstructor();
            if (composer.getApplier() == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, columnPolicy, composer, columnLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, columnHash, composer), columnComposed);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Flags 0 let the header row be skipped on recomposition.
            RefundHeaderRow(composer, 0);
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier dividerModifier = PaddingModifiers.paddingWithDefaults(base, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // Material 3's divider with its default thickness and colour (the inlined defaults of
            // the first commit's call).
            Dividers.horizontalDivider(dividerModifier, 0.0f, 0L, composer, 6, 6);
            // list counts as changed when its slot reads changed (32), or when the caller set bit
            // 64 and changed(list) reports a difference.
            boolean listChanged = (dirty & 112) == 32 || (dirty & 64) != 0 && composer.changed(list);
            // The content lambda is rebuilt when jn differs from the value remembered here, list
            // changed, or function1 (256) or function12 (2048) reads changed; otherwise the
            // LazyColumn receives the same content object.
            boolean invalid = composer.changed(jn) | listChanged | (dirty & 896) == 256 | (dirty & 7168) == 2048;
            Object content = composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = new DispatchingFunction(list, jn, function1, function12, selections, flags);
                composer.updateRememberedValue(content);
            }
            // Every layout parameter of the LazyColumn is left at its default; only the content
            // lambda is supplied.
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 511);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OrderStatusFilterLambda2(jn, list, function1, function12, i, (byte) 2));
        }
    }

    /**
     * Always invokes function1, with true only when list holds no TRUE and list2 is non-empty.
     * Examples: list [false, false] with list2 of size 2 gives true, list [false, true] gives
     * false, and an empty list2 gives false whatever list holds.
     */
    public static final void notifyIfAllClear(Function1 function1, SnapshotStateList list, SnapshotStateList list2) {
        function1.invoke(!list.contains(Boolean.TRUE) && list2.size() > 0);
    }

    /**
     * Top bar 60 dp tall and full width on the surface colour: MenuIcon at the start edge and,
     * centred, a row holding an icon glyph and the orders title between two weight-1 spacers.
     * Slots are z bits 1-3, z2 4-6 and function0 7-9.
     */
    public static final void MenuIconButtonSection(int i, Composer valueChecker, Function0 function0, boolean z, boolean z2) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(2053423523);
        Applier applier = composer.getApplier();
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(z2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(function0) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0f);
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier barHeight = SizeModifiers.height(fullWidth, 60.0f);
            PosTheme.INSTANCE.getClass();
            Modifier barModifier = Backgrounds.background(barHeight, PosTheme.getColors(composer).surface, Shapes.RECTANGLE);
            Alignments.INSTANCE.getClass();
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false);
            long boxKey = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ (boxKey >>> 32));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxComposed = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            nodes.getClass();
            Function0 constructor = nodes.getConstructor();
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, boxPolicy, composer, boxLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, boxHash, composer), boxComposed);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // MenuIcon takes z, z2 and function0 in the same order, so dirty & 1022 (bits 1-9)
            // passes all three slots on unchanged; it sits 10 dp in from the start, vertically
            // centred, tagged MenuIcon.
            ComposeFunctions.MenuIcon(z, z2, function0, TestTagKt.testTag(boxScope.align(PaddingModifiers.paddingWithDefaults(base, 10.0f, 0.0f, 0.0f, 0.0f, 14), Alignments.CenterStart), "MenuIcon"), composer, dirty & 1022);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Modifier titleModifier = boxScope.align(base, Alignments.Center);
            Arrangements.INSTANCE.getClass();
            MeasurePolicy titlePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            long titleKey = composer.getCompositeKeyHashCode();
            int titleHash = (int) (titleKey ^ (titleKey >>> 32));
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleComposed = ComposedModifierKt.materializeModifier(composer, titleModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, titlePolicy, composer, titleLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, titleHash, composer), titleComposed);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Spacers.spacer(composer, rowScope.weight(base, 1.0f, true));
            FontFamily iconFont = AppTheme.iconFont;
            TextStyle iconStyle = PosTheme.getSpacing(composer).getTitleMedium();
            // A single glyph drawn in AppTheme.iconFont with the title style; flags 6 mark the
            // literal text as static.
            TextComponents.text("\uf15b", null, PosTheme.getColors(composer).onSurface, 0L, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, iconStyle, composer, 6, 0,
                    130938);
            String orders = StringResources.stringResource(composer, R.string.order_module_orders);
            TextStyle titleStyle = PosTheme.getSpacing(composer).getTitleMedium();
            long titleColor = PosTheme.getColors(composer).onSurface;
            TextComponents.text(orders, PaddingModifiers.paddingWithDefaults(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 48, 0, 131064);
            Spacers.spacer(composer, rowScope.weight(base, 1.0f, true));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MenuIconLambda(z, z2, function0, i, (byte) 2));
        }
    }

    /**
     * Top bar of the refund screen, 60 dp tall and full width: a clickable cancel label at the
     * start and a centred title formatted from the refund_for string and str. Slots are str bits
     * 1-3, compared by instance, and function0 bits 4-6.
     */
    public static final void RefundAmountRow(String str, Function0 function0, Composer valueChecker, int i) {
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(985662467);
        Applier applier = composer.getApplier();
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer.changedInstance(str) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(function0) ? 32 : 16;
        }
        // 19 is 1 + 2 + 16, covering bit 0 and both slots; 18 means both unchanged.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion base = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0f);
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier barHeight = SizeModifiers.height(fullWidth, 60.0f);
            PosTheme.INSTANCE.getClass();
            Modifier barModifier = Backgrounds.background(barHeight, PosTheme.getColors(composer).surface, Shapes.RECTANGLE);
            Alignments.INSTANCE.getClass();
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false);
            long boxKey = composer.getCompositeKeyHashCode();
            int boxHash = (int) (boxKey ^ (boxKey >>> 32));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxComposed = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            nodes.getClass();
            Function0 constructor = nodes.getConstructor();
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, boxPolicy, composer, boxLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, boxHash, composer), boxComposed);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Modifier cancelRowModifier = boxScope.align(PaddingModifiers.paddingWithDefaults(base, 4.0f, 0.0f, 0.0f, 0.0f, 14), Alignments.CenterStart);
            Arrangements.INSTANCE.getClass();
            Arrangement.Horizontal horizontalStart = Arrangements.Start;
            MeasurePolicy cancelPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
            long cancelKey = composer.getCompositeKeyHashCode();
            int cancelHash = (int) (cancelKey ^ (cancelKey >>> 32));
            CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
            Modifier cancelComposed = ComposedModifierKt.materializeModifier(composer, cancelRowModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, cancelPolicy, composer, cancelLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, cancelHash, composer), cancelComposed);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String cancel = StringResources.stringResource(composer, net.elrozo.refunds.R.string.refund_module_cancel);
            TextStyle cancelStyle = PosTheme.getSpacing(composer).getLabelLarge();
            long cancelColor = PosTheme.getColors(composer).primary;
            Modifier cancelPadding = PaddingModifiers.padding(base, 12.0f);
            // The cancel wrapper is rebuilt only when function0's slot reads changed (32), with no
            // instance comparison of its own.
            boolean changed = (dirty & 112) == 32;
            Object onCancel = composer.rememberedValue();
            if (changed || onCancel == Composer.Companion.getEmpty()) {
                onCancel = new ActionLambda(function0, (byte) 8);
                composer.updateRememberedValue(onCancel);
            }
            TextComponents.text(cancel, Clickables.clickable(15, (Function0) onCancel, cancelPadding, null, false), cancelColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, cancelStyle, composer, 0, 0, 131064);
            composer.endNode();
            Modifier titleModifier = boxScope.align(base, Alignments.Center);
            MeasurePolicy titlePolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
            long titleKey = composer.getCompositeKeyHashCode();
            int titleHash = (int) (titleKey ^ (titleKey >>> 32));
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleComposed = ComposedModifierKt.materializeModifier(composer, titleModifier);
            if (applier == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, titlePolicy, composer, titleLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, titleHash, composer), titleComposed);
            Spacers.spacer(composer, rowScope.weight(base, 1.0f, true));
            // A null str is formatted as an empty string, so the title still renders with nothing
            // substituted.
            String title = StringResources.formatted(net.elrozo.refunds.R.string.refund_module_refund_for, new Object[]{str != null ? str : ""},
                    composer);
            TextStyle titleStyle = PosTheme.getSpacing(composer).getTitleMedium();
            long titleColor = PosTheme.getColors(composer).onSurface;
            TextComponents.text(title, PaddingModifiers.paddingWithDefaults(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, titleStyle, composer, 48, 0, 131064);
            Spacers.spacer(composer, rowScope.weight(base, 1.0f, true));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RefundAmountLambda(str, function0, i));
        }
    }

    /**
     * Restartable entry that composes OrderListContent inside AppTheme.wrap, handing over all
     * eleven arguments in a different order.
     */
    public static final void OrderListEntry(Function2 function2, Function1 function1, boolean z, boolean z2, Function0 function02, boolean z3, Function0 function03, int i, Function1 function12, String str, Function0 function04, Composer valueChecker, int i2, int i3) {
        function2.getClass();
        function1.getClass();
        function02.getClass();
        function03.getClass();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(631544473);
        // changedFlag holds 4, the changed slot value used for function04 below.
        int changedFlag = 4;
        int dirty;
        // The first ten parameters fill i2's ten 3-bit slots from bits 1 to 30, function2 through
        // str; function04, the eleventh, uses bits 1-3 of i3.
        if ((i2 & 6) == 0) {
            dirty = (composer.changed(function2) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 48) == 0) {
            dirty |= composer.changed(function1) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            dirty |= composer.changed(z2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            dirty |= composer.changed(function02) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            dirty |= composer.changed(z3) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            dirty |= composer.changed(function03) ? 1048576 : 524288;
        }
        if ((12582912 & i2) == 0) {
            dirty |= composer.changed(i) ? 8388608 : 4194304;
        }
        if ((100663296 & i2) == 0) {
            dirty |= composer.changed(function12) ? 67108864 : 33554432;
        }
        if ((805306368 & i2) == 0) {
            dirty |= composer.changedInstance(str) ? 536870912 : 268435456;
        }
        int dirty1 = (i3 & 6) == 0 ? i3 | (!composer.changed(function04) ? 2 : changedFlag) : i3;
        // 306783378 is 2 in every slot, 2 × (1 + 8 + … + 8^9); the body is skipped only when all
        // ten slots of dirty and function04's slot of dirty1 read unchanged and neither bit 0 is
        // set.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            AppTheme.wrap(ComposableLambdas.composableLambda(1679990048, new OrderListContent(i, function04, function03, function02, function12, function1, function2, str, z, z2, z3), composer), composer,
                    6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterLambda(function2, function1, z, z2, function02, z3, function03, i, function12, str, function04, i2, i3));
        }
    }

    /**
     * The quantity editor's restart entry under the name its restart lambda (ForwardingLambda kind 0) calls:
     * the same arguments, handed on to QuantityEditor.
     */
    public static final void BalanceRow(com.ionspin.kotlin.bignum.decimal.BigDecimal currentQty, com.ionspin.kotlin.bignum.decimal.BigDecimal maxQty, boolean z, Modifier modifier,
            Function1 function1, Composer composer, int i) {
        QuantityEditor(currentQty, maxQty, z, modifier, function1, composer, i);
    }

    /**
     * Minus button, numeric text field and plus button for a decimal quantity bounded by 0 and
     * maxQty; z selects whole-number rounding and keyboard options. The text lives in remembered
     * state, so the field keeps what was typed even when it does not parse. Slots are currentQty
     * bits 1-3, maxQty 4-6, z 7-9, modifier 10-12 (by instance) and function1 13-15.
     */
    public static final void QuantityEditor(com.ionspin.kotlin.bignum.decimal.BigDecimal currentQty, com.ionspin.kotlin.bignum.decimal.BigDecimal maxQty, boolean z, Modifier modifier,
            Function1 function1, Composer valueChecker, int i) {
        maxQty.getClass();
        modifier.getClass();
        function1.getClass();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.startRestartGroup(-1629611265);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(currentQty) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(maxQty) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.changed(function1) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Object text = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Initial text only: currentQty rounded half-even to 0 places when z is true, 2
            // otherwise, printed without exponent. With z true 2.5 gives '2' and 3.5 gives '4';
            // with z false 1.235 gives '1.24'. Later changes of currentQty do not reset it.
            if (text == empty) {
                text = SnapshotStateKt.mutableStateOf(DecimalConverter.toJavaBigDecimal(currentQty.roundToDigitPositionAfterDecimalPoint(z ? 0L : 2L, RoundingMode.ROUND_HALF_TO_EVEN))
                        .toPlainString(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(text);
            }
            MutableState textState = (MutableState) text;
            Alignments.INSTANCE.getClass();
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Arrangements.INSTANCE.getClass();
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The caller's modifier is applied to the row that holds all three controls.
            Modifier rowComposed = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            nodes.getClass();
            Function0 constructor = nodes.getConstructor();
            if (composer.getApplier() == null) {
                throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodes, composer, rowPolicy, composer, rowLocals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodes, composer, rowHash, composer), rowComposed);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion base = Modifier.Companion;
            Modifier decrementModifier = SizeKt.fillMaxHeight(base, 1.0f);
            String value = (String) textState.getValue();
            value.getClass();
            // Text that does not parse counts as zero, so the minus button is disabled for blank,
            // trailing-dot or invalid input as well as for 0.
            com.ionspin.kotlin.bignum.decimal.BigDecimal parsed = parseDecimalOrNull(value);
            if (parsed == null) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                parsed = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal zero = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            boolean canDecrement = parsed.compareTo(zero) > 0;
            // function1's slot (bits 13-15) reading changed, 16384, rebuilds the minus, field and
            // plus callbacks below.
            int onChangeDirty = dirty & 0xe000;
            boolean onChangeChanged = onChangeDirty == 16384;
            Object onDecrement = composer.rememberedValue();
            if (onChangeChanged || onDecrement == empty) {
                onDecrement = new DeferredAction2((byte) 0, function1, textState);
                composer.updateRememberedValue(onDecrement);
            }
            // Flags 390 are 6 + 384: the literal label (slot 1) and the modifier (slot 3) are
            // marked static, while the callback and enabled value are left for actionButton to
            // compare.
            CommonComposables.actionButton("-", (Function0) onDecrement, decrementModifier, canDecrement, composer, 390, 0);
            String fieldValue = (String) textState.getValue();
            fieldValue.getClass();

            KeyboardOptions options = KeyboardOptionSets.numeric(z);
            Modifier fieldWeight = rowScope.weight(base, 1.0f, true);
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier textModifier = TestTagKt.testTag(PaddingModifiers.paddingWithDefaults(fieldWeight, 8.0f, 0.0f, 8.0f, 0.0f, 10), "EditProductQty");
            PosTheme.INSTANCE.getClass();
            TextStyle fieldStyle = PosTheme.getSpacing(composer).getBodyMedium();
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long surface = PosTheme.getColors(composer).surface;
            long secondary = PosTheme.getColors(composer).onSurfaceVariant;
            long secondary2 = PosTheme.getColors(composer).onSurfaceVariant;
            long onSurface = PosTheme.getColors(composer).onSurface;
            textFieldDefaults.getClass();
            TextFieldColors buttonColors = SearchFieldSlots.colors(onSurface, 0L, surface, secondary, secondary2, composer, 2147477469);
            String typedValue = (String) textState.getValue();
            typedValue.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal typed = parseDecimalOrNull(typedValue);
            // The field shows an error for text that does not parse, is negative or exceeds
            // maxQty: with maxQty 3, '4' and '2.' are errors and '2.5' is not.
            boolean isError = typed == null || typed.compareTo(zero) < 0 || typed.compareTo(maxQty) > 0;
            // With maxQty at or below zero the field is disabled; the minus and plus buttons keep
            // their own enabled rules.
            boolean enabled = maxQty.compareTo(zero) > 0;
            Object onValueChange = composer.rememberedValue();
            if (onChangeDirty == 16384 || onValueChange == empty) {
                onValueChange = new DeferredAction3(textState, function1);
                composer.updateRememberedValue(onValueChange);
            }
            Function1 onValueChangeFunction = (Function1) onValueChange;
            MutableState state = textState;
            // The value shown is textState's string, so the text only moves when the change
            // handler writes the edit back into textState.
            TextFieldKt.TextField(fieldValue, onValueChangeFunction, textModifier, enabled, false, fieldStyle, null, null, null, null, null, null, null, isError, null, options, null, true, 0, 0,
                    null, null, buttonColors, composer, 0, 0, 0, 4022224);
            Modifier incrementModifier = SizeKt.fillMaxHeight(base, 1.0f);
            String latestValue = (String) state.getValue();
            latestValue.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal latest = parseDecimalOrNull(latestValue);
            // Plus is enabled while the parsed text, or zero if it does not parse, is below
            // maxQty: with maxQty 3, '2.5' enables it and '3' disables it.
            boolean canIncrement = (latest == null ? zero : latest).compareTo(maxQty) < 0;
            // The plus callback captures maxQty, so it is also rebuilt when maxQty differs from
            // its remembered value.
            boolean incrementInvalid = composer.changed(maxQty) | onChangeDirty == 16384;
            Object onIncrement = composer.rememberedValue();
            if (incrementInvalid || onIncrement == empty) {
                onIncrement = new CoroutineSwitchTask(maxQty, function1, state, (byte) 3);
                composer.updateRememberedValue(onIncrement);
            }
            CommonComposables.actionButton("+", (Function0) onIncrement, incrementModifier, canIncrement, composer, 390, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ForwardingLambda(currentQty, maxQty, z, modifier, function1, i));
        }
    }

    /**
     * Returns null for text that is blank after trimming, text ending in '.', or text that
     * parseString rejects with an Exception; otherwise the parsed value. The trim only decides
     * blankness, and the untrimmed string is what gets parsed. For example '  ' and '12.' give
     * null, while '12.5' gives 12.5.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal parseDecimalOrNull(String str) {
        if (!kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim((CharSequence) str).toString())) {
            Character last;
            if (str.length() == 0) {
                last = null;
            } else {
                last = str.charAt(str.length() - 1);
            }
            // A trailing decimal point means the value is still being typed.
            if (last == null || last.charValue() != '.') {
                try {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    return BigDecimal.Companion.parseString(str);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

}
