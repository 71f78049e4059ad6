package com.dorlelia.pos.models.productlibrary;

import com.dorlelia.pos.applicationServices.AggregatorApplicationService;
import unnamed.ProductCache;
import unnamed.ProductLibraryService;
import dagger.internal.Provider;
import unnamed.IProductLibraryDataService;

public final class ProductLibraryModel_Factory implements Provider {
  private final Provider _retailerCatalogManagerProvider;

  private final Provider _productLibraryASProvider;

  private final Provider aggregatorApplicationServiceProvider;

  private final Provider _productCacheProvider;

  private ProductLibraryModel_Factory(Provider _retailerCatalogManagerProvider,
      Provider _productLibraryASProvider,
      Provider aggregatorApplicationServiceProvider,
      Provider _productCacheProvider) {
    this._retailerCatalogManagerProvider = _retailerCatalogManagerProvider;
    this._productLibraryASProvider = _productLibraryASProvider;
    this.aggregatorApplicationServiceProvider = aggregatorApplicationServiceProvider;
    this._productCacheProvider = _productCacheProvider;
  }

  @Override
  public ProductLibraryModel get() {
    // The argument order must match the ProductLibraryModel constructor: data service, library
    // service, aggregator service, then product cache. Every call builds a new model; whether the
    // dependencies are shared depends on each provider.
    return newInstance(
        (IProductLibraryDataService) _retailerCatalogManagerProvider.get(),
        (ProductLibraryService) _productLibraryASProvider.get(),
        (AggregatorApplicationService) aggregatorApplicationServiceProvider.get(),
        (ProductCache) _productCacheProvider.get());
  }

  public static ProductLibraryModel_Factory create(
      Provider _retailerCatalogManagerProvider,
      Provider _productLibraryASProvider,
      Provider aggregatorApplicationServiceProvider,
      Provider _productCacheProvider) {
    return new ProductLibraryModel_Factory(_retailerCatalogManagerProvider, _productLibraryASProvider, aggregatorApplicationServiceProvider, _productCacheProvider);
  }

  /**
   * Builds a model directly from the given dependencies without using the providers.
   */
  public static ProductLibraryModel newInstance(
      IProductLibraryDataService _retailerCatalogManager,
      ProductLibraryService _productLibraryAS,
      AggregatorApplicationService aggregatorApplicationService,
      ProductCache _productCache) {
    return new ProductLibraryModel(_retailerCatalogManager, _productLibraryAS, aggregatorApplicationService, _productCache);
  }
}
