package com.torrodex.decathlonservices.data.osmose.pojo;

/**
 * Token given by the back office for the questions and answers service.
 */
public class TokenApi {
    private String token;

    public String getToken() {
        return token;
    }
}
