package com.dorlelia.pos.models.productlibrary;

import unnamed.InstanceInjector;
import unnamed.AssetUtility;
import unnamed.Supplier2;

/**
 * Sets assetUtility on result instances; ProductLibraryResultBase also calls injectAssetUtility
 * directly for lazy setup.
 */
public final class ProductLibraryResultBase_MembersInjector implements InstanceInjector {
  private final Supplier2 assetUtilityProvider;

  private ProductLibraryResultBase_MembersInjector(Supplier2 assetUtilityProvider) {
    this.assetUtilityProvider = assetUtilityProvider;
  }

  public void injectMembers(ProductLibraryResultBase instance) {
    injectAssetUtility(instance, (AssetUtility) assetUtilityProvider.get());
  }

  public void injectMembers(Object instance) {
    // Untyped bridge; an instance of another type throws ClassCastException.
    injectMembers((ProductLibraryResultBase) instance);
  }

  public static InstanceInjector create(Supplier2 assetUtilityProvider) {
    return new ProductLibraryResultBase_MembersInjector(assetUtilityProvider);
  }

  /**
   * Overwrites any existing value; null is stored as given.
   */
  public static void injectAssetUtility(ProductLibraryResultBase instance, AssetUtility assetUtility) {
    instance.assetUtility = assetUtility;
  }
}
