/*
 * Groups an id and a type string with a list of PanoplyContent groups, an optional PanoplyPromo
 * and a validity flag. It has no logic or annotations, and setters store the references they are
 * given.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.panoply;

import java.util.List;

/*
    description : Panoply
*/
public class Panoply {

    private String panoplyId;
    private String panoplyType;
    private List<PanoplyContent> panoplyContentList;
    private PanoplyPromo panoplyPromo;
    /**
     * Primitive, so it reads false until set; nothing here computes it from the other fields.
     */
    private boolean valid;

    public String getPanoplyId() {
        return panoplyId;
    }

    public void setPanoplyId(String panoplyId) {
        this.panoplyId = panoplyId;
    }

    public String getPanoplyType() {
        return panoplyType;
    }

    public void setPanoplyType(String panoplyType) {
        this.panoplyType = panoplyType;
    }

    public List<PanoplyContent> getPanoplyContentList() {
        return panoplyContentList;
    }

    public void setPanoplyContentList(List<PanoplyContent> panoplyContentList) {
        this.panoplyContentList = panoplyContentList;
    }

    public PanoplyPromo getPanoplyPromo() {
        return panoplyPromo;
    }

    public void setPanoplyPromo(PanoplyPromo panoplyPromo) {
        this.panoplyPromo = panoplyPromo;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
