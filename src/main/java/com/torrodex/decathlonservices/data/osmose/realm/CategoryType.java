/*
 * Maps category type codes that arrive as strings to enum constants and back.
 */
package com.torrodex.decathlonservices.data.osmose.realm;

public enum CategoryType {

    CATEGORY_TYPE_UNKNOWN("0"),
    CATEGORY_TYPE_CLASSIC("1"),
    CATEGORY_TYPE_SPORT("2"),
    CATEGORY_TYPE_PROMO("3"),
    CATEGORY_TYPE_EVENT("4");

    private String jsonValue;

    CategoryType(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public String getJsonValue() {
        return jsonValue;
    }

    /**
     * Linear scan by exact string match, so get("2") gives CATEGORY_TYPE_SPORT, while an unknown
     * code such as "9", or null, gives null rather than CATEGORY_TYPE_UNKNOWN.
     */
    public static CategoryType get(String jsonValue) {
        for (CategoryType categoryType : CategoryType.values()) {
            if (categoryType.getJsonValue().equals(jsonValue)) {
                return categoryType;
            }
        }
        return null;
    }
}
