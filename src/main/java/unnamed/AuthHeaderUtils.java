/*
 * Builds an HTTP Authorization value of the form "Bearer " plus a token, taking the token from the
 * current user in the static settings, or a fixed placeholder string when no user is set.
 */
package unnamed;

import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings;

public final class AuthHeaderUtils {

    /**
     * The int argument is ignored; this delegates to the private no-argument constructor.
     */
    public AuthHeaderUtils(int i) {
        this();
    }

    public static final String bearerAuthorization() {
        UserSession.getInstance();
        final String s2 = "Bearer ";
        final StaticSettings settings = AppContext.staticSettings;
        String access_token;
        if (settings.getCurrentUser() != null) {
            UserSession.getInstance();
            access_token = settings.getCurrentUser().access_token;
        } else {
            access_token = "YOUR_ACCESS_TOKEN";
        }
        return CommonUtils2.concatStrings(s2, access_token);
    }

    private AuthHeaderUtils() {
    }
}
