/*
 * Runs each public job of the library against the StandInBackOffice rule, one test per group of
 * related calls. Most steps call a static method of DecathlonServiceManager and then read the
 * typed result that its named receiver callback got. Each assertion therefore checks both that the
 * request reached that callback and that the answer was parsed into its pojo. Two steps build a
 * request directly and block on its observable with toBlocking().single(). The explicit type
 * witness on result(...) is needed wherever the value feeds a chained call, which gives no target
 * type to infer from.
 */
package com.torrodex.decathlonservices;

import com.torrodex.decathlonservices.data.osmose.pojo.ServiceResponse;
import com.torrodex.decathlonservices.data.osmose.pojo.TokenApi;
import com.torrodex.decathlonservices.data.osmose.pojo.account.MyDktInfo;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.CategoryList;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.EanAssociation;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductList;
import com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist.ProductListItem;
import com.torrodex.decathlonservices.data.osmose.pojo.colors.Colors;
import com.torrodex.decathlonservices.data.osmose.pojo.comparator.Comparator;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigList;
import com.torrodex.decathlonservices.data.osmose.pojo.config.ConfigResult;
import com.torrodex.decathlonservices.data.osmose.pojo.delivery.DeliveryDate;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.Availability;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.ProductListSortType;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.RelatedProductDataType;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.SettingModeType;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.VouchersDiscountType;
import com.torrodex.decathlonservices.data.osmose.pojo.enumeration.VouchersType;
import com.torrodex.decathlonservices.data.osmose.pojo.hierarchy.Hierarchy;
import com.torrodex.decathlonservices.data.osmose.pojo.kiosk.Kiosk;
import com.torrodex.decathlonservices.data.osmose.pojo.panoply.Panoply;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Article;
import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.torrodex.decathlonservices.data.osmose.pojo.search.AutocompleteResult;
import com.torrodex.decathlonservices.data.osmose.pojo.sports.Sport;
import com.torrodex.decathlonservices.data.osmose.pojo.stock.StockMap;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoreData;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedulesData;
import com.torrodex.decathlonservices.data.osmose.pojo.tips.TipItem;
import com.torrodex.decathlonservices.data.osmose.pojo.vouchers.CreateVouchersResponse;
import com.torrodex.decathlonservices.data.osmose.realm.OrderDetails;
import com.torrodex.decathlonservices.data.osmose.realm.OrderListItem;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;
import com.torrodex.decathlonservices.manager.DecathlonServiceManager;
import com.torrodex.decathlonservices.request.osmose.impl.catalog.SkuProductsRequest;
import com.torrodex.decathlonservices.request.osmose.impl.mydktinfo.MyDktPurchasesRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The library's jobs, one test per group: each public call of DecathlonServiceManager (or the
 * request observable the app subscribes to) against the stand-in back office.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryJobsTest {

    @Rule
    public final StandInBackOffice mBackOffice = new StandInBackOffice();

    @Test
    public void configAndConfigList() throws Exception {
        // The list holds four country configurations, the fourth for GB.
        DecathlonServiceManager.getConfigList(SettingModeType.APP.getMode(), 437, false);
        ConfigList list = mBackOffice.result("onConfigList");
        assertEquals(4, list.data.size());
        assertEquals("GB", list.data.get(3).getCountry());

        DecathlonServiceManager.getConfiguration(SettingModeType.APP.getMode(), 437, "es", "ES", true);
        ServiceResponse<ConfigResult> config = mBackOffice.result("onConfig");
        assertTrue(config.isSuccess());
        // The es/ES configuration maps to environment 2 and to the Spanish shop, and its menu
        // titles arrive localised.
        assertEquals("2", config.getData().getParametersMap().get("envId"));
        assertEquals("https://shop.example/ES", config.getData().getParametersMap().get("urlEcommerce"));
        assertEquals("es", config.getData().getParametersMap().get("language"));
        assertEquals("Catálogo", config.getData().getMenu().getActionBar().getOther().get(1).getTitle());
        assertEquals("country", config.getData().getMenu().getMore().getMenuDecat().get(1).getLogo());
        // The response time is recorded under the request type name, config.
        assertTrue(mBackOffice.responseTimes.contains("config"));
    }

    @Test
    public void catalogueAndCategoryPictures() throws Exception {
        DecathlonServiceManager.getCatalog(1, false);
        CategoryList catalog = mBackOffice.result("onCategoryList");
        assertEquals("Running shoes", catalog.data.get(0).getChildren().get(0).getChildren().get(0).getLabel());
        // Categories nest three levels deep here; the second top-level category carries the
        // special-type flag.
        assertTrue(catalog.data.get(1).getSpecialType());

        // This call returns a URL rather than calling a receiver, so the test fetches it with
        // OkHttp. The body is a JSON string literal, quotes included, holding the picture path of
        // product 8004.
        String url = DecathlonServiceManager.getImgProductForChildrenCategory(1, 110);
        String picture = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertEquals("\"products/8004/1-m.jpg\"", picture);
    }

    @Test
    public void productListFiltersAndRelatedData() throws Exception {
        DecathlonServiceManager.getPageList(1, 100, false);
        ProductListItem byPrice = mBackOffice.<ProductList>result("onProductList").data;
        // Category 100 holds two product groups, the first being run-one, whose first product is
        // 8001.
        assertEquals(2, byPrice.getCount().intValue());
        assertEquals("run-one", byPrice.getProducts().get(0).getGroup());
        assertEquals(Integer.valueOf(8001), byPrice.getProducts().get(0).getProducts().get(0).getIdProduct());

        // The sort overload on category 1 returns four groups.
        DecathlonServiceManager.getPageList(1, 1, ProductListSortType.DEFAULT, false);
        ProductListItem sports = mBackOffice.<ProductList>result("onProductList").data;
        assertEquals(4, sports.getCount().intValue());

        DecathlonServiceManager.getFiltersByCategory(1, 100, false);
        ProductListItem filters = mBackOffice.<ProductList>result("onProductFilter").data;
        assertEquals("Gender", filters.getFilterGroups().get(1).getLabel());
        // The second filter group is Gender; its second value lists only product 8002.
        assertEquals(Arrays.asList(8002), filters.getFilterGroups().get(1).getFilterValue().get(1).getProducts());

        DecathlonServiceManager.getRelatedProductData(1, 8001, false, RelatedProductDataType.SIMILAR);
        ProductListItem similar = mBackOffice.<ProductList>result("onRelatedProductData").data;
        // Products similar to 8001 come back as a single group, the tee.
        assertEquals(1, similar.getProducts().size());
        assertEquals("Run Dry tee", similar.getProducts().get(0).getProducts().get(0).getLabel());
    }

    @Test
    public void productPageColoursPanoplyRelatedComparatorHierarchy() throws Exception {
        DecathlonServiceManager.getProductPage(1, 8001, false);
        Product page = mBackOffice.<PageProduct>result("onPageProduct").getData();
        // The page of model 8001 carries its articles, crossed price, packshot and a rating of 42.
        assertEquals(Integer.valueOf(8001), page.getInfoProduit().getMODEL());
        assertEquals("41", page.getArticles().get(0).getItemLabel());
        assertEquals(49.99, page.getPrix().getCrossedPrice(), 0.001);
        assertEquals("products/8001/1-s.jpg", page.getInfoProduit().getPackshoot().get(0).getSmallUrl());
        assertEquals(Integer.valueOf(42), page.getRating().getNombre());

        DecathlonServiceManager.getProductPageByEan(1, "3000000800126", false);
        Product byEan = mBackOffice.<ServiceResponse<Product>>result("onProductPageByEan").getData();
        // Looked up by EAN, the page marks the second article as selected and not the first.
        assertFalse(byEan.getArticles().get(0).isSelected());
        assertTrue(byEan.getArticles().get(1).isSelected());

        DecathlonServiceManager.getProductColors(1, 8002L, false);
        Colors colors = mBackOffice.result("onColors");
        // Colours are keyed by product id as a Long, each with its availability and a name per
        // language.
        assertEquals(Availability.PARTIALLY_AVAILABLE, colors.data.get(8001L).getModelAvailability());
        assertEquals("Rosso", colors.data.get(8002L).getColorByLang().get("it"));

        DecathlonServiceManager.getDiscountPanoply(1, 8003, false);
        List<Panoply> panoplies = mBackOffice.<ServiceResponse<List<Panoply>>>result("onDiscountPanoply").getData();
        // The discount panoply of product 8003 starts with PAN-1.
        assertEquals("PAN-1", panoplies.get(0).getPanoplyId());

        DecathlonServiceManager.getSimilars(1, 8001, false);
        assertEquals("similar", mBackOffice.<ProductList>result("onSimilars").data.getProducts().get(0).getGroup());
        DecathlonServiceManager.getRecommandedModels(1, 8003, false);
        // The first recommended group for 8003 holds two products.
        assertEquals(2, mBackOffice.<ProductList>result("onRecommandations").data.getProducts().get(0).getProducts().size());

        DecathlonServiceManager.getComparator(1, Arrays.asList(8001L, 8004L), false);
        Comparator comparator = mBackOffice.result("onComparator");
        // Compared products are keyed by the Long ids that were requested.
        assertEquals("Trek 20 L backpack", comparator.data.get(8004L).getInfoProduit().getLIBELLE());

        DecathlonServiceManager.getHierarchy(1, 8004L, false);
        Hierarchy hierarchy = mBackOffice.result("onHierarchy");
        // Two parent hops up from the first entry reach the Sports level.
        assertEquals("Sports", hierarchy.data.get(0).getParent().getParent().getLabel());
    }

    @Test
    public void priceAndStock() throws Exception {
        // In store 7-11-11, product 8001 has 3 of its first article and none of its second.
        DecathlonServiceManager.getStockAndPriceForStore("7-11-11", 8001, null, true);
        List<Article> inStore = mBackOffice.<PageProduct>result("onPriceStock").getData().getArticles();
        assertEquals(Integer.valueOf(3), inStore.get(0).getStock());
        assertEquals(Integer.valueOf(0), inStore.get(1).getStock());

        // The fresh variant takes a sku id, 180031, and returns its single article with 5 in stock
        // at 9.99.
        DecathlonServiceManager.getFreshStockAndPriceForStore("7-11-11", 180031, null, true);
        Article fresh = mBackOffice.<PageProduct>result("onFreshPriceStock").getData().getArticles().get(0);
        assertEquals(Integer.valueOf(5), fresh.getStock());
        assertEquals(9.99, fresh.getPrix().getPrice(), 0.001);

        DecathlonServiceManager.getInternetFreshStockAndPrice(1, Arrays.asList(180011L, 180041L), true);
        List<Article> online = mBackOffice.<PageProduct>result("onInternetStock").getData().getArticles();
        // The second article is 180041, the second sku asked for, with 4 in stock.
        assertEquals(Long.valueOf(180041), online.get(1).getItem());
        assertEquals(Integer.valueOf(4), online.get(1).getStock());

        DecathlonServiceManager.getStock(Arrays.asList("7-11-11", "7-21-21"), 8004, true);
        StockMap stock = mBackOffice.<ServiceResponse<StockMap>>result("onStock").getData();
        // Stock is mapped by store code, then by sku id as a String: 7 of sku 180041 at 7-21-21.
        assertEquals(Integer.valueOf(7), stock.getStockMap().get("7-21-21").get("180041").getStock());
    }

    @Test
    public void storesInfosAndSchedules() throws Exception {
        DecathlonServiceManager.getStores(true);
        StoreData stores = mBackOffice.result("onStores");
        // The store list has 12 stores, coordinates as doubles, and a deletes array whose first
        // entry is 13.
        assertEquals(12, stores.stores.size());
        assertEquals(50.6292, stores.stores.get(0).getGpsX(), 0.0001);
        assertEquals(13, stores.deletes[0]);

        DecathlonServiceManager.getStoreDetail(11, "en", false);
        StoreInfo info = mBackOffice.result("onStoreInfos");
        // Store 11 in English comes with six standard schedules, a welcome message and its
        // services.
        assertEquals(6, info.getStandardSchedules().size());
        assertEquals("Welcome to Lille", info.getWelcomes().get(0).getWelcomeMsg());
        assertEquals("Workshop", info.getStoreServices().get(0).getTitle());

        DecathlonServiceManager.getStoresSchedules(Arrays.asList(12, 21), "Europe/Madrid", false);
        StoresSchedulesData schedules = mBackOffice.result("onStoresSchedules");
        assertEquals(2, schedules.data.size());
        // Schedules are keyed by Long store id, and the hour is two digits, a colon and two
        // digits.
        assertTrue(schedules.data.get(21L).getHour().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void deliveryDateAndKiosk() throws Exception {
        // The basket is passed as a string of sku=quantity pairs; the shipping fee arrives as a
        // string and parses to 4.99.
        DecathlonServiceManager.getDeliveryDate(1, "{180031=1}", true);
        DeliveryDate delivery = mBackOffice.result("onDeliveryDate");
        assertTrue(delivery.getSuccess());
        assertEquals(4.99, Double.parseDouble(delivery.getData().getShippingFee()), 0.001);

        DecathlonServiceManager.getDeliveryDate(1, "{180012=1}", true);
        // A basket holding sku 180012, which has no stock, makes the delivery date request report
        // failure.
        assertFalse(mBackOffice.<DeliveryDate>result("onDeliveryDate").getSuccess());

        DecathlonServiceManager.initKiosk(11, "2017-04-01", false);
        Kiosk kiosk = mBackOffice.result("onInitKiosk");
        assertEquals("FR", kiosk.data.getCountry());
        // The kiosk of store 11 is for FR and lists one database file.
        assertEquals(1, kiosk.data.getDbFiles().size());
    }

    @Test
    public void searchAndAutocomplete() throws Exception {
        DecathlonServiceManager.getSearch(1, "run", null, null, false);
        // A null page asks for the first page: three results and a next page of 2.
        ProductListItem first = mBackOffice.<ServiceResponse<ProductListItem>>result("onSearch").getData();
        assertEquals(3, first.getCount().intValue());
        assertEquals(Integer.valueOf(2), first.getNextPage());

        DecathlonServiceManager.getSearch(1, "run", 2, null, false);
        ProductListItem second = mBackOffice.<ServiceResponse<ProductListItem>>result("onSearch").getData();
        // Page 2 is the last, so its next page is null.
        assertNull(second.getNextPage());
        assertEquals("Run Dry tee", second.getProducts().get(0).getProducts().get(0).getLabel());

        DecathlonServiceManager.getSearch(1, "run", null, "Gender=Women", false);
        // The filter string narrows the same search to one result.
        assertEquals(1, mBackOffice.<ServiceResponse<ProductListItem>>result("onSearch").getData().getCount().intValue());

        DecathlonServiceManager.getAutocompleteSearch(1, "dry", false);
        List<AutocompleteResult> suggestions = mBackOffice.<ServiceResponse<List<AutocompleteResult>>>result("onAutocompleteSearch").getData();
        assertEquals("Run Dry tee", suggestions.get(0).getLabel());
        // Autocomplete on dry suggests the tee, with a colour value of 4.
        assertEquals(Integer.valueOf(4), suggestions.get(0).getColor());
    }

    @Test
    public void accountPurchasesOrdersAndVouchers() throws Exception {
        DecathlonServiceManager.getMyAccount("expired", "rt-jeanne", 0, 1, "FR", true);
        // The access token passed is refused as expired, so the call refreshes it. The new access
        // token comes back in the token data and is used by the calls below.
        MyDktInfo account = mBackOffice.result("onMydktInfoRefresh");
        String token = account.data.getTokenData().getAccessToken();
        assertEquals("at-jeanne-2", token);
        assertEquals(240, account.data.getData().getInfoFidelitePivotDTO().getSoldePoint());
        assertEquals(11, account.data.getData().getTiersHabituelPivotDTO().getNumTiers());

        // Built directly and blocked on; the purchases count three tickets in all while the list
        // holds two, and the first detail is sku 180011.
        MyDktInfo purchases = new MyDktPurchasesRequest(token, "rt-jeanne", 0, "FR", 1, 5).asObservable().toBlocking().single();
        assertEquals(3, purchases.data.getData().getAchatsPersonnePivotDTO().getTotalNbTickets());
        assertEquals(2, purchases.data.getData().getAchatsPersonnePivotDTO().getListeAchatsPersonne().size());
        assertEquals("180011", purchases.data.getData().getAchatsPersonnePivotDTO().getListeAchatsPersonne().get(0).getDetails().get(0).getArticle());

        DecathlonServiceManager.getOrderList(1, token, "rt-jeanne", 0, true);
        List<OrderListItem> orders = mBackOffice.<ServiceResponse<List<OrderListItem>>>result("onOrderList").getData();
        // The first order totals 49.98, and that order item itself is passed to fetch its details.
        assertEquals(49.98, orders.get(0).getTotal(), 0.001);

        DecathlonServiceManager.getOrderDetails(1, orders.get(0), true);
        OrderDetails details = mBackOffice.<ServiceResponse<OrderDetails>>result("onOrderDetails").getData();
        assertEquals("O-1001", details.getId());
        // The detail of order O-1001 lists sku 180021 first.
        assertEquals("180021", details.getVoOrderDetails().getListProduct().getOrderItems().get(0).getProductReference());

        DecathlonServiceManager.createVouchersCode(1, SettingModeType.APP, "STD", "7-11-11", "12", VouchersType.SHIPPING,
                VouchersDiscountType.AMOUNT, 4.99f, "late", true);
        CreateVouchersResponse voucher = mBackOffice.<ServiceResponse<CreateVouchersResponse>>result("onCreateVouchersCode").getData();
        // The voucher code begins with SA1-12-, and its value is the 4.99 amount asked for.
        assertTrue(voucher.getCode().startsWith("SA1-12-"));
        assertEquals(4.99f, voucher.getValue(), 0.001f);
    }

    @Test
    public void tipsQandASportsEanAndSkus() throws Exception {
        DecathlonServiceManager.getTipsByEnvironment(1L, "Europe/Paris", false);
        List<TipItem> tips = mBackOffice.<ServiceResponse<List<TipItem>>>result("onTips").getData();
        // Environment 1 has two tips, and tip 3 is fetched on its own.
        assertEquals(2, tips.size());
        DecathlonServiceManager.getTip(3L, false);
        assertEquals("Winter running", mBackOffice.<ServiceResponse<TipItem>>result("onTip").getData().getTitle());

        DecathlonServiceManager.getQandAToken("fr_FR", "u", "Jeanne", "Durand", "jeanne@mail.example", "P-1001", false);
        TokenApi token = mBackOffice.<ServiceResponse<TokenApi>>result("onQandAToken").getData();
        // The Q&A token only has to be non-empty.
        assertFalse(token.getToken().isEmpty());

        DecathlonServiceManager.getSports(1, false);
        List<Sport> sports = mBackOffice.<ServiceResponse<List<Sport>>>result("onSports").getData();
        assertEquals(2, sports.size());
        DecathlonServiceManager.getSportsMapping(Arrays.asList(2L), false);
        // Sport 2 maps to ids 11 and 110, in that order.
        assertEquals(Arrays.asList(11L, 110L), mBackOffice.<ServiceResponse<List<Long>>>result("onSportsMapping").getData());

        DecathlonServiceManager.getEanAssociation("3000000800416", false);
        EanAssociation ean = mBackOffice.<ServiceResponse<EanAssociation>>result("onEanAssociation").getData();
        assertEquals(Long.valueOf(180041), ean.getSkuId());
        // The EAN resolves to sku 180041 of product 8004.
        assertEquals(Long.valueOf(8004), ean.getProductId());

        List<SkuProduct> skus = new SkuProductsRequest(1L, Arrays.asList("180031", "999")).asObservable().toBlocking().single().getData();
        assertEquals("Run Dry tee M", skus.get(0).getLabel());
        // The unknown sku 999 still yields an entry, flagged as not found in the database, rather
        // than being dropped from the list.
        assertFalse(skus.get(1).isFoundInDb());
    }
}
