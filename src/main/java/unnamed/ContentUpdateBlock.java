package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlelia.pos.fragments.consoles.ConsoleContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ConsoleContent.renderHeader (kind 4): a recomposition of just the header runs
 * it again with the same arguments and the caller's changed flags.
 */
public final class ContentUpdateBlock implements Function2<Composer, Integer, Unit> {
    private final boolean isOffline;
    private final boolean isEnabled;
    private final Function0 noArgFunction;
    private final int changed;

    public ContentUpdateBlock(boolean isOffline, boolean isEnabled, Function0 noArgFunction, int changed, byte kind) {
        this.isOffline = isOffline;
        this.isEnabled = isEnabled;
        this.noArgFunction = noArgFunction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ConsoleContent.renderHeader(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, noArgFunction, isOffline, isEnabled);
        return Unit.INSTANCE;
    }
}
