/*
 * Click listener that passes one fixed action code to an IntCallback on each click.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final IntCallback handler;
    public final byte actionCode;

    public ActionClickListener2(IntCallback handler, int actionCode) {
        this.handler = handler;
        // The code is narrowed to a byte, so 200 arrives as -56.
        this.actionCode = (byte) actionCode;
    }

    @Override
    public final void onClick(View view) {
        this.handler.onValue(this.actionCode);
    }
}
