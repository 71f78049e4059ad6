/*
 * Adapts the platform InputContentInfo to the InputContent interface. Each call is forwarded to
 * the wrapped object, and unwrap returns that same object.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper implements InputContent {
    public final InputContentInfo info;

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final Object unwrap() {
        return this.info;
    }

    /**
     * info must be an InputContentInfo; any other object fails here with ClassCastException rather
     * than on first use.
     */
    public InputContentWrapper(Object info) {
        this.info = (InputContentInfo) info;
    }

    public InputContentWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
