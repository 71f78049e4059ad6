package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * The product label dialog's copies field keys (ProductLabelsDialog, kind 6): Enter, on its key-down,
 * confirms the label as the confirm button does (ClickActionListener kind 0) and is consumed; every
 * other key goes on to the field. The first commit names this class KeyEventListener, which the tree
 * holds as an unrelated node interface.
 */
public final class CopiesKeyListener implements View.OnKeyListener {
    public final ProductLabelsDialog dialog;
    public final byte kind;

    public CopiesKeyListener(ProductLabelsDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            new ClickActionListener(dialog, (byte) 0).onClick(view);
            return true;
        }
        return false;
    }
}
