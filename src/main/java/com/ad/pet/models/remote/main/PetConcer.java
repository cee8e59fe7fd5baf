/*
 * Holds an area name, an id, an address and a distance, all as Strings, in a Serializable bean
 * with plain accessors.
 */
package com.ad.pet.models.remote.main;

import java.io.Serializable;

public class PetConcer implements Serializable
{
    private String area_name;
    private String pet_corner_id;
    private String pet_corner_address;
    /**
     * Distance is text, so sorting by it needs parsing first; as Strings, "12" sorts before "3".
     */
    private String distance;

    public String getPet_corner_id() {
        return pet_corner_id;
    }

    public void setPet_corner_id(String pet_corner_id) {
        this.pet_corner_id = pet_corner_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getPet_corner_address() {
        return pet_corner_address;
    }

    public void setPet_corner_address(String pet_corner_address) {
        this.pet_corner_address = pet_corner_address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
