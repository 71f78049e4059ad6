/*
 * Applies one mapping, picked by the kind byte fixed at construction, to each input: mostly
 * turning inventory and product data into app models, plus a few handlers that do nothing or only
 * set flags; kinds without a branch throw IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.dorlelia.pos.applicationServices.AggregatorApplicationService;
import com.dorlelia.pos.models.availability.CatalogProductAvailability;
import com.dorlelia.pos.models.productlibrary.AvailabilityResource;
import com.dorlelia.pos.models.productlibrary.DetailedProductDataResource;
import com.dorlelia.pos.models.productlibrary.DetailedProductResource;
import com.dorlelia.pos.utilities.networking.RequestFailure;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

import kotlinx.serialization.SerializationException;

import net.elrozo.domain.invoice.commands.payments.ach.AchAuthorizationStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchPaymentStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchReturnStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchSettlementStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchTransferStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchVerificationStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResultMapper2 implements Function1 {
   public final byte kind;

   /**
    * The service argument is not stored; this constructor only selects kind 8, the availability
    * conversion.
    */
   public ResultMapper2(AggregatorApplicationService service) {
      this.kind = 8;
   }

   public ResultMapper2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      byte kind = this.kind;
      String serializationError = "Serialization Exception";
      String illegalArgumentError = "Illegal Argument Exception";
      boolean isMatch = false;
      Object result = null;
      switch (kind) {
         case 3: {
            // Kinds 3 and 4 only cast the receiver, so a wrong type throws ClassCastException;
            // nothing is set on it.
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
            return Unit.INSTANCE;
         }
         case 4: {
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
            return Unit.INSTANCE;
         }
         case 7: {
            Pair pair = (Pair) o;
            // getClass throws on a null pair; the first and second elements must be a
            // ProductUuidKey and a ProductName, unwrapped to their uuid and name.
            pair.getClass();
            Uuid productId = ((ProductUuidKey) pair.getFirst()).uuid;
            String productName = ((ProductName) pair.getSecond()).name;
            return new InsufficientAvailability(productId, productName);
         }
         case 8: {
            List resources = (List) o;
            resources.getClass();
            // For a Collection this is its size, otherwise 10, so the list is sized once up front.
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(resources, 10);
            ArrayList availabilities = new ArrayList(capacity);

            for (AvailabilityResource resource : (Iterable<AvailabilityResource>) resources) {
               // Reset to 0 for each resource; it is the fallback for the three optional
               // quantities and is then reused for on-hold, so the on-hold step must stay last or
               // the others would fall back to the on-hold amount.
               Long quantity = 0L;
               CatalogProductAvailability availability = new CatalogProductAvailability();
               availability.EntityId = resource.getLocationId();
               // longValue drops any fraction, so an in-stock 12.9 becomes 12; out-of-range values
               // keep only the low 64 bits.
               availability.QuantityInStock = resource.getInStockQuantity().longValue();
               BigDecimal onOrderQuantity = resource.getOnOrderQuantity();
               availability.QuantityOnOrder = onOrderQuantity != null
                     ? Long.valueOf(onOrderQuantity.longValue()) : quantity;
               BigDecimal transferInQuantity = resource.getTransferInQuantity();
               availability.QuantityTransferIn = transferInQuantity != null
                     ? Long.valueOf(transferInQuantity.longValue()) : quantity;
               BigDecimal transferOutQuantity = resource.getTransferOutQuantity();
               availability.QuantityTransferOut = transferOutQuantity != null
                     ? Long.valueOf(transferOutQuantity.longValue()) : quantity;
               BigDecimal onHoldQuantity = resource.getOnHoldQuantity();
               if (onHoldQuantity != null) {
                  quantity = onHoldQuantity.longValue();
               }

               availability.QuantityOnHold = quantity;
               // Output keeps input order, one entry per resource.
               availabilities.add(availability);
            }

            return availabilities;
         }
         case 10: {
            DetailedProductDataResource data = (DetailedProductDataResource) o;
            data.getClass();
            List<DetailedProductResource> products = data.getProducts();
            List availability;
            // A null product list, an empty one, a null first product or a null availability all
            // end in EmptyList, so callers never get null.
            if (products != null) {
               DetailedProductResource firstProduct = kotlin.collections.CollectionsKt.firstOrNull(products);
               if (firstProduct != null) {
                  availability = firstProduct.getAvailability();
                  if (availability != null) {
                     return availability;
                  }
               }
            }

            availability = EmptyList.INSTANCE;
            return availability;
         }
         case 12: {
            BooleanFlags flags = (BooleanFlags) o;
            flags.getClass();
            // Kinds 12 and 13 make the same change: visible and locked on, enabled off, whatever
            // the prior values.
            flags.isVisible = true;
            flags.isEnabled = false;
            flags.isLocked = true;
            return Unit.INSTANCE;
         }
         case 13: {
            BooleanFlags flags = (BooleanFlags) o;
            flags.getClass();
            flags.isVisible = true;
            flags.isEnabled = false;
            flags.isLocked = true;
            return Unit.INSTANCE;
         }
         case 14:
            // Kind 14 returns TRUE for any input, including null, without reading it.
            return Boolean.TRUE;
         default:
            // Kinds 0, 1, 5, 6, 9 and 11 stand in ResultMapper2UnbuiltCases, 2 and 15 and up in ResultMapper2LibraryCases.
            throw new IllegalArgumentException("ResultMapper2 kind " + kind);
      }
   }
}
