/*
 * Stand-in part (backend stand-in, see BackendStubServer): the payment services' legacy integrated card payments
 * (PaymentServicesApplicationService, PaymentServicesDataService, IntegratedPaymentRepository), built from the app's own
 * requests, keeping each terminal's transaction jobs in the server's store and answering from them. The terminal is a
 * device: its stand-in (terminal.PaymentTerminalStandIn) is handed each payment, which the customer's card approves or
 * the terminal declines.
 *
 * - GET .../paymentservices/merchants/M/terminals -> the terminals held (POSTed) there, as the store answers it;
 * - POST .../paymentservices/terminals(T)/sale {Amount, UniqueRequestId, InvoiceId, ..} -> a new transaction job for that
 *   amount (its Id), handed to terminal T; a request id sent again is the same job; a terminal that no merchant holds
 *   is refused (404);
 * - GET .../paymentservices/terminals(T)/transactionJob(J)/status -> the job's status once the terminal has an outcome
 *   (held up to 3 s while it waits for the card; still waiting: Pending, no result): Completed with the approval
 *   (transaction, amount approved, card type, last four digits) or Declined with the terminal's reason; 404 for a job
 *   the terminal was never handed;
 * - POST .../paymentservices/terminals(T)/void {UniqueRequestId} -> the job of that request voided (the terminal stops
 *   showing it; a job voided stays Voided); 404 for a request the terminal was never handed.
 */
package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import terminal.PaymentTerminalStandIn;

public final class IntegratedPaymentsSection implements Section {

    private static final Pattern TERMINAL = Pattern.compile("/paymentservices/terminals\\(([^)]+)\\)/(sale|void|transactionjob\\((\\d+)\\)/status)");
    private static final String JOBS = "/paymentservices/transactionjobs";
    /** How long a status request waits for the terminal's outcome: under the app's 4 s timeout for it. */
    private static final long HOLD_MILLIS = 3_000;

    @Override
    public BackendStubServer.Answer answer(BackendStubServer server, Request request) {
        Matcher terminal = TERMINAL.matcher(request.path);
        if (!terminal.matches()) {
            return null;
        }
        String terminalId = terminal.group(1);
        if (request.method.equals("POST") && terminal.group(2).equals("sale")) {
            return sale(server, terminalId, JsonParser.parseString(request.body()).getAsJsonObject());
        }
        if (request.method.equals("POST") && terminal.group(2).equals("void")) {
            JsonObject sent = JsonParser.parseString(request.body()).getAsJsonObject();
            return voidJob(server, terminalId, sent.get("UniqueRequestId").getAsString());
        }
        if (request.method.equals("GET") && terminal.group(3) != null) {
            return status(server, terminalId, terminal.group(3));
        }
        return null;
    }

    /** Whether a merchant holds the terminal (its list at .../merchants/M/terminals names it). */
    private static boolean held(BackendStubServer server, String terminalId) {
        for (Map.Entry<String, Map<String, JsonObject>> list : server.collections().entrySet()) {
            if (list.getKey().matches("/paymentservices/merchants/[^/]+/terminals")) {
                for (JsonObject terminal : list.getValue().values()) {
                    if (terminal.has("terminalId") && terminal.get("terminalId").getAsString().equalsIgnoreCase(terminalId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static BackendStubServer.Answer sale(BackendStubServer server, String terminalId, JsonObject sent) {
        if (!held(server, terminalId)) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no merchant holds terminal " + terminalId));
        }
        Map<String, JsonObject> jobs = server.collection(JOBS);
        String requestId = sent.get("UniqueRequestId").getAsString();
        JsonObject job = find(jobs, terminalId, requestId);
        if (job == null) {
            job = sent.deepCopy();
            job.addProperty("Id", server.nextId());
            job.addProperty("TerminalId", terminalId);
            jobs.put(job.get("Id").getAsString(), job);
            PaymentTerminalStandIn.named(terminalId).start(requestId, new BigDecimal(sent.get("Amount").getAsString()));
        }
        return new BackendStubServer.Answer(200, job);
    }

    private static JsonObject find(Map<String, JsonObject> jobs, String terminalId, String requestId) {
        for (JsonObject job : jobs.values()) {
            if (job.get("TerminalId").getAsString().equals(terminalId) && job.get("UniqueRequestId").getAsString().equals(requestId)) {
                return job;
            }
        }
        return null;
    }

    private static BackendStubServer.Answer status(BackendStubServer server, String terminalId, String jobId) {
        JsonObject job = server.collection(JOBS).get(jobId);
        if (job == null || !job.get("TerminalId").getAsString().equals(terminalId)) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no transaction job " + jobId));
        }
        PaymentTerminalStandIn.Payment onTerminal = PaymentTerminalStandIn.named(terminalId).payment(job.get("UniqueRequestId").getAsString());
        long until = System.currentTimeMillis() + HOLD_MILLIS;
        while (onTerminal.outcome.equals("Pending") && System.currentTimeMillis() < until) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        String outcome = onTerminal.outcome;
        JsonObject status = new JsonObject();
        status.add("Id", job.get("Id"));
        status.addProperty("Status", switch (outcome) {
            case "Approved" -> "Completed";
            case "Declined" -> "Declined";
            case "Voided" -> "Failed";
            default -> "Pending";
        });
        JsonObject message = new JsonObject();
        message.addProperty("Message", onTerminal.message != null ? onTerminal.message : outcome);
        status.add("LastStatusMessage", message);
        if (outcome.equals("Approved") || outcome.equals("Declined")) {
            boolean approved = outcome.equals("Approved");
            JsonObject result = new JsonObject();
            result.add("transactionId", job.get("Id"));
            result.addProperty("authorizationResult", approved ? "Approval" : "Decline");
            result.addProperty("amountApproved", approved ? onTerminal.amount.toPlainString() : "0");
            result.addProperty("declineMessage", approved ? "" : onTerminal.message);
            for (String receipt : new String[]{"customerReceipt", "merchantReceipt", "unformattedCustomerReceipt", "unformattedMerchantReceipt", "expiryDate"}) {
                result.addProperty(receipt, "");
            }
            result.addProperty("signatureRequired", false);
            result.addProperty("signatureCaptured", false);
            result.addProperty("cardType", approved ? onTerminal.cardType : "");
            result.addProperty("lastFourDigits", approved ? onTerminal.last4 : "");
            result.addProperty("collectionsTokenId", 0);
            status.add("Result", result);
        } else {
            status.add("Result", JsonNull.INSTANCE);
        }
        return new BackendStubServer.Answer(200, status);
    }

    private static BackendStubServer.Answer voidJob(BackendStubServer server, String terminalId, String requestId) {
        JsonObject job = find(server.collection(JOBS), terminalId, requestId);
        if (job == null) {
            return new BackendStubServer.Answer(404, BackendStubServer.error("not_found", "no payment of request " + requestId));
        }
        PaymentTerminalStandIn.named(terminalId).payment(requestId).outcome = "Voided";
        job.addProperty("Voided", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("UniqueRequestId", requestId);
        return new BackendStubServer.Answer(200, answer);
    }
}
