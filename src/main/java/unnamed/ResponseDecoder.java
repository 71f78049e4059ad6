/*
 * Turns the byte body of a NetworkResponse into a typed value chosen by the kind byte fixed at
 * construction. invoke switches on that byte. Kinds 0 to 13, and every byte outside 0 to 28,
 * decode inline. Kinds 14 to 28 call one private method per type. Each path builds a String from
 * the body bytes, passes it with a serializer to the json field's a method, and wraps what comes
 * back in Success. A SerializationException or IllegalArgumentException becomes a Failure around a
 * DeserializationFailure, which is logged through the context's logger when one is set. The three
 * fields are final and set only in the constructor.
 */
package unnamed;

import com.dorlelia.pos.AppVersionManagementDataService$AppVersionManagementResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService$EnabledLoyaltyProviders;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService$RedeemResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService$WalletResponse;
import com.dorlelia.pos.dataservices.Result;
import com.dorlelia.pos.dataservices.SpringbigDataService$CustomerOfferRedemptionResponse;
import com.dorlelia.pos.dataservices.SpringbigDataService$CustomerPointsAndOffersResponse;
import com.dorlelia.pos.dataservices.SpringbigDataService$Reward;
import com.dorlelia.pos.dataservices.SpringbigDataService$SettingsResponse;
import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService$OrderVersion;
import com.dorlelia.pos.dataservices.mobileOrders.details.OrderSchemaCheck;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.OrderDetails;
import com.dorlelia.pos.dataservices.mobileOrders.summaries.OrderSummaryResponse;
import com.dorlelia.pos.dataservices.refunds.RefundCalculationResponse;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServicePromotion;
import com.dorlelia.pos.salesv2.payments.AdyenPaymentMethods;
import com.dorlelia.pos.salesv2.payments.BreeoPaymentResponse;
import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentResponse;
import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentTerminal;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationDataService;
import com.dorlelia.pos.salesv2.payments.PaymentTerminal;
import com.dorlelia.pos.salesv2.payments.models.AdyenPaymentStatus;
import com.dorlelia.pos.salesv2.payments.models.CovaPayAdyenPaymentTerminals;
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapRefundLookupResponse;
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapRefundResponse;

import java.util.UUID;

import kotlin.collections.EmptyList;

import kotlinx.serialization.SerializationException;

import org.apache.log4j.Category;
import kotlinx.serialization.KSerializer;

/**
 * Decodes the body of a response as JSON with the serializer chosen by {@code kind};
 * decoding failures are wrapped in a {@link Failure} and logged.
 */
public final class ResponseDecoder implements g74 {
    /**
     * Picks the target type in invoke. Values 0 to 28 have explicit case labels. Every other byte
     * value falls to the default branch, including negatives and 29 to 127. Because the field is
     * final, one decoder instance always routes every response to the same branch.
     */
    public final byte kind;
    /**
     * Declared as hr5 but read through a jq5 local in invoke and in each decode method. Its a
     * method receives the serializer and the body text. decodeUuid also reads its b field to look
     * up the element serializer.
     */
    public final hr5 json;
    /**
     * Only its logger field is read, and only after a decode has produced a Failure. With a null
     * logger, failures are still returned, just without being logged.
     */
    public final ParseContext context;

    /**
     * The kind byte is the last parameter but is stored first. No value is checked, so a byte such
     * as 99 is accepted here and only takes effect when invoke sends it to the default branch.
     */
    public ResponseDecoder(hr5 json, ParseContext context, byte b) {
        this.kind = b;
        this.json = json;
        this.context = context;
    }

