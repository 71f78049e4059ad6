/*
 * Immutable, serializable user record for sales override checks, carrying ids, names, email,
 * password hash and the user's override authority data. Getters return the stored values
 * unchanged, and toString picks the most useful name to show.
 */
package com.dorlelia.pos.models.sales.overrides;

import java.io.Serializable;

import kotlin.text.StringsKt;

public class SalesOverrideAuthorizationUser implements Serializable {
    /**
     * Takes its value from SalesOverrideAuthorityData.$stable rather than from a literal.
     */
    public static final int $stable = SalesOverrideAuthorityData.$stable;

    private final int userId;

    private final String loginUserName;

    private final String displayUserName;

    private final String email;

    private final String passwordHash;

    private final SalesOverrideAuthorityData overrideAuthorityData;

    public SalesOverrideAuthorizationUser(final int userId, final String userName, final String displayUserName, final String email, final String passwordHash, final SalesOverrideAuthorityData overrideAuthorityData){
        this.userId = userId;
        this.loginUserName = userName;
        this.displayUserName = displayUserName;
        this.email = email;
        this.passwordHash = passwordHash;
        this.overrideAuthorityData = overrideAuthorityData;
    }

    public final String getDisplayUserName() {
        return displayUserName;
    }

    public final String getEmail() {
        return email;
    }

    public final String getLoginUserName() {
        return loginUserName;
    }

    public final SalesOverrideAuthorityData getOverrideAuthorityData() {
        return overrideAuthorityData;
    }

    public final String getPasswordHash() {
        return passwordHash;
    }

    public final int getUserId() {
        return userId;
    }

    /**
     * Falls back in order: the login name if it is non-null and not blank, else the email under
     * the same test, else the display name, which may itself be null or blank. For example, a
     * login name of only spaces with an email set returns the email.
     */
    @Override
    public String toString() {
        if (getLoginUserName() != null && !StringsKt.isBlank(getLoginUserName())) {
            return getLoginUserName();
        }
        if (getEmail() != null && !StringsKt.isBlank(getEmail())) {
            return getEmail();
        }
        return getDisplayUserName();
    }
}
