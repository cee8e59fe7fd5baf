/*
 * Wraps a single list of Zoom entries in a Serializable holder; the list is stored and returned by
 * reference, and is null until set.
 */
package com.ad.pet.models.remote.main;

import com.ad.pet.models.remote.home.Zoom;

import java.io.Serializable;
import java.util.List;

public class HomeLayout implements Serializable
{
    private List<Zoom> pic_list;

    public List<Zoom> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<Zoom> pic_list) {
        this.pic_list = pic_list;
    }
}
