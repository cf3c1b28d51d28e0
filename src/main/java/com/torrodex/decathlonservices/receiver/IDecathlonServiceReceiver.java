/*
 * Declares one callback per kind of service result, each taking a typed payload and an
 * IOException. Some payloads come wrapped in ServiceResponse and others as the bare type, so each
 * signature must match what its request produces. DecathlonServiceReceiver supplies empty bodies
 * for all of them, letting callers override only what they need. A DecathlonException, being an
 * IOException, fits the second parameter and exposes the first server error's message and code. A
 * new callback added here also needs an empty body in DecathlonServiceReceiver, or every concrete
 * subclass of it will have to implement it.
 */
package com.torrodex.decathlonservices.receiver;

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
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoreData;
import com.torrodex.decathlonservices.data.osmose.pojo.stores.StoresSchedulesData;
import com.torrodex.decathlonservices.data.osmose.pojo.tips.TipItem;
import com.torrodex.decathlonservices.data.osmose.pojo.vouchers.CreateVouchersResponse;
import com.torrodex.decathlonservices.data.osmose.realm.OrderDetails;
import com.torrodex.decathlonservices.data.osmose.realm.OrderListItem;
import com.torrodex.decathlonservices.data.osmose.realm.StoreInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * {@link IDecathlonServiceReceiver} receives the result of each service call. Each callback gets:
 * - on success, the data returned by the service
 * - on failure, an {@link IOException}
 */
public interface IDecathlonServiceReceiver {

	// Config
	void onConfig(ServiceResponse<ConfigResult> config, IOException throwable);

	/**
	 * Unlike onConfig, this payload is not wrapped in ServiceResponse.
	 */
	void onConfigList(ConfigList configList, IOException throwable);

	// Stores
	void onStoreInfos(StoreInfo storeInfo, IOException throwable);

	/**
	 * StoreData and StoresSchedulesData are separate types, so these two callbacks cannot share an
	 * implementation by signature alone.
	 */
	void onStores(StoreData storeData, IOException throwable);

	void onStoresSchedules(StoresSchedulesData storesSchedulesData, IOException throwable);

	// Catalog
	void onPageProduct(PageProduct pageProduct, IOException throwable);

	/**
	 * The product arrives wrapped in ServiceResponse, while onPageProduct gets a bare PageProduct.
	 */
	void onProductPageByEan(ServiceResponse<Product> product, IOException throwable);

	/**
	 * Several callbacks below take the same ProductList type, so an implementation must tell them
	 * apart by the method called, not by the payload.
	 */
	void onProductList(ProductList productList, IOException throwable);

	void onProductFilter(ProductList productList, IOException throwable);

	void onCategoryList(CategoryList categoryList, IOException throwable);

	/**
	 * The association result is wrapped in ServiceResponse like other single-item lookups here.
	 */
	void onEanAssociation(ServiceResponse<EanAssociation> ean, IOException throwable);

	// Account
	void onMydktInfoRefresh(MyDktInfo mydktInfo, IOException throwable);

	// Price/Stock
	void onPriceStock(PageProduct pageProduct, IOException throwable);

	/**
	 * Has the same signature as onPriceStock and onInternetStock; only the method name separates
	 * these results.
	 */
	void onFreshPriceStock(PageProduct pageProduct, IOException throwable);

	void onStock(ServiceResponse<StockMap> stock, IOException throwable);

	void onInternetStock(PageProduct pageProduct, IOException throwable);

	/**
	 * Comparator is the pojo comparator type, not java.util.Comparator, despite the shared simple
	 * name.
	 */
	void onComparator(Comparator comparator, IOException throwable);

	void onColors(Colors colors, IOException throwable);

	// Products references
	void onInitKiosk(Kiosk kiosk, IOException throwable);

	void onHierarchy(Hierarchy hierarchy, IOException throwable);

	/**
	 * onSimilars, onRecommandations and onRelatedProductData all deliver ProductList and differ
	 * only by name.
	 */
	void onSimilars(ProductList productList, IOException throwable);

	void onRecommandations(ProductList productList, IOException throwable);

	void onRelatedProductData(ProductList productList, IOException throwable);

	// Tips
	void onTips(ServiceResponse<List<TipItem>> tips, IOException throwable);

	/**
	 * onTips receives a list of TipItem, while this one receives a single item.
	 */
	void onTip(ServiceResponse<TipItem> tip, IOException throwable);

	// Orders
	void onOrderList(ServiceResponse<List<OrderListItem>> items, IOException throwable);

	/**
	 * OrderDetails and OrderListItem come from the realm package, not from pojo.
	 */
	void onOrderDetails(final ServiceResponse<OrderDetails> orderDetails, IOException throwable);

	// Search
	void onSearch(ServiceResponse<ProductListItem> productList, IOException throwable);

	/**
	 * Suggestions come as a list of AutocompleteResult inside ServiceResponse.
	 */
	void onAutocompleteSearch(ServiceResponse<List<AutocompleteResult>> suggestions, IOException throwable);

	void onDeliveryDate(final DeliveryDate result, IOException throwable);

	// Sports
	void onSports(final ServiceResponse<List<Sport>> result, IOException throwable);

	/**
	 * The result is a list of Long values wrapped in ServiceResponse.
	 */
	void onSportsMapping(final ServiceResponse<List<Long>> result, IOException throwable);

	/**
	 * The payload maps Long keys to String values.
	 */
	void onImgProductForChildrenCategory(final ServiceResponse<Map<Long, String>> result, IOException throwable);

	void onDiscountPanoply(final ServiceResponse<List<Panoply>> result, IOException throwable);

	// Vouchers
	void onCreateVouchersCode(final ServiceResponse<CreateVouchersResponse> result, final IOException exception);

	// Q&A
	void onQandAToken(ServiceResponse<TokenApi> result, IOException throwable);
}
