package com.dorlelia.pos.models.productlibrary;

import dagger.MembersInjector;
import unnamed.AssetUtility;
import dagger.internal.Provider;

public final class ProductLibraryResultBase_MembersInjector implements MembersInjector {
  private final Provider assetUtilityProvider;

  private ProductLibraryResultBase_MembersInjector(Provider assetUtilityProvider) {
    this.assetUtilityProvider = assetUtilityProvider;
  }

  public void injectMembers(ProductLibraryResultBase instance) {
    injectAssetUtility(instance, (AssetUtility) assetUtilityProvider.get());
  }

  /**
   * The Object overload casts its argument, so any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ProductLibraryResultBase) instance);
  }

  public static MembersInjector create(Provider assetUtilityProvider) {
    return new ProductLibraryResultBase_MembersInjector(assetUtilityProvider);
  }

  public static void injectAssetUtility(ProductLibraryResultBase instance, AssetUtility assetUtility) {
    instance.assetUtility = assetUtility;
  }
}
