/*
 * Stand-in part (backend stand-in, see BackendStubServer): the sales service's invoice lookups, for the Invoice lookup
 * console (CovaSalesDataService), answered from the sales the app sent (POST .../Companies(C)/SaleIntake(S), kept by
 * the store as they came).
 *
 * What it answers (C the company, paths as CovaSalesDataService builds them):
 * - POST .../Companies(C)/SaleIntake(S): notes when the sale came (the store then keeps it);
 * - GET .../Companies(C)/InvoiceSummaries/location(L)/skip(S)/top(T): {"Resource": the summaries of the company's sales at
 *   location L, newest first, S skipped and at most T};
 * - GET .../InvoiceSummaries/location(L)/start(A)/end(B)/skip(S)/top(T): the same, of the sales made from A to B (UTC,
 *   yyyy-MM-ddTHH:mm:ss as the app writes them); location -1 is every location;
 * - GET .../InvoiceSummaries/customer(U)/skip(S)/top(T): the same, of the sales whose customer is U;
 * - GET .../InvoiceSummaries/invoice(R): the summaries of the sales whose receipt number (or id) is R, none when none is;
 * - GET .../Companies(C)/Invoice(S): the sale S as it was sent, with the time it was tendered (CorrectedSaleTenderedDateTime,
 *   when the sale did not correct it: when it was completed, as below); 404 when it is not held.
 * A summary: Id, ReceiptNumber, InvoiceTotal (the lines' dollar amounts, with their taxes when the prices exclude tax),
 * InvoiceType "Sale", PaymentTypes (the payments' method names), LocationId, CreatedByUser (the tendering user's name in
 * the sale's data), CreatedDateUtc (when it was completed: its completion details, else its last payment, else its
 * corrected tender time, else when it came).
 *
 * And the payment service's gift card refunds (GiftCardDataService.refundToGiftCard, for a refund paid back to a gift card):
 * - POST .../giftcard/refund {Amount, CardNumber, UniqueRequestId, CompanyId, LocationId}: puts Amount on the card (a card not
 *   held yet starts at 0.00) and answers its GiftCardResponse: Result 0, UniqueRequestId, CardNumber, CardBalance (the
 *   balance now), TransactionDate; a number that is not all digits, or no positive amount, is refused (Result 1 and an
 *   ErrorMessage), the balance kept.
 * The cards' balances are kept under the collection ".../giftcards" (one document a card number: CardNumber, Balance).
 */
package backend;

