/*
 * Composes the order list screen body as a Compose lambda that Compose calls with a composer and
 * change flags. It keeps the selected status choice, the filter text and the status text in
 * remembered snapshot state. From the choice and the status it derives a paging flow through
 * itemsProvider, then lays out a full-size column with the refresh menu section, the status tabs
 * and the order table. Three LaunchedEffects run beside the layout: one keyed by the filter state
 * text, one keyed by the filterText property that also gets orderFlow, and one keyed by
 * initialPage that gets the paging items and onLoadMore. Remembered slots are matched by position,
 * so the rememberedValue calls must keep the same order and count on every pass.
 */
package net.elrozo.orders.orderList;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

import unnamed.Backgrounds;
import unnamed.ColumnPolicies;
import unnamed.NodeUpdater;
import unnamed.OrderComposablesKt;
import unnamed.PosTheme;
import unnamed.ValueSetter;
import unnamed.Choice;

/**
 * Holds the screen inputs as final fields set once in the constructor, so invoke reads the same
 * values on every pass and new inputs need a new instance.
 */
public final class OrderListContent implements Function2 {
    public final String filterText;
    public final Function0 orderFlow;
    /**
     * Called with the current Choice (which starts as null) and the status text; its result is
     * cast to a Flow and collected as paging items.
     */
    public final Function2 itemsProvider;
    /**
     * Serves as the key of the load-more effect, so only a different value relaunches that
     * coroutine.
     */
    public final int initialPage;
    public final Function0 onLoadMore;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final boolean isEnabled;

