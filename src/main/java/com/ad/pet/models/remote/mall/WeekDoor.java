/*
 * Plain holder for one selectable day: a weekday label, a date string, a long time value and a
 * chosen flag. All four are set in the constructor and can be changed through setters; unlike the
 * other models here, the class is not Serializable.
 */
package com.ad.pet.models.remote.mall;

public class WeekDoor {
    private String weekday; // 星期
    private String date;
    /**
     * The time is stored as given, and nothing here converts between it and the date string, so
     * callers must keep the two consistent.
     */
    private long time;
    private boolean isChose;

    public WeekDoor(String weekday, String date, long time, boolean isChose) {
        this.weekday = weekday;
        this.date = date;
        this.time = time;
        this.isChose = isChose;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
