/*
 * Reports user actions to Google Analytics as event hits. Each public static method builds one
 * event with a fixed category from the constants below, a fixed action name and a label made from
 * its arguments joined by SEPARATOR, then hands it to one shared Tracker. That Tracker is read
 * from AnalyticsManager once, when the class is initialised, so the manager must be ready before
 * any method here runs. Several action names repeat across categories (ChangeQuantity,
 * RemoveProduct, ShowProductPage, Facebook, MyAccountOpening, LoyaltyCardOpening), so only the
 * category tells those events apart. Methods without arguments send their action name again as the
 * label.
 */
package com.dorrevan.android.decathlon.utils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.dorrevan.android.decathlon.manager.AnalyticsManager;

public class AnalyticsUtils {

    /**
     * Set once during class initialisation and never reassigned here, so every send goes to
     * whatever getTracker() returned at that moment; if that was null, each method below would
     * throw NullPointerException.
     */
    static Tracker mTracker = AnalyticsManager.getsInstance().getTracker();

    /**
     * Joins the parts of every multi-part label, e.g. ref "X" and id 7 give "X | 7". Because it is
     * a compile-time constant, reading it from another class does not trigger the tracker lookup
     * above.
     */
    public static final String SEPARATOR = " | ";

    // 1/ CATEGORIES
    public static final String MERCHANDISING = "Merchandising";
    /**
     * Each category string is passed to setCategory by the methods grouped under the matching
     * section comment further down.
     */
    public static final String NAVIGATION = "Navigation";
    public static final String INTERNALSEARCH = "InternalSearch";
    public static final String REVIEW = "Review";
    public static final String WISHLIST="WishList";
    public static final String CART = "Cart";
    public static final String STORE = "Store";
    public static final String FIDELITY = "Fidelity";
    public static final String MYACCOUNT = "MyAccount";
    /**
     * This category reuses action names from MYACCOUNT and FIDELITY, so its hits differ from those
     * only by this value.
     */
    public static final String HOMEMYDECATH = "HomeMyDecath";
    public static final String ERROR = "Error";

