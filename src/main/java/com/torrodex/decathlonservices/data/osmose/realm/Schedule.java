/*
 * Persists one named schedule entry in Realm: morning and afternoon start and end times as ints, a
 * date, a start and an end date, and a day type. The day type is stored only as the string in
 * dayType, and the Day enum accessors read from and write back to that string.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.Date;

@SuppressWarnings("unused")
public class Schedule extends RealmObject {
    private int amEndTime;
    private int amStartTime;
    private Date date;
    @Ignore
    private Day dayTypeEnum;
    /**
     * Holds the value of Day.getJsonValue when it is set through setDayTypeEnum.
     */
    private String dayType;
    private Date endDate;
    private String name;
    private int pmEndTime;
    private int pmStartTime;
    private Date startDate;

    public int getAmEndTime() {
        return amEndTime;
    }

    public void setAmEndTime(int amEndTime) {
        this.amEndTime = amEndTime;
    }

    public int getAmStartTime() {
        return amStartTime;
    }

    public void setAmStartTime(int amStartTime) {
        this.amStartTime = amStartTime;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    /**
     * Rebuilt from dayType through Day.get on each call, so it reflects whatever string is stored,
     * including one set directly with setDayType.
     */
    public Day getDayTypeEnum(){
        return Day.get(getDayType());
    }

    /**
     * Passing null throws a NullPointerException, because getJsonValue is called on the argument.
     */
    public void setDayTypeEnum(Day dayTypeEnum){
        this.dayType = dayTypeEnum.getJsonValue();
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPmEndTime() {
        return pmEndTime;
    }

    public void setPmEndTime(int pmEndTime) {
        this.pmEndTime = pmEndTime;
    }

    public int getPmStartTime() {
        return pmStartTime;
    }

    public void setPmStartTime(int pmStartTime) {
        this.pmStartTime = pmStartTime;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public interface Attributes {
        String AM_END_TIME = "amEndTime";
        String AM_START_TIME = "amStartTime";
        String DATE = "date";
        String DAY_TYPE = "dayType";
        String END_DATE = "endDate";
        String NAME = "name";
        String PM_END_TIME = "pmEndTime";
        String PM_START_TIME = "pmStartTime";
        String START_DATE = "startDate";
    }
}
