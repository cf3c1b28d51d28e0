/*
 * Reads app settings stored in Realm as key/value Config rows and turns them into typed values.
 * Nearly every method runs one query on the key column, takes the first match, and maps a missing
 * row to null, false or zero, except the scan flag, which defaults to true. Some URLs are built by
 * joining one key's value with another row's value or a fixed suffix, so every part must exist or
 * the result is null. Only setStoreSynchronizationDate writes, and like any Realm object creation
 * or change it needs the caller to hold an open write transaction.
 */
package com.dorrevan.android.decathlon.data.query;

import com.torrodex.decathlonservices.data.osmose.realm.Config;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Nothing is cached: each lookup queries the passed Realm again, so values reflect its current
 * state and repeated or composed calls cost one query each.
 */
public class ConfigQuery {

    /**
     * Private so the class stays a holder of static queries and cannot be instantiated.
     */
    private ConfigQuery() {
        // Private
    }

    /**
     * Returns live RealmResults bound to this Realm's thread; they update as rows change and are
     * empty, not null, when there are no rows.
     */
    public static RealmResults<Config> findAll(Realm realm) {
        return realm.where(Config.class).findAll();
    }

    public static String findReviewUrl(Realm realm) {
        // findFirst returns null when no row has this key; if several rows share a key, the first
        // one Realm yields is used and the rest are ignored.
        Config config = realm.where(Config.class).equalTo("key", "ratingUrl").findFirst();
        return config == null ? null : config.getValue();
    }

