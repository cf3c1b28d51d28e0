/*
 * Declares realmGet$ and realmSet$ accessor pairs for the stored fields of an AdressePivotDTO
 * record. Most fields are Strings. The others are id as a long, typeAdresse as an int,
 * dateCreation and dateDerniereMaj as Date, and adresseOk as a boolean. Several String fields come
 * in pairs with a matching GeoId field, for codePostal, ville, codePays, district and province.
 * Code reading or writing an address goes through these pairs by field name.
 */
package io.realm;

import java.util.Date;

public interface AdressePivotDTORealmProxyInterface {
    /**
     * id is a primitive long, so this pair cannot carry a null identifier.
     */
    public long realmGet$id();
    public void realmSet$id(long value);

    public String realmGet$nomRue();
    public void realmSet$nomRue(String value);

    public String realmGet$numeroRue();
    public void realmSet$numeroRue(String value);

    public String realmGet$numeroComplementaire();
    public void realmSet$numeroComplementaire(String value);

    public String realmGet$ligne1();
    public void realmSet$ligne1(String value);

    public String realmGet$ligne2();
    public void realmSet$ligne2(String value);

    public String realmGet$codePostal();
    public void realmSet$codePostal(String value);

    public String realmGet$ville();
    public void realmSet$ville(String value);

    public String realmGet$codePays();
    public void realmSet$codePays(String value);

    public String realmGet$logement();
    public void realmSet$logement(String value);

    public String realmGet$maison();
    public void realmSet$maison(String value);

    public String realmGet$appartement();
    public void realmSet$appartement(String value);

    public String realmGet$district();
    public void realmSet$district(String value);

    /**
     * typeAdresse is exchanged as a plain int, and this interface puts no limit on its values.
     */
    public int realmGet$typeAdresse();
    public void realmSet$typeAdresse(int value);

    /**
     * dateCreation and dateDerniereMaj are Date objects, while every other non-numeric field here
     * is a String.
     */
    public Date realmGet$dateCreation();
    public void realmSet$dateCreation(Date value);

    /**
     * adresseOk is a primitive boolean, so it always carries true or false and never null.
     */
    public boolean realmGet$adresseOk();
    public void realmSet$adresseOk(boolean value);

    public Date realmGet$dateDerniereMaj();
    public void realmSet$dateDerniereMaj(Date value);

    public String realmGet$structure();
    public void realmSet$structure(String value);

    public String realmGet$codePostalGeoId();
    public void realmSet$codePostalGeoId(String value);

    public String realmGet$codePostalComplementaire();
    public void realmSet$codePostalComplementaire(String value);

    public String realmGet$villeGeoId();
    public void realmSet$villeGeoId(String value);

    public String realmGet$codePaysGeoId();
    public void realmSet$codePaysGeoId(String value);

    public String realmGet$districtGeoId();
    public void realmSet$districtGeoId(String value);

    public String realmGet$province();
    public void realmSet$province(String value);

    public String realmGet$provinceGeoId();
    public void realmSet$provinceGeoId(String value);

}
