/*
 * Holds one date entry, made of a date string, a year string, an int count and an isChose flag,
 * all with plain accessors.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;

public class OrderDate implements Serializable
{
    private String date;
    /**
     * This is an int, so it reads 0 when unset.
     */
    private int date_count;
    /**
     * The flag starts false, and bean-style accessors expose it as a property named chose.
     */
    private boolean isChose;
    private String year;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDate_count() {
        return date_count;
    }

    public void setDate_count(int date_count) {
        this.date_count = date_count;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
