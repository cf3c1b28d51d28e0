/*
 * Carries product details read from JSON, each annotated field bound to the upper-case or
 * camel-case key shown, and can also travel between Android components as a Parcelable. Only part
 * of the object survives parceling: writeToParcel writes four strings, the packshoot list, the
 * video list and MODEL, and the Parcel constructor reads them back in exactly that order. Every
 * other field comes back at its declared default. CREATOR is the hook Android uses to rebuild
 * instances, and it goes through that constructor. Getters and setters pass list references
 * straight through, so callers share and can change the stored lists.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/*
        Describe product
*/
public class InfoProduit implements Parcelable {

    @SerializedName("LIBELLE")
    @Expose
    private String LIBELLE;
    @SerializedName("MARQUE")
    @Expose
    private Marque Marque;
    @SerializedName("CONCU_POUR")
    @Expose
    private String CONCUPOUR;
    @SerializedName("PRODUCT_CATCHLINE_INTERNET")
    @Expose
    private String PRODUCTCATCHLINEINTERNET;
    @SerializedName("GARANTIES")
    @Expose
    private List<Garanty> GARANTIES = new java.util.ArrayList<Garanty>();
    @SerializedName("PRODUIT_DANGEREUX")
    @Expose
    private boolean PRODUITDANGEREUX;
    @SerializedName("NATURE_PRODUIT")
    @Expose
    private String NATUREPRODUIT;
    /**
     * Written to the parcel with writeValue, so it may be null when parceled.
     */
    @SerializedName("MODEL")
    @Expose
    private Integer MODEL;
    @SerializedName("POIDS")
    @Expose
    private Object POIDS;
    @SerializedName("UNITE")
    @Expose
    private Object UNITE;
    @SerializedName("DECLINAISONS")
    @Expose
    private Object DECLINAISONS;
    @SerializedName("BENEFSUTILISATEUR")
    @Expose
    private List<BenefsUtilisateur> BenefsUtilisateur = new java.util.ArrayList<com.torrodex.decathlonservices.data.osmose.pojo.product.BenefsUtilisateur>();
    @SerializedName("PACKSHOOT")
    @Expose
    private List<Packshoot> packshoot = new java.util.ArrayList<com.torrodex.decathlonservices.data.osmose.pojo.product.Packshoot>();
    @SerializedName("FUNCTIONALITIES")
    @Expose
    private List<Functionalities> Functionalities = new java.util.ArrayList<com.torrodex.decathlonservices.data.osmose.pojo.product.Functionalities>();
    @SerializedName("INFO_CONSEIL_TECHNO")
    @Expose
    private List<InfoConseilTechno> InfoConseilTechno = new java.util.ArrayList<com.torrodex.decathlonservices.data.osmose.pojo.product.InfoConseilTechno>();
    @SerializedName("modelCode")
    @Expose
    private Long modelCode;
    /**
     * modelCode and pixlId are boxed Long values, null when absent from the JSON, and neither is
     * written to the parcel.
     */
    @SerializedName("pixlId")
    @Expose
    private Long pixlId;
    @SerializedName("VIDEOS")
    @Expose
    private ArrayList<String> VIDEOS = new ArrayList<>();

    private List<Attributes> attributes;

    /**
     * @return The LIBELLE
     */
    public String getLIBELLE() {
        return LIBELLE;
    }

    /**
     * @param LIBELLE The LIBELLE
     */
    public void setLIBELLE(String LIBELLE) {
        this.LIBELLE = LIBELLE;
    }

    /**
     * @return The Marque
     */
    public Marque getMarque() {
        return Marque;
    }

    /**
     * @param Marque The Marque
     */
    public void setMarque(Marque Marque) {
        this.Marque = Marque;
    }

    /**
     * @return The CONCUPOUR
     */
    public String getCONCUPOUR() {
        return CONCUPOUR;
    }

    /**
     * @param CONCUPOUR The CONCU_POUR
     */
    public void setCONCUPOUR(String CONCUPOUR) {
        this.CONCUPOUR = CONCUPOUR;
    }

    /**
     * @return The PRODUCTCATCHLINEINTERNET
     */
    public String getPRODUCTCATCHLINEINTERNET() {
        return PRODUCTCATCHLINEINTERNET;
    }

    /**
     * @param PRODUCTCATCHLINEINTERNET The PRODUCT_CATCHLINE_INTERNET
     */
    public void setPRODUCTCATCHLINEINTERNET(String PRODUCTCATCHLINEINTERNET) {
        this.PRODUCTCATCHLINEINTERNET = PRODUCTCATCHLINEINTERNET;
    }

    /**
     * @return The GARANTIES
     */
    public List<Garanty> getGARANTIES() {
        return GARANTIES;
    }

    /**
     * @param GARANTIES The GARANTIES
     */
    public void setGARANTIES(List<Garanty> GARANTIES) {
        this.GARANTIES = GARANTIES;
    }

    /**
     * @return The PRODUITDANGEREUX
     */
    public boolean getPRODUITDANGEREUX() {
        return PRODUITDANGEREUX;
    }

    /**
     * @param PRODUITDANGEREUX The PRODUIT_DANGEREUX
     */
    public void setPRODUITDANGEREUX(boolean PRODUITDANGEREUX) {
        this.PRODUITDANGEREUX = PRODUITDANGEREUX;
    }

    /**
     * @return The NATUREPRODUIT
     */
    public String getNATUREPRODUIT() {
        return NATUREPRODUIT;
    }

    /**
     * @param NATUREPRODUIT The NATURE_PRODUIT
     */
    public void setNATUREPRODUIT(String NATUREPRODUIT) {
        this.NATUREPRODUIT = NATUREPRODUIT;
    }

