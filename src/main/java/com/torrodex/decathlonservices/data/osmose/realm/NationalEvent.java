/*
 * Realm model for an event with a title, a body, a start and end date, three boolean flags and a
 * link to a NationalEventDetail. It has no primary key, so every insert adds a new row and
 * copyToRealmOrUpdate cannot be used. Old rows have to be deleted to avoid duplicates when the set
 * is reloaded. Accessors route through realmGet$/realmSet$ so Realm's proxy can take over once the
 * object is managed.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.NationalEventRealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

public class NationalEvent extends RealmObject implements NationalEventRealmProxyInterface {

    /** Body Description */
    private String body;

    /**
     * A single link to a detail object. It may be null, and deleting the event does not delete it.
     */
    private NationalEventDetail detail;

    /** Display Events On Mobile Boolean Status */
    private boolean displayMobile;

    /** End Date Proprety */
    private Date endDate;

    /** Permanent Boolean Status */
    private boolean permanent;

    /** Promoted Boolean Status */
    private boolean promoted;

    /** Start Date Proprety */
    private Date startDate;

    /** Title Description */
    private String title;


    /**
     * Realm needs this public no-argument constructor to create proxy instances.
     */
    public NationalEvent() {
        super();
    }

    public String getBody() {
        return realmGet$body();
    }

    public void setBody( String body ) {
        realmSet$body( body );
    }

    /**
     * The boolean flags are primitives, so a new unmanaged event has displayMobile, permanent and
     * promoted all false until they are set.
     */
    public boolean getDisplayMobile() {
        return realmGet$displayMobile();
    }

    public void setDisplayMobile( boolean displayMobile ) {
        realmSet$displayMobile( displayMobile );
    }

    /**
     * Dates are stored as given and may be null; nothing here checks that endDate falls after
     * startDate.
     */
    public Date getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate( Date endDate ) {
        realmSet$endDate( endDate );
    }

    public boolean getPermanent() {
        return realmGet$permanent();
    }

    public void setPermanent( boolean permanent ) {
        realmSet$permanent( permanent );
    }

    public boolean getPromoted() {
        return realmGet$promoted();
    }

    public void setPromoted( boolean promoted ) {
        realmSet$promoted( promoted );
    }

    public Date getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate( Date startDate ) {
        realmSet$startDate( startDate );
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle( String title ) {
        realmSet$title( title );
    }

    public NationalEventDetail getDetail() {
        return realmGet$detail();
    }

    public void setDetail( NationalEventDetail detail ) {
        realmSet$detail( detail );
    }

    /**
     * These proxy-interface accessors read the fields, which is what an unmanaged event returns.
     * On a managed event, Realm's generated subclass overrides them.
     */
    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public NationalEventDetail realmGet$detail() {
        return detail;
    }

    @Override
    public boolean realmGet$displayMobile() {
        return displayMobile;
    }

    @Override
    public Date realmGet$endDate() {
        return endDate;
    }

    @Override
    public boolean realmGet$permanent() {
        return permanent;
    }

    @Override
    public boolean realmGet$promoted() {
        return promoted;
    }

    @Override
    public Date realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$body( String body ) {
        this.body = body;
    }

    @Override
    public void realmSet$detail( NationalEventDetail detail ) {
        this.detail = detail;
    }

    @Override
    public void realmSet$displayMobile( boolean displayMobile ) {
        this.displayMobile = displayMobile;
    }

    @Override
    public void realmSet$endDate( Date endDate ) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$permanent( boolean permanent ) {
        this.permanent = permanent;
    }

    @Override
    public void realmSet$promoted( boolean promoted ) {
        this.promoted = promoted;
    }

    @Override
    public void realmSet$startDate( Date startDate ) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$title( String title ) {
        this.title = title;
    }

    /**
     * Field-name strings for queries, such as filtering on startDate or sorting by endDate. Each
     * must match its field name exactly.
     */
    public interface Attributes {
        String BODY = "body";
        String DISPLAY_MOBILE = "displayMobile";
        String END_DATE = "endDate";
        String PERMANENT = "permanent";
        String PROMOTED = "promoted";
        String START_DATE = "startDate";
        String TITLE = "title";
    }

    /**
     * Only the detail link counts as a relationship; every other field is a plain value listed in
     * Attributes.
     */
    public interface Relationships {
        String DETAIL = "detail";
    }
}
