package com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist;

import java.util.List;

/**
 * All fields are reference types and stay null until set.
 */
public class ProductListItem {
    private List<MarketingProduct> marketingProducts;
    private Integer count;
    private Boolean specialType;
    private List<ProductGroup> products;
    private List<FilterGroup> filters;
    private Integer nextPage;
    private List<FilterGroup> currentFilters;
    private String sizeGuideUrl;

    /**
     * @return The marketingProducts
     */
    public List<MarketingProduct> getMarketingProducts() {
        // The list itself is returned, not a copy, so changes by the caller alter this object.
        return marketingProducts;
    }

    /**
     * @param marketingProducts The marketingProducts
     */
    public void setMarketingProducts(List<MarketingProduct> marketingProducts) {
        this.marketingProducts = marketingProducts;
    }

    /**
     * @return The count
     */
    public Integer getCount() {
        return count;
    }

    /**
     * @param count The count
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * @return The specialType
     */
    public Boolean getSpecialType() {
        return specialType;
    }

    /**
     * @param specialType The specialType
     */
    public void setSpecialType(Boolean specialType) {
        this.specialType = specialType;
    }

    /**
     * @return The products
     */
    public List<ProductGroup> getProducts() {
        // The list itself is returned, not a copy, so changes by the caller alter this object.
        return products;
    }

    /**
     * @param products The products
     */
    public void setProducts(List<ProductGroup> products) {
        this.products = products;
    }

    /**
     * @return The filters
     */
    public List<FilterGroup> getFilterGroups() {
        // The accessors are named FilterGroups but read and write the field filters.
        return filters;
    }

    /**
     * @param filterGroups The filters
     */
    public void setFilterGroups(List<FilterGroup> filterGroups) {
        this.filters = filterGroups;
    }

    /**
     * @return The nextPage
     */
    public Integer getNextPage() {
        // Integer: unboxing to int throws NullPointerException when unset.
        return nextPage;
    }

    /**
     * @param nextPage The nextPage
     */
    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    /**
     * @return The currentFilters
     */
    public List<FilterGroup> getCurrentFilters() {
        // Holds the same FilterGroup type as filters but is a separate list.
        return currentFilters;
    }

    /**
     * @param currentFilters The currentFilters
     */
    public void setCurrentFilters(List<FilterGroup> currentFilters) {
        this.currentFilters = currentFilters;
    }

    public String getSizeGuideUrl() {
        return sizeGuideUrl;
    }

    public void setSizeGuideUrl(String sizeGuideUrl) {
        this.sizeGuideUrl = sizeGuideUrl;
    }
}
