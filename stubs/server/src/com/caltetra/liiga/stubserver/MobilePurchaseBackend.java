/*
 * STAND-IN SERVER, part of StubServer: the mobile-purchase (in-arena ordering) API. Vendors
 * (companies) with their seat maps, menu categories, products and ingredients come from
 * data/mobilepurchase.json. An order is checked against the vendor's menu and seat map and kept as
 * a receipt of its user. Payment stands in as unpaid: the payment page never completes, the status
 * check answers error 1701 (payment still incoming) and no card is ever stored, so the
 * existing-card path is refused.
 */
package com.caltetra.liiga.stubserver;

import com.caltetra.liiga.stubserver.StubServer.HttpError;
import com.caltetra.liiga.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.caltetra.liiga.stubserver.StubServer.arr;
import static com.caltetra.liiga.stubserver.StubServer.find;
import static com.caltetra.liiga.stubserver.StubServer.format;
import static com.caltetra.liiga.stubserver.StubServer.num;
import static com.caltetra.liiga.stubserver.StubServer.obj;
import static com.caltetra.liiga.stubserver.StubServer.str;

final class MobilePurchaseBackend {

    private static final String[] COMPANY_KEYS = {"categories", "ingredients", "products"};

    private final StubServer server;
    private final JsonArray companies;
    /** Every order, oldest first; each keeps its user and vendor slug. */
    private final List<JsonObject> orders = new ArrayList<>();
    private String base;

    MobilePurchaseBackend(StubServer server) {
        this.server = server;
        this.companies = server.load("mobilepurchase.json").getAsJsonArray("companies");
    }

    void register(String base) {
        this.base = base;
        server.route("GET", base + "companies", r -> {
            server.requireUser(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : companies) list.add(companyJson(e.getAsJsonObject()));
            return ok(list);
        });
        server.route("GET", base + "companies/{slug}/stand", r -> obj("settings", company(r).get("settings")));
        server.route("GET", base + "companies/{slug}/categories", r -> {
            JsonObject company = company(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(company, "categories")) list.add(category(company, e.getAsJsonObject()));
            return ok(list);
        });
        server.route("GET", base + "companies/{slug}/products", this::products);
        server.route("GET", base + "companies/{slug}/ingredients", r -> ok(arr(company(r), "ingredients")));
        server.route("GET", base + "user", this::user);
        server.route("POST", base + "companies/{slug}/orders/new-card", r -> order(r, false));
        server.route("POST", base + "companies/{slug}/orders/existing-card", r -> order(r, true));
        server.route("POST", base + "companies/{slug}/orders/status", this::status);
        // The payment page the order's url opens: it only tells that the payment never completes.
        server.route("GET", base + "pay/{token}", r -> {
            for (JsonObject o : orders) {
                if (r.param("token").equals(str(o, "payformToken"))) {
                    return obj("orderId", str(o, "_id"), "paid", false, "message", "Payment stand-in: payments are never completed.");
                }
            }
            throw new HttpError(404, "No payment " + r.param("token"));
        });
        server.route("GET", base + "companies/{slug}/receipts", r -> {
            String user = server.requireUser(r);
            String slug = str(company(r), "slug");
            JsonArray list = new JsonArray();
            for (JsonObject o : orders) if (user.equals(str(o, "user")) && slug.equals(str(o, "slug"))) list.add(receipt(o));
            return ok(list);
        });
        server.route("GET", base + "companies/{slug}/receipts/{receiptId}", r -> ok(receipt(ownOrder(r, "_id", r.param("receiptId")))));
    }

    /** The vendor's envelope: {"data": {"code": 200, "context": ..., "message": "OK"}, "error": 0}. */
    private static JsonObject ok(Object context) {
        return obj("data", obj("code", 200, "context", context, "message", "OK"), "error", 0);
    }

    private static HttpError error(int code, String message, Object context) {
        return new HttpError(400, obj("error", 1, "data", obj("code", code, "message", message, "context", context)));
    }

    private JsonObject company(Req r) {
        server.requireUser(r);
        JsonObject company = find(companies, "slug", r.param("slug"));
        if (company == null) throw new HttpError(404, "No company " + r.param("slug"));
        return company;
    }

    private static JsonObject companyJson(JsonObject company) {
        JsonObject o = company.deepCopy();
        for (String key : COMPANY_KEYS) o.remove(key);
        return o;
    }

    private static JsonObject companyRef(JsonObject company) {
        return obj("_id", str(company, "_id"), "name", str(company, "name"), "slug", str(company, "slug"));
    }

    private static JsonObject category(JsonObject company, JsonObject category) {
        JsonObject o = category.deepCopy();
        o.add("company", companyRef(company));
        return o;
    }

