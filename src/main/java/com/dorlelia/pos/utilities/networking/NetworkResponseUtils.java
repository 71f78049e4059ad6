/*
 * Builds request headers and turns Volley responses into CovaResult values. Each with helper
 * returns a new Headers whose map is the old one plus one entry, so the helpers can be chained,
 * and a key that is already present takes the new value. toRequestFailure classifies an outcome in
 * a fixed order: timeout, network error, missing response, then status code. bytesToString decodes
 * the body for the failure message, and successStatusCodes is filled once, at class load, with
 * every 2xx code.
 */
package com.dorlelia.pos.utilities.networking;

import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResultKt;

import unnamed.AuthHeaderUtils;
import unnamed.Headers;
import unnamed.NetworkResponse;
import unnamed.ResponseData;
import unnamed.StatusCode;

public abstract class NetworkResponseUtils
{

    /**
     * The bearer token is fetched from AuthHeaderUtils on every call rather than stored here.
     */
    public static final Headers withAuthorizationHeader(Headers from)
    {
        Map hm = from.values;
        String authorization = AuthHeaderUtils.bearerAuthorization();
        return new Headers(MapsKt.plus(hm, new Pair<>("Authorization", authorization)));
    }

    public static final Headers withJsonContentType(Headers from)
    {
        return new Headers(MapsKt.plus(from.values, new Pair<>("Content-Type", "application/json")));
    }

    public static final Headers withAcceptHeader(Headers from)
    {
        return new Headers(MapsKt.plus(from.values, new Pair<>("Accept", "application/json")));
    }

    public static final Headers withHeader(Headers from, Pair header)
    {
        Map hm = from.values;
        return new Headers(MapsKt.plus(hm, header));
    }

    public static final Set<StatusCode> successStatusCodes;

    /**
     * If both a timeout and a network error are set, the timeout wins. claimsToResponse holds the
     * StatusCode values the caller accepts; for example, passing successStatusCodes accepts 200
     * through 299.
     */
    public static final CovaResult<NetworkResponse, RequestFailure> toRequestFailure(com.android.volley.NetworkResponse response, TimeoutError timeoutError, NetworkError networkError, Set claimsToResponse)
    {
        if (timeoutError != null)
        {
            return new CovaResult.Failure(RequestFailure.TimeoutFailure.INSTANCE);
        }
        if (networkError != null)
        {
            return new CovaResult.Failure(RequestFailure.NetworkFailure.INSTANCE);
        }
        // a missing response counts as a network failure
        if (response == null)
        {
            return new CovaResult.Failure(RequestFailure.NetworkFailure.INSTANCE);
        }

        // A response whose data is null throws NullPointerException here instead of becoming a
        // failure. With claims of 200 to 299, a 404 becomes Failure(NetworkTimeout(404, body
        // text)).
        NetworkResponse networkResponse = new NetworkResponse(
                new StatusCode(response.statusCode), new ResponseData(Objects.requireNonNull(response.data)));
        // Only a status the caller expects is a success; any other status fails with the body as
        // its message.
        return CovaResultKt.flatMap(new CovaResult.Success(networkResponse), (Function1) (Function1<NetworkResponse, CovaResult>) it -> claimsToResponse.contains(it.statusCode)
                ? new CovaResult.Success(it)
                : new CovaResult.Failure(new NetworkTimeout(it.statusCode, bytesToString(it.data.data))));
    }

    /**
     * Returns null for a null or empty array, and also if decoding throws. Otherwise the bytes are
     * read as UTF-8, and the String constructor replaces malformed sequences.
     */
    public static final String bytesToString(byte[] bytes)
    {
        try
        {
            // The conditional expression is 0 exactly when the array is non-empty, so only
            // non-empty arrays are decoded.
            if (bytes != null && (((bytes.length == 0) ? ((short) 1) : 0) == 0))
            {
                String data = new String(bytes, StandardCharsets.UTF_8);
                return data;
            }

        } catch (Throwable e)
        {
        }
        return null;
    }

    static
    {
        // IntRange includes both ends, so this yields 100 codes, 200 through 299. IntRange is not
        // a Collection, so the list starts at the default capacity of 10 and grows as codes are
        // added.
        Iterable range = (Iterable) (new IntRange(200, 299));
        Collection statusCodes = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10)));
        Iterator iterator = range.iterator();

        while (iterator.hasNext())
        {
            int it = ((IntIterator) iterator).nextInt();
            StatusCode statusCode = new StatusCode(it);
            statusCodes.add(statusCode);
        }

        successStatusCodes = CollectionsKt.toSet((Iterable) statusCodes);
    }
}
