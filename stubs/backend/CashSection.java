/*
 * Stand-in part (backend stand-in, see BackendStubServer): the cash management service's safe and drawer requests that
 * the older cash section at the end of BackendStubServer does not take (that one moves the cash of the drawer cash-in, the
 * skim and the safe-to-drawer transfer). It changes the safe and the drawers the store holds, as the app posts about them,
 * before the store keeps the post and answers it; it keeps each safe's and drawer's transactions since it was last opened.
 *
 * The app reads a location's safe at .../Companies(C)/Safes(L) and its drawers at .../Companies(C)/Entities(L)/Drawers(D);
 * a value is {PaymentMethodId, Amount}; the cash is the count's bills and coins weighed by face value.
 * - POST .../Companies(C)/DrawerCashoutAudit {DrawerId, CashCount, NonCashCount}: the open drawer closes, empty; what was
 *   counted (the cash under the count's PaymentMethodID, each non-cash count under its own) goes to the location's safe;
 *   kept as the drawer's most recent cash-out. A drawer not open is 400.
 * - GET .../Companies(C)/MostRecentDrawerCashOutTransaction(D) -> {cashOutTransaction: that cash-out}; none is 404.
 * - POST .../Companies(C)/SafeOpeningAudit {EntityId, CashCount}: the closed safe opens holding the counted cash (400 if open).
 * - POST .../Companies(C)/SafeClosingAudit {EntityId, CashCount, FloatRetained}: the open safe closes keeping the float
 *   retained as its cash, the rest banked; 400 while one of its enabled drawers is open.
 * - POST .../Companies(C)/SafeCashAddition and SafeCashRemoval {EntityId, Amount, CashPaymentMethodId}, SafeBankDeposit
 *   {EntityId, DepositAmount, CashPaymentMethodId}: the open safe's cash grows or shrinks by the amount; taking out more
 *   than its cash is 400.
 * - POST .../Companies(C)/SafeAudit and DrawerAudit: kept as a transaction (the count changes nothing).
 * - POST .../Companies(C)/DrawerSkim and SafeCashTransfer {DrawerId, Amount, CashPaymentMethodId}: once the older section
 *   has moved the cash (drawer to safe, safe to drawer), kept as a transaction of the drawer and of its location's safe.
 * - GET .../Companies(C)/Safes(L)/TransactionsSinceLastOpening and .../Companies(C)/Drawers(D)/TransactionsSinceLastCashIn
 *   [?$top=N&$skip=S] -> one hypermedia page {_embedded: {self: [..]}, _links: {next?}} of the posts about it since its
 *   opening or cash-in, PAGE of them unless $top says, oldest first; each post as sent with its TransactionType (the
 *   post's name, as the app spells it) and TransactionDateLocalTime.
 * A safe or drawer the company C does not hold is 404.
 */
package backend;

