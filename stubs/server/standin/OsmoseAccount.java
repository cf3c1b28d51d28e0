/* Stand-in for the Osmose back office's account routes (mydktInfoRefresh, mydkt_purchases, order list
 * and detail), computed from stubs/server/data/osmose/account.json and the catalogue's prices. An
 * access token is valid until a refresh with the refresh token replaces it. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

public class OsmoseAccount {

    private final JsonObject mData;
    private final OsmoseCatalog mCatalog;
    private int mRotations;

    public OsmoseAccount(JsonObject data, OsmoseCatalog catalog) {
        mData = data;
        mCatalog = catalog;
    }

    /** The user of the access token; else, with a valid refresh token, the user with a new access token. */
    private synchronized JsonObject user(String token, String refresh) {
        for (JsonElement element : mData.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("accessToken").getAsString().equals(token)) {
                return user;
            }
            if (user.get("refreshToken").getAsString().equals(refresh)) {
                user.addProperty("accessToken", refresh.replace("rt-", "at-") + "-" + (++mRotations + 1));
                return user;
            }
        }
        return null;
    }

    /** MyDktInfo; with start/count (purchases) the user's tickets [start, start + count) instead. */
    JsonObject myDktInfo(String token, String refresh, String start, String count) {
        JsonObject user = user(token, refresh);
        if (user == null) {
            return OsmoseBackOffice.error("401", "Invalid token");
        }
        JsonObject tokenData = new JsonObject();
        tokenData.add("accessToken", user.get("accessToken"));
        tokenData.add("expiresIn", user.get("expiresIn"));
        tokenData.add("refreshToken", user.get("refreshToken"));
        tokenData.addProperty("tokenType", "bearer");
        JsonObject data = OsmoseStores.copy(user.getAsJsonObject("data"));
        if (start != null) {
            JsonArray tickets = user.getAsJsonArray("tickets");
            int from = Math.min(Integer.parseInt(start), tickets.size());
            int to = count == null ? tickets.size() : Math.min(from + Integer.parseInt(count), tickets.size());
            JsonArray list = new JsonArray();
            for (int i = from; i < to; i++) {
                list.add(ticket(tickets.get(i).getAsJsonObject(), data));
            }
            JsonObject purchases = new JsonObject();
            purchases.addProperty("totalNbTickets", tickets.size());
            purchases.add("listeAchatsPersonne", list);
            data.add("achatsPersonnePivotV4DTO", purchases);
        }
        JsonObject info = new JsonObject();
        info.add("id", data.get("id"));
        info.add("alwaysConnect", user.get("alwaysConnect"));
        info.add("tokenData", tokenData);
        info.add("data", data);
        return OsmoseBackOffice.ok(info);
    }

    /** A ticket with its lines priced from the catalogue, its total, article count and points. */
    private JsonObject ticket(JsonObject from, JsonObject data) {
        JsonObject ticket = new JsonObject();
        for (String key : new String[]{"storeId", "receiptId", "orderId", "dateTicket", "checkoutNumber", "hotesseNumber", "transactionId"}) {
            if (from.has(key)) {
                ticket.add(key, from.get(key));
            }
        }
        ticket.addProperty("ecommerce", from.has("ecommerce") && from.get("ecommerce").getAsBoolean());
        ticket.addProperty("devise", "EUR");
        ticket.add("numeroCarteClub", data.getAsJsonObject("infoFidelitePivotDTO").get("numeroCarte"));
        JsonArray details = new JsonArray();
        double total = 0;
        int quantity = 0;
        for (JsonElement element : from.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject[] found = mCatalog.article("sku", item.get("sku").getAsString());
            double price = mCatalog.price(found[0]).get("price").getAsDouble();
            int number = item.get("quantity").getAsInt();
            JsonObject detail = new JsonObject();
            detail.add("article", item.get("sku"));
            detail.add("date", from.get("dateTicket"));
            detail.add("designation", found[0].get("label"));
            detail.addProperty("libelle", found[0].get("label").getAsString() + " " + found[1].get("size").getAsString());
            detail.add("libelleMarque", found[0].get("brand"));
            detail.addProperty("devise", "EUR");
            detail.addProperty("montant", Math.round(price * number * 100) / 100.0);
            detail.addProperty("prixUnitaire", String.format(Locale.US, "%.2f", price));
            detail.addProperty("quantite", number);
            detail.add("nbAvis", found[0].getAsJsonObject("rating").get("nombre"));
            detail.add("noteAvis", found[0].getAsJsonObject("rating").get("valeur"));
            String picture = "products/" + found[0].get("id").getAsString() + "/1";
            detail.addProperty("urlImageMedium", picture + "-m.jpg");
            detail.addProperty("urlImageSmall", picture + "-s.jpg");
            details.add(detail);
            total += price * number;
            quantity += number;
        }
        ticket.addProperty("montantTicket", Math.round(total * 100) / 100.0);
        ticket.addProperty("nbArticles", quantity);
        ticket.addProperty("loyaltyPoints", (int) total);
        ticket.add("details", details);
        return ticket;
    }

    JsonObject orderList(String token, String refresh) {
        JsonObject user = user(token, refresh);
        if (user == null) {
            return OsmoseBackOffice.error("401", "Invalid token");
        }
        JsonArray orders = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("orders")) {
            JsonObject from = element.getAsJsonObject();
            JsonObject order = new JsonObject();
            for (String key : new String[]{"orderId", "secure", "status", "orderDate", "deliveryDate"}) {
                order.add(key, from.get(key));
            }
            order.addProperty("total", total(from));
            orders.add(order);
        }
        return OsmoseBackOffice.ok(orders);
    }

    private double total(JsonObject order) {
        double total = order.get("shipping").getAsDouble();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject[] found = mCatalog.article("sku", item.get("sku").getAsString());
            total += item.get("quantity").getAsInt() * mCatalog.price(found[0]).get("price").getAsDouble();
        }
        return Math.round(total * 100) / 100.0;
    }

    /** The order of the secure id, with its lines, totals, status, payment and addresses. */
    JsonObject orderDetails(String secure) {
        for (JsonElement userElement : mData.getAsJsonArray("users")) {
            JsonObject user = userElement.getAsJsonObject();
            for (JsonElement element : user.getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("secure").getAsString().equals(secure)) {
                    return OsmoseBackOffice.ok(details(order, user));
                }
            }
        }
        return OsmoseBackOffice.error("404", "Unknown order " + secure);
    }

    private JsonObject details(JsonObject order, JsonObject user) {
        JsonArray items = new JsonArray();
        int quantity = 0;
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject from = element.getAsJsonObject();
            JsonObject[] found = mCatalog.article("sku", from.get("sku").getAsString());
            JsonObject price = mCatalog.price(found[0]);
            JsonObject item = new JsonObject();
            item.addProperty("price", String.format(Locale.US, "%.2f", price.get("crossedPrice").getAsDouble()));
            item.addProperty("promoPrice", String.format(Locale.US, "%.2f", price.get("price").getAsDouble()));
            item.addProperty("productName", found[0].get("label").getAsString() + " " + found[1].get("size").getAsString());
            item.add("productReference", from.get("sku"));
            item.add("quantity", from.get("quantity"));
            items.add(item);
            quantity += from.get("quantity").getAsInt();
        }
        double total = total(order);
        JsonObject listProduct = new JsonObject();
        listProduct.add("orderItems", items);
        JsonObject status = new JsonObject();
        status.add("date", order.get("orderDate"));
        status.add("deliveryDate", order.get("deliveryDate"));
        status.add("orderStatusId", order.get("status"));
        status.add("orderStatusLabel", order.get("statusLabel"));
        JsonObject payment = new JsonObject();
        payment.addProperty("amount", String.format(Locale.US, "%.2f", total));
        payment.add("labelPaymentMethod", order.get("payment"));
        JsonArray payments = new JsonArray();
        payments.add(payment);
        JsonObject paymentMethods = new JsonObject();
        paymentMethods.add("paymentMethods", payments);
        JsonObject address = user.getAsJsonObject("data").getAsJsonArray("listAdressePivotDTO").get(0).getAsJsonObject();
        String street = address.get("numeroRue").getAsString() + " " + address.get("nomRue").getAsString();
        JsonObject billing = new JsonObject();
        billing.addProperty("address1Payment", street);
        billing.add("address1PaymentStreetName", address.get("nomRue"));
        billing.add("postalCodePayment", address.get("codePostal"));
        billing.add("cityPayment", address.get("ville"));
        billing.add("countryPayment", address.get("codePays"));
        JsonObject shipping = new JsonObject();
        shipping.addProperty("address1Shipping", street);
        shipping.add("address1ShippingStreetName", address.get("nomRue"));
        shipping.add("postalCodeShipping", address.get("codePostal"));
        shipping.add("cityShipping", address.get("ville"));
        shipping.add("countryShipping", address.get("codePays"));
        shipping.add("shippingToName", address.get("ligne1"));
        JsonObject vo = new JsonObject();
        vo.addProperty("currency", "EUR");
        vo.add("invoiceId", order.get("invoiceId"));
        vo.addProperty("invoiceLink", "https://shop.example/invoices/" + order.get("invoiceId").getAsString() + ".pdf");
        vo.add("statusLabel", order.get("statusLabel"));
        vo.addProperty("totalOrder", String.format(Locale.US, "%.2f", total));
        vo.addProperty("totalQuantity", String.valueOf(quantity));
        vo.addProperty("totalTaxes", String.format(Locale.US, "%.2f", total - total / 1.2));
        vo.addProperty("totalshipping", String.format(Locale.US, "%.2f", order.get("shipping").getAsDouble()));
        vo.add("orderStatus", status);
        vo.add("listProduct", listProduct);
        vo.add("listPaymentMethod", paymentMethods);
        vo.add("billingAddress", billing);
        vo.add("shippingAddress", shipping);
        JsonObject details = new JsonObject();
        details.add("secure", order.get("secure"));
        details.add("voOrderDetails", vo);
        return details;
    }
}
