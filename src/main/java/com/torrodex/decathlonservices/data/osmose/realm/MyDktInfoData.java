/*
 * Realm model that groups, under a primary-key id, a boolean flag, a link to a MyDktData row and a
 * link to a TokenData row. Its accessors route through realmGet$/realmSet$ like the other models,
 * and Attributes and Relationships name the fields as strings.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.MyDktInfoDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MyDktInfoData extends RealmObject implements MyDktInfoDataRealmProxyInterface {

    @PrimaryKey private String id;

    /**
     * A primitive boolean, so an unmanaged instance starts as false and the value can never be
     * null.
     */
    private boolean alwaysConnect;

    /**
     * These are links, not embedded copies: deleting this row leaves the linked MyDktData and
     * TokenData rows in the database unless they are deleted separately.
     */
    private MyDktData data;

    private TokenData tokenData;

    public MyDktInfoData() {
        super();
    }

    public boolean getAlwaysConnect() {
        return realmGet$alwaysConnect();
    }

    public void setAlwaysConnect( boolean alwaysConnect ) {
        realmSet$alwaysConnect( alwaysConnect );
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId( String id ) {
        realmSet$id( id );
    }

    public MyDktData getData() {
        return realmGet$data();
    }

    public void setData( MyDktData data ) {
        realmSet$data( data );
    }

    public TokenData getTokenData() {
        return realmGet$tokenData();
    }

    public void setTokenData( TokenData tokenData ) {
        realmSet$tokenData( tokenData );
    }

    @Override
    public boolean realmGet$alwaysConnect() {
        return alwaysConnect;
    }

    @Override
    public MyDktData realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public TokenData realmGet$tokenData() {
        return tokenData;
    }

    @Override
    public void realmSet$alwaysConnect( boolean alwaysConnect ) {
        this.alwaysConnect = alwaysConnect;
    }

    @Override
    public void realmSet$data( MyDktData data ) {
        this.data = data;
    }

    @Override
    public void realmSet$id( String id ) {
        this.id = id;
    }

    @Override
    public void realmSet$tokenData( TokenData tokenData ) {
        this.tokenData = tokenData;
    }

    public interface Attributes {
        String ALWAYS_CONNECT = "alwaysConnect";
        String ID = "id";
    }

    public interface Relationships {
        String DATA = "data";
        String TOKEN_DATA = "tokenData";
    }
}
