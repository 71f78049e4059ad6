/*
 * Stand-in part (backend stand-in, see BackendStubServer): the checkout's services, built from the app's own requests,
 * keeping their state in the server's store and answering from it.
 *
 * Payment methods (PaymentMethodsApplicationService.getPagingRecords):
 * - GET .../Companies(C)/Entities(L)/MappedPayments?$top=N[&$skip=S] -> one hypermedia page {_embedded:{self:[..]},
 *   _links:{next?}} of the methods held (POSTed) under that path;
 * - GET .../Companies(C)/MappedPayments?$filter=EntityId eq null&$top=N -> the same of the company's methods held
 *   under .../Companies(C)/MappedPayments whose EntityId is null.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CheckoutSection implements Section {

    private static final Pattern MAPPED_PAYMENTS = Pattern.compile(".*/companies\\(\\d+\\)(/entities\\(\\d+\\))?/mappedpayments");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher mapped = MAPPED_PAYMENTS.matcher(request.path);
        if (request.method.equals("GET") && mapped.matches()) {
            return mappedPayments(server, request, mapped.group(1) == null);
        }
        return null;
    }

    /** A page of the held payment methods; the company's own (no entity) when [companyOnly]. */
    private static BackendStubServer.Answer mappedPayments(BackendStubServer server, Request request, boolean companyOnly) {
        Map<String, String> query = BackendStubServer.form(request.query == null ? "" : request.query);
        List<JsonObject> held = new ArrayList<>();
        for (JsonObject method : server.collection(request.path).values()) {
            JsonElement entity = method.get("EntityId");
            if (!companyOnly || entity == null || entity.isJsonNull()) {
                held.add(method);
            }
        }
        int skip = Integer.parseInt(query.getOrDefault("$skip", "0"));
        int top = Integer.parseInt(query.getOrDefault("$top", String.valueOf(held.size())));
        JsonArray page = new JsonArray();
        for (int i = skip; i < Math.min(held.size(), skip + top); i++) {
            page.add(held.get(i));
        }
        JsonObject embedded = new JsonObject();
        embedded.add("self", page);
        JsonObject links = new JsonObject();
        if (skip + top < held.size()) {
            JsonObject next = new JsonObject();
            next.addProperty("href", request.rawPath.replaceFirst("^/[^/]+/", "") + "?$top=" + top + "&$skip=" + (skip + top));
            links.add("next", next);
        }
        JsonObject answer = new JsonObject();
        answer.add("_embedded", embedded);
        answer.add("_links", links);
        return new BackendStubServer.Answer(200, answer);
    }
}
