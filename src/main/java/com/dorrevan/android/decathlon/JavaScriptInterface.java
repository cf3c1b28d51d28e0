/*
 * Exposes methods that the page in WebViewFragment calls through the JavaScript bridge, and turns
 * their data into native state. Category entries are collected one call at a time and then handed
 * to the left menu. loadJSON writes session data into shared preferences and, when the page
 * reports a product, sets webViewFragment.product; addProductToHistory and addProductToFavorites
 * then fill in that product and persist it through CartManager. saveJSON stores a card, its tokens
 * and its favorites, or opens a dialog when the card differs from the stored one.
 */
package com.dorrevan.android.decathlon;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrevan.android.decathlon.data.CartManager;
import com.dorrevan.android.decathlon.data.CategoryEntry;
import com.dorrevan.android.decathlon.data.Product;
import com.dorrevan.android.decathlon.favorites.Card;
import com.dorrevan.android.decathlon.favorites.CardItem;
import com.dorrevan.android.decathlon.loader.ProductLoader;
import com.dorrevan.android.decathlon.parser.CardResponse;
import com.dorrevan.android.decathlon.util.ShopUtils;
import com.dorrevan.android.decathlon.util.ValidationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java script interface used by {@link WebViewFragment} to bind web application
 * data and functionality.
 */
public class JavaScriptInterface {

    /**
     * List of CategoryEntry objects.
     */
    private List toLoadCategory;

    /**
     * Fragment whose product, preferences and activity fields these methods read and overwrite.
     */
    final WebViewFragment webViewFragment;

    /**
     * Host activity, used for the left menu and as the Context for product loading, shop lookup
     * and CartManager in addProductToHistory.
     */
    private HomeActivity mContext;

    /**
     * Keys read from the JSON that loadJSON receives; SUCCESS must be present and true or nothing
     * is stored.
     */
    private static final String SUCCESS = "success";
    private static final String SHOPPING_CART = "shoppingCart";
    private static final String USER_STORE = "userStore";
    private static final String USER_PERSON = "userPerson";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String USER_STORE_ID = "storeId";
    private static final String ADD_TO_HISTORY = "addToHistory";
    private static final String PRODUCT_ID = "productId";

    JavaScriptInterface(WebViewFragment webViewFragment, HomeActivity context) {
        super();
        this.webViewFragment = webViewFragment;
        mContext = context;
        toLoadCategory = new ArrayList();
    }

    /**
     * Appends one entry. Nothing in this class clears the list, so entries from earlier rounds
     * stay and are passed again by loadCategories.
     */
    @JavascriptInterface
    public void addCategoryToLoad(final String categoryName, final String category) {
        toLoadCategory.add(new CategoryEntry(categoryName, category));
    }

    /**
     * Hands the accumulated list object itself to the left menu, so it belongs after the
     * addCategoryToLoad calls of a round.
     */
    @JavascriptInterface
    public void loadCategories() {
        mContext.leftMenu.setCategories(toLoadCategory);
    }

    @JavascriptInterface
    public void loadCategory(final String categoryUrl, final String content) {
        // Every tab and newline is stripped from the markup before the left menu loads it.
        String newContent = content.replaceAll("\t", "");
        newContent = newContent.replaceAll("\n", "");
        mContext.leftMenu.loadCategory(categoryUrl, newContent, false, null);
    }

