/*
 * Zero-argument callback bound to a ViewFactoryHolder, with the variant byte choosing the action.
 * Variants 0, 3 and 4 act for their effect and return Unit; 1 and 2 return what
 * AndroidViewHolder.l and ViewFactoryHolder.m return; any other value returns a saved hierarchy
 * state.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewFactoryAction implements Function0 {

    public final byte variant;
    public final ViewFactoryHolder holder;

    public ViewFactoryAction(ViewFactoryHolder viewFactoryHolder, byte variant) {
        this.variant = variant;
        this.holder = viewFactoryHolder;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        ViewFactoryHolder viewFactoryHolder = this.holder;
        switch (variant) {
            case 0:
                viewFactoryHolder.B.D();
                return Unit.INSTANCE;
            case 1:
                return AndroidViewHolder.l(viewFactoryHolder);
            case 2:
                return ViewFactoryHolder.m(viewFactoryHolder);
            case 3:
                // Variants 3 and 4 both hand holder.H to a function, k0 for 3 and Q for 4.
                View view = viewFactoryHolder.H;
                viewFactoryHolder.k0.invoke(view);
                return Unit.INSTANCE;
            case 4:
                View view2 = viewFactoryHolder.H;
                viewFactoryHolder.Q.invoke(view2);
                return Unit.INSTANCE;
            default:
                int i = ViewFactoryHolder.h1;
                // A new array is made on each call, so every snapshot is separate.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                viewFactoryHolder.H.saveHierarchyState(sparseArray);
                return sparseArray;
        }
    }
}
