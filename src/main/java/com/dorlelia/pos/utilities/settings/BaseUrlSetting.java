package com.dorlelia.pos.utilities.settings;

/**
 * The address of the backend the app talks to. It is a setting, not a fixed host: the system
 * property {@code pos.baseUrl} points it elsewhere, and by default it is this machine.
 */
public final class BaseUrlSetting {

    public static final String PROPERTY = "pos.baseUrl";
    public static final String DEFAULT = "http://localhost:8080";

    public static final BaseUrlSetting INSTANCE = new BaseUrlSetting();

    /**
     * The configured base URL without a trailing slash, or null when it is set to a blank value.
     */
    public String resolve() {
        String url = System.getProperty(PROPERTY, DEFAULT).trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url.isEmpty() ? null : url;
    }
}
