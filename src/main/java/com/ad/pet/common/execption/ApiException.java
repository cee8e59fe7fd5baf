/*
 * An unchecked exception that pairs the message to show with an int code. The one-argument
 * constructor leaves the code at 0, so a code of 0 means none was given.
 */
package com.ad.pet.common.execption;

/**
 * An error carrying the message to show and a code (the server's code, an HTTP status, or 201 for
 * errors mapped by ExceptionHandle).
 */
public class ApiException extends RuntimeException {
    private int code;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
