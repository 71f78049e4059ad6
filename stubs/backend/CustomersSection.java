/*
 * Stand-in part (backend stand-in, see BackendStubServer): the customers section, the CRM service's requests that the
 * customers console sends beyond the creation and name search that BackendStubServer's own customers section answers.
 * Every customer is the one held under .../Companies(C)/CustomerFull (by id, as the app creates it there):
 * - GET .../companies(C)/CustomerSearch?$filter=Criteria eq 'X' (an ID scan's lookup; '' stands for ') answers
 *   {"_embedded":{"self":[the held customers whose full name "PrimaryName FamilyName", UniqueIdentifier or one of whose
 *   CustomerExtensions' Value is X, case ignored]},"_links":{}}.
 * The customer queue of a location (.../Companies(C)/Entities(L)/Queues/Customers), one entry a customer:
 * - POST .../Queues/Customers/{customerId} {CustomerName, ImageUrl, IsMedical, AndroidCustomerDataJson} queues the
 *   customer (again: the entry is replaced) and answers the entry: {id (new), queueID (the queue's), customerId,
 *   customerName, isMedical, imageUrl, androidCustomerDataJson, enqueuedEmployeeId (the token's user), enqueuedUtc};
 * - GET .../Queues/Customers answers the entries in the order they were queued;
 * - DELETE .../Queues/Customers/{customerId} takes the customer out of the queue (404 when not queued).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CustomersSection implements Section {

    private static final Pattern SEARCH = Pattern.compile("(.*/companies\\([^)]*\\))/customersearch");
    private static final Pattern FILTER = Pattern.compile("\\s*Criteria\\s+eq\\s+'(.*)'\\s*");
    private static final Pattern QUEUE = Pattern.compile("(.*/companies\\([^)]*\\)/entities\\([^)]*\\)/queues/customers)(?:/([^/]+))?");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher search = SEARCH.matcher(request.path);
        if (request.method.equals("GET") && search.matches()) {
            return search(server, search.group(1), request.query);
        }
        Matcher queue = QUEUE.matcher(request.path);
        if (queue.matches()) {
            return queue(server, request, queue.group(1), queue.group(2));
        }
        return null;
    }

    /** The location's customer queue: queue a customer, list the queue, take a customer out. */
    private static BackendStubServer.Answer queue(BackendStubServer server, Request request, String queuePath, String customerId) {
        Map<String, JsonObject> entries = server.collection(queuePath);
        if (request.method.equals("GET") && customerId == null) {
            return new BackendStubServer.Answer(200, BackendStubServer.array(entries));
        }
        if (request.method.equals("DELETE") && customerId != null) {
            return entries.remove(customerId) != null ? new BackendStubServer.Answer(204, null)
                    : new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "customer " + customerId + " is not queued"));
        }
        if (!request.method.equals("POST") || customerId == null) {
            return new BackendStubServer.Answer(405, BackendStubServer.error("method_not_allowed", request.method));
        }
        JsonObject sent = JsonParser.parseString(request.body()).getAsJsonObject();
        JsonObject entry = new JsonObject();
        entry.addProperty("id", UUID.randomUUID().toString());
        entry.addProperty("queueID", UUID.nameUUIDFromBytes(queuePath.getBytes(StandardCharsets.UTF_8)).toString());
        entry.addProperty("customerId", customerId);
        entry.addProperty("customerName", text(sent, "CustomerName"));
        entry.addProperty("isMedical", sent.has("IsMedical") && !sent.get("IsMedical").isJsonNull() && sent.get("IsMedical").getAsBoolean());
        entry.addProperty("imageUrl", text(sent, "ImageUrl"));
        entry.addProperty("androidCustomerDataJson", text(sent, "AndroidCustomerDataJson"));
        entry.addProperty("enqueuedEmployeeId", request.userId == null ? "" : request.userId);
        entry.addProperty("enqueuedUtc", Instant.now().toString());
        entries.remove(customerId);
        entries.put(customerId, entry);
        return new BackendStubServer.Answer(201, entry);
    }

    /** The customers of the company path that the $filter's criteria names. */
    private static BackendStubServer.Answer search(BackendStubServer server, String company, String query) {
        Matcher filter = FILTER.matcher(BackendStubServer.form(query == null ? "" : query).getOrDefault("$filter", ""));
        if (!filter.matches()) {
            return new BackendStubServer.Answer(400, BackendStubServer.error("bad_request", "no $filter=Criteria eq '...'"));
        }
        String criteria = filter.group(1).replace("''", "'");
        JsonArray found = new JsonArray();
        for (JsonObject customer : customers(server, company).values()) {
            if (names(customer, criteria)) {
                found.add(customer);
            }
        }
        JsonObject embedded = new JsonObject();
        embedded.add("self", found);
        JsonObject answer = new JsonObject();
        answer.add("_embedded", embedded);
        answer.add("_links", new JsonObject());
        return new BackendStubServer.Answer(200, answer);
    }

    /** Whether the criteria is the customer's full name, unique identifier or one of its extensions' values. */
    private static boolean names(JsonObject customer, String criteria) {
        if (criteria.equalsIgnoreCase((text(customer, "PrimaryName") + " " + text(customer, "FamilyName")).trim())
                || criteria.equalsIgnoreCase(text(customer, "UniqueIdentifier"))) {
            return true;
        }
        for (JsonElement extension : list(customer, "CustomerExtensions")) {
            if (criteria.equalsIgnoreCase(text(extension.getAsJsonObject(), "Value"))) {
                return true;
            }
        }
        return false;
    }

    /** The customers held for the company path (lower case, ".../companies(c)"), by id. */
    static Map<String, JsonObject> customers(BackendStubServer server, String company) {
        return server.collection(company + "/customerfull");
    }

    /** The customer's list field, made empty when absent. */
    static JsonArray list(JsonObject object, String field) {
        if (!object.has(field) || !object.get(field).isJsonArray()) {
            object.add(field, new JsonArray());
        }
        return object.getAsJsonArray(field);
    }

    /** A text field, empty when absent or null. */
    static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}
