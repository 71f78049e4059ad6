/*
 * Stand-in part (backend stand-in, see BackendStubServer): the checkout's services, built from the app's own requests,
 * keeping their state in the server's store and answering from it.
 *
 * Payment methods (PaymentMethodsApplicationService.getPagingRecords):
 * - GET .../Companies(C)/Entities(L)/MappedPayments?$top=N[&$skip=S] -> one hypermedia page {_embedded:{self:[..]},
 *   _links:{next?}} of the methods held (POSTed) under that path;
 * - GET .../Companies(C)/MappedPayments?$filter=EntityId eq null&$top=N -> the same of the company's methods held
 *   under .../Companies(C)/MappedPayments whose EntityId is null.
 * CovaPay cashless ATM payments (TFI; CovaPayCashlessATMDataService), taken on the till's terminal (terminal.PaymentTerminalStandIn):
 * - POST .../v1/companies/C/locations/L/payments/{id} {ReceiptNumber, DeviceName, TerminalId, RequestedAmount} keeps the
 *   payment and hands it to that terminal -> its status;
 * - GET .../v1/companies/C/locations/L/payments/{id} -> the payment's status as the terminal left it: InProgress while it
 *   waits for the card, Completed (card type, last four digits, reference, the cash total taken: the amount asked for
 *   and the tip, none taken on the terminal) or Declined (the terminal's reason); 404 for a payment never started.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import terminal.PaymentTerminalStandIn;

public final class CheckoutSection implements Section {

    private static final Pattern CASHLESS_ATM_PAYMENT = Pattern.compile("(/cashlessatm/v1/companies/\\d+/locations/\\d+/payments)/([^/]+)");
    private static final Pattern MAPPED_PAYMENTS = Pattern.compile(".*/companies\\(\\d+\\)(/entities\\(\\d+\\))?/mappedpayments");

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher mapped = MAPPED_PAYMENTS.matcher(request.path);
        if (request.method.equals("GET") && mapped.matches()) {
            return mappedPayments(server, request, mapped.group(1) == null);
        }
        Matcher atm = CASHLESS_ATM_PAYMENT.matcher(request.path);
        if (atm.matches() && (request.method.equals("POST") || request.method.equals("GET"))) {
            return cashlessAtmPayment(server, request, atm.group(1), atm.group(2));
        }
        return null;
    }

    /** A page of the held payment methods; the company's own (no entity) when [companyOnly]. */
    private static BackendStubServer.Answer mappedPayments(BackendStubServer server, Request request, boolean companyOnly) {
        Map<String, String> query = BackendStubServer.form(request.query == null ? "" : request.query);
        List<JsonObject> held = new ArrayList<>();
        for (JsonObject method : server.collection(request.path).values()) {
            JsonElement entity = method.get("EntityId");
            if (!companyOnly || entity == null || entity.isJsonNull()) {
                held.add(method);
            }
        }
        return BackendStubServer.page(request, query, held);
    }

    /** A cashless ATM payment: started on its terminal (POST) or read back (GET), answered with its status. */
    private static BackendStubServer.Answer cashlessAtmPayment(BackendStubServer server, Request request, String payments, String id) {
        Map<String, JsonObject> held = server.collection(payments);
        if (request.method.equals("POST") && !held.containsKey(id)) {
            JsonObject payment = JsonParser.parseString(request.body()).getAsJsonObject();
            held.put(id, payment);
            PaymentTerminalStandIn.named(payment.get("TerminalId").getAsString())
                    .start(id, new BigDecimal(payment.get("RequestedAmount").getAsString()));
        }
        JsonObject payment = held.get(id);
        if (payment == null) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path));
        }
        PaymentTerminalStandIn.Payment onTerminal = PaymentTerminalStandIn.named(payment.get("TerminalId").getAsString()).payment(id);
        JsonObject status = new JsonObject();
        status.addProperty("PaymentStatus", switch (onTerminal.outcome) {
            case "Approved" -> "Completed";
            case "Declined" -> "Declined";
            default -> "InProgress";
        });
        status.addProperty("ExternalPaymentReference", onTerminal.reference);
        status.addProperty("Last4Digits", onTerminal.last4);
        status.addProperty("CardType", onTerminal.cardType);
        status.addProperty("RequestedAmount", onTerminal.amount.toPlainString());
        // The cash the ATM took once the card paid: the amount asked for and the tip (none is taken on the terminal).
        boolean paid = onTerminal.outcome.equals("Approved");
        BigDecimal tip = BigDecimal.ZERO.setScale(onTerminal.amount.scale());
        status.addProperty("Tip", paid ? tip.toPlainString() : null);
        status.add("Surcharge", JsonNull.INSTANCE);
        status.add("CashBackAmount", JsonNull.INSTANCE);
        status.addProperty("TotalCashAmount", paid ? onTerminal.amount.add(tip).toPlainString() : null);
        status.addProperty("Msg", onTerminal.message);
        return new BackendStubServer.Answer(200, status);
    }
}
