/*
 * Stand-in part (backend stand-in, see BackendStubServer): the payment service's ACH pay-by-bank payments
 * (ACHGatewayDataService), built from the app's own requests, keeping each payment in the server's store and answering
 * from it. The customer pays through the link the payment answers (a bank's consent page, here a request to the link).
 *
 * - POST .../paymentservice/v1/companies/C/locations/L/payments {amount, firstName, lastName, mobilePhoneNumber,
 *   receiptNumber, covaCustomerId, locationState} -> a new payment (Created) {covaPaylinkId, paymentLinkUrl}; a receipt
 *   number with a payment whose link is still open is refused (409: the value is taken), a phone that is not ten digits
 *   too (400: the partner refuses it);
 * - GET .../payments/{id} -> {status}: Created until the customer acts, then Paid or Failed; Cancelled once cancelled;
 *   404 for a payment never started;
 * - POST .../payments/{id}/cancel -> the open payment cancelled (its link can no longer be used); a paid one is refused
 *   (410: its link was used);
 * - POST /ach/paylinks/{id} {"approve": true|false} (the customer at the link: the bank's consent given or refused) ->
 *   the payment Paid or Failed; a payment that is not open any more answers 410.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AchSection implements Section {

    private static final Pattern PAYMENTS =
            Pattern.compile("/paymentservice/v1/companies/(\\d+)/locations/(\\d+)/payments(?:/([^/]+)(/cancel)?)?");
    private static final Pattern PAYLINK = Pattern.compile("/ach/paylinks/([^/]+)");
    private static final String HELD = "/ach/payments";

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher link = PAYLINK.matcher(request.path);
        if (link.matches() && request.method.equals("POST")) {
            return customerAtLink(server, link.group(1), JsonParser.parseString(request.body()).getAsJsonObject());
        }
        Matcher payments = PAYMENTS.matcher(request.path);
        if (!payments.matches()) {
            return null;
        }
        String id = payments.group(3);
        if (id == null && request.method.equals("POST")) {
            return start(server, payments.group(1), payments.group(2), JsonParser.parseString(request.body()).getAsJsonObject());
        }
        if (id != null && payments.group(4) != null && request.method.equals("POST")) {
            return cancel(server, id);
        }
        if (id != null && payments.group(4) == null && request.method.equals("GET")) {
            JsonObject payment = server.collection(HELD).get(id);
            if (payment == null) {
                return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no ACH payment " + id));
            }
            JsonObject status = new JsonObject();
            status.add("status", payment.get("status"));
            return new BackendStubServer.Answer(200, status);
        }
        return null;
    }

    private static BackendStubServer.Answer start(BackendStubServer server, String company, String location, JsonObject sent) {
        String phone = sent.get("mobilePhoneNumber").getAsString();
        if (!phone.matches("\\d{10}")) {
            return new BackendStubServer.Answer(400, BackendStubServer.error("invalid_phone", "the mobile phone number must be ten digits"));
        }
        Map<String, JsonObject> held = server.collection(HELD);
        String receipt = sent.get("receiptNumber").getAsString();
        for (JsonObject payment : held.values()) {
            String status = payment.get("status").getAsString();
            if (payment.get("receiptNumber").getAsString().equals(receipt) && status.equals("Created")) {
                return new BackendStubServer.Answer(409, BackendStubServer.error("value_taken", "receipt " + receipt + " has a payment waiting for the customer"));
            }
        }
        String id = UUID.randomUUID().toString();
        JsonObject payment = sent.deepCopy();
        payment.addProperty("companyId", company);
        payment.addProperty("locationId", location);
        payment.addProperty("covaPaylinkId", id);
        payment.addProperty("paymentLinkUrl", "http://localhost:" + server.port() + "/ach/paylinks/" + id);
        payment.addProperty("status", "Created");
        held.put(id, payment);
        JsonObject answer = new JsonObject();
        answer.add("covaPaylinkId", payment.get("covaPaylinkId"));
        answer.add("paymentLinkUrl", payment.get("paymentLinkUrl"));
        return new BackendStubServer.Answer(200, answer);
    }

    private static BackendStubServer.Answer cancel(BackendStubServer server, String id) {
        JsonObject payment = server.collection(HELD).get(id);
        if (payment == null) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no ACH payment " + id));
        }
        if (payment.get("status").getAsString().equals("Paid")) {
            return new BackendStubServer.Answer(410, BackendStubServer.error("link_used", "the payment was made"));
        }
        payment.addProperty("status", "Cancelled");
        return new BackendStubServer.Answer(200, new JsonObject());
    }

    private static BackendStubServer.Answer customerAtLink(BackendStubServer server, String id, JsonObject consent) {
        JsonObject payment = server.collection(HELD).get(id);
        if (payment == null) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no ACH payment " + id));
        }
        if (!payment.get("status").getAsString().equals("Created")) {
            return new BackendStubServer.Answer(410, BackendStubServer.error("link_used", "the link is no longer open"));
        }
        payment.addProperty("status", consent.get("approve").getAsBoolean() ? "Paid" : "Failed");
        return new BackendStubServer.Answer(200, payment);
    }
}
