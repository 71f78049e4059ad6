/*
 * Dialog fragment that shows a user feedback form bound to an ObservableViewModel built from
 * feedbackData. feedbackData must be set before the view is created, otherwise the dialog
 * dismisses itself and creates no view. onViewCreated then attaches two click handlers to the
 * model, and onDestroyView unregisters the model from the session state and drops it.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.dialogs.UserFeedbackClickListener;

public final class FeedbackDialogFragment extends DialogFragment {
   public ScreenshotInfo feedbackData;
   public ObservableViewModel viewModel;
   /**
    * Static flag shared by every instance: when it is false, onViewCreated hides the screenshot
    * image.
    */
   public static boolean hideScreenshot = false;
   public static final FeedbackDialogFragment.Companion Companion = new FeedbackDialogFragment.Companion(0);

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ScreenshotInfo feedbackData = this.feedbackData;
      if (feedbackData == null) {
         this.dismiss();
         return null;
      } else {
         // A new model is built each time the view is created and released in onDestroyView.
         this.viewModel = new ObservableViewModel(feedbackData);
         View view = inflater.inflate(R.layout.user_feedback, container, false);
         // Binds to the view that was already inflated above and hands the binding the view model.
         UserFeedbackBinding binding = UserFeedbackBinding.bind(view);
         binding.setViewModel(this.viewModel);
         return view;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      ObservableViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         // The model is unregistered from the application's session state before the field is
         // cleared, so a later view starts with a new model.
         POSApplication.getInstance().getSessionState().unregister(viewModel);
      }

      this.viewModel = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      POSApplication.getInstance().getAppGraph().getClass();
      if (!hideScreenshot) {
         view.findViewById(R.id.imgScreenshot).setVisibility(View.GONE);
      }

      // These assignments read viewModel without a null check, so they rely on onCreateView having
      // built it.
      ObservableViewModel clickModel = this.viewModel;
      clickModel.dataSource = new LogoutClickListener(this, (byte) 20);
      ObservableViewModel dialogModel = this.viewModel;
      dialogModel.dialogController = new UserFeedbackClickListener(this, this);
   }

   public static final class Companion {
      public Companion(int marker) {
         this();
      }

      private Companion() {}
   }
}
