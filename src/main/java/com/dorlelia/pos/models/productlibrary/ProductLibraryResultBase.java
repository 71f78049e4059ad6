package com.dorlelia.pos.models.productlibrary;

import com.dorlelia.pos.POSApplication;

import java.io.Serializable;
import java.util.UUID;

import unnamed.AssetUtility;
import unnamed.AssetUtilityImpl;
import unnamed.SalesServiceLocator;

public abstract class ProductLibraryResultBase extends Identifiable<String> implements Serializable {
  /**
   * Package-private, so the members injector can set it. It is null until injected or until the
   * first lazy lookup.
   */
  AssetUtility assetUtility;
  public UUID HeroShotId;
  public String HeroShotUri;
  public Region Region;
  public Entity Entity;

  public Entity getEntity() {
    return this.Entity;
  }

  public UUID getHeroShotId() {
    return HeroShotId;
  }

  public String getHeroShotUri() {
    return HeroShotUri;
  }

  public Region getRegion() {
    return this.Region;
  }

  public void setEntity(Entity entity) {
    Entity = entity;
  }

  public void setHeroShotId(UUID heroShotId) {
    HeroShotId = heroShotId;
  }

  public void setHeroShotUri(String heroShotUri) {
    HeroShotUri = heroShotUri;
  }

  public void setRegion(Region region) {
    Region = region;
  }

  public String GetHeroThumbnailUri(String language, int width, int height) {
    // Returns null when there is no hero image, before any helper lookup takes place.
    if (HeroShotId == null)
      return null;

    // Lazy injection, so later calls reuse the same helper. The helper must be an AssetUtilityImpl
    // for the cast below to succeed; width and height are passed straight through.
    if (assetUtility == null) {
      ProductLibraryResultBase_MembersInjector.injectAssetUtility(this,
          ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).assetUtilityProvider.get());
    }
    return ((AssetUtilityImpl) assetUtility).getThumbnailUri(HeroShotId, width, height);
  }
}
