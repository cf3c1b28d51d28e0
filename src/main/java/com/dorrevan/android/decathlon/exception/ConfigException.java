package com.dorrevan.android.decathlon.exception;

/** A configuration or layout that is not as expected; thrown to be reported. */
public class ConfigException extends Exception {

    public ConfigException(final String message) {
        super(message);
    }
}