import static backend.BackendStubServer.amount;
import static backend.BackendStubServer.objects;
import static backend.BackendStubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InvoicesSection implements Section {

    private static final Pattern INTAKE = Pattern.compile(".*/companies\\([^)]*\\)/saleintake\\(([^)]*)\\)$");
    private static final Pattern SUMMARIES = Pattern.compile("(.*/companies\\([^)]*\\))/invoicesummaries/(.*)$");
    private static final Pattern INVOICE = Pattern.compile("(.*/companies\\([^)]*\\))/invoice\\(([^)]*)\\)$");
    private static final Pattern BY_LOCATION = Pattern.compile("location\\(([^)]*)\\)/skip\\((\\d+)\\)/top\\((\\d+)\\)");
    private static final Pattern BY_DATE =
            Pattern.compile("location\\(([^)]*)\\)/start\\(([^)]*)\\)/end\\(([^)]*)\\)/skip\\((\\d+)\\)/top\\((\\d+)\\)");
    private static final Pattern BY_CUSTOMER = Pattern.compile("customer\\(([^)]*)\\)/skip\\((\\d+)\\)/top\\((\\d+)\\)");
    private static final Pattern BY_RECEIPT = Pattern.compile("invoice\\(([^)]*)\\)");
    private static final Pattern GIFT_CARD_REFUND = Pattern.compile("(.*)/giftcard/refund$");

    /** When each sale (its id, lower case) came. */
    private final Map<String, Instant> received = new HashMap<>();

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher intake = INTAKE.matcher(request.path);
        if (request.method.equals("POST") && intake.matches()) {
            received.putIfAbsent(intake.group(1).replace("'", ""), Instant.now());
            return null;
        }
        Matcher giftCardRefund = GIFT_CARD_REFUND.matcher(request.path);
        if (request.method.equals("POST") && giftCardRefund.matches()) {
            return refundToGiftCard(server, giftCardRefund.group(1) + "/giftcards", request);
        }
        if (!request.method.equals("GET")) {
            return null;
        }
        Matcher invoice = INVOICE.matcher(request.path);
        if (invoice.matches()) {
            JsonObject sale = server.collection(invoice.group(1) + "/saleintake").get(invoice.group(2).replace("'", ""));
            if (sale == null) {
                return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no sale " + invoice.group(2)));
            }
            JsonObject held = sale.deepCopy();
            if (text(held, "CorrectedSaleTenderedDateTime").isEmpty()) {
                held.addProperty("CorrectedSaleTenderedDateTime", completed(sale).toString());
            }
            return new BackendStubServer.Answer(200, held);
        }
        Matcher summaries = SUMMARIES.matcher(request.path);
        if (!summaries.matches()) {
            return null;
        }
        List<JsonObject> sales = new ArrayList<>(server.collection(summaries.group(1) + "/saleintake").values());
        sales.sort(Comparator.comparing(this::completed).reversed());
        String lookup = summaries.group(2);
        Matcher location = BY_LOCATION.matcher(lookup);
        if (location.matches()) {
            sales.removeIf(sale -> !atLocation(sale, location.group(1)));
            return page(sales, location.group(2), location.group(3));
        }
        Matcher dates = BY_DATE.matcher(lookup);
        if (dates.matches()) {
            Instant start = utc(dates.group(2));
            Instant end = utc(dates.group(3));
            sales.removeIf(sale -> !atLocation(sale, dates.group(1)) || completed(sale).isBefore(start) || completed(sale).isAfter(end));
            return page(sales, dates.group(4), dates.group(5));
        }
        Matcher customer = BY_CUSTOMER.matcher(lookup);
        if (customer.matches()) {
            sales.removeIf(sale -> !customer.group(1).equalsIgnoreCase(text(customer(sale), "Id")));
            return page(sales, customer.group(2), customer.group(3));
        }
        Matcher receipt = BY_RECEIPT.matcher(lookup);
        if (receipt.matches()) {
            String wanted = receipt.group(1).replace("'", "");
            sales.removeIf(sale -> !wanted.equalsIgnoreCase(text(sale, "ReceiptNumber")) && !wanted.equalsIgnoreCase(text(sale, "Id")));
            return page(sales, "0", String.valueOf(Integer.MAX_VALUE));
        }
        return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path));
    }

    private BackendStubServer.Answer refundToGiftCard(BackendStubServer server, String cards, Request request) {
        JsonObject refund = com.google.gson.JsonParser.parseString(request.body()).getAsJsonObject();
        String number = text(refund, "CardNumber");
        BigDecimal amount = amount(refund, "Amount");
        JsonObject response = new JsonObject();
        response.addProperty("UniqueRequestId", text(refund, "UniqueRequestId"));
        response.addProperty("CardNumber", number);
        response.addProperty("TransactionDate", Instant.now().toString());
        if (!number.matches("\\d+") || amount.signum() <= 0) {
            response.addProperty("Result", 1);
            response.addProperty("ErrorMessage", number.matches("\\d+") ? "The amount must be above zero" : "Invalid card number");
            return new BackendStubServer.Answer(200, response);
        }
        JsonObject card = server.collection(cards).get(number);
        BigDecimal balance = (card == null ? BigDecimal.ZERO : amount(card, "Balance")).add(amount);
        JsonObject held = new JsonObject();
        held.addProperty("CardNumber", number);
        held.addProperty("Balance", balance);
        server.collection(cards).put(number, held);
        response.addProperty("Result", 0);
        response.addProperty("CardBalance", balance);
        return new BackendStubServer.Answer(200, response);
    }

    private BackendStubServer.Answer page(List<JsonObject> sales, String skip, String top) {
        JsonArray resource = new JsonArray();
        int from = Integer.parseInt(skip);
        int count = Integer.parseInt(top);
        for (int i = from; i < sales.size() && i - from < count; i++) {
            resource.add(summary(sales.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.add("Resource", resource);
        return new BackendStubServer.Answer(200, answer);
    }

    private JsonObject summary(JsonObject sale) {
        boolean taxExclusive = "TaxExclusive".equals(text(sale, "PricingScheme"));
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject line : objects(sale, "LineItems")) {
            total = total.add(amount(line, "DollarAmount"));
            for (JsonObject tax : objects(line, "Taxes")) {
                boolean exempt = tax.has("IsExempt") && !tax.get("IsExempt").isJsonNull() && tax.get("IsExempt").getAsBoolean();
                if (taxExclusive && !exempt) {
                    total = total.add(amount(tax, "Amount"));
                }
            }
        }
        Set<String> methods = new LinkedHashSet<>();
        for (JsonObject payment : objects(sale, "Payments")) {
            methods.add(text(payment, "PaymentMethodName"));
        }
        String cashier = "";
        JsonObject data = sale.has("Data") && sale.get("Data").isJsonObject() ? sale.getAsJsonObject("Data") : new JsonObject();
        for (JsonObject user : objects(data, "Users")) {
            if (text(user, "UserId").equals(text(sale, "TenderedByUserId"))) {
                cashier = text(user, "Name");
            }
        }
        JsonObject summary = new JsonObject();
        summary.add("Id", sale.get("Id"));
        summary.addProperty("ReceiptNumber", text(sale, "ReceiptNumber"));
        summary.addProperty("InvoiceTotal", total);
        summary.addProperty("InvoiceType", "Sale");
        summary.addProperty("PaymentTypes", String.join(", ", methods));
        summary.add("LocationId", sale.get("LocationId"));
        summary.addProperty("CreatedByUser", cashier);
        summary.addProperty("CreatedDateUtc", completed(sale).toString());
        return summary;
    }

    /** When the sale was completed, as it tells (see the top), else when it came. */
    private Instant completed(JsonObject sale) {
        for (JsonObject datum : objects(sale, "Metadata")) {
            if ("AndroidSaleCompletionDetails".equals(text(datum, "Type")) && !text(datum, "CompletedOn").isEmpty()) {
                return utc(text(datum, "CompletedOn"));
            }
        }
        Instant last = null;
        for (JsonObject payment : objects(sale, "Payments")) {
            Instant taken = text(payment, "TimeTakenUtc").isEmpty() ? null : utc(text(payment, "TimeTakenUtc"));
            last = taken != null && (last == null || taken.isAfter(last)) ? taken : last;
        }
        if (last != null) {
            return last;
        }
        if (!text(sale, "CorrectedSaleTenderedDateTime").isEmpty()) {
            return utc(text(sale, "CorrectedSaleTenderedDateTime"));
        }
        return received.getOrDefault(text(sale, "Id").toLowerCase(), Instant.EPOCH);
    }

    /** An instant written with a zone or offset, or a UTC date-time written without one. */
    private static Instant utc(String text) {
        try {
            return java.time.OffsetDateTime.parse(text).toInstant();
        } catch (java.time.format.DateTimeParseException noOffset) {
            return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
        }
    }

    private static boolean atLocation(JsonObject sale, String location) {
        return location.equals("-1") || location.equals(text(sale, "LocationId"));
    }

    private static JsonObject customer(JsonObject sale) {
        return sale.has("Customer") && sale.get("Customer").isJsonObject() ? sale.getAsJsonObject("Customer") : new JsonObject();
    }
}
