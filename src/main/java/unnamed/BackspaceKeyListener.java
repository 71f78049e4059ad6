/*
 * Wraps another KeyListener and forwards every call to it, except that key-down for the two delete
 * keys first goes through a shared delete handler. Only when that handler declines does the
 * wrapped listener see the key.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class BackspaceKeyListener implements KeyListener {
    public final KeyListener delegate;

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }

    public BackspaceKeyListener(KeyListener keyListener) {
        new BackspaceKeyHelper();
        this.delegate = keyListener;
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean z;
        // 112 is KeyEvent.KEYCODE_FORWARD_DEL and is passed true; 67 is KEYCODE_DEL and is passed
        // false; any other key is never handled here.
        if (i == 112) {
            z = CartModuleResult.handleDelete(editable, keyEvent, true);
        } else {
            z = i == 67 ? CartModuleResult.handleDelete(editable, keyEvent, false) : false;
        }
        // A handled delete updates the meta-key state as after a keypress and returns true without
        // reaching the delegate.
        if (z) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return this.delegate.onKeyDown(view, editable, i, keyEvent);
    }
}
