/*
 * Holds the voucher the back office created: its code, its value as a Float that may be null, and
 * its end date as a string.
 */
package com.torrodex.decathlonservices.data.osmose.pojo.vouchers;

/**
 * The voucher code the back office created.
 */
public class CreateVouchersResponse {
    private String code;
    private Float value;
    private String endDate;

    public String getCode() {
        return code;
    }

    public Float getValue() {
        return value;
    }

    public String getEndDate() {
        return endDate;
    }
}
