/*
 * Compose restart lambda that recomposes CannabinoidList with the captured item list and flags. It
 * runs the same call whatever the kind byte holds.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda3 implements Function2 {
    public final byte kind;
    public final List items;
    public final int changedFlags;

    public ComposeLambda3(List items, int changedFlags, byte kind) {
        this.kind = kind;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        byte kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) flags).intValue();
        switch (kind) {
            case 0:
                // Sets the lowest bit of the captured flags before mixBits. For example, flags 6
                // become 7 before mixing.
                int i = ComposeUtilsKt.mixBits(changedFlags | 1);
                PackageDetailsKt.CannabinoidList(items, composer, i);
                return Unit.INSTANCE;
            default:
                i = ComposeUtilsKt.mixBits(changedFlags | 1);
                PackageDetailsKt.CannabinoidList(items, composer, i);
                return Unit.INSTANCE;
        }
    }
}
