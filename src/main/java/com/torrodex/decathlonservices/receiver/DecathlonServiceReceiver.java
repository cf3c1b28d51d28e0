/*
 * Gives every IDecathlonServiceReceiver callback an empty body, so a subclass overrides only the
 * results it listens for and all others are dropped without effect. Each callback gets a payload
 * and an IOException, and none of the bodies reads either one. A success and a failure for the
 * same callback both land on the same override. A callback that is not overridden therefore loses
 * both the data and the error. Because the class is abstract, it must be subclassed, often
 * anonymously, before it can be handed to a request.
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
 * Basic {@link IDecathlonServiceReceiver} with empty implementations of every callback,
 * so subclasses only override the ones they need.
 *
 */
public abstract class DecathlonServiceReceiver implements IDecathlonServiceReceiver {

	// Config
	@Override
	public void onConfig(final ServiceResponse<ConfigResult> config, IOException throwable) {
	}

	/**
	 * Takes a bare ConfigList rather than a ServiceResponse wrapper, unlike onConfig, so an
	 * override reads the list directly.
	 */
	@Override
	public void onConfigList(final ConfigList configList, IOException throwable) {
	}

	// Stores
	@Override
	public void onStoreInfos(final StoreInfo storeInfo, IOException throwable) {
	}

	/**
	 * onStores and onStoresSchedules are separate hooks with distinct payload types, so a subclass
	 * interested in both must override both.
	 */
	@Override
	public void onStores(final StoreData storeData, IOException throwable) {
	}

	@Override
	public void onStoresSchedules(final StoresSchedulesData storesSchedulesData, IOException throwable) {
	}

	// Catalog
	@Override
	public void onPageProduct(final PageProduct pageProduct, IOException throwable) {
	}

	/**
	 * The product arrives wrapped in ServiceResponse here, while onPageProduct gets a bare
	 * PageProduct; the two overrides do not share a signature.
	 */
	@Override
	public void onProductPageByEan(final ServiceResponse<Product> product, IOException throwable) {
	}

	/**
	 * onProductFilter, onSimilars, onRecommandations and onRelatedProductData take the same
	 * ProductList type, so overriding this one does not catch their results.
	 */
	@Override
	public void onProductList(final ProductList productList, IOException throwable) {
	}

	@Override
	public void onProductFilter(final ProductList productList, IOException throwable) {
	}

	@Override
	public void onCategoryList(final CategoryList categoryList, IOException throwable) {
	}

	@Override
	public void onEanAssociation(final ServiceResponse<EanAssociation> ean, IOException throwable) {
	}

	// Account
	@Override
	public void onMydktInfoRefresh(final MyDktInfo mydktInfo, IOException throwable) {
	}

	// Price/Stock
	@Override
	public void onPriceStock(final PageProduct pageProduct, IOException throwable) {
	}

	/**
	 * Shares the PageProduct parameter with onPriceStock and onInternetStock; each is dispatched
	 * separately and needs its own override.
	 */
	@Override
	public void onFreshPriceStock(final PageProduct pageProduct, IOException throwable) {
	}

	@Override
	public void onStock(final ServiceResponse<StockMap> stock, IOException throwable) {
	}

	@Override
	public void onInternetStock(final PageProduct pageProduct, IOException throwable) {
	}

	/**
	 * Comparator here is the pojo type imported from the comparator package, not
	 * java.util.Comparator.
	 */
	@Override
	public void onComparator(final Comparator comparator, IOException throwable) {
	}

	@Override
	public void onColors(final Colors colors, IOException throwable) {
	}

	// Products references
	@Override
	public void onInitKiosk(final Kiosk kiosk, IOException throwable) {
	}

	@Override
	public void onHierarchy(final Hierarchy hierarchy, IOException throwable) {
	}

	/**
	 * Empty like the rest; a subclass that forgets this override gets no signal that a result or
	 * an error arrived.
	 */
	@Override
	public void onSimilars(final ProductList productList, IOException throwable) {
	}

	@Override
	public void onRecommandations(final ProductList productList, IOException throwable) {
	}

	@Override
	public void onRelatedProductData(final ProductList productList, IOException throwable) {
	}

	// Tips
	@Override
	public void onTips(final ServiceResponse<List<TipItem>> tips, IOException throwable) {
	}

	@Override
	public void onTip(final ServiceResponse<TipItem> tip, IOException throwable) {
	}

	// Orders
	@Override
	public void onOrderList(final ServiceResponse<List<OrderListItem>> items, IOException throwable) {
	}

	/**
	 * OrderDetails comes from the realm package, as do OrderListItem and StoreInfo, while most
	 * other payloads come from pojo.
	 */
	@Override
	public void onOrderDetails(final ServiceResponse<OrderDetails> orderDetails, IOException throwable) {
	}

	// Search
	@Override
	public void onSearch(final ServiceResponse<ProductListItem> productList, IOException throwable) {
	}

	/**
	 * Suggestions arrive as a list inside ServiceResponse, unlike onSearch, which gets a single
	 * ProductListItem.
	 */
	@Override
	public void onAutocompleteSearch(final ServiceResponse<List<AutocompleteResult>> suggestions, IOException throwable) {
	}

	@Override
	public void onDeliveryDate(final DeliveryDate result, IOException throwable) {
	}

	// Sports
	@Override
	public void onSports(final ServiceResponse<List<Sport>> result, IOException throwable) {
	}

	/**
	 * The payload is a plain list of Long values with no wrapping item type.
	 */
	@Override
	public void onSportsMapping(final ServiceResponse<List<Long>> result, IOException throwable) {
	}

	/**
	 * The map is keyed by Long and holds String values inside a ServiceResponse.
	 */
	@Override
	public void onImgProductForChildrenCategory(final ServiceResponse<Map<Long, String>> result, IOException throwable) {
	}

	/**
	 * Receives a list of Panoply items wrapped in ServiceResponse.
	 */
	@Override
	public void onDiscountPanoply(final ServiceResponse<List<Panoply>> result, IOException throwable) {
	}

	// Vouchers
	@Override
	public void onCreateVouchersCode(final ServiceResponse<CreateVouchersResponse> result, final IOException exception) {
	}

	// Q&A
	@Override
	public void onQandAToken(final ServiceResponse<TokenApi> result, final IOException exception) {
	}

}
