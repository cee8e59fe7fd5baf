/*
 * Groups Country entries under one initial string. list may be null and is returned directly.
 */
package com.ad.pet.models.remote.login;

import java.io.Serializable;
import java.util.List;

public class CategroyCountry implements Serializable {
    private String initial;
    private List<Country> list;

    public String getInitial() {
        return initial;
    }

    public List<Country> getList() {
        return list;
    }
}
