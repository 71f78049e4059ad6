/*
 * Builds sq7 requests from a screen size, rotation, image file, effect, options and up to three
 * listeners, filling defaults from a bit mask. The effect picks the concrete type, qq7 or rq7. An
 * effect not supported on the running platform level fails a check.
 */
package unnamed;

import android.os.Build;
import android.util.Size;

import kotlin.collections.EmptyList;

public final class RequestFactory {

    public RequestFactory(int n) {
        this();
    }

    private RequestFactory() {
    }

    // The bits of the last argument mark which optional arguments take their defaults.
    public static sq7 newRequest(RequestFactory factory, Size screenSize, int rotation, String imageFile, Sentinels effects, wq7 aiAssistOptions, uq7 onCompleteListener, zq7 isBackSide, br7 onCancelListener, int minStartDurationMs) {
        Sentinels effect;
        uq7 onComplete;
        zq7 onCancel;
        br7 onError;
        // Bit 8 replaces the effect with Sentinels.first; bits 64, 128 and 256 null the three
        // listeners. Example: a mask of 72 (8|64) gives effect first and no completion listener,
        // and keeps the other two. Other bits change nothing here.
        if ((minStartDurationMs & 8) != 0) {
            Sentinels.marker.getClass();
            effect = Sentinels.first;
        } else {
            effect = effects;
        }
        if ((minStartDurationMs & 64) != 0) {
            onComplete = null;
        } else {
            onComplete = onCompleteListener;
        }
        if ((minStartDurationMs & 128) != 0) {
            onCancel = null;
        } else {
            onCancel = isBackSide;
        }
        if ((minStartDurationMs & 256) != 0) {
            onError = null;
        } else {
            onError = onCancelListener;
        }
        // Always an empty list; callers have no way to pass one.
        EmptyList experimental = EmptyList.INSTANCE;
        // A null factory, screen size or resolved effect throws here, before any request is built.
        factory.getClass();
        screenSize.getClass();
        effect.getClass();
        experimental.getClass();
        Sentinels.marker.getClass();
        // Sentinels.third and second are accepted on any level; fifth and sixth only from API
        // level 35.
        if (effect == Sentinels.third || effect == Sentinels.second || ((effect == Sentinels.fifth || effect == Sentinels.sixth) && Build.VERSION.SDK_INT >= 35)) {
            return new qq7(screenSize, rotation, imageFile, effect, aiAssistOptions, onComplete, onCancel, onError, experimental);
        }
        if (effect == Sentinels.first) {
            // rq7 is not given the effect, since the effect is always first on this path.
            return new rq7(screenSize, rotation, imageFile, aiAssistOptions, onComplete, onCancel, onError, experimental);
        }
        // Any other effect ends here, as do fifth or sixth below API level 35.
        ThrowHelpers.throwIllegalState("Check failed.");
        return null;
    }

}
