/*
 * Persists one store as a Realm object keyed by its numeric id, holding contact, address,
 * coordinate and flag fields plus one link to a StoreInfo record that carries its schedules,
 * events and services. Realm reads and writes the fields through the plain getters and setters, so
 * on a managed instance a setter may only be called inside a write transaction. The nested
 * Attributes and Relationships interfaces repeat the field names as strings for Realm calls that
 * take a field name, so each constant must stay equal to its field.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class Store extends RealmObject {

    /**
     * Realm keeps this id unique among Store objects, so copying in a second store with an id that
     * already exists fails unless an update-style copy is used, which overwrites the stored row
     * instead.
     */
    @PrimaryKey
    private long id;

    /**
     * Indexed, like region below, so equality queries on it are answered from an index at some
     * extra cost on each insert.
     */
    @Index
    private String country;

    /**
     * Not indexed, unlike country, so filtering on countryCode scans every Store row.
     */
    private String countryCode;

    @Index
    private String region;

    private String directorLastName;

    private String directorSignature;

    private String contactUrl;

    /**
     * Single link to a StoreInfo that is null until one is set; deleting this Store does not by
     * itself delete the linked StoreInfo.
     */
    private StoreInfo info;

    /**
     * The two coordinates are stored as given with no range check here, and an unset one reads as
     * 0.0, which cannot be told apart from a real zero.
     */
    private double gpsX;

    private double gpsY;

    private String address;

    private String address2;

    private String city;

    private String postalCode;

    private String name;

    /**
     * Hour and date are kept as free text with no parsing, so any Realm sort on them is by string
     * order, not by time.
     */
    private String hour;

    private String date;

    /**
     * Primitive flags such as this one read false when never set, so false may also mean the
     * source sent no value.
     */
    private boolean storeReviews;

    private String fax;

    private String phone;

    private String ebookingPhone;

    private boolean selfScanning;

    private String twitterAccount;

    private String facebookUrl;

    private String welcomePicture;

    private boolean workshop;

    private boolean closed;

    /**
     * Stored like any other column; nothing in this class computes it, so it holds the value last
     * set and reads 0 until then.
     */
    private float distanceToMe;

    private boolean openingStore;

    private boolean sameDate;

    /**
     * Realm needs a public no-argument constructor to build instances and their proxies, so this
     * must remain even if other constructors are added.
     */
    public Store() {

    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDirectorLastName() {
        return directorLastName;
    }

    public void setDirectorLastName(String directorLastName) {
        this.directorLastName = directorLastName;
    }

    public String getDirectorSignature() {
        return directorSignature;
    }

    public void setDirectorSignature(String directorSignature) {
        this.directorSignature = directorSignature;
    }

    public float getDistanceToMe() {
        return distanceToMe;
    }

    public void setDistanceToMe(float distanceToMe) {
        this.distanceToMe = distanceToMe;
    }

    public String getEbookingPhone() {
        return ebookingPhone;
    }

    public void setEbookingPhone(String ebookingPhone) {
        this.ebookingPhone = ebookingPhone;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public double getGpsX() {
        return gpsX;
    }

    public void setGpsX(double gpsX) {
        this.gpsX = gpsX;
    }

    public double getGpsY() {
        return gpsY;
    }

    public void setGpsY(double gpsY) {
        this.gpsY = gpsY;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Most boolean accessors here use the get prefix, while closed uses is, so callers must use
     * the names exactly as written.
     */
    public boolean getOpeningStore() {
        return openingStore;
    }

    public void setOpeningStore(boolean openingStore) {
        this.openingStore = openingStore;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean getSameDate() {
        return sameDate;
    }

    public void setSameDate(boolean sameDate) {
        this.sameDate = sameDate;
    }

    public boolean getSelfScanning() {
        return selfScanning;
    }

    public void setSelfScanning(boolean selfScanning) {
        this.selfScanning = selfScanning;
    }

    public boolean getStoreReviews() {
        return storeReviews;
    }

    public void setStoreReviews(boolean storeReviews) {
        this.storeReviews = storeReviews;
    }

    public String getTwitterAccount() {
        return twitterAccount;
    }

    public void setTwitterAccount(String twitterAccount) {
        this.twitterAccount = twitterAccount;
    }

    public String getWelcomePicture() {
        return welcomePicture;
    }

    public void setWelcomePicture(String welcomePicture) {
        this.welcomePicture = welcomePicture;
    }

    public boolean getWorkshop() {
        return workshop;
    }

    public void setWorkshop(boolean workshop) {
        this.workshop = workshop;
    }

    public StoreInfo getInfo() {
        return info;
    }

    /**
     * On a managed Store inside a transaction, an unmanaged StoreInfo passed here is copied into
     * Realm and linked, while null clears the link and leaves the old StoreInfo in the database.
     */
    public void setInfo(StoreInfo info) {
        this.info = info;
    }


    /**
     * Names the one link field, kept apart from the scalar columns; INFO must equal the info field
     * name for string-keyed Realm calls.
     */
    public interface Relationships {

        String INFO = "info";

    }

    /**
     * Each constant equals the scalar field it names, and info is listed under Relationships
     * instead; a Realm query built with a constant that drifts from its field fails at runtime,
     * not at compile time.
     */
    public interface Attributes {

        String ID = "id";

        String COUNTRY = "country";

        String COUNTRY_CODE = "countryCode";

        String REGION = "region";

        String DIRECTOR_LAST_NAME = "directorLastName";

        String DIRECTOR_SIGNATURE = "directorSignature";

        String CONTACT_URL = "contactUrl";

        String GPS_X = "gpsX";

        String GPS_Y = "gpsY";

        String ADDRESS = "address";

        String ADDRESS2 = "address2";

        String CITY = "city";

        String POSTAL_CODE = "postalCode";

        String NAME = "name";

        String HOUR = "hour";

        String DATE = "date";

        String STORE_REVIEWS = "storeReviews";

        String FAX = "fax";

        String PHONE = "phone";

        String EBOOKING_PHONE = "ebookingPhone";

        String SELF_SCANNING = "selfScanning";

        String TWITTER_ACCOUNT = "twitterAccount";

        String WELCOME_PICTURE = "welcomePicture";

        String WORKSHOP = "workshop";

        String CLOSED = "closed";

        /**
         * A sort or filter on this key uses the stored float, so results follow whatever distance
         * was last written, not a fresh one.
         */
        String DISTANCE_TO_ME = "distanceToMe";

        String OPENING_STORE = "openingStore";

        String SAME_DATE = "sameDate";

        String FACEBOOK_URL = "facebookUrl";

    }
}