    /**
     * Persists the product currently shown, either rebuilt or filled from the page's values, with
     * a fresh lastUpdate. It does nothing unless loadJSON has set webViewFragment.product. It also
     * returns without saving when no original price can be parsed or when the URL contains
     * /additems.
     */
    @JavascriptInterface
    public void addProductToHistory(final String productId, final String shopId, final String productName,
            final String url, final String price, final String originalPrice, final String imageUrl) {

        // The literal string undefined from the page is treated as no name.
        final String newProductName = "undefined".equals(productName) ? "" : productName;

        Matcher matcher = null;

        /*
         * First we're getting the useful price.
         */

        float productPrice = 0f;
        // Takes the digits around the last non-digit run as the integer and decimal parts. For
        // 12,99 the greedy first group backtracks to 1, the second takes 2 and the third takes 99,
        // giving 12.99. For 1 299,00 the groups are 1, 299 and 00, giving 1299.00. A price with no
        // decimal part, such as 15, does not match and leaves 0.
        final Pattern pattern = Pattern.compile("[^0-9]*([0-9]*)[^0-9]*([0-9]+)[^0-9]+([0-9]+)[^0-9]*");

        matcher = pattern.matcher(price);

        // If several matches are found, the value from the last one is kept.
        while (matcher.find()) {

            final String entire = matcher.group(1) + matcher.group(2) + "." + matcher.group(3);

            productPrice = Float.parseFloat(entire);
        }

        /*
         * Then we try to get the original price.
         */

        float originalProductPrice = 0f;

        // The original price is parsed the same way; it acts as the gate below, since a zero here
        // ends the method.
        matcher = pattern.matcher(originalPrice);
        while (matcher.find()) {

            final String entire = matcher.group(1) + matcher.group(2) + "." + matcher.group(3);

            originalProductPrice = Float.parseFloat(entire);
        }

        if (webViewFragment.product != null) {

            // Without a parsed original price nothing is tracked or saved.
            if ((originalProductPrice == 0f)) {
                return;
            }

            // Pages whose URL contains /additems are not recorded in history.
            if (url.indexOf("/additems") >= 0) {

                return;
            }

            webViewFragment.trackPage(mContext, "/ecommerce/addtohistory");

            // With no image URL the page's values are ignored and the product is rebuilt from its
            // productCode by ProductLoader; otherwise the page's values replace the stored fields.
            if (imageUrl == null) {

                final Product product = ProductLoader.loadProduct("" + webViewFragment.product.productCode, mContext);

                webViewFragment.product = ProductLoader.completeProduct(product, mContext);
            } else {

                // Resolves the shop name to store from the shop id the page passed.
                final String shopName = ShopUtils.getShopName(mContext, shopId);

                webViewFragment.product.productId = productId;
                webViewFragment.product.shopName = shopName;

                webViewFragment.product.productName = newProductName;
                webViewFragment.product.url = url;
                webViewFragment.product.imageUrl = imageUrl;
                // without a discount only the original price is kept
                if (productPrice == originalProductPrice) {
                    productPrice = 0.0f;
                }
                // Example: a price of 12.99 with an original of 12.99 stores price 0 and original
                // 12.99, while 9.99 with 12.99 keeps both values.
                webViewFragment.product.price = productPrice;
                webViewFragment.product.originalPrice = originalProductPrice;
            }

            // The product is checked again because it was just reassigned from ProductLoader on
            // the no-image path; lastUpdate holds the current time in milliseconds as a string.
            if ((webViewFragment.product != null) && (CartManager.init(mContext) != null)) {
                Date date = new Date();
                date.setTime(System.currentTimeMillis());
                webViewFragment.product.lastUpdate = "" + date.getTime();
                CartManager.saveProduct(webViewFragment.product);
            }
        }

    }

    /**
     * Back navigation is posted to the UI thread, because bridge methods are invoked on a separate
     * thread.
     */
    @JavascriptInterface
    public void onClickBack() {
        webViewFragment.activity.runOnUiThread(new BackPressRunnable(this));
    }

    @JavascriptInterface
    public void addProductToFavorites() {

        // Needs a productId, which addProductToHistory fills in. favoriteDate is set only the
        // first time, but lastUpdate is refreshed and the product saved on every call.
        if ((webViewFragment.product != null) && (webViewFragment.product.productId != null)) {

            webViewFragment.trackEvent(webViewFragment.activity, "Produit", "Favoris");
            if (webViewFragment.product.favoriteDate == null) {
                webViewFragment.product.favoriteDate = "" + System.currentTimeMillis();
                Toast.makeText(webViewFragment.activity, webViewFragment.getString(R.string.d_product_added_to_favorites), Toast.LENGTH_LONG)
                        .show();
            } else {
                Toast.makeText(webViewFragment.activity, webViewFragment.getString(R.string.d_product_already_in_favorites), Toast.LENGTH_LONG)
                        .show();
            }

            Date date = new Date();
            date.setTime(System.currentTimeMillis());
            webViewFragment.product.lastUpdate = "" + date.getTime();
            CartManager.init(webViewFragment.activity);
            CartManager.saveProduct(webViewFragment.product);
        }
    }

