/*
 * Serves as the switch function for the view model's price pipeline. It turns each pair of
 * quantity and optional catalog key into a new coroutine-backed LiveData that computes that
 * package's line price. The switch then replaces the previous LiveData.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog;

import java.math.BigDecimal;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.CatalogProductId;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.jvm.functions.Function1;

public final class CatalogLinePriceMapper implements Function1 {
   public final CartEditAddProductDetailsDialogViewModel viewModel;

   public CatalogLinePriceMapper(CartEditAddProductDetailsDialogViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Pair pair = (Pair) value;
      BigDecimal quantity = (BigDecimal) pair.component1();
      CatalogProductId catalogKey = (CatalogProductId) pair.component2();
      // With no selected package the block receives a null catalog id.
      String catalogId = catalogKey != null ? catalogKey.value : null;
      CartEditAddProductDetailsDialogViewModel$catalogLinePrice$1$1 block = new CartEditAddProductDetailsDialogViewModel$catalogLinePrice$1$1(this.viewModel,
            quantity, catalogId, null);
      // Each call builds a fresh LiveData; its block starts when the LiveData gains an active
      // observer.
      return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, block);
   }
}
