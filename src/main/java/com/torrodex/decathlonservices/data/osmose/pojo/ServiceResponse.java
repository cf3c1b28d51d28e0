package com.torrodex.decathlonservices.data.osmose.pojo;

import java.util.List;

/**
 * Generic answer of the back office: success flag, errors and the payload of type T.
 */
public class ServiceResponse<T> {
    public boolean success;
    public List<ErrorItem> errors;
    public T data;

    public boolean isSuccess() {
        return success;
    }

    public List<ErrorItem> getErrors() {
        return errors;
    }

    public T getData() {
        return data;
    }
}
