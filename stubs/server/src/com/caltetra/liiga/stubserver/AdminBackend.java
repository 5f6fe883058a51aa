/*
 * STAND-IN SERVER, part of StubServer: the admin API (team configuration with ads, products,
 * purchases, coupons and receipts, tweets, videos and messages, SMS codes, account registration,
 * update and deletion, authorisation) with the lippu.fi season cards, and the Ticketmaster
 * season-card API. Data: data/admin.json. Kept while it runs: users, sent SMS codes (checked on
 * verify, at most 3 sends per number), issued tokens, payment intents (paid only when the billing
 * stand-in confirms them here, which it does only when a test has set it to paid), obtained and
 * used coupons, receipts, lent cards and share tokens. Coupons, paid purchases and permanent
 * coupons have a QR image here (data/qr.png, a plain placeholder).
 */
package com.caltetra.liiga.stubserver;

import com.caltetra.liiga.stubserver.StubServer.HttpError;
import com.caltetra.liiga.stubserver.StubServer.Req;
import com.caltetra.liiga.stubserver.StubServer.Status;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static com.caltetra.liiga.stubserver.StubServer.arr;
import static com.caltetra.liiga.stubserver.StubServer.find;
import static com.caltetra.liiga.stubserver.StubServer.format;
import static com.caltetra.liiga.stubserver.StubServer.num;
import static com.caltetra.liiga.stubserver.StubServer.obj;
import static com.caltetra.liiga.stubserver.StubServer.str;

final class AdminBackend {

    private static final int MAX_SMS_PER_NUMBER = 3;
    private static final int MAX_CODE_TRIES = 3;

    private final StubServer server;
    private final JsonObject data;
    private final Random random = new Random();
    /** The admin API's base path, for the QR image URLs. */
    private String base;

    /** requestId -> {phoneNumber, code, user (Cognito form only), tries, used}. */
    private final Map<String, JsonObject> smsRequests = new HashMap<>();
    private final Map<String, Integer> smsSent = new HashMap<>();
    /** payment intent id -> {user, teamId, productId, clientSecret, paid, receipt (once confirmed)}. */
    private final Map<String, JsonObject> paymentIntents = new HashMap<>();
    /** Codes with a QR image: obtained coupons' secrets and paid intents' ids. */
    private final Set<String> qrCodes = new HashSet<>();
    /** coupon secret -> {user, teamId, productId, used}. */
    private final Map<String, JsonObject> coupons = new HashMap<>();
    /** user id -> receipts, oldest first. */
    private final Map<String, List<JsonObject>> receipts = new HashMap<>();
    /** ticket id -> {phoneNumber, expirationDate}. */
    private final Map<Integer, JsonObject> loans = new HashMap<>();
    /** share token -> {ticketId, expirationDate}. */
    private final Map<String, JsonObject> shareTokens = new HashMap<>();

    AdminBackend(StubServer server) {
        this.server = server;
        this.data = server.load("admin.json");
    }

