package unnamed;

import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings;

import org.apache.log4j.Logger;

public class UserSession {

    public static UserSession instance;

    /**
     * True only when credentials exist and they also carry an APIUser.
     */
    public static boolean hasApiUser() {
        return StaticSettings.instance.getCurrentUser() != null &&
                StaticSettings.instance.getCurrentUser().APIUser != null;
    }

    /**
     * The instance is created lazily on the first call and reused after that.
     */
    public static UserSession getInstance(){
        if ( instance == null ){
            instance = new UserSession();
        }
        return instance;
    }

    /** The session, under the names the settings code reads and saves the user by. */
    public static final UserSession CURRENT = getInstance();

    public static final UserSession REPOSITORY = CURRENT;

    /** The session, as {@link #getInstance()} gives it. */
    public static UserSession get() {
        return getInstance();
    }

    /** The session, as the receipts read the signed-in cashier from it. */
    public static UserSession current() {
        return getInstance();
    }

    /** The static settings, which hold the signed-in user. */
    public StaticSettings getStaticSettings() {
        return StaticSettings.instance;
    }

    /** The signed-in user, or null. */
    public User getCurrentUser() {
        return StaticSettings.instance.getCurrentUser();
    }

    /** The app's session: this one, whose user is the signed-in one. */
    public UserSession getApp() {
        return this;
    }

    public User getUser() {
        return getCurrentUser();
    }

    /** Saves the user as the current user (see setCurrentUser). */
    public void saveUser(User user) {
        setCurrentUser(user);
    }

    /**
     * null is allowed: it is logged as "null" and saved as the current user.
     */
    public void setCurrentUser(User currentUser) {
        String userDesc = currentUser == null ? "null" : currentUser.toString();
        Logger.getLogger(getClass()).info("----changing current user: " + userDesc);
        SettingsStore.setValue(SettingType.STATIC, StaticSettings.Setting.CURRENT_USER, currentUser);
        StaticSettings.currentUser = currentUser;

        // Reset the forced-logout flags for the new session
        if (currentUser != null) {
            SessionLogoutHandler.authFailureReported.set(false);
            // getAndSet clears the latch, and the message is logged only if the latch was set.
            if (SessionLogoutHandler.logoutInProgress.getAndSet(false)) {
                SessionLogoutHandler.LOG.info("Forced logout latch reset for new session");
            }
        }
    }

}
