/*
 * Sets UserManagerUser.assetUtility, either from a Provider through injectMembers or directly
 * through the static injectAssetUtility, which getPictureURL calls. Because the constructor is
 * private, create is the only way to build an instance.
 */
package com.dorlelia.pos.models.users;

import unnamed.AssetUtility;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserManagerUser_MembersInjector implements MembersInjector<UserManagerUser> {
    private final Provider<AssetUtility> assetUtilityProvider;

    private UserManagerUser_MembersInjector(Provider<AssetUtility> supplier2) {
        assetUtilityProvider = supplier2;
    }

    public static MembersInjector<UserManagerUser> create(Provider<AssetUtility> supplier2) {
        return new UserManagerUser_MembersInjector(supplier2);
    }

    public static void injectAssetUtility(UserManagerUser userManagerUser, AssetUtility assetUtility) {
        userManagerUser.assetUtility = assetUtility;
    }

    public void injectMembers(UserManagerUser userManagerUser) {
        // Each call asks the provider again.
        injectAssetUtility(userManagerUser, assetUtilityProvider.get());
    }
}
