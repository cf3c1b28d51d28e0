/*
 * Declares paired realmGet$ and realmSet$ accessors, one pair for each stored field of an
 * AchatPivotV2DTODetail record, so code can read and write those fields through this interface
 * without knowing the concrete class.
 */
package io.realm;

import java.util.Date;

public interface AchatPivotV2DTODetailRealmProxyInterface {
    public double realmGet$noteAvis();
    public void realmSet$noteAvis(double value);

    public int realmGet$nbAvis();
    public void realmSet$nbAvis(int value);

    /**
     * montant is a double while prixUnitaire below is a String, so only montant passes through
     * this pair as a number.
     */
    public double realmGet$montant();
    public void realmSet$montant(double value);

    public String realmGet$designation();
    public void realmSet$designation(String value);

    public String realmGet$libelle();
    public void realmSet$libelle(String value);

    public String realmGet$urlImageSmall();
    public void realmSet$urlImageSmall(String value);

    public String realmGet$urlImageMedium();
    public void realmSet$urlImageMedium(String value);

    public String realmGet$orderId();
    public void realmSet$orderId(String value);

    /**
     * date is typed as java.util.Date, unlike the String dateTicket on
     * AchatPivotV2DTORealmProxyInterface.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);

    public String realmGet$prixUnitaire();
    public void realmSet$prixUnitaire(String value);

    public int realmGet$quantite();
    public void realmSet$quantite(int value);

    public String realmGet$article();
    public void realmSet$article(String value);

    public String realmGet$devise();
    public void realmSet$devise(String value);

    public String realmGet$libelleMarque();
    public void realmSet$libelleMarque(String value);

}
