/*
 * Zero-argument callback that calls J() on the held composition and returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CompositionDisposeCallback implements Function0 {
    public final byte mode;
    public final androidx.compose.runtime.h composition;
    public CompositionDisposeCallback(androidx.compose.runtime.h composition, byte variant) {
        this.mode = variant;
        this.composition = composition;
    }
    @Override
    public final Object invoke() {
        byte var = this.mode;
        androidx.compose.runtime.h composition = this.composition;
        // Mode 0 and every other value make the same single J() call and return Unit.INSTANCE, the
        // value Kotlin callers of a Function0 expect.
        switch (var) {
            case 0:
                composition.J();
                return Unit.INSTANCE;

            default:
                composition.J();
                return Unit.INSTANCE;
        }
    }
}
