package com.dorlelia.pos.models.productlibrary;

import com.dorlelia.pos.applicationServices.AggregatorApplicationService;
import unnamed.ProductCache;
import unnamed.ProductLibraryAS;
import unnamed.Supplier2;
import unnamed.RetailerCatalogManager;

/**
 * Builds a ProductLibraryModel from four providers. Each get() asks every provider again, so how
 * long instances live depends on the providers.
 */
public final class ProductLibraryModel_Factory implements Supplier2 {
  private final Supplier2 _retailerCatalogManagerProvider;

  private final Supplier2 _productLibraryASProvider;

  private final Supplier2 aggregatorApplicationServiceProvider;

  private final Supplier2 _productCacheProvider;

  private ProductLibraryModel_Factory(Supplier2 _retailerCatalogManagerProvider,
      Supplier2 _productLibraryASProvider,
      Supplier2 aggregatorApplicationServiceProvider,
      Supplier2 _productCacheProvider) {
    this._retailerCatalogManagerProvider = _retailerCatalogManagerProvider;
    this._productLibraryASProvider = _productLibraryASProvider;
    this.aggregatorApplicationServiceProvider = aggregatorApplicationServiceProvider;
    this._productCacheProvider = _productCacheProvider;
  }

  @Override
  public ProductLibraryModel get() {
    // The argument order must match newInstance: catalog manager, product library AS, aggregator
    // service, then product cache. A cast throws if a provider yields another type.
    return newInstance(
        (RetailerCatalogManager) _retailerCatalogManagerProvider.get(),
        (ProductLibraryAS) _productLibraryASProvider.get(),
        (AggregatorApplicationService) aggregatorApplicationServiceProvider.get(),
        (ProductCache) _productCacheProvider.get());
  }

  /**
   * The only way to obtain the factory, since the constructor is private.
   */
  public static ProductLibraryModel_Factory create(
      Supplier2 _retailerCatalogManagerProvider,
      Supplier2 _productLibraryASProvider,
      Supplier2 aggregatorApplicationServiceProvider,
      Supplier2 _productCacheProvider) {
    return new ProductLibraryModel_Factory(_retailerCatalogManagerProvider, _productLibraryASProvider, aggregatorApplicationServiceProvider, _productCacheProvider);
  }

  /**
   * Builds the model directly when the caller already holds all four dependencies.
   */
  public static ProductLibraryModel newInstance(
      RetailerCatalogManager _retailerCatalogManager,
      ProductLibraryAS _productLibraryAS,
      AggregatorApplicationService aggregatorApplicationService,
      ProductCache _productCache) {
    return new ProductLibraryModel(_retailerCatalogManager, _productLibraryAS, aggregatorApplicationService, _productCache);
  }
}
