/*
 * Holds one int status; unfilled, it reads 0, which differs from the logged-in value 1.
 */
package com.zlw.superbroker.fe.data.auth.model;

/**
 * Login state an H5 page reports back; status 1 means logged in.
 */
public class H5LoginResult {
    private int status;

    public int getStatus() {
        return status;
    }
}
