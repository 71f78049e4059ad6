/*
 * Stand-in part (backend stand-in, see BackendStubServer): the customers section, the CRM service's requests that the
 * customers console sends beyond the creation and name search that BackendStubServer's own customers section answers.
 * Every customer is the one held under .../Companies(C)/CustomerFull (by id, as the app creates it there):
 * - GET .../companies(C)/CustomerSearch?$filter=Criteria eq 'X' (an ID scan's lookup; '' stands for ') answers
 *   {"_embedded":{"self":[the held customers whose full name "PrimaryName FamilyName", UniqueIdentifier or one of whose
 *   CustomerExtensions' Value is X, case ignored]},"_links":{}}.
 * A customer's DateOfBirth sent in the app's medium date form ("Dec 10, 1985", on creation or update) is kept as the
 * service answers it, "1985-12-10T00:00:00" (the form the app's CRM mapper reads).
 * One customer behind .../Companies(C)/Customers(id) and .../Companies(C)/CustomerFull(id) (the app updates the first
 * and reads the second):
 * - GET .../Customers(id) answers the held customer; PUT .../Customers(id) sets the customer's own fields as sent
 *   (its lists keep what their own requests made them), answers it; an id not held is 404;
 * - .../Customers(id)/Addresses, /ContactMethods and /CustomerExtensions are the customer's lists of those names: POST adds
 *   the item (a new Id when it has none or the empty GUID; its CustomerId the customer's) and answers it, PUT (id)
 *   replaces the item, DELETE (id) removes it (404 for an item not held), GET answers the list;
 * - POST .../Customers(id)/Documents with a multipart/form-data body (a DocumentClassificationId field and one file)
 *   adds a document to the customer's Documents: {Id, CustomerId, DocumentTypeId and DocumentType (2 and "PDF" for an
 *   application/pdf file, 1 and "Image" for any other), Name (the file's name), MimeType, DocumentClassificationId,
 *   DateAddedUtc, AddedBy (the token's user name), Href and PreviewHref (the document's file, as a path under the base
 *   URL)} and answers it; GET .../Documents(d)/File answers the file's bytes as they were sent, with their type;
 *   DELETE .../Documents(d) removes the document and its file.
 * A customer's loyalty at a location: GET .../Companies(C)/Entities(L)/Customers(id)/summary answers the document PUT
 * there ({PointsBalance, LifetimePointsBalance}), or no points (both 0) for a customer none is held for.
 * The customer queue of a location (.../Companies(C)/Entities(L)/Queues/Customers), one entry a customer:
 * - POST .../Queues/Customers/{customerId} {CustomerName, ImageUrl, IsMedical, AndroidCustomerDataJson} queues the
 *   customer (again: the entry is replaced) and answers the entry: {id (new), queueID (the queue's), customerId,
 *   customerName, isMedical, imageUrl, androidCustomerDataJson, enqueuedEmployeeId (the token's user), enqueuedUtc};
 * - GET .../Queues/Customers answers the entries in the order they were queued;
 * - DELETE .../Queues/Customers/{customerId} takes the customer out of the queue (404 when not queued).
 */
package backend;

