package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dorlelia.pos.fragments.consoles.WhatsNewConsoleFragment;

import kotlin.jvm.functions.Function2;

/**
 * The What's New console's compiled composable lambdas: kind 16 is the ComposeView's content (the
 * themed screen, WhatsNewConsoleFragment.renderThemedContent), kind 6 the screen inside the theme
 * over the collected view-model state (renderConsoleContent).
 */
public final class StateContentLambda implements Function2<Composer, Integer, Object> {
    private final WhatsNewConsoleFragment fragment;
    private final State state;
    private final byte kind;

    public StateContentLambda(WhatsNewConsoleFragment fragment, State state, byte kind) {
        this.fragment = fragment;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        if (kind == 16) {
            return WhatsNewConsoleFragment.renderThemedContent(fragment, composer, changed);
        }
        return WhatsNewConsoleFragment.renderConsoleContent(fragment, state, composer, changed);
    }
}
