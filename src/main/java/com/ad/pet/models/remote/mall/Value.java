/*
 * Holds one specification value of a mall item as read by Gson: its name, an image URL, the IDs of
 * the value and of its specification, and a selection flag that is kept on the client. The class
 * is Serializable, so the whole object can be passed on.
 */
package com.ad.pet.models.remote.mall;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Value implements Serializable{
    /**
     * Gson fills this field from the JSON key spec_value_name rather than from a key called name.
     */
    @SerializedName("spec_value_name")
    private String name;
    /**
     * There is no SerializedName here, so Gson maps this field only from a key spelled exactly
     * imageUrl.
     */
    private String imageUrl;
    // 是否被选中
    private boolean isChose;  // 默认false
    private String spec_value_id;//规格值ID
    private String spec_id;// 规格ID

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getSpec_value_id() {
        return spec_value_id;
    }

    public void setSpec_value_id(String spec_value_id) {
        this.spec_value_id = spec_value_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }
}
