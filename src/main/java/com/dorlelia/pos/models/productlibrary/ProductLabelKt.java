package com.dorlelia.pos.models.productlibrary;

import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails;
import com.dorlelia.pos.models.sales.ISaleInvoiceLineItem;

import unnamed.EachQuantity2;
import unnamed.DecimalWrapper;
import unnamed.UtilityBase;
import unnamed.BigDecimalConverter;

public final class ProductLabelKt {

  // Whole-unit quantity for single-unit products, decimal quantity otherwise.
  static final UtilityBase getQuantity(final ISaleInvoiceLineItem iSaleInvoiceLineItem) {
    UtilityBase result;
    if (iSaleInvoiceLineItem.getProductDetails() instanceof SingleUnitProductDetails) {
      // Reduces the line quantity to an int with intValue and wraps it as a whole-unit count.
      result = new EachQuantity2(iSaleInvoiceLineItem.getQuantity().intValue());
    } else {
      // Passes the quantity through BigDecimalConverter.toDecimal into a DecimalWrapper, so
      // fractional amounts are kept.
      result = new DecimalWrapper(BigDecimalConverter.toDecimal(iSaleInvoiceLineItem.getQuantity()));
    }
    return result;
  }
}
