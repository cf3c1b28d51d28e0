/*
 * Persists one event of a store as a Realm object with no primary key, so identical events can be
 * stored twice and are told apart only by their place in a StoreInfo's storeEvents list. Start and
 * end are stored as Date values, while the fuller text sits in a linked StoreEventDetail; the
 * Attributes and Relationships interfaces repeat the field names for string-keyed Realm calls and
 * must match them.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

import java.util.Date;

public class StoreEvent extends RealmObject {

    private boolean promoted;

    private boolean displayMobile;

    private String body;

    private String title;

    /**
     * Either date may be null; nothing here checks that startDate precedes endDate or relates them
     * to the permanent flag.
     */
    private Date endDate;

    private boolean permanent;

    private Date startDate;

    /**
     * Single link that is null until set; removing this event does not remove the linked detail.
     */
    private StoreEventDetail detail;


    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean getDisplayMobile() {
        return displayMobile;
    }

    public void setDisplayMobile(boolean displayMobile) {
        this.displayMobile = displayMobile;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean getPermanent() {
        return permanent;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public boolean getPromoted() {
        return promoted;
    }

    public void setPromoted(boolean promoted) {
        this.promoted = promoted;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public StoreEventDetail getDetail() {
        return detail;
    }

    public void setDetail(StoreEventDetail detail) {
        this.detail = detail;
    }


    public interface Relationships {

        String DETAIL = "detail";

    }

    /**
     * Lists only the scalar fields, since detail is named under Relationships.
     */
    public interface Attributes {

        String PROMOTED = "promoted";

        String DISPLAY_MOBILE = "displayMobile";

        String BODY = "body";

        String TITLE = "title";

        String END_DATE = "endDate";

        String PERMANENT = "permanent";

        String START_DATE = "startDate";

    }
}
