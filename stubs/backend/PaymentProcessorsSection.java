/*
 * Stand-in part (backend stand-in, see BackendStubServer): the CovaPay card processors the till's terminal
 * (terminal.PaymentTerminalStandIn) takes card payments for, built from the app's own requests (CovaPayAdyenDataService).
 * The payments are kept in the server's store, so a refund is checked against what was paid.
 *
 * Adyen (under /adyen/):
 * - POST companies/C/locations/L/terminal-payment {Id, ReceiptNumber, DeviceName, TerminalId, MotoEnabled, PaymentId,
 *   RequestedAmount} keeps the payment and hands it to that terminal -> its status;
 * - GET companies/C/terminal-payments/{Id} -> the payment's status as the terminal left it: InProgress while it waits
 *   for the card, Completed with an Approval (card type, last four digits, authorized amount) or Declined with the
 *   terminal's reason; 404 for a payment never started;
 * - POST companies/C/locations/L/terminal-refund {the same fields, PaymentId: the original payment's reference}: a
 *   refund of a payment taken here goes back onto its card (Completed, Referenced) while the payment's refunds stay
 *   within its authorized amount, and is Declined beyond it; a refund without a known payment is handed to the
 *   terminal for the card to refund onto (Unreferenced);
 * - GET companies/C/terminal-refunds/{Id} -> the refund's status;
 * - GET companies/C/locations/L/payment-methods?enabledOnly=B -> {PaymentMethods: the card types held (POSTed) at that
 *   path, {CardType, Description, type, Enabled}; with enabledOnly=true only those not held with Enabled false}.
 * Datacap (under /datacap/, CovaPayDatacapDataService):
 * - POST api/companies/C/locations/L/v1/terminal-payments {Id, ReceiptNumber, DeviceName, TerminalId, RequestedAmount}
 *   keeps the payment and hands it to that terminal -> its status;
 * - GET api/companies/C/locations/L/v1/terminal-payments/{Id} -> its status (DatacapPaymentStatus): InProgress while the
 *   terminal waits for the card, then Completed with the card's result, approved (card type, last four digits, the
 *   terminal's transaction id) or not (the terminal's reason); 404 for a payment never started.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import terminal.PaymentTerminalStandIn;

public final class PaymentProcessorsSection implements Section {

    private static final Pattern ADYEN = Pattern.compile("/adyen/companies/(\\d+)/(?:locations/(\\d+)/)?(terminal-payment|terminal-refund|terminal-payments|terminal-refunds)(?:/([^/]+))?");
    private static final Pattern DATACAP = Pattern.compile("/datacap/api/companies/\\d+/locations/(\\d+)/v1/terminal-payments(?:/([^/]+))?");
    private static final String DATACAP_PAYMENTS = "/datacap/terminal-payments";
    private static final String PAYMENTS = "/adyen/terminal-payments";
    private static final String REFUNDS = "/adyen/terminal-refunds";
    private static final Pattern METHODS = Pattern.compile("/adyen/companies/\\d+/locations/\\d+/payment-methods");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher datacap = DATACAP.matcher(request.path);
        if (datacap.matches()) {
            return datacapPayment(server, request, Integer.parseInt(datacap.group(1)), datacap.group(2));
        }
        if (request.method.equals("GET") && METHODS.matcher(request.path).matches()) {
            return paymentMethods(server, request);
        }
        Matcher adyen = ADYEN.matcher(request.path);
        if (!adyen.matches()) {
            return null;
        }
        String kind = adyen.group(3);
        if (request.method.equals("POST") && adyen.group(4) == null && adyen.group(2) != null) {
            JsonObject transaction = JsonParser.parseString(request.body()).getAsJsonObject();
            transaction.addProperty("LocationId", Integer.parseInt(adyen.group(2)));
            transaction.addProperty("CreatedDate", OffsetDateTime.now().toString());
            String id = transaction.get("Id").getAsString();
            if (kind.equals("terminal-payment")) {
                server.collection(PAYMENTS).putIfAbsent(id, transaction);
                terminal(transaction).start(id, new BigDecimal(transaction.get("RequestedAmount").getAsString()));
            } else if (kind.equals("terminal-refund")) {
                server.collection(REFUNDS).computeIfAbsent(id, key -> refund(server, transaction));
            } else {
                return null;
            }
            return new BackendStubServer.Answer(201, status(server.collection(kind.equals("terminal-payment") ? PAYMENTS : REFUNDS).get(id)));
        }
        if (request.method.equals("GET") && adyen.group(4) != null) {
            JsonObject held = server.collection(kind.equals("terminal-payments") ? PAYMENTS : REFUNDS).get(adyen.group(4));
            return held == null
                    ? new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path))
                    : new BackendStubServer.Answer(200, status(held));
        }
        return null;
    }

    /** The location's card types as AdyenPaymentMethods decodes them: those held at the path, only the enabled if asked. */
    private static BackendStubServer.Answer paymentMethods(BackendStubServer server, Request request) {
        boolean enabledOnly = Boolean.parseBoolean(BackendStubServer.form(request.query == null ? "" : request.query).get("enabledOnly"));
        JsonArray methods = new JsonArray();
        for (JsonObject method : server.collection(request.path).values()) {
            if (!enabledOnly || !method.has("Enabled") || method.get("Enabled").getAsBoolean()) {
                methods.add(method);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("PaymentMethods", methods);
        return new BackendStubServer.Answer(200, answer);
    }

    private static PaymentTerminalStandIn terminal(JsonObject transaction) {
        return PaymentTerminalStandIn.named(transaction.get("TerminalId").getAsString());
    }

    /**
     * A refund as the service settles it: onto the card of the payment it names (its reference, PaymentId) for what
     * that payment has left, else on the terminal.
     */
    private static JsonObject refund(BackendStubServer server, JsonObject refund) {
        BigDecimal amount = new BigDecimal(refund.get("RequestedAmount").getAsString());
        JsonObject payment = refund.get("PaymentId") == null || refund.get("PaymentId").isJsonNull()
                ? null : server.collection(PAYMENTS).get(refund.get("PaymentId").getAsString());
        if (payment == null) {
            refund.addProperty("Type", "Unreferenced");
            terminal(refund).start(refund.get("Id").getAsString(), amount);
            return refund;
        }
        PaymentTerminalStandIn.Payment paid = terminal(payment).payment(payment.get("Id").getAsString());
        BigDecimal refunded = BigDecimal.ZERO;
        for (JsonObject earlier : server.collection(REFUNDS).values()) {
            if (payment.get("Id").getAsString().equals(earlier.has("PaymentId") && !earlier.get("PaymentId").isJsonNull() ? earlier.get("PaymentId").getAsString() : null)
                    && "Completed".equals(earlier.has("Outcome") ? earlier.get("Outcome").getAsString() : null)) {
                refunded = refunded.add(new BigDecimal(earlier.get("RequestedAmount").getAsString()));
            }
        }
        refund.addProperty("Type", "Referenced");
        if (paid == null || !paid.outcome.equals("Approved") || refunded.add(amount).compareTo(paid.amount) > 0) {
            refund.addProperty("Outcome", "Declined");
            refund.addProperty("Message", paid != null && paid.outcome.equals("Approved") ? "Refund exceeds the payment's remaining amount" : "The payment was not approved");
        } else {
            refund.addProperty("Outcome", "Completed");
            refund.addProperty("CardType", paid.cardType);
            refund.addProperty("Last4Digits", paid.last4);
        }
        return refund;
    }

    /** The status the app polls (AdyenPaymentStatus): from the terminal for a payment or unreferenced refund, else as settled. */
    private static JsonObject status(JsonObject transaction) {
        String outcome;
        String cardType;
        String last4;
        String message;
        BigDecimal amount = new BigDecimal(transaction.get("RequestedAmount").getAsString());
        if (transaction.has("Outcome")) {
            outcome = transaction.get("Outcome").getAsString();
            cardType = transaction.has("CardType") ? transaction.get("CardType").getAsString() : null;
            last4 = transaction.has("Last4Digits") ? transaction.get("Last4Digits").getAsString() : null;
            message = transaction.has("Message") ? transaction.get("Message").getAsString() : "";
        } else {
            PaymentTerminalStandIn.Payment onTerminal = terminal(transaction).payment(transaction.get("Id").getAsString());
            outcome = switch (onTerminal.outcome) {
                case "Approved" -> "Completed";
                case "Declined" -> "Declined";
                default -> "InProgress";
            };
            cardType = onTerminal.cardType;
            last4 = onTerminal.last4;
            message = onTerminal.message == null ? "" : onTerminal.message;
        }
        JsonObject status = new JsonObject();
        for (String key : new String[] {"Id", "LocationId", "TerminalId", "ReceiptNumber", "DeviceName", "CreatedDate", "Type"}) {
            status.add(key, transaction.has(key) ? transaction.get(key) : JsonNull.INSTANCE);
        }
        status.addProperty("Status", outcome);
        status.addProperty("FailureReason", "");
        status.addProperty("Currency", "USD");
        status.addProperty("RequestedAmount", amount.toPlainString());
        JsonObject result = null;
        if (!outcome.equals("InProgress")) {
            result = new JsonObject();
            result.addProperty("AuthorizedAmount", (outcome.equals("Completed") ? amount : BigDecimal.ZERO).toPlainString());
            result.add("TipAmount", JsonNull.INSTANCE);
            result.addProperty("AuthorizationCode", outcome.equals("Completed") ? transaction.get("Id").getAsString().substring(0, 6) : "");
            result.addProperty("AuthorizationResult", outcome.equals("Completed") ? "Approval" : "Decline");
            result.addProperty("CardType", cardType == null ? "" : cardType);
            result.addProperty("Last4Digits", last4 == null ? "" : last4);
            result.addProperty("TransactionTime", transaction.get("CreatedDate").getAsString());
            result.addProperty("Message", message);
        }
        status.add("Result", result == null ? JsonNull.INSTANCE : result);
        return status;
    }

    /** A Datacap payment: started on its terminal (POST) or read back (GET {id}), answered with its status. */
    private static BackendStubServer.Answer datacapPayment(BackendStubServer server, Request request, int location, String id) {
        Map<String, JsonObject> held = server.collection(DATACAP_PAYMENTS);
        if (request.method.equals("POST") && id == null) {
            JsonObject payment = JsonParser.parseString(request.body()).getAsJsonObject();
            payment.addProperty("LocationId", location);
            payment.addProperty("CreatedDate", OffsetDateTime.now().toString());
            id = payment.get("Id").getAsString();
            held.putIfAbsent(id, payment);
            terminal(payment).start(id, new BigDecimal(payment.get("RequestedAmount").getAsString()));
        } else if (!request.method.equals("GET") || id == null) {
            return null;
        }
        JsonObject payment = held.get(id);
        if (payment == null) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path));
        }
        PaymentTerminalStandIn.Payment onTerminal = terminal(payment).payment(id);
        JsonObject status = new JsonObject();
        for (String key : new String[] {"Id", "LocationId", "TerminalId", "ReceiptNumber", "DeviceName", "RequestedAmount", "CreatedDate"}) {
            status.add(key, payment.get(key));
        }
        status.addProperty("FailureReason", "");
        boolean settled = !onTerminal.outcome.equals("Pending");
        status.addProperty("Status", settled ? "Completed" : "InProgress");
        JsonObject result = null;
        if (settled) {
            boolean approved = onTerminal.outcome.equals("Approved");
            result = new JsonObject();
            result.addProperty("ExternalTransactionId", approved ? onTerminal.reference : "");
            result.addProperty("CardType", onTerminal.cardType == null ? "" : onTerminal.cardType);
            result.addProperty("Last4Digits", onTerminal.last4 == null ? "" : onTerminal.last4);
            result.addProperty("ResponseMessage", approved ? "APPROVED" : onTerminal.message);
            result.addProperty("TransactionTime", OffsetDateTime.now().toString());
            result.addProperty("WasApproved", approved);
            result.addProperty("AuthorizedAmount", (approved ? onTerminal.amount : BigDecimal.ZERO).toPlainString());
            result.addProperty("TipAmount", "0");
        }
        status.add("Result", result == null ? JsonNull.INSTANCE : result);
        return new BackendStubServer.Answer(request.method.equals("POST") ? 201 : 200, status);
    }
}
