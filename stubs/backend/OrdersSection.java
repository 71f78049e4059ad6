/*
 * Stand-in part (backend stand-in, see BackendStubServer): the mobile orders service and the device token service, as
 * the app's orders console, its save-as-order, its tender and its push registration ask them (MobileOrdersDataService,
 * OrderSummaryPagingSource, DeviceTokenRegistrar). It keeps the orders it is sent and answers from them:
 * - POST mobileorders/companies/C/locations/L/orders/O/create or .../createWithInventoryHold {order, orderSource}: holds
 *   the order at version 1 and answers 201 with its details (the hold gives the order an inventoryHoldId when it has
 *   none); an order already held answers 409;
 * - POST .../orders/O/edit or .../editWithInventoryHold {order, orderVersion}: replaces the held order when the version
 *   sent is the held one and counts the version up (200 with the details); an unknown order 404, another version 409;
 * - GET .../orders/O/details -> {order, orderSource, orderVersion}; GET .../orders/O/version -> {orderVersion}; 404 for
 *   an order not held;
 * - DELETE .../orders/O/versions/V: drops the order held at version V (204); 404 unknown, 409 another version;
 * - POST .../orders/O/tender {orderVersion, sale, tenderedDateTime}: keeps the sale with the order, which leaves the
 *   open orders (200); 404 unknown, 409 another version;
 * - GET .../locations/L/ordersummaries?pageSize=N[&continuationToken=T][&fulfillmentStatus=S][&searchText=Q]
 *   -> {pagingData: {continuationToken}, orderSummaries: [...]}: one page of the open orders of the location, held
 *   order first, filtered by fulfilment status and by a text found in the receipt number, the order's name or its
 *   customer's name, phone or e-mail; the token is where the next page starts, null on the last page. Every key of a
 *   summary is sent, null where the order has no value, as the service sends them.
 * - PUT devicetokens/token/company/C/location/L/device/D {token, notificationTypes}: the device's push registration,
 *   replacing the one held before (200); GET of the same path answers it (404 when the device has none).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OrdersSection implements Section {
    private static final Pattern ORDER = Pattern.compile(
            ".*/mobileorders/companies/(\\d+)/locations/(\\d+)/orders/([^/]+)/(create|createwithinventoryhold|edit|editwithinventoryhold|details|version|tender)$");
    private static final Pattern ORDER_VERSION = Pattern.compile(".*/mobileorders/companies/(\\d+)/locations/(\\d+)/orders/([^/]+)/versions/(\\d+)$");
    private static final Pattern SUMMARIES = Pattern.compile(".*/mobileorders/companies/(\\d+)/locations/(\\d+)/ordersummaries$");
    private static final Pattern DEVICE_TOKEN = Pattern.compile(".*/devicetokens/token/company/(\\d+)/location/(\\d+)/device/(\\d+)$");

    /** The sales the tenders sent, by order id (a tendered order is no longer open). */
    private final Map<String, JsonObject> tenders = new HashMap<>();

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher token = DEVICE_TOKEN.matcher(request.path);
        if (token.matches()) {
            return deviceToken(server, request);
        }
        Matcher summaries = SUMMARIES.matcher(request.path);
        if (summaries.matches() && request.method.equals("GET")) {
            return summaries(orders(server, summaries.group(1), summaries.group(2)), query(request.query));
        }
        Matcher versioned = ORDER_VERSION.matcher(request.path);
        if (versioned.matches() && request.method.equals("DELETE")) {
            Map<String, JsonObject> orders = orders(server, versioned.group(1), versioned.group(2));
            JsonObject held = orders.get(versioned.group(3));
            if (held == null) {
                return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path));
            }
            if (held.get("orderVersion").getAsInt() != Integer.parseInt(versioned.group(4))) {
                return conflict(held);
            }
            orders.remove(versioned.group(3));
            return new BackendStubServer.Answer(204, null);
        }
        Matcher order = ORDER.matcher(request.path);
        if (!order.matches()) {
            return null;
        }
        Map<String, JsonObject> orders = orders(server, order.group(1), order.group(2));
        String id = order.group(3);
        String action = order.group(4);
        JsonObject held = orders.get(id);
        if (request.method.equals("POST") && action.startsWith("create")) {
            if (held != null) {
                return conflict(held);
            }
            JsonObject sent = JsonParser.parseString(request.body()).getAsJsonObject();
            JsonObject created = new JsonObject();
            JsonObject newOrder = sent.getAsJsonObject("order");
            if (action.endsWith("withinventoryhold") && isNull(newOrder.get("inventoryHoldId"))) {
                newOrder.addProperty("inventoryHoldId", UUID.randomUUID().toString());
            }
            created.add("order", newOrder);
            created.add("orderSource", sent.get("orderSource"));
            created.addProperty("orderVersion", 1);
            orders.put(id, created);
            return new BackendStubServer.Answer(201, created);
        }
        if (held == null) {
            return request.method.equals("GET") || request.method.equals("POST")
                    ? new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path)) : null;
        }
        int version = held.get("orderVersion").getAsInt();
        switch (request.method + " " + action) {
            case "GET details":
                return new BackendStubServer.Answer(200, held);
            case "GET version": {
                JsonObject answer = new JsonObject();
                answer.addProperty("orderVersion", version);
                return new BackendStubServer.Answer(200, answer);
            }
            case "POST edit":
            case "POST editwithinventoryhold": {
                JsonObject sent = JsonParser.parseString(request.body()).getAsJsonObject();
                if (sent.get("orderVersion").getAsInt() != version) {
                    return conflict(held);
                }
                JsonObject edited = sent.getAsJsonObject("order");
                if (action.endsWith("withinventoryhold") && isNull(edited.get("inventoryHoldId"))) {
                    JsonElement hold = held.getAsJsonObject("order").get("inventoryHoldId");
                    edited.add("inventoryHoldId", isNull(hold) ? new com.google.gson.JsonPrimitive(UUID.randomUUID().toString()) : hold);
                }
                held.add("order", edited);
                held.addProperty("orderVersion", version + 1);
                return new BackendStubServer.Answer(200, held);
            }
            case "POST tender": {
                JsonObject sent = JsonParser.parseString(request.body()).getAsJsonObject();
                if (sent.get("orderVersion").getAsInt() != version) {
                    return conflict(held);
                }
                tenders.put(id, sent);
                return new BackendStubServer.Answer(200, sent);
            }
            default:
                return null;
        }
    }

    /** The orders held for the location, by id (lower case). */
    private static Map<String, JsonObject> orders(BackendStubServer server, String company, String location) {
        return server.collection("/mobileorders/companies/" + company + "/locations/" + location + "/orders");
    }

    private static BackendStubServer.Answer conflict(JsonObject held) {
        return new BackendStubServer.Answer(409, BackendStubServer.error("version_conflict",
                "the order is at version " + held.get("orderVersion").getAsInt()));
    }

    private static boolean isNull(JsonElement element) {
        return element == null || element.isJsonNull();
    }

    private static Map<String, String> query(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return values;
    }

    private BackendStubServer.Answer summaries(Map<String, JsonObject> orders, Map<String, String> query) {
        String status = query.get("fulfillmentStatus");
        String search = query.getOrDefault("searchText", "").toLowerCase(Locale.ROOT);
        List<JsonObject> open = new ArrayList<>();
        for (Map.Entry<String, JsonObject> held : orders.entrySet()) {
            JsonObject order = held.getValue().getAsJsonObject("order");
            if (tenders.containsKey(held.getKey())
                    || (status != null && !status.equals(text(order, "fulfillmentStatus")))
                    || (!search.isEmpty() && !matches(order, search))) {
                continue;
            }
            open.add(summary(held.getKey(), held.getValue()));
        }
        int start = query.containsKey("continuationToken") ? Integer.parseInt(query.get("continuationToken")) : 0;
        int size = Integer.parseInt(query.getOrDefault("pageSize", "20"));
        int end = Math.min(open.size(), start + size);
        com.google.gson.JsonArray page = new com.google.gson.JsonArray();
        for (JsonObject summary : open.subList(Math.min(start, end), end)) {
            page.add(summary);
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("continuationToken", end < open.size() ? String.valueOf(end) : null);
        JsonObject answer = new JsonObject();
        answer.add("pagingData", paging);
        answer.add("orderSummaries", page);
        return new BackendStubServer.Answer(200, answer);
    }

    private static boolean matches(JsonObject order, String search) {
        List<String> texts = new ArrayList<>(List.of(text(order, "receiptNumber"), text(order, "orderName")));
        JsonElement customer = order.get("customer");
        if (!isNull(customer)) {
            for (String key : new String[]{"name", "phoneNumber", "email"}) {
                texts.add(text(customer.getAsJsonObject(), key));
            }
        }
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(search)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return isNull(value) ? null : value.getAsString();
    }

    /** The order's summary as the list reads it: every key present, null where the order has no value. */
    private static JsonObject summary(String id, JsonObject held) {
        JsonObject order = held.getAsJsonObject("order");
        JsonObject source = held.getAsJsonObject("orderSource");
        JsonObject summary = new JsonObject();
        summary.addProperty("orderId", id);
        summary.add("receiptNumber", value(order, "receiptNumber"));
        summary.add("address", value(order, "address"));
        summary.add("orderCreationDateUtc", value(order, "orderCreationDateUtc"));
        summary.add("fulfillmentMethod", value(order, "fulfillmentMethod"));
        summary.add("fulfillmentStatus", value(order, "fulfillmentStatus"));
        summary.add("paymentStatus", value(order, "paymentStatus"));
        summary.add("orderName", value(order, "orderName"));
        summary.add("orderSourceType", source == null ? JsonNull.INSTANCE : value(source, "type"));
        summary.add("orderSourceName", source == null ? JsonNull.INSTANCE : value(source, "name"));
        summary.add("customer", value(order, "customer"));
        summary.add("total", value(order, "orderTotal"));
        summary.add("schemaVersion", value(order, "schemaVersion"));
        summary.add("orderVersion", held.get("orderVersion"));
        summary.add("timeSlotDisplayString", value(order, "timeSlotDisplayString"));
        summary.add("inventoryHoldId", value(order, "inventoryHoldId"));
        return summary;
    }

    private static JsonElement value(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null ? JsonNull.INSTANCE : value;
    }

    private static BackendStubServer.Answer deviceToken(BackendStubServer server, Request request) {
        switch (request.method) {
            case "PUT": {
                JsonElement registration = JsonParser.parseString(request.body());
                server.documents().put(request.path, registration);
                return new BackendStubServer.Answer(200, registration);
            }
            case "GET": {
                JsonElement held = server.documents().get(request.path);
                return held == null ? new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path))
                        : new BackendStubServer.Answer(200, held);
            }
            default:
                return null;
        }
    }
}
