package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The app's navigation-drawer toggle shown at the start of the consoles' top bars. */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    /**
     * The menu icon: tinted by the connection state, with a dot while selected; a click calls
     * onToggle. Its content is the toggle lambda (CheckoutComposeLambda, kind 0), drawn with the
     * caller's composer and changed flags.
     */
    public static final void MenuIcon(boolean isOnline, boolean isSelected, Function0 onToggle, Modifier modifier, Composer composer, int changed) {
        new CheckoutComposeLambda(modifier, isOnline, onToggle, isSelected, (byte) 0).invoke(composer, changed);
    }
}