    /**
     * @return The MODEL
     */
    public Integer getMODEL() {
        return MODEL;
    }

    /**
     * @param MODEL The MODEL
     */
    public void setMODEL(Integer MODEL) {
        this.MODEL = MODEL;
    }

    /**
     * @return The POIDS
     */
    public Object getPOIDS() {
        return POIDS;
    }

    /**
     * @param POIDS The POIDS
     */
    public void setPOIDS(Object POIDS) {
        this.POIDS = POIDS;
    }

    /**
     * @return The UNITE
     */
    public Object getUNITE() {
        return UNITE;
    }

    /**
     * @param UNITE The UNITE
     */
    public void setUNITE(Object UNITE) {
        this.UNITE = UNITE;
    }

    /**
     * @return The DECLINAISONS
     */
    public Object getDECLINAISONS() {
        return DECLINAISONS;
    }

    /**
     * @param DECLINAISONS The DECLINAISONS
     */
    public void setDECLINAISONS(Object DECLINAISONS) {
        this.DECLINAISONS = DECLINAISONS;
    }

    /**
     * @return The BenefsUtilisateur
     */
    public List<com.torrodex.decathlonservices.data.osmose.pojo.product.BenefsUtilisateur> getBenefsUtilisateur() {
        return BenefsUtilisateur;
    }

    /**
     * @param BenefsUtilisateur The BENEFSUTILISATEUR
     */
    public void setBenefsUtilisateur(List<com.torrodex.decathlonservices.data.osmose.pojo.product.BenefsUtilisateur> BenefsUtilisateur) {
        this.BenefsUtilisateur = BenefsUtilisateur;
    }

    /**
     * @return The Packshoot
     */
    public List<com.torrodex.decathlonservices.data.osmose.pojo.product.Packshoot> getPackshoot() {
        return packshoot;
    }

    /**
     * @param packshoot The PACKSHOOT
     */
    public void setPackshoot(List<com.torrodex.decathlonservices.data.osmose.pojo.product.Packshoot> packshoot) {
        this.packshoot = packshoot;
    }

    /**
     * @return The Functionalities
     */
    public List<com.torrodex.decathlonservices.data.osmose.pojo.product.Functionalities> getFunctionalities() {
        return Functionalities;
    }

    /**
     * @param Functionalities The FUNCTIONALITIES
     */
    public void setFunctionalities(List<com.torrodex.decathlonservices.data.osmose.pojo.product.Functionalities> Functionalities) {
        this.Functionalities = Functionalities;
    }

    /**
     * @return The InfoConseilTechno
     */
    public List<com.torrodex.decathlonservices.data.osmose.pojo.product.InfoConseilTechno> getInfoConseilTechno() {
        return InfoConseilTechno;
    }

    /**
     * @param InfoConseilTechno The INFO_CONSEIL_TECHNO
     */
    public void setInfoConseilTechno(List<com.torrodex.decathlonservices.data.osmose.pojo.product.InfoConseilTechno> InfoConseilTechno) {
        this.InfoConseilTechno = InfoConseilTechno;
    }

    public Long getModelCode() {
        return modelCode;
    }

    public void setModelCode(Long modelCode) { this.modelCode = modelCode; }

    public Long getPixlId() {
        return pixlId;
    }

    public void setPixlId(Long pixlId) {
        this.pixlId = pixlId;
    }

    /**
     * @return The VIDEOS
     */
    public ArrayList<String> getVIDEOS() {
        return VIDEOS;
    }

    /**
     * @param VIDEOS The VIDEOS
     */
    public void setVIDEOS(ArrayList<String> VIDEOS) {
        this.VIDEOS = VIDEOS;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among this object's own written fields, which
        // are only strings, lists and an Integer.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is a contract with the Parcel constructor: the reads there must take the
        // same types in the same sequence, or every later field is read from the wrong bytes.
        parcel.writeString(LIBELLE);
        parcel.writeString(CONCUPOUR);
        parcel.writeString(PRODUCTCATCHLINEINTERNET);
        parcel.writeString(NATUREPRODUIT);
        parcel.writeTypedList(packshoot);
        parcel.writeStringList(VIDEOS);
        parcel.writeValue(MODEL);

    }

    /**
     * Java runs the field initializers before this body, so fields not read here keep their
     * declared defaults: empty lists for GARANTIES, BenefsUtilisateur, Functionalities and
     * InfoConseilTechno, false for PRODUITDANGEREUX, and null for Marque, the Object fields,
     * modelCode, pixlId and attributes.
     */
    protected InfoProduit(Parcel in) {
        LIBELLE = in.readString();
        CONCUPOUR = in.readString();
        PRODUCTCATCHLINEINTERNET = in.readString();
        NATUREPRODUIT = in.readString();
        // Returns null when the writer had a null list, so packshoot, like VIDEOS, can be null
        // after a round trip even though it starts as an empty list.
        packshoot = in.createTypedArrayList(Packshoot.CREATOR);
        VIDEOS = in.createStringArrayList();
        // The cast holds because the matching write stored an Integer or null; a changed write
        // order would make it throw ClassCastException here.
        MODEL = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * newArray supplies typed arrays when arrays of this class are unparceled.
     */
    public static final Creator<InfoProduit> CREATOR = new Creator<InfoProduit>() {
        @Override
        public InfoProduit createFromParcel(Parcel in) {
            return new InfoProduit(in);
        }

        @Override
        public InfoProduit[] newArray(int size) {
            return new InfoProduit[size];
        }
    };

    /**
     * Unlike the list fields above, this starts null, so callers must check it before use.
     */
    public List<Attributes> getAttributes() {
        return attributes;
    }
    public void setAttributes(List<Attributes> attributes) {
        this.attributes = attributes;
    }
}
