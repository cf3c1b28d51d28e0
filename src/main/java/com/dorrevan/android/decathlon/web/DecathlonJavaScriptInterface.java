package com.dorrevan.android.decathlon.web;

import android.support.v4.util.LongSparseArray;
import android.webkit.JavascriptInterface;

import com.torrodex.decathlonservices.data.osmose.pojo.account.MyDktInfo;
import com.google.gson.Gson;
import com.dorrevan.android.decathlon.data.factory.CartProductFactory;
import com.dorrevan.android.decathlon.data.factory.MyDktInfoDataFactory;
import com.dorrevan.android.decathlon.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface between web and native code.
 * Do not use obfuscation since it will change the name of the method called from JS.
 */

public class DecathlonJavaScriptInterface {

    /** 
     * Method for getting MyDkt information.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void getJsonResponse(String json) {
        // Gson returns null for a null or empty json string, and that null MyDktInfo is still
        // posted inside the event.
        Gson gson = new Gson();
        MyDktInfo myDktInfo = gson.fromJson(json, MyDktInfo.class);

        // Post the parsed MyDkt information
        EventBus.getDefault().post(new MyDktEvent(myDktInfo));
    }

    /**
     * Method for updating cart content after user continue shopping.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void mobiDecathlonContinueShopping(String json) {
        // Created before parsing so an event is always posted, even when the json is malformed;
        // any items parsed before the error stay in the array.
        LongSparseArray<Integer> cartContent = new LongSparseArray<>();

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("items");
            JSONObject jsonArrayObject;

            for (int i = 0; i < jsonArray.length(); i++) {
                jsonArrayObject = (JSONObject) jsonArray.get(i);

                // org.json also accepts numeric strings here and converts them; a missing key
                // throws and ends the loop.
                long productId = jsonArrayObject.getLong("productId");
                int productQty = jsonArrayObject.getInt("qty");

                // A repeated productId overwrites the earlier entry, so the last quantity in the
                // list wins.
                cartContent.put(productId, productQty);
            }
        } catch (JSONException e) {
            LogUtils.e(getClass().getSimpleName(), e.getMessage());
        }

        // Post an event carrying the cart content in order to close the webview
        EventBus.getDefault().post(new CloseWebviewEvent(cartContent));
    }

    /**
     * Method called when finish cart is called from iframe.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onFinishCart() {
        // Clear cart content
        CartProductFactory.clearCartProducts();

        // Move the synchronisation date back one day, so the purchases are synced again
        Date date = new Date();
        date.setTime(date.getTime() - 60 * 60 * 24 * 1000);
        MyDktInfoDataFactory.updateDateSynchro(date);
    }

    /**
     * Simple class to store cart content when CloseWebviewEvent is thrown.
     */
    public static class CloseWebviewEvent {

        LongSparseArray<Integer> mCartContent;

        public CloseWebviewEvent(LongSparseArray<Integer> cartContent) {
            // The array is kept as passed, so the poster and every subscriber share the same
            // instance.
            mCartContent = cartContent;
        }

        public LongSparseArray<Integer> getCartContent() {
            return mCartContent;
        }
    }

    /**
     * Simple class to keep MyDktInfo data information when posting the class as a
     * MyDktEvent by {@link DecathlonJavaScriptInterface#getJsonResponse(String)}
     */
    public static class MyDktEvent {
        /**
         * May hold null when the incoming json was null or empty.
         */
        private final MyDktInfo mMyDktInfo;

        public MyDktEvent(MyDktInfo myDktInfo) {
            this.mMyDktInfo = myDktInfo;
        }

        public MyDktInfo getMyDktInfo() {
            return mMyDktInfo;
        }
    }
}
