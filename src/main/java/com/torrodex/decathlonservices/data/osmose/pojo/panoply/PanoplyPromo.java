/*
 * Holds the promotion attached to a Panoply: an id, a display percentage, a benefit amount and a
 * web-only flag, with no computation linking them.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.panoply;

import java.math.BigDecimal;

/*
    description : Panoply promo
*/
public class PanoplyPromo {

    private boolean availableOnlyOnWebSite;
    private String promoId;
    /**
     * The Integer and BigDecimal fields stay null until set, unlike the boolean, which starts
     * false; BigDecimal keeps the exact decimal amount without binary rounding.
     */
    private Integer displayPercentage;
    private BigDecimal benefitAmount;

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public Integer getDisplayPercentage() {
        return displayPercentage;
    }

    public void setDisplayPercentage(Integer displayPercentage) {
        this.displayPercentage = displayPercentage;
    }

    public BigDecimal getBenefitAmount() {
        return benefitAmount;
    }

    public void setBenefitAmount(BigDecimal benefitAmount) {
        this.benefitAmount = benefitAmount;
    }


    public boolean isAvailableOnlyOnWebSite() {
        return availableOnlyOnWebSite;
    }

    public void setAvailableOnlyOnWebSite(boolean availableOnlyOnWebSite) {
        this.availableOnlyOnWebSite = availableOnlyOnWebSite;
    }
}
