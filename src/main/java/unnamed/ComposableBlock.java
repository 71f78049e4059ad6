/*
 * Composable lambda that runs content with a long key and picks the call by mode. Every mode first
 * decides from the change flags whether the body must run, and otherwise skips the current group.
 * Mode 0 wraps the key in Color2, passes it through ComposeDefaults.defaults and then invokes the
 * content. The other modes pass the raw key and content to one shared call.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableBlock implements Function2 {
    public final byte mode;
    public final long key;
    public final Function2 content;

    public ComposableBlock(long key, Function2 content, byte mode) {
        this.mode = mode;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Function2 content = this.content;
        long key = this.key;
        boolean changed = false;
        switch (mode) {
            case 0: {
                Composer valueChecker = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                // Only a low-two-bit value of 2 leaves changed false. Flags 6 give 6 & 3 = 2, so
                // shouldExecute may skip; flags 5 give 1 and force execution.
                if ((changed2 & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composer = (ComposerImpl) valueChecker;
                // The lowest flag bit is passed on together with the computed changed value.
                if (composer.shouldExecute(changed, changed2 & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    DecimalConverter.invokeContent(ComposeDefaults.defaults.apply(new Color2(key)), content, composer, 8);
                } else {
                    // Skipping keeps this group's previous output in place instead of recomposing
                    // it.
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer valueChecker = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(changed, changed2 & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    androidx.compose.material3.internal.i.c(key, content, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer valueChecker = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2) {
                    changed = true;
                }
                ComposerImpl composer = (ComposerImpl) valueChecker;
                if (composer.shouldExecute(changed, changed2 & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    androidx.compose.material3.internal.i.c(key, content, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
