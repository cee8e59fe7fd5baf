/*
 * With no setters or constructor arguments, the fields are null unless set by reflection, so
 * getSuggestions and getValue can return null.
 */
package com.ad.pet.models.remote;

import java.io.Serializable;
import java.util.List;

/**
 * The suggestion service's answer for what the user has typed so far.
 */
public class Amzon implements Serializable {
    private List<Suggest> suggestions;

    public List<Suggest> getSuggestions() {
        return suggestions;
    }

    /**
     * One suggested search word.
     */
    public static class Suggest implements Serializable {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
