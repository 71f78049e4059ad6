package com.dorlelia.pos.utilities.settings.staticSettings;

import com.dorlelia.pos.constants.enums.Environment;
import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.utilities.settings.SettingType;

import unnamed.SettingsStore;

/**
 * The settings that outlive a sign-in (SettingType.STATIC): the environment picked on the login
 * screen and the signed-in user with its token.
 */
public class StaticSettings extends SettingsStore {

    public enum Setting {
        CURRENT_ENVIRONMENT,
        CURRENT_USER
    }

    public static final StaticSettings instance = new StaticSettings();

    /**
     * The signed-in user; set by UserSession, read back from storage after a restart.
     */
    public static User currentUser;

    public User getCurrentUser() {
        if (currentUser == null) {
            currentUser = getObject(SettingType.STATIC, Setting.CURRENT_USER, User.class);
        }
        return currentUser;
    }

    /** The signed-in user, under the name the cash-out summary reads it by. */
    public User getSettings() {
        return getCurrentUser();
    }

    /**
     * The environment picked on the login screen; LIVE until one is picked.
     */
    public Environment getEnvironment() {
        Environment environment = getObject(SettingType.STATIC, Setting.CURRENT_ENVIRONMENT, Environment.class);
        return environment == null ? Environment.LIVE : environment;
    }
}
