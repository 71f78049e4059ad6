/*
 * Data-binding holder for the confirm-order layout. It keeps the view references handed to the
 * constructor, along with dialog and view-model variables that start out null. A concrete subclass
 * supplies setDialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderFragmentViewModel;

public abstract class ConfirmOrderBinding extends f2c {

    public final ConstraintLayout container;

    public final PlatformButton confirmButton;

    public final PlatformButton cancelButton;

    public final PlatformTextView titleText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView summaryText;

    public final AppCompatTextView subtitleText;

    public final RecyclerView itemList;

    public static final int FLAG;

    public ConfirmOrderDialog dialog;

    public ConfirmOrderFragmentViewModel viewModel;

    /**
     * The view parameters come in a different order from the field declarations, so callers must
     * pass them in exactly this positional order.
     */
    public ConfirmOrderBinding(vi2 dataBindingComponent, View root, PlatformTextView titleText, AppCompatTextView detailText, AppCompatTextView summaryText, AppCompatTextView subtitleText, PlatformButton cancelButton, ConstraintLayout container, RecyclerView itemList, PlatformButton confirmButton) {
        // The binding component and root view go to f2c along with the value 0x7.
        super(dataBindingComponent, root, 0x7);

        this.titleText = titleText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.subtitleText = subtitleText;
        this.cancelButton = cancelButton;
        this.container = container;
        this.itemList = itemList;
        this.confirmButton = confirmButton;
    }

    static {
        // FLAG is assigned once, here, to 0.
        FLAG = 0;
    }

    /**
     * Only the dialog has an abstract setter; viewModel is a plain public field.
     */
    public abstract void setDialog(ConfirmOrderDialog dialog);

}
