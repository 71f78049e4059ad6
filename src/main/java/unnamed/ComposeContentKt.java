/*
 * Runs one restartable composable group that remembers a SwitchingLambda built from its three
 * arguments and hands it to RememberHelpers.rememberValue, skipping the body when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeContentKt {

    public static final void showContent(ContentOwner owner, Function1 disposedCallback,
                                         Function0 self, Composer composerInput, int bits) {
        RecordingComposer composer = (RecordingComposer) composerInput;
        composer.startRestartGroup(-1868327245);
        int dirty = bits;
        // Each argument contributes two bits, the higher when changed and the lower when
        // unchanged. The changed calls read composer slots in call order, so their order must not
        // vary between compositions.
        dirty |= composer.changed(owner) ? 4 : 2;
        dirty |= composer.changed(disposedCallback) ? 32 : 16;
        dirty |= composer.changed(self) ? 256 : 128;
        // 146 is all three unchanged bits together: bits 0 with no changes gives dirty 146, so the
        // group may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            boolean colorKey = ComposerKt.isTraceInProgress();

            boolean invalidate = (dirty & 112) == 32;
            invalidate |= composer.changed(owner);
            invalidate |= (dirty & 896) == 256;
            Object value = composer.rememberedValue();
            // Rebuilt on first composition, when the slot holds EMPTY, or when any argument
            // changed.
            if (invalidate || value == ValueCheckerCompanion.EMPTY) {
                value = new SwitchingLambda(owner, disposedCallback, self, (byte) 0);
                composer.updateRememberedValue(value);
            }
            RememberHelpers.rememberValue(owner,(Function1) value,composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        Disposable disposable = composer.endRestartGroup();
        if (disposable != null) {
            disposable.block = new DisposeEffect(owner, disposedCallback, self, bits, (byte) 1);
        }
    }
}