    public OrderListContent(int initialPage, Function0 orderFlow, Function0 onLoadMore, Function0 onRefresh, Function1 onItemClick, Function1 onSelect, Function2 itemsProvider, String filterText, boolean isLoading, boolean isRefreshing, boolean isEnabled) {
        this.filterText = filterText;
        this.orderFlow = orderFlow;
        this.itemsProvider = itemsProvider;
        this.initialPage = initialPage;
        this.onLoadMore = onLoadMore;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object state, Object flags) {
        Composer checker = (Composer) state;
        int intValue = (Integer) flags;
        // The low two bits of the flags equal 2 when Compose reports that no input changed; any
        // other value asks for the body to run.
        boolean needsCompose = (intValue & 3) != 2;
        int bit = intValue & 1;
        ComposerImpl composer = (ComposerImpl) checker;
        if (composer.shouldExecute(needsCompose, bit)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Object cachedChoice = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (cachedChoice == empty) {
                // The selected choice starts as null, so itemsProvider's first call gets a null
                // Choice.
                cachedChoice = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedChoice);
            }
            MutableState choiceState = (MutableState) cachedChoice;
            Object cachedFilter = composer.rememberedValue();
            if (cachedFilter == empty) {
                cachedFilter = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFilter);
            }
            MutableState filterState = (MutableState) cachedFilter;
            Object cachedStatus = composer.rememberedValue();
            if (cachedStatus == empty) {
                cachedStatus = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedStatus);
            }
            MutableState statusState = (MutableState) cachedStatus;
            String filterValue = (String) filterState.getValue();
            Object cachedEffect = composer.rememberedValue();
            if (cachedEffect == empty) {
                // Created once and never rebuilt, so this effect keeps using the same filter and
                // status state objects for as long as the composition lives.
                cachedEffect = new OrderListKt$OrderList$3$1$1(filterState, statusState, null);
                composer.updateRememberedValue(cachedEffect);
            }
            // Keyed by the current filter text, so each edit cancels the running coroutine and
            // starts it again with the new text.
            EffectsKt.LaunchedEffect(filterValue, (Function2) cachedEffect, composer, 0);
            String filter = this.filterText;
            boolean filterChanged = composer.changed(filter);
            Function0 flow = this.orderFlow;
            boolean flowChanged = filterChanged | composer.changed(flow);
            Object cachedFlowEffect = composer.rememberedValue();
            // The lambda is rebuilt when filterText or orderFlow changes, but the coroutine
            // restarts only when its key, filterText, changes.
            if (flowChanged || cachedFlowEffect == empty) {
                cachedFlowEffect = new OrderListKt$OrderList$3$2$1(filter, flow, filterState, null);
                composer.updateRememberedValue(cachedFlowEffect);
            }
            EffectsKt.LaunchedEffect(filter, (Function2) cachedFlowEffect, composer, 0);
            Choice choice = (Choice) choiceState.getValue();
            String status = (String) statusState.getValue();
            Function2 itemsProvider = this.itemsProvider;
            boolean itemsProviderChanged = composer.changed(itemsProvider);
            boolean valuesChanged = composer.changed(choice) | itemsProviderChanged | composer.changed(status);
            Object itemsResult = composer.rememberedValue();
            // The paging flow is rebuilt only when the choice, the status or the provider changes;
            // making a new flow on every pass would restart collection and drop the loaded pages.
            if (valuesChanged || itemsResult == empty) {
                itemsResult = (Flow) itemsProvider.invoke((Choice) choiceState.getValue(), (String) statusState.getValue());
                composer.updateRememberedValue(itemsResult);
            }
            LazyPagingItems pagingItems = LazyPagingItemsKt.collectAsLazyPagingItems((Flow) itemsResult, null, composer, 0, 1);
            int initialPage = this.initialPage;
            Integer initialPageValue = initialPage;
            // pagingItems is compared by instance, so a new LazyPagingItems object also rebuilds
            // the load-more lambda.
            boolean initialPageChanged = composer.changed(initialPage) | composer.changedInstance(pagingItems);
            Function0 loadMore = this.onLoadMore;
            boolean loadMoreChanged = initialPageChanged | composer.changed(loadMore);
            Object loadMoreEffect = composer.rememberedValue();
            if (loadMoreChanged || loadMoreEffect == empty) {
                loadMoreEffect = new OrderListKt$OrderList$3$3$1(initialPage, pagingItems, loadMore, null);
                composer.updateRememberedValue(loadMoreEffect);
            }
            // The Integer key decides restarts: a lambda rebuilt because pagingItems or onLoadMore
            // changed is only used once initialPage itself changes.
            EffectsKt.LaunchedEffect(initialPageValue, (Function2) loadMoreEffect, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            companion.then(fillMax);
            PosTheme.INSTANCE.getClass();
            Modifier modifier = Backgrounds.background(fillMax, PosTheme.getColors(composer).background, RectangleShapeKt.getRectangleShape());
            Arrangement.INSTANCE.getClass();
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            long longValue = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by xoring its high and low halves, e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (longValue ^ longValue >>> 32);
            CompositionLocalMap compositionKey = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            constructor.getClass();
            Function0 setter = constructor.getConstructor();
            // Emits the column node that holds the header, the filters and the table
            if (composer.getApplier() == null) {
                // invalidApplier throws, so no node is emitted without an applier.
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition the column node is created from the node constructor; on
            // later passes the existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(constructor, composer, measurePolicy, composer, compositionKey);
            // The composite key hash is set before the modifier because setModifier takes the
            // result of setCompositeKeyHash as its node argument.
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(constructor, composer, compositeKeyHash, composer), composedModifier);
            ColumnScopeInstance section = ColumnScopeInstance.INSTANCE;
            // Gets the onRefresh callback together with the isLoading and isRefreshing flags, so
            // the section reflects both loading states.
            OrderComposablesKt.MenuIconButtonSection(0, composer, onRefresh, isLoading, this.isRefreshing);
            Choice choiceValue = (Choice) choiceState.getValue();
            Object onChoiceCache = composer.rememberedValue();
            if (onChoiceCache == empty) {
                // Remembered once around choiceState, so the tabs get the same callback instance
                // on every pass and do not recompose only because of a new lambda.
                onChoiceCache = new ValueSetter(choiceState, (byte) 11);
                composer.updateRememberedValue(onChoiceCache);
            }
            Function1 onChoice = (Function1) onChoiceCache;
            String filterInput = (String) filterState.getValue();
            Object onFilterCallback = composer.rememberedValue();
            if (onFilterCallback == empty) {
                // Built once around filterState in the same way; the filter text the tabs show
                // comes from that state.
                onFilterCallback = new ValueSetter(filterState, (byte) 12);
                composer.updateRememberedValue(onFilterCallback);
            }
            OrderComposablesKt.OrderStatusTabs(choiceValue, onChoice, filterInput, (Function1) onFilterCallback, onItemClick, composer, 3120);
            // The table receives the same onLoadMore callback that the load-more effect uses.
            OrderListKt.OrderTable(pagingItems, this.onSelect, isEnabled, loadMore, composer, 8);
            // Closes the node opened by startReusableNode; the two calls must stay paired or later
            // slots would be read at the wrong position.
            composer.endNode();
        } else {
            // Skipping reuses the previous output and leaves every remembered slot and effect as
            // it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
