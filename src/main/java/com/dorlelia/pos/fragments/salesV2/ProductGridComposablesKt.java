/*
 * Declares the composable pieces of the product grid. ProductCell and ProductCellAlternate wrap a
 * ProductCellContent in TypographyTokens.wrapWithTheme. ProductGridView turns a query function
 * into a paged flow and hands paging, scroll and pull-refresh state to ProductPanelContent.
 * PromotionCountLabel draws a small rounded badge for a list of promotion names. Every function
 * follows the same restart-group cycle: it computes per-parameter change flags, skips the body
 * when Compose reports nothing changed and nothing forces a run, and then registers a restart
 * callback holding the same arguments so Compose can rerun just that function.
 */
package com.dorlelia.pos.fragments.salesV2;

import unnamed.Backgrounds;
import unnamed.Shapes;

import unnamed.TextComponents;
import unnamed.PaddingModifiers;

import unnamed.ComposeErrors;
import unnamed.ModifierMaterializer;
import androidx.compose.ui.text.style.TextOverflow;
import unnamed.TextUnits;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeUpdater;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerKt;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.sales.ProductSearchFilterOptions;
import com.dorlelia.pos.fragments.sales.ProductSearchSortOption;
import com.dorlelia.pos.models.catalog.CatalogTreeNode;
import com.dorlelia.pos.models.productlibrary.ProductPackage;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.uuid.Uuid;

import unnamed.AmountDistributor;
import unnamed.BigDecimalConverter;
import unnamed.CartLineAccessor;
import unnamed.CartLineHandler;
import unnamed.Color2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentHelpers;
import kotlinx.coroutines.flow.Flow;
import unnamed.EmptyLabel;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.GridViewRestartLambda;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.ListRestartLambda;
import androidx.paging.LoadState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import unnamed.OrderComposablesKt;
import unnamed.Placeholders;
import unnamed.PosTheme;
import unnamed.ProductCellContent;
import unnamed.ProductPanelContent;
import unnamed.ProductQueryFunction;
import unnamed.PullRefreshHelpers;
import androidx.compose.material.pullrefresh.PullRefreshState;
import unnamed.RefundPanelLambda;
import androidx.compose.runtime.EffectsKt;
import unnamed.RouteCallback;
import unnamed.SalesFragmentCallback;
import unnamed.Text2;
import unnamed.TypographyTokens;
import unnamed.UuidFormatter;

public abstract class ProductGridComposablesKt {

