package com.torrodex.decathlonservices.data.osmose.pojo.catalog.productlist;

/**
 * Plain data holder. Every field is a reference type, so each stays null until set and any getter
 * can return null.
 */
public class Product {

    private String brand;
    private String label;
    private Integer idProduct;
    private String description;
    private LowestPrice lowestPrice;
    private Double reviewStar;
    private Integer reviews;
    private Boolean stock;
    private String availability;
    private String picture;
    private String event;
    private Integer modelCode;
    private String catchLine;
    private String brandPicture;
    private Boolean passionBrand;
    private String nature;
    private Integer percent;
    private Double price;
    private Double crossedPrice;
    private String devise;
    private String groupId;

    /**
     *
     * @return
     * The brand
     */
    public String getBrand() {
        return brand;
    }

    /**
     *
     * @param brand
     * The brand
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     *
     * @return
     * The label
     */
    public String getLabel() {
        return label;
    }

    /**
     *
     * @param label
     * The label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     *
     * @return
     * The idProduct
     */
    public Integer getIdProduct() {
        // Integer: compare with equals. == only holds reliably inside the boxed cache of -128 to
        // 127.
        return idProduct;
    }

    /**
     *
     * @param idProduct
     * The idProduct
     */
    public void setIdProduct(Integer idProduct) {
        this.idProduct = idProduct;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The lowestPrice
     */
    public LowestPrice getLowestPrice() {
        return lowestPrice;
    }

    /**
     *
     * @param lowestPrice
     * The lowestPrice
     */
    public void setLowestPrice(LowestPrice lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    /**
     *
     * @return
     * The reviewStar
     */
    public Double getReviewStar() {
        // Double: arithmetic on it unboxes and throws NullPointerException when unset.
        return reviewStar;
    }

    /**
     *
     * @param reviewStar
     * The reviewStar
     */
    public void setReviewStar(Double reviewStar) {
        this.reviewStar = reviewStar;
    }

    /**
     *
     * @return
     * The reviews
     */
    public Integer getReviews() {
        // Integer: unboxing to int throws NullPointerException when unset.
        return reviews;
    }

    /**
     *
     * @param reviews
     * The reviews
     */
    public void setReviews(Integer reviews) {
        this.reviews = reviews;
    }

    /**
     *
     * @return
     * The stock
     */
    public Boolean getStock() {
        // Boolean, not boolean. Using it straight in a condition unboxes and throws
        // NullPointerException when unset, so test with Boolean.TRUE.equals.
        return stock;
    }

    /**
     *
     * @param stock
     * The stock
     */
    public void setStock(Boolean stock) {
        this.stock = stock;
    }

    /**
     *
     * @return
     * The availability
     */
    public String getAvailability() {
        return availability;
    }

    /**
     *
     * @param availability
     * The availability
     */
    public void setAvailability(String availability) {
        this.availability = availability;
    }

    /**
     *
     * @return
     * The picture
     */
    public String getPicture() {
        return picture;
    }

    /**
     *
     * @param picture
     * The picture
     */
    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     *
     * @return
     * The event
     */
    public String getEvent() {
        return event;
    }

    /**
     *
     * @param event
     * The event
     */
    public void setEvent(String event) {
        this.event = event;
    }

    /**
     *
     * @return
     * The modelCode
     */
    public Integer getModelCode() {
        // Integer: compare with equals rather than == for the same boxed-cache reason as
        // idProduct.
        return modelCode;
    }

    /**
     *
     * @param modelCode
     * The modelCode
     */
    public void setModelCode(Integer modelCode) {
        this.modelCode = modelCode;
    }

    /**
     *
     * @return
     * The catchLine
     */
    public String getCatchLine() {
        return catchLine;
    }

    /**
     *
     * @param catchLine
     * The catchLine
     */
    public void setCatchLine(String catchLine) {
        this.catchLine = catchLine;
    }

    /**
     *
     * @return
     * The brandPicture
     */
    public String getBrandPicture() {
        return brandPicture;
    }

    /**
     *
     * @param brandPicture
     * The brandPicture
     */
    public void setBrandPicture(String brandPicture) {
        this.brandPicture = brandPicture;
    }

    /**
     *
     * @return
     * The passionBrand
     */
    public Boolean getPassionBrand() {
        // Boolean: unboxing in a condition throws NullPointerException when unset.
        return passionBrand;
    }

    /**
     *
     * @param passionBrand
     * The passionBrand
     */
    public void setPassionBrand(Boolean passionBrand) {
        this.passionBrand = passionBrand;
    }

    /**
     *
     * @return
     * The nature
     */
    public String getNature() {
        return nature;
    }

    /**
     *
     * @param nature
     * The nature
     */
    public void setNature(String nature) {
        this.nature = nature;
    }

    /**
     *
     * @return
     * The percent
     */
    public Integer getPercent() {
        // percent, price and crossedPrice also exist on LowestPrice. These are separate fields,
        // and setting one never updates the other.
        return percent;
    }

    /**
     *
     * @param percent
     * The percent
     */
    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    /**
     *
     * @return
     * The price
     */
    public Double getPrice() {
        // Double: unboxing throws NullPointerException when unset.
        return price;
    }

    /**
     *
     * @param price
     * The price
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     *
     * @return
     * The crossedPrice
     */
    public Double getCrossedPrice() {
        // Double: unboxing throws NullPointerException when unset.
        return crossedPrice;
    }

    /**
     *
     * @param crossedPrice
     * The crossed_price
     */
    public void setCrossedPrice(Double crossedPrice) {
        this.crossedPrice = crossedPrice;
    }

    /**
     *
     * @return
     * The devise
     */
    public String getDevise() {
        return devise;
    }

    /**
     *
     * @param devise
     * The devise
     */
    public void setDevise(String devise) {
        this.devise = devise;
    }

    /**
     *
     * @return
     * The groupId
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     *
     * @param groupId
     * The group_id
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

}
