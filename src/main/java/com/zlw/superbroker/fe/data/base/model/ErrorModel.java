/*
 * Mutable holder of an int status and an error text, each settable; error is null until set.
 */
package com.zlw.superbroker.fe.data.base.model;

/**
 * Error body of a failed call.
 */
public class ErrorModel {
    private int status;
    private String error;

    public void setStatus(int status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