import static backend.BackendStubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CustomersSection implements Section {

    private static final Pattern SEARCH = Pattern.compile("(.*/companies\\([^)]*\\))/customersearch");
    private static final Pattern FILTER = Pattern.compile("\\s*Criteria\\s+eq\\s+'(.*)'\\s*");
    private static final Pattern CUSTOMER = Pattern.compile(
            "(.*/companies\\([^)]*\\))/customers\\(([^)]*)\\)(?:/(addresses|contactmethods|customerextensions|documents)(?:\\(([^)]*)\\))?(/file)?)?");
    private static final Map<String, String> LISTS = Map.of("addresses", "Addresses", "contactmethods", "ContactMethods",
            "customerextensions", "CustomerExtensions", "documents", "Documents");
    private static final String EMPTY_GUID = "00000000-0000-0000-0000-000000000000";
    private static final Pattern LOYALTY = Pattern.compile(".*/companies\\([^)]*\\)/entities\\([^)]*\\)/customers\\([^)]*\\)/summary");
    private static final Pattern QUEUE = Pattern.compile("(.*/companies\\([^)]*\\)/entities\\([^)]*\\)/queues/customers)(?:/([^/]+))?");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher search = SEARCH.matcher(request.path);
        if (request.method.equals("GET") && search.matches()) {
            return search(server, search.group(1), request.query);
        }
        if (request.method.equals("GET") && LOYALTY.matcher(request.path).matches()) {
            JsonElement held = server.documents().get(request.path);
            JsonObject none = new JsonObject();
            none.addProperty("PointsBalance", 0);
            none.addProperty("LifetimePointsBalance", 0);
            return new BackendStubServer.Answer(200, held != null ? held : none);
        }
        Matcher customer = CUSTOMER.matcher(request.path);
        if (customer.matches()) {
            return customer(server, request, customer);
        }
        Matcher queue = QUEUE.matcher(request.path);
        if (queue.matches()) {
            return queue(server, request, queue.group(1), queue.group(2));
        }
        return null;
    }

    /** A held customer (by its Customers(id) path), one of its lists or one of their items. */
    private static BackendStubServer.Answer customer(BackendStubServer server, Request request, Matcher path) {
        String company = path.group(1);
        String id = path.group(2).replace("'", "");
        JsonObject customer = customers(server, company).get(id);
        if (customer == null) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no customer " + id));
        }
        if (path.group(3) == null) {
            if (request.method.equals("PUT")) {
                for (Map.Entry<String, JsonElement> field : JsonParser.parseString(request.body()).getAsJsonObject().entrySet()) {
                    if (!LISTS.containsValue(field.getKey()) && !field.getKey().equals("Id") && !field.getKey().equals("MergedCustomers")) {
                        customer.add(field.getKey(), field.getValue());
                    }
                }
                dateOfBirthAsTheServiceAnswers(customer);
            }
            return request.method.equals("GET") || request.method.equals("PUT") ? new BackendStubServer.Answer(200, customer) : null;
        }
        JsonArray list = list(customer, LISTS.get(path.group(3)));
        String itemId = path.group(4) == null ? null : path.group(4).replace("'", "");
        Map<String, JsonObject> files = server.collection(company + "/documentfiles");
        if (path.group(5) != null) {
            JsonObject file = request.method.equals("GET") ? files.get(itemId) : null;
            return file == null ? new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no file " + itemId))
                    : new BackendStubServer.Answer(200, Base64.getDecoder().decode(text(file, "Content")), text(file, "MimeType"));
        }
        if (itemId == null && request.method.equals("GET")) {
            return new BackendStubServer.Answer(200, list);
        }
        if (itemId == null && request.method.equals("POST")) {
            JsonObject item = path.group(3).equals("documents") ? document(server, request, customer, files)
                    : JsonParser.parseString(request.body()).getAsJsonObject();
            if (item == null) {
                return new BackendStubServer.Answer(400, BackendStubServer.error("bad_request", "no file in the upload"));
            }
            if (text(item, "Id").isEmpty() || text(item, "Id").equals(EMPTY_GUID)) {
                item.addProperty("Id", UUID.randomUUID().toString());
            }
            item.addProperty("CustomerId", text(customer, "Id"));
            list.add(item);
            return new BackendStubServer.Answer(201, item);
        }
        for (int index = 0; itemId != null && index < list.size(); index++) {
            JsonObject held = list.get(index).getAsJsonObject();
            if (!text(held, "Id").equalsIgnoreCase(itemId)) {
                continue;
            }
            if (request.method.equals("DELETE")) {
                list.remove(index);
                files.remove(itemId);
                return new BackendStubServer.Answer(204, (JsonElement) null);
            }
            if (request.method.equals("PUT")) {
                JsonObject item = JsonParser.parseString(request.body()).getAsJsonObject();
                item.addProperty("Id", text(held, "Id"));
                list.set(index, item);
                return new BackendStubServer.Answer(200, item);
            }
            return request.method.equals("GET") ? new BackendStubServer.Answer(200, held) : null;
        }
        return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no " + path.group(3) + " " + itemId));
    }

    /** The document a multipart upload sends (its file kept apart in files), or null when it sends no file. */
    private static JsonObject document(BackendStubServer server, Request request, JsonObject customer, Map<String, JsonObject> files) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(request.contentType == null ? "" : request.contentType);
        if (!boundary.find()) {
            return null;
        }
        String body = new String(request.bytes, StandardCharsets.ISO_8859_1);
        String classification = null;
        String name = null;
        String type = null;
        byte[] content = null;
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher field = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher mime = Pattern.compile("(?i)content-type:\\s*([^\r\n;]+)").matcher(headers);
            if (file.find()) {
                name = file.group(1);
                type = mime.find() ? mime.group(1).trim() : "application/octet-stream";
                content = value.getBytes(StandardCharsets.ISO_8859_1);
            } else if (field.find() && field.group(1).equals("DocumentClassificationId")) {
                classification = value.trim();
            }
        }
        if (content == null) {
            return null;
        }
        String id = UUID.randomUUID().toString();
        boolean pdf = type.equalsIgnoreCase("application/pdf");
        String href = request.rawPath.replaceFirst("^/", "") + "(" + id + ")/File";
        JsonObject user = request.userId == null ? null : server.collection("/accounts/users").get(request.userId);
        JsonObject document = new JsonObject();
        document.addProperty("Id", id);
        document.addProperty("DocumentTypeId", pdf ? 2 : 1);
        document.addProperty("DocumentType", pdf ? "PDF" : "Image");
        document.addProperty("Name", name);
        document.addProperty("MimeType", type);
        document.addProperty("DocumentClassificationId", classification == null ? null : Integer.valueOf(classification));
        document.addProperty("DateAddedUtc", Instant.now().toString());
        document.addProperty("AddedBy", user == null ? "" : text(user, "UserName"));
        document.addProperty("Href", href);
        document.addProperty("PreviewHref", href);
        JsonObject file = new JsonObject();
        file.addProperty("MimeType", type);
        file.addProperty("Content", Base64.getEncoder().encodeToString(content));
        files.put(id, file);
        return document;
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

    /**
     * The customer's DateOfBirth as the service keeps and answers it ("yyyy-MM-ddT00:00:00", which the app's CRM mapper
     * reads), when it came in the app's medium date form ("Dec 10, 1985"); any other text is kept.
     */
    static void dateOfBirthAsTheServiceAnswers(JsonObject customer) {
        String sent = customer.has("DateOfBirth") && !customer.get("DateOfBirth").isJsonNull() ? customer.get("DateOfBirth").getAsString() : "";
        try {
            LocalDate date = LocalDate.parse(sent, DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US));
            customer.addProperty("DateOfBirth", date + "T00:00:00");
        } catch (DateTimeParseException notMedium) {
            // Kept as it came.
        }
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
}