    /**
     * Base for the three review URLs below; its value is used verbatim, so it must already end
     * with its own path separator.
     */
    public static String findReviewBaseUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "reviewsStoreUrl").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findReviewStoreUrl(Realm realm) {
        String reviewBaseUrl = findReviewBaseUrl(realm);
        // Appends a fixed segment with no separator: a base value of B gives B5/. The product and
        // workshop variants differ only in that segment.
        return reviewBaseUrl == null ? null : reviewBaseUrl + "5/";
    }

    public static String findReviewProductUrl(Realm realm) {
        String reviewBaseUrl = findReviewBaseUrl(realm);
        return reviewBaseUrl == null ? null : reviewBaseUrl + "1/";
    }

    public static String findReviewWorkshopUrl(Realm realm) {
        String reviewBaseUrl = findReviewBaseUrl(realm);
        return reviewBaseUrl == null ? null : reviewBaseUrl + "3/";
    }

    public static long findEnvId(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "envId").findFirst();
        // Parses the stored text with Long.valueOf: "42" gives 42, a missing row gives 0, and a
        // value that is not a decimal long, including an empty or null value, throws
        // NumberFormatException.
        return config == null ? 0L : Long.valueOf(config.getValue());
    }

    public static boolean isPicshareEnabled(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isPicshareEnabled").findFirst();
        // Only the exact text "1" enables the flag; "true", " 1" or "01" all read as false, as
        // does a missing row. The other flags below that compare with "1" follow the same rule.
        return config != null && "1".equals(config.getValue());
    }

    public static boolean isReviewEnabled(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isReviewEnabled").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static String findMediaUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlMedia").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findClearCartUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlClearCartEvents").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findCartUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlCart").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlPicShare(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlPicshare").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlPicshareForm(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlPicshareForm").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlPicshareMedia(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlPicshareMedia").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlPicshareReport(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlPicshareReport").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlPicshareLike(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlPicshareLike").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlTermsOfService(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlTermsOfService").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlPicshareLoginCheck(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlPicshareLoginCheck").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findMobileMediaUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "mobileMediaUrl").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlPicsharePost(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlPicsharePost").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findSigninUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "signinURL").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findSignupUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "signupURL").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlTg(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlTgImages").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlWebViewCart(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlWebviewCart").findFirst();
        String urlECommerce = findUrlECommerce(realm);
        // Needs both this row and the urlEcommerce row; the value is a path joined straight onto
        // the e-commerce base, so base E and value /cart give E/cart.
        return config == null || urlECommerce == null ? null : urlECommerce + config.getValue();
    }

    public static String findUrlWebViewCategory(Realm realm, long categoryId) {
        Config config = realm.where(Config.class).equalTo("key", "urlWebviewCategory").findFirst();
        String urlECommerce = findUrlECommerce(realm);
        // categoryId is appended in decimal: base E, value /c/ and id 42 give E/c/42.
        return config == null || urlECommerce == null ? null : urlECommerce + config.getValue() + categoryId;
    }

    /**
     * Unlike the cart and category variants, the home URL is returned as stored, with no
     * e-commerce base in front.
     */
    public static String findUrlWebViewHome(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlWebviewHome").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findCountryMyDkt(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "countryMydkt").findFirst();
        return config == null ? null : config.getValue();
    }

    public static boolean shouldDisplayPopUp(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "enablePopuUp").findFirst();
        // This is the one boolean here compared with "true" rather than "1", so a stored "1" reads
        // as false; the key text is matched exactly as written.
        return config != null && "true".equals(config.getValue());
    }

    public static boolean shouldDisplayStoreFavoriteButton(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "DisplayStoreDetailFavoriteButton").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean shouldDisplayStoreCallButton(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "DisplayStoreDetailCallButton").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean shouldDisplayStoreRateButton(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "DisplayStoreDetailRateButton").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static String findCountry(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "country").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findLanguage(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "language").findFirst();
        return config == null ? null : config.getValue();
    }

    /**
     * Shared prefix for the webview cart, category and scan URLs; each of those runs this query
     * again.
     */
    public static String findUrlECommerce(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlEcommerce").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlScan(Realm realm, final String searchedString) {
        Config config = realm.where(Config.class).equalTo("key", "urlScan").findFirst();
        String urlECommerce = findUrlECommerce(realm);
        // searchedString is appended unencoded after a slash; a null searchedString becomes the
        // text "null" through string concatenation.
        return config == null || urlECommerce == null ? null : urlECommerce + config.getValue() + "/" + searchedString;
    }

    public static long findStoreSynchronizationDate(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "storeSynchronizationDate").findFirst();
        // Stored as the decimal text of a long; a missing row gives 0 and unparsable text throws
        // NumberFormatException.
        return config == null ? 0 : Long.valueOf(config.getValue());
    }

    /**
     * Works as an upsert by key: it updates the existing row or creates one. Realm needs an active
     * write transaction on this Realm, or createObject and setValue throw IllegalStateException.
     */
    public static void setStoreSynchronizationDate(Realm realm, long date) {
        Config config = realm.where(Config.class).equalTo("key", "storeSynchronizationDate").findFirst();
        if (config == null) {
            // The key is set right after creation so later lookups by key find this row; if
            // several rows already share the key, only the first is updated.
            config = realm.createObject(Config.class);
            config.setKey("storeSynchronizationDate");
        }
        // Long.toString writes plain decimal, the form findStoreSynchronizationDate parses back.
        config.setValue(Long.toString(date));
    }

    /**
     * The date is the decimal text value of the "storeSynchronizationDate" row, which a Realm query
     * cannot compare as a number, so the caller compares it with its own threshold.
     */
    public static RealmResults<Config> configStoreDateIsUpdated(Realm realm) {
        // Returns every row with this key, unfiltered by value; an empty result means no date has
        // been stored yet.
        return realm.where(Config.class).equalTo("key", "storeSynchronizationDate").findAll();
    }

    public static String findUrlTvaPrice(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "tvaPriceUrl").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findUrlGuarantee(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "guaranteeUrl").findFirst();
        return config == null ? null : config.getValue();
    }

    /**
     * The legal, TVA, offer-date and delivery flags below each read one key and follow the exact
     * "1" rule.
     */
    public static boolean shouldDisplayLegalPagelist(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "displayLegalPagelist").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean isClickableLegal(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "clickableLegal").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean shouldDisplayLegalPageProduct(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "displayLegalPageProduct").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean shouldDisplayFromPagelist(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "displayFromPagelist").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean shouldDisplayTVAPageProduct(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "displayTVAPageProduct").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean shouldDisplayOfferDateToStock(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "displayOfferDateToStock").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean shouldDisplayDeliveryConditionLink(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "displayConditionLinkDelivery").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static String findUrlConditions(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "conditionsUrl").findFirst();
        return config == null ? null : config.getValue();
    }

    public static boolean shouldDisplayWalletPaymentCard(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isWalletPaymentCardsEnabled").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean shouldDisplayWalletVouchers(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isWalletVouchersEnabled").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean shouldDisplayWalletGiftCard(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isWalletGiftCardsEnabled").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static String findSporekaMerchantId(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "sporekaMerchantId").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findSporekaBuyUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "sporekaOfferCardUrl").findFirst();
        return config == null ? null : config.getValue();
    }

    /**
     * Despite the should prefix, these three return the raw stored text or null and leave its
     * meaning to the caller.
     */
    public static String shouldDisplayStore(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "MyDktDisplayStore").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String shouldDisplayOptin(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "MyDktDisplayOptin").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String shouldDisplayInfosClient(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "MyDktDisplayInfos").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findInfosAdress(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "infoAddress").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findCrcUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "infoCrcAddress").findFirst();
        return config == null ? null : config.getValue();
    }

    public static boolean isCrcEnabled(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "infosDisplayCrc").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static String findPicshareLoginCheckUsername(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlPicshareLoginCheckUsername").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findPicshareLoginCheckPassword(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "urlPicshareLoginCheckPassword").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String findFidelityCardRequestUrl(Realm realm) {
        Config myDktUrl = realm.where(Config.class).equalTo("key", "urlMyDKT").findFirst();
        Config myDktParams = realm.where(Config.class).equalTo("key", "paramMyDKT").findFirst();
        // Two separate rows are joined with no separator: URL value U and parameter value P give
        // UP; if either row is missing the result is null.
        return myDktUrl == null || myDktParams == null ? null : myDktUrl.getValue() + myDktParams.getValue();
    }

    public static String findFidelityCardRequestPassword(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "myDktPassword").findFirst();
        return config == null ? null : config.getValue();
    }

    public static boolean shouldDisplayProductPageFooter(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isProductPageFooterEnabled").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean shouldDisplayDiscountInfo(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isDiscountInfoEnabled").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    /**
     * This only reports the flag; the title, URL, text and label for the offline state are
     * separate rows, each null when absent.
     */
    public static boolean shouldForceOffline(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "forceOffline").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static String getForceOfflineTitle(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "forceOfflineTitle").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String getForceOfflineUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "forceOfflineUrl").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String getForceOfflineMessage(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "forceOfflineText").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String getForceOfflineButton(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "forceOfflineLabel").findFirst();
        return config == null ? null : config.getValue();
    }

    public static boolean isWebviewCatalog(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isWebviewCatalog").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean isLegalNotices(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isLegalNotices").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static String getLegalNotices(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "legalNotices").findFirst();
        return config == null ? null : config.getValue();
    }

    public static String getCgvUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "cgvUrl").findFirst();
        return config == null ? null : config.getValue();
    }

    public static int getNbMaxFidPoints(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "NbMaxFidPoints").findFirst();
        // Integer.valueOf is unboxed to int; text that is not decimal or falls outside int range
        // throws NumberFormatException, and a missing row gives 0.
        return config == null ? 0 : Integer.valueOf(config.getValue());
    }

    public static String findContactMagasin(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "contactMagasin").findFirst();
        return config == null ? null : config.getValue();
    }

    public static boolean isCube(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isCube").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static boolean isProductHideDeliveryPrice(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "product_hideDeliveryPrice").findFirst();
        return config != null && "1".equals(config.getValue());
    }

    public static String getCubeCatalogUrl(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "cubeCatalogUrl").findFirst();
        return config == null ? null : config.getValue();
    }

    public static boolean isVisibleScan(Realm realm) {
        Config config = realm.where(Config.class).equalTo("key", "isVisibleScan").findFirst();
        // The default is the reverse of the other flags: a missing row makes scanning visible, and
        // only a stored value other than "1" hides it.
        return config == null || "1".equals(config.getValue());
    }
}