    //MERCHANDISING
    public static void productPageView(String ref, Integer idModele) {
        // Label is the ref, then the model id, e.g. "ABC | 42". Because idModele is an Integer, a
        // null id is concatenated as the text "null" instead of throwing; a null ref behaves the
        // same way.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("ProductPageView")
                .setLabel(ref + SEPARATOR + idModele)
                .build());
    }

    public static void addToCart(String ref, long idArticle) {
        // Carries the article id rather than the model id; addToWishList and the two add-to-cart
        // alerts below use the same ref | article shape.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("AddToCart")
                .setLabel(ref + SEPARATOR + idArticle)
                .build());
    }

    public static void addToWishList(String ref, long idArticle) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("AddToWishList")
                .setLabel(ref + SEPARATOR + idArticle)
                .build());
    }

    public static void zoomClickImage(String ref, Integer idModele) {
        // Same label shape as productPageView, also with a nullable Integer model id.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("ZoomClickImage")
                .setLabel(ref + SEPARATOR + idModele)
                .build());
    }

    public static void alertAddToCartNoStock(String ref, long idArticle) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("AlertAddToCartNoStock")
                .setLabel(ref + SEPARATOR + idArticle)
                .build());
    }

    public static void alertAddToCartDangerousProduct(String ref, long idArticle) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("AlertAddToCartDangerousProduct")
                .setLabel(ref + SEPARATOR + idArticle)
                .build());
    }

    public static void zoomClickVideoUrl(String ref, long idModele) {
        // Takes the model id as a primitive long, unlike zoomClickImage, so the id part of this
        // label can never be "null".
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("ZoomClickVideoUrl")
                .setLabel(ref + SEPARATOR + idModele)
                .build());
    }

    public static void changeSize(String ref, long idModele, long idArticle) {

        // Three-part label: ref, then model id, then article id, e.g. "ABC | 42 | 1001".
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("ChangeSize")
                .setLabel(ref + SEPARATOR + idModele + SEPARATOR + idArticle)
                .build());

    }

    public static void crossSellClick(String ref, long idModele, int position) {

        // position is appended as given, so whatever index base the caller uses reaches the report
        // unchanged; ref "ABC", model 42 and position 0 give "ABC | 42 | 0".
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("CrossSellClick")
                .setLabel(ref + SEPARATOR + idModele + SEPARATOR + position)
                .build());

    }

    public static void coloramaClick(String ref, long idModele, long idModeleDest) {

        // Orders the label as ref, then idModele, then idModeleDest, so the two model ids are told
        // apart only by position.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("ColoramaClick")
                .setLabel(ref + SEPARATOR + idModele + SEPARATOR + idModeleDest)
                .build());

    }

    public static void displayMoreInfo(String ref, long idModele) {

        // This method and the display and share methods that follow send the plain ref | model id
        // label and differ only in action name.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("DisplayMoreInfo")
                .setLabel(ref + SEPARATOR + idModele)
                .build());

    }

    public static void displayCaracteristic(String ref, long idModele) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("DisplayCaracteristic")
                .setLabel(ref + SEPARATOR + idModele)
                .build());

    }

    public static void displayMoreAdvantage(String ref, long idModele) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("DisplayMoreAdvantage")
                .setLabel(ref + SEPARATOR + idModele)
                .build());

    }

    public static void displayMoreCaracteristic(String ref, long idModele) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("DisplayMoreCaracteristic")
                .setLabel(ref + SEPARATOR + idModele)
                .build());

    }

    public static void shareProductInfo(String ref, long idModele) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("ShareProductInfo")
                .setLabel(ref + SEPARATOR + idModele)
                .build());

    }

    public static void displayStockOtherStore(String ref, long idArticle) {

        // Article-level like addToCart, so its id part is idArticle rather than a model id.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("DisplayStockOtherStore")
                .setLabel(ref + SEPARATOR + idArticle)
                .build());

    }

    //pageListOpenFilters
    public static void pageListOpenFilters(long idCat, String catFolderName) {

         // Builds a category path instead of a SEPARATOR-joined label: idCat 123 with folder
         // "running" gives "/C-123-running"; a null folder name becomes "null".
         mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("PageListOpenFilters")
                .setLabel("/C-"+ idCat + "-" + catFolderName)
                .build());

    }

    public static void pageListDisplayFilters(long idCat, String catFolderName,String labelList) {

        // Same category path as pageListOpenFilters, then SEPARATOR and labelList verbatim, e.g.
        // "/C-123-running | size,color".
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MERCHANDISING)
                .setAction("PageListDisplayFilters")
                .setLabel("/C-"+ idCat + "-" + catFolderName + SEPARATOR + labelList)
                .build());

    }

    // NAVIGATION
    public static void clickTreeCatalog(long idCat, String catFolderName) {

        // Reuses the "/C-" path format of the filter events, so the same category id can be
        // matched across NAVIGATION and MERCHANDISING hits.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(NAVIGATION)
                .setAction("ClickTreeCatalog")
                .setLabel("/C-"+ idCat + "-" + catFolderName)
                .build());

    }

    public static void clickNavBarButton(String label) {

        // The caller's label is sent unchanged; clickHomePageButton below does the same under its
        // own action.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(NAVIGATION)
                .setAction("ClickNavBarButton")
                .setLabel(label)
                .build());

    }

    public static void clickHomePageButton(String label) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(NAVIGATION)
                .setAction("ClickHomePageButton")
                .setLabel(label)
                .build());

    }

    //INTERNALSEARCH
    public static void autocompletion(String autoCompletion) {

        // The search text goes out unchanged as the label; searchResult and searchNoresult do the
        // same under their own action names.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(INTERNALSEARCH)
                .setAction("Autocompletion")
                .setLabel(autoCompletion)
                .build());
    }

    public static void searchResult(String autoCompletion) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(INTERNALSEARCH)
                .setAction("SearchResult")
                .setLabel(autoCompletion)
                .build());
    }

    public static void additionalSearch(String autoCompletion,String categorie) {

        // Appends the chosen category after the search text, e.g. "tent | Camping".
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(INTERNALSEARCH)
                .setAction("AdditionalSearch")
                .setLabel(autoCompletion+ SEPARATOR + categorie)
                .build());
    }

    public static void searchNoresult(String autoCompletion) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(INTERNALSEARCH)
                .setAction("Search-noresult")
                .setLabel(autoCompletion)
                .build());
    }


    //REVIEW
    public static void productPage(String ref, long idModele) {

        // Same ref | model id label as productPageView, but filed under REVIEW, so it is counted
        // apart from the merchandising view.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(REVIEW)
                .setAction("productPage")
                .setLabel(ref + SEPARATOR + idModele)
                .build());

    }

    public static void storePage(String storeName, long idStore) {

        // Label is the store name, then the store id.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(REVIEW)
                .setAction("StorePage")
                .setLabel(storeName + SEPARATOR + idStore)
                .build());

    }

    //WISHLIST
    public static void openWishlist(String nbProd) {
        // The count arrives already as a String, unlike launchWebview's int, so its formatting is
        // left to the caller.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(WISHLIST)
                .setAction("OpenWishlist")
                .setLabel(nbProd)
                .build());
    }

    public static void changeQuantityWhislist(String ref,long idArticle,int newQuant) {
        // Shares the action ChangeQuantity with changeQuantityCart, and only the WISHLIST category
        // separates them; the label is ref | article | quantity.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(WISHLIST)
                .setAction("ChangeQuantity")
                .setLabel(ref+SEPARATOR+idArticle+SEPARATOR+newQuant)
                .build());
    }

    public static void moveToCart(String ref,long idArticle,int newQuant) {
        // Same three-part label; newQuant is sent exactly as passed.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(WISHLIST)
                .setAction("MoveToCart")
                .setLabel(ref+SEPARATOR+idArticle+SEPARATOR+newQuant)
                .build());
    }

    public static void removeProductWishlist(String ref,long idArticle,int newQuant) {
        // Also carries a quantity, so removal hits keep the same three-part shape as
        // ChangeQuantity and MoveToCart.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(WISHLIST)
                .setAction("RemoveProduct")
                .setLabel(ref+SEPARATOR+idArticle+SEPARATOR+newQuant)
                .build());
    }

    public static void showProductPageWishlist(String ref, long idModele) {

        // Same action and label as showProductPageCart, told apart only by the WISHLIST category.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(WISHLIST)
                .setAction("ShowProductPage")
                .setLabel(ref + SEPARATOR + idModele)
                .build());

    }

    //CART
    public static void openCart(String nbProd) {
        // Counterpart of openWishlist under the CART category, with the count again passed as a
        // String.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CART)
                .setAction("OpenCart")
                .setLabel(nbProd)
                .build());
    }

    public static void changeQuantityCart(String ref,long idArticle,int newQuant) {
        // CART twin of changeQuantityWhislist, with the same action and label shape.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CART)
                .setAction("ChangeQuantity")
                .setLabel(ref+SEPARATOR+idArticle+SEPARATOR+newQuant)
                .build());
    }

    public static void moveToWishlist(String ref,long idArticle,int newQuant) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CART)
                .setAction("MoveToWishlist")
                .setLabel(ref+SEPARATOR+idArticle+SEPARATOR+newQuant)
                .build());
    }

    public static void removeProductCart(String ref,long idArticle,int newQuant) {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CART)
                .setAction("RemoveProduct")
                .setLabel(ref+SEPARATOR+idArticle+SEPARATOR+newQuant)
                .build());
    }

    public static void launchWebview(int nbProd,String prixTTC) {
        // int plus String concatenates from left to right, so nbProd becomes text rather than
        // being added: 3 items and "59.99" give "3 | 59.99"; prixTTC is sent exactly as the caller
        // formatted it.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CART)
                .setAction("LaunchWebview")
                .setLabel(nbProd+SEPARATOR+prixTTC)
                .build());
    }

    public static void showProductPageCart(String ref, long idModele) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CART)
                .setAction("ShowProductPage")
                .setLabel(ref + SEPARATOR + idModele)
                .build());

    }

    //STORE
    public static void displayListWithoutGeoloc(String country,String postalCode) {

        // The postal code stays a String, so any leading zeros the caller supplies are kept, e.g.
        // "FR | 01000".
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("DisplayListWithoutGeoloc")
                .setLabel(country + SEPARATOR +  postalCode)
                .build());

    }

    public static void displayListGeoloc() {

        // Takes no arguments, so the label simply repeats the action name.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("DisplayListGeoloc")
                .setLabel("DisplayListGeoloc")
                .build());

    }

    public static void displayStoreDetail(String storeLabel,long storeId) {

        // This method and the STORE methods that follow label with the store label, then the store
        // id, e.g. "Center | 15".
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("DisplayStoreDetail")
                .setLabel(storeLabel+ SEPARATOR +storeId)
                .build());

    }

    public static void listClickNavigation(String storeLabel,long storeId) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("ListClickNavigation")
                .setLabel(storeLabel+ SEPARATOR +storeId)
                .build());

    }

    public static void callStore(String storeLabel,long storeId) {

        // The action here is "Call", whereas callStoreAccount sends "CallStore" under MYACCOUNT.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("Call")
                .setLabel(storeLabel+ SEPARATOR +storeId)
                .build());

    }

    public static void displayOtherHour(String storeLabel,long storeId) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("DisplayOtherHour")
                .setLabel(storeLabel+ SEPARATOR +storeId)
                .build());

    }

    public static void displayServiceDetail(String storeLabel,long storeId,String refService) {

        // The third part is the service reference, appended verbatim after the store pair.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("DisplayServiceDetail")
                .setLabel(storeLabel+ SEPARATOR +storeId+ SEPARATOR +refService)
                .build());

    }

    public static void displayEventDetail(String storeLabel,long storeId,String refEvent) {

        // Same three-part shape, with an event reference as the last part.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("DisplayEventDetail")
                .setLabel(storeLabel+ SEPARATOR +storeId+ SEPARATOR +refEvent)
                .build());

    }

    public static void facebook(String storeLabel,long storeId) {

        // Overloaded with the no-argument facebook() below; Java picks the version from the
        // argument list at compile time, and the two send the same action under STORE and
        // MYACCOUNT respectively.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("Facebook")
                .setLabel(storeLabel+ SEPARATOR +storeId)
                .build());

    }

    public static void detailClickNavigation(String storeLabel,long storeId) {

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("DetailClickNavigation")
                .setLabel(storeLabel+ SEPARATOR +storeId)
                .build());

    }

    public static void clickMapMarker(String storeLabel,long storeId) {

        // Map marker taps use the same store pair as the list and detail navigation events.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(STORE)
                .setAction("ClickMapMarker")
                .setLabel(storeLabel+ SEPARATOR +storeId)
                .build());

    }

    // FIDELITY
    public static void loyaltyCardOpening() {

        // Fidelity events carry no data, so the action and label are the same fixed text.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(FIDELITY)
                .setAction("LoyaltyCardOpening")
                .setLabel("LoyaltyCardOpening")
                .build());

    }

    public static void loyaltyCardOpeningEmpty() {

        // A separate action from LoyaltyCardOpening, so the two kinds of opening are counted
        // separately.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(FIDELITY)
                .setAction("LoyaltyCardOpeningEmpty")
                .setLabel("LoyaltyCardOpeningEmpty")
                .build());

    }

    public static void loyaltyScan(){

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(FIDELITY)
                .setAction("LoyaltyScan")
                .setLabel("LoyaltyScan")
                .build());

    }

    //MYACCOUNT
    public static void myAccountOpening() {

        // Same action and label as myAccountOpeningHome; only the category tells the two apart.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("MyAccountOpening")
                .setLabel("MyAccountOpening")
                .build());

    }

    public static void purchaseHistory(){

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("PurchaseHistory")
                .setLabel("PurchaseHistory")
                .build());

    }

    public static void eCheque(){

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("ECheque")
                .setLabel("ECheque")
                .build());

    }

    public static void facebook(){

        // The no-argument overload, with a fixed label under MYACCOUNT.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("Facebook")
                .setLabel("Facebook")
                .build());

    }

    public static void informations(){

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("Informations")
                .setLabel("Informations")
                .build());

    }

    public static void callStoreAccount(String storeLabel,long storeId){

        // Sends "CallStore", not the STORE category's "Call", with the same store label | id pair.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("CallStore")
                .setLabel(storeLabel+ SEPARATOR +storeId)
                .build());

    }

    public static void writeStore(String storeLabel,long storeId){

        // Uses the same store pair label as callStoreAccount.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("WriteStore")
                .setLabel(storeLabel+ SEPARATOR +storeId)
                .build());

    }

    public static void modifyStore(String storeLabel,long storeId){

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("ModifyStore")
                .setLabel(storeLabel+ SEPARATOR +storeId)
                .build());

    }

    public static void modifyCom(){

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("ModifyCom")
                .setLabel("ModifyCom")
                .build());

    }

    public static void modifyData(){

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("ModifyData")
                .setLabel("ModifyData")
                .build());

    }

    public static void accountDisconnect(){

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(MYACCOUNT)
                .setAction("AccountDisconnect")
                .setLabel("AccountDisconnect")
                .build());

    }

    // HOMEMYDECATH
    public static void myAccountOpeningHome() {

        // Repeats myAccountOpening's action and label under HOMEMYDECATH.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(HOMEMYDECATH)
                .setAction("MyAccountOpening")
                .setLabel("MyAccountOpening")
                .build());

    }

    public static void loyaltyCardOpeningHome() {

        // Repeats loyaltyCardOpening's action and label under HOMEMYDECATH.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(HOMEMYDECATH)
                .setAction("LoyaltyCardOpening")
                .setLabel("LoyaltyCardOpening")
                .build());

    }

    public static void myStoreOpening(){

        // Fixed action and label that appear in no other category here; shopOpening below follows
        // the same pattern.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(HOMEMYDECATH)
                .setAction("MyStoreOpening")
                .setLabel("MyStoreOpening")
                .build());

    }

    public static void shopOpening(){

        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(HOMEMYDECATH)
                .setAction("ShopOpening")
                .setLabel("ShopOpening")
                .build());

    }

}
