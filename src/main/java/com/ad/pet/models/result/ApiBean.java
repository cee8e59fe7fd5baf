/*
 * Read-only base envelope. Both fields are strings, so compare code with equals rather than ==.
 */
package com.ad.pet.models.result;

/**
 * The envelope fields of every answer: code ("10001" is success for most routes) and msg.
 */
public class ApiBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
