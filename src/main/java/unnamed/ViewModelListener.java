package unnamed;

import android.view.View;

/**
 * The user feedback binding's send-button listener: a click sends the report through the view model
 * (ObservableViewModel.send), and is dropped while the view model has no dialog controller yet.
 */
public class ViewModelListener implements View.OnClickListener {
    public ObservableViewModel viewModel;

    @Override
    public void onClick(View view) {
        if (viewModel.dialogController != null) {
            viewModel.send();
        }
    }
}
