/*
 * Stand-in for the vendor's backend HTTP API, on this machine. The app's base-URL setting
 * (system property pos.baseUrl, http://localhost:8080 by default) points at it; every service lives
 * one path segment under it (/accounts/, /devices/, /posappservices/, ...), see EnvironmentVariables.
 *
 * It keeps what it is sent and answers from that, with no canned answers:
 * - any path is a store of JSON: POST to a collection (".../Devices") adds an object and gives it an
 *   Id when it has none, GET of "name(id)" answers that object, GET of a collection answers the
 *   array of its objects, PUT replaces an object or a document, DELETE removes it;
 * - sign-in: POST .../oauth2/token (form: grant_type=password, username, password, or
 *   grant_type=refresh_token) checks the password against the user held in /accounts/users and
 *   hands out a token; a wrong password is refused with 400 and an AuthError body; GET .../me
 *   answers the token's user; GET /accounts/permissions?code=A,B answers the token's user's
 *   permissions among those asked, as held in /accounts/users(id)/permissions;
 * - a device POSTed to .../Devices is active and gets a RegistrationCode unless it has them;
 *   POST .../Devices/Provision answers the device held with that RegistrationCode;
 * - GET .../entities(N)/users answers {"items": the users whose ParentEntityId is N};
 * - GET .../accounts-secondary/users?$filter=userName eq 'X' answers the users named X, GET .../accounts-secondary/users(N)
 *   the user N (the user manager's lookups, AccountsDataService.GetUserSync and GetUserByIDSync);
 * - POST .../Companies(N)/AppVersions answers the versions held in /posappservices/AppVersions;
 * - POST .../appVersionManagement/... answers the document PUT at that path, or no actions.
 * What the app's sign-in path asks (LoginController.doLogin/setLoginData, the activation and location screens):
 * POST accounts/oauth2/token (form) -> Token; GET accounts/me (bearer) -> UserManagerUser; GET accounts/permissions?code=..
 * -> UserPermission[]; GET featuretoggles/entity(C)/feature(T) -> FeatureToggle (404 when none is held: skipped);
 * GET timeclock/entities(C)/configuration/wheniwork; GET entities/companies(C) -> EntityManagerCompany;
 * GET entities/Companies(C)/Locations -> EntityManagerLocation[]; GET entities/companies(C)/Locations(L);
 * POST devices/Devices/Provision {RegistrationCode,ClientId,ClientSecret,Hardware} -> POSDevice;
 * POST/PUT/GET devices/companies(C)/Devices(D) -> POSDevice; GET accounts-secondary/entities(C)/users -> {items};
 * POST appversions/appVersionManagement/companies/C/locations/L/ (DeviceInfo) -> {actions, featureFlags}.
 * Product pages (see the section at the end): POST aggregator/v1/Companies/C/detailedproductdata/[updatedasof/T] {skip, top, ..}
 * -> {Products: that page of the products held in aggregator/v1/Companies/C/products, Packages, TaxRates, Classifications}.
 * Cash management (the drawers and safes the app reads, see the section at the end): POST .../Companies(C)/DrawerCashInAudit,
 * .../DrawerSkim and .../SafeCashTransfer change the held drawer (and the safe of its location) before the audit or transfer is kept.
 * Customers (section at the end): POST .../Companies(C)/CustomerFull gives a new customer (empty Id) an id;
 * POST .../Companies(C)/Search?$skip=S&$top=T {Criteria:[...]} -> {Results: the held customers that match}.
 * Repeated slashes in a path count as one. Passwords are never sent back. Every request is kept and GET /_requests lists them.
 * What is held is answered as it came, null keys included (the app's models need the keys that the service sends).
 * The areas' own sections stand in files of their own (Section; listed in SECTIONS, asked before everything here).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStubServer {

    /** The areas' sections (one file each), asked in this order before the sign-in routes and the store. */
    private static final List<Section> SECTIONS = List.of(
            new SessionSection(),
            new OutageSection(),
            new SalesSection(),
            new CheckoutSection(),
            new IntegratedPaymentsSection(),
            new AchSection(),
            new GiftCardsSection(),
            new BackgroundSection(),
            new HouseAccountsSection(),
            new InvoicesSection(),
            new OrdersSection(),
            new CustomersSection(),
            new CatalogSection(),
            new CashSection(),
            new SettingsSection(),
            new PaymentProcessorsSection(),
            new LoyaltySection(),
            new DiscountsSection(),
            new DispensarySection(),
            new CacheFillSection(),
            new OverridesSection(),
            new BreeoSection(),
            new CardRefundsSection()
    );

    private static final Pattern SEGMENT = Pattern.compile("^(.*)\\(([^)]*)\\)$");
    private static final int TOKEN_SECONDS = 3600;

    private final HttpServer server;
    /** The port the app reaches: each request line taken as a device's HTTP client sends it (RequestLineFront). */
    private final RequestLineFront front;
    private final Gson gson = new Gson();
    /** Collection path (lower case, ids of the last segment dropped) to its objects by id. */
    private final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();
    /** Documents PUT at a path that names no object. */
    private final Map<String, JsonElement> documents = new HashMap<>();
    /** Access and refresh tokens to the id of the user they were handed to. */
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final JsonArray requests = new JsonArray();
    private int nextId = 1;

    public BackendStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        front = new RequestLineFront(port, server.getAddress().getPort());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : URI.create(System.getProperty("pos.baseUrl", "http://localhost:8080")).getPort();
        BackendStubServer stub = new BackendStubServer(port);
        stub.start();
        System.out.println("backend stand-in listening on http://localhost:" + stub.port());
    }

    public void start() {
        server.start();
        front.start();
    }

    public void stop() {
        front.stop();
        server.stop(0);
    }

    public int port() {
        return front.port();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String body = new String(bytes, StandardCharsets.UTF_8);
        JsonObject seen = new JsonObject();
        seen.addProperty("method", method);
        seen.addProperty("path", path);
        seen.addProperty("query", exchange.getRequestURI().getRawQuery());
        seen.addProperty("body", loggable(body));
        if (!path.equals("/_requests")) {
            requests.add(seen);
        }
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String single = path.replaceAll("/{2,}", "/");
            Request request = new Request(method, single, single.toLowerCase().replaceAll("/+$", ""), exchange.getRequestURI().getQuery(),
                    bytes, exchange.getRequestHeaders().getFirst("Content-Type"),
                    auth == null ? null : accessTokens.get(auth.replaceFirst("(?i)^Bearer ", "")));
            Answer answer = null;
            for (Section section : SECTIONS) {
                answer = answer != null ? answer : section.answer(this, request);
            }
            answer = answer != null ? answer : route(method, single, request.query, body, auth);
            if (answer.raw != null) {
                sendRaw(exchange, answer);
            } else {
                send(exchange, answer.status, answer.body);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error("bad_request", String.valueOf(e.getMessage())));
        }
    }

    private Answer route(String method, String path, String query, String body, String auth) {
        String lower = path.toLowerCase();
        while (lower.endsWith("/")) {
            lower = lower.substring(0, lower.length() - 1);
        }
        if (lower.equals("/_requests")) {
            return new Answer(200, requests);
        }
        if (method.equals("POST") && lower.endsWith("/oauth2/token")) {
            return token(form(body));
        }
        String userId = auth == null ? null : accessTokens.get(auth.replaceFirst("(?i)^Bearer ", ""));
        if (method.equals("GET") && lower.endsWith("/me")) {
            JsonObject user = userId == null ? null : users().get(userId);
            return user == null ? new Answer(401, error("invalid_token", "unknown token")) : new Answer(200, withoutPassword(user));
        }
        if (method.equals("GET") && lower.endsWith("/accounts/permissions")) {
            if (userId == null) {
                return new Answer(401, error("invalid_token", "unknown token"));
            }
            List<String> asked = Arrays.asList(form(query == null ? "" : query).getOrDefault("code", "").toLowerCase().split(","));
            JsonArray granted = new JsonArray();
            for (JsonObject permission : collection("/accounts/users(" + userId + ")/permissions").values()) {
                if (permission.has("Permission") && asked.contains(permission.get("Permission").getAsString().toLowerCase())) {
                    granted.add(permission);
                }
            }
            return new Answer(200, granted);
        }
        if (method.equals("POST") && lower.endsWith("/devices/provision")) {
            return provision(JsonParser.parseString(body).getAsJsonObject());
        }
        Matcher users = Pattern.compile(".*/entities\\(([^)]*)\\)/users$").matcher(lower);
        if (method.equals("GET") && users.matches()) {
            JsonArray items = new JsonArray();
            for (JsonObject user : users().values()) {
                if (user.has("ParentEntityId") && user.get("ParentEntityId").getAsString().equals(users.group(1))) {
                    items.add(withoutPassword(user));
                }
            }
            JsonObject list = new JsonObject();
            list.add("items", items);
            return new Answer(200, list);
        }
        Matcher named = Pattern.compile("userName eq '(.*)'").matcher(form(query == null ? "" : query).getOrDefault("$filter", ""));
        if (method.equals("GET") && lower.endsWith("/accounts-secondary/users") && named.matches()) {
            JsonArray found = new JsonArray();
            for (JsonObject user : users().values()) {
                if (user.has("UserName") && user.get("UserName").getAsString().equals(named.group(1))) {
                    found.add(withoutPassword(user));
                }
            }
            return new Answer(200, found);
        }
        Matcher byId = Pattern.compile(".*/accounts-secondary/users\\(([^)]*)\\)$").matcher(lower);
        if (method.equals("GET") && byId.matches()) {
            JsonObject user = users().get(byId.group(1));
            return user == null ? new Answer(404, error("not_found", "no user " + byId.group(1))) : new Answer(200, withoutPassword(user));
        }
        if (method.equals("POST") && lower.matches(".*/companies\\([^)]*\\)/appversions")) {
            return new Answer(200, array(collection("/posappservices/appversions")));
        }
        if (method.equals("POST") && lower.contains("/appversionmanagement/")) {
            collection(lower).put(String.valueOf(nextId++), JsonParser.parseString(body).getAsJsonObject());
            JsonElement held = documents.get(lower);
            if (held != null) {
                return new Answer(200, held);
            }
            JsonObject none = new JsonObject();
            none.add("actions", new JsonArray());
            none.add("featureFlags", new JsonArray());
            return new Answer(200, none);
        }
        Answer refund = refunds(method, lower, body);
        if (refund != null) {
            return refund;
        }
        Answer cash = cashManagement(method, lower, body);
        if (cash != null) {
            return cash;
        }
        Answer customer = customers(method, lower, query, body); if (customer != null) return customer;
        Answer page = productPage(method, lower, body); if (page != null) return page;
        return store(method, lower, body);
    }

    /** The plain store: a path ending in name(id) names an object, any other path a collection. */
    public Answer store(String method, String path, String body) {
        int cut = path.lastIndexOf('/');
        Matcher last = SEGMENT.matcher(path.substring(cut + 1));
        String id = last.matches() ? last.group(2).replace("'", "") : null;
        String key = last.matches() ? path.substring(0, cut + 1) + last.group(1) : path;
        switch (method) {
            case "GET":
                if (id != null) {
                    JsonObject item = collection(key).get(id);
                    return item == null ? new Answer(404, error("not_found", path)) : new Answer(200, withoutPassword(item));
                }
                return documents.containsKey(key) ? new Answer(200, documents.get(key)) : new Answer(200, array(collection(key)));
            case "POST":
            case "PUT":
                JsonElement sent = JsonParser.parseString(body);
                if (id == null && method.equals("PUT")) {
                    documents.put(key, sent);
                    return new Answer(200, sent);
                }
                JsonObject object = sent.getAsJsonObject();
                if (id == null) {
                    String given = object.has("Id") && !object.get("Id").isJsonNull() ? object.get("Id").getAsString().toLowerCase() : "";
                    id = !given.isEmpty() && !given.matches("0+|-.*") ? given : String.valueOf(nextId++);
                }
                object.add("Id", id.matches("\\d+") ? gson.toJsonTree(Integer.parseInt(id)) : gson.toJsonTree(id));
                if (key.endsWith("/devices") && method.equals("POST")) {
                    // A new device is active and gets the code that provisioning asks for.
                    if (!object.has("RegistrationCode") || object.get("RegistrationCode").isJsonNull()) {
                        object.addProperty("RegistrationCode", UUID.randomUUID().toString().substring(0, 8).toUpperCase());
                    }
                    if (!object.has("IsActive") || object.get("IsActive").isJsonNull()) {
                        object.addProperty("IsActive", true);
                    }
                }
                collection(key).put(id, object);
                return new Answer(method.equals("POST") ? 201 : 200, withoutPassword(object));
            case "DELETE":
                boolean gone = id != null ? collection(key).remove(id) != null : documents.remove(key) != null;
                return gone ? new Answer(204, null) : new Answer(404, error("not_found", path));
            default:
                return new Answer(405, error("method_not_allowed", method));
        }
    }

    private Answer token(Map<String, String> form) {
        String userId = null;
        if ("password".equals(form.get("grant_type"))) {
            for (Map.Entry<String, JsonObject> user : users().entrySet()) {
                JsonObject held = user.getValue();
                if (held.has("UserName") && held.get("UserName").getAsString().equalsIgnoreCase(form.get("username"))
                        && held.has("Password") && held.get("Password").getAsString().equals(form.get("password"))) {
                    userId = user.getKey();
                }
            }
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            userId = refreshTokens.remove(form.get("refresh_token"));
        }
        if (userId == null) {
            return new Answer(400, error("invalid_grant", "The user name or password is incorrect."));
        }
        JsonObject token = new JsonObject();
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        token.addProperty("access_token", access);
        token.addProperty("token_type", "bearer");
        token.addProperty("expires_in", TOKEN_SECONDS);
        token.addProperty("refresh_token", refresh);
        return new Answer(200, token);
    }

    private Answer provision(JsonObject request) {
        String code = request.has("RegistrationCode") && !request.get("RegistrationCode").isJsonNull()
                ? request.get("RegistrationCode").getAsString() : null;
        for (Map.Entry<String, Map<String, JsonObject>> entry : collections.entrySet()) {
            if (!entry.getKey().endsWith("/devices")) {
                continue;
            }
            for (JsonObject device : entry.getValue().values()) {
                if (code != null && device.has("RegistrationCode") && code.equals(device.get("RegistrationCode").getAsString())) {
                    if (request.has("Hardware")) {
                        device.add("Hardware", request.get("Hardware"));
                    }
                    return new Answer(200, device);
                }
            }
        }
        return new Answer(404, error("not_found", "no device holds registration code " + code));
    }

    /** What /_requests shows of a body: passwords left out. */
    private static String loggable(String body) {
        if (body.contains("password=")) {
            return "(form with a password)";
        }
        try {
            JsonElement json = JsonParser.parseString(body);
            return json.isJsonObject() ? withoutPassword(json.getAsJsonObject()).toString() : body;
        } catch (RuntimeException notJson) {
            return body;
        }
    }

    private Map<String, JsonObject> users() {
        return collection("/accounts/users");
    }

    /** The objects held under a collection path (lower case), by id; made empty when none are held. */
    public Map<String, JsonObject> collection(String key) {
        return collections.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    public static JsonArray array(Map<String, JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items.values()) {
            array.add(withoutPassword(item));
        }
        return array;
    }

    private static JsonObject withoutPassword(JsonObject object) {
        JsonObject copy = object.deepCopy();
        copy.remove("Password");
        return copy;
    }

    /** The error body the app reads as AuthError: Message, Description, Details. */
    public static JsonObject error(String message, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("Message", message);
        error.addProperty("Description", description);
        error.add("Details", new JsonArray());
        return error;
    }

    /**
     * One hypermedia page {_embedded:{self:[..]}, _links:{next?}} of [held], $top of them from $skip (all with no $top);
     * next names the page after it under the service's base URL (the path less its first segment), as the app follows it.
     */
    static Answer page(Request request, Map<String, String> query, List<JsonObject> held) {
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
        return new Answer(200, answer);
    }

    public static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : nullKeepingGson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A section's answer that is a file: its bytes as they are, with their content type. */
    private void sendRaw(HttpExchange exchange, Answer answer) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.raw.length == 0 ? -1 : answer.raw.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.raw);
        }
    }

    /** The collection paths held (lower case) and their objects by id. */
    public Map<String, Map<String, JsonObject>> collections() {
        return collections;
    }

    /** The documents PUT at a path (lower case) that names no object. */
    public Map<String, JsonElement> documents() {
        return documents;
    }

    /** A new id, one of the store's own sequence. */
    public int nextId() {
        return nextId++;
    }

    /** A status and a JSON body (null for none); a section's answer. */
    public static final class Answer {
        final int status;
        final JsonElement body;
        /** A file's bytes (answered as they are, with contentType), or null for a JSON answer. */
        final byte[] raw;
        final String contentType;

        public Answer(int status, JsonElement body) {
            this(status, body, null, null);
        }

        public Answer(int status, byte[] raw, String contentType) {
            this(status, null, raw, contentType);
        }

        private Answer(int status, JsonElement body, byte[] raw, String contentType) {
            this.status = status;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
        }
    }

    // ---- Refunds (added by part refunds; the rest of this stand-in is part login's) ----
    //
    // POST .../Companies(C)/Sales(S)/RefundCalculation with [{LineIndex, QuantityToRefund}] answers
    // what refunding those quantities of the sale S gives back, worked out from the sale the app sent
    // (POST .../Companies(C)/SaleIntake(S), held by the store) and the refunds already held for it
    // (.../Companies(C)/Refunds(R), POSTed or PUT by the app, each naming OriginalSaleId): each line's
    // share of its dollar amount and taxes, the total still owed to the customer (tax added when the
    // sale's prices exclude it), and each payment of the sale with what is left of it to refund. A sale
    // it does not hold is 404; more of a line than is left of it is 400. The sale's version is one more
    // than the refunds held for it. No discounts or loyalty points are worked out (none are held apart).
    // A refund POSTed or PUT again under an id already held is refused with 409 (already complete).

    private static final Pattern REFUND_CALCULATION =
            Pattern.compile(".*/companies\\(([^)]*)\\)/sales\\(([^)]*)\\)/refundcalculation$");

    /** Answers keep their null keys (the app reads every field it is sent), as the service sends them. */
    private final Gson nullKeepingGson = new com.google.gson.GsonBuilder().serializeNulls().create();

    private static final Pattern REFUND = Pattern.compile(".*/companies\\([^)]*\\)/refunds\\(([^)]*)\\)$");

    /**
     * The refund calculation; a refund sent again under an id already held is refused with 409 (it is
     * already complete); null when the request is neither (the store answers it).
     */
    private Answer refunds(String method, String path, String body) {
        Matcher refund = REFUND.matcher(path);
        if ((method.equals("POST") || method.equals("PUT")) && refund.matches()) {
            String key = path.substring(0, path.lastIndexOf('('));
            boolean held = collection(key).containsKey(refund.group(1).replace("'", ""));
            return held ? new Answer(409, error("conflict", "refund " + refund.group(1) + " already exists")) : null;
        }
        Matcher calculation = REFUND_CALCULATION.matcher(path);
        if (!method.equals("POST") || !calculation.matches()) {
            return null;
        }
        String saleId = calculation.group(2).replace("'", "");
        JsonObject sale = heldSale(saleId);
        if (sale == null) {
            return new Answer(404, error("not_found", "no sale " + saleId));
        }
        List<JsonObject> refunds = heldRefunds(saleId);
        JsonArray saleLines = sale.has("LineItems") ? sale.getAsJsonArray("LineItems") : new JsonArray();
        boolean taxExclusive = sale.has("PricingScheme") && "TaxExclusive".equals(sale.get("PricingScheme").getAsString());
        JsonArray lines = new JsonArray();
        BigDecimal owed = BigDecimal.ZERO;
        for (JsonElement requested : JsonParser.parseString(body).getAsJsonArray()) {
            int index = requested.getAsJsonObject().get("LineIndex").getAsInt();
            BigDecimal quantity = requested.getAsJsonObject().get("QuantityToRefund").getAsBigDecimal();
            if (index < 0 || index >= saleLines.size()) {
                return new Answer(400, error("bad_request", "the sale has no line " + index));
            }
            JsonObject line = saleLines.get(index).getAsJsonObject();
            BigDecimal sold = line.get("Quantity").getAsBigDecimal();
            BigDecimal left = sold.subtract(refundedQuantity(refunds, index));
            if (quantity.signum() <= 0 || quantity.compareTo(left) > 0 || sold.signum() == 0) {
                return new Answer(400, error("bad_request", "line " + index + " has " + left.toPlainString() + " left to refund"));
            }
            BigDecimal amount = share(line.get("DollarAmount").getAsBigDecimal(), quantity, sold);
            JsonArray taxes = new JsonArray();
            if (line.has("Taxes")) {
                for (JsonElement tax : line.getAsJsonArray("Taxes")) {
                    JsonObject saleTax = tax.getAsJsonObject();
                    BigDecimal taxAmount = share(saleTax.get("Amount").getAsBigDecimal(), quantity, sold);
                    boolean exempt = saleTax.has("IsExempt") && saleTax.get("IsExempt").getAsBoolean();
                    JsonObject refundTax = new JsonObject();
                    refundTax.add("TaxId", saleTax.get("Id"));
                    refundTax.addProperty("TaxAmountToRefund", taxAmount);
                    refundTax.addProperty("IsExempt", exempt);
                    taxes.add(refundTax);
                    if (taxExclusive && !exempt) {
                        owed = owed.add(taxAmount);
                    }
                }
            }
            owed = owed.add(amount);
            JsonObject refundLine = new JsonObject();
            refundLine.addProperty("LineIndex", index);
            refundLine.addProperty("LineDollarAmountToRefund", amount);
            refundLine.addProperty("QuantityToRefund", quantity);
            refundLine.add("Taxes", taxes);
            refundLine.add("Discounts", new JsonArray());
            lines.add(refundLine);
        }
        JsonArray payments = new JsonArray();
        JsonArray salePayments = sale.has("Payments") ? sale.getAsJsonArray("Payments") : new JsonArray();
        for (int index = 0; index < salePayments.size(); index++) {
            JsonObject payment = salePayments.get(index).getAsJsonObject();
            BigDecimal taken = amount(payment, "AmountTaken").subtract(amount(payment, "ChangeGiven")).subtract(amount(payment, "CashBack"));
            BigDecimal available = taken.subtract(refundedToPayment(refunds, index)).max(BigDecimal.ZERO);
            JsonObject refundPayment = new JsonObject();
            refundPayment.add("Type", payment.get("Type"));
            refundPayment.addProperty("OriginalNetAmountTaken", taken);
            refundPayment.addProperty("NetAmountAvailableToRefund", available);
            for (String field : new String[] {"DrawerId", "MappedPaymentMethodId", "PaymentMethodName", "CustomerAccountId",
                    "PaymentReference", "Last4Digits", "IntegratedTransactionId", "CardType"}) {
                refundPayment.add(field, payment.has(field) ? payment.get(field) : null);
            }
            refundPayment.addProperty("OriginalPaymentIndex", index);
            payments.add(refundPayment);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("SaleId", saleId);
        answer.addProperty("CompanyId", Integer.parseInt(calculation.group(1)));
        answer.addProperty("SaleVersion", refunds.size() + 1);
        answer.addProperty("CustomerLoyaltyPointsLost", 0);
        answer.addProperty("TotalRemainingNetPaymentAmountToRefund", owed);
        answer.add("LineItems", lines);
        answer.add("Payments", payments);
        answer.add("InvoiceAppliedDiscounts", new JsonArray());
        return new Answer(200, answer);
    }

    /** The sale the app sent under this id (SaleIntake), or null. */
    private JsonObject heldSale(String saleId) {
        for (Map.Entry<String, Map<String, JsonObject>> entry : collections.entrySet()) {
            if (entry.getKey().endsWith("/saleintake") && entry.getValue().containsKey(saleId.toLowerCase())) {
                return entry.getValue().get(saleId.toLowerCase());
            }
        }
        return null;
    }

    /** The refunds held for this sale (their OriginalSaleId). */
    private List<JsonObject> heldRefunds(String saleId) {
        List<JsonObject> refunds = new java.util.ArrayList<>();
        for (Map.Entry<String, Map<String, JsonObject>> entry : collections.entrySet()) {
            if (!entry.getKey().endsWith("/refunds")) {
                continue;
            }
            for (JsonObject refund : entry.getValue().values()) {
                if (refund.has("OriginalSaleId") && saleId.equalsIgnoreCase(refund.get("OriginalSaleId").getAsString())) {
                    refunds.add(refund);
                }
            }
        }
        return refunds;
    }

    private static BigDecimal refundedQuantity(List<JsonObject> refunds, int lineIndex) {
        BigDecimal refunded = BigDecimal.ZERO;
        for (JsonObject refund : refunds) {
            if (refund.has("RefundedLineItems")) {
                for (JsonElement line : refund.getAsJsonArray("RefundedLineItems")) {
                    if (line.getAsJsonObject().get("OriginalLineItemIndex").getAsInt() == lineIndex) {
                        refunded = refunded.add(line.getAsJsonObject().get("RefundedQuantity").getAsBigDecimal());
                    }
                }
            }
        }
        return refunded;
    }

    private static BigDecimal refundedToPayment(List<JsonObject> refunds, int paymentIndex) {
        BigDecimal refunded = BigDecimal.ZERO;
        for (JsonObject refund : refunds) {
            if (refund.has("RefundedPayments")) {
                for (JsonElement payment : refund.getAsJsonArray("RefundedPayments")) {
                    if (payment.getAsJsonObject().get("OriginalPaymentIndex").getAsInt() == paymentIndex) {
                        refunded = refunded.add(payment.getAsJsonObject().get("AmountRefunded").getAsBigDecimal());
                    }
                }
            }
        }
        return refunded;
    }

    /** A number field, zero when absent or null. */
    static BigDecimal amount(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** quantity's share of a line's amount that sold quantity, to the cent (halves up). */
    private static BigDecimal share(BigDecimal amount, BigDecimal quantity, BigDecimal sold) {
        return amount.multiply(quantity).divide(sold, 2, RoundingMode.HALF_UP);
    }

    // ---- Cash management (added by part jobcash) ----
    //
    // The app reads a drawer (GET .../Companies(C)/Entities(L)/Drawers(D)) and a location's safe (GET .../Companies(C)/Safes(L))
    // from the store; what it posts about them changes them here before the store keeps the post and answers it:
    // - POST .../Companies(C)/DrawerCashInAudit {DrawerId, CashCount}: the drawer is open (IsActive) and holds the counted cash
    //   (the count's bills and coins weighed by face value) under the count's PaymentMethodID, nothing else, no cash back;
    // - POST .../Companies(C)/DrawerSkim {DrawerId, Amount, CashPaymentMethodId}: the amount leaves the drawer for its location's safe;
    // - POST .../Companies(C)/SafeCashTransfer {DrawerId, Amount, CashPaymentMethodId}: the amount leaves the safe for the drawer.
    // A drawer the company C does not hold is 404; a skim or transfer to a drawer that is not open is 400, and so is a
    // skim of more than the drawer's cash (its cash payments less the cash back it gave).

    private static final Pattern CASH_POST =
            Pattern.compile("(.*/companies\\([^)]*\\))/(drawercashinaudit|drawerskim|safecashtransfer)$");

    /** Changes the drawer (and safe) a cash post names; null to let the store keep and answer the post. */
    Answer cashManagement(String method, String path, String body) {
        Matcher post = CASH_POST.matcher(path);
        if (!method.equals("POST") || !post.matches()) {
            return null;
        }
        JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
        String drawerId = sent.has("DrawerId") && !sent.get("DrawerId").isJsonNull() ? sent.get("DrawerId").getAsString().toLowerCase() : "";
        String company = post.group(1);
        JsonObject drawer = null;
        String location = null;
        for (Map.Entry<String, Map<String, JsonObject>> entry : collections.entrySet()) {
            Matcher drawers = Pattern.compile(Pattern.quote(company) + "/entities\\(([^)]*)\\)/drawers$").matcher(entry.getKey());
            if (drawers.matches() && entry.getValue().containsKey(drawerId)) {
                drawer = entry.getValue().get(drawerId);
                location = drawers.group(1);
            }
        }
        if (drawer == null) {
            return new Answer(404, error("not_found", "no drawer " + drawerId + " in " + company));
        }
        if (post.group(2).equals("drawercashinaudit")) {
            JsonObject count = sent.has("CashCount") && !sent.get("CashCount").isJsonNull() ? sent.getAsJsonObject("CashCount") : new JsonObject();
            BigDecimal cash = CashSection.cash(count);
            drawer.addProperty("IsActive", true);
            drawer.add("Values", new JsonArray());
            drawer.addProperty("CashBackTotal", BigDecimal.ZERO);
            CashSection.adjust(drawer, count.has("PaymentMethodID") ? count.get("PaymentMethodID").getAsInt() : 0, cash);
            return null;
        }
        if (!drawer.has("IsActive") || !drawer.get("IsActive").getAsBoolean()) {
            return new Answer(400, error("bad_request", "drawer " + drawerId + " is not open"));
        }
        BigDecimal moved = amount(sent, "Amount");
        int cashMethod = sent.has("CashPaymentMethodId") ? sent.get("CashPaymentMethodId").getAsInt() : 0;
        boolean toSafe = post.group(2).equals("drawerskim");
        BigDecimal drawerCash = amount(drawer, "CashBackTotal").negate();
        for (JsonElement held : drawer.has("Values") && drawer.get("Values").isJsonArray() ? drawer.getAsJsonArray("Values") : new JsonArray()) {
            drawerCash = drawerCash.add(held.getAsJsonObject().get("PaymentMethodId").getAsInt() == cashMethod ? amount(held.getAsJsonObject(), "Amount") : BigDecimal.ZERO);
        }
        if (toSafe && moved.compareTo(drawerCash) > 0) {
            return new Answer(400, error("The drawer holds less cash than " + moved, "bad_request"));
        }
        CashSection.adjust(drawer, cashMethod, toSafe ? moved.negate() : moved);
        JsonObject safe = collection(company + "/safes").get(location);
        if (safe != null) {
            CashSection.adjust(safe, cashMethod, toSafe ? moved : moved.negate());
        }
        return null;
    }

    // ---- Customers (added by part jobcustomer) ----
    //
    // POST .../Companies(C)/CustomerFull creates a customer: one sent with no Id or the empty GUID (the
    // app's id of a customer not yet created) gets a new random id from the service, then the store keeps it
    // (GET .../Companies(C)/CustomerFull(id) answers it). POST .../Companies(C)/Search?$skip=S&$top=T with
    // {"Criteria":[{"Criteria","Field","Operation"}]} answers {"Results": the customers held under
    // .../Companies(C)/CustomerFull that meet every criterion, in the order they were created, S skipped and
    // at most T (10 when not given)}. Fields: PrimaryName, FamilyName (the names), Phone and Contact (any
    // contact method's Value), ExtensionType (the customer has an extension of that ExtensionType) and
    // Extension (an extension's Value, among those of the ExtensionType asked in the same search when one is).
    // Operations: Equals, BeginsWith (case ignored), EqualsFormatAgnostic, BeginsWithFormatAgnostic (case,
    // spaces and punctuation ignored); a criterion with no operation is taken as BeginsWithFormatAgnostic.

    private static final Pattern CUSTOMER_FULL = Pattern.compile(".*/companies\\([^)]*\\)/customerfull$");
    private static final Pattern CUSTOMER_SEARCH = Pattern.compile("(.*/companies\\([^)]*\\))/search$");
    private static final String EMPTY_GUID = "00000000-0000-0000-0000-000000000000";

    /** A new customer's creation or a customer search; null for any other request (the store answers it). */
    private Answer customers(String method, String path, String query, String body) {
        if (!method.equals("POST")) {
            return null;
        }
        if (CUSTOMER_FULL.matcher(path).matches()) {
            JsonObject customer = JsonParser.parseString(body).getAsJsonObject();
            if (!customer.has("Id") || customer.get("Id").isJsonNull() || customer.get("Id").getAsString().equals(EMPTY_GUID)) {
                customer.addProperty("Id", UUID.randomUUID().toString());
            }
            CustomersSection.dateOfBirthAsTheServiceAnswers(customer);
            return store(method, path, customer.toString());
        }
        Matcher search = CUSTOMER_SEARCH.matcher(path);
        if (!search.matches()) {
            return null;
        }
        Map<String, String> paging = form(query == null ? "" : query);
        int skip = Integer.parseInt(paging.getOrDefault("$skip", "0"));
        int top = Integer.parseInt(paging.getOrDefault("$top", "10"));
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonArray criteria = request.has("Criteria") ? request.getAsJsonArray("Criteria") : new JsonArray();
        String extensionType = null;
        for (JsonElement criterion : criteria) {
            if ("ExtensionType".equals(text(criterion.getAsJsonObject(), "Field"))) {
                extensionType = text(criterion.getAsJsonObject(), "Criteria");
            }
        }
        JsonArray results = new JsonArray();
        int matched = 0;
        for (JsonObject customer : collection(search.group(1) + "/customerfull").values()) {
            boolean meetsAll = true;
            for (JsonElement criterion : criteria) {
                meetsAll &= meets(customer, criterion.getAsJsonObject(), extensionType);
            }
            if (meetsAll && matched++ >= skip && results.size() < top) {
                results.add(customer);
            }
        }
        JsonObject response = new JsonObject();
        response.add("Results", results);
        return new Answer(200, response);
    }

    /** Whether one of the customer's values for the criterion's field fits it. */
    private static boolean meets(JsonObject customer, JsonObject criterion, String extensionType) {
        String field = text(criterion, "Field");
        String wanted = text(criterion, "Criteria");
        String operation = criterion.has("Operation") && !criterion.get("Operation").isJsonNull()
                ? criterion.get("Operation").getAsString() : "BeginsWithFormatAgnostic";
        List<String> values = new java.util.ArrayList<>();
        if ("PrimaryName".equals(field) || "FamilyName".equals(field)) {
            values.add(text(customer, field));
        } else if ("Phone".equals(field) || "Contact".equals(field)) {
            for (JsonObject method : objects(customer, "ContactMethods")) {
                values.add(text(method, "Value"));
            }
        } else if ("ExtensionType".equals(field) || "Extension".equals(field)) {
            for (JsonObject extension : objects(customer, "CustomerExtensions")) {
                if ("ExtensionType".equals(field)) {
                    values.add(text(extension, "ExtensionType"));
                } else if (extensionType == null || extensionType.equals(text(extension, "ExtensionType"))) {
                    values.add(text(extension, "Value"));
                }
            }
            if ("ExtensionType".equals(field)) {
                operation = "Equals";
            }
        }
        boolean agnostic = operation.endsWith("FormatAgnostic");
        String target = agnostic ? plain(wanted) : wanted.toLowerCase();
        for (String value : values) {
            String held = agnostic ? plain(value) : value.toLowerCase();
            if (operation.startsWith("Equals") ? held.equals(target) : held.startsWith(target)) {
                return true;
            }
        }
        return false;
    }

    /** Only the letters and digits, lower case. */
    private static String plain(String value) {
        return value.toLowerCase().replaceAll("[^\\p{L}\\p{N}]", "");
    }

    /** A text field, empty when absent or null. */
    static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    static List<JsonObject> objects(JsonObject object, String field) {
        List<JsonObject> objects = new java.util.ArrayList<>();
        if (object.has(field) && object.get(field).isJsonArray()) {
            for (JsonElement element : object.getAsJsonArray(field)) {
                objects.add(element.getAsJsonObject());
            }
        }
        return objects;
    }

    // ---- Product pages (added by part login3, for the product cache a device fills when it is activated) ----

    private static final Pattern PRODUCT_PAGE = Pattern.compile("(.*/companies/[^/]*/)detailedproductdata(/.*)?");

    /**
     * POST .../Companies/C/detailedproductdata/ (or .../updatedasof/T) with {skip, top} answers the page of the
     * products held in .../Companies/C/products from skip, at most top of them; no packages, tax rates or
     * classifications are held apart, so those lists are empty.
     */
    private Answer productPage(String method, String path, String body) {
        Matcher page = PRODUCT_PAGE.matcher(path);
        if (!method.equals("POST") || !page.matches()) {
            return null;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        int skip = request.has("skip") ? request.get("skip").getAsInt() : 0;
        int top = request.has("top") ? request.get("top").getAsInt() : Integer.MAX_VALUE;
        JsonArray products = new JsonArray();
        List<JsonObject> held = new java.util.ArrayList<>(collection(page.group(1) + "products").values());
        for (int i = skip; i < held.size() && i - skip < top; i++) {
            products.add(held.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("Products", products);
        answer.add("Packages", new JsonArray());
        answer.add("TaxRates", new JsonArray());
        answer.add("Classifications", new JsonArray());
        return new Answer(200, answer);
    }
}
