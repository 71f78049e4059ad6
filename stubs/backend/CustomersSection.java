/*
 * Stand-in part (backend stand-in, see BackendStubServer): the customers section, the CRM service's requests that the
 * customers console sends beyond the creation and name search that BackendStubServer's own customers section answers.
 * Every customer is the one held under .../Companies(C)/CustomerFull (by id, as the app creates it there):
 * - GET .../companies(C)/CustomerSearch?$filter=Criteria eq 'X' (an ID scan's lookup; '' stands for ') answers
 *   {"_embedded":{"self":[the held customers whose full name "PrimaryName FamilyName", UniqueIdentifier or one of whose
 *   CustomerExtensions' Value is X, case ignored]},"_links":{}}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CustomersSection implements Section {

    private static final Pattern SEARCH = Pattern.compile("(.*/companies\\([^)]*\\))/customersearch");
    private static final Pattern FILTER = Pattern.compile("\\s*Criteria\\s+eq\\s+'(.*)'\\s*");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher search = SEARCH.matcher(request.path);
        if (request.method.equals("GET") && search.matches()) {
            return search(server, search.group(1), request.query);
        }
        return null;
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
