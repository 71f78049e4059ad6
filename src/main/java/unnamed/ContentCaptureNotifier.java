/*
 * Forwards content capture events for one host view to a ContentCaptureSession: views appearing
 * and disappearing, text changes, and the creation of virtual child ids and structures. Every
 * method acts only on API level 29 or higher; below that the notify methods do nothing and the two
 * factory methods return null. The session is kept as an Object and cast on each use. A caller can
 * take an id from newAutofillId, build its structure with newVirtualViewStructure2, then report it
 * with notifyViewAppeared2.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

public final class ContentCaptureNotifier implements ContentCaptureTarget {
    public final Object session;
    public final View view;

    public ContentCaptureNotifier(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public final void notifyViewsDisappeared() {
        if (Build.VERSION.SDK_INT >= 29) { 
            ContentCaptureSession captureSession = ContentCaptureCasts.toSession(this.session);
            AutofillIdHolder holder = ViewAutofillIds.get(this.view);
            Objects.requireNonNull(holder);
            // requireNonNull throws NullPointerException if the view has no autofill id holder.
            // The call reports one virtual child, with id Long.MIN_VALUE, under the host view's
            // autofill id.
            captureSession.notifyViewsDisappeared(AutofillIdCasts.toAutofillId(holder.value), new long[]{Long.MIN_VALUE});
        }
    }

    public final AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) { 
            ContentCaptureSession captureSession = ContentCaptureCasts.toSession(this.session);
            AutofillIdHolder holder = ViewAutofillIds.get(this.view);
            Objects.requireNonNull(holder);
            // The new id is relative to the host view's autofill id, so virtualId only has to be
            // unique within this view.
            return captureSession.newAutofillId(AutofillIdCasts.toAutofillId(holder.value), virtualId);
        } 
        return null;
    }

    public final WrappedObject newVirtualViewStructure2(AutofillId autofillId, long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) { 
            // The platform ViewStructure is wrapped so that callers receive a WrappedObject.
            return new WrappedObject(ContentCaptureCasts.toSession(this.session).newVirtualViewStructure(autofillId, virtualId));
        } 
        return null;
    }

    public final void notifyViewAppeared2(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) { 
            ContentCaptureCasts.toSession(this.session).notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyViewDisappeared2(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) { 
            ContentCaptureCasts.toSession(this.session).notifyViewDisappeared(autofillId);
        }
    }

    public final void notifyViewTextChanged2(AutofillId autofillId, String str) {
        if (Build.VERSION.SDK_INT >= 29) { 
            ((ContentCaptureSession) this.session).notifyViewTextChanged(autofillId, str);
        }
    }
}
