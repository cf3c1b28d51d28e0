/*
 * Get and set accessor contract for four persisted fields: an id string, a MyDktData link, a
 * TokenData link and the primitive alwaysConnect flag.
 */
package io.realm;

import com.torrodex.decathlonservices.data.osmose.realm.MyDktData;
import com.torrodex.decathlonservices.data.osmose.realm.TokenData;

public interface MyDktInfoDataRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public MyDktData realmGet$data();
    public void realmSet$data(MyDktData value);
    public TokenData realmGet$tokenData();
    public void realmSet$tokenData(TokenData value);
    public boolean realmGet$alwaysConnect();
    public void realmSet$alwaysConnect(boolean value);
}
