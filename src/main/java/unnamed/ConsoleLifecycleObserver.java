package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dorlelia.pos.fragments.consoles.POSConsoleBase;

import kotlin.jvm.functions.Function1;

/**
 * Runs a navigation callback on a console once it has resumed (ConsoleNavController.navigateTo),
 * then stops observing, so the callback runs once.
 */
public final class ConsoleLifecycleObserver implements DefaultLifecycleObserver {
    public final Function1 callback;
    public final POSConsoleBase console;

    public ConsoleLifecycleObserver(Function1 callback, POSConsoleBase console) {
        this.callback = callback;
        this.console = console;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        callback.invoke(console);
    }
}
