/*
 * InputMethodHelper subclass that passes its View to the superclass and adds nothing else.
 */
package unnamed;

import android.view.View;

public class ViewHolderWrapper extends InputMethodHelper {
    public ViewHolderWrapper(View view) {
        super(view);
    }
}
