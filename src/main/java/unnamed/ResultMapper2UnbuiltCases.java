// Unbuilt cases moved whole and unchanged out of ResultMapper2: kinds 0, 1 and 6 (the ACH status mappings: their
// AchAuthorizationStatusVariantA/B, AchReturnStatusVariantA/B, AchSettlementStatusVariantA/C/D, AchTransferStatusVariantA/D,
// AuthorizationResult, Assertions, DeserializationFailure, NetworkTimeout, wla exist nowhere; the ACH flow is core's),
// 5 (v8.e exists nowhere) and 9/11 (JsonCodec, SharedUtils.createJson, DeserializationFailure exist nowhere). No line of the
// tree constructs ResultMapper2 with these kinds (grep "ResultMapper2(": AggregatorApplicationService kind 8, kinds 9/11 make
// 12/13, PairFactory 28/29, the library copy AndroidViewMeasurePolicy). This file stays out of the build.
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
// from ResultMapper2 (line 11)
import com.dorlelia.pos.dataservices.ACHGatewayDataService$ACHStatusResponse;
import com.dorlelia.pos.dataservices.ACHGatewayDataService$PaymentStatus;

/** The moved cases, as they stood in ResultMapper2.invoke's switch. */
final class ResultMapper2UnbuiltCases {
   /**
    * Each case maps the single input o; serializationError and illegalArgumentError are the
    * fallback reasons cases 9 and 11 use when an exception has no message, isMatch is never read,
    * and result is returned as passed by any branch that does not assign it, such as the paths
    * through Assertions.o().
    */
   static Object invoke(byte kind, Object o, String serializationError, String illegalArgumentError, boolean isMatch, Object result) {
      switch (kind) {
// from ResultMapper2 (line 66)
         case 0: {
            ACHGatewayDataService$ACHStatusResponse response = (ACHGatewayDataService$ACHStatusResponse) o;
            // getClass() makes a null response throw NullPointerException before any field is
            // read; the same idiom guards the inputs of the other cases.
            response.getClass();
            ACHGatewayDataService$PaymentStatus status = response.getStatus();
            int branch;
            if (status == null) {
               branch = -1;
            } else {
               // A null status is routed to -1 so ordinal() is never called on null; otherwise the
               // table turns the status's ordinal into a branch number.
               branch = PaymentSwitchMap.$SwitchMap$com$dorlelia$pos$dataservices$ACHGatewayDataService$PaymentErrorType[status.ordinal()];
            }

            // Outcomes: -1, 1 and 2 give AchReturnStatusVariantB, 3 gives AchReturnStatusVariantA,
            // 4 and 5 wrap authorization variants B and A in an AuthorizationResult, and any other
            // number reaches Assertions.o(); a null status, for example, yields
            // AchReturnStatusVariantB.
            if (branch != -1) {
               if (branch != 1) {
                  if (branch != 2) {
                     if (branch != 3) {
                        if (branch != 4) {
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
            // The checks run in order and the first match wins: deserialization and plain network
            // failures give settlement variant A, a timeout whose status equals
            // HttpErrors.notFound() gives variant C and any other timeout variant A, the
            // TimeoutFailure singleton gives variant D, and anything else reaches Assertions.o().
            if (failure instanceof DeserializationFailure) {
               result = AchSettlementStatus.AchSettlementStatusVariantA.INSTANCE;
            } else if (failure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
               result = AchSettlementStatus.AchSettlementStatusVariantA.INSTANCE;
            } else if (failure instanceof NetworkTimeout) {
               wla status = ((NetworkTimeout) failure).status;
               wla.b.getClass();
               // Equality goes through Intrinsics.areEqual, so a null timeout status is compared
               // without throwing.
               if (Intrinsics.areEqual(status, HttpErrors.notFound())) {
                  result = AchSettlementStatus.AchSettlementStatusVariantC.INSTANCE;
               } else {
                  result = AchSettlementStatus.AchSettlementStatusVariantA.INSTANCE;
               }
            } else if (failure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
               result = AchSettlementStatus.AchSettlementStatusVariantD.INSTANCE;
            } else {
               Assertions.o();
            }

            return result;
         }
// from ResultMapper2 (line 157)
         case 5: {
            Context context = (Context) o;
            int unusedFlag = v8.e;
            // For a context that is not a ContextWrapper the caller's result argument is returned
            // unchanged, and a wrapper yields only its direct base context, not the innermost one.
            context.getClass();
            // Unwraps one level of ContextWrapper, null otherwise.
            return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
         }
         case 6: {
            AchVerificationStatus verification = (AchVerificationStatus) o;
            verification.getClass();
            // An InitializationFailed keeps its initializationError in the InitializationFailed2
            // it becomes; verification variant A maps to transfer variant A, variant B to transfer
            // variant D, and any other status reaches Assertions.o().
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
// from ResultMapper2 (line 227)
         case 9: {
            NetworkResponse response = (NetworkResponse) o;
            response.getClass();
            ResponseData body = response.data;
            // The codec is built on each call around a ResultMapper2 of kind 13, the only
            // difference from case 11, which uses kind 12; the rest of the two cases is the same.
            JsonCodec json = SharedUtils.createJson(new ResultMapper2((byte) 13));

            NonInstantiableBase parsed;
            try {
               byte[] bytes = body.data;
               Charset charset = Charsets2.b;
               // The whole response body is turned into text with Charsets2.b, and that text goes
               // with the DetailedProductDataResource serializer to json.a, whose result is
               // wrapped in Success.
               String text = new String(bytes, charset);
               Object decoded = json.a(DetailedProductDataResource.Companion.serializer(), text);
               parsed = new Success(decoded);
            } catch (SerializationException e) {
               String message = e.getMessage();
               // When the exception has no message the caller's fallback reason is used, so a
               // SerializationException with a null message yields a Failure holding
               // DeserializationFailure(serializationError).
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
// from ResultMapper2 (line 276)
         case 11: {
            NetworkResponse response = (NetworkResponse) o;
            response.getClass();
            ResponseData body = response.data;
            // The same steps as case 9, except the codec is given a ResultMapper2 of kind 12.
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
      }
      return null;
   }
}
