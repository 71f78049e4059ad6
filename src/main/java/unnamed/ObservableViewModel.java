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
    * The image field starts from info.bitmap (the binding shows it), the description starts unset, and the flag starts true. The
    * feedback service is fetched from the application graph during construction.
    */
   public ObservableViewModel(ScreenshotInfo info) {
      super();
      info.getClass();
      this.stateHolder = info;
      this.nameField = new ObservableField();
      this.descriptionField = new ObservableField();
      this.field = new ObservableBoolean(true);
      this.nameField.set(info.bitmap);
      this.formatter = (SendUserFeedbackService)((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).sendUserFeedbackServiceProvider.get();
   }

   /**
    * The send button: the report (the screenshot, the typed notes, the log files while the flag is set) goes to the
    * feedback service, which fires the dialog controller (the thank-you and dismissal) and then e-mails it. The
    * environment is left blank, so the service names the configured one.
    */
   public final void send() {
      Object notes = this.descriptionField.get();
      this.formatter.emailReport(this.stateHolder, notes == null ? "" : notes.toString(), this.field.get(), "", this.dialogController, null);
   }
}