    @JavascriptInterface
    public void loadJSON(final String jsonString) {

        // Null or empty input is ignored, leaving the preferences and the product untouched.
        if ((jsonString == null) || ValidationUtils.isEmpty(jsonString)) {

            return;
        }

        try {
            // A missing success key or malformed JSON throws JSONException, which is caught below.
            // If it is thrown after addToHistory was handled, the product has already been
            // replaced but no preference is committed.
            JSONObject jo = new JSONObject(jsonString);
            if (jo.getBoolean(SUCCESS) && (webViewFragment.preferences != null)) {
                SharedPreferences.Editor editor = webViewFragment.preferences.edit();

                // Looks the product up by id in CartManager's store and falls back to a new
                // Product carrying only that id, so addProductToHistory and addProductToFavorites
                // have a target.
                if (jo.has(ADD_TO_HISTORY)) {

                    int id = jo.getJSONObject(ADD_TO_HISTORY).getInt(PRODUCT_ID);
                    CartManager.init(webViewFragment.activity);
                    webViewFragment.product = CartManager.getProduct(id);
                    if (webViewFragment.product == null) {
                        webViewFragment.product = new Product(id);
                    }
                    
                }

                // The user name is stored as the last name, a space, then the first name, and is
                // set to null when the JSON has no user.
                if (jo.has(USER_PERSON)) {
                    editor.putString("user_name", jo.getJSONObject(USER_PERSON).getString(LAST_NAME) + " "
                            + jo.getJSONObject(USER_PERSON).getString(FIRST_NAME));
                } else {
                    editor.putString("user_name", null);
                }
                // Shop name and id are written only when present, so an earlier store stays when
                // the key is absent. A userStore without a storeId throws, and then nothing is
                // committed.
                if (jo.has(USER_STORE)) {
                    editor.putString("shop_name", jo.getString(USER_STORE));
                    editor.putString("shop_id", jo.getString(USER_STORE_ID));
                }
                // Both branches commit, and the cart count is added only when its key is present.
                // commit writes synchronously, before refreshUi reads the values.
                if (jo.has(SHOPPING_CART)) {
                    editor.putInt("CART_PRODUCT_COUNT", jo.getInt(SHOPPING_CART));
                    editor.commit();
                } else {
                    editor.commit();
                }
                // The fragment's p() nulls the activity, so after that the refresh is skipped.
                if (webViewFragment.activity != null) {
                    webViewFragment.activity.refreshUi();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        

    }

    /**
     * Stores a card from a successful response; a response without success or without a card
     * changes nothing.
     */
    @JavascriptInterface
    public void saveJSON(final String jsonString) {
        final CardResponse response = new CardResponse();
        response.parse(jsonString);

        if (!response.isSuccess()) {

            return;
        }

        if (response.getCard() != null) {
            final Card card = response.getCard();
            // Sync date is a timestamp with milliseconds and a numeric zone offset, formatted with
            // the locale of the device configuration.
            final SimpleDateFormat sfmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", webViewFragment.activity.getResources().getConfiguration().locale);

            card.setSyncDate(sfmt.format(new Date()));

            final SharedPreferences sp = webViewFragment.activity.getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE);

            // With no stored card number, this card becomes the stored one. Its number and any
            // tokens are saved, each favorite is tagged with the number and saved, and then the
            // card itself is saved.
            if (sp.getString("card_num", null) == null) {
                String cardNum = card.getNumber();
                SharedPreferences.Editor editor = webViewFragment.activity.getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE).edit();
                editor.putString("card_num", cardNum);
                // Tokens and expiry are written only when the response carries them, so earlier
                // values stay otherwise; an expiry of 0 counts as absent.
                if (response.getAccessToken() != null) {
                    editor.putString("access_token", (response
                            .getAccessToken()));
                }
                if (response.getRefreshToken() != null) {
                    editor.putString("refresh_token", (response
                            .getRefreshToken()));
                }
                if (response.getExpiresIn() != 0) {
                    editor.putInt("token_expire_in", (response
                            .getExpiresIn()));
                }
                editor.commit();
                List<CardItem> listFav = response.getFavorites();

                // Each favorite gets the card number before it is saved, which ties it to this
                // card.
                for (final CardItem item : listFav) {
                    item.setCardNumber(cardNum);
                    
                    CartManager.init(webViewFragment.activity);
                    CartManager.saveCardItem(item);
                }

                CartManager.init(webViewFragment.activity);
                CartManager.saveCard(card);
            } else if (sp.getString("card_num", null).equals(card.getNumber())) {
                final String cardNum = card.getNumber();
                final SharedPreferences.Editor editor = webViewFragment.activity.getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE).edit();
                editor.putString("card_num", cardNum);
                if (response.getAccessToken() != null) {
                    editor.putString("access_token",  (response
                            .getAccessToken()));
                }
                if (response.getRefreshToken() != null) {
                    editor.putString("refresh_token",  (response
                            .getRefreshToken()));
                }
                if (response.getExpiresIn() != 0) {
                    editor.putInt("token_expire_in",  (response
                            .getExpiresIn()));
                }
                editor.commit();
                List<CardItem> listFav = response.getFavorites();
                for (final CardItem item : listFav) {
                    item.setCardNumber(cardNum);
                    CartManager.init(webViewFragment.activity);
                    CartManager.saveCardItem(item);
                }

                CartManager.init(webViewFragment.activity);
                CartManager.saveCard(card);
            } else {
                // A card different from the stored one is not saved here. The dialog shows the
                // incorrect-card message; ConfirmCardListener is handed the number, response and
                // card for a yes answer, and CancelCardListener and DialogCancelListener take the
                // other answers.
                final Dialog dialog = new Dialog(webViewFragment.activity, R.style.cust_dialog);
                dialog.setContentView(R.layout.alert_dialog);

                dialog.setOnCancelListener(new DialogCancelListener(this));

                dialog.setTitle(webViewFragment.getString(R.string.d_erreur));

                final TextView textView = (TextView) dialog.findViewById(R.id.text);
                // Lets a long message scroll inside the dialog.
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                textView.setText(webViewFragment.getString(R.string.carte_incorrecte));

                final Button bconfirmer = (Button) dialog.findViewById(R.id.btn_ok);
                bconfirmer.setText(android.R.string.yes);

                Button bcancel = (Button) dialog.findViewById(R.id.btn_cancel);
                bcancel.setText(android.R.string.no);
                bcancel.setVisibility(View.VISIBLE);

                final String cardNum = card.getNumber();

                bconfirmer.setOnClickListener(new ConfirmCardListener(this, dialog, cardNum, response, card));

                bcancel.setOnClickListener(new CancelCardListener(this, dialog));

                dialog.show();

            }

        }

    }

}
