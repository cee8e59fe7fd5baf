/*
 * Detail of one offline service: id, name, price, description, shop phone, two image lists and its
 * spec groups. Only is_fav can change, so a favorite toggle updates the object in place.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;
import java.util.List;

public class ServiceDetail implements Serializable {
    private String offservice_id;
    private String offservice_name;
    private String price;
    private String description;
    private String shop_phone;
    private List<String> picture_img;
    private List<String> list;
    /**
     * The spec groups reuse the SkuProps shape, a prop name with its Value choices.
     */
    private List<SkuProps> offservice_spec_format;
    /**
     * Read through isIs_fav; defaults to false when never populated.
     */
    private boolean is_fav;

    public String getOffservice_id() {
        return offservice_id;
    }

    public String getOffservice_name() {
        return offservice_name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getShop_phone() {
        return shop_phone;
    }

    public List<String> getPicture_img() {
        return picture_img;
    }

    public List<String> getList() {
        return list;
    }

    public List<SkuProps> getOffservice_spec_format() {
        return offservice_spec_format;
    }

    public boolean isIs_fav() {
        return is_fav;
    }

    public void setIs_fav(boolean is_fav) {
        this.is_fav = is_fav;
    }
}
