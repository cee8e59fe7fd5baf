/*
 * Groups Floor entries into one head entry and two lists, mid and bottom. The setters store the
 * given list references and the getters hand back the same lists, so a change made through either
 * side is shared.
 */
package com.ad.pet.models.remote.home.floor;

import java.io.Serializable;
import java.util.List;

public class MainFloor implements Serializable
{
    private Floor head;
    private List<Floor> mid;
    private List<Floor> bottom;


    public Floor getHead() {
        return head;
    }

    public void setHead(Floor head) {
        this.head = head;
    }

    public List<Floor> getMid() {
        return mid;
    }

    public void setMid(List<Floor> mid) {
        this.mid = mid;
    }

    public List<Floor> getBottom() {
        return bottom;
    }

    public void setBottom(List<Floor> bottom) {
        this.bottom = bottom;
    }
}