    private Object products(Req r) {
        JsonObject company = company(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(company, "products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonObject category = find(arr(company, "categories"), "_id", str(p, "category"));
            p.add("category", category == null ? null : category(company, category));
            p.add("company", companyRef(company));
            list.add(p);
        }
        return ok(list);
    }

    private Object user(Req r) {
        String id = server.requireUser(r);
        JsonObject u = server.user(id);
        return obj("data", obj("code", 200, "message", "OK", "context", obj("_id", id, "acceptedTerms", true,
                "cards", new JsonArray(), "companies", new JsonArray(), "email", str(u, "email"),
                "firstName", str(u, "givenName"), "lastName", str(u, "familyName"), "phone", str(u, "phoneNumber"),
                "isDeleted", false, "canSendVendorEmail", false, "canSendVendorSms", false)),
                "error", 0, "status", 200);
    }

    /** Checks the lines against the menu and the seat against the seat map, then keeps the order. */
    private Object order(Req r, boolean existingCard) {
        String user = server.requireUser(r);
        JsonObject company = company(r);
        JsonObject body = r.json();
        JsonArray lines = arr(body, "orderLines");
        if (lines.isEmpty()) throw error(1600, "Order has no lines", new JsonArray());
        JsonArray bad = new JsonArray();
        JsonArray orderLines = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            int count = num(line, "count", 0);
            JsonObject[] found = article(company, str(line, "article"));
            if (found == null || count < 1) {
                bad.add(obj("code", 1601, "message", "Unknown article or count",
                        "context", obj("id", str(line, "article"), "count", count)));
                continue;
            }
            orderLines.add(orderLine(company, found[0], found[1], count));
        }
        if (!bad.isEmpty()) throw error(1601, "Invalid order lines", bad);
        JsonObject seat = body.has("seatInfo") && body.get("seatInfo").isJsonObject() ? body.getAsJsonObject("seatInfo") : null;
        if (seat == null || !seatExists(company, seat)) throw error(1602, "Unknown seat", new JsonArray());
        if (existingCard) throw error(1710, "No stored payment card", obj("auth_url", null, "token", null));
        String now = format(server.now());
        String token = UUID.randomUUID().toString();
        JsonObject u = server.user(user);
        JsonObject order = obj("_id", "order-" + (orders.size() + 1), "company", companyRef(company), "dateCreated", now,
                "type", "order", "clientType", "mobile",
                "customer", obj("id", user, "email", str(u, "email"), "firstName", str(u, "givenName"), "lastName", str(u, "familyName")),
                "isDeleted", false, "orderLines", orderLines, "payments", new JsonArray(), "orderPoint", null,
                "orderNumber", String.valueOf(orders.size() + 1), "cardToken", "", "isOpen", true,
                "payformToken", token, "isPrinted", false, "orderCode", "M" + (100 + orders.size() + 1),
                "seatInfo", obj("block", str(seat, "block"), "row", str(seat, "row"), "seat", str(seat, "seat")),
                "dateModified", now, "hasGifts", false, "revertObject", null);
        order.addProperty("user", user);
        order.addProperty("slug", str(company, "slug"));
        orders.add(order);
        return obj("data", obj("code", 200, "message", "OK",
                "context", obj("token", token, "url", r.origin() + base + "pay/" + token)), "error", 0);
    }

    /** {product, article} of an article id on the vendor's menu, or null. */
    private static JsonObject[] article(JsonObject company, String articleId) {
        for (JsonElement p : arr(company, "products")) {
            JsonObject a = find(arr(p.getAsJsonObject(), "articles"), "_id", articleId);
            if (a != null) return new JsonObject[]{p.getAsJsonObject(), a};
        }
        return null;
    }

    private JsonObject orderLine(JsonObject company, JsonObject product, JsonObject article, int count) {
        JsonArray ingredients = new JsonArray();
        for (JsonElement e : arr(article, "ingredients")) {
            JsonObject ai = e.getAsJsonObject();
            JsonObject ingredient = find(arr(company, "ingredients"), "_id", str(ai, "ingredient"));
            JsonObject vat = ingredient == null ? null : ingredient.getAsJsonObject("vat");
            ingredients.add(obj("ingredient", str(ai, "ingredient"), "names", ingredient == null ? new JsonArray() : ingredient.get("names"),
                    "amount", ai.get("amount"), "vat", vat == null ? 0 : vat.get("vatPercentage"),
                    "vatId", str(vat, "_id"), "price", num(ai, "price", 0)));
        }
        int price = num(article, "price", 0);
        String names = arr(article, "names").isEmpty() ? "" : str(arr(article, "names").get(0).getAsJsonObject(), "value");
        return obj("description", count + " x " + names, "isOpenProduct", false,
                "product", obj("id", str(product, "_id"), "category", str(product, "category"), "names", product.get("names")),
                "article", str(article, "_id"), "supplier", str(company, "_id"), "ingredients", ingredients,
                "tickets", new JsonArray(), "notes", new JsonArray(), "totalAmount", count, "price", price,
                "discounts", new JsonArray(), "discountTicket", null,
                "status", obj("state", "incoming", "date", format(server.now()), "id", UUID.randomUUID().toString()),
                "failedCount", 0, "cancelledReason", "", "revertReceipts", new JsonArray(),
                "id", UUID.randomUUID().toString());
    }

    private static boolean seatExists(JsonObject company, JsonObject seat) {
        JsonObject section = find(arr(company.getAsJsonObject("settings"), "seatMap"), "name", str(seat, "block"));
        JsonObject row = section == null ? null : find(arr(section, "rows"), "name", str(seat, "row"));
        if (row == null) return false;
        try {
            int number = Integer.parseInt(str(seat, "seat"));
            return number >= num(row, "seatOffset", 0) && number < num(row, "seatOffset", 0) + num(row, "maxSeats", 0);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private JsonObject ownOrder(Req r, String key, String value) {
        String user = server.requireUser(r);
        String slug = str(company(r), "slug");
        for (JsonObject o : orders) {
            if (value != null && value.equals(str(o, key)) && user.equals(str(o, "user")) && slug.equals(str(o, "slug"))) return o;
        }
        throw new HttpError(404, "No order " + value);
    }

    /** The payment never arrives: 400 with error code 1701 while the order waits for it. */
    private Object status(Req r) {
        JsonObject order = ownOrder(r, "payformToken", str(r.json(), "token"));
        throw error(1701, "Payment of order " + str(order, "_id") + " is in incoming state", null);
    }

    private static JsonObject receipt(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("user");
        o.remove("slug");
        return o;
    }
}
