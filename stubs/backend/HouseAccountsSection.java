/*
 * Stand-in part (backend stand-in, see BackendStubServer): the customer accounts service's side of a sale paid on a
 * customer's house account. The accounts are the ones held (POSTed) under /customeraccounts/companies(C)/Accounts (Id the
 * customer's id, CreditLimit, Balance as the service writes them: decimal text) and answered by the store
 * (GET .../Accounts(id)).
 *
 * What it does:
 * - POST .../Companies(C)/SaleIntake(S) (the sale sent by the app, once BackgroundSection has taken it): each payment of
 *   Type "CustomerAccount" takes its AmountTaken off the Balance of the account CustomerAccountId (an account not held
 *   is left alone); the request then goes on to the other sections and the store, as it came. A sale sent again is
 *   charged once.
 */
package backend;

import static backend.BackendStubServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HouseAccountsSection implements Section {

    private static final Pattern INTAKE = Pattern.compile(".*/companies\\(([^)]*)\\)/saleintake\\(([^)]*)\\)$");

    /** The sales whose account payments were taken (a sale sent again is charged once). */
    private final Set<String> charged = new HashSet<>();

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher intake = INTAKE.matcher(request.path);
        if (!request.method.equals("POST") || !intake.matches() || !charged.add(intake.group(2).replace("'", ""))) {
            return null;
        }
        JsonObject sale = JsonParser.parseString(request.body()).getAsJsonObject();
        JsonElement payments = sale.get("Payments");
        if (payments == null || !payments.isJsonArray()) {
            return null;
        }
        String accounts = "/customeraccounts/companies(" + intake.group(1) + ")/accounts";
        for (JsonElement element : payments.getAsJsonArray()) {
            JsonObject payment = element.getAsJsonObject();
            if (!"CustomerAccount".equals(text(payment, "Type"))) {
                continue;
            }
            JsonObject account = server.collection(accounts).get(text(payment, "CustomerAccountId").toLowerCase());
            if (account != null) {
                BigDecimal balance = new BigDecimal(text(account, "Balance").isEmpty() ? "0.00" : text(account, "Balance"));
                account.addProperty("Balance", balance.subtract(payment.get("AmountTaken").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
        }
        return null;
    }
}
