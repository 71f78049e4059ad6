package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.dorlelia.pos.applicationServices.AggregatorApplicationService;
import com.dorlelia.pos.dataservices.ACHGatewayDataService$ACHStatusResponse;
import com.dorlelia.pos.dataservices.ACHGatewayDataService$PaymentStatus;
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

/**
 * One function object whose kind picks the behaviour; each case casts its argument to its own
 * type, so a mismatched kind and input throws ClassCastException.
 */
public final class ResultMapper2 implements Function1 {
   public final byte kind;

   /**
    * The service is ignored; this constructor always selects kind 8.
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
      // Fallback texts for caught exceptions that carry no message.
      String serializationError = "Serialization Exception";
      String illegalArgumentError = "Illegal Argument Exception";
      boolean isMatch = false;
      Object result = null;
      switch (kind) {
         case 0: {
            ACHGatewayDataService$ACHStatusResponse response = (ACHGatewayDataService$ACHStatusResponse) o;
            response.getClass();
            ACHGatewayDataService$PaymentStatus status = response.getStatus();
            int branch;
            // A null status takes branch -1 and, like branches 1 and 2, maps to return status
            // variant B.
            if (status == null) {
               branch = -1;
            } else {
               branch = PaymentSwitchMap.$SwitchMap$com$dorlelia$pos$dataservices$ACHGatewayDataService$PaymentErrorType[status.ordinal()];
            }

            if (branch != -1) {
               if (branch != 1) {
                  if (branch != 2) {
                     if (branch != 3) {
                        if (branch != 4) {
                           // Only branches 4 and 5 give an authorization result; any other value
                           // reaches the assertion.
                           if (branch == 5) {
                              AchAuthorizationStatus.AchAuthorizationStatusVariantA authorization = AchAuthorizationStatus.AchAuthorizationStatusVariantA.INSTANCE;
                              result = new AuthorizationResult(authorization);
                           } else {
                              Assertions.o();
                           }
                        } else {
                           AchAuthorizationStatus.AchAuthorizationStatusVariantB authorization = AchAuthorizationStatus.AchAuthorizationStatusVariantB.INSTANCE;
                           result = new AuthorizationResult(authorization);
                        }
                     } else {
                        result = AchReturnStatus.AchReturnStatusVariantA.INSTANCE;
                     }
                  } else {
                     result = AchReturnStatus.AchReturnStatusVariantB.INSTANCE;
                  }
               } else {
                  result = AchReturnStatus.AchReturnStatusVariantB.INSTANCE;
               }
            } else {
               result = AchReturnStatus.AchReturnStatusVariantB.INSTANCE;
            }

            return result;
         }
         case 1: {
            RequestFailure failure = (RequestFailure) o;
            failure.getClass();
            // Deserialization and network failures, and HTTP statuses other than not found, all
            // map to settlement variant A.
            if (failure instanceof DeserializationFailure) {
               result = AchSettlementStatus.AchSettlementStatusVariantA.INSTANCE;
            } else if (failure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
               result = AchSettlementStatus.AchSettlementStatusVariantA.INSTANCE;
            } else if (failure instanceof NetworkTimeout) {
               wla status = ((NetworkTimeout) failure).status;
               wla.b.getClass();
               // Only a not-found status gives variant C.
               if (Intrinsics.areEqual(status, HttpErrors.notFound())) {
                  result = AchSettlementStatus.AchSettlementStatusVariantC.INSTANCE;
               } else {
                  result = AchSettlementStatus.AchSettlementStatusVariantA.INSTANCE;
               }
            } else if (failure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
               result = AchSettlementStatus.AchSettlementStatusVariantD.INSTANCE;
            } else {
               // Failure types not listed above reach the assertion.
               Assertions.o();
            }

            return result;
         }
         case 2: {
            na8 pointerType = (na8) o;
            na8.b.getClass();
            byte mouse = na8.d;
            // True for null or for any value whose a differs from na8.d; false only on a match.
            if (pointerType == null || pointerType.a != mouse) {
               isMatch = true;
            }

            return isMatch;
         }
         case 3: {
            bt9 receiver = (bt9) o;
            return ypb.a;
         }
         case 4: {
            bt9 receiver = (bt9) o;
            return ypb.a;
         }
         case 5: {
            Context context = (Context) o;
            int unusedFlag = v8.e;
            context.getClass();
            // Unwraps one level of ContextWrapper, null otherwise.
            return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
         }
         case 6: {
            AchVerificationStatus verification = (AchVerificationStatus) o;
            verification.getClass();
            // Initialization failures keep their error; variants A and B map to transfer variants
            // A and D; anything else reaches the assertion.
            if (verification instanceof InitializationFailed) {
               AchPaymentStatus error = ((InitializationFailed) verification).initializationError;
               result = new InitializationFailed2(error);
            } else if (verification.equals(AchVerificationStatus.AchVerificationStatusVariantA.INSTANCE)) {
               result = AchTransferStatus.AchTransferStatusVariantA.INSTANCE;
            } else if (verification.equals(AchVerificationStatus.AchVerificationStatusVariantB.INSTANCE)) {
               result = AchTransferStatus.AchTransferStatusVariantD.INSTANCE;
            } else {
               Assertions.o();
            }

            return result;
         }
         case 7: {
            Pair pair = (Pair) o;
            pair.getClass();
            // Casts fix the pair layout: first must be a ProductUuidKey, second a ProductName.
            Uuid productId = ((ProductUuidKey) pair.getFirst()).uuid;
            String productName = ((ProductName) pair.getSecond()).value;
            return new InsufficientAvailability(productId, productName);
         }
         case 8: {
            List resources = (List) o;
            resources.getClass();
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(resources, 10);
            // One availability per resource, in input order.
            ArrayList availabilities = new ArrayList(capacity);

            for (AvailabilityResource resource : (Iterable<AvailabilityResource>) resources) {
               // Shared zero default: any null optional quantity becomes 0.
               Long quantity = 0L;
               CatalogProductAvailability availability = new CatalogProductAvailability();
               availability.EntityId = resource.getLocationId();
               // In-stock quantity has no null fallback, so it must be present.
               availability.QuantityInStock = resource.getInStockQuantity().longValue();
               BigDecimal onOrderQuantity = resource.getOnOrderQuantity();
               // longValue drops any fraction and keeps only the low 64 bits on overflow, so 12.9
               // becomes 12.
               availability.QuantityOnOrder = onOrderQuantity != null
                     ? Long.valueOf(onOrderQuantity.longValue()) : quantity;
               BigDecimal transferInQuantity = resource.getTransferInQuantity();
               availability.QuantityTransferIn = transferInQuantity != null
                     ? Long.valueOf(transferInQuantity.longValue()) : quantity;
               BigDecimal transferOutQuantity = resource.getTransferOutQuantity();
               availability.QuantityTransferOut = transferOutQuantity != null
                     ? Long.valueOf(transferOutQuantity.longValue()) : quantity;
               BigDecimal onHoldQuantity = resource.getOnHoldQuantity();
               // Reassigning quantity here leaves the fields already set from it at 0.
               if (onHoldQuantity != null) {
                  quantity = onHoldQuantity.longValue();
               }

               availability.QuantityOnHold = quantity;
               availabilities.add(availability);
            }

            return availabilities;
         }
         case 9: {
            NetworkResponse response = (NetworkResponse) o;
            response.getClass();
            ResponseData body = response.data;
            // The decoder for this case is configured by kind 13; case 11 uses kind 12, which sets
            // the same flags.
            JsonCodec json = SharedUtils.createJson(new ResultMapper2((byte) 13));

            NonInstantiableBase parsed;
            try {
               byte[] bytes = body.data;
               Charset charset = Charsets2.b;
               String text = new String(bytes, charset);
               Object decoded = json.a(DetailedProductDataResource.Companion.serializer(), text);
               parsed = new Success(decoded);
            } catch (SerializationException e) {
               String message = e.getMessage();
               String reason = message != null ? message : serializationError;
               DeserializationFailure failure = new DeserializationFailure(reason);
               parsed = new Failure(failure);
            } catch (IllegalArgumentException e) {
               String message = e.getMessage();
               String reason = message != null ? message : illegalArgumentError;
               DeserializationFailure failure = new DeserializationFailure(reason);
               parsed = new Failure(failure);
            }

            return parsed;
         }
         case 10: {
            DetailedProductDataResource data = (DetailedProductDataResource) o;
            data.getClass();
            List<DetailedProductResource> products = data.getProducts();
            List availability;
            if (products != null) {
               // Only one product's availability is returned; a null list, a null product or a
               // null availability all give an empty list.
               DetailedProductResource firstProduct = (DetailedProductResource) kotlin.collections.CollectionsKt.firstOrNull(products);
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
         case 11: {
            NetworkResponse response = (NetworkResponse) o;
            response.getClass();
            ResponseData body = response.data;
            // Same decoding as case 9, with the decoder configured by kind 12.
            JsonCodec json = SharedUtils.createJson(new ResultMapper2((byte) 12));

            NonInstantiableBase parsed;
            try {
               byte[] bytes = body.data;
               Charset charset = Charsets2.b;
               String text = new String(bytes, charset);
               Object decoded = json.a(DetailedProductDataResource.Companion.serializer(), text);
               parsed = new Success(decoded);
            } catch (SerializationException e) {
               String message = e.getMessage();
               String reason = message != null ? message : serializationError;
               DeserializationFailure failure = new DeserializationFailure(reason);
               parsed = new Failure(failure);
            } catch (IllegalArgumentException e) {
               String message = e.getMessage();
               String reason = message != null ? message : illegalArgumentError;
               DeserializationFailure failure = new DeserializationFailure(reason);
               parsed = new Failure(failure);
            }

            return parsed;
         }
         case 12: {
            BooleanFlags flags = (BooleanFlags) o;
            flags.getClass();
            // Kinds 12 and 13 set identical flags: visible true, enabled false, locked true.
            flags.isVisible = true;
            flags.isEnabled = false;
            flags.isLocked = true;
            return ypb.a;
         }
         case 13: {
            BooleanFlags flags = (BooleanFlags) o;
            flags.getClass();
            flags.isVisible = true;
            flags.isEnabled = false;
            flags.isLocked = true;
            return ypb.a;
         }
         case 14:
            // Kinds 14 and 15 return true whatever the argument.
            return Boolean.TRUE;
         case 15: {
            FocusNode node = (FocusNode) o;
            AndroidComposeView.a companion = AndroidComposeView.f2;
            return Boolean.TRUE;
         }
         case 16:
            // Kinds 16 and 19 behave the same.
            return BaseNode.n((Candidate) o);
         case 17:
            // Returns the argument itself after the cast to c98.
            return (c98) o;
         case 18: {
            os1 composer = (os1) o;
            it1 configurationKey = sk.a;
            CompositionKey key = (CompositionKey) composer;
            key.getClass();
            DialogResults.N(key, configurationKey);
            ComposeScopeWrapper contextKey = sk.b;
            // The value under contextKey must be a Context, or the cast fails.
            return ((Context) DialogResults.N((CompositionKey) composer, contextKey)).getResources();
         }
         case 19:
            return BaseNode.n((Candidate) o);
         case 20: {
            bt9 receiver = (bt9) o;
            mu5[] properties = RuleSet.a;
            RuleSource.a.getClass();
            AccessibilityKey key = RuleSource.z;
            ypb unit = ypb.a;
            // Kinds 20 and 21 differ only in which RuleSource key receives Unit.
            receiver.a(key, unit);
            return unit;
         }
         case 21: {
            bt9 receiver = (bt9) o;
            mu5[] properties = RuleSet.a;
            RuleSource.a.getClass();
            AccessibilityKey key = RuleSource.y;
            ypb unit = ypb.a;
            receiver.a(key, unit);
            return unit;
         }
         case 22: {
            LayoutMeasureScope.Event2 event = (LayoutMeasureScope.Event2) o;
            return ypb.a;
         }
         case 23: {
            RootViewHolder holder = (RootViewHolder) o;
            return ypb.a;
         }
         case 24: {
            bt9 receiver = (bt9) o;
            ResultMapper2 callback = AndroidViewHolder.C;
            return ypb.a;
         }
         case 25: {
            AndroidViewHolder holder = (AndroidViewHolder) o;
            ResultMapper2 callback = AndroidViewHolder.C;
            // getHandler is null while the view is detached, so the holder must be attached; the
            // runnable runs later on that handler's thread, not inline.
            holder.getHandler().post(new DispatchRunnable3(holder.r, (byte) 5));
            return ypb.a;
         }
         case 26: {
            LayoutMeasureScope.Event2 event = (LayoutMeasureScope.Event2) o;
            return ypb.a;
         }
         case 27: {
            View view = (View) o;
            return ypb.a;
         }
         case 28: {
            AnimationData data = (AnimationData) o;
            PairFactory factory = PairFactory.INSTANCE;
            float zoom = data.zoom;
            long offset = data.offset;
            // Offset packs x high and y low: 0x3F800000_40000000 unpacks to x 1.0, y 2.0.
            float offsetX = Float.intBitsToFloat((int) (offset >> 32));
            float offsetY = Float.intBitsToFloat((int) (offset & 4294967295L));
            float degrees = data.degrees;
            return new es(zoom, offsetX, offsetY, degrees);
         }
         default: {
            // Every kind above 28 lands here and expects an es.
            es vector = (es) o;
            PairFactory factory = PairFactory.INSTANCE;
            float zoom = vector.a;
            float offsetX = vector.b;
            float offsetY = vector.c;
            long x = Float.floatToRawIntBits(offsetX);
            // Inverse of kind 28: x goes into the high half, y into the low half.
            long packedOffset = Float.floatToRawIntBits(offsetY) & 4294967295L | x << 32;
            NonInstantiable16 offsetDefaults = tf7.b;
            float degrees = vector.d;
            // Argument order here is zoom, degrees, offset, unlike the es order.
            return new AnimationData(zoom, degrees, packedOffset);
         }
      }
   }
}
