/* Stand-in for the Osmose back office (https://mobile.example/backofficemobile-server-mvc/service/...):
 * holds its own RSA key pair (data/osmose/rsa-key.pem), decrypts the `code` of /service/page the way the library's EncryptionUtils
 * encrypts it (RSA/ECB/NoPadding over the relative path + query) and answers each IOsmoseService route
 * from its data set in stubs/server/data/osmose. Config, lists and misc routes live here; catalogue,
 * stores and account routes in OsmoseCatalog, OsmoseStores and OsmoseAccount. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;

public class OsmoseBackOffice implements HttpHandler {

    public static final String SERVICE = "/backofficemobile-server-mvc/service/";
    private static final int VOUCHER_DAYS = 30;

    private final KeyPair mKeys;
    private final JsonObject mConfig;
    private final JsonObject mMisc;
    private final OsmoseStores mStores;
    private final OsmoseCatalog mCatalog;
    private final OsmoseAccount mAccount;
    private final AtomicInteger mVoucherCount = new AtomicInteger();

    /** An answer: the JSON body and the actions_status header (null: header not sent). */
    static class Answer {
        final JsonElement body;
        final String actions;

        Answer(JsonElement body, String actions) {
            this.body = body;
            this.actions = actions;
        }
    }

    public OsmoseBackOffice() throws Exception {
        mKeys = keyPair(new String(Files.readAllBytes(Paths.get(StandInServer.DATA_DIR + "osmose/rsa-key.pem")), StandardCharsets.US_ASCII));
        mConfig = StandInServer.readJson("osmose/config.json").getAsJsonObject();
        mMisc = StandInServer.readJson("osmose/misc.json").getAsJsonObject();
        mStores = new OsmoseStores(StandInServer.readJson("osmose/stores.json").getAsJsonObject());
        mCatalog = new OsmoseCatalog(StandInServer.readJson("osmose/catalog.json").getAsJsonObject(), mStores);
        mAccount = new OsmoseAccount(StandInServer.readJson("osmose/account.json").getAsJsonObject(), mCatalog);
    }

    /** The key pair of a PKCS#8 PEM private key (text around the BEGIN/END lines ignored). */
    private static KeyPair keyPair(String pem) throws Exception {
        String body = pem.substring(pem.indexOf("-----BEGIN PRIVATE KEY-----") + 27, pem.indexOf("-----END PRIVATE KEY-----"));
        KeyFactory factory = KeyFactory.getInstance("RSA");
        RSAPrivateCrtKey key = (RSAPrivateCrtKey) factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(body)));
        return new KeyPair(factory.generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())), key);
    }

    /** The config data set it answers from (config.json), live. */
    JsonObject getConfig() {
        return mConfig;
    }

    public String getModulusHex() {
        return ((RSAPublicKey) mKeys.getPublic()).getModulus().toString(16);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (!path.startsWith(SERVICE)) {
            StandInServer.send(exchange, 404, "text/plain", "not found", null);
            return;
        }
        String relative = path.substring(SERVICE.length()) + (query == null ? "" : "?" + query);
        if (path.equals(SERVICE + "page")) {
            relative = decrypt(StandInServer.parseQuery(query).get("code"));
        }
        StandInServer.log(exchange.getRequestHeaders().getFirst("Host") + " " + relative);
        int mark = relative.indexOf('?');
        Answer answer = route(mark < 0 ? relative : relative.substring(0, mark),
                StandInServer.parseQuery(mark < 0 ? null : relative.substring(mark + 1)));
        Map<String, String> headers = new HashMap<String, String>();
        if (answer.actions != null) {
            headers.put("actions_status", answer.actions);
        }
        StandInServer.send(exchange, 200, "application/json", answer.body.toString(), headers);
    }

    /** Undoes EncryptionUtils: Base64, then c^d mod n with no padding, leading zero bytes dropped. */
    private String decrypt(String code) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, mKeys.getPrivate());
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(code));
            int start = 0;
            while (start < plain.length && plain[start] == 0) {
                start++;
            }
            return new String(plain, start, plain.length - start, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("undecipherable code", e);
        }
    }

    private Answer route(String path, Map<String, String> q) {
        String[] s = path.split("/");
        for (int i = 0; i < s.length; i++) {
            s[i] = StandInServer.decode(s[i]);
        }
        String head = s[0].equals("v1") || s[0].equals("v2") ? s[0] + "/" + s[1] : s[0];
        switch (head) {
            case "v2/setting":
                return config(s[5], s[6], Integer.parseInt(s[3]));
            case "v1/setting":
                return config(s[4], s[5], Integer.parseInt(s[2]));
            case "v1/setting_list":
            case "configList":
                return new Answer(configList(), null);
            default:
                return new Answer(data(head, s, q), null);
        }
    }

    private JsonElement data(String head, String[] s, Map<String, String> q) {
        switch (head) {
            case "stores":
                return mStores.stores(q.get("date"));
            case "storeInfos":
                return mStores.storeInfos(Long.parseLong(q.get("storeId")), q.get("language"));
            case "v1/stores_schedules":
                return mStores.schedules(q.get("stores"), q.get("timeZone"));
            case "categoryList":
                return mCatalog.categoryList();
            case "productList":
                return mCatalog.productList(Long.parseLong(q.get("categoryId")), "PRICE", Long.parseLong(q.get("environmentId")));
            case "v1/productList":
                return mCatalog.productList(Long.parseLong(s[3]), s[4], Long.parseLong(s[2]));
            case "v1/product_filters":
                return mCatalog.productList(Long.parseLong(s[3]), "DEFAULT", Long.parseLong(s[2]));
            case "v1/ext_search":
                return s[2].equals("search")
                        ? mCatalog.search(Long.parseLong(s[3]), q.get("query"), q.get("page"), q.get("filter"))
                        : mCatalog.autocomplete(q.get("q"));
            case "getPageProduct":
                return mCatalog.pageProduct(Long.parseLong(q.get("envId")), Long.parseLong(q.get("productId")));
            case "v1/product_page":
                return mCatalog.productPageByEan(Long.parseLong(s[2]), s[4]);
            case "v1/product_colors":
                return mCatalog.colors(Long.parseLong(q.get("modelId")));
            case "v1/related_product":
                return mCatalog.related(Long.parseLong(s[2]), Long.parseLong(s[3]), q.get("fields"));
            case "recommandations":
                return mCatalog.related(Long.parseLong(s[1]), Long.parseLong(s[2]), "R");
            case "similars":
                return mCatalog.related(Long.parseLong(s[1]), Long.parseLong(s[2]), "S");
            case "v1/comparator":
                return mCatalog.comparator(Long.parseLong(q.get("environmentId")), q.get("productsId"));
            case "v1/hierarchy":
                return mCatalog.hierarchy(Long.parseLong(s[3]));
            case "v1/img_product":
                return mCatalog.imgProduct(Long.parseLong(s[3]));
            case "priceStock":
                return mCatalog.priceStock(s[1], Long.parseLong(s[2]));
            case "freshPriceStock":
                return mCatalog.freshPriceStock(s[1], Long.parseLong(s[2]));
            case "v1/internet_stock":
                return mCatalog.internetStock(Long.parseLong(s[2]), s[3]);
            case "stock":
                return mCatalog.stock(s[1], Long.parseLong(s[2]));
            case "v1/sku":
                return mCatalog.skuProducts(Long.parseLong(s[2]), q.get("skusId"));
            case "v1/ean":
                return mCatalog.eanAssociation(s[2]);
            case "v1/delivery":
                return mCatalog.deliveryDate(Long.parseLong(s[3]), q.get("cart"), mMisc.getAsJsonObject("delivery"));
            case "v1/panoply":
                return mCatalog.panoply(Long.parseLong(s[3]), mMisc.getAsJsonArray("panoplies"));
            case "mydktInfoRefresh":
                return mAccount.myDktInfo(q.get("token"), q.get("refresh"), null, null);
            case "v1/mydkt_purchases":
                return mAccount.myDktInfo(q.get("token"), q.get("refresh"), q.get("start"), q.get("count"));
            case "v1/order":
                return s[2].equals("list") ? mAccount.orderList(q.get("token"), q.get("refresh")) : mAccount.orderDetails(q.get("orderId"));
            case "v1/kiosk":
                return kiosk(Long.parseLong(s[2]), s.length > 3 ? s[3] : "");
            case "v1/tips":
                return s[2].equals("env") ? tips(Long.parseLong(s[3]), q.get("timeZone")) : tip(Long.parseLong(s[2]));
            case "v1/sports":
                return s[2].equals("refined") ? sports() : sportsMapping(q.get("sportsId"));
            case "v1/vouchers":
                return createVoucher(s, q.get("reason"));
            case "v1/qanda":
                return qandaToken(s[2], q.get("qaid"), q.get("qaemail"));
            default:
                return error("404", "No route for " + head);
        }
    }

    //==============================================================================================
    // ENVELOPES (shared by the route classes)
    //==============================================================================================

    static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("errors", new JsonArray());
        answer.add("data", data);
        return answer;
    }

    static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("errorMessage", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("errors", errors);
        answer.add("data", JsonNull.INSTANCE);
        return answer;
    }

    static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    //==============================================================================================
    // CONFIGURATION
    //==============================================================================================

    /** A config older than minVersion gets an "update" action in the actions_status header. */
    private Answer config(String language, String country, int version) {
        JsonObject entry = country(language, country);
        if (entry == null) {
            return new Answer(error("404", "No config for " + language + "_" + country), null);
        }
        JsonObject parameters = new JsonObject();
        for (Map.Entry<String, JsonElement> e : mConfig.getAsJsonObject("parameters").entrySet()) {
            parameters.addProperty(e.getKey(), fill(e.getValue().getAsString(), language, country));
        }
        for (Map.Entry<String, JsonElement> e : entry.getAsJsonObject("parameters").entrySet()) {
            parameters.add(e.getKey(), e.getValue());
        }
        parameters.addProperty("language", language);
        parameters.addProperty("country", country);
        JsonObject menus = new JsonObject();
        JsonObject actionBar = new JsonObject();
        actionBar.add("other", menus(mConfig.getAsJsonObject("menus").getAsJsonObject("actionBar").getAsJsonArray("other"), language, country));
        menus.add("actionBar", actionBar);
        JsonObject more = new JsonObject();
        for (Map.Entry<String, JsonElement> e : mConfig.getAsJsonObject("menus").getAsJsonObject("more").entrySet()) {
            more.add(e.getKey(), menus(e.getValue().getAsJsonArray(), language, country));
        }
        menus.add("more", more);
        JsonObject data = new JsonObject();
        data.add("parameters", parameters);
        data.add("menus", menus);
        String actions = null;
        int minVersion = mConfig.get("minVersion").getAsInt();
        if (version < minVersion) {
            JsonObject action = new JsonObject();
            action.addProperty("action", "update");
            JsonObject params = new JsonObject();
            params.addProperty("minVersion", String.valueOf(minVersion));
            action.add("params", params);
            JsonArray list = new JsonArray();
            list.add(action);
            actions = list.toString();
        }
        return new Answer(ok(data), actions);
    }

    private JsonArray menus(JsonArray source, String language, String country) {
        JsonArray menus = new JsonArray();
        int rank = 1;
        for (JsonElement element : source) {
            JsonObject from = element.getAsJsonObject();
            JsonObject menu = new JsonObject();
            menu.add("id", from.get("id"));
            menu.add("logo", from.get("logo"));
            menu.add("param", from.get("param"));
            menu.addProperty("rank", rank++);
            menu.addProperty("show", 1);
            menu.addProperty("title", from.getAsJsonObject("title").get(language).getAsString());
            menu.addProperty("subtitle", "");
            menu.addProperty("webview", from.has("webview") ? from.get("webview").getAsInt() : 0);
            menu.addProperty("urlPath", from.has("urlPath") ? fill(from.get("urlPath").getAsString(), language, country) : "");
            menus.add(menu);
        }
        return menus;
    }

    private static String fill(String value, String language, String country) {
        return value.replace("{language}", language).replace("{country}", country);
    }

    private JsonObject country(String language, String country) {
        for (JsonElement element : mConfig.getAsJsonArray("countries")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("language").getAsString().equals(language) && entry.get("country").getAsString().equals(country)) {
                return entry;
            }
        }
        return null;
    }

    private JsonObject configList() {
        JsonArray list = new JsonArray();
        for (JsonElement element : mConfig.getAsJsonArray("countries")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.has("listed") && !entry.get("listed").getAsBoolean()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("description", entry.get("description"));
            item.add("language", entry.get("language"));
            item.add("country", entry.get("country"));
            list.add(item);
        }
        return ok(list);
    }

    //==============================================================================================
    // KIOSK, TIPS, SPORTS, VOUCHERS, Q&A
    //==============================================================================================

    /** Database files changed after the given date (none given: all) and the category pictures. */
    private JsonObject kiosk(long storeId, String date) {
        JsonObject store = mStores.find(storeId);
        if (store == null) {
            return error("404", "Unknown store " + storeId);
        }
        JsonObject kiosk = mMisc.getAsJsonObject("kiosk");
        JsonObject dbFiles = new JsonObject();
        for (JsonElement element : kiosk.getAsJsonArray("dbFiles")) {
            JsonObject file = element.getAsJsonObject();
            if (date.isEmpty() || file.get("date").getAsString().compareTo(date) > 0) {
                JsonObject database = new JsonObject();
                database.add("url", file.get("url"));
                database.add("version", file.get("date"));
                dbFiles.add(file.get("name").getAsString(), database);
            }
        }
        JsonObject data = new JsonObject();
        data.add("zone", kiosk.get("zone"));
        data.add("country", store.getAsJsonObject("store").get("countryCode"));
        data.add("dbFiles", dbFiles);
        data.add("pictures", mCatalog.kioskPictures());
        return ok(data);
    }

    private JsonObject tips(long environmentId, String timeZone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone(timeZone == null ? "UTC" : timeZone));
        String today = format.format(new Date());
        JsonArray tips = new JsonArray();
        for (JsonElement element : mMisc.getAsJsonArray("tips")) {
            JsonObject tip = element.getAsJsonObject();
            if (tip.get("environmentId").getAsLong() == environmentId
                    && tip.get("startDate").getAsString().compareTo(today) <= 0 && tip.get("endDate").getAsString().compareTo(today) >= 0) {
                tips.add(tip);
            }
        }
        return ok(tips);
    }

    private JsonObject tip(long tipId) {
        for (JsonElement element : mMisc.getAsJsonArray("tips")) {
            if (element.getAsJsonObject().get("id").getAsLong() == tipId) {
                return ok(element);
            }
        }
        return error("404", "Unknown tip " + tipId);
    }

    private JsonObject sports() {
        JsonArray sports = new JsonArray();
        for (JsonElement element : mMisc.getAsJsonArray("sports")) {
            JsonObject sport = element.getAsJsonObject();
            if (sport.get("displayApp").getAsBoolean()) {
                JsonObject copy = new JsonObject();
                copy.add("label", sport.get("label"));
                copy.add("sportGroupId", sport.get("sportGroupId"));
                copy.add("genericLabel", sport.get("genericLabel"));
                copy.add("displayApp", sport.get("displayApp"));
                sports.add(copy);
            }
        }
        return ok(sports);
    }

    /** The category ids of the given sports, each once. */
    private JsonObject sportsMapping(String sportsId) {
        JsonArray categories = new JsonArray();
        for (String id : sportsId.split(",")) {
            for (JsonElement element : mMisc.getAsJsonArray("sports")) {
                JsonObject sport = element.getAsJsonObject();
                if (sport.get("sportGroupId").getAsString().equals(id.trim())) {
                    for (JsonElement category : sport.getAsJsonArray("categories")) {
                        if (!categories.contains(category)) {
                            categories.add(category);
                        }
                    }
                }
            }
        }
        return ok(categories);
    }

    /** v1/vouchers/create/{env}/{mode}/{profile}/{tiers}/{numTerminal}/{ORDER|SHIPPING}/{AMOUNT|PERCENT}/{value} */
    private JsonObject createVoucher(String[] s, String reason) {
        String voucherType = s[8];
        String discountType = s[9];
        float value = Float.parseFloat(s[10]);
        if (!(voucherType.equals("ORDER") || voucherType.equals("SHIPPING")) || !(discountType.equals("AMOUNT") || discountType.equals("PERCENT"))
                || value <= 0 || (discountType.equals("PERCENT") && value > 100)) {
            return error("400", "Invalid voucher " + voucherType + "/" + discountType + "/" + value);
        }
        JsonObject voucher = new JsonObject();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, VOUCHER_DAYS);
        voucher.addProperty("code", (voucherType.charAt(0) + "" + discountType.charAt(0)) + s[3] + "-" + s[7] + "-" + mVoucherCount.incrementAndGet());
        voucher.addProperty("value", value);
        voucher.addProperty("endDate", day(end.getTime()));
        return ok(voucher);
    }

    private JsonObject qandaToken(String locale, String qaid, String email) {
        if (qaid == null || qaid.isEmpty()) {
            return error("400", "Missing qaid");
        }
        String token = Base64.getEncoder().encodeToString((locale + ":" + qaid + ":" + email).getBytes(StandardCharsets.UTF_8));
        JsonObject data = new JsonObject();
        data.add("token", new JsonPrimitive(token));
        return ok(data);
    }
}
