/*
 * A single ResultConsumer class whose kind byte decides how target is read and what happens to
 * each received value. Kinds 0 to 2 pass a Typeface to a static helper of AppCompatButton,
 * AppCompatEditText or AppCompatTextView. Kind 3 computes a rank for every entry of a map keyed by
 * position anchors. Kinds 4 and 5 handle a SurfaceResult for a callback or a future completer, and
 * any other kind closes out a video encoder session. A target or input of the wrong type for the
 * kind fails with ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Map;
import java.util.Set;

public final class TypeSwitchConsumer implements ResultConsumer {
    public final byte kind;
    public final Object target;

    public TypeSwitchConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object input) {
        byte currentKind = kind;
        Object target = this.target;
        switch (currentKind) {
            case 0:
                AppCompatButton.a((AppCompatButton) target, (Typeface) input);
                return;
            case 1:
                AppCompatEditText.b((AppCompatEditText) target, (Typeface) input);
                return;
            case 2:
                AppCompatTextView.h((AppCompatTextView) target, (Typeface) input);
                return;
            case 3: {
                Map map = (Map) target;
                ContextEvent event = (ContextEvent) input;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Delta is the event position minus the anchor position, negated for reversed
                    // anchors; for example, event 7 and anchor 10 give -3, or 3 when reversed.
                    int delta = event.getPosition() - ((PositionAnchor) entry.getKey()).getPosition();
                    if (((PositionAnchor) entry.getKey()).isReversed()) {
                        delta = -delta;
                    }
                    int rank = RankUtils.toRank(delta);
                    EntryState value = (EntryState) entry.getValue();
                    value.getClass();
                    // Each entry's update is posted to the UI thread instead of being applied
                    // during this call.
                    UiThread.post(new EntryStateUpdate(value, rank, -1));
                }
                return;
            }
            case 4: {
                TaggedCallback callback = (TaggedCallback) target;
                SurfaceResult surface = (SurfaceResult) input;
                CxcpLog.debug("SurfaceViewImpl", "Safe to release surface.");
                // Target may be null here; then the call only writes the log line.
                if (callback != null) {
                    callback.cancelPendingStart();
                }
                return;
            }
            case 5: {
                ((CallbackToFutureAdapter.a) target).b((SurfaceResult) input);
                return;
            }
            default: {
                androidx.camera.video.k session = (androidx.camera.video.k) target;
                CxcpLog.debug("VideoEncoderSession", "Surface can be closed: " + ((SurfaceResult) input).getCode());
                session.e = null;
                session.k.b(session.d);
                session.a();
                return;
            }
        }
    }
}
