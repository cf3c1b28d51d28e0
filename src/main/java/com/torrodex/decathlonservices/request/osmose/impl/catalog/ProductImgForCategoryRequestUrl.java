/*
 * Builds the image URL for one category in one environment, either from an instance's stored ids
 * or through the static method directly. The relative path is resolved through
 * DecathlonServiceManager.getUrl. If that throws IOException, the failure is logged and null is
 * returned, so callers must handle a null URL.
 */
package com.torrodex.decathlonservices.request.osmose.impl.catalog;

import android.util.Log;

import com.torrodex.decathlonservices.manager.DecathlonServiceManager;

import java.io.IOException;

public class ProductImgForCategoryRequestUrl {

    public static final String SEPARATOR = "/";

    protected final long mEnvironmentId;
    protected final long mCategoryId;

    public static final String SERVICE_URL = "v1/img_product/";

    public ProductImgForCategoryRequestUrl(long environmentId, long categoryId) {
        this.mEnvironmentId = environmentId;
        this.mCategoryId = categoryId;
    }

    public static String getUrl(long environmentId, long categoryId) {
        // For environment 3 and category 42 the relative path is "v1/img_product/3/42".
        String url = SERVICE_URL + environmentId + SEPARATOR + categoryId;
        String urlToUse = null;
        try {
            urlToUse = DecathlonServiceManager.getUrl(url);
        } catch (IOException e) {
            Log.e(ProductImgForCategoryRequestUrl.class.getSimpleName(), "Error to retrieve image for " + url);
        }
        return urlToUse;
    }

    public String getUrl() {
        return getUrl(mEnvironmentId, mCategoryId);
    }
}
