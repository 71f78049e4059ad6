package net.elrozo.orders.orderList;

import androidx.compose.runtime.k;

import unnamed.d74;
import unnamed.ek7;
import unnamed.fe;
import unnamed.fi7;
import unnamed.fj2;
import unnamed.g74;
import unnamed.he;
import unnamed.hp3;
import unnamed.j58;
import unnamed.jr1;
import unnamed.jy3;
import unnamed.k26;
import unnamed.OrderComposablesKt;
import unnamed.lw6;
import unnamed.lz8;
import unnamed.ValueSetter;
import unnamed.ol1;
import unnamed.ow6;
import unnamed.pl1;
import unnamed.pr1;
import unnamed.pr1$a;
import unnamed.py;
import unnamed.qr1;
import unnamed.r74;
import unnamed.rl1;
import unnamed.rm6;
import unnamed.su3;
import unnamed.t83;
import unnamed.ty;
import unnamed.vr1;
import unnamed.w37;
import unnamed.wf7;
import unnamed.x4a;
import unnamed.x84;
import unnamed.Choice;
import kotlin.Unit;
import unnamed.zz8;

/**
 * Lambda body for the order list screen. It keeps the chosen option, the filter text and the
 * status text in three state holders built once, and passes them to the refresh button, the filter
 * bar and the table.
 */
public final class OrderListContent implements r74 {
    public final String filterText;
    public final d74 orderFlow;
    public final r74 itemsProvider;
    public final int initialPage;
    public final d74 onLoadMore;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final d74 onRefresh;
    public final g74 onItemClick;
    public final g74 onSelect;
    public final boolean isEnabled;