import static backend.BackendStubServer.amount;
import static backend.BackendStubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CashSection implements Section {

    private static final Pattern POST = Pattern.compile("(.*/companies\\([^)]*\\))/(drawercashoutaudit|drawerskim|drawercashinaudit"
            + "|draweraudit|safeopeningaudit|safeclosingaudit|safeaudit|safecashaddition|safecashremoval|safebankdeposit|safecashtransfer)");
    private static final Pattern MOST_RECENT = Pattern.compile("(.*/companies\\([^)]*\\))/mostrecentdrawercashouttransaction\\(([^)]*)\\)");
    private static final Pattern SAFE_TRANSACTIONS = Pattern.compile("(.*/companies\\([^)]*\\))/safes\\(([^)]*)\\)/transactionssincelastopening");
    private static final Pattern DRAWER_TRANSACTIONS = Pattern.compile("(.*/companies\\([^)]*\\))/drawers\\(([^)]*)\\)/transactionssincelastcashin");
    private static final String[][] FACE_VALUES = {{"OneHundredDollars", "100"}, {"FiftyDollars", "50"}, {"TwentyDollars", "20"},
            {"TenDollars", "10"}, {"FiveDollars", "5"}, {"TwoDollars", "2"}, {"OneDollars", "1"}, {"TwentyFiveCents", "0.25"},
            {"TenCents", "0.10"}, {"FiveCents", "0.05"}, {"OneCents", "0.01"}};

    /** The transactions a page holds when the request names no $top. */
    static final int PAGE = 20;
    /** Each safe's (by location) and drawer's (by id) transactions since it opened, under its company's path. */
    private final Map<String, JsonArray> transactions = new HashMap<>();
    /** Each drawer's most recent cash-out, by company path and drawer id. */
    private final Map<String, JsonObject> cashOuts = new HashMap<>();

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher post = POST.matcher(request.path);
        if (request.method.equals("POST") && post.matches()) {
            return post(server, request, post.group(1), post.group(2), JsonParser.parseString(request.body()).getAsJsonObject());
        }
        if (!request.method.equals("GET")) {
            return null;
        }
        Matcher recent = MOST_RECENT.matcher(request.path);
        if (recent.matches()) {
            JsonObject cashOut = cashOuts.get(recent.group(1) + "/" + recent.group(2));
            if (cashOut == null) {
                return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no cash-out of drawer " + recent.group(2)));
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("cashOutTransaction", cashOut);
            return new BackendStubServer.Answer(200, wrapper);
        }
        Matcher safe = SAFE_TRANSACTIONS.matcher(request.path);
        Matcher drawer = DRAWER_TRANSACTIONS.matcher(request.path);
        if (safe.matches() || drawer.matches()) {
            Matcher which = safe.matches() ? safe : drawer;
            Map<String, String> query = BackendStubServer.form(request.query == null ? "" : request.query);
            query.putIfAbsent("$top", String.valueOf(PAGE));
            List<JsonObject> held = new ArrayList<>();
            for (JsonElement transaction : transactions.getOrDefault(which.group(1) + "/" + which.group(2), new JsonArray())) {
                held.add(transaction.getAsJsonObject().deepCopy());
            }
            return BackendStubServer.page(request, query, held);
        }
        return null;
    }

    private BackendStubServer.Answer post(BackendStubServer server, Request request, String company, String kind, JsonObject sent) {
        if (kind.startsWith("drawer") || kind.equals("safecashtransfer")) {
            String drawerId = text(sent, "DrawerId").toLowerCase();
            String location = null;
            JsonObject drawer = null;
            for (Map.Entry<String, Map<String, JsonObject>> held : server.collections().entrySet()) {
                Matcher drawers = Pattern.compile(Pattern.quote(company) + "/entities\\(([^)]*)\\)/drawers").matcher(held.getKey());
                if (drawers.matches() && held.getValue().containsKey(drawerId)) {
                    drawer = held.getValue().get(drawerId);
                    location = drawers.group(1);
                }
            }
            if (drawer == null) {
                return kind.equals("draweraudit") || kind.equals("drawercashoutaudit")
                        ? new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no drawer " + drawerId + " in " + company))
                        : null; // the older section answers 404
            }
            String key = company + "/" + drawerId;
            if (kind.equals("drawerskim") || kind.equals("safecashtransfer")) {
                return moved(server, request, key, company + "/" + location, sent);
            }
            if (kind.equals("drawercashinaudit")) {
                transactions.put(key, new JsonArray());
            }
            if (kind.equals("drawercashoutaudit")) {
                if (!open(drawer)) {
                    return refused("The drawer " + drawerId + " is not cashed in");
                }
                JsonObject safe = server.collection(company + "/safes").get(location);
                JsonObject count = object(sent, "CashCount");
                int cashMethod = count.has("PaymentMethodID") ? count.get("PaymentMethodID").getAsInt() : 0;
                BigDecimal expected = value(drawer, cashMethod).subtract(amount(drawer, "CashBackTotal"));
                BigDecimal counted = cash(count);
                if (safe != null) {
                    adjust(safe, cashMethod, counted);
                    for (JsonElement nonCash : array(sent, "NonCashCount")) {
                        adjust(safe, nonCash.getAsJsonObject().get("PaymentMethodID").getAsInt(), amount(nonCash.getAsJsonObject(), "CountedTotal"));
                    }
                }
                drawer.addProperty("IsActive", false);
                drawer.add("Values", new JsonArray());
                drawer.addProperty("CashBackTotal", BigDecimal.ZERO);
                JsonObject cashOut = sent.deepCopy();
                cashOut.addProperty("EntityId", Integer.parseInt(location));
                cashOut.addProperty("ExpectedCashTotal", expected);
                cashOut.addProperty("CountedCashTotal", counted);
                cashOut.addProperty("CashDifference", counted.subtract(expected));
                cashOut.addProperty("TransactionType", "DrawerCashout");
                cashOut.addProperty("TransactionDateLocalTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
                cashOut.addProperty("CreatedByUserName", userName(server, request));
                cashOuts.put(key, cashOut);
            }
            transactions.computeIfAbsent(key, k -> new JsonArray()).add(transaction(request, sent));
            return null;
        }
        String location = text(sent, "EntityId");
        JsonObject safe = server.collection(company + "/safes").get(location);
        if (safe == null) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no safe at location " + location + " in " + company));
        }
        String key = company + "/" + location;
        if (kind.equals("safeopeningaudit")) {
            if (open(safe)) {
                return refused("The safe is already open");
            }
            JsonObject count = object(sent, "CashCount");
            safe.addProperty("IsActive", true);
            safe.add("Values", new JsonArray());
            safe.addProperty("CashBackTotal", BigDecimal.ZERO);
            if (count.has("PaymentMethodID") && count.get("PaymentMethodID").getAsInt() > 0) {
                adjust(safe, count.get("PaymentMethodID").getAsInt(), cash(count));
            }
            transactions.put(key, new JsonArray());
        } else if (!open(safe)) {
            return refused("The safe is not open");
        } else if (kind.equals("safeclosingaudit")) {
            for (Map.Entry<String, JsonObject> drawer : server.collection(company + "/entities(" + location + ")/drawers").entrySet()) {
                if (drawer.getValue().has("Enabled") && drawer.getValue().get("Enabled").getAsBoolean() && open(drawer.getValue())) {
                    return refused("The drawer " + drawer.getKey() + " is still cashed in");
                }
            }
            JsonObject count = object(sent, "CashCount");
            safe.addProperty("IsActive", false);
            safe.add("Values", new JsonArray());
            safe.addProperty("CashBackTotal", BigDecimal.ZERO);
            if (count.has("PaymentMethodID") && count.get("PaymentMethodID").getAsInt() > 0) {
                adjust(safe, count.get("PaymentMethodID").getAsInt(), amount(sent, "FloatRetained"));
            }
        } else if (!kind.equals("safeaudit")) {
            boolean adding = kind.equals("safecashaddition");
            BigDecimal moved = amount(sent, kind.equals("safebankdeposit") ? "DepositAmount" : "Amount");
            int cashMethod = sent.get("CashPaymentMethodId").getAsInt();
            if (!adding && moved.compareTo(value(safe, cashMethod).subtract(amount(safe, "CashBackTotal"))) > 0) {
                return refused("The safe holds less cash than " + moved);
            }
            adjust(safe, cashMethod, adding ? moved : moved.negate());
        }
        transactions.computeIfAbsent(key, k -> new JsonArray()).add(transaction(request, sent));
        return null;
    }

    /**
     * A skim or a safe-to-drawer transfer: the older section moves the cash between the drawer and the safe, or refuses;
     * once moved, the post is kept on the drawer's (drawerKey) and the safe's (safeKey) transactions and in the store.
     */
    private BackendStubServer.Answer moved(BackendStubServer server, Request request, String drawerKey, String safeKey, JsonObject sent) {
        BackendStubServer.Answer refused = server.cashManagement(request.method, request.path, request.body());
        if (refused != null) {
            return refused;
        }
        for (String key : new String[] {drawerKey, safeKey}) {
            transactions.computeIfAbsent(key, k -> new JsonArray()).add(transaction(request, sent));
        }
        return server.store(request.method, request.path, request.body());
    }

    /** A request the service refuses: 400, its reason as the message the app shows. */
    private static BackendStubServer.Answer refused(String reason) {
        return new BackendStubServer.Answer(400, BackendStubServer.error(reason, "bad_request"));
    }

    private static JsonObject transaction(Request request, JsonObject sent) {
        JsonObject transaction = sent.deepCopy();
        transaction.addProperty("TransactionType", request.rawPath.substring(request.rawPath.lastIndexOf('/') + 1));
        transaction.addProperty("TransactionDateLocalTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        return transaction;
    }

    private static String userName(BackendStubServer server, Request request) {
        JsonObject user = request.userId == null ? null : server.collection("/accounts/users").get(request.userId);
        return user == null ? "" : text(user, "UserName");
    }

    private static boolean open(JsonObject state) {
        return state.has("IsActive") && !state.get("IsActive").isJsonNull() && state.get("IsActive").getAsBoolean();
    }

    /** The count's bills and coins weighed by face value. */
    static BigDecimal cash(JsonObject count) {
        BigDecimal cash = BigDecimal.ZERO;
        for (String[] face : FACE_VALUES) {
            cash = cash.add(amount(count, face[0]).multiply(new BigDecimal(face[1])));
        }
        return cash;
    }

    /** The state's value of this payment method, zero when it holds none. */
    private static BigDecimal value(JsonObject state, int paymentMethodId) {
        for (JsonElement held : array(state, "Values")) {
            if (held.getAsJsonObject().get("PaymentMethodId").getAsInt() == paymentMethodId) {
                return amount(held.getAsJsonObject(), "Amount");
            }
        }
        return BigDecimal.ZERO;
    }

    /** Adds delta to the state's value of this payment method. */
    static void adjust(JsonObject state, int paymentMethodId, BigDecimal delta) {
        if (!state.has("Values") || !state.get("Values").isJsonArray()) {
            state.add("Values", new JsonArray());
        }
        for (JsonElement held : state.getAsJsonArray("Values")) {
            JsonObject value = held.getAsJsonObject();
            if (value.get("PaymentMethodId").getAsInt() == paymentMethodId) {
                value.addProperty("Amount", amount(value, "Amount").add(delta));
                return;
            }
        }
        JsonObject value = new JsonObject();
        value.addProperty("PaymentMethodId", paymentMethodId);
        value.addProperty("Amount", delta);
        state.getAsJsonArray("Values").add(value);
    }

    private static JsonObject object(JsonObject object, String field) {
        return object.has(field) && object.get(field).isJsonObject() ? object.getAsJsonObject(field) : new JsonObject();
    }

    private static JsonArray array(JsonObject object, String field) {
        return object.has(field) && object.get(field).isJsonArray() ? object.getAsJsonArray(field) : new JsonArray();
    }
}
