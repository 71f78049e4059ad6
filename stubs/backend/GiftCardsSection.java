/*
 * Stand-in part (backend stand-in, see BackendStubServer): the payment service's gift card processor as the checkout
 * calls it (GiftCardDataService), keeping each card's balance and each transaction, and answering from them.
 *
 * The processor holds one set of cards, whichever service the app reaches it by (the payment services' calls and the
 * gift card service's activation): the ones InvoicesSection's gift card refund keeps, in the collection
 * "/paymentservices/giftcards" (one document a card number: CardNumber, Balance, and Active once activated).
 * Each call's answer is kept as the transaction of its UniqueRequestId under ".../giftcard/transactions".
 * What it answers (bodies as GiftCardRequest: Amount, CardNumber, UniqueRequestId, CompanyId, LocationId, SecurityCode):
 * - POST .../giftcard/balanceinquiry: the card's GiftCardResponse (Result 0, CardNumber, CardBalance); a card not held
 *   is refused (Result 1 and an ErrorMessage);
 * - POST .../giftcard/availableFundRedemption: takes Amount off the card, at most what it holds (AmountRedeemed, the
 *   CardBalance left); a card not held, an empty card or no positive amount is refused, the balance kept;
 * - POST .../giftcard/activation: activates a card not yet active with Amount as its balance; one refused (a card
 *   already active, a number not all digits, no positive amount) is answered with status 400 and the reason as the
 *   body's text, which the app shows (GiftCardActivationMapper), and no transaction is kept;
 * - POST .../giftcard/reload: adds Amount to an active card (a card not active is refused);
 * - GET .../giftcard/company(C)/location(L)/transactions(R): the answer given to the request R; 404 for one never made.
 */
package backend;

import static backend.BackendStubServer.amount;
import static backend.BackendStubServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GiftCardsSection implements Section {

    private static final Pattern CALL = Pattern.compile("(.*)/giftcard/(balanceinquiry|availablefundredemption|activation|reload)$");
    private static final Pattern TRANSACTION = Pattern.compile("(.*)/giftcard/company\\(\\d+\\)/location\\(\\d+\\)/transactions\\(([^)]*)\\)$");

    private static final String CARDS = "/paymentservices/giftcards";

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher transaction = TRANSACTION.matcher(request.path);
        if (request.method.equals("GET") && transaction.matches()) {
            JsonObject held = server.collection(transaction.group(1) + "/giftcard/transactions").get(transaction.group(2).replace("'", ""));
            return held == null ? new BackendStubServer.Answer(404, BackendStubServer.error("not_found", request.path))
                    : new BackendStubServer.Answer(200, held);
        }
        Matcher call = CALL.matcher(request.path);
        if (!request.method.equals("POST") || !call.matches()) {
            return null;
        }
        JsonObject sent = JsonParser.parseString(request.body()).getAsJsonObject();
        Map<String, JsonObject> cards = server.collection(CARDS);
        String number = text(sent, "CardNumber");
        JsonObject card = cards.get(number);
        BigDecimal amount = amount(sent, "Amount");
        JsonObject response = new JsonObject();
        response.addProperty("UniqueRequestId", text(sent, "UniqueRequestId"));
        response.addProperty("CardNumber", number);
        response.addProperty("TransactionDate", Instant.now().toString());
        String refused = null;
        switch (call.group(2)) {
            case "balanceinquiry":
                refused = card == null ? "Invalid card number" : null;
                break;
            case "availablefundredemption":
                refused = card == null ? "Invalid card number" : amount.signum() <= 0 ? "The amount must be above zero"
                        : amount(card, "Balance").signum() <= 0 ? "Insufficient funds" : null;
                if (refused == null) {
                    BigDecimal redeemed = amount.min(amount(card, "Balance"));
                    card.addProperty("Balance", amount(card, "Balance").subtract(redeemed));
                    response.addProperty("AmountRedeemed", redeemed);
                }
                break;
            case "activation":
                refused = !number.matches("\\d+") ? "Invalid card number" : amount.signum() <= 0 ? "The amount must be above zero"
                        : card != null && active(card) ? "The card is already active" : null;
                if (refused == null) {
                    card = new JsonObject();
                    card.addProperty("CardNumber", number);
                    card.addProperty("Balance", amount);
                    card.addProperty("Active", true);
                    cards.put(number, card);
                }
                break;
            default: // reload
                refused = card == null || !active(card) ? "The card is not active" : amount.signum() <= 0 ? "The amount must be above zero" : null;
                if (refused == null) {
                    card.addProperty("Balance", amount(card, "Balance").add(amount));
                }
                break;
        }
        if (refused != null && call.group(2).equals("activation")) {
            return new BackendStubServer.Answer(400, refused.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }
        response.addProperty("Result", refused == null ? 0 : 1);
        if (refused != null) {
            response.addProperty("ErrorMessage", refused);
        } else {
            response.addProperty("CardBalance", amount(card, "Balance"));
        }
        server.collection(call.group(1) + "/giftcard/transactions").put(text(sent, "UniqueRequestId").toLowerCase(), response);
        return new BackendStubServer.Answer(200, response);
    }

    private static boolean active(JsonObject card) {
        return card.has("Active") && card.get("Active").getAsBoolean();
    }
}
