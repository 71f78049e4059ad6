/*
 * Renders a point-of-sale product panel with Jetpack Compose from one Function2 whose variant byte
 * picks the body. Variant 0 emits a box holding a column (a loading or no-results row, then a
 * paged lazy grid) plus a pull-refresh indicator. Variant 1 paints a padded themed surface whose
 * content is a variant 0 instance built from the same fields, and any other value emits a single
 * product card. Every field except variant has a different meaning per variant. Each branch skips
 * when its inputs are unchanged; variants 0 and 2 open nodes with startNode and close them with
 * endNode in nesting order.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.paging.LoadState;
import com.bumptech.glide.integration.compose.GlideImageKt;
import com.bumptech.glide.integration.compose.Placeholder;


import com.dorlelia.pos.R;
import java.util.ArrayList;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Composable lambda shared by the product panel: variant 0 draws the refreshable product grid,
 * variant 1 wraps it in a surface and variant 2 draws a single product card.
 */
public final class ProductPanelContent implements Function2 {
    /**
     * Selects the branch of invoke. The second constructor sets it from its last argument, and the
     * first constructor fixes 2, which falls to the default card branch.
     */
    public final byte variant;
    /**
     * Variant 2: the caller's modifier, used for the outer padding, the image size, the
     * out-of-stock tag and one row spacer. Variants 0 and 1: the PullRefreshState that feeds both
     * the box's pullRefresh modifier and the indicator.
     */
    public final Object modifierOrRefreshState;
    /**
     * Variant 2: the tag list handed to productTags at the end of the card. Variants 0 and 1: the
     * LazyPagingItems whose refresh load state and item count pick the status row, and which go
     * into the grid content.
     */
    public final Object tagsOrItems;
    /**
     * Variant 2: the product name, shown as the title and passed to GlideImage as its second
     * argument. Variants 0 and 1: the LazyGridState handed to LazyVerticalGrid.
     */
    public final Object nameOrGridState;
    /**
     * Variant 2: the THC text line. Variants 0 and 1: a Function1 passed into ProductGridContent
     * and compared by instance when deciding whether to rebuild the grid content.
     */
    public final Object thcOrCallback;
    /**
     * Variant 2: the CBD text line. Variants 0 and 1: a second Function1 passed into
     * ProductGridContent, also compared by instance for the grid content cache.
     */
    public final Object cbdOrCallback;
    /**
     * Variant 2: the image URL loaded by GlideImage. Variants 0 and 1: a Map passed into
     * ProductGridContent and compared with changed.
     */
    public final Object imageUrlOrMap;
    /**
     * Variant 2: when true, an out-of-stock badge is laid over the image. Variants 0 and 1: the
     * refreshing flag given to the pull-refresh indicator.
     */
    public final boolean outOfStockOrRefreshing;
    /**
     * Callback used by every variant: the card builds its details-button action from it and the
     * uuid, and the grid passes it into ProductGridContent.
     */
    public final Function1 onClick;
    /**
     * Variant 2: the product Uuid captured by the details-button action. Variants 0 and 1: a
     * CartLineHandler passed into ProductGridContent.
     */
    public final Object uuidOrHandler;
    /**
     * Variant 2: on sale, which adds the sale icon and colors the price primary. Variants 0 and 1:
     * list mode, which gives a one-column grid with no column gap instead of four columns.
     */
    public final boolean onSaleOrListMode;
    /**
     * Variant 2: the price text. Variants 0 and 1: a MutableState passed into ProductGridContent
     * and compared with changed for the grid cache.
     */
    public final Object priceOrState;

    /**
     * Builds a variant 2 card. Each argument is stored in the field that holds that role for the
     * card, so none of these values is ever read as grid state.
     */
    public ProductPanelContent(Modifier modifier, ArrayList tags, String name, String thc, String cbd, String imageUrl,
            boolean outOfStock, Function1 onClick, Uuid uuid, boolean onSale, String price) {
        this.variant = 2;
        this.modifierOrRefreshState = modifier;
        this.tagsOrItems = tags;
        this.nameOrGridState = name;
        this.thcOrCallback = thc;
        this.cbdOrCallback = cbd;
        this.imageUrlOrMap = imageUrl;
        this.outOfStockOrRefreshing = outOfStock;
        this.onClick = onClick;
        this.uuidOrHandler = uuid;
        this.onSaleOrListMode = onSale;
        this.priceOrState = price;
    }

