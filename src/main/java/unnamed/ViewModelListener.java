package unnamed;

import android.view.View;

/**
 * The user feedback binding's send-button listener: a click goes to the view model's dialog
 * controller, and is dropped while the view model has none.
 */
public class ViewModelListener implements View.OnClickListener {
    public ObservableViewModel viewModel;

    @Override
    public void onClick(View view) {
        com.dorlelia.pos.fragments.dialogs.UserFeedbackClickListener dialogController = viewModel.dialogController;
        if (dialogController != null) {
            dialogController.onClick(view);
        }
    }
}
