package com.torrodex.decathlonservices.config;

/**
 * Holds constants only.
 */
public class LibConfig {

    /**
     * Private so the class is never instantiated.
     */
    private LibConfig() {
    }

    /**
     * Each platform carries its own base endpoint, which is fixed per constant and read through
     * getEndpoint.
     */
    public enum Platform {
        PROD("https://mobile.example"),
        PREPROD("http://mobile-preprod.example");

        final private String mEndpoint;
        Platform(String endpoint) {
            mEndpoint = endpoint;
        }

        public String getEndpoint() {
            return mEndpoint;
        }
    }

    /**
     * SERVICE is built on BASE, giving "/backofficemobile-server-mvc/service"; changing BASE moves
     * every service path. Every cache time below is 20 * 60 = 1200 seconds, twenty minutes. Each
     * endpoint has its own constant, so one lifetime can change without touching the others.
     */
    public interface Network {
        //Base network url
        String BASE = "/backofficemobile-server-mvc";

        //Service
        String SERVICE = BASE + "/service";

        String PLATFORM = "android";

        //Cache control
        String HEADER_CACHE_CONTROL = "Cache-Control";
        String NO_CACHE = "no-cache";

        //Cache timer
        int CACHE_TIME_CATALOG_PRODUCT = 20 * 60; //Optimal in seconds
        int CACHE_TIME_CATALOG_PRODUCT_LIST = 20 * 60; //Optimal in seconds
        int CACHE_TIME_HIERARCHY = 20 * 60; //Optimal in seconds
        int CACHE_TIME_CATALOG_STOCK = 20 * 60; //Optimal in seconds
        int CACHE_TIME_CATALOG_STORE_PRICE_STOCK = 20 * 60; //Optimal in seconds
        int CACHE_TIME_CATALOG_SALES = 20 * 60; //Optimal in seconds
        int CACHE_TIME_CATALOG_PRICE_STOCK = 20 * 60; //Optimal in seconds
        int CACHE_TIME_FILTER = 20 * 60; //Optimal in seconds
        int CACHE_TIME_SPORTS = 20 * 60; //Optimal in seconds
        int CACHE_TIME_SPORTS_MAPPING = 20 * 60; //Optimal in seconds
        int CACHE_TIME_PRODUCT_COLORS = 20 * 60; //Optimal in seconds
        int CACHE_TIME_COMPARATOR = 20 * 60; //Optimal in seconds
        int CACHE_TIME_SEARCH_AUTOCOMPLETE = 20 * 60; //Optimal in seconds
        int CACHE_TIME_SEARCH = 20 * 60; //Optimal in seconds
        int CACHE_TIME_PANOPLY = 20 * 60; //Optimal in seconds
        int CACHE_TIME_GET_DB = 20 * 60; //Optimal in seconds
        int CACHE_TIME_ORDER_HISTORY = 20 * 60; //Optimal in seconds
        int CACHE_TIME_ORDER_DETAIL = 20 * 60; //Optimal in seconds
        int CACHE_TIME_MY_DKT_INFO_REFRESH = 20 * 60; //Optimal seconds
        int CACHE_TIME_CONFIG = 20 * 60; //Optimal in seconds
        int CACHE_TIME_CONFIG_LIST = 20 * 60; //Optimal in seconds
        int CACHE_TIME_STORE_LIST = 20 * 60; //Optimal in seconds
        int CACHE_TIME_CATEGORY_LIST = 20 * 60; //Optimal in seconds
        int CACHE_TIME_CATEGORY_IMG_PROD = 20 * 60; //Optimal in seconds

        int CACHE_TIME_RECOMMANDED_MODELS = 20 * 60; //Optimal in seconds
        int CACHE_TIME_INTERNET_MODELS = 20 * 60; //Optimal in seconds

        int CACHE_TIME_TIP = 20 * 60; //Optimal in seconds
        int CACHE_TIME_TIPS = 20 * 60; //Optimal in seconds
        int CACHE_TIME_Q_AND_A = 20 * 60; //Optimal in seconds

        int CACHE_TIME_EAN = 20 * 60; //Optimal in seconds
        int CACHE_TIME_PRODUCT_PAGE_BY_EAN = 20 * 60; //Optimal in seconds

        int CACHE_TIME_STORE_INFOS = 20 * 60; //Optimal in seconds

        int CACHE_TIME_STORE_SCHEDULES = 20 * 60; //Optimal in seconds

        int CACHE_TIME_CREATE_PROMO = 20 * 60; //Optimal in seconds


    }
}
