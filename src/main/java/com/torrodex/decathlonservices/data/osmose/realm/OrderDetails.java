/*
 * Realm model for one order keyed by a primary-key id. It holds a secure string, a link to a
 * VoOrderDetails object and an error-code list that is kept only in memory. Accessors for the
 * stored fields go through realmGet$/realmSet$ so the proxy can intercept them once the object is
 * managed.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.OrderDetailsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class OrderDetails extends RealmObject implements OrderDetailsRealmProxyInterface {

    /**
     * Primary key: under copyToRealmOrUpdate, a second OrderDetails with the same id replaces the
     * first, and the id cannot be changed once the object is managed.
     */
    @PrimaryKey
    private String id;

    private String secure;

    /**
     * Ignored by Realm, so its getter and setter use the field directly, and the list is lost when
     * the object is read back from the database.
     */
    @Ignore
    private List<String> errorCodeList;

    private VoOrderDetails voOrderDetails;

    public OrderDetails() {
        super();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId( String id ) {
        realmSet$id( id );
    }

    public String getSecure() {
        return realmGet$secure();
    }

    public void setSecure( String secure ) {
        realmSet$secure( secure );
    }

    public List<String> getErrorCodeList() {
        return errorCodeList;
    }

    public void setErrorCodeList( List<String> errorCodeList ) {
        this.errorCodeList = errorCodeList;
    }

    public VoOrderDetails getVoOrderDetails() {
        return realmGet$voOrderDetails();
    }

    public void setVoOrderDetails( VoOrderDetails voOrderDetails ) {
        realmSet$voOrderDetails( voOrderDetails );
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$secure() {
        return secure;
    }

    @Override
    public VoOrderDetails realmGet$voOrderDetails() {
        return voOrderDetails;
    }

    @Override
    public void realmSet$id( String id ) {
        this.id = id;
    }

    @Override
    public void realmSet$secure( String secure ) {
        this.secure = secure;
    }

    @Override
    public void realmSet$voOrderDetails( VoOrderDetails voOrderDetails ) {
        this.voOrderDetails = voOrderDetails;
    }

    public interface Attributes {
        String ID = "id";
        String SECURE = "secure";
    }

    public interface Relationships {
        String ERROR_CODE_LIST = "errorCodeList";
        String VO_ORDER_DETAILS = "voOrderDetails";
    }
}
