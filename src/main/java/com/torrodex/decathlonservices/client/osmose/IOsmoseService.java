/*
 * Declares the back-office HTTP API as a Retrofit interface: each method is a GET whose path
 * segments, query keys and Cache-Control header are filled from its parameters. Methods return the
 * decoded body type itself rather than a Call, because the client built by OsmoseService uses
 * SynchronousCallAdapterFactory. That adapter runs the request on the calling thread and hands
 * back the body, or null on I/O failure. Bodies are decoded by the shared Gson converter into
 * whatever type a method declares. Several endpoints exist as an older query-string form beside a
 * versioned path form, and overloads differ only by extra leading arguments.
 */
package com.torrodex.decathlonservices.client.osmose;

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
import com.torrodex.decathlonservices.data.osmose.pojo.hierarchy.Hierarchy;
import com.torrodex.decathlonservices.data.osmose.pojo.kiosk.Kiosk;
import com.torrodex.decathlonservices.data.osmose.pojo.panoply.Panoply;
import com.torrodex.decathlonservices.data.osmose.pojo.product.PageProduct;
import com.torrodex.decathlonservices.data.osmose.pojo.product.Product;
import com.torrodex.decathlonservices.data.osmose.pojo.search.AutocompleteResult;
import com.torrodex.decathlonservices.data.osmose.pojo.sports.Sport;
import com.torrodex.decathlonservices.data.osmose.pojo.stock.StockMap;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoreInfos;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.Stores;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedulesData;
import com.torrodex.decathlonservices.data.osmose.pojo.tips.TipItem;
import com.torrodex.decathlonservices.data.osmose.pojo.vouchers.CreateVouchersResponse;
import com.torrodex.decathlonservices.data.osmose.realm.OrderDetails;
import com.torrodex.decathlonservices.data.osmose.realm.OrderListItem;
import com.torrodex.decathlonservices.data.osmose.realm.SkuProduct;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IOsmoseService {

    //============================================================================================
    // CONFIGURATION
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/setting/{version}/{platform}/{language}/{country}")
    ServiceResponse<ConfigResult> config(
            @Path("version") int version,
            @Path("platform") String platform,
            @Path("language") String language,
            @Path("country") String country,
            @Header("Cache-Control") String cacheControl);


    /**
     * This overload of config adds a leading mode segment under v2; otherwise the URL is built the
     * same way. For example, config("m", 3, "p", "l", "c", cc) requests
     * /backofficemobile-server-mvc/service/v2/setting/m/3/p/l/c. Both overloads decode into
     * ServiceResponse<ConfigResult>, so callers can switch between them without changing how the
     * result is handled.
     */
    @GET("/backofficemobile-server-mvc/service/v2/setting/{mode}/{version}/{platform}/{language}/{country}")
    ServiceResponse<ConfigResult> config(
            @Path("mode") String mode,
            @Path("version") int version,
            @Path("platform") String platform,
            @Path("language") String language,
            @Path("country") String country,
            @Header("Cache-Control") String cacheControl);

    /**
     * The wire key is "plateform", as the annotation spells it. The Java parameter name is
     * irrelevant to the request, so only editing the annotation changes what the server receives.
     * Here version is a long sent in the query string, whereas the config endpoints take an int in
     * the path.
     */
    @GET("/backofficemobile-server-mvc/service/configList")
    ConfigList configList(
            @Query("plateform") String platform,
            @Query("version") long version,
            @Header("Cache-Control") String cacheControl);

    /**
     * This overload of configList carries mode, version and platform as path segments instead of
     * query keys. Its segment order is mode/version/platform, which differs from the argument
     * order of the query form. Both forms decode into the same ConfigList type.
     */
    @GET("/backofficemobile-server-mvc/service/v1/setting_list/{mode}/{version}/{platform}")
    ConfigList configList(
            @Path("mode") String mode,
            @Path("version") long version,
            @Path("platform") String platform,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // DELIVERY
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/delivery/promise/{environmentId}")
    DeliveryDate getDeliveryDate(
            @Path("environmentId") long environmentId,
            @Query("cart") String cart,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // KIOSK
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/kiosk/{storeId}/")
    Kiosk initKiosk(
            @Path("storeId") long storeId,
            @Header("Cache-Control") String cacheControl);

    /**
     * The date text goes into the URL exactly as the caller formatted it, so the caller must
     * produce whatever format the server expects. initKiosk calls the same path without this last
     * segment and keeps a trailing slash, so the two requests differ only by the date segment.
     */
    @GET("/backofficemobile-server-mvc/service/v1/kiosk/{storeId}/{date}")
    Kiosk initKioskWithDate(
            @Path("storeId") long storeId,
            @Path("date") String dateTime,
            @Header("Cache-Control") String cacheControl);


    //============================================================================================
    // PRODUCT
    //============================================================================================

    @Deprecated
    @GET("/backofficemobile-server-mvc/service/productList")
    ProductList productList(
            @Query("environmentId") long environmentId,
            @Query("categoryId") long categoryId,
            @Header("Cache-Control") String cacheControl);

    /**
     * This is the path-based replacement for the deprecated productList query form, and it adds a
     * sort segment. The sort value is free text placed directly into the URL. For example,
     * environment 5, category 9 and sort "s" request /v1/productList/5/9/s. The response decodes
     * into ProductList, the same type as the deprecated form.
     */
    @GET("/backofficemobile-server-mvc/service/v1/productList/{environmentId}/{categoryId}/{sort}")
    ProductList productListOrder(
            @Path("environmentId") long    environmentId,
            @Path("categoryId")    long    categoryId,
            @Path("sort")          String  sort,
            @Header("Cache-Control") String cacheControl);

    /**
     * The filters for a category come back as a ProductList, the same type as a listing. Callers
     * must therefore read the filter data from that object instead of expecting a separate filter
     * type.
     */
    @GET("/backofficemobile-server-mvc/service/v1/product_filters/{environmentId}/{categoryId}")
    ProductList getProductFilter(
            @Path("environmentId") long environmentId,
            @Path("categoryId") long categoryId,
            @Header("Cache-Control") String cacheControl);

    /**
     * fields holds the comma-joined RelatedProductDataType codes. A null value drops the
     * parameter.
     */
    @GET("/backofficemobile-server-mvc/service/v1/related_product/{environmentId}/{modelId}")
    ProductList getRelatedProductData(
            @Path("environmentId") long environmentId,
            @Path("modelId") long modelId,
            @Query("fields") String fields,
            @Header("Cache-Control") String cacheControl);

    /**
     * Even a String result passes through the Gson converter, since it is the only converter
     * registered. The value is therefore produced by parsing the JSON body, not by copying the raw
     * response text.
     */
    @GET("/backofficemobile-server-mvc/service/v1/img_product/{environmentId}/{categoryId}")
    String getImgProductForChildrenCategory(
            @Path("environmentId") long environmentId,
            @Path("categoryId") long categoryId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // CATEGORY
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/categoryList")
    CategoryList categoryList(
            @Query("environmentId") long envId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // COLORS
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/product_colors")
    Colors colors(
            @Query("environmentId") long environmentId,
            @Query("modelId") long modelId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // STOCK
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/stock/{storesId}/{productId}/{dateTime}")
    ServiceResponse<StockMap> stock(
            @Path("storesId") String storesIdText,
            @Path("productId") long productId,
            @Path("dateTime") long dateTime,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // PAGE PRODUCT
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/getPageProduct")
    PageProduct getPageProduct(
            @Query("envId") long envId,
            @Query("productId") long productId,
            @Header("Cache-Control") String cacheControl);

    /**
     * The EAN is a String, so any leading zeros reach the server unchanged; a numeric type would
     * drop them. Unlike getPageProduct, the product comes wrapped in ServiceResponse.
     */
    @GET("/backofficemobile-server-mvc/service/v1/product_page/{environmentId}/ean/{ean}")
    ServiceResponse<Product> getProductPageByEan(
            @Path("environmentId") long environmentId,
            @Path("ean") String ean,
            @Header("Cache-Control") String cacheControl);

    /**
     * The store id is text, so the caller decides its format.
     */
    @GET("/backofficemobile-server-mvc/service/priceStock/{storeId}/{productId}/{dateTime}")
    PageProduct priceStock(
            @Path("storeId") String storeId,
            @Path("productId") long productId,
            @Path("dateTime") long dateTime,
            @Header("Cache-Control") String cacheControl);

    /**
     * This mirrors priceStock but is keyed by a SKU id instead of a product id. The dateTime long
     * is written into the path as decimal text, and the store id is text whose format the caller
     * decides.
     */
    @GET("/backofficemobile-server-mvc/service/freshPriceStock/{storeId}/{skuId}/{dateTime}")
    PageProduct freshPriceStock(
            @Path("storeId") String storeId,
            @Path("skuId") long skuId,
            @Path("dateTime") long dateTime,
            @Header("Cache-Control") String cacheControl);

    /**
     * All the SKU ids share one path segment that the caller joins beforehand. The choice of
     * separator is left to the caller and must match what the server splits on. The result reuses
     * PageProduct rather than a dedicated stock type.
     */
    @GET("/backofficemobile-server-mvc/service/v1/internet_stock/{environmentId}/{skuIds}")
    PageProduct internetStock(
            @Path("environmentId") long environmentId,
            @Path("skuIds") String skuIds,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // DISCOUNT PANOPLY
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/panoply/{environmentId}/{productId}")
    ServiceResponse<List<Panoply>> getDiscountPanoply(
            @Path("environmentId") long environmentId,
            @Path("productId") long productId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // RECOMMANDATIONS
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/recommandations/{environmentId}/{modelId}")
    ProductList recommandations(
            @Path("environmentId") long environmentId,
            @Path("modelId") long modelId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // SIMILARS
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/similars/{environmentId}/{modelId}")
    ProductList similars(
            @Path("environmentId") long environmentId,
            @Path("modelId") long modelId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // COMPARATOR
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/comparator")
    Comparator comparator(
            @Query("environmentId") long environmentId,
            @Query("productsId") String productsId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // HIERARCHY
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/hierarchy/{environmentId}/{productId}")
    Hierarchy hierarchy(
            @Path("environmentId") long environmentId,
            @Path("productId") long productId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // STORE INFOS
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/storeInfos")
    StoreInfos storeInfos(
            @Query("storeId") long storeId,
            @Query("language") String language,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // STORES SCHEDULES
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/stores_schedules")
    StoresSchedulesData storeSchedules(
            @Query("stores") String storesIdText,
            @Query("timeZone") String timeZone,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // STORES
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/stores")
    Stores stores(
            @Query("date") String date,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // VOUCHERS
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/vouchers/create/{environmentId}/{appType}/{profile}/{tiersNumber}/{numTerminal}/{voucherType}/{discountType}/{value}")
    ServiceResponse<CreateVouchersResponse> createVouchersCode(
            @Path("environmentId") long envId,
            @Path("appType") String appType,
            @Path("profile") String profile,
            @Path("tiersNumber") String tiersNumber,
            @Path("numTerminal") String numTerminal,
            @Path("voucherType") String voucherType,
            @Path("discountType") String discountType,
            @Path("value") float value,
            @Query("reason") String reason,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // ORDER
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/order/list")
    ServiceResponse<List<OrderListItem>> getOrderList(
            @Query("environmentId") long envId,
            @Query("token") String token,
            @Query("state") String state,
            @Query("refresh") String refresh,
            @Query("expire") long expire,
            @Header("Cache-Control") String cacheControl);

    /**
     * The environment travels in the path while the order id goes in the query string. Because
     * orderId is a String, a null value removes the query key instead of failing. The decoded
     * details arrive inside ServiceResponse.
     */
    @GET("/backofficemobile-server-mvc/service/v1/order/detail/{environmentId}")
    ServiceResponse<OrderDetails> getOrderDetails(
            @Path("environmentId") long envId,
            @Query("orderId") String orderId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // MY DKT INFOS
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/mydktInfoRefresh")
    MyDktInfo myDktInfoRefresh(
            @Query("token") String token,
            @Query("state") String state,
            @Query("country") String country,
            @Query("refresh") String refresh,
            @Query("expire") long expire,
            @Query("type") int type,
            @Header("Cache-Control") String cacheControl);

    /**
     * start and count are boxed Integers, so passing null leaves the paging keys out and the
     * server applies its own defaults. The token, state, country, refresh and expire arguments
     * match myDktInfoRefresh apart from its type argument, and both decode into MyDktInfo.
     */
    @GET("/backofficemobile-server-mvc/service/v1/mydkt_purchases")
    MyDktInfo myDktPurchases(
            @Query("token") String token,
            @Query("state") String state,
            @Query("country") String country,
            @Query("refresh") String refresh,
            @Query("expire") long expire,
            @Query("start") Integer start,
            @Query("count") Integer count,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // QUESTION AND ANSWERS
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/qanda/{locale}")
    ServiceResponse<TokenApi> getQandAToken(
            @Path("locale") String locale,
            @Query("qauser") String userIdToken,
            @Query("qafirstname") String firstName,
            @Query("qalastname") String lastName,
            @Query("qaemail") String email,
            @Query("qaid") String qaid,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // AUTOCOMPLETE SEARCH
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/ext_search/autocomplete/{environmentId}")
    ServiceResponse<List<AutocompleteResult>> getAutocompleteSearch(
            @Path("environmentId") long environmentId,
            @Query("q") String query,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // SEARCH
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/ext_search/search/{environmentId}")
    ServiceResponse<ProductListItem> getSearch(
            @Path("environmentId") long environmentId,
            @Query("query") String query,
            @Query("page") Integer page,
            @Query("filter") String filter,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // TIPS
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/tips/env/{environmentId}")
    ServiceResponse<List<TipItem>> tipsByEnvironment(
            @Path("environmentId") long environmentId,
            @Query("timeZone") String timeZone,
            @Header("Cache-Control") String cacheControl);

    /**
     * A single tip is fetched by its id alone. It takes neither the environment nor the time zone
     * that tipsByEnvironment sends, and it returns one TipItem instead of a list.
     */
    @GET("/backofficemobile-server-mvc/service/v1/tips/{tipId}")
    ServiceResponse<TipItem> getTip(
            @Path("tipId") long tipId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // OUR SPORTS
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/sports/refined/{environmentId}")
    ServiceResponse<List<Sport>> getSports(
            @Path("environmentId") long environmentId,
            @Header("Cache-Control") String cacheControl);

    /**
     * The sport ids are sent as one query value that the caller joins. The body decodes into a
     * list of Long, so it must be a JSON array of integers; any other shape makes Gson throw
     * during conversion.
     */
    @GET("/backofficemobile-server-mvc/service/v1/sports/mapping")
    ServiceResponse<List<Long>> getSportsMapping(
            @Query("sportsId") String sportsId,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // PRODUCT SKU
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/ean/{ean}")
    ServiceResponse<EanAssociation> getEanAssociation(
            @Path("ean") String ean,
            @Header("Cache-Control") String cacheControl);

    //============================================================================================
    // PRODUCT DETAIL
    //============================================================================================

    @GET("/backofficemobile-server-mvc/service/v1/sku/{environmentId}")
    ServiceResponse<List<SkuProduct>> getSkuProducts(
            @Path("environmentId") long environmentId,
            @Query("skusId") String skusId,
            @Header("Cache-Control") String cacheControl);
}
