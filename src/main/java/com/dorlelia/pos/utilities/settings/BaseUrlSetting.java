package com.dorlelia.pos.utilities.settings;

import com.dorlelia.pos.constants.enums.Environment;

import unnamed.AppContext;

/**
 * The address of the backend the app talks to, one setting for each environment the login screen
 * can switch to. It is a setting, not a fixed host: the system property {@code pos.baseUrl} points
 * LIVE elsewhere, {@code pos.baseUrl.RC} (the property's name and the environment's) the others,
 * and by default each is this machine (LIVE on port 8080, RC on 8081).
 */
public final class BaseUrlSetting {

    public static final String PROPERTY = "pos.baseUrl";
    public static final String DEFAULT = "http://localhost:8080";
    public static final String RC_DEFAULT = "http://localhost:8081";

    public static final BaseUrlSetting INSTANCE = new BaseUrlSetting();

    /** The system property that holds the environment's base URL. */
    public static String property(Environment environment) {
        return environment == Environment.LIVE ? PROPERTY : PROPERTY + "." + environment.name();
    }

    /**
     * The base URL of the environment picked on the login screen (see {@link #resolve(Environment)}).
     */
    public String resolve() {
        return resolve(AppContext.staticSettings.getEnvironment());
    }

    /**
     * The environment's configured base URL ending in one slash, or null when it is set to a blank
     * value. The app's joins add a path with no leading slash ("images/", a document's href with its
     * slash dropped), so the base carries it.
     */
    public String resolve(Environment environment) {
        String url = System.getProperty(property(environment), environment == Environment.LIVE ? DEFAULT : RC_DEFAULT).trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url.isEmpty() ? null : url + "/";
    }
}
