/*
 * Groups the per-store detail that a Store reaches through its info link: a director message and
 * seven Realm lists of schedules, welcomes, store events, store services and national events. Each
 * list is a to-many link whose elements are separate Realm objects, so a managed list shows
 * database changes live and may only be changed inside a write transaction. Relationships names
 * the seven list fields and Attributes names the one scalar, each string matching its field for
 * Realm calls that take field names.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class StoreInfo extends RealmObject {

    private String directorMsg;

    /**
     * Three lists share the Schedule type and differ only by the field that holds them, so a
     * schedule's kind is known only from which list it is in.
     */
    private RealmList<Schedule> closureSchedules;

    private RealmList<Schedule> standardSchedules;

    private RealmList<Schedule> exceptionalSchedules;

    private RealmList<Welcome> welcomes;

    private RealmList<StoreEvent> storeEvents;

    private RealmList<StoreService> storeServices;

    private RealmList<NationalEvent> nationalEvents;

    /**
     * On an unmanaged instance this returns null until a list is set, while a managed instance
     * returns a live Realm list.
     */
    public RealmList<Schedule> getClosureSchedules() {
        return closureSchedules;
    }

    /**
     * On a managed object this replaces the linked elements with the given ones; unmanaged
     * elements are copied into Realm, and the objects linked before stay in the database.
     */
    public void setClosureSchedules(RealmList<Schedule> closureSchedules) {
        this.closureSchedules = closureSchedules;
    }

    public String getDirectorMsg() {
        return directorMsg;
    }

    public void setDirectorMsg(String directorMsg) {
        this.directorMsg = directorMsg;
    }

    public RealmList<Schedule> getExceptionalSchedules() {
        return exceptionalSchedules;
    }

    public void setExceptionalSchedules(RealmList<Schedule> exceptionalSchedules) {
        this.exceptionalSchedules = exceptionalSchedules;
    }

    public RealmList<Schedule> getStandardSchedules() {
        return standardSchedules;
    }

    public void setStandardSchedules(RealmList<Schedule> standardSchedules) {
        this.standardSchedules = standardSchedules;
    }

    public RealmList<StoreEvent> getStoreEvents() {
        return storeEvents;
    }

    public void setStoreEvents(RealmList<StoreEvent> storeEvents) {
        this.storeEvents = storeEvents;
    }

    public RealmList<StoreService> getStoreServices() {
        return storeServices;
    }

    public void setStoreServices(RealmList<StoreService> storeServices) {
        this.storeServices = storeServices;
    }

    public RealmList<Welcome> getWelcomes() {
        return welcomes;
    }

    public void setWelcomes(RealmList<Welcome> welcomes) {
        this.welcomes = welcomes;
    }

    public RealmList<NationalEvent> getNationalEvents() {
        return nationalEvents;
    }

    public void setNationalEvents(RealmList<NationalEvent> nationalEvents) {
        this.nationalEvents = nationalEvents;
    }


    /**
     * Every list field appears here and none appears in Attributes, so string-keyed link queries
     * must use these names.
     */
    public interface Relationships {

        String CLOSURE_SCHEDULES = "closureSchedules";

        String STANDARD_SCHEDULES = "standardSchedules";

        String EXCEPTIONAL_SCHEDULES = "exceptionalSchedules";

        String WELCOMES = "welcomes";

        String STORE_EVENTS = "storeEvents";

        String STORE_SERVICES = "storeServices";

        String NATIONAL_EVENTS = "nationalEvents";

    }

    public interface Attributes {

        String DIRECTOR_MSG = "directorMsg";

    }
}
