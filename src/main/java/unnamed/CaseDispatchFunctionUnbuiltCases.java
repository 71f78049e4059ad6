// Unbuilt cases moved whole and unchanged out of CaseDispatchFunction, with the LoyaltyGatewayClient constructor (kind 8;
// LoyaltyGatewayClient exists nowhere and nothing calls it). No app line constructs CaseDispatchFunction with these kinds (grep
// "CaseDispatchFunction(": only ValueSupplier2's kotlinx-datetime/navigation kinds 0, 1, 2, 20, 23), and their bodies call classes
// that exist nowhere: 7 and 14-19 (the loyalty gateway's failure mappings: ErrResult, OkResult, HttpStatus, HttpStatusCodes.notFound,
// StringsJVM), 21 (HalfOpenRange), 22 (TextValue, StringBuilderUtils). This file stays out of the build.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.ui.node.LayoutNode;
import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.dataservices.LoyaltyGatewayClient;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.AudienceResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.DiscountTemplateResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.EnabledLoyaltyProvider;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.EnabledLoyaltyProviders;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.RedeemResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.WalletResponse;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import java.time.Instant;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlinx.datetime.format.Padding;
import net.elrozo.domain.cart.commands.orders.OrderCreation;
import net.elrozo.domain.cart.models.TaxApplication;
import net.elrozo.domain.invoice.commands.orders.OrderStatusCheck;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The moved cases, as they stood in CaseDispatchFunction's switch. */
final class CaseDispatchFunctionUnbuiltCases {
    /**
     * Maps p0 by case number: cases 7 and 14 to 19 turn a failed request into a result or an order
     * state, case 21 formats a range, and case 22 formats one map entry as a line. The result
     * argument serves only as a working variable: cases 7 and 14 assign it on every branch except
     * the one ending in Checks.unreachable, and the other cases ignore it.
     */
    static Object invoke(byte selector, Object p0, Object result) {
        switch (kind) {
// from CaseDispatchFunction (line 11)
import com.dorlelia.pos.dataservices.LoyaltyGatewayClient;
// from CaseDispatchFunction (line 46)
    public CaseDispatchFunction(LoyaltyGatewayClient loyaltyGatewayClient) {
        // Fixes the case number at 8.
        this.selector = 8;
    }
// from CaseDispatchFunction (line 137)
            case 7:
                // Case 7 reads p0 as a RequestFailure. A NetworkTimeout whose status equals
                // HttpStatusCodes.notFound() becomes OkResult(null), a success with no value. A
                // deserialization failure, a network failure, any other status and a
                // TimeoutFailure each become ErrResult(Unit).
                RequestFailure requestFailure = (RequestFailure) p0;
                if (requestFailure instanceof DeserializationFailure) {
                    result = new ErrResult(Unit.INSTANCE);
                } else if (Intrinsics.areEqual(requestFailure, RequestFailure.NetworkFailure.INSTANCE)) {
                    result = new ErrResult(Unit.INSTANCE);
                } else if (requestFailure instanceof NetworkTimeout) {
                    HttpStatus status = ((NetworkTimeout) requestFailure).status;
                    // Reading the Companion field makes sure HttpStatus is initialized before its
                    // constants are compared; the value returned is discarded.
                    HttpStatus.Companion.getClass();
                    // For example, a status equal to notFound() yields OkResult(null), while a
                    // status of new HttpStatus(400) falls to the else branch and yields
                    // ErrResult(Unit).
                    if (Intrinsics.areEqual(status, HttpStatusCodes.notFound())) {
                        result = new OkResult(null);
                    } else {
                        result = new ErrResult(Unit.INSTANCE);
                    }
                } else if (Intrinsics.areEqual(requestFailure, RequestFailure.TimeoutFailure.INSTANCE)) {
                    result = new ErrResult(Unit.INSTANCE);
                } else {
                    // Handles failure kinds not listed above; if Checks.unreachable returns,
                    // result is whatever the caller passed in.
                    Checks.unreachable();
                }
                return result;
// from CaseDispatchFunction (line 237)
            case 14:
                // Case 14 repeats case 7 branch for branch, so both cases map the same failure to
                // the same result.
                RequestFailure requestFailure2 = (RequestFailure) p0;
                if (requestFailure2 instanceof DeserializationFailure) {
                    result = new ErrResult(Unit.INSTANCE);
                } else if (Intrinsics.areEqual(requestFailure2, RequestFailure.NetworkFailure.INSTANCE)) {
                    result = new ErrResult(Unit.INSTANCE);
                } else if (requestFailure2 instanceof NetworkTimeout) {
                    HttpStatus status2 = ((NetworkTimeout) requestFailure2).status;
                    HttpStatus.Companion.getClass();
                    if (Intrinsics.areEqual(status2, HttpStatusCodes.notFound())) {
                        result = new OkResult(null);
                    } else {
                        result = new ErrResult(Unit.INSTANCE);
                    }
                } else if (Intrinsics.areEqual(requestFailure2, RequestFailure.TimeoutFailure.INSTANCE)) {
                    result = new ErrResult(Unit.INSTANCE);
                } else {
                    Checks.unreachable();
                }
                return result;
            case 15:
                // Case 15 maps the failure to a bare OrderCreation state instead of a result. A
                // network failure and a NetworkTimeout with any status both give Submitted, and a
                // TimeoutFailure gives Abandoned.
                RequestFailure requestFailure3 = (RequestFailure) p0;
                if (requestFailure3 instanceof DeserializationFailure) {
                    // The text passed on is the fixed prefix followed by the failure's message, so
                    // a message "x" gives "failed to deserialize service response: x".
                    StringsJVM.throwIllegalState(MiscHelpers.concatStrings("failed to deserialize service response: ", ((DeserializationFailure) requestFailure3).message));
                    return null;
                } else if (Intrinsics.areEqual(requestFailure3, RequestFailure.NetworkFailure.INSTANCE)) {
                    return OrderCreation.Submitted.INSTANCE;
                } else {
                    if (requestFailure3 instanceof NetworkTimeout) {
                        return OrderCreation.Submitted.INSTANCE;
                    }
                    if (Intrinsics.areEqual(requestFailure3, RequestFailure.TimeoutFailure.INSTANCE)) {
                        return OrderCreation.Abandoned.INSTANCE;
                    }
                    Checks.unreachable();
                    return null;
                }
            case 16:
                // Case 16 wraps every state in ErrResult. A status of 400 gives Draft,
                // unauthorized() gives Rejected and notFound() gives Confirmed. Any other status,
                // and a network failure, give Submitted; a TimeoutFailure gives Abandoned.
                RequestFailure requestFailure4 = (RequestFailure) p0;
                if (requestFailure4 instanceof DeserializationFailure) {
                    StringsJVM.throwIllegalState(MiscHelpers.concatStrings("failed to deserialize service response: ", ((DeserializationFailure) requestFailure4).message));
                    return null;
                } else if (Intrinsics.areEqual(requestFailure4, RequestFailure.NetworkFailure.INSTANCE)) {
                    return new ErrResult(OrderCreation.Submitted.INSTANCE);
                } else {
                    if (requestFailure4 instanceof NetworkTimeout) {
                        HttpStatus status4 = ((NetworkTimeout) requestFailure4).status;
                        HttpStatus.Companion.getClass();
                        if (Intrinsics.areEqual(status4, new HttpStatus(400))) {
                            return new ErrResult(OrderCreation.Draft.INSTANCE);
                        }
                        if (Intrinsics.areEqual(status4, HttpStatusCodes.unauthorized())) {
                            return new ErrResult(OrderCreation.Rejected.INSTANCE);
                        }
                        if (Intrinsics.areEqual(status4, HttpStatusCodes.notFound())) {
                            return new ErrResult(OrderCreation.Confirmed.INSTANCE);
                        }
                        return new ErrResult(OrderCreation.Submitted.INSTANCE);
                    } else if (Intrinsics.areEqual(requestFailure4, RequestFailure.TimeoutFailure.INSTANCE)) {
                        return new ErrResult(OrderCreation.Abandoned.INSTANCE);
                    } else {
                        Checks.unreachable();
                        return null;
                    }
                }
            case 17:
                // Case 17 is case 16 without the 400 check, so a status of 400 here falls through
                // to ErrResult(Submitted).
                RequestFailure requestFailure5 = (RequestFailure) p0;
                if (requestFailure5 instanceof DeserializationFailure) {
                    StringsJVM.throwIllegalState(MiscHelpers.concatStrings("failed to deserialize service response: ", ((DeserializationFailure) requestFailure5).message));
                    return null;
                } else if (Intrinsics.areEqual(requestFailure5, RequestFailure.NetworkFailure.INSTANCE)) {
                    return new ErrResult(OrderCreation.Submitted.INSTANCE);
                } else {
                    if (requestFailure5 instanceof NetworkTimeout) {
                        HttpStatus status5 = ((NetworkTimeout) requestFailure5).status;
                        HttpStatus.Companion.getClass();
                        if (Intrinsics.areEqual(status5, HttpStatusCodes.unauthorized())) {
                            return new ErrResult(OrderCreation.Rejected.INSTANCE);
                        }
                        if (Intrinsics.areEqual(status5, HttpStatusCodes.notFound())) {
                            return new ErrResult(OrderCreation.Confirmed.INSTANCE);
                        }
                        return new ErrResult(OrderCreation.Submitted.INSTANCE);
                    } else if (Intrinsics.areEqual(requestFailure5, RequestFailure.TimeoutFailure.INSTANCE)) {
                        return new ErrResult(OrderCreation.Abandoned.INSTANCE);
                    } else {
                        Checks.unreachable();
                        return null;
                    }
                }
            case 18:
                // Case 18 keeps only the 400 check: 400 gives ErrResult(Draft), while
                // unauthorized() and notFound() fall through to ErrResult(Submitted).
                RequestFailure requestFailure6 = (RequestFailure) p0;
                if (requestFailure6 instanceof DeserializationFailure) {
                    StringsJVM.throwIllegalState(MiscHelpers.concatStrings("failed to deserialize service response: ", ((DeserializationFailure) requestFailure6).message));
                    return null;
                } else if (Intrinsics.areEqual(requestFailure6, RequestFailure.NetworkFailure.INSTANCE)) {
                    return new ErrResult(OrderCreation.Submitted.INSTANCE);
                } else {
                    if (requestFailure6 instanceof NetworkTimeout) {
                        HttpStatus status6 = ((NetworkTimeout) requestFailure6).status;
                        HttpStatus.Companion.getClass();
                        if (Intrinsics.areEqual(status6, new HttpStatus(400))) {
                            return new ErrResult(OrderCreation.Draft.INSTANCE);
                        }
                        return new ErrResult(OrderCreation.Submitted.INSTANCE);
                    } else if (Intrinsics.areEqual(requestFailure6, RequestFailure.TimeoutFailure.INSTANCE)) {
                        return new ErrResult(OrderCreation.Abandoned.INSTANCE);
                    } else {
                        Checks.unreachable();
                        return null;
                    }
                }
            case 19:
                // Case 19 maps to an OrderStatusCheck and never throws. A deserialization failure
                // gives Approved, unlike cases 15 to 18, which hand it to throwIllegalState.
                RequestFailure requestFailure7 = (RequestFailure) p0;
                if (requestFailure7 instanceof DeserializationFailure) {
                    return OrderStatusCheck.Approved.INSTANCE;
                }
                if (Intrinsics.areEqual(requestFailure7, RequestFailure.NetworkFailure.INSTANCE)) {
                    return OrderStatusCheck.Approved.INSTANCE;
                }
                if (requestFailure7 instanceof NetworkTimeout) {
                    HttpStatus status7 = ((NetworkTimeout) requestFailure7).status;
                    HttpStatus.Companion.getClass();
                    // notFound() is tested before unauthorized(). Any status matching neither
                    // gives Approved, the same as a network failure.
                    if (Intrinsics.areEqual(status7, HttpStatusCodes.notFound())) {
                        return OrderStatusCheck.Rejected.INSTANCE;
                    }
                    if (Intrinsics.areEqual(status7, HttpStatusCodes.unauthorized())) {
                        return OrderStatusCheck.Cancelled.INSTANCE;
                    }
                    return OrderStatusCheck.Approved.INSTANCE;
                } else if (Intrinsics.areEqual(requestFailure7, RequestFailure.TimeoutFailure.INSTANCE)) {
                    // A TimeoutFailure gives Expired, the only way this case reaches that state.
                    return OrderStatusCheck.Expired.INSTANCE;
                } else {
                    Checks.unreachable();
                    return null;
                }
// from CaseDispatchFunction (line 396)
            case 21:
                // Case 21 passes the range's two ends with "[", ", " and ")" as delimiters. The
                // bracket and parenthesis mark the start as included and the end as excluded.
                HalfOpenRange range = (HalfOpenRange) p0;
                return ObjectUtils2.formatPair(range.start, range.endExclusive, "[", ", ", ")");
            case 22:
                // Case 22 renders one entry as an indented line: two spaces, the key's text, " =
                // ", then the value's text.
                Map.Entry it4 = (Map.Entry) p0;
                Object value = it4.getValue();
                // A byte array is joined with ", " separators, because String.valueOf on an array
                // gives only its type and identity hash. Any other value, null included, goes
                // through String.valueOf, so a null value prints as "null".
                String valueText = value instanceof byte[] ? ArrayConverter.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(it4.getValue());
                // The key is cast to TextValue, so an entry with any other key type throws
                // ClassCastException here.
                return StringBuilderUtils.appendAndBuild(new StringBuilder("  "), ((TextValue) it4.getKey()).text, " = ", valueText);
        }
        // Reached only for case numbers that have no branch above, and then returns null.
        return null;
    }
}
