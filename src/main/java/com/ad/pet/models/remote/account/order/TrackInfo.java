/*
 * One tracking step with date, time, weekday and info text, all strings. They are read-only and
 * null when absent.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;

public class TrackInfo implements Serializable {
    private String date;
    private String time;
    private String week;
    private String info;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }

    public String getInfo() {
        return info;
    }
}
