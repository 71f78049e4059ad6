/*
 * Stand-in part (backend stand-in, see BackendStubServer): the CovaPay Breeo payment service, built from the app's own
 * requests (CovaPayBreeoDataService, polled by BreeoPaymentGetter). A payment is handed to the till's terminal
 * (terminal.PaymentTerminalStandIn), kept in the server's store, and read back as the terminal left it.
 *
 * Under /breeo/:
 * - POST v1/companies/C/locations/L/payments/{id} {ReceiptNumber, DeviceName, TerminalId, RequestedAmount} keeps the
 *   payment (once: a repeated id is the same payment) and hands it to that terminal -> 201 with its status;
 * - GET v1/companies/C/locations/L/payments/{id} -> {PaymentStatus, CardType, Last4Digits, Msg}: InProgress while the
 *   terminal waits for the card, Approved with the card's type and last four digits once it is presented, Declined
 *   with the terminal's reason; 404 for a payment never started.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import terminal.PaymentTerminalStandIn;

public final class BreeoSection implements Section {

    private static final Pattern PAYMENT = Pattern.compile("/breeo/v1/companies/(\\d+)/locations/(\\d+)/payments/([^/]+)");
    private static final String PAYMENTS = "/breeo/payments";

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher matcher = PAYMENT.matcher(request.path);
        if (!matcher.matches() || !(request.method.equals("POST") || request.method.equals("GET"))) {
            return null;
        }
        String id = matcher.group(3);
        Map<String, JsonObject> held = server.collection(PAYMENTS);
        if (request.method.equals("POST") && !held.containsKey(id)) {
            JsonObject payment = JsonParser.parseString(request.body()).getAsJsonObject();
            payment.addProperty("CompanyId", Integer.parseInt(matcher.group(1)));
            payment.addProperty("LocationId", Integer.parseInt(matcher.group(2)));
            payment.addProperty("CreatedDate", OffsetDateTime.now().toString());
            held.put(id, payment);
            terminal(payment).start(id, new BigDecimal(payment.get("RequestedAmount").getAsString()));
        }
        JsonObject payment = held.get(id);
        if (payment == null) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path));
        }
        PaymentTerminalStandIn.Payment onTerminal = terminal(payment).payment(id);
        boolean approved = onTerminal.outcome.equals("Approved");
        JsonObject status = new JsonObject();
        status.addProperty("PaymentStatus", switch (onTerminal.outcome) {
            case "Approved" -> "Approved";
            case "Declined" -> "Declined";
            default -> "InProgress";
        });
        status.addProperty("CardType", approved ? onTerminal.cardType : null);
        status.addProperty("Last4Digits", approved ? onTerminal.last4 : null);
        status.addProperty("Msg", onTerminal.message);
        return new BackendStubServer.Answer(request.method.equals("POST") ? 201 : 200, status);
    }

    private static PaymentTerminalStandIn terminal(JsonObject payment) {
        return PaymentTerminalStandIn.named(payment.get("TerminalId").getAsString());
    }
}
