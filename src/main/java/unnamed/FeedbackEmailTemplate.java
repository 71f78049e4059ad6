package unnamed;

import biz.source_code.miniTemplator.MiniTemplator;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.models.UserFeedbackModel;
import com.dorlelia.pos.models.users.User;

import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * Fills the user feedback email template from one UserFeedbackModel.
 */
public final class FeedbackEmailTemplate extends MiniTemplator {

	public static final String TEMPLATE_PATH;

	public final UserFeedbackModel feedbackModel;

	static {
		new FeedbackEmailTemplateCompanion(0);
		// Resolved once when the class loads, so mainActivity must already exist the first time
		// this class is used.
		TEMPLATE_PATH = MessageFormatter.joinPath(POSApplication.getInstance().mainActivity.getFilesDir().toString(), "/reports/templates/UserFeedbackEmail.html");
	}

	public FeedbackEmailTemplate(UserFeedbackModel feedbackModel) {
		super(TEMPLATE_PATH);
		feedbackModel.getClass();
		this.feedbackModel = feedbackModel;
	}

	@Override
	public final String generateOutput() throws IOException {
		// A missing user is written as the text "null". The full name is set only when the user
		// has an APIUser.
		setVariable("Username", String.valueOf(feedbackModel.getCurrentUser()));
		User currentUser = feedbackModel.getCurrentUser();
		if ((currentUser != null ? currentUser.APIUser : null) != null) {
			setVariable("UserFullName", feedbackModel.getCurrentUser().APIUser.getDisplayName());
		}
		setVariable("Company", feedbackModel.getCompanyName());
		Number companyId = feedbackModel.getCompanyId();
		// Ids, like the full name, are left unset when absent.
		if (companyId != null) {
			setVariable("CompanyId", String.valueOf(companyId.intValue()));
		}

		setVariable("Location", feedbackModel.getLocationName());
		Number locationId = feedbackModel.getLocationId();
		if (locationId != null) {
			setVariable("LocationId", String.valueOf(locationId.intValue()));
		}
		setVariable("DeviceName", feedbackModel.getDeviceName());
		// Day first, 24-hour clock, milliseconds included.
		setVariable("Devicetime", new SimpleDateFormat("dd/MM/yyyy, HH:mm:ss.SSS").format(feedbackModel.getDeviceTime()));
		setVariable("Environment", AppContext.instance.getEnvironment().toString());
		setVariable("AppName", feedbackModel.getAppName());
		setVariable("AppVersion", feedbackModel.getAppVersion());
		if (feedbackModel.hasScreenshot()) {
			// The cid: scheme points the image at a mail attachment by content ID.
			setVariable("ScreenshotSource", "cid:Screenshot");
			addBlock("Screenshot");
		}
		setVariable("Description", feedbackModel.getDescription());

		return super.generateOutput();
	}

}
