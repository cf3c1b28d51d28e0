/*
 * Stores one line of a receipt as a Realm object: article and orderId strings, a Date, label
 * strings, montant and prixUnitaire, review values and image URL strings. It has no primary key,
 * so identical lines are kept as separate objects. It has no field pointing back to its parent
 * receipt, which holds it in its details list.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;

import java.util.Date;

public class AchatPivotV2DTODetail extends RealmObject {

    private String article;

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Shares the name orderId with the receipt header field, but the two are separate fields and
     * nothing here keeps them in sync.
     */
    private String orderId;

    /**
     * Unlike the header's dateTicket String, this is a java.util.Date, which Realm stores as a
     * timestamp.
     */
    private Date date;
    private String designation;
    private String devise;
    private String libelle;
    private String libelleMarque;
    /**
     * montant is a double while prixUnitaire is a String, so any arithmetic between the two needs
     * the price parsed first.
     */
    private double montant;
    /**
     * nbAvis and noteAvis are primitives, so a line that never had them set reads 0 and 0.0 rather
     * than null.
     */
    private int nbAvis;
    private double noteAvis;
    private String prixUnitaire;
    private int quantite;
    private String urlImageMedium;
    private String urlImageSmall;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDevise() {
        return devise;
    }

    public void setDevise(String devise) {
        this.devise = devise;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public String getLibelleMarque() {
        return libelleMarque;
    }

    public void setLibelleMarque(String libelleMarque) {
        this.libelleMarque = libelleMarque;
    }

    public double getMontant() {
        return montant;
    }

    public void setMontant(double montant) {
        this.montant = montant;
    }

    public int getNbAvis() {
        return nbAvis;
    }

    public void setNbAvis(int nbAvis) {
        this.nbAvis = nbAvis;
    }

    public double getNoteAvis() {
        return noteAvis;
    }

    public void setNoteAvis(double noteAvis) {
        this.noteAvis = noteAvis;
    }

    public String getPrixUnitaire() {
        return prixUnitaire;
    }

    public void setPrixUnitaire(String prixUnitaire) {
        this.prixUnitaire = prixUnitaire;
    }

    public int getQuantite() {
        return quantite;
    }

    public void setQuantite(int quantite) {
        this.quantite = quantite;
    }

    public String getUrlImageMedium() {
        return urlImageMedium;
    }

    public void setUrlImageMedium(String urlImageMedium) {
        this.urlImageMedium = urlImageMedium;
    }

    public String getUrlImageSmall() {
        return urlImageSmall;
    }

    public void setUrlImageSmall(String urlImageSmall) {
        this.urlImageSmall = urlImageSmall;
    }

    /**
     * Each constant must stay equal to its field name, ARTICLE and ORDERID included, since a
     * mismatch only shows up when a query by that name runs.
     */
    public interface Attributes {
        String DATE = "date";
        String DESIGNATION = "designation";
        String DEVISE = "devise";
        String LIBELLE = "libelle";
        String LIBELLE_MARQUE = "libelleMarque";
        String MONTANT = "montant";
        String NB_AVIS = "nbAvis";
        String NOTE_AVIS = "noteAvis";
        String PRIX_UNITAIRE = "prixUnitaire";
        String QUANTITE = "quantite";
        String URL_IMAGE_MEDIUM = "urlImageMedium";
        String URL_IMAGE_SMALL = "urlImageSmall";
        String ARTICLE = "article";
        String ORDERID = "orderId";
    }
}
