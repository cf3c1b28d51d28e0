/*
 * Maps day-name strings to enum constants and back, with the constants declared from Monday to
 * Sunday.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

public enum Day {

    DAY_MONDAY("MONDAY"),
    DAY_TUESDAY("TUESDAY"),
    DAY_WEDNESDAY("WEDNESDAY"),
    DAY_THURSDAY("THURSDAY"),
    DAY_FRIDAY("FRIDAY"),
    DAY_SATURDAY("SATURDAY"),
    DAY_SUNDAY("SUNDAY");

    private String jsonValue;

    Day(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public String getJsonValue() {
        return jsonValue;
    }

    /**
     * The match is exact and case-sensitive: get("MONDAY") gives DAY_MONDAY, but "monday" or null
     * gives null.
     */
    public static Day get(String jsonValue) {
        for (Day day : Day.values()) {
            if (day.getJsonValue().equals(jsonValue)) {
                return day;
            }
        }
        return null;
    }
}
