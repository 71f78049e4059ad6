/*
 * Captures all arguments of OrderPrintUtils.OrderDetailsContent so the composable can be called
 * again later with a new Composer. The constructor stores each argument in a field, and invoke
 * passes the fields back in the same order, followed by the composer and the two flag ints. Any
 * change to that composable's parameters therefore needs a matching field, constructor argument
 * and call argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final Function2 content;
    public final int defaultFlags;
    public final Function0 emptyContent;
    public final Function0 fab;
    public final Function0 floatingButton;
    public final boolean hasFilter;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isSearching;
    public final Function0 leadingContent;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final boolean showFooter;
    public final boolean showHeader;
    public final Function0 snackbarHost;
    public final Order2 state;
    public final Function0 topBarActions;
    public final Function0 topBarTitle;
    public final Function0 trailingContent;
    public final Uuid uuid;
    /**
     * changed and defaultFlags are flag ints for the composable call; they are kept as given and
     * are adjusted only inside invoke.
     */
    public final int changed;
    public final Function0 bottomBar;

    /**
     * Arguments arrive in the composable's own parameter order, which differs from the order in
     * which the fields are declared.
     */
    public ScreenContentLambda(Uuid uuid, boolean showHeader, boolean showFooter, Function0 leadingContent, Function0 trailingContent, Function2 content, Function0 bottomBar, Function0 floatingButton, Function0 snackbarHost, Function0 topBarTitle, Function0 topBarActions, Function0 fab, Function0 emptyContent, boolean isLoading, boolean isEnabled, Order2 state, boolean isSearching, Function1 onItemClick, Function1 onItemLongClick, boolean hasFilter, int changed, int defaultFlags) {
        this.uuid = uuid;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.content = content;
        this.bottomBar = bottomBar;
        this.floatingButton = floatingButton;
        this.snackbarHost = snackbarHost;
        this.topBarTitle = topBarTitle;
        this.topBarActions = topBarActions;
        this.fab = fab;
        this.emptyContent = emptyContent;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.state = state;
        this.isSearching = isSearching;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.hasFilter = hasFilter;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changedArg is unboxed and the value is discarded, so it must be an Integer. The flags
        // passed on are the captured changed, with its lowest bit set by or-ing 1, and
        // defaultFlags without that bit, both run through updateChangedFlags.
        OrderPrintUtils.OrderDetailsContent(this.uuid, this.showHeader, this.showFooter, this.leadingContent, this.trailingContent, this.content, this.bottomBar, this.floatingButton, this.snackbarHost, this.topBarTitle, this.topBarActions, this.fab, this.emptyContent, this.isLoading, this.isEnabled, this.state, this.isSearching, this.onItemClick, this.onItemLongClick, this.hasFilter, (Composer) composerArg, ComposeUtilsKt.updateChangedFlags(this.changed | 1), ComposeUtilsKt.updateChangedFlags(this.defaultFlags));
        // Always returns Unit.INSTANCE once the composable call completes.
        return Unit.INSTANCE;
    }
}