    /**
     * Null checks on the callback and cart line run through getClass before any composer work. The
     * body is skipped when no argument changed. The modifier argument is not passed to the
     * content, which always receives the empty Modifier.Companion.
     */
    public static final void ProductCell(String productName, Uuid productId, String productCategoryText, String brandNameText, String priceText, String onHandValue, boolean disableCell, boolean isProductOutOfStock, ArrayList productMetricList, Function1 onProductTapped, CartLineHandler cartLine, ProductPackage productPackage, String normalImageUrl, String brokenImageUrl, Modifier modifier, Composer state, int changed, int changed1) {
        onProductTapped.getClass();
        cartLine.getClass();
        ComposerImpl composer = (ComposerImpl) state;
        composer.startRestartGroup(-1551643864);
        // Each parameter owns a three-bit slot: productName records 4 when changed and 2 when
        // unchanged, and every later parameter uses the same pair shifted left three bits (32/16,
        // 256/128, and so on). The result is ORed onto the caller's changed word.
        int dirty = changed | (composer.changed(productName) ? 4 : 2) | (composer.changedInstance(productId) ? 32 : 16) | (composer.changed(productCategoryText) ? 256 : 128) | (composer.changed(brandNameText) ? 2048 : 1024) | (composer.changed(priceText) ? 16384 : 8192) | (composer.changed(onHandValue) ? 131072 : 65536) | (composer.changed(disableCell) ? 1048576 : 524288) | (composer.changed(isProductOutOfStock) ? 8388608 : 4194304) | (composer.changed(productMetricList) ? 67108864 : 33554432) | (composer.changedInstance(onProductTapped) ? 536870912 : 268435456);
        int dirty1;
        // In the second word a slot is compared only when the caller left its bits at zero. If the
        // caller already knows whether cartLine changed, those bits are kept and the comparison is
        // skipped.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(cartLine) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            // Bit 64 of changed1 chooses how productPackage is compared: by instance when it is
            // set, by equality otherwise.
            dirty1 |= ((changed1 & 64) == 0 ? composer.changed(productPackage) : composer.changedInstance(productPackage)) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changed(normalImageUrl) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changed(brokenImageUrl) ? 2048 : 1024;
        }
        // Fills the slot after brokenImageUrl, which belongs to modifier, with fixed bits and no
        // changed call, so modifier never affects the skip decision.
        dirty1 |= 24576;
        Modifier restModifier;
        // The first argument is true when any tracked slot differs from its all-unchanged pattern.
        // The second passes the force bit, so a forced recomposition runs the body even when no
        // argument changed.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 9363) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The content object is wrapped in a composable lambda under key 490240367, so its
            // slots stay tied to this call across recompositions.
            TypographyTokens.wrapWithTheme(AmountDistributor.composableLambda(490240367, new ProductCellContent(companion, cartLine, productId, normalImageUrl, brokenImageUrl, productPackage, productMetricList, productName, priceText, onHandValue, brandNameText, isProductOutOfStock, onProductTapped, disableCell, productCategoryText), composer), composer, 6);
            restModifier = companion;
        } else {
            // When the body is skipped, the earlier output stays in place and the caller's
            // modifier is what the restart callback stores.
            composer.skipToGroupEnd();
            restModifier = modifier;
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the scope gets a callback carrying every argument, so this function can be
        // rerun on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes byte 1 here, where ProductCellAlternate passes 0 to the same callback class.
            // The received changed and changed1 words are stored, not the computed dirty flags.
            endRestartGroup.updateScope(new SalesFragmentCallback(productName, productId, productCategoryText, brandNameText, priceText, onHandValue, disableCell, isProductOutOfStock, productMetricList, onProductTapped, cartLine, productPackage, normalImageUrl, brokenImageUrl, restModifier, changed, changed1, (byte) 1));
        }
    }

    /**
     * Builds a paged product flow, scroll state, pull-refresh state and two effects, and passes
     * them to ProductPanelContent. Ten parameters are tracked in dirty and the other eight in
     * dirty1, all in the same three-bit scheme as ProductCell.
     */
    public static final void ProductGridView(ProductQueryFunction queryProduct, String attributeId, Map<com.dorlelia.pos.persistence.room.caching.products.ProductSearchParameterKey, String> attributeValues, boolean isRefreshing, boolean isSearching, CatalogTreeNode categoryCatalogNode, Uuid productCategoryId, Integer numOfSelectedRangePick, ProductSearchSortOption sortOption, ProductSearchFilterOptions productSearchFilterOptions, Function1<? super Uuid, kotlin.Unit> onProductTapped, CartLineHandler cartLine, Function1<? super Boolean, kotlin.Unit> onSortChange, Function1<? super String, kotlin.Unit> onFilterChange, Function1<? super androidx.compose.foundation.lazy.grid.LazyGridState, kotlin.Unit> onAddingSaleDetail, Pair<Integer, Integer> priceNetWeightRange, Function0 onLoadStateChanged, boolean isGridView, Composer composer, int changed) {
        queryProduct.getClass();
        onProductTapped.getClass();
        cartLine.getClass();
        onSortChange.getClass();
        onFilterChange.getClass();
        onAddingSaleDetail.getClass();
        onLoadStateChanged.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1571019765);
        int dirty = changed | (composer2.changedInstance(queryProduct) ? 4 : 2) | (composer2.changed(attributeId) ? 32 : 16) | (composer2.changed(attributeValues) ? 256 : 128) | (composer2.changed(isRefreshing) ? 2048 : 1024) | (composer2.changed(isSearching) ? 16384 : 8192) | (composer2.changedInstance(categoryCatalogNode) ? 131072 : 65536) | (composer2.changedInstance(productCategoryId) ? 1048576 : 524288) | (composer2.changed(numOfSelectedRangePick) ? 8388608 : 4194304) | (composer2.changed(sortOption) ? 67108864 : 33554432) | (composer2.changed(productSearchFilterOptions) ? 536870912 : 268435456);
        int dirty1 = (composer2.changedInstance(onProductTapped) ? 4 : 2) | (composer2.changedInstance(cartLine) ? 32 : 16) | (composer2.changedInstance(onSortChange) ? 256 : 128) | (composer2.changedInstance(onFilterChange) ? 2048 : 1024) | (composer2.changedInstance(onAddingSaleDetail) ? 16384 : 8192) | (composer2.changed(priceNetWeightRange) ? 131072 : 65536) | (composer2.changedInstance(onLoadStateChanged) ? 1048576 : 524288) | (composer2.changed(isGridView) ? 8388608 : 4194304);
        if (composer2.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 4793491) != 4793490, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Object cachedValue = composer2.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The search-text state is created only on the first pass, seeded with that pass's
            // attributeId. Later attributeId values reach it only through the effect block below.
            if (cachedValue == empty) {
                cachedValue = SnapshotStateKt.mutableStateOf(attributeId, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(cachedValue);
            }
            MutableState setSearchTypeJob = (MutableState) cachedValue;
            // This test is true only when attributeId's slot is flagged changed. That forces a new
            // effect block holding the new attributeId together with the same state object.
            int rememberHelper3 = (dirty & 112) == 32 ? 1 : 0;
            Object objT2 = composer2.rememberedValue();
            if (rememberHelper3 != 0 || objT2 == empty) {
                objT2 = new ProductGridViewKt$ProductGridView$1$1(attributeId, setSearchTypeJob, null);
                composer2.updateRememberedValue(objT2);
            }
            // Because the effect is keyed on attributeId, a new value cancels the running block
            // and starts the current one. An equal value leaves the running block alone.
            EffectsKt.LaunchedEffect(attributeId, (Function2) objT2, composer2, 0);
            // The non-short-circuit | makes every composer.changed call run on each pass, which
            // keeps the remembered slots in a fixed order. With ||, a true early term would skip
            // later calls and shift the slot table. The flow is rebuilt when attributeValues, the
            // search state value, isRefreshing, isSearching, productCategoryId,
            // numOfSelectedRangePick, categoryCatalogNode, sortOption or the filter options
            // change.
            boolean rememberHelpers2 = (dirty & 896) == 256 | composer2.changed((String) setSearchTypeJob.getValue()) | (dirty & 7168) == 2048 | (dirty & 57344) == 16384 | composer2.changed(productCategoryId) | (dirty & 29360128) == 8388608 | composer2.changed(categoryCatalogNode) | (dirty & 234881024) == 67108864 | (dirty & 1879048192) == 536870912;
            Object lineItemAccessorWrapper = composer2.rememberedValue();
            if (rememberHelpers2 || lineItemAccessorWrapper == empty) {
                // Only the search value, attributeValues, categoryCatalogNode, sortOption and the
                // filter options reach the query. The other keys only force a new call. For
                // example, isRefreshing going from false to true re-invokes queryProduct with
                // identical arguments and yields a new flow.
                lineItemAccessorWrapper = (Flow) queryProduct.invoke((String) setSearchTypeJob.getValue(), attributeValues, categoryCatalogNode, sortOption, productSearchFilterOptions);
                composer2.updateRememberedValue(lineItemAccessorWrapper);
            }
            // A new flow instance from the remember above starts a new collection, so the paged
            // items reload from the new query.
            LazyPagingItems pagingItems = androidx.paging.compose.LazyPagingItemsKt.collectAsLazyPagingItems((Flow) lineItemAccessorWrapper, null, composer2, 0, 1);
            // Scroll position starts at item 0 with offset 0 and is remembered across passes, so a
            // recomposition keeps the user's place.
            androidx.compose.foundation.lazy.grid.LazyGridState a = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer2, 0, 3);
            int rememberHelpers3 = (dirty1 & 896) == 256 ? 1 : 0;
            Object refreshCallback = composer2.rememberedValue();
            // The pull-refresh action is a RouteCallback built around onSortChange. It is rebuilt
            // only when onSortChange's slot is flagged changed.
            if (rememberHelpers3 != 0 || refreshCallback == empty) {
                refreshCallback = new RouteCallback(onSortChange, (byte) 17);
                composer2.updateRememberedValue(refreshCallback);
            }
            // The flags argument is dirty shifted right by nine and masked with 14, which moves
            // isRefreshing's slot bits down into the lowest parameter slot.
            PullRefreshState statesEvents = PullRefreshHelpers.rememberState(dirty >> 9 & 14, composer2, (Function0) refreshCallback, isRefreshing);
            LoadState refreshState = pagingItems.getLoadState().getRefresh();
            // The load-state effect block is rebuilt when priceNetWeightRange or
            // onLoadStateChanged is flagged changed, or when the paging items or grid state
            // instance differs. The same | rule keeps every changed call running.
            boolean rememberHelper2 = (dirty1 & 458752) == 131072 | composer2.changedInstance(pagingItems) | composer2.changed(a) | (dirty1 & 3670016) == 1048576;
            Object objT5 = composer2.rememberedValue();
            if (rememberHelper2 || objT5 == empty) {
                objT5 = new ProductGridViewKt$ProductGridView$2$1(pagingItems, priceNetWeightRange, a, onLoadStateChanged, null);
                composer2.updateRememberedValue(objT5);
            }
            // Keyed on the refresh LoadState object, so the block restarts each time the refresh
            // phase changes, for example from loading to not loading.
            EffectsKt.LaunchedEffect(refreshState, (Function2) objT5, composer2, 0);
            // isSearching, productCategoryId, numOfSelectedRangePick and sortOption are not given
            // to the panel content. They affect the display only through the remembered query
            // flow.
            TypographyTokens.wrapWithTheme(AmountDistributor.composableLambda(-1702865220, new ProductPanelContent(statesEvents, isRefreshing, pagingItems, isGridView, a, onFilterChange, attributeValues, onProductTapped, cartLine, onAddingSaleDetail, setSearchTypeJob, (byte) 1), composer2), composer2, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GridViewRestartLambda(queryProduct, attributeId, attributeValues, isRefreshing, isSearching, categoryCatalogNode, productCategoryId, numOfSelectedRangePick, sortOption, productSearchFilterOptions, onProductTapped, cartLine, onSortChange, onFilterChange, onAddingSaleDetail, priceNetWeightRange, onLoadStateChanged, isGridView, changed));
        }
    }

    /**
     * Takes the same parameters and uses the same flag and skip logic as ProductCell. It uses its
     * own group key and lambda key and builds ProductCellContent with a different argument order.
     */
    public static final void ProductCellAlternate(String productName, Uuid productId, String productCategoryText, String brandNameText, String priceText, String onHandValue, boolean disableCell, boolean isProductOutOfStock, ArrayList productMetricList, Function1 onProductTapped, CartLineHandler cartLine, ProductPackage productPackage, String normalImageUrl, String brokenImageUrl, Modifier modifier, Composer state, int changed, int changed1) {
        onProductTapped.getClass();
        cartLine.getClass();
        ComposerImpl composer2 = (ComposerImpl) state;
        composer2.startRestartGroup(23020672);
        int dirty = changed | (composer2.changed(productName) ? 4 : 2) | (composer2.changedInstance(productId) ? 32 : 16) | (composer2.changed(productCategoryText) ? 256 : 128) | (composer2.changed(brandNameText) ? 2048 : 1024) | (composer2.changed(priceText) ? 16384 : 8192) | (composer2.changed(onHandValue) ? 131072 : 65536) | (composer2.changed(disableCell) ? 1048576 : 524288) | (composer2.changed(isProductOutOfStock) ? 8388608 : 4194304) | (composer2.changed(productMetricList) ? 67108864 : 33554432) | (composer2.changedInstance(onProductTapped) ? 536870912 : 268435456);
        // Same rule as in ProductCell: cartLine is compared only when the caller left its slot
        // bits at zero.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer2.changedInstance(cartLine) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            dirty1 |= ((changed1 & 64) == 0 ? composer2.changed(productPackage) : composer2.changedInstance(productPackage)) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer2.changed(normalImageUrl) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer2.changed(brokenImageUrl) ? 2048 : 1024;
        }
        // Fixes the modifier slot without a comparison, as ProductCell does.
        dirty1 |= 24576;
        Modifier restModifier;
        if (composer2.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 9363) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The content is always built with Modifier.Companion, never with the modifier
            // argument.
            ProductCellContent cellContent = new ProductCellContent(companion, cartLine, productId, normalImageUrl, brokenImageUrl, productPackage, onProductTapped, brandNameText, productName, isProductOutOfStock, priceText, onHandValue, productMetricList, disableCell, productCategoryText);
            TypographyTokens.wrapWithTheme(AmountDistributor.composableLambda(2064904903, cellContent, composer2), composer2, 6);
            restModifier = companion;
        } else {
            composer2.skipToGroupEnd();
            restModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Byte 0 marks this function's restart callback, against 1 in ProductCell.
            endRestartGroup.updateScope(new SalesFragmentCallback(productName, productId, productCategoryText, brandNameText, priceText, onHandValue, disableCell, isProductOutOfStock, productMetricList, onProductTapped, cartLine, productPackage, normalImageUrl, brokenImageUrl, restModifier, changed, changed1, (byte) 0));
        }
    }

    /**
     * Draws nothing for an empty list. One name is shown as is. Two or more names are shown as a
     * formatted count, all inside a rounded, primary-colored box.
     */
    public static final void PromotionCountLabel(ArrayList<String> promotionNameList, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(527220842);
        int dirty = changed | (composer2.changed(promotionNameList) ? 4 : 2);
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // Each branch opens a replace group with its own key, so moving between empty, single
            // and multiple names swaps the group contents instead of misaligning slots.
            if (!promotionNameList.isEmpty()) {
                composer2.startReplaceGroup(-259206587);
                String str;
                // For example, ["Summer"] shows "Summer", while three names show
                // product_promotion_count formatted with 3.
                if (promotionNameList.size() == 1) {
                    // The single-name group is opened and closed with nothing inside, because
                    // first() makes no composable call. Its key still records which branch ran.
                    composer2.startReplaceGroup(-259185166);
                    composer2.endReplaceGroup();
                    str = kotlin.collections.CollectionsKt.first(promotionNameList);
                } else {
                    composer2.startReplaceGroup(-259140061);
                    str = CartLineAccessor.stringResource(R.string.product_promotion_count, new Object[] { promotionNameList.size() }, composer2);
                    composer2.endReplaceGroup();
                }
                // The clip to 4dp rounded corners comes before the background, so the fill takes
                // the rounded shape. Padding of 8 and 4 is applied after the background, so it
                // sits inside the colored area.
                Modifier b2 = androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, Shapes.rounded(4.0F));
                PosTheme.INSTANCE.getClass();
                Modifier withBackground = Backgrounds.background(b2, PosTheme.colors(composer2).primary, Shapes.RECTANGLE);
                androidx.compose.ui.unit.Dp.Companion dpVar = androidx.compose.ui.unit.Dp.Companion;
                Modifier W = PaddingModifiers.paddingSymmetric(withBackground, 8.0F, 4.0F);
                androidx.compose.ui.Alignment.Companion.getClass();
                // The box aligns its child to the top start, and false means minimum constraints
                // are not passed down to the child.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                // Fold the 64-bit key hash into an int.
                long keyHash = composer2.getCompositeKeyHashCode();
                int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localValues = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer2, W);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // A layout node can only be emitted when an applier exists. Otherwise the error
                // path runs and nothing is emitted.
                if (composer2.getApplier() == null) {
                    ComposeErrors.reportInvalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                // On the first insertion a new layout node is created. On later passes the
                // existing node is reused and only its properties are updated.
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                Integer hashValue = compositeKeyHash;
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                NodeUpdater.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Color2.Companion.getClass();
                long textColor = Color2.UNSPECIFIED;
                TextStyle textStyle = PosTheme.typography(composer2).getBodySmall();
                // The 10sp size and medium weight override those of the bodySmall style. Text that
                // overflows ends in an ellipsis.
                long fontSize = TextUnits.sp(10);
                FontWeight.Companion.getClass();
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                TextOverflow.Companion.getClass();
                TextComponents.text(str, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, TextComponents.ELLIPSIS, false, 1, 0, textStyle, composer2, 1597824, 24960, 110506);
                // The node is closed before its replace group, matching the order they were opened
                // in.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-258511784);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope lifecycle = composer2.endRestartGroup();
        if (lifecycle != null) {
            // Stores the received changed word, not dirty, with byte 3 for the callback class.
            lifecycle.updateScope(new ListRestartLambda(promotionNameList, changed, (byte) 3));
        }
    }
}
