/*
 * A Runnable that carries five untyped arguments, a flag and a kind byte, and casts the arguments
 * by kind when run. Kind 0 measures a text paragraph's minimum and maximum widths inside a fresh
 * snapshot, within a trace section. Any other kind refreshes encoder profiles for a video encoder
 * session, but only when the given pipeline is still the session's current one. Callers must put
 * each argument in the position and type its branch casts to, or run throws ClassCastException.
 */
package unnamed;

import android.os.Trace;

import androidx.camera.core.impl.Timebase;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Objects;

import kotlin.collections.EmptyList;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run: 0 for text measurement, and any other value for the video session
     * branch.
     */
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * In kind 0 this is softWrap; in the other branch it is passed to the profiles provider's
     * update.
     */
    public final boolean flag;

    public DeferredTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, boolean flag, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.flag = flag;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                TextStyleHolder mergedStyle = (TextStyleHolder) firstArg;
                LayoutDirection layoutDirection = (LayoutDirection) secondArg;
                String text = (String) thirdArg;
                ScreenDensity density = (ScreenDensity) fourthArg;
                FontResolver fontFamilyResolver = (FontResolver) fifthArg;
                boolean softWrap = this.flag;
                // The trace section covers the whole measurement. endSection sits in finally so
                // begin and end stay paired even when measuring throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    WritableSnapshot snapshot = SnapshotFactory.take(null, null);
                    // The snapshot is disposed on failure; on success it is applied first.
                    try {
                        // While the snapshot is current, state read during measurement goes
                        // through it. Restoring previous in finally brings back the thread's
                        // earlier snapshot even on failure.
                        StateSnapshot previous = snapshot.makeCurrent();

                        try {
                            ParagraphMeasurer measurer = new ParagraphMeasurer(text, CartLineAccessor.resolveDefaults(mergedStyle, layoutDirection), EmptyList.INSTANCE, EmptyList.INSTANCE, fontFamilyResolver, density, softWrap);
                            // The measured widths are not kept here; the measurer is dropped after
                            // both calls.
                            measurer.measureMaxWidth();
                            measurer.measureMinWidth();
                        } finally {
                            StateSnapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable e) {
                        snapshot.dispose();
                        throw e;
                    }

                    // check() turns a failed apply into an exception.
                    snapshot.apply().check();
                    snapshot.dispose();
                } finally {
                    Trace.endSection();
                }

                return;
            default:
                SessionFactory vsc = (SessionFactory) secondArg;
                PipelineHandle capturePipeline = (PipelineHandle) thirdArg;
                VideoOutputConfig videoEncoderInfo = (VideoOutputConfig) fourthArg;
                Timebase sourceFormat = (Timebase) fifthArg;
                androidx.camera.video.i videoEncoderSession = (androidx.camera.video.i) firstArg;
                // Compares capturePipeline by reference with the result of d(); if they differ,
                // the task does nothing.
                if (capturePipeline == videoEncoderSession.d()) {
                    videoEncoderSession.x = vsc.create(capturePipeline, true);
                    ConfigOption option = VideoOutputConfig.PROFILES_OPTION;
                    ProfilesProvider encoderProfilesProvider = (ProfilesProvider) ((ConfigConverter2) videoEncoderInfo.getConfig()).retrieveOption(option);
                    // A missing profiles option fails here with NullPointerException, before
                    // update is called.
                    Objects.requireNonNull(encoderProfilesProvider);
                    encoderProfilesProvider.update(videoEncoderSession.x, sourceFormat, this.flag);
                    videoEncoderSession.T();
                }
        }
    }
}
