/*
 * A Runnable that invokes a stored Function0 block, with a byte set at construction choosing which
 * case of the switch runs. Each case calls the block once and returns. Cases 1 and 2 first read
 * the AndroidComposeView companion field, cases 4 and 5 the AndroidViewHolder companion, and the
 * default case the PopupLayout companion.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.PopupLayout;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable3 implements Runnable {
    @Override
    public final void run() {
        final Function0 block = this.block;
        // Only the values 0 to 6 have their own cases; any other byte, including a negative one,
        // takes the default branch.
        switch (this.__Else){
            case 0: {
                block.invoke();
                return;
            }
            case 1: {
                AndroidComposeView.a companion = AndroidComposeView.f2;
                block.invoke();
                return;
            }
            case 2: {
                AndroidComposeView.a companion = AndroidComposeView.f2;
                block.invoke();
                return;
            }
            case 3: {
                block.invoke();
                return;
            }
            case 4: {
                AndroidViewHolderCompanion companion = AndroidViewHolder.C;
                block.invoke();
                return;
            }
            case 5: {
                AndroidViewHolderCompanion companion = AndroidViewHolder.C;
                block.invoke();
                return;
            }
            case 6: {
                block.invoke();
                return;
            }
            default: {
                PopupLayoutCompanion companion = PopupLayout.Q;
                block.invoke();
                return;
            }
        }
    }
    /**
     * The block is not checked for null, so a null block fails only when run is called.
     */
    public DispatchRunnable3(final Function0 block, final byte n) {
        super();
        this.__Else = n;
        this.block = block;
    }
    public final byte __Else;
    public final Function0 block;

}
