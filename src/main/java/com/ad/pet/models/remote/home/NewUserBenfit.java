/*
 * Pairs an int is_show value with a list of BenfitNewUser entries.
 */
package com.ad.pet.models.remote.home;

import java.io.Serializable;
import java.util.List;

public class NewUserBenfit implements Serializable {
    /**
     * is_show is package-private and starts at 0, so a value that was never set reads the same as
     * an explicit 0.
     */
    int  is_show;
    private List<BenfitNewUser> list;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public List<BenfitNewUser> getList() {
        return list;
    }

    public void setList(List<BenfitNewUser> list) {
        this.list = list;
    }
}
