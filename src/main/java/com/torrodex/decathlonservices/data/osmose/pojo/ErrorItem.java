package com.torrodex.decathlonservices.data.osmose.pojo;

/**
 * Générique entre tous les appels
 * Contient la description des erreurs survenus pendant un appel réseau
 */
public class ErrorItem {
    /**
     * Both fields have no default and stay null until set.
     */
    public String code;
    public String errorMessage;

}
