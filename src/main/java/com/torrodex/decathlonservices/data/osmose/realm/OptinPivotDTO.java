/*
 * Realm model of three opt-in booleans, stored as primitives and exposed through getters and
 * setters that forward to the realmGet$/realmSet$ accessors.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.OptinPivotDTORealmProxyInterface;
import io.realm.RealmObject;

public class OptinPivotDTO extends RealmObject implements OptinPivotDTORealmProxyInterface {

    /**  Opt in Decathlon Service */
    private boolean decathlon;

    /** Opt in Ecommerce  Service */
    private boolean ecommerce;

    /** Opt in Partenaire Service */
    private boolean partenaire;


    /**
     * Because the fields are primitive, a freshly built instance has all three opt-ins false. A
     * value can never be null, even when the JSON leaves a key out.
     */
    public OptinPivotDTO() {
        super();
    }

    public boolean getDecathlon() {
        return realmGet$decathlon();
    }

    public void setDecathlon( boolean decathlon ) {
        realmSet$decathlon( decathlon );
    }

    public boolean getEcommerce() {
        return realmGet$ecommerce();
    }

    public void setEcommerce( boolean ecommerce ) {
        realmSet$ecommerce( ecommerce );
    }

    public boolean getPartenaire() {
        return realmGet$partenaire();
    }

    public void setPartenaire( boolean partenaire ) {
        realmSet$partenaire( partenaire );
    }

    /**
     * These return the fields directly; on a managed instance, Realm's proxy overrides them to
     * read the stored values.
     */
    @Override
    public boolean realmGet$decathlon() {
        return decathlon;
    }

    @Override
    public boolean realmGet$ecommerce() {
        return ecommerce;
    }

    @Override
    public boolean realmGet$partenaire() {
        return partenaire;
    }

    @Override
    public void realmSet$decathlon( boolean decathlon ) {
        this.decathlon = decathlon;
    }

    @Override
    public void realmSet$ecommerce( boolean ecommerce ) {
        this.ecommerce = ecommerce;
    }

    @Override
    public void realmSet$partenaire( boolean partenaire ) {
        this.partenaire = partenaire;
    }

    /**
     * Field names for Realm queries, for example selecting rows where ecommerce is true.
     */
    public interface Attributes {
        String DECATHLON = "decathlon";
        String ECOMMERCE = "ecommerce";
        String PARTENAIRE = "partenaire";
    }
}
