/*
 * Sends JSON text by HTTP POST to one endpoint and hands the reply to a caller's callback. Class
 * setup builds a default endpoint URL and the UTF-8 JSON media type, and leaves each null if it
 * cannot be built. Each instance builds its own OkHttpClient for export, plus a second client on a
 * single-thread dispatcher that it gives to a SocketCamTransport for the same endpoint. export
 * logs the payload, builds the request and enqueues it asynchronously through Firebase performance
 * monitoring.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

/**
 * Transport that exports data as UTF-8 encoded, json payloads
 */
public final class JsonHttpExporter implements Transport2
{

    public static final Logger logger = Logger.getLogger(JsonHttpExporter.class.getName());
    public static final URL defaultEndpoint;
    public static final MediaType jsonMediaType;
    static {
        URL url;
        try {
            url = new URL("http://localhost:18481/capture/v1/api");
        }
        catch (MalformedURLException mue) {
            // A malformed default leaves the constant null and is only logged, so class loading
            // still succeeds.
            url = null;
            ErrorLogger.log("Invalid DEFAULT_API_ENDPOINT");
        }
        defaultEndpoint = url;

        // Stays null unless the media type text is accepted; an IllegalArgumentException is
        // swallowed.
        MediaType type = null;
        try {
            type = MediaType.Companion.a("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {
            // leaves the media type unset
        }
        jsonMediaType = type;
    }

    public final URL endpoint;

    public final OkHttpClient client;
    public final SocketCamTransport delegate;

    public int pendingCount = 0;

    public JsonHttpExporter(URL endpoint) {
        this.endpoint = endpoint;

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.r = Util.b(600L);
        clientBuilder.f = false;
        clientBuilder.s = Util.b(60000L);
        client = new OkHttpClient(clientBuilder);

        OkHttpClient.Builder delegateBuilder = new OkHttpClient.Builder();
        // With a single thread behind the dispatcher, the delegate client runs its queued calls
        // one at a time.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        Dispatcher dispatcher = new Dispatcher();
        dispatcher.c = executor;
        delegateBuilder.a = dispatcher;
        delegateBuilder.r = Util.b(600L);
        delegateBuilder.s = Util.b(60000L);
        OkHttpClient delegateClient = new OkHttpClient(delegateBuilder);

        delegate = new SocketCamTransport(endpoint, delegateClient);
    }

    @Override
    public final void export(String json, ResponseCallback callback) {
        String logMessage = String.format(Locale.US, "\u25b6\ufe0e REQ:  %s", json);
        // Logged at FINER, so it shows only when the logger's level allows that detail.
        logger.finer(logMessage);

        Request.Builder requestBuilder = new Request.Builder();
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        // The URL is parsed again from the endpoint's text for each request.
        urlBuilder.b(null, endpoint.toString());
        requestBuilder.a = urlBuilder.a();
        requestBuilder.c("POST", RequestBody.c(jsonMediaType, json));

        RealCall call = new RealCall(client, requestBuilder.a());
        // The call returns at once; the reply reaches the callback through CartModuleResult, which
        // also holds this exporter and the payload.
        FirebasePerfOkHttpClient.enqueue(call, new CartModuleResult((byte)21, this, json, callback, false));
    }
}
