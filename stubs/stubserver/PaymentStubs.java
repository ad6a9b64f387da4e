/*
 * Stand-in server (see StubServer): the YooKassa (app/prefs2/YookassaClient.kt) and Capusta
 * (app/presenter/CapustaApiClient.kt) payment APIs, answering as billing stand-ins do: a payment
 * can be created, but it is never paid, and no one is a paying subscriber.
 */
package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class PaymentStubs implements StubServer.Api {

    private final Map<String, JsonObject> payments = new ConcurrentHashMap<>();

    @Override
    public boolean handle(StubServer.Call call) throws IOException {
        String path = call.path;
        if (path.startsWith("/v3/payments")) {
            String auth = call.header("Authorization");
            // Any Basic credentials pass, and no Idempotence-Key is asked for. YooKassa, by
            // contrast, checks the shop's credentials and requires that header on POST.
            if (auth == null || !auth.startsWith("Basic ")) {
                call.json(401, obj("type", "error", "code", "invalid_credentials", "description", "Basic auth is missing"));
            } else if (path.equals("/v3/payments") && call.method.equals("POST")) {
                createPayment(call);
            } else {
                JsonObject payment = payments.get(call.segment(2));
                if (payment == null) {
                    call.json(404, obj("type", "error", "code", "not_found", "description", "Payment not found"));
                } else {
                    call.json(200, payment.toString());
                }
            }
        } else if (path.equals("/v1/partner/subscribers")) {
            call.json(200, obj("subscribers", List.of()));
        } else if (path.equals("/v1/partner/payment")) {
            String id = UUID.randomUUID().toString();
            call.json(200, obj("id", id, "status", "CREATED", "payUrl", "https://pay.capusta.example/" + id));
        } else {
            return false;
        }
        return true;
    }

    /** Keeps the payment, pending and unpaid, echoing the amount and metadata sent. */
    private void createPayment(StubServer.Call call) throws IOException {
        JsonObject request = call.jsonBody().getAsJsonObject();
        String id = UUID.randomUUID().toString();
        JsonObject payment = new JsonObject();
        payment.addProperty("id", id);
        payment.addProperty("status", "pending");
        payment.addProperty("paid", false);
        payment.add("amount", request.get("amount"));
        payment.add("metadata", request.get("metadata"));
        payments.put(id, payment);
        JsonObject created = payment.deepCopy();
        JsonObject confirmation = new JsonObject();
        confirmation.addProperty("type", "redirect");
        confirmation.addProperty("confirmation_url", "https://yoomoney.example/checkout/payments?orderId=" + id);
        created.add("confirmation", confirmation);
        call.json(200, created.toString());
    }
}
