/* Stand-in for the Osmose back office's catalogue routes (categories, product lists, filters, search,
 * product pages, colours, related products, prices and stock, skus, EANs, delivery promise, panoplies),
 * computed from stubs/server/data/osmose/catalog.json and the stores' stock (OsmoseStores). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OsmoseCatalog {

    static final int PAGE_SIZE = 2;

    private final JsonObject mData;
    private final OsmoseStores mStores;

    public OsmoseCatalog(JsonObject data, OsmoseStores stores) {
        mData = data;
        mStores = stores;
    }

    //==============================================================================================
    // LOOK-UPS
    //==============================================================================================

    JsonObject model(long id) {
        for (JsonElement element : mData.getAsJsonArray("models")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** {model, article} of a sku or an EAN, or null. */
    JsonObject[] article(String field, String value) {
        for (JsonElement element : mData.getAsJsonArray("models")) {
            for (JsonElement article : element.getAsJsonObject().getAsJsonArray("articles")) {
                if (article.getAsJsonObject().get(field).getAsString().equals(value)) {
                    return new JsonObject[]{element.getAsJsonObject(), article.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private JsonObject category(JsonArray tree, long id) {
        for (JsonElement element : tree) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("id").getAsLong() == id) {
                return category;
            }
            JsonObject found = category(category.getAsJsonArray("children"), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void ids(JsonObject category, List<Long> ids) {
        ids.add(category.get("id").getAsLong());
        for (JsonElement child : category.getAsJsonArray("children")) {
            ids(child.getAsJsonObject(), ids);
        }
    }

    /** Models filed under the category or one of its descendants, in data order. */
    private List<JsonObject> modelsIn(JsonObject category) {
        List<Long> ids = new ArrayList<Long>();
        ids(category, ids);
        List<JsonObject> models = new ArrayList<JsonObject>();
        for (JsonElement element : mData.getAsJsonArray("models")) {
            for (JsonElement id : element.getAsJsonObject().getAsJsonArray("categories")) {
                if (ids.contains(id.getAsLong())) {
                    models.add(element.getAsJsonObject());
                    break;
                }
            }
        }
        return models;
    }

    private String currency(long environmentId) {
        JsonElement currency = mData.getAsJsonObject("currencies").get(String.valueOf(environmentId));
        return currency == null ? "EUR" : currency.getAsString();
    }

    private static int webStock(JsonObject model) {
        int stock = 0;
        for (JsonElement article : model.getAsJsonArray("articles")) {
            stock += article.getAsJsonObject().get("webStock").getAsInt();
        }
        return stock;
    }

    //==============================================================================================
    // CATEGORIES
    //==============================================================================================

    JsonObject categoryList() {
        return OsmoseBackOffice.ok(categories(mData.getAsJsonArray("categories"), 0, 0));
    }

    private JsonArray categories(JsonArray source, int level, long parent) {
        JsonArray categories = new JsonArray();
        int order = 0;
        for (JsonElement element : source) {
            JsonObject from = element.getAsJsonObject();
            long id = from.get("id").getAsLong();
            JsonObject category = new JsonObject();
            category.addProperty("id", id);
            category.add("label", from.get("label"));
            category.addProperty("img", "categories/" + id + ".png");
            category.addProperty("level", level);
            category.addProperty("orderValue", order++);
            category.addProperty("fkParent", parent);
            category.addProperty("products", !modelsIn(from).isEmpty());
            category.addProperty("specialType", from.has("specialType") && from.get("specialType").getAsBoolean());
            category.add("type", from.get("type"));
            category.add("pictures", pictures(id, "Mobile"));
            category.add("children", categories(from.getAsJsonArray("children"), level + 1, id));
            categories.add(category);
        }
        return categories;
    }

    private static JsonObject pictures(long id, String device) {
        JsonObject pictures = new JsonObject();
        String base = "categories/" + id + "/";
        pictures.addProperty("urlBackground", base + "background.jpg");
        pictures.addProperty("urlBackground" + device, base + "background-" + device.toLowerCase(Locale.US) + ".jpg");
        pictures.addProperty("urlOther", base + "other.jpg");
        pictures.addProperty("urlPicto" + device + "1", base + "picto1.png");
        pictures.addProperty("urlPicto" + device + "2", base + "picto2.png");
        pictures.addProperty("urlSmallPicto" + device, base + "picto-small.png");
        return pictures;
    }

    /** {categoryId: {"default": kiosk pictures}} for every category. */
    JsonObject kioskPictures() {
        JsonObject pictures = new JsonObject();
        List<Long> ids = new ArrayList<Long>();
        for (JsonElement element : mData.getAsJsonArray("categories")) {
            ids(element.getAsJsonObject(), ids);
        }
        for (Long id : ids) {
            JsonObject byKind = new JsonObject();
            byKind.add("default", pictures(id, "Kiosk"));
            pictures.add(String.valueOf(id), byKind);
        }
        return pictures;
    }

    /** The JSON string of the first packshot of the category's first product. */
    JsonElement imgProduct(long categoryId) {
        JsonObject category = category(mData.getAsJsonArray("categories"), categoryId);
        if (category == null || modelsIn(category).isEmpty()) {
            return JsonNull.INSTANCE;
        }
        return packshots(modelsIn(category).get(0)).get(0).getAsJsonObject().get("mediumUrl");
    }

    //==============================================================================================
    // PRODUCT LISTS, FILTERS, SEARCH
    //==============================================================================================

    /** Sort DEFAULT keeps the data order, PRICE goes by ascending price. */
    JsonObject productList(long categoryId, String sort, long environmentId) {
        JsonObject category = category(mData.getAsJsonArray("categories"), categoryId);
        if (category == null) {
            return OsmoseBackOffice.error("404", "Unknown category " + categoryId);
        }
        List<JsonObject> models = modelsIn(category);
        if ("PRICE".equals(sort)) {
            Collections.sort(models, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Double.compare(price(a).get("price").getAsDouble(), price(b).get("price").getAsDouble());
                }
            });
        }
        JsonObject list = listItem(models, models, environmentId, null);
        list.addProperty("specialType", category.has("specialType") && category.get("specialType").getAsBoolean());
        list.addProperty("sizeGuideUrl", "https://shop.example/size-guide/" + categoryId);
        return OsmoseBackOffice.ok(list);
    }

    /** Labels and brands holding every word of the query; filter "key=value&..."; pages of PAGE_SIZE from 1. */
    JsonObject search(long environmentId, String query, String page, String filter) {
        String[] words = query.replace('+', ' ').trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement element : mData.getAsJsonArray("models")) {
            JsonObject model = element.getAsJsonObject();
            String text = (model.get("label").getAsString() + " " + model.get("brand").getAsString()).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= text.contains(word);
            }
            if (all) {
                found.add(model);
            }
        }
        if (found.isEmpty()) {
            return OsmoseBackOffice.error("404", "Nothing found for " + query);
        }
        Map<String, String> wanted = StandInServer.parseQuery(filter);
        List<JsonObject> kept = new ArrayList<JsonObject>();
        for (JsonObject model : found) {
            boolean all = true;
            for (Map.Entry<String, String> e : wanted.entrySet()) {
                all &= e.getValue().equals(attributes(model).get(e.getKey()));
            }
            if (all) {
                kept.add(model);
            }
        }
        int number = page == null ? 1 : Integer.parseInt(page);
        int from = Math.min((number - 1) * PAGE_SIZE, kept.size());
        int to = Math.min(from + PAGE_SIZE, kept.size());
        JsonObject list = listItem(kept.subList(from, to), found, environmentId, wanted);
        list.addProperty("count", kept.size());
        if (to < kept.size()) {
            list.addProperty("nextPage", number + 1);
        }
        return OsmoseBackOffice.ok(list);
    }

    /** Labels holding the text; color = where the text starts in the label. */
    JsonObject autocomplete(String text) {
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        List<String> seen = new ArrayList<String>();
        for (JsonElement element : mData.getAsJsonArray("models")) {
            String label = element.getAsJsonObject().get("label").getAsString();
            int at = label.toLowerCase(Locale.ROOT).indexOf(wanted);
            if (at >= 0 && !seen.contains(label)) {
                seen.add(label);
                JsonObject result = new JsonObject();
                result.addProperty("label", label);
                result.addProperty("color", at);
                results.add(result);
            }
        }
        return OsmoseBackOffice.ok(results);
    }

    /** ProductListItem of the models (grouped by colour group), filters computed over all of them. */
    private JsonObject listItem(List<JsonObject> models, List<JsonObject> filtered, long environmentId, Map<String, String> current) {
        Map<String, JsonArray> groups = new LinkedHashMap<String, JsonArray>();
        for (JsonObject model : models) {
            String group = model.get("group").getAsString();
            if (!groups.containsKey(group)) {
                groups.put(group, new JsonArray());
            }
            groups.get(group).add(listProduct(model, environmentId));
        }
        JsonArray products = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("group", e.getKey());
            group.add("products", e.getValue());
            products.add(group);
        }
        JsonObject list = new JsonObject();
        list.addProperty("count", models.size());
        list.addProperty("specialType", false);
        list.add("nextPage", JsonNull.INSTANCE);
        list.add("marketingProducts", new JsonArray());
        list.add("products", products);
        list.add("filters", filters(filtered, null));
        list.add("currentFilters", filters(filtered, current));
        return list;
    }

    private JsonObject listProduct(JsonObject model, long environmentId) {
        JsonObject price = price(model);
        JsonObject product = new JsonObject();
        product.add("idProduct", model.get("id"));
        product.add("modelCode", model.get("id"));
        product.add("label", model.get("label"));
        product.add("brand", model.get("brand"));
        product.add("description", model.get("catchLine"));
        product.add("catchLine", model.get("catchLine"));
        product.add("picture", packshots(model).get(0).getAsJsonObject().get("mediumUrl"));
        product.add("price", price.get("price"));
        product.add("crossedPrice", price.get("crossedPrice"));
        product.add("percent", price.get("percent"));
        product.addProperty("devise", currency(environmentId));
        product.add("reviewStar", model.getAsJsonObject("rating").get("valeur"));
        product.add("reviews", model.getAsJsonObject("rating").get("nombre"));
        product.addProperty("stock", webStock(model) > 0);
        product.addProperty("availability", webStock(model) > 0 ? "AVAILABLE" : "UNAVAILABLE");
        product.addProperty("brandPicture", "brands/" + model.get("brand").getAsString().toLowerCase(Locale.ROOT) + ".png");
        product.add("passionBrand", model.get("passionBrand"));
        product.add("nature", model.get("nature"));
        JsonObject lowest = new JsonObject();
        for (String key : new String[]{"price", "crossedPrice", "percent", "deee", "furnitureTaxe"}) {
            lowest.add(key, price.get(key));
        }
        lowest.addProperty("currency", currency(environmentId));
        product.add("lowestPrice", lowest);
        return product;
    }

    /** Attribute key to value, plus "brand". */
    private static Map<String, String> attributes(JsonObject model) {
        Map<String, String> attributes = new LinkedHashMap<String, String>();
        attributes.put("brand", model.get("brand").getAsString());
        for (JsonElement element : model.getAsJsonArray("attributes")) {
            attributes.put(element.getAsJsonObject().get("key").getAsString(), element.getAsJsonObject().get("value").getAsString());
        }
        return attributes;
    }

    /** FilterGroups {label, unit, filterValue: [{value, products, count, url}]}; only the current ones if given. */
    private static JsonArray filters(List<JsonObject> models, Map<String, String> current) {
        Map<String, Map<String, JsonArray>> groups = new LinkedHashMap<String, Map<String, JsonArray>>();
        for (JsonObject model : models) {
            for (Map.Entry<String, String> e : attributes(model).entrySet()) {
                if (current != null && !e.getValue().equals(current.get(e.getKey()))) {
                    continue;
                }
                if (!groups.containsKey(e.getKey())) {
                    groups.put(e.getKey(), new LinkedHashMap<String, JsonArray>());
                }
                if (!groups.get(e.getKey()).containsKey(e.getValue())) {
                    groups.get(e.getKey()).put(e.getValue(), new JsonArray());
                }
                groups.get(e.getKey()).get(e.getValue()).add(model.get("id"));
            }
        }
        JsonArray filters = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> group : groups.entrySet()) {
            JsonArray values = new JsonArray();
            for (Map.Entry<String, JsonArray> value : group.getValue().entrySet()) {
                JsonObject filterValue = new JsonObject();
                filterValue.addProperty("value", value.getKey());
                filterValue.add("products", value.getValue());
                filterValue.addProperty("count", value.getValue().size());
                filterValue.addProperty("url", group.getKey() + "=" + value.getKey());
                values.add(filterValue);
            }
            JsonObject filter = new JsonObject();
            filter.addProperty("label", group.getKey());
            filter.add("unit", JsonNull.INSTANCE);
            filter.add("filterValue", values);
            filters.add(filter);
        }
        return filters;
    }

    //==============================================================================================
    // PRODUCT PAGES
    //==============================================================================================

    /** Model price with every number set (absent crossed price = price, absent others = 0). */
    JsonObject price(JsonObject model) {
        JsonObject from = model.getAsJsonObject("price");
        JsonObject price = OsmoseStores.copy(from);
        double amount = from.get("price").getAsDouble();
        if (!from.has("crossedPrice")) {
            price.addProperty("crossedPrice", amount);
        }
        for (String key : new String[]{"percent", "deee", "furnitureTaxe", "pricePerUnit"}) {
            if (!from.has(key)) {
                price.addProperty(key, 0);
            }
        }
        if (!from.has("unit")) {
            price.addProperty("unit", "");
        }
        return price;
    }

    private JsonObject priceIn(JsonObject model, long environmentId) {
        JsonObject price = price(model);
        price.addProperty("currency", currency(environmentId));
        return price;
    }

    private JsonObject priceAt(JsonObject model, String storeKey) {
        JsonObject price = price(model);
        price.addProperty("currency", mStores.currency(storeKey));
        return price;
    }

    private static JsonArray packshots(JsonObject model) {
        JsonArray packshots = new JsonArray();
        for (int order = 1; order <= 2; order++) {
            JsonObject packshot = new JsonObject();
            String base = "products/" + model.get("id").getAsString() + "/" + order;
            packshot.addProperty("smallUrl", base + "-s.jpg");
            packshot.addProperty("mediumUrl", base + "-m.jpg");
            packshot.addProperty("largeUrl", base + "-l.jpg");
            packshot.addProperty("order", order);
            packshots.add(packshot);
        }
        return packshots;
    }

    /** An Article of the product page: sku, size label, price, stock (web or store), selected. */
    private static JsonObject articleOf(JsonObject article, JsonObject price, int stock, boolean selected) {
        JsonObject answer = new JsonObject();
        answer.add("item", article.get("sku"));
        answer.add("itemLabel", article.get("size"));
        answer.add("ean", article.get("ean"));
        answer.add("prix", price);
        answer.addProperty("stock", stock);
        answer.addProperty("selected", selected);
        answer.addProperty("inDeletingLifeCycle", article.has("inDeleting") && article.get("inDeleting").getAsBoolean());
        return answer;
    }

    /** The Product of a model, the article of selectedSku (if any) selected. */
    JsonObject product(JsonObject model, long environmentId, String selectedSku) {
        JsonObject info = new JsonObject();
        info.add("LIBELLE", model.get("label"));
        JsonObject brand = new JsonObject();
        brand.add("LIBELLE", model.get("brand"));
        brand.addProperty("IMAGE_LINK", "brands/" + model.get("brand").getAsString().toLowerCase(Locale.ROOT) + ".png");
        brand.add("PASSION", model.get("passionBrand"));
        info.add("MARQUE", brand);
        info.add("CONCU_POUR", model.get("designedFor"));
        info.add("PRODUCT_CATCHLINE_INTERNET", model.get("catchLine"));
        info.add("GARANTIES", model.get("guarantees"));
        info.addProperty("PRODUIT_DANGEREUX", false);
        info.add("NATURE_PRODUIT", model.get("nature"));
        info.add("MODEL", model.get("id"));
        info.add("BENEFSUTILISATEUR", model.get("benefits"));
        info.add("PACKSHOOT", packshots(model));
        info.add("FUNCTIONALITIES", model.get("functionalities"));
        info.add("INFO_CONSEIL_TECHNO", model.get("techAdvice"));
        info.add("modelCode", model.get("id"));
        info.add("pixlId", model.get("id"));
        info.add("VIDEOS", model.get("videos"));
        info.add("attributes", model.get("attributes"));
        JsonArray articles = new JsonArray();
        for (JsonElement element : model.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            articles.add(articleOf(article, priceIn(model, environmentId), article.get("webStock").getAsInt(),
                    article.get("sku").getAsString().equals(selectedSku)));
        }
        JsonArray colors = new JsonArray();
        for (JsonElement element : mData.getAsJsonArray("models")) {
            if (element.getAsJsonObject().get("group").equals(model.get("group"))) {
                colors.add(element.getAsJsonObject().get("id"));
            }
        }
        JsonObject product = new JsonObject();
        product.addProperty("available", webStock(model) > 0);
        product.add("INFO_PRODUIT", info);
        product.add("PRIX_MODELE", priceIn(model, environmentId));
        product.add("ARTICLES", articles);
        product.add("RATING", model.get("rating"));
        product.add("COLORS", colors);
        return product;
    }

    /** PageProduct: {"data": Product}, data null for an unknown model. */
    private static JsonObject page(JsonElement product) {
        JsonObject page = new JsonObject();
        page.add("data", product);
        return page;
    }

    JsonObject pageProduct(long environmentId, long modelId) {
        JsonObject model = model(modelId);
        return page(model == null ? JsonNull.INSTANCE : product(model, environmentId, null));
    }

    JsonObject productPageByEan(long environmentId, String ean) {
        JsonObject[] found = article("ean", ean);
        if (found == null) {
            return OsmoseBackOffice.error("404", "Unknown EAN " + ean);
        }
        return OsmoseBackOffice.ok(product(found[0], environmentId, found[1].get("sku").getAsString()));
    }

    /** {modelId: {colorByLang, picture, modelAvailability, order}} for the models of the colour group. */
    JsonObject colors(long modelId) {
        JsonObject model = model(modelId);
        if (model == null) {
            return OsmoseBackOffice.error("404", "Unknown model " + modelId);
        }
        JsonObject colors = new JsonObject();
        int order = 0;
        for (JsonElement element : mData.getAsJsonArray("models")) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("group").equals(model.get("group"))) {
                int inStock = 0;
                for (JsonElement article : other.getAsJsonArray("articles")) {
                    inStock += article.getAsJsonObject().get("webStock").getAsInt() > 0 ? 1 : 0;
                }
                int count = other.getAsJsonArray("articles").size();
                JsonObject color = new JsonObject();
                color.add("colorByLang", other.get("colorLabel"));
                color.add("picture", packshots(other).get(0).getAsJsonObject().get("smallUrl"));
                color.addProperty("modelAvailability", inStock == 0 ? "UNAVAILABLE" : inStock == count ? "AVAILABLE" : "PARTIALLY_AVAILABLE");
                color.addProperty("order", order++);
                colors.add(other.get("id").getAsString(), color);
            }
        }
        return OsmoseBackOffice.ok(colors);
    }

    /** ProductList with one group per asked field: S similar, R recommended, SG size guide (same model's colours). */
    JsonObject related(long environmentId, long modelId, String fields) {
        JsonObject model = model(modelId);
        if (model == null) {
            return OsmoseBackOffice.error("404", "Unknown model " + modelId);
        }
        String[] kinds = fields == null ? new String[]{"S", "R", "SG"} : fields.split(",");
        JsonArray groups = new JsonArray();
        int count = 0;
        for (String kind : kinds) {
            List<JsonObject> models = new ArrayList<JsonObject>();
            String name;
            if (kind.equals("S") || kind.equals("R")) {
                name = kind.equals("S") ? "similar" : "recommended";
                for (JsonElement id : model.getAsJsonArray(kind.equals("S") ? "similar" : "recommended")) {
                    models.add(model(id.getAsLong()));
                }
            } else {
                name = "size_guide";
                for (JsonElement element : mData.getAsJsonArray("models")) {
                    if (element.getAsJsonObject().get("group").equals(model.get("group"))) {
                        models.add(element.getAsJsonObject());
                    }
                }
            }
            JsonArray products = new JsonArray();
            for (JsonObject related : models) {
                products.add(listProduct(related, environmentId));
            }
            count += models.size();
            JsonObject group = new JsonObject();
            group.addProperty("group", name);
            group.add("products", products);
            groups.add(group);
        }
        JsonObject list = listItem(new ArrayList<JsonObject>(), new ArrayList<JsonObject>(), environmentId, null);
        list.add("products", groups);
        list.addProperty("count", count);
        return OsmoseBackOffice.ok(list);
    }

    JsonObject comparator(long environmentId, String productsId) {
        JsonObject products = new JsonObject();
        for (String id : productsId.split(",")) {
            JsonObject model = model(Long.parseLong(id.trim()));
            if (model != null) {
                products.add(id.trim(), product(model, environmentId, null));
            }
        }
        if (products.entrySet().isEmpty()) {
            return OsmoseBackOffice.error("404", "Unknown products " + productsId);
        }
        return OsmoseBackOffice.ok(products);
    }

    /** One item per category of the model, each with its chain of parents. */
    JsonObject hierarchy(long modelId) {
        JsonObject model = model(modelId);
        if (model == null) {
            return OsmoseBackOffice.error("404", "Unknown model " + modelId);
        }
        JsonArray items = new JsonArray();
        for (JsonElement id : model.getAsJsonArray("categories")) {
            items.add(chain(mData.getAsJsonArray("categories"), id.getAsLong(), null, 0));
        }
        return OsmoseBackOffice.ok(items);
    }

    private static JsonObject chain(JsonArray tree, long id, JsonObject parent, int level) {
        for (JsonElement element : tree) {
            JsonObject category = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", category.get("id"));
            item.add("label", category.get("label"));
            item.addProperty("level", level);
            item.addProperty("specialType", category.has("specialType") && category.get("specialType").getAsBoolean());
            item.add("type", category.get("type"));
            item.add("parent", parent == null ? JsonNull.INSTANCE : parent);
            if (category.get("id").getAsLong() == id) {
                return item;
            }
            JsonObject found = chain(category.getAsJsonArray("children"), id, item, level + 1);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    //==============================================================================================
    // PRICE AND STOCK
    //==============================================================================================

    private static JsonObject articles(JsonArray articles) {
        JsonObject data = new JsonObject();
        data.add("ARTICLES", articles);
        return page(data);
    }

    /** Every article of the model with its stock in the store. */
    JsonObject priceStock(String storeKey, long modelId) {
        JsonObject model = model(modelId);
        if (model == null) {
            return page(JsonNull.INSTANCE);
        }
        JsonArray articles = new JsonArray();
        for (JsonElement element : model.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            articles.add(articleOf(article, priceAt(model, storeKey), mStores.stock(storeKey, article.get("sku").getAsLong()), false));
        }
        return articles(articles);
    }

    JsonObject freshPriceStock(String storeKey, long sku) {
        JsonObject[] found = article("sku", String.valueOf(sku));
        if (found == null) {
            return page(JsonNull.INSTANCE);
        }
        JsonArray articles = new JsonArray();
        articles.add(articleOf(found[1], priceAt(found[0], storeKey), mStores.stock(storeKey, sku), false));
        return articles(articles);
    }

    /** One article per known sku of "sku-sku", with its web stock. */
    JsonObject internetStock(long environmentId, String skuIds) {
        JsonArray articles = new JsonArray();
        for (String sku : skuIds.split("-")) {
            JsonObject[] found = article("sku", sku);
            if (found != null) {
                articles.add(articleOf(found[1], priceIn(found[0], environmentId), found[1].get("webStock").getAsInt(), false));
            }
        }
        return articles(articles);
    }

    /** {"stockMap": {storeKey: {sku: {"stock": n}}}} for every asked store and every sku of the model. */
    JsonObject stock(String storeKeys, long modelId) {
        JsonObject model = model(modelId);
        if (model == null) {
            return OsmoseBackOffice.error("404", "Unknown model " + modelId);
        }
        JsonObject stockMap = new JsonObject();
        for (String key : storeKeys.split(",")) {
            JsonObject skus = new JsonObject();
            for (JsonElement element : model.getAsJsonArray("articles")) {
                long sku = element.getAsJsonObject().get("sku").getAsLong();
                JsonObject value = new JsonObject();
                value.addProperty("stock", mStores.stock(key, sku));
                skus.add(String.valueOf(sku), value);
            }
            stockMap.add(key, skus);
        }
        JsonObject data = new JsonObject();
        data.add("stockMap", stockMap);
        return OsmoseBackOffice.ok(data);
    }

    //==============================================================================================
    // SKUS, EANS, DELIVERY, PANOPLIES
    //==============================================================================================

    JsonObject skuProducts(long environmentId, String skusId) {
        JsonArray skus = new JsonArray();
        for (String sku : skusId.split(",")) {
            JsonObject[] found = article("sku", sku.trim());
            JsonObject product = new JsonObject();
            product.addProperty("skuId", Long.parseLong(sku.trim()));
            product.addProperty("environmentId", environmentId);
            product.addProperty("foundInDb", found != null);
            if (found != null) {
                product.addProperty("label", found[0].get("label").getAsString() + " " + found[1].get("size").getAsString());
                product.add("brand", found[0].get("brand"));
                product.add("productId", found[0].get("id"));
                product.add("productLabel", found[0].get("label"));
                product.add("picture", packshots(found[0]).get(0).getAsJsonObject().get("mediumUrl"));
            }
            skus.add(product);
        }
        return OsmoseBackOffice.ok(skus);
    }

    JsonObject eanAssociation(String ean) {
        JsonObject[] found = article("ean", ean);
        if (found == null) {
            return OsmoseBackOffice.error("404", "Unknown EAN " + ean);
        }
        JsonObject association = new JsonObject();
        association.addProperty("ean", ean);
        association.add("skuId", found[1].get("sku"));
        association.add("productId", found[0].get("id"));
        return OsmoseBackOffice.ok(association);
    }

    /** cart "{sku=qty, ...}": every sku in web stock ⇒ today + lead days, fee unless the cart reaches freeFrom. */
    JsonObject deliveryDate(long environmentId, String cart, JsonObject delivery) {
        double total = 0;
        for (String line : cart.replace("{", "").replace("}", "").split(",")) {
            String[] skuQuantity = line.trim().split("=");
            JsonObject[] found = article("sku", skuQuantity[0].trim());
            int quantity = Integer.parseInt(skuQuantity[1].trim());
            if (found == null || found[1].get("webStock").getAsInt() < quantity) {
                return OsmoseBackOffice.error("STOCK", "Not in stock: " + skuQuantity[0].trim());
            }
            total += quantity * price(found[0]).get("price").getAsDouble();
        }
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, delivery.get("leadDays").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("deliveryDate", OsmoseBackOffice.day(day.getTime()));
        data.addProperty("shippingFee", total >= delivery.get("freeFrom").getAsDouble() ? "0" : delivery.get("shippingFee").getAsString());
        return OsmoseBackOffice.ok(data);
    }

    /** The panoplies holding the product, each product with its articles as variants. */
    JsonObject panoply(long productId, JsonArray panoplies) {
        JsonArray found = new JsonArray();
        for (JsonElement element : panoplies) {
            JsonObject from = element.getAsJsonObject();
            boolean holds = false;
            for (JsonElement id : from.getAsJsonArray("products")) {
                holds |= id.getAsLong() == productId;
            }
            if (!holds) {
                continue;
            }
            JsonArray contents = new JsonArray();
            for (JsonElement id : from.getAsJsonArray("products")) {
                JsonObject model = model(id.getAsLong());
                JsonArray variants = new JsonArray();
                for (JsonElement article : model.getAsJsonArray("articles")) {
                    double price = price(model).get("price").getAsDouble();
                    JsonObject variant = new JsonObject();
                    variant.addProperty("variantId", article.getAsJsonObject().get("sku").getAsString());
                    variant.add("feature", article.getAsJsonObject().get("size"));
                    variant.addProperty("price", price);
                    variant.addProperty("discountPrice", Math.round(price * (100 - from.getAsJsonObject("panoplyPromo").get("displayPercentage").getAsInt())) / 100.0);
                    variant.addProperty("quantityInCart", 0);
                    variant.addProperty("available", article.getAsJsonObject().get("webStock").getAsInt() > 0);
                    variants.add(variant);
                }
                JsonObject product = new JsonObject();
                product.addProperty("productId", model.get("id").getAsString());
                product.add("label", model.get("label"));
                product.add("picture", packshots(model).get(0).getAsJsonObject().get("mediumUrl"));
                product.add("variants", variants);
                JsonArray products = new JsonArray();
                products.add(product);
                JsonObject content = new JsonObject();
                content.addProperty("discounted", true);
                content.addProperty("caroussel", false);
                content.addProperty("quantity", 1);
                content.add("panoplyProductList", products);
                contents.add(content);
            }
            JsonObject panoply = new JsonObject();
            panoply.add("panoplyId", from.get("panoplyId"));
            panoply.add("panoplyType", from.get("panoplyType"));
            panoply.add("valid", from.get("valid"));
            panoply.add("panoplyPromo", from.get("panoplyPromo"));
            panoply.add("panoplyContentList", contents);
            found.add(panoply);
        }
        return OsmoseBackOffice.ok(found);
    }
}