    void register(String base, String ticketmaster) {
        this.base = base;
        server.route("GET", base + "teams/{teamId}/conf", r -> team(r).get("conf"));
        server.route("GET", base + "teams/{teamId}/products", this::products);
        server.route("GET", base + "teams/{teamId}/products/{productId}", r -> answer(r, product(team(r), r.param("productId"))));
        server.route("POST", base + "teams/{teamId}/products/{productId}/purchase", this::purchase);
        server.route("POST", base + "teams/{teamId}/products/{productId}/payments/{paymentIntentId}/confirm", this::confirm);
        server.route("POST", base + "teams/{teamId}/products/{productId}/coupon", this::obtainCoupon);
        server.route("POST", base + "coupons/{secret}/verify", this::verifyCoupon);
        server.route("GET", base + "qr/{code}", this::qrImage);
        server.route("POST", "/stripe/v1/payment_intents/{paymentIntentId}/confirm", this::chargeIntent);
        server.route("GET", base + "teams/{teamId}/receipts", this::receipts);
        server.route("GET", base + "teams/{teamId}/tweets", r -> obj("content", feed(team(r), "tweets")));
        server.route("GET", base + "teams/{teamId}/videos", r -> obj("content", feed(team(r), "videos")));
        server.route("GET", base + "teams/{teamId}/messages", r -> feed(team(r), "messages"));
        server.route("POST", base + "teams/{teamId}/sms", r -> sendSms(team(r), phone(str(r.json(), "phoneNumber")), null));
        server.route("POST", base + "teams/{teamId}/sms/cognito", this::sendCognitoSms);
        server.route("POST", base + "teams/{teamId}/sms/verify", this::verifySms);
        server.route("POST", base + "teams/{teamId}/sms/cognito/verify", this::verifyCognitoSms);
        server.route("POST", base + "teams/{teamId}/authorize", this::authorize);
        server.route("POST", base + "teams/{teamId}/users", this::registerUser);
        server.route("PUT", base + "teams/{teamId}/users", this::updateUser);
        server.route("DELETE", base + "teams/{teamId}/users", this::deleteUser);
        server.route("GET", "/cognito/users/{email}", this::registeredUser);
        registerCards(base + "seasoncards", "lippu.fi");
        registerCards(ticketmaster + "tickets", "ticketmaster");
    }

    // ---- team configuration, products, coupons, receipts, feeds --------------------------------

    private JsonObject team(Req r) {
        JsonObject team = find(arr(data, "teams"), "id", r.param("teamId"));
        if (team == null) throw new HttpError(404, "No team " + r.param("teamId"));
        return team;
    }

    private JsonObject product(JsonObject team, String productId) {
        JsonObject product = find(arr(team, "products"), "id", productId);
        if (product == null) throw new HttpError(404, "No product " + productId);
        return product;
    }

    /** Without a token only the products that need no team subscription; a bad token is 401. */
    private Object products(Req r) {
        JsonObject team = team(r);
        boolean signedIn = r.header("Authorization") != null;
        if (signedIn) server.requireUser(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(team, "products")) {
            JsonElement required = e.getAsJsonObject().get("teamSubscriptionRequired");
            if (signedIn || required == null || !required.getAsBoolean()) list.add(answer(r, e.getAsJsonObject()));
        }
        return list;
    }

    /** A product as answered: a static QR code path in the data ("qr/…") becomes a URL of this server. */
    private JsonObject answer(Req r, JsonObject product) {
        String qr = str(product, "staticQrCodeUrl");
        if (qr == null || qr.startsWith("http")) return product;
        JsonObject copy = product.deepCopy();
        copy.addProperty("staticQrCodeUrl", r.origin() + base + qr);
        return copy;
    }

    private String qrUrl(Req r, String code) {
        return r.origin() + base + "qr/" + code;
    }

