package com.dorlelia.pos.models.users;

import unnamed.AssetUtility;
import unnamed.FieldInjector;
import unnamed.Supplier2;

public final class UserManagerUser_MembersInjector implements FieldInjector<UserManagerUser> {
    private final Supplier2<AssetUtility> assetUtilityProvider;

    private UserManagerUser_MembersInjector(Supplier2<AssetUtility> supplier2) {
        assetUtilityProvider = supplier2;
    }

    public static FieldInjector<UserManagerUser> create(Supplier2<AssetUtility> supplier2) {
        return new UserManagerUser_MembersInjector(supplier2);
    }

    /**
     * Static so getPictureURL can set the field without holding an injector instance.
     */
    public static void injectAssetUtility(UserManagerUser userManagerUser, AssetUtility assetUtility) {
        userManagerUser.assetUtility = assetUtility;
    }

    /**
     * Asks the provider for a value on every call and overwrites any existing one.
     */
    public void injectMembers(UserManagerUser userManagerUser) {
        injectAssetUtility(userManagerUser, assetUtilityProvider.get());
    }
}
