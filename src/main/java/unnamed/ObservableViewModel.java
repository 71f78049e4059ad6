package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.dialogs.UserFeedbackClickListener;
import com.dorlelia.pos.utilities.SendUserFeedbackService;

public final class ObservableViewModel extends ViewModelBase2 {
   public final ObservableField nameField;
   public final ObservableField descriptionField;
   public final ObservableBoolean field;
   public android.view.View.OnClickListener dataSource;
   public UserFeedbackClickListener dialogController;
   public final ScreenshotInfo stateHolder;
   public SendUserFeedbackService formatter;

   /**
    * The name starts from info.name, the description starts unset, and the flag starts true. The
    * feedback service is fetched from the application graph during construction.
    */
   public ObservableViewModel(ScreenshotInfo info) {
      super();
      info.getClass();
      this.stateHolder = info;
      this.nameField = new ObservableField();
      this.descriptionField = new ObservableField();
      this.field = new ObservableBoolean(true);
      this.nameField.set(info.name);
      this.formatter = (SendUserFeedbackService)((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).sendUserFeedbackServiceProvider.get();
   }
}