    /** The QR image of an obtained coupon, a paid purchase or a permanent coupon; 404 for any other code. */
    private Object qrImage(Req r) {
        String code = r.param("code");
        boolean known = qrCodes.contains(code);
        for (JsonElement team : arr(data, "teams")) {
            known |= find(arr(team.getAsJsonObject(), "products"), "staticQrCodeUrl", "qr/" + code) != null;
        }
        if (!known) throw new HttpError(404, "No QR code " + code);
        try {
            return new StubServer.Bytes("image/png", Files.readAllBytes(server.dataDir.resolve("qr.png")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object purchase(Req r) {
        String user = server.requireUser(r);
        JsonObject team = team(r);
        JsonObject product = product(team, r.param("productId"));
        String type = str(product, "type");
        if (!"PRODUCT".equals(type) && !"PARKING".equals(type)) throw new HttpError(400, "Not for sale: " + type);
        String paymentMethod = str(r.json(), "paymentMethod");
        if (paymentMethod == null || paymentMethod.isEmpty()) throw new HttpError(400, "paymentMethod is required");
        String intent = "pi_stub_" + (paymentIntents.size() + 1);
        String secret = intent + "_secret_" + Integer.toHexString(random.nextInt());
        paymentIntents.put(intent, obj("user", user, "teamId", str(team, "id"), "productId", str(product, "id"),
                "clientSecret", secret, "paid", false));
        JsonObject receipt = receipt(product, null, null, null);
        receipt.addProperty("paymentIntentClientSecret", secret);
        receipt.addProperty("requiresAction", true);
        return receipt;
    }

    /**
     * The billing backend's (Stripe's) side of a payment, played here: the Stripe stand-in in the
     * app confirms an intent with its client secret and the team's publishable key once it has
     * charged the card, which it does only when a test has set it to paid. The intent is then paid.
     */
    private Object chargeIntent(Req r) {
        JsonObject intent = paymentIntents.get(r.param("paymentIntentId"));
        String secret = r.query("client_secret");
        if (intent == null || secret == null || !secret.equals(str(intent, "clientSecret"))) {
            throw new HttpError(404, "No such payment_intent: " + r.param("paymentIntentId"));
        }
        JsonObject team = find(arr(data, "teams"), "id", str(intent, "teamId"));
        // Stripe also takes an API key as the user name of HTTP basic authentication; this route
        // accepts only the Bearer form, and only with the team's publishable key.
        if (!("Bearer " + str(team.getAsJsonObject("conf"), "stripePublishableKey")).equals(r.header("Authorization"))) {
            throw new HttpError(401, "Invalid API Key provided");
        }
        intent.addProperty("paid", true);
        // Stripe's confirm answers with the whole PaymentIntent object (amount, currency, client
        // secret and more) and succeeds only with a payment method. Here, any intent with the
        // right secret and key becomes paid, and the answer has only id and status.
        return obj("id", r.param("paymentIntentId"), "status", "succeeded");
    }

    /** A paid intent gives its receipt (the same one when confirmed again); an unpaid one is answered 402. */
    private Object confirm(Req r) {
        String user = server.requireUser(r);
        String id = r.param("paymentIntentId");
        JsonObject intent = paymentIntents.get(id);
        if (intent == null || !user.equals(str(intent, "user")) || !r.param("productId").equals(str(intent, "productId"))) {
            throw new HttpError(404, "No payment " + id);
        }
        if (!intent.get("paid").getAsBoolean()) {
            throw new HttpError(402, obj("error", "Payment not completed", "status", "requires_payment_method"));
        }
        if (!intent.has("receipt")) {
            JsonObject product = product(team(r), str(intent, "productId"));
            JsonObject receipt = receipt(product, id, server.now(), qrUrl(r, id));
            qrCodes.add(id);
            receipts.computeIfAbsent(user, u -> new ArrayList<>()).add(receipt);
            intent.add("receipt", receipt);
        }
        return intent.get("receipt");
    }

    private Object obtainCoupon(Req r) {
        String user = server.requireUser(r);
        JsonObject team = team(r);
        JsonObject product = product(team, r.param("productId"));
        String type = str(product, "type");
        if (!"COUPON".equals(type) && !"PERMANENT_COUPON".equals(type)) throw new HttpError(400, "Not a coupon: " + type);
        for (JsonObject c : coupons.values()) {
            if ("COUPON".equals(type) && user.equals(str(c, "user")) && str(product, "id").equals(str(c, "productId"))) {
                throw new HttpError(403, "Coupon already obtained");
            }
        }
        String secret = Long.toString(Math.abs(random.nextLong()) % 2821109907456L, 36).toUpperCase();
        coupons.put(secret, obj("user", user, "teamId", str(team, "id"), "productId", str(product, "id"), "used", false));
        qrCodes.add(secret);
        receipts.computeIfAbsent(user, u -> new ArrayList<>())
                .add(receipt(product, "coupon-" + secret, server.now(), qrUrl(r, secret)));
        return obj("qrCodeUrl", qrUrl(r, secret), "secretCode", secret);
    }

    private Object verifyCoupon(Req r) {
        JsonObject coupon = coupons.get(r.param("secret"));
        if (coupon == null) throw new HttpError(404, "No coupon");
        JsonObject team = find(arr(data, "teams"), "id", str(coupon, "teamId"));
        boolean permanent = "PERMANENT_COUPON".equals(str(product(team, str(coupon, "productId")), "type"));
        if (coupon.get("used").getAsBoolean() && !permanent) throw new HttpError(403, "Coupon already used");
        coupon.addProperty("used", true);
        return null;
    }

    private JsonObject receipt(JsonObject product, String purchaseId, ZonedDateTime at, String qrCodeUrl) {
        double price = purchaseId != null && purchaseId.startsWith("coupon-") ? 0 : product.get("priceInApp").getAsDouble();
        double rate = product.get("vat").getAsDouble();
        return obj("stripePurchaseId", purchaseId, "price", price, "vat", price - price / (1 + rate / 100),
                "vatRate", rate / 100, "qrCodeUrl", qrCodeUrl, "productName", str(product, "name"),
                "purchasedAt", format(at), "paymentIntentClientSecret", null, "requiresAction", false);
    }

    private Object receipts(Req r) {
        String user = server.requireUser(r);
        team(r);
        JsonArray list = new JsonArray();
        List<JsonObject> own = receipts.getOrDefault(user, List.of());
        for (int i = own.size() - 1; i >= 0; i--) list.add(own.get(i));
        return obj("content", list);
    }

    /** The team's items dated today or earlier, newest first, each dated from its "day" and "time". */
    private JsonArray feed(JsonObject team, String key) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : arr(team, key)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            ZonedDateTime at = server.at(num(item, "day", 0), str(item, "time"));
            if (at.isAfter(server.now())) continue;
            item.remove("day");
            item.remove("time");
            item.addProperty(key.equals("messages") ? "createdAt" : "publishedAt", format(at));
            item.addProperty("_at", at.toEpochSecond());
            items.add(item);
        }
        items.sort((a, b) -> Long.compare(b.get("_at").getAsLong(), a.get("_at").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            item.remove("_at");
            list.add(item);
        }
        return list;
    }

    // ---- SMS codes, accounts and authorisation -------------------------------------------------

    /** An E.164-like number ("+358401234567"), or 400. */
    private static String phone(String number) {
        String p = number == null ? "" : number.replace(" ", "");
        if (!p.matches("\\+?[0-9]{7,15}")) throw new HttpError(400, "Invalid phone number");
        return p;
    }

    private Object sendSms(JsonObject team, String phoneNumber, String user) {
        int sent = smsSent.merge(phoneNumber, 1, Integer::sum);
        if (sent > MAX_SMS_PER_NUMBER) throw new HttpError(403, "Too many attempts");
        String requestId = "sms-" + (smsRequests.size() + 1);
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsRequests.put(requestId, obj("phoneNumber", phoneNumber, "code", code, "user", user, "tries", 0, "used", false));
        server.smsOutbox.add(new String[]{phoneNumber, code});
        System.out.println("SMS to " + phoneNumber + " (" + str(team, "id") + "): code " + code);
        return obj("requestId", requestId);
    }

    private Object sendCognitoSms(Req r) {
        JsonObject team = team(r);
        String user = userOfBody(r.json(), "accessToken");
        return sendSms(team, phone(str(server.user(user), "phoneNumber")), user);
    }

    /** The SMS request after a correct code; 404 unknown, 403 wrong or used up. */
    private JsonObject checkCode(JsonObject body) {
        JsonObject request = smsRequests.get(str(body, "requestId"));
        if (request == null) throw new HttpError(404, "No SMS request");
        if (request.get("used").getAsBoolean() || num(request, "tries", 0) >= MAX_CODE_TRIES) {
            throw new HttpError(403, "Code no longer valid");
        }
        if (!str(request, "code").equals(str(body, "code"))) {
            request.addProperty("tries", num(request, "tries", 0) + 1);
            throw new HttpError(403, "Wrong code");
        }
        request.addProperty("used", true);
        return request;
    }

    private Object verifySms(Req r) {
        team(r);
        JsonObject request = checkCode(r.json());
        String phoneNumber = str(request, "phoneNumber");
        String user = null;
        for (JsonObject u : server.users.values()) {
            if (phoneNumber.equals(str(u, "phoneNumber")) && !u.has("deleted")) user = str(u, "sub");
        }
        if (user == null) user = "phone:" + phoneNumber;
        JsonObject record = server.user(user);
        record.addProperty("phoneNumber", phoneNumber);
        record.addProperty("phoneNumberVerified", true);
        return obj("token", server.issueToken(user), "ticketmaster_token", server.issueToken(user), "cognito_token", null);
    }

    private Object verifyCognitoSms(Req r) {
        team(r);
        JsonObject body = r.json();
        String user = userOfBody(body, "accessToken");
        JsonObject request = smsRequests.get(str(body, "requestId"));
        if (request != null && !user.equals(str(request, "user"))) throw new HttpError(403, "Not your SMS request");
        checkCode(body);
        server.user(user).addProperty("phoneNumberVerified", true);
        return null;
    }

    private Object authorize(Req r) {
        team(r);
        String user = userOfBody(r.json(), "accessToken");
        return obj("token", server.issueToken(user), "ticketmaster_token", server.issueToken(user),
                "cognito_token", server.issueToken(user));
    }

    private String userOfBody(JsonObject body, String key) {
        String user = server.userOf(str(body, key));
        if (user == null) throw new HttpError(401, "Unauthorized");
        return user;
    }

    private Object registerUser(Req r) {
        team(r);
        JsonObject body = r.json();
        String email = str(body, "email");
        String password = str(body, "password");
        if (email == null || !email.contains("@")) throw new HttpError(400, "Invalid email");
        if (password == null || password.length() < 8 || !password.equals(str(body, "confirmPassword"))) {
            throw new HttpError(400, "Invalid password");
        }
        String phoneNumber = phone(str(body, "phoneNumber"));
        for (JsonObject u : server.users.values()) {
            if (email.equalsIgnoreCase(str(u, "email")) && !u.has("deleted")) {
                throw new HttpError(400, obj("message", "Error Code: UsernameExistsException; An account with the given email already exists."));
            }
        }
        String sub = "user-" + (server.users.size() + 1);
        JsonObject user = server.user(sub);
        user.addProperty("email", email);
        user.addProperty("givenName", str(body, "givenName"));
        user.addProperty("familyName", str(body, "familyName"));
        user.addProperty("phoneNumber", phoneNumber);
        user.addProperty("passwordSha256", sha256(password));
        user.addProperty("marketingPermission", "1".equals(str(body, "marketingPermission")) || "true".equals(str(body, "marketingPermission")));
        // Cognito mails the new user a confirmation code; the sign-in stand-in checks it on confirm.
        String code = String.format("%06d", random.nextInt(1_000_000));
        user.addProperty("confirmationCode", code);
        // The code is not mailed: it goes only into the server's outbox and to standard output.
        server.smsOutbox.add(new String[]{email, code});
        System.out.println("E-mail to " + email + ": confirmation code " + code);
        return new Status(201, null);
    }

    /**
     * A registered account (by email) or any user's record (by sub), in Cognito's attribute names,
     * for the sign-in stand-in's user pool (see StubServer's top); 404 when none.
     */
    private Object registeredUser(Req r) {
        for (JsonObject u : server.users.values()) {
            boolean registered = r.param("email").equalsIgnoreCase(str(u, "email")) && u.has("passwordSha256");
            if ((registered || r.param("email").equals(str(u, "sub"))) && !u.has("deleted")) {
                // Cognito's own user lookups never return a password, its hash or a confirmation
                // code; this record carries both the SHA-256 hash and the code.
                return obj("sub", str(u, "sub"), "email", str(u, "email"), "given_name", str(u, "givenName"),
                        "family_name", str(u, "familyName"), "phone_number", str(u, "phoneNumber"),
                        "phone_number_verified", str(u, "phoneNumberVerified"), "birthdate", str(u, "birthdate"),
                        "gender", str(u, "gender"), "custom:market_perm", "true".equals(str(u, "marketingPermission")) ? "1" : "0",
                        "passwordSha256", str(u, "passwordSha256"), "confirmationCode", str(u, "confirmationCode"));
            }
        }
        throw new HttpError(404, "No account " + r.param("email"));
    }

    private Object updateUser(Req r) {
        team(r);
        JsonObject body = r.json();
        JsonObject user = server.user(userOfBody(body, "accessToken"));
        for (String key : new String[]{"givenName", "familyName", "email", "birthdate", "gender", "marketingPermission"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) user.add(key, body.get(key));
        }
        if (body.has("phoneNumber") && !body.get("phoneNumber").isJsonNull()) {
            user.addProperty("phoneNumber", phone(str(body, "phoneNumber")));
            user.addProperty("phoneNumberVerified", false);
        }
        return null;
    }

    /** The account is marked deleted: its tokens stop working and its email can register again. */
    private Object deleteUser(Req r) {
        team(r);
        String user = userOfBody(r.json(), "accessToken");
        server.user(user).addProperty("deleted", true);
        server.issuedTokens.values().removeIf(user::equals);
        return null;
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- season cards (lippu.fi on the admin API, Ticketmaster on its own) ---------------------

    private void registerCards(String base, String provider) {
        server.route("GET", base, r -> {
            String user = server.requireUser(r);
            JsonArray cards = new JsonArray();
            for (JsonElement e : arr(data, "seasonCards")) {
                JsonObject card = e.getAsJsonObject();
                if (provider.equals(str(card, "provider")) && role(card, user) != null) cards.add(cardJson(card, user));
            }
            // Ticketmaster answers with a wrapper that also carries a fresh token.
            return provider.equals("ticketmaster") ? obj("tickets", cards, "token", server.issueToken(user)) : cards;
        });
        server.route("POST", base + "/{ticketId}/share", r -> {
            JsonObject card = ownCard(r, provider);
            if (loan(card) != null) throw new HttpError(409, "Card already lent");
            JsonObject body = r.json();
            lend(card, phone(str(body, "phoneNumber")), date(str(body, "expirationDate")));
            return null;
        });
        server.route("POST", base + "/{ticketId}/return", r -> {
            JsonObject card = card(r, provider);
            if (!"borrower".equals(role(card, server.requireUser(r)))) throw new HttpError(403, "Not borrowed by you");
            loans.remove(num(card, "ticketId", 0));
            return null;
        });
        server.route("POST", base + "/{ticketId}/getback", r -> {
            JsonObject card = ownCard(r, provider);
            if (loan(card) == null) throw new HttpError(409, "Card is not lent");
            loans.remove(num(card, "ticketId", 0));
            return null;
        });
        server.route("POST", base + "/{ticketId}/sharetoken", r -> {
            JsonObject card = ownCard(r, provider);
            String token = "share-" + Integer.toHexString(random.nextInt()) + "-" + (shareTokens.size() + 1);
            shareTokens.put(token, obj("ticketId", num(card, "ticketId", 0), "expirationDate",
                    date(str(r.json(), "expirationDate")).toString()));
            return obj("shareToken", token);
        });
        server.route("POST", base + "/redeem", r -> {
            server.requireUser(r);
            JsonObject body = r.json();
            JsonObject share = shareTokens.remove(str(body, "shareToken"));
            if (share == null) throw new HttpError(404, "No share token");
            JsonObject card = cardById(num(share, "ticketId", 0), provider);
            if (loan(card) != null) throw new HttpError(409, "Card already lent");
            lend(card, phone(str(body, "phoneNumber")), LocalDate.parse(str(share, "expirationDate")));
            return null;
        });
        server.route("GET", base + "/{ticketId}/sharedto", r -> {
            JsonObject card = ownCard(r, provider);
            if (loan(card) == null) throw new HttpError(404, "Card is not lent");
            return loanInfo(card);
        });
        server.route("GET", base + "/{ticketId}/owner", r -> {
            JsonObject card = card(r, provider);
            if (role(card, server.requireUser(r)) == null) throw new HttpError(403, "Not your card");
            return loanInfo(card);
        });
    }

    private JsonObject cardById(int ticketId, String provider) {
        for (JsonElement e : arr(data, "seasonCards")) {
            JsonObject card = e.getAsJsonObject();
            if (num(card, "ticketId", 0) == ticketId && provider.equals(str(card, "provider"))) return card;
        }
        throw new HttpError(404, "No card " + ticketId);
    }

    private JsonObject card(Req r, String provider) {
        try {
            return cardById(Integer.parseInt(r.param("ticketId")), provider);
        } catch (NumberFormatException e) {
            throw new HttpError(404, "No card " + r.param("ticketId"));
        }
    }

    private JsonObject ownCard(Req r, String provider) {
        JsonObject card = card(r, provider);
        if (!"owner".equals(role(card, server.requireUser(r)))) throw new HttpError(403, "Not your card");
        return card;
    }

    /** "owner", "borrower" or null, by the user's phone number. */
    private String role(JsonObject card, String user) {
        String phoneNumber = str(server.user(user), "phoneNumber");
        if (phoneNumber == null) return null;
        if (phoneNumber.equals(str(card, "ownerPhone"))) return "owner";
        JsonObject loan = loan(card);
        return loan != null && phoneNumber.equals(str(loan, "phoneNumber")) ? "borrower" : null;
    }

    /** The running loan of a card, or null; a loan ends after its last day. */
    private JsonObject loan(JsonObject card) {
        JsonObject loan = loans.get(num(card, "ticketId", 0));
        if (loan != null && LocalDate.parse(str(loan, "expirationDate")).isBefore(server.today())) {
            loans.remove(num(card, "ticketId", 0));
            return null;
        }
        return loan;
    }

    private void lend(JsonObject card, String phoneNumber, LocalDate until) {
        if (phoneNumber.equals(str(card, "ownerPhone"))) throw new HttpError(400, "The owner cannot borrow");
        loans.put(num(card, "ticketId", 0), obj("phoneNumber", phoneNumber, "expirationDate", until.toString()));
    }

    /** A "yyyy-MM-dd" date from today on, or 400. */
    private LocalDate date(String value) {
        try {
            LocalDate date = LocalDate.parse(value == null ? "" : value);
            if (date.isBefore(server.today())) throw new HttpError(400, "expirationDate is in the past");
            return date;
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "expirationDate must be yyyy-MM-dd");
        }
    }

    private String nameOf(String phoneNumber) {
        for (JsonObject u : server.users.values()) {
            if (phoneNumber.equals(str(u, "phoneNumber")) && u.has("givenName")) {
                return str(u, "givenName") + " " + str(u, "familyName");
            }
        }
        return phoneNumber;
    }

    private JsonObject loanInfo(JsonObject card) {
        JsonObject loan = loan(card);
        return obj("ticketId", String.valueOf(num(card, "ticketId", 0)),
                "phoneNumber", loan == null ? null : str(loan, "phoneNumber"),
                "expirationDate", loan == null ? null : str(loan, "expirationDate"),
                "loanerName", str(card, "ownerName"),
                "borrowerName", loan == null ? null : nameOf(str(loan, "phoneNumber")));
    }

    private JsonObject cardJson(JsonObject card, String user) {
        boolean owner = "owner".equals(role(card, user));
        JsonObject loan = loan(card);
        return obj("frontImgUrl", str(card, "frontImgUrl"), "backImgUrl", str(card, "backImgUrl"),
                "type", str(card, "type"), "barcodeUrl", "https://tickets.example/barcode/" + str(card, "barcode") + ".png",
                "section", str(card, "section"), "row", str(card, "row"), "seat", str(card, "seat"),
                "level", str(card, "level"), "name", str(card, "name"), "information", str(card, "information"),
                "expireDate", server.today().plusDays(num(card, "expireDay", 0)).toString(), "shareUrl", null,
                "ticketId", num(card, "ticketId", 0), "showBackCard", card.has("backImgUrl"),
                "teamId", str(card, "teamId"), "ownerName", str(card, "ownerName"),
                "borrowerName", loan == null ? null : nameOf(str(loan, "phoneNumber")), "isOwner", owner,
                "shareExpirationDate", loan == null ? null : str(loan, "expirationDate"),
                "shareable", owner && loan == null, "showOwnerName", !owner);
    }
}
