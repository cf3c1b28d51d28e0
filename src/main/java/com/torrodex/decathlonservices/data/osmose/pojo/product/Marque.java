/*
 * Holds brand fields from JSON: a label, an image link and a flag, each bound by @SerializedName
 * to the upper-case key shown.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
        Describe product
*/
public class Marque {

    @SerializedName("LIBELLE")
    @Expose
    private String LIBELLE;
    @SerializedName("IMAGE_LINK")
    @Expose
    private String IMAGELINK;
    @SerializedName("PASSION")
    @Expose
    private Boolean PASSION;

    /**
     * 
     * @return
     *     The LIBELLE
     */
    public String getLIBELLE() {
        return LIBELLE;
    }

    /**
     * 
     * @param LIBELLE
     *     The LIBELLE
     */
    public void setLIBELLE(String LIBELLE) {
        this.LIBELLE = LIBELLE;
    }

    /**
     * 
     * @return
     *     The IMAGELINK
     */
    public String getIMAGELINK() {
        return IMAGELINK;
    }

    /**
     * 
     * @param IMAGELINK
     *     The IMAGE_LINK
     */
    public void setIMAGELINK(String IMAGELINK) {
        this.IMAGELINK = IMAGELINK;
    }

    /**
     * 
     * @return
     *     The PASSION
     */
    public Boolean getPASSION() {
        return PASSION;
    }

    /**
     * 
     * @param PASSION
     *     The PASSION
     */
    public void setPASSION(Boolean PASSION) {
        this.PASSION = PASSION;
    }

}
