/*
 * Name-value line for a product. The no-argument constructor leaves both fields null.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;

public class Specification implements Serializable {
    /**
     * Stays null for lines built with the one-argument constructor, so readers must handle a
     * missing name.
     */
    private String name;
    private String value;

    public Specification() {
    }

    /**
     * A free-text line of the product's description: it has a value but no name.
     */
    public Specification(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
