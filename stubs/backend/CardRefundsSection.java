/*
 * Stand-in part (backend stand-in, see BackendStubServer): the refunds onto a card that the invoice's refund sends to the
 * CovaPay card processors besides the Adyen terminal refund (PaymentProcessorsSection): a Datacap refund
 * (CovaPayDatacapDataService) and an Adyen online (e-commerce) refund (CovaPayAdyenDataService). Each refund is checked
 * against the payment it names, as the service holds it, and kept.
 *
 * Datacap (under /datacap/):
 * - POST v1/companies/C/locations/L/terminal-refund {Id, ReceiptNumber, DeviceName, TerminalId, RequestedAmount}: the
 *   sale's approved Datacap payments (the terminal payments held under its ReceiptNumber) are refunded onto their card
 *   while the sale's refunds stay within what they took -> 201 DatacapRefundResponse (Approved, the card's type and last
 *   four digits, the authorized amount, the receipt's lines); a refund beyond it, or for a receipt with no approved
 *   payment, is refused (400 with the reason);
 * - GET v1/companies/C/locations/L/terminal-refunds/{Id} -> the refund as it was settled; 404 for one never made.
 * Adyen online (under /adyen/):
 * - POST companies/C/locations/L/ecomm-refund {RefundReference, SessionId, RequestedAmount}: a refund of the online
 *   payment of that session (the web shop's payments, held in /adyen/ecomm-payments by their session id) onto its card,
 *   while the session's refunds stay within what it took; kept as a settled refund (Completed, or Declined with the
 *   reason) among the Adyen refunds under its RefundReference, whose status PaymentProcessorsSection answers
 *   (GET companies/C/terminal-refunds/{RefundReference}); an unknown session is refused (400).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import terminal.PaymentTerminalStandIn;

public final class CardRefundsSection implements Section {

    private static final Pattern DATACAP = Pattern.compile("/datacap/v1/companies/\\d+/locations/(\\d+)/(terminal-refund|terminal-refunds/([^/]+))");
    private static final Pattern ONLINE = Pattern.compile("/adyen/companies/\\d+/locations/(\\d+)/ecomm-refund");
    private static final String DATACAP_PAYMENTS = "/datacap/terminal-payments";
    private static final String DATACAP_REFUNDS = "/datacap/terminal-refunds";
    private static final String ONLINE_PAYMENTS = "/adyen/ecomm-payments";
    private static final String ADYEN_REFUNDS = "/adyen/terminal-refunds";

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher datacap = DATACAP.matcher(request.path);
        if (datacap.matches()) {
            if (request.method.equals("POST") && datacap.group(3) == null) {
                return datacapRefund(server, JsonParser.parseString(request.body()).getAsJsonObject(), Integer.parseInt(datacap.group(1)));
            }
            if (request.method.equals("GET") && datacap.group(3) != null) {
                JsonObject held = server.collection(DATACAP_REFUNDS).get(datacap.group(3).toLowerCase());
                return held == null
                        ? new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path))
                        : new BackendStubServer.Answer(200, held.getAsJsonObject("Response"));
            }
            return null;
        }
        Matcher online = ONLINE.matcher(request.path);
        if (online.matches() && request.method.equals("POST")) {
            return onlineRefund(server, JsonParser.parseString(request.body()).getAsJsonObject(), Integer.parseInt(online.group(1)));
        }
        return null;
    }

    /** A Datacap refund: onto the card of the receipt's approved payment, within what the receipt's payments took. */
    private static BackendStubServer.Answer datacapRefund(BackendStubServer server, JsonObject refund, int location) {
        String receipt = refund.get("ReceiptNumber").getAsString();
        BigDecimal amount = new BigDecimal(refund.get("RequestedAmount").getAsString());
        BigDecimal taken = BigDecimal.ZERO;
        PaymentTerminalStandIn.Payment card = null;
        for (JsonObject payment : server.collection(DATACAP_PAYMENTS).values()) {
            PaymentTerminalStandIn.Payment paid = PaymentTerminalStandIn.named(payment.get("TerminalId").getAsString())
                    .payment(payment.get("Id").getAsString());
            if (receipt.equals(payment.get("ReceiptNumber").getAsString()) && paid != null && paid.outcome.equals("Approved")) {
                taken = taken.add(paid.amount);
                card = paid;
            }
        }
        BigDecimal refunded = BigDecimal.ZERO;
        for (JsonObject earlier : server.collection(DATACAP_REFUNDS).values()) {
            if (receipt.equals(earlier.get("ReceiptNumber").getAsString())) {
                refunded = refunded.add(new BigDecimal(earlier.get("RequestedAmount").getAsString()));
            }
        }
        if (card == null) {
            return new BackendStubServer.Answer(400, BackendStubServer.error("No approved payment for receipt " + receipt, ""));
        }
        if (refunded.add(amount).compareTo(taken) > 0) {
            return new BackendStubServer.Answer(400, BackendStubServer.error("Refund exceeds the payments' remaining amount", ""));
        }
        String time = OffsetDateTime.now().toString();
        JsonObject response = new JsonObject();
        response.addProperty("Status", "Approved");
        response.addProperty("Message", "APPROVED");
        response.addProperty("AuthorizedAmount", amount);
        response.addProperty("TransactionTime", time);
        response.addProperty("CardType", card.cardType);
        response.addProperty("Last4Digits", card.last4);
        JsonArray lines = new JsonArray();
        lines.add("REFUND " + receipt);
        lines.add(card.cardType + " ****" + card.last4);
        lines.add("AMOUNT " + amount.toPlainString());
        lines.add("APPROVED " + time);
        response.add("ReceiptLines", lines);
        refund.addProperty("LocationId", location);
        refund.add("Response", response);
        server.collection(DATACAP_REFUNDS).put(refund.get("Id").getAsString().toLowerCase(), refund);
        return new BackendStubServer.Answer(201, response);
    }

    /** An Adyen online refund: onto the card of the session's payment, kept as a settled Adyen refund. */
    private static BackendStubServer.Answer onlineRefund(BackendStubServer server, JsonObject request, int location) {
        String session = request.get("SessionId").getAsString();
        JsonObject payment = server.collection(ONLINE_PAYMENTS).get(session.toLowerCase());
        if (payment == null) {
            return new BackendStubServer.Answer(400, BackendStubServer.error("No online payment for session " + session, ""));
        }
        BigDecimal amount = new BigDecimal(request.get("RequestedAmount").getAsString());
        Map<String, JsonObject> refunds = server.collection(ADYEN_REFUNDS);
        BigDecimal refunded = BigDecimal.ZERO;
        for (JsonObject earlier : refunds.values()) {
            if (session.equals(earlier.has("SessionId") ? earlier.get("SessionId").getAsString() : null)
                    && "Completed".equals(earlier.has("Outcome") ? earlier.get("Outcome").getAsString() : null)) {
                refunded = refunded.add(new BigDecimal(earlier.get("RequestedAmount").getAsString()));
            }
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("Id", request.get("RefundReference").getAsString());
        refund.addProperty("SessionId", session);
        refund.addProperty("LocationId", location);
        // Made online, not at a till: no terminal, device or receipt names it.
        refund.addProperty("TerminalId", "");
        refund.addProperty("DeviceName", "");
        refund.addProperty("ReceiptNumber", "");
        refund.addProperty("RequestedAmount", amount.toPlainString());
        refund.addProperty("CreatedDate", OffsetDateTime.now().toString());
        refund.addProperty("Type", "Referenced");
        if (refunded.add(amount).compareTo(new BigDecimal(payment.get("RequestedAmount").getAsString())) > 0) {
            refund.addProperty("Outcome", "Declined");
            refund.addProperty("Message", "Refund exceeds the payment's remaining amount");
        } else {
            refund.addProperty("Outcome", "Completed");
            refund.addProperty("CardType", payment.get("CardType").getAsString());
            refund.addProperty("Last4Digits", payment.get("Last4Digits").getAsString());
        }
        refunds.put(refund.get("Id").getAsString().toLowerCase(), refund);
        return new BackendStubServer.Answer(201, refund);
    }
}
