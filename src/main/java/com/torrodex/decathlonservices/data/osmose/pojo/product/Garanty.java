package com.torrodex.decathlonservices.data.osmose.pojo.product;

/*
        Describe product
*/
public class Garanty {

    private Object title;
    private String value;
    private Object pictureUrl;
    private Object review;
    /**
     * Integer, null when the key is absent.
     */
    private Integer order;

    /**
     *
     * @return
     * The title
     */
    public Object getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(Object title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The value
     */
    public String getValue() {
        return value;
    }

    /**
     *
     * @param value
     * The value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     *
     * @return
     * The pictureUrl
     */
    public Object getPictureUrl() {
        return pictureUrl;
    }

    /**
     *
     * @param pictureUrl
     * The pictureUrl
     */
    public void setPictureUrl(Object pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     *
     * @return
     * The review
     */
    public Object getReview() {
        return review;
    }

    /**
     *
     * @param review
     * The review
     */
    public void setReview(Object review) {
        this.review = review;
    }

    /**
     *
     * @return
     * The order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     *
     * @param order
     * The order
     */
    public void setOrder(Integer order) {
        this.order = order;
    }
}
