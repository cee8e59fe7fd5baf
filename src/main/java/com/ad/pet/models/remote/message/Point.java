/*
 * Records one points-log entry: the point balance before and after a change, a note, and the time
 * it was added as a string. The class is Serializable.
 */
package com.ad.pet.models.remote.message;

import java.io.Serializable;

/**
 * 积分日志
 */

public class Point implements Serializable{

    /**
     * The size of the change is not stored and has to be derived as after minus before; for
     * example, before 100 and after 80 gives a spend of 20.
     */
    private int spendlog_point_before;
    private int spendlog_point_after;
    private String spendlog_note;
    /**
     * Kept as the raw string from the data; nothing here parses it into a time.
     */
    private String spendlog_addtime;

    public int getSpendlog_point_before() {
        return spendlog_point_before;
    }

    public void setSpendlog_point_before(int spendlog_point_before) {
        this.spendlog_point_before = spendlog_point_before;
    }

    public int getSpendlog_point_after() {
        return spendlog_point_after;
    }

    public void setSpendlog_point_after(int spendlog_point_after) {
        this.spendlog_point_after = spendlog_point_after;
    }

    public String getSpendlog_note() {
        return spendlog_note;
    }

    public void setSpendlog_note(String spendlog_note) {
        this.spendlog_note = spendlog_note;
    }

    public String getSpendlog_addtime() {
        return spendlog_addtime;
    }

    public void setSpendlog_addtime(String spendlog_addtime) {
        this.spendlog_addtime = spendlog_addtime;
    }
}
