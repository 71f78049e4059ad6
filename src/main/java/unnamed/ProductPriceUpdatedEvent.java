package unnamed;

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

/**
 * Posted on the event bus when a product's price changed; carries the product whose price changed.
 */
public final class ProductPriceUpdatedEvent {

  public final IProductDetails details;

  public ProductPriceUpdatedEvent(IProductDetails details) {
    this.details = details;
  }
}
