/*
 * Adapts a one-argument function into a dialog click listener: any click, whatever the dialog or
 * button, invokes the function with null.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final Function1 action;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        PosViewUtils instance = PosViewUtils.INSTANCE;
        action.invoke(null);
    }

    public DialogClickListener2(Function1 func) {
        this.action = func;
    }
}