    /**
     * Takes the response as Object, so the caller must pass a NetworkResponse; any other type
     * throws ClassCastException at the cast in the chosen branch. The return is a Success or a
     * Failure typed as Object. Only SerializationException and IllegalArgumentException are turned
     * into Failure values. Every other exception, such as a NullPointerException from a null
     * response, escapes to the caller.
     */
    @Override
    public final Object invoke(Object networkResponse) {
        // The fields are copied into locals before the switch so every inline branch reads the
        // same kind, codec and context. The case labels below depend only on this byte.
        byte b = this.kind;
        // Stays null unless a branch reaches its return normally. It is what the unreachable
        // guards hand back, and on the normal path it is overwritten with the decode result just
        // before returning.
        NonInstantiableBase failure = null;
        ResponseData responseData;
        NonInstantiableBase successReturn;
        ParseContext parseContext = this.context;
        // Fallback texts for when the caught exception's getMessage() returns null. Because both
        // are literals, each DeserializationFailure built below receives non-null text.
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        // The field's declared type is hr5, while this local is jq5, the type whose a method every
        // inline branch calls with a serializer and the body text.
        jq5 json = this.json;
        // Routing example: kind 3 decodes with the CovaPayAdyenPaymentTerminals serializer inline,
        // kind 22 goes to decodeUuid, and a decoder built with kind -1 or 40 runs the default
        // branch. Inline and delegated paths follow the same sequence of steps, so a change to
        // error handling has to be made in every branch and every private method.
        switch (b) {
            // Kind 0: the body is read with the
            // AppVersionManagementDataService$AppVersionManagementResponse serializer.
            case 0:
                NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
                // getClass() is called only for its null check. A null argument throws
                // NullPointerException here, before the try block, so it is never turned into a
                // Failure or logged.
                networkResponse2.getClass();
                // The bytes sit in the response's data holder. If that holder were null, reading
                // its data array inside the try would throw NullPointerException, which neither
                // catch clause handles.
                responseData = networkResponse2.data;
                try {
                    // The bytes become text using the character set given by zb1.b. That text and
                    // the cast serializer go to json.a, and whatever it returns is wrapped in
                    // Success with no further check.
                    successReturn = new Success(json.a((KSerializer) AppVersionManagementDataService$AppVersionManagementResponse.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    // A SerializationException becomes a Failure. The literal fallback replaces
                    // the message only when getMessage() returns null; otherwise the exception's
                    // own text is kept.
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    // IllegalArgumentException has its own catch clause only so it can use a
                    // different fallback text. The Failure and DeserializationFailure built here
                    // have the same shape as in the clause above.
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                // The check runs after the try, so only the two caught exception types ever reach
                // the logger. A Success skips both branches and is returned unlogged.
                if (successReturn instanceof Failure) {
                    // Each Failure built in this branch wraps a DeserializationFailure, so this
                    // cast matches what the catch clauses stored. The getClass() call that follows
                    // is again only a null check.
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    // The logger is optional. When it is null the Failure is returned without any
                    // log entry.
                    Category t = parseContext.logger;
                    if (t != null) {
                        // The DeserializationFailure object itself goes to Category.error(Object),
                        // so the log line shows whatever that object's string form produces.
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    // Reached only when the result is neither a Failure nor a Success. Every
                    // assignment above creates one of those two, so normally this is not taken. If
                    // it were, reportUnreachable runs and the still-null failure variable is
                    // returned.
                    Unreachable.reportUnreachable();
                    return failure;
                }
                // The decoded Success, or the logged Failure, is returned through the variable
                // that started as null.
                failure = successReturn;
                return failure;
            // Kind 1: same steps as kind 0 with the AdyenPaymentMethods serializer.
            case 1:
                NetworkResponse networkResponse3 = (NetworkResponse) networkResponse;
                networkResponse3.getClass();
                responseData = networkResponse3.data;
                try {
                    // Companion.serializer() is cast to KSerializer before being passed with the
                    // body text. The returned value becomes the Success payload unchanged.
                    successReturn = new Success(json.a((KSerializer) AdyenPaymentMethods.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                // Failure handling matches kind 0: unwrap the DeserializationFailure, log it if a
                // logger exists, then return the Failure itself.
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kind 2 and kind 4 both use the AdyenPaymentStatus serializer, so either byte yields
            // the same result type.
            case 2:
                NetworkResponse networkResponse4 = (NetworkResponse) networkResponse;
                networkResponse4.getClass();
                responseData = networkResponse4.data;
                try {
                    // Decoding is attempted once. There is no retry or partial result: the outcome
                    // is either the full decoded value in Success or a Failure.
                    successReturn = new Success(json.a((KSerializer) AdyenPaymentStatus.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                // A failed decode is logged here and still returned, so callers see the error both
                // in the log and in the Failure value.
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kind 3: decodes a single CovaPayAdyenPaymentTerminals value, with the serializer
            // passed directly rather than wrapped in bz.
            case 3:
                NetworkResponse networkResponse5 = (NetworkResponse) networkResponse;
                networkResponse5.getClass();
                responseData = networkResponse5.data;
                try {
                    // The body is converted to text inside the try, but neither catch clause
                    // covers an exception from the String constructor.
                    successReturn = new Success(json.a((KSerializer) CovaPayAdyenPaymentTerminals.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kind 4 repeats kind 2 exactly, using the same AdyenPaymentStatus serializer,
            // fallback texts and logging.
            case 4:
                NetworkResponse networkResponse6 = (NetworkResponse) networkResponse;
                networkResponse6.getClass();
                responseData = networkResponse6.data;
                try {
                    // Identical call to kind 2; the two kinds share one serializer.
                    successReturn = new Success(json.a((KSerializer) AdyenPaymentStatus.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kinds 5 and 6 both decode BreeoPaymentResponse, following the same sequence as kind
            // 0.
            case 5:
                NetworkResponse networkResponse7 = (NetworkResponse) networkResponse;
                networkResponse7.getClass();
                responseData = networkResponse7.data;
                try {
                    // The result of json.a is wrapped in Success for the BreeoPaymentResponse
                    // serializer.
                    successReturn = new Success(json.a((KSerializer) BreeoPaymentResponse.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kind 6 is the second label for BreeoPaymentResponse. Its body matches kind 5 step
            // for step.
            case 6:
                NetworkResponse networkResponse8 = (NetworkResponse) networkResponse;
                networkResponse8.getClass();
                responseData = networkResponse8.data;
                try {
                    successReturn = new Success(json.a((KSerializer) BreeoPaymentResponse.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kind 7: the PaymentTerminal serializer is passed wrapped in bz instead of being cast
            // to KSerializer, unlike kinds 0 to 6.
            case 7:
                NetworkResponse networkResponse9 = (NetworkResponse) networkResponse;
                networkResponse9.getClass();
                responseData = networkResponse9.data;
                try {
                    // The wrapper object is built anew on each call and handed to json.a with the
                    // body text. Its return value becomes the Success payload.
                    successReturn = new Success(json.a(new bz(PaymentTerminal.Companion.serializer()), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kinds 8 and 9 both decode CashlessATMPaymentResponse.
            case 8:
                NetworkResponse networkResponse10 = (NetworkResponse) networkResponse;
                networkResponse10.getClass();
                responseData = networkResponse10.data;
                try {
                    // Same cast-and-decode step as kinds 0 to 6, using the
                    // CashlessATMPaymentResponse serializer.
                    successReturn = new Success(json.a((KSerializer) CashlessATMPaymentResponse.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kind 9 is the second label for CashlessATMPaymentResponse and does not differ from
            // kind 8.
            case 9:
                NetworkResponse networkResponse11 = (NetworkResponse) networkResponse;
                networkResponse11.getClass();
                responseData = networkResponse11.data;
                try {
                    successReturn = new Success(json.a((KSerializer) CashlessATMPaymentResponse.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kind 10: the CashlessATMPaymentTerminal serializer is wrapped in bz, the same
            // pattern kind 7 uses for PaymentTerminal.
            case 10:
                NetworkResponse networkResponse12 = (NetworkResponse) networkResponse;
                networkResponse12.getClass();
                responseData = networkResponse12.data;
                try {
                    // A fresh bz wrapper is created around the element serializer for each
                    // response before json.a is called.
                    successReturn = new Success(json.a(new bz(CashlessATMPaymentTerminal.Companion.serializer()), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kind 11: a single DatacapRefundResponse, with the serializer cast to KSerializer.
            case 11:
                NetworkResponse networkResponse13 = (NetworkResponse) networkResponse;
                networkResponse13.getClass();
                responseData = networkResponse13.data;
                try {
                    successReturn = new Success(json.a((KSerializer) DatacapRefundResponse.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kinds 12 and 13 both start from the DatacapRefundLookupResponse serializer, but only
            // kind 12 wraps it in bz. The two kinds therefore hand different serializer objects to
            // json.a.
            case 12:
                NetworkResponse networkResponse14 = (NetworkResponse) networkResponse;
                networkResponse14.getClass();
                responseData = networkResponse14.data;
                try {
                    // The element serializer is wrapped in bz before use, as in kinds 7 and 10.
                    successReturn = new Success(json.a(new bz(DatacapRefundLookupResponse.Companion.serializer()), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kind 13 passes the DatacapRefundLookupResponse serializer directly, without the bz
            // wrapper used by kind 12.
            case 13:
                NetworkResponse networkResponse15 = (NetworkResponse) networkResponse;
                networkResponse15.getClass();
                responseData = networkResponse15.data;
                try {
                    // Only the serializer argument distinguishes this call from kind 12.
                    successReturn = new Success(json.a((KSerializer) DatacapRefundLookupResponse.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
            // Kinds 14 to 28 return the private method's result directly. Each method repeats the
            // read, decode, wrap and log sequence and returns null from its own unreachable guard.
            case 14:
                return decodeCovaPayResult(networkResponse);
            case 15:
                // Kind 15 reads an OrderSchemaCheck; kind 16 reads OrderDetails.
                return decodeOrderSchemaCheck(networkResponse);
            case 16:
                return decodeOrderDetails(networkResponse);
            case 17:
                // Kinds 17, 18 and 19 use the three LoyaltyGatewayDataService types: enabled
                // providers, wallet and redeem responses.
                return decodeEnabledLoyaltyProviders(networkResponse);
            case 18:
                return decodeWalletResponse(networkResponse);
            case 19:
                return decodeRedeemResponse(networkResponse);
            case 20:
                // Kind 20 reads MobileOrdersDataService$OrderVersion; kind 21 reads
                // OrderSummaryResponse.
                return decodeOrderVersion(networkResponse);
            case 21:
                return decodeOrderSummary(networkResponse);
            case 22:
                // Kind 22 is the only path that looks up its serializer at run time through the
                // json field rather than from a Companion.
                return decodeUuid(networkResponse);
            case 23:
                // Kind 23 wraps the ServicePromotion serializer in bz; kind 24 reads
                // RefundCalculationResponse directly.
                return decodeServicePromotion(networkResponse);
            case 24:
                return decodeRefundCalculation(networkResponse);
            case 25:
                // Kinds 25, 26 and 27 read the SpringbigDataService points-and-offers response,
                // Reward wrapped in bz, and settings response.
                return decodePointsAndOffers(networkResponse);
            case 26:
                return decodeReward(networkResponse);
            case 27:
                return decodeSettings(networkResponse);
            case 28:
                return decodeResult(networkResponse);
            // Catches every byte not listed above, including negatives and 29 to 127. For example,
            // a decoder built with kind 29 or -5 decodes
            // SpringbigDataService$CustomerOfferRedemptionResponse here.
            default:
                NetworkResponse networkResponse16 = (NetworkResponse) networkResponse;
                networkResponse16.getClass();
                responseData = networkResponse16.data;
                try {
                    // Same cast-and-decode step as kind 0, with the
                    // CustomerOfferRedemptionResponse serializer.
                    successReturn = new Success(json.a((KSerializer) SpringbigDataService$CustomerOfferRedemptionResponse.Companion.serializer(), new String(responseData.data, zb1.b)));
                } catch (SerializationException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
                } catch (IllegalArgumentException e) {
                    String exceptionMessage = e.getMessage();
                    successReturn = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
                }
                // Failures from the default branch are logged and returned exactly as in the
                // numbered cases.
                if (successReturn instanceof Failure) {
                    DeserializationFailure error = (DeserializationFailure) ((Failure) successReturn).error;
                    error.getClass();
                    Category t = parseContext.logger;
                    if (t != null) {
                        t.error((Object) error);
                    }
                    ypb it = ypb.a;
                } else if (!(successReturn instanceof Success)) {
                    Unreachable.reportUnreachable();
                    return failure;
                }
                failure = successReturn;
                return failure;
        }
    }

    /**
     * Kind 14. Reads the body as a CovaPayIntegrationDataService.Result and returns a Success or
     * Failure. The decode and logging steps are the same as invoke's inline branches, so the two
     * must be changed together.
     */
    private final Object decodeCovaPayResult(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        // Only a null check. A null argument throws NullPointerException before the try and is
        // neither wrapped nor logged.
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            // The String is built inside the try with the character set given by zb1.b. Only
            // SerializationException and IllegalArgumentException from this block are caught.
            String getDataString = new String(responseData.data, zb1.b);
            // The CovaPayIntegrationDataService.Result serializer is cast to KSerializer and
            // passed with the text. Whatever json.a returns becomes the Success payload.
            result = new Success(json.a((KSerializer) CovaPayIntegrationDataService.Result.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            // When getMessage() returns null, the literal fallback keeps the failure text
            // non-null.
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // Logging follows the try so that a Success is returned untouched and only caught decode
        // errors are logged.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                // Logs the DeserializationFailure object at error level, if the context has a
                // logger.
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            // Only taken if result is neither Failure nor Success. Every assignment above produces
            // one of those, and this path returns null after reportUnreachable.
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 15. Reads an OrderSchemaCheck from the body and wraps it in Success, or returns a
     * logged Failure on the two caught exception types.
     */
    private final Object decodeOrderSchemaCheck(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // The OrderSchemaCheck serializer is cast and passed with the body text to json.a.
            result = new Success(json.a((KSerializer) OrderSchemaCheck.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // A Failure here always holds a DeserializationFailure, matching the cast on the next
        // line.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 16. Decodes an OrderDetails value using the same read, decode, wrap and log steps as
     * the other private methods.
     */
    private final Object decodeOrderDetails(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // The returned OrderDetails value is placed in Success without validation.
            result = new Success(json.a((KSerializer) OrderDetails.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // Errors are logged only when a logger exists; the Failure is returned either way.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 17. Decodes LoyaltyGatewayDataService$EnabledLoyaltyProviders from the body text.
     */
    private final Object decodeEnabledLoyaltyProviders(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // The serializer comes from the type's Companion and is cast to KSerializer for the
            // call.
            result = new Success(json.a((KSerializer) LoyaltyGatewayDataService$EnabledLoyaltyProviders.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // Same unwrap-and-log step as every other decode path. It does not change the returned
        // Failure.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 18. Decodes LoyaltyGatewayDataService$WalletResponse into Success, or a logged Failure.
     */
    private final Object decodeWalletResponse(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // A malformed body surfaces here as one of the two caught exception types and becomes
            // a Failure below.
            result = new Success(json.a((KSerializer) LoyaltyGatewayDataService$WalletResponse.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // A successful wallet decode bypasses this block and is returned directly.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 19. Decodes LoyaltyGatewayDataService$RedeemResponse with the shared failure handling.
     */
    private final Object decodeRedeemResponse(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // Uses the RedeemResponse serializer.
            result = new Success(json.a((KSerializer) LoyaltyGatewayDataService$RedeemResponse.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // Logging uses the same optional logger taken from the context in the method's opening
        // lines.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 20. Decodes MobileOrdersDataService$OrderVersion from the response body.
     */
    private final Object decodeOrderVersion(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // The OrderVersion serializer is cast and passed with the text to json.a.
            result = new Success(json.a((KSerializer) MobileOrdersDataService$OrderVersion.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // Failures are logged and returned as in the other decode methods.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 21. Decodes an OrderSummaryResponse using the shared steps.
     */
    private final Object decodeOrderSummary(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // The OrderSummaryResponse serializer is cast and passed with the body text.
            result = new Success(json.a((KSerializer) OrderSummaryResponse.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // A Success summary is returned unlogged; only a Failure reaches the logger.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 22. Unlike the other paths, it finds the UUID element serializer at run time through
     * the json field, wraps it in bz, and only then reads the body.
     */
    private final Object decodeUuid(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // The UUID element serializer is looked up in the codec's module
            fu9 valueFactory = json.b;
            // d09.a receives UUID.class. Its hh1 result is the key passed to valueFactory.b
            // together with an empty type-argument list.
            hh1 uuidClass = d09.a(UUID.class);
            // A null check on the looked-up object. A NullPointerException here is not one of the
            // caught types, so it propagates.
            valueFactory.getClass();
            // Kotlin's shared empty list, passed so that no type arguments accompany the UUID key.
            EmptyList emptyList = EmptyList.INSTANCE;
            KSerializer serializer = valueFactory.b(uuidClass, emptyList);
            // When no serializer is found, failNoSerializer is called. Only if that call returns
            // does throw null run, which raises a NullPointerException that neither catch handles.
            // Whatever failNoSerializer itself throws is turned into a Failure only if it is a
            // SerializationException or IllegalArgumentException.
            if (serializer == null) {
                AmountDistributor.failNoSerializer(uuidClass);
                throw null;
            }
            // The found serializer is wrapped in bz, as in kinds 7, 10, 12, 23 and 26, before the
            // body text is passed to json.a.
            result = new Success(json.a(new bz(serializer), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // A missing serializer that raised one of the two caught types is logged here like any
        // other decode failure.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 23. Wraps the ServicePromotion serializer in bz and decodes the body with it.
     */
    private final Object decodeServicePromotion(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // A new bz wrapper is created around ServicePromotion's serializer on each call.
            result = new Success(json.a(new bz(ServicePromotion.Companion.serializer()), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // Failures are unwrapped and logged as in the other methods, then returned.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 24. Decodes a RefundCalculationResponse with the shared read, decode, wrap and log
     * steps.
     */
    private final Object decodeRefundCalculation(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // Cast-and-decode with the RefundCalculationResponse serializer; the result goes into
            // Success unchanged.
            result = new Success(json.a((KSerializer) RefundCalculationResponse.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // A refund calculation that fails to decode is logged and returned as a Failure. No
        // default value is substituted.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 25. Decodes SpringbigDataService$CustomerPointsAndOffersResponse from the body text.
     */
    private final Object decodePointsAndOffers(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // The CustomerPointsAndOffersResponse serializer is cast to KSerializer for the call.
            result = new Success(json.a((KSerializer) SpringbigDataService$CustomerPointsAndOffersResponse.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // Same failure handling as the other methods.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 26. Wraps the SpringbigDataService$Reward serializer in bz before decoding, like kind
     * 23 does for ServicePromotion.
     */
    private final Object decodeReward(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // A new bz wrapper is built around the Reward serializer for each call.
            result = new Success(json.a(new bz(SpringbigDataService$Reward.Companion.serializer()), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // Failures are logged only when the context has a logger.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 27. Decodes SpringbigDataService$SettingsResponse using the shared steps.
     */
    private final Object decodeSettings(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // The SettingsResponse serializer is cast and passed with the body text.
            result = new Success(json.a((KSerializer) SpringbigDataService$SettingsResponse.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // A settings body that cannot be decoded is logged and returned as a Failure.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }

    /**
     * Kind 28. Decodes com.dorlelia.pos.dataservices.Result, which is a different type from the
     * CovaPayIntegrationDataService.Result used by kind 14.
     */
    private final Object decodeResult(Object networkResponse) {
        NetworkResponse networkResponse2 = (NetworkResponse) networkResponse;
        networkResponse2.getClass();
        ResponseData responseData = networkResponse2.data;
        jq5 json = this.json;
        ParseContext parseContext = this.context;
        String defaultIOExceptionMessage = "Serialization Exception";
        String defaultIAExceptionMessage = "Illegal Argument Exception";
        NonInstantiableBase result;
        try {
            String getDataString = new String(responseData.data, zb1.b);
            // The serializer from Result's Companion is cast to KSerializer and used with the body
            // text. The returned value is wrapped in Success.
            result = new Success(json.a((KSerializer) Result.Companion.serializer(), getDataString));
        } catch (SerializationException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIOExceptionMessage));
        } catch (IllegalArgumentException e) {
            String exceptionMessage = e.getMessage();
            result = new Failure(new DeserializationFailure(exceptionMessage != null ? exceptionMessage : defaultIAExceptionMessage));
        }
        // Same unwrap-and-log step as the other paths. The Failure is returned whether or not a
        // logger is present.
        if (result instanceof Failure) {
            DeserializationFailure error = (DeserializationFailure) ((Failure) result).error;
            error.getClass();
            Category t = parseContext.logger;
            if (t != null) {
                t.error((Object) error);
            }
            ypb it = ypb.a;
        } else if (!(result instanceof Success)) {
            // Only reachable if result is neither Failure nor Success, which no assignment above
            // produces. Here, too, null is returned after reportUnreachable.
            Unreachable.reportUnreachable();
            return null;
        }
        return result;
    }
}
