/*
 * Immutable bus event pairing a success flag with its message text, both fixed at construction and
 * read through getters.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * A message for the main screen; success messages show as plain toasts, others as failures.
 */
public class MessageEvent {
    private boolean success;
    private String message;

    public MessageEvent(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