    /**
     * Called by Compose with the composer and the changed-flags int. Emits or skips the chosen
     * variant's UI and returns Unit; within each branch the startNode and endNode calls must stay
     * balanced.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        Composer.Companion composerCompanion = Composer.Companion;
        Object priceOrState = this.priceOrState;
        Object uuidOrHandler = this.uuidOrHandler;
        Object imageUrlOrMap = this.imageUrlOrMap;
        Object cbdOrCallback = this.cbdOrCallback;
        Object thcOrCallback = this.thcOrCallback;
        Object nameOrGridState = this.nameOrGridState;
        Object tagsOrItems = this.tagsOrItems;
        Object modifierOrRefreshState = this.modifierOrRefreshState;
        switch (variant) {
            case 0:
                {
                    // Horizontal gap between grid columns; it stays 0 in list mode and becomes 8
                    // in grid mode below.
                    float columnGap = 0.0F;
                    PullRefreshState refreshState = (PullRefreshState) modifierOrRefreshState;
                    LazyPagingItems items = (LazyPagingItems) tagsOrItems;
                    LazyGridState gridState = (LazyGridState) nameOrGridState;
                    Map map = (Map) imageUrlOrMap;
                    Function1 onItemSelect = (Function1) thcOrCallback;
                    CartLineHandler handler = (CartLineHandler) uuidOrHandler;
                    Function1 onItemEvent = (Function1) cbdOrCallback;
                    MutableState state = (MutableState) priceOrState;
                    Composer context = (Composer) o;
                    int changedFlags = (Integer) o1;
                    // In Compose's changed bits, the low two bits equal to 2 mean the inputs are
                    // known to be unchanged, so only then may the body be skipped; bit 0 is passed
                    // on as the force flag.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) context;
                    // When this is false the branch ends in skipToGroupEnd, which keeps the nodes
                    // emitted earlier.
                    boolean executing = composer.shouldExecute(shouldRun, changedFlags & 1);
                    Applier applier = composer.getApplier();
                    if (executing) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion base = Modifier.Companion;
                        // The outer box carries the pullRefresh modifier, so drags that reach it
                        // through its children drive refreshState; true enables it.
                        Modifier refreshModifier = PullRefreshKt.pullRefresh(base, refreshState, true);
                        Alignment.Companion.getClass();
                        MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by xoring the high half into the
                        // low half; for 0x0000000100000002 the result is 1 ^ 2 = 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, refreshModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Nodes can only be emitted with an applier. Without one, invalidApplier
                        // is called and, should it return, throw null raises a
                        // NullPointerException.
                        if (applier == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        // On first composition the node is created from the constructor; on
                        // recomposition the node already at this slot is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Each node gets its properties in the same order: measure policy,
                        // composition locals, key hash, the deactivated-node check, then the
                        // materialized modifier.
                        NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer hashValue = hash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, setKeyHash, hashValue);
                        Function1 applyCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, applyCallback);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, setModifier, materialized);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        Arrangements.INSTANCE.getClass();
                        // A top-arranged, start-aligned column inside the box holds the status row
                        // and the grid; the refresh indicator is the box's other child.
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
                        long columnKeyHash = composer.getCompositeKeyHashCode();
                        int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
                        if (applier == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        // This call receives the key-hash setter and the check callback that the
                        // box applied in two separate steps above.
                        NodeUpdaterHelpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer, applyCallback);
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                        // While a refresh load is in progress, a centered progress row is shown
                        // above the grid; the grid itself is still emitted below it.
                        if (items.getLoadState().getRefresh() instanceof LoadState.Loading) {
                            // Each branch opens its own replace group with a distinct key, so
                            // switching between the loading, empty and filled states replaces that
                            // slot's contents instead of mismatching them.
                            composer.startReplaceGroup(-1229308937);
                            Arrangement.HorizontalOrVertical center = Arrangements.Center;
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
                            Dp.Companion dp = Dp.Companion;
                            // The loader row fills the width and is padded by 8 dp.
                            Modifier loaderModifier = PaddingModifiers.paddingWithDefaults(fullWidth, 0.0F, 8.0F, 0.0F, 8.0F, 5);
                            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(center, centerVertically, composer, 54);
                            long rowKeyHash = composer.getCompositeKeyHashCode();
                            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, loaderModifier);
                            if (applier == null) {
                                ComposeErrors.invalidApplier();
                                throw null;
                            }
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                            NodeUpdater.set(composer, setLocals, rowLocals);
                            NodeUpdaterHelpers.setCompositeKeyHash(rowHash, composer, setKeyHash, composer, applyCallback);
                            NodeUpdater.set(composer, setModifier, rowModifier);
                            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            // Closes the loader row, then its replace group; the column stays open
                            // for the grid.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1228838357);
                            // If nothing is loading and there are zero items, a no-results row is
                            // shown; when items are present, only an empty group is opened.
                            if (items.getItemCount() == 0) {
                                composer.startReplaceGroup(-1228758160);
                                Arrangement.HorizontalOrVertical center = Arrangements.Center;
                                Modifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                                Dp.Companion dp = Dp.Companion;
                                // The empty-state row fills the size, is padded by 24 dp and is
                                // made vertically scrollable. This gives the box's pullRefresh
                                // nested-scroll drags to react to even when the grid has no items.
                                Modifier emptyModifier = PaddingModifiers.paddingWithDefaults(fillSize, 0.0F, 24.0F, 0.0F, 0.0F, 13).then(ScrollKt.verticalScroll(base, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
                                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(center, Alignment.Companion.getTop(), composer, 6);
                                long rowKeyHash = composer.getCompositeKeyHashCode();
                                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                                if (applier == null) {
                                    ComposeErrors.invalidApplier();
                                    throw null;
                                }
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                                NodeUpdater.set(composer, setLocals, rowLocals);
                                NodeUpdaterHelpers.setCompositeKeyHash(rowHash, composer, setKeyHash, composer, applyCallback);
                                NodeUpdater.set(composer, setModifier, rowModifier);
                                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                                // The message comes from a string resource and carries the
                                // NoResultsFound test tag. It uses the theme's body-medium style
                                // and onSurfaceVariant color.
                                String noResults = StringResources.string(composer, R.string.all_no_results_found);
                                PosTheme.INSTANCE.getClass();
                                long textColor = PosTheme.colors(composer).onSurfaceVariant;
                                TextStyle bodyStyle = PosTheme.typography(composer).getBodyMedium();
                                Material3Texts.text(noResults, TestTags.testTag(base, "NoResultsFound"), textColor, 0L, null, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                // An empty group still takes a slot, which keeps the group
                                // structure stable when the item count later drops to zero.
                                composer.startReplaceGroup(-1227943387);
                                composer.endReplaceGroup();
                            }
                            // Closes the outer not-loading group that was opened before the item
                            // count check.
                            composer.endReplaceGroup();
                        }
                        boolean listMode;
                        // List mode gives GridCells.Fixed(1), otherwise Fixed(4); so 12 items make
                        // 12 rows in list mode and 3 rows of 4 in grid mode.
                        GridCells.Fixed columns = new GridCells.Fixed((listMode = this.onSaleOrListMode) ? 1 : 4);
                        // The semantics modifier gets a no-op properties lambda, and the test tag
                        // names the layout mode so tests can tell list from grid.
                        Modifier gridModifier = TestTags.testTag(SemanticsModifierKt.semantics(base, true, properties -> Unit.INSTANCE), listMode ? "ProductGridViewList" : "ProductGridViewGrid");
                        if (listMode) {
                            Dp.Companion dp = Dp.Companion;
                        } else {
                            Dp.Companion dp = Dp.Companion;
                            // Only grid mode spaces columns 8 dp apart; rows are spaced 8 dp in
                            // both modes.
                            columnGap = 8.0F;
                        }
                        Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(columnGap);
                        Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(8.0F);
                        boolean itemsChanged = composer.changed(items);
                        Function1 onItemClick = this.onClick;
                        // The grid content is rebuilt when the items, click callback, map,
                        // list-mode flag, handler, state, grid state or either of the other two callbacks
                        // changed. It is also built when nothing is remembered yet, which the
                        // EMPTY sentinel marks.
                        boolean invalid = itemsChanged | composer.changedInstance(onItemClick) | composer.changed(map) | composer.changed(listMode)
                                | composer.changedInstance(onItemSelect) | composer.changedInstance(handler) | composer.changedInstance(onItemEvent)
                                | composer.changedInstance(gridState) | composer.changed(state);
                        Object content = composer.rememberedValue();
                        LazyGridState rememberedState;
                        // The remembered grid content is reused only when no input changed and a
                        // value is already stored; otherwise a new ProductGridContent is built and
                        // remembered. rememberedState ends up as gridState on both paths.
                        cached: {
                            if (!invalid) {
                                composerCompanion.getClass();
                                if (content != Composer.Companion.getEmpty()) {
                                    rememberedState = gridState;
                                    break cached;
                                }
                            }
                            content = new ProductGridContent(items, onItemClick, map, listMode, onItemSelect, handler, state, onItemEvent, rememberedState = gridState);
                            composer.updateRememberedValue(content);
                        }
                        // The grid receives the fixed columns, the tagged modifier and the grid
                        // state. Row spacing is passed as the vertical arrangement and column
                        // spacing as the horizontal one, with user scrolling enabled and the
                        // remembered content lambda.
                        LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, rememberedState, null, false, rowSpacing, columnSpacing, null, true, null, (Function1) content, composer, 0, 0, 648);
                        // Ends the column node, so the indicator below becomes the box's second
                        // child and draws over the column.
                        composer.endNode();
                        Modifier indicatorModifier = TestTags.testTag(boxScope.align(base, Alignment.Companion.getTopCenter()), "PullRefreshProductsGrid");
                        // The indicator shows the refreshing flag and follows the same
                        // refreshState as the box's pullRefresh modifier.
                        RefreshIndicators.pullRefreshIndicator(outOfStockOrRefreshing, refreshState, indicatorModifier, 0L, 0L, composer, 64);
                        // Ends the outer box, balancing the first startNode of this branch.
                        composer.endNode();
                    } else {
                        // Nothing changed and no force flag is set, so the composer skips this
                        // group and keeps the existing UI.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variant 1 reads the same fields as variant 0 but emits no nodes itself; the
                    // surface call does the node work.
                    PullRefreshState refreshState = (PullRefreshState) modifierOrRefreshState;
                    LazyPagingItems items = (LazyPagingItems) tagsOrItems;
                    LazyGridState gridState = (LazyGridState) nameOrGridState;
                    Map map = (Map) imageUrlOrMap;
                    Function1 onItemSelect = (Function1) thcOrCallback;
                    CartLineHandler handler = (CartLineHandler) uuidOrHandler;
                    Function1 onItemEvent = (Function1) cbdOrCallback;
                    MutableState state = (MutableState) priceOrState;
                    Composer context = (Composer) o;
                    int changedFlags = (Integer) o1;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(shouldRun, changedFlags & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        PosTheme.INSTANCE.getClass();
                        long surfaceColor = PosTheme.colors(composer).surface;
                        Modifier.Companion base = Modifier.Companion;
                        Dp.Companion dp = Dp.Companion;
                        // The surface is padded by 8 dp, fills the width and height, and uses the
                        // theme's surface color. Its content is a composable lambda remembered
                        // under key 488984577, wrapping a new variant 0 instance made from this
                        // instance's fields.
                        PlainSurfaces.surface(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingWithDefaults(base, 8.0F, 0.0F, 8.0F, 0.0F, 10), 1.0F), 1.0F), null, surfaceColor, 0L, 0.0F, null,
                                ComposableLambdas.remember(488984577, new ProductPanelContent(refreshState, outOfStockOrRefreshing, items, this.onSaleOrListMode, gridState, this.onClick, map,
                                        onItemSelect, handler, onItemEvent, state, (byte) 0), composer),
                                composer, 12582918, 122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default branch, reached for variant 2: a padded box holding a column (image
                    // box, name, THC, CBD, bottom row), followed by the tag list.
                    Modifier modifier = (Modifier) modifierOrRefreshState;
                    ArrayList tags = (ArrayList) tagsOrItems;
                    String name = (String) nameOrGridState;
                    String thc = (String) thcOrCallback;
                    String cbd = (String) cbdOrCallback;
                    String imageUrl = (String) imageUrlOrMap;
                    Uuid uuid = (Uuid) uuidOrHandler;
                    String price = (String) priceOrState;
                    Composer context = (Composer) o;
                    int changedFlags = (Integer) o1;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    boolean executing = composer.shouldExecute(shouldRun, forceFlag);
                    Applier applier = composer.getApplier();
                    if (executing) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Dp.Companion dp = Dp.Companion;
                        // The caller's modifier is padded by 8 dp and becomes the outer box's
                        // modifier.
                        Modifier paddedModifier = PaddingModifiers.padding(modifier, 8.0F);
                        Alignment.Companion.getClass();
                        Alignment topStart = Alignment.Companion.getTopStart();
                        MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        long keyHash = composer.getCompositeKeyHashCode();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        if (applier == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer hashValue = hash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, setKeyHash, hashValue);
                        Function1 applyCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, applyCallback);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, setModifier, materialized);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        Modifier.Companion base = Modifier.Companion;
                        Arrangements.INSTANCE.getClass();
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
                        long columnKeyHash = composer.getCompositeKeyHashCode();
                        int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
                        if (applier == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        NodeUpdaterHelpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer, applyCallback);
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                        Alignment.Horizontal end = Alignment.Companion.getEnd();
                        columnScope.getClass();
                        // The image box is aligned to the column's end and wraps its content
                        // centered, so a smaller image stays centered inside it.
                        Modifier imageBoxModifier = SizeKt.wrapContentSize(columnScope.align(base, end), Alignment.Companion.getCenter(), false);
                        MeasurePolicy imageBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                        long imageKeyHash = composer.getCompositeKeyHashCode();
                        int imageHash = (int) (imageKeyHash ^ imageKeyHash >>> 32);
                        CompositionLocalMap imageLocals = composer.getCurrentCompositionLocalMap();
                        Modifier imageModifier = ComposedModifierKt.materializeModifier(composer, imageBoxModifier);
                        if (applier == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, imageBoxPolicy);
                        NodeUpdater.set(composer, setLocals, imageLocals);
                        NodeUpdaterHelpers.setCompositeKeyHash(imageHash, composer, setKeyHash, composer, applyCallback);
                        NodeUpdater.set(composer, setModifier, imageModifier);
                        Alignment center = Alignment.Companion.getCenter();
                        int placeholderRes = R.drawable.emptyimageview_placeholder;
                        // The same placeholder drawable is used while loading and when loading
                        // fails, so a missing or broken URL still shows the placeholder in the
                        // sized image area.
                        Placeholder placeholder = GlideImageKt.placeholder(placeholderRes);
                        int errorRes = R.drawable.emptyimageview_placeholder;
                        Placeholder errorPlaceholder = GlideImageKt.placeholder(errorRes);
                        // The image is sized 90 dp high and 210 dp wide on top of the caller's
                        // modifier, and is centered inside its box.
                        GlideImageKt.GlideImage(imageUrl, name, SizeModifiers.width(SizeModifiers.height(modifier, 90.0F), 210.0F), center, null,
                                0.0F, null, placeholder, errorPlaceholder, null, null, composer, 0, 0, 1648);
                        // Out-of-stock products get a badge box inside the image box; in-stock
                        // products get an empty group with its own key.
                        if (outOfStockOrRefreshing) {
                            composer.startReplaceGroup(-1744313830);
                            PosTheme.INSTANCE.getClass();
                            Modifier clipped = ClipKt.clip(base, PosTheme.shapes(composer).getSmall());
                            PosTheme.INSTANCE.getClass();
                            // The badge is clipped to the theme's small shape, filled with the
                            // overlay color and padded 4 dp horizontally. It wraps its content and
                            // is centered over the image by the box scope.
                            Modifier badgeModifier = boxScope.align(SizeKt.wrapContentSize(PaddingModifiers.paddingHorizontal(Backgrounds.background(clipped, PosTheme.colors(composer).overlay, RectangleShapes.DEFAULT), 4.0F), Alignment.Companion.getCenter(), false), center);
                            MeasurePolicy badgePolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                            long badgeKeyHash = composer.getCompositeKeyHashCode();
                            int badgeHash = (int) (badgeKeyHash ^ badgeKeyHash >>> 32);
                            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                            if (applier == null) {
                                ComposeErrors.invalidApplier();
                                throw null;
                            }
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setMeasurePolicy, badgePolicy);
                            NodeUpdater.set(composer, setLocals, badgeLocals);
                            NodeUpdaterHelpers.setCompositeKeyHash(badgeHash, composer, setKeyHash, composer, applyCallback);
                            NodeUpdater.set(composer, setModifier, badgeMaterialized);
                            String outOfStock = StringResources.string(composer, R.string.product_out_of_stock);
                            Color.Companion.getClass();
                            long white = Color2.White;
                            FontWeight.Companion.getClass();
                            FontWeight bold = FontWeight.Companion.getBold();
                            TextStyle captionStyle = PosTheme.typography(composer).getBodySmall();
                            // Bold white body-small text from the product_out_of_stock string,
                            // tagged OutOfStock.
                            Material3Texts.text(outOfStock, TestTags.testTag(modifier, "OutOfStock"), white, 0L, null, bold, null, 0L, null, 0L, 0, false, 0,
                                    0, captionStyle, composer, 1573248, 0, 131000);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1743385504);
                            composer.endReplaceGroup();
                        }
                        // Closes the image box, so the texts that follow go into the card's
                        // column.
                        composer.endNode();
                        PosTheme.INSTANCE.getClass();
                        TextStyle titleStyle = PosTheme.typography(composer).getTitleMedium();
                        long nameSize = TextUnits.sp(18);
                        TextOverflow.Companion.getClass();
                        int ellipsis = TextOverflows.ELLIPSIS;
                        // The name uses the title-medium style at 18 sp with ellipsis overflow. It
                        // passes 3 in the slot where the THC and CBD lines pass 1.
                        Material3Texts.text(name, TestTags.testTag(PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 5), "ProductName"), 0L, nameSize, null, null, null,
                                0L, null, 0L, ellipsis, false, 3, 0, titleStyle, composer, 24576, 24960, 110572);
                        // The THC and CBD lines share the body-small style at 12 sp, each under
                        // its own test tag.
                        TextStyle thcStyle = PosTheme.typography(composer).getBodySmall();
                        long thcSize = TextUnits.sp(12);
                        Material3Texts.text(thc, TestTags.testTag(base, "ProductTHCContent"), 0L, thcSize, null, null, null, 0L, null, 0L, 0,
                                false, 1, 0, thcStyle, composer, 24576, 24576, 114668);
                        TextStyle cbdStyle = PosTheme.typography(composer).getBodySmall();
                        long cbdSize = TextUnits.sp(12);
                        Material3Texts.text(cbd, TestTags.testTag(base, "ProductCBDContent"), 0L, cbdSize, null, null, null, 0L, null, 0L, 0,
                                false, 1, 0, cbdStyle, composer, 24576, 24576, 114668);
                        // A weighted spacer with fill set to true takes the column's leftover
                        // height, pushing the bottom row to the card's lower edge.
                        Spacers.spacer(composer, columnScope.weight(base, 1.0F, true));
                        // The bottom row is start-arranged and top-aligned, with 4 dp of padding
                        // on one side. It holds the details button, a spacer, the optional sale
                        // icon and the price.
                        Modifier rowPadding = PaddingModifiers.paddingWithDefaults(base, 0.0F, 0.0F, 4.0F, 0.0F, 11);
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignment.Companion.getTop(), composer, 0);
                        long rowKeyHash = composer.getCompositeKeyHashCode();
                        int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
                        if (applier == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        NodeUpdaterHelpers.setCompositeKeyHash(rowHash, composer, setKeyHash, composer, applyCallback);
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                        Modifier iconModifier = TestTags.testTag(PaddingModifiers.padding(base, 0.0F), "ProductDetailsIcon");
                        Function1 onDetailsClick = this.onClick;
                        // The click action is remembered and rebuilt only when the callback
                        // instance or the uuid changes, so the button never keeps an action that
                        // captured another product's uuid.
                        boolean invalid = composer.changedInstance(onDetailsClick) | composer.changed(uuid);
                        Object clickAction = composer.rememberedValue();
                        cached: {
                            if (!invalid) {
                                composerCompanion.getClass();
                                if (clickAction != Composer.Companion.getEmpty()) {
                                    break cached;
                                }
                            }
                            // The action is built from the callback, the uuid and the byte 1.
                            clickAction = new ProductDetailsClickHandler(onDetailsClick, uuid, (byte) 1);
                            composer.updateRememberedValue(clickAction);
                        }
                        Function0 onIconClick = (Function0) clickAction;
                        IconDefaults.INSTANCE.getClass();
                        // The remembered action becomes the button's click; the button carries the
                        // ProductDetailsIcon test tag and the default icon.
                        IconButtons.iconButton(onIconClick, iconModifier, false, null, null, IconDefaults.DEFAULT, composer, 1572864, 60);
                        // A weighted spacer pushes the sale icon and the price to the row's end.
                        Spacers.spacer(composer, rowScope.weight(modifier, 1.0F, true));
                        boolean onSale = this.onSaleOrListMode;
                        // On-sale cards add the sale icon tag at 18 sp in the primary color,
                        // centered vertically; other cards emit an empty group.
                        if (onSale) {
                            composer.startReplaceGroup(-827265188);
                            int saleTag = R.string.icon_tag_sale;
                            long tagSize = TextUnits.sp(18);
                            long tagColor = PosTheme.colors(composer).primary;
                            IconTexts.icon(saleTag, PaddingModifiers.paddingWithDefaults(rowScope.align(base, Alignment.Companion.getCenterVertically()), 0.0F, 0.0F, 4.0F, 0.0F, 11), tagSize, tagColor, composer, 384, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-826837698);
                            composer.endReplaceGroup();
                        }
                        TextStyle priceStyle = PosTheme.typography(composer).getLabelMedium();
                        long priceColor;
                        // The price is primary on sale and onSurface otherwise; each theme read
                        // sits in its own keyed group so the slot layout matches either way.
                        if (onSale) {
                            composer.startReplaceGroup(-826598595);
                            priceColor = PosTheme.colors(composer).primary;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-826496357);
                            priceColor = PosTheme.colors(composer).onSurface;
                            composer.endReplaceGroup();
                        }
                        // The price uses the label-medium style, is centered vertically in the row
                        // and is tagged ProductPrice.
                        Material3Texts.text(price, TestTags.testTag(rowScope.align(base, Alignment.Companion.getCenterVertically()), "ProductPrice"), priceColor, 0L, null, null, null, 0L, null,
                                0L, 0, false, 1, 0, priceStyle, composer, 0, 24576, 114680);
                        // Closes the bottom row here, then the column on the next line.
                        composer.endNode();
                        composer.endNode();
                        // The tags are emitted into the outer box after the column closes, so the
                        // box stacks them over the card instead of placing them inside the column.
                        com.dorlelia.pos.fragments.salesV2.SalesV2Composables.productTags(tags, composer, 0);
                        // Ends the outer box, matching the first startNode of this branch.
                        composer.endNode();
                    } else {
                        // Inputs are unchanged and there is no force flag, so the whole card group
                        // is skipped.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds a grid variant. The arguments come in a different order from the fields: refreshing
     * is second and the variant byte is last. Variant 1 calls this with 0 to build its inner
     * content.
     */
    public ProductPanelContent(PullRefreshState refreshState, boolean refreshing, LazyPagingItems items, boolean listMode,
            LazyGridState gridState, Function1 onItemClick, Map map,
            Function1 onItemSelect, CartLineHandler handler, Function1 onItemEvent, MutableState state, byte variant) {
        this.variant = variant;
        this.modifierOrRefreshState = refreshState;
        this.outOfStockOrRefreshing = refreshing;
        this.tagsOrItems = items;
        this.onSaleOrListMode = listMode;
        this.nameOrGridState = gridState;
        this.onClick = onItemClick;
        this.imageUrlOrMap = map;
        this.thcOrCallback = onItemSelect;
        this.uuidOrHandler = handler;
        this.cbdOrCallback = onItemEvent;
        this.priceOrState = state;
    }
}
