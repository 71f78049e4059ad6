// Unbuilt method moved whole and unchanged out of ProductGridComposablesKt: PlaceholderCell, the product grid's
// loading placeholder card. Nothing in the tree calls it (grep "PlaceholderCell(": only its own restart, ActionInvoker2 kind 3,
// which nothing else builds; the grid body ProductGridContent that would call it exists nowhere), and its body needs
// ProductGridViewKt$PlaceholderCell$1$1 and RefundPanelLambda kind 6 (see RefundPanelLambdaKind6UnbuiltCases), whose bodies
// nothing in the tree states. This file stays out of the build (as does unnamed/ActionInvoker2.java, built by nothing now).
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
import unnamed.ActionInvoker2;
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

// from ProductGridComposablesKt.java (line 82)
    public static final void PlaceholderCell(final Modifier modifier, final Function1 content, final boolean isPaused, Composer state, final int changed) {
        // A null modifier or content throws NullPointerException here, before any composition
        // group is opened.
        modifier.getClass();
        content.getClass();
        ComposerImpl composer = (ComposerImpl) state;
        // The restart group opened here is closed by endRestartGroup on both the executing and the
        // skipping path, so no early return may be added between them.
        composer.startRestartGroup(-91226194);
        // isPaused adds 2048 when the composer sees it changed and 1024 when it did not; the
        // caller's changed bits are ORed in. For example, with isPaused unchanged and changed
        // carrying 146 (128+16+2) without bit 1, the mask 1171 gives 1170 and the body is skipped.
        int changedBits = (composer.changed(isPaused) ? 2048 : 1024) | changed;
        if (composer.shouldExecute((changedBits & 1171) != 1170, changedBits & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // On first composition rememberedValue returns the composer's empty sentinel, so the
            // flag below is created once and then kept across recompositions.
            Object objT = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (objT == empty) {
                objT = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objT);
            }
            MutableState becomeNotVisibleJob = (MutableState) objT;
            // Reading the state's value here makes this scope recompose when the flag changes; the
            // boolean also keys the effect below.
            Boolean bool = (Boolean) becomeNotVisibleJob.getValue();
            bool.booleanValue();
            // The effect lambda is remembered once and holds the same state object, so it can
            // change the flag that keys its own effect.
            Object objT2 = composer.rememberedValue();
            if (objT2 == empty) {
                objT2 = new ProductGridViewKt$PlaceholderCell$1$1(becomeNotVisibleJob, null);
                composer.updateRememberedValue(objT2);
            }
            // LaunchedEffect cancels and restarts the remembered lambda whenever the flag's value
            // changes.
            EffectsKt.LaunchedEffect(bool, (Function2) objT2, composer, 0);
            // The themed body receives content, modifier, the flag's state and isPaused through
            // lambda kind 6.
            TypographyTokens.wrapWithTheme(AmountDistributor.composableLambda(1652027271, new RefundPanelLambda((byte) 6, content, modifier, becomeNotVisibleJob, isPaused), composer), composer, 6);
        } else {
            // When nothing relevant changed, the previous output is kept as is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A null result means there is no restart scope to update; otherwise the scope is given an
        // ActionInvoker2 of kind 3 with the same arguments, so the group can be composed again on
        // its own.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionInvoker2(modifier, content, isPaused, changed, (byte) 3));
        }
    }
