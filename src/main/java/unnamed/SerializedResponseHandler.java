/*
 * Acts as a function that turns a NetworkResponse into a decoded result, choosing by responseKind
 * one of three response types: the customer reward redemption response for 0, the traceability
 * sale response for 1, and the traceability delivery void response for any other value. Each
 * branch reads the response body as UTF-8 text and decodes it with the Json codec, wrapping the
 * object in Success or the error in a Failure holding a DeserializationFailure. Failures are
 * logged to the log4j Category of the ParseContext when one is set, and returned in either case.
 */
package unnamed;

import com.dorlelia.pos.dataservices.BiotrackTracabilityDeliveryVoidResponse;
import com.dorlelia.pos.dataservices.BiotrackTracabilitySaleResponseV2;
import com.dorlelia.pos.dataservices.SpringbigDataService$CustomerRewardRedemptionResponse;

import kotlinx.serialization.SerializationException;

import org.apache.log4j.Category;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class SerializedResponseHandler implements Function1 {
    public final ParseContext logger;
    /**
     * Chosen once at construction; 0 and 1 have their own branches, and every other value,
     * negative ones included, takes the default branch.
     */
    public final byte responseKind;
    public final Json client;

    public SerializedResponseHandler(Json json, ParseContext logger, byte responseKind) {
        this.responseKind = responseKind;
        this.client = json;
        this.logger = logger;
    }

    @Override
    public final Object invoke(Object object) {
        byte responseKind = this.responseKind;
        ParseContext logger = this.logger;
        // Returned only when a decode result is neither Success nor Failure and
        // UnexpectedBranch.report returns; a Success is itself the return value.
        Object networkFailure = null;
        Json codec = this.client;
        switch (responseKind) {
            case 0:
                NetworkResponse response = (NetworkResponse)object;
                // getClass acts as a null check: a null response throws NullPointerException
                // before any decoding.
                response.getClass();
                ResponseData responseData = response.data;

                Result2 failure;
                try {
                    // Only SerializationException and IllegalArgumentException are caught here;
                    // any other exception from decoding reaches the caller.
                    String input = new String(responseData.data, Charsets2.UTF_8);
                    Object decoded = codec.decodeFromString((KSerializer) SpringbigDataService$CustomerRewardRedemptionResponse.Companion.serializer(), input);
                    failure = new Success(decoded);
                } catch (SerializationException e) {
                    String message = e.getMessage();
                    // A null exception message is replaced by a fixed text, so each failure
                    // carries a message.
                    DeserializationFailure logKey = new DeserializationFailure(message != null ? message : "Serialization Exception");
                    failure = new Failure(logKey);
                } catch (IllegalArgumentException e) {
                    String message = e.getMessage();
                    DeserializationFailure failure1 = new DeserializationFailure(message != null ? message : "Illegal Argument Exception");
                    failure = new Failure(failure1);
                }

                if (!(failure instanceof Failure)) {
                    if (failure instanceof Success) {
                        networkFailure = failure;
                    } else {
                        UnexpectedBranch.report();
                    }
                    return networkFailure;
                }
                    DeserializationFailure deserializationError = (DeserializationFailure) ((Failure)failure).error;

                    deserializationError.getClass();

                    // Without a category the error goes unlogged, but the Failure is still
                    // returned.
                    Category category = logger.category;
                    if (category != null) {
                        category.error(deserializationError);
                    }

                    return failure;
            // Same steps as kind 0, decoding with the sale response serializer.
            case 1:
                NetworkResponse response2 = (NetworkResponse)object;
                response2.getClass();
                ResponseData responseData2 = response2.data;
                Result2 failure2;

                try {
                    String input = new String(responseData2.data, Charsets2.UTF_8);
                    Object decoded = codec.decodeFromString((KSerializer) BiotrackTracabilitySaleResponseV2.Companion.serializer(), input);
                    failure2 = new Success(decoded);
                } catch (SerializationException e) {
                    String message = e.getMessage();
                    DeserializationFailure error = new DeserializationFailure(message != null ? message : "Serialization Exception");
                    failure2 = new Failure(error);
                } catch (IllegalArgumentException e2) {
                    String message = e2.getMessage();
                    DeserializationFailure failure3 = new DeserializationFailure(message != null ? message : "Illegal Argument Exception");
                    failure2 = new Failure(failure3);
                }

                if (!(failure2 instanceof Failure)) {
                    if (failure2 instanceof Success) {
                        networkFailure = failure2;
                    } else {
                        UnexpectedBranch.report();
                    }
                    return networkFailure;
                }
                    DeserializationFailure error2 = (DeserializationFailure) ((Failure)failure2).error;

                    error2.getClass();

                    Category category2 = logger.category;
                    if (category2 != null) {
                        category2.error(error2);
                    }

                    return failure2;
            // Same steps again with the delivery void response serializer; the body is cast to
            // ResponseData before reading its bytes.
            default:
                NetworkResponse response3 = (NetworkResponse)object;
                response3.getClass();
                Object networkResponse = response3.data;
                Result2 failure4;

                try {
                    String input = new String(((ResponseData)networkResponse).data, Charsets2.UTF_8);
                    Object decoded = codec.decodeFromString((KSerializer) BiotrackTracabilityDeliveryVoidResponse.Companion.serializer(), input);
                    failure4 = new Success(decoded);
                } catch (SerializationException e) {
                    String message = e.getMessage();
                    DeserializationFailure error3 = new DeserializationFailure(message != null ? message : "Serialization Exception");
                    failure4 = new Failure(error3);
                } catch (IllegalArgumentException e2) {
                    String message = e2.getMessage();
                    DeserializationFailure failure5 = new DeserializationFailure(message != null ? message : "Illegal Argument Exception");
                    failure4 = new Failure(failure5);
                }

                if (!(failure4 instanceof Failure)) {
                    if (failure4 instanceof Success) {
                        networkFailure = failure4;
                    } else {
                        UnexpectedBranch.report();
                    }
                    return networkFailure;
                }
                    DeserializationFailure error4 = (DeserializationFailure) ((Failure)failure4).error;

                    error4.getClass();

                    Category category3 = logger.category;
                    if (category3 != null) {
                        category3.error(error4);
                    }

                    return failure4;
        }
    }
}