    public OrderListContent(int initialPage, d74 orderFlow, d74 onLoadMore, d74 onRefresh, g74 onItemClick, g74 onSelect, r74 itemsProvider, String filterText, boolean isLoading, boolean isRefreshing, boolean isEnabled) {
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
        qr1 checker = (qr1) state;
        int intValue = (Integer) flags;
        // needsCompose is false only when the two low bits equal 2. For example, flags 6 give
        // false, while flags 7 or 4 give true.
        boolean needsCompose = (intValue & 3) != 2;
        int bit = intValue & 1;
        x84 composer = (x84) checker;
        if (composer.W(bit, needsCompose)) {
            fi7 colorKey = vr1.a;
            Object cachedChoice = composer.T();
            qr1.a_4.getClass();
            pr1$a empty = pr1.b;
            // Each slot is filled only on the pass where it still holds the empty marker, and
            // reused afterwards. The choice therefore starts as null and both strings start empty.
            if (cachedChoice == empty) {
                cachedChoice = k.g(null);
                composer.p0(cachedChoice);
            }
            w37 choiceState = (w37) cachedChoice;
            Object cachedFilter = composer.T();
            if (cachedFilter == empty) {
                cachedFilter = k.g("");
                composer.p0(cachedFilter);
            }
            w37 filterState = (w37) cachedFilter;
            Object cachedStatus = composer.T();
            if (cachedStatus == empty) {
                cachedStatus = k.g("");
                composer.p0(cachedStatus);
            }
            w37 statusState = (w37) cachedStatus;
            // Read before the effect is built so that the effect is keyed on the current filter
            // text and runs again when that text changes.
            String filterValue = (String) filterState.getValue();
            Object cachedEffect = composer.T();
            if (cachedEffect == empty) {
                cachedEffect = new OrderListKt$OrderList$3$1$1(filterState, statusState, null);
                composer.p0(cachedEffect);
            }
            t83.d(composer, (r74) cachedEffect, filterValue);
            String filter = this.filterText;
            boolean filterChanged = composer.j(filter);
            d74 flow = this.orderFlow;
            boolean flowChanged = filterChanged | composer.j(flow);
            Object cachedFlowEffect = composer.T();
            // A change in either filterText or orderFlow rebuilds this effect, so it never keeps
            // an old filter or flow.
            if (flowChanged || cachedFlowEffect == empty) {
                cachedFlowEffect = new OrderListKt$OrderList$3$2$1(filter, flow, filterState, null);
                composer.p0(cachedFlowEffect);
            }
            t83.d(composer, (r74) cachedFlowEffect, filter);
            Choice choice = (Choice) choiceState.getValue();
            String status = (String) statusState.getValue();
            r74 itemsProvider = this.itemsProvider;
            boolean itemsProviderChanged = composer.j(itemsProvider);
            // The non-short-circuit | runs every change check on every pass, so the sequence of
            // checks stays the same whichever input changed.
            boolean valuesChanged = composer.j(choice) | itemsProviderChanged | composer.j(status);
            Object itemsResult = composer.T();
            if (valuesChanged || itemsResult == empty) {
                // The provider is called again only when the choice, the status or the provider
                // itself changes. Its first call gets a null choice and an empty status.
                itemsResult = (su3) itemsProvider.invoke((Choice) choiceState.getValue(), (String) statusState.getValue());
                composer.p0(itemsResult);
            }
            k26 pagingItems = androidx.paging.compose.a.a((su3) itemsResult, composer);
            int initialPage = this.initialPage;
            Integer initialPageValue = initialPage;
            boolean initialPageChanged = composer.c(initialPage) | composer.e(pagingItems);
            d74 loadMore = this.onLoadMore;
            boolean loadMoreChanged = initialPageChanged | composer.j(loadMore);
            Object loadMoreEffect = composer.T();
            if (loadMoreChanged || loadMoreEffect == empty) {
                loadMoreEffect = new OrderListKt$OrderList$3$3$1(initialPage, pagingItems, loadMore, null);
                composer.p0(loadMoreEffect);
            }
            // The effect is keyed on initialPage only, but its body is replaced whenever the
            // paging items or onLoadMore change, so it always sees the newest ones.
            t83.d(composer, (r74) loadMoreEffect, initialPageValue);
            lw6 companion = ow6.o0;
            hp3 fillMax = x4a.c;
            companion.x(fillMax);
            rm6.a.getClass();
            ow6 modifier = fj2.s(fillMax, rm6.a(composer).n, lz8.a);
            py.a.getClass();
            ty arrangement = py.d;
            he.a.getClass();
            pl1 measurePolicy = ol1.a(arrangement, fe.n, composer, 0);
            long longValue = composer.U;
            // Folds the 64-bit value into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (longValue ^ longValue >>> 32);
            j58 compositionKey = composer.n();
            ow6 composedModifier = zz8.V(composer, modifier);
            androidx.compose.ui.node.a constructor = jr1.N;
            constructor.getClass();
            jy3 setter = androidx.compose.ui.node.a.b;
            // Emits the column node that holds the header, the filters and the table
            if (composer.b == null) {
                OrderComposablesKt.M();
                // If M() returns, throw null raises a NullPointerException, so the column is never
                // emitted while b is unset.
                throw null;
            }
            composer.j0();
            if (composer.T) {
                composer.m(setter);
            } else {
                composer.s0();
            }
            ek7.b(constructor, composer, measurePolicy, composer, compositionKey);
            wf7.t(composer, wf7.d(constructor, composer, compositeKeyHash, composer), composedModifier);
            rl1 section = rl1.a;
            OrderComposablesKt.MenuIconButton(0, composer, onRefresh, isLoading, this.isRefreshing);
            Choice choiceValue = (Choice) choiceState.getValue();
            Object onChoiceCache = composer.T();
            if (onChoiceCache == empty) {
                // Setters are built once and reused, so the filter bar gets the same callback
                // objects on every pass.
                onChoiceCache = new ValueSetter(choiceState, (byte) 11);
                composer.p0(onChoiceCache);
            }
            g74 onChoice = (g74) onChoiceCache;
            String filterInput = (String) filterState.getValue();
            Object onFilterCallback = composer.T();
            if (onFilterCallback == empty) {
                onFilterCallback = new ValueSetter(filterState, (byte) 12);
                composer.p0(onFilterCallback);
            }
            OrderComposablesKt.OrderFilterBar(choiceValue, onChoice, filterInput, (g74) onFilterCallback, onItemClick, composer, 3120);
            OrderTableKt.OrderTable(pagingItems, this.onSelect, isEnabled, loadMore, composer, 8);
            composer.s(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
