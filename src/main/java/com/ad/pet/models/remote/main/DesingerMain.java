/*
 * Read-only store profile covering identity, avatar, working time, address, distance, location,
 * region ids, two image lists and its categories. Coordinates come as three strings, longitude,
 * latitude and a combined latitude_longitude, and none of them is parsed here.
 */
package com.ad.pet.models.remote.main;

import java.io.Serializable;
import java.util.List;

public class DesingerMain implements Serializable {
    private String shop_id;
    private String shop_name;
    private String shop_avatar;
    private String shop_workingtime;
    private String live_store_address;
    private String distance;
    /**
     * Integer flag with no range enforced; 0 when absent.
     */
    private int is_redecorate;
    private String longitude;
    private String latitude;
    private String latitude_longitude;
    /**
     * Spelled privoince_id, unlike province_id in DesingerStore. Java serialization matches fields
     * by name, so renaming it breaks previously serialized objects.
     */
    private String privoince_id;
    private String city_id;
    private String city_name;
    /**
     * picture_img and list are two separate string lists, neither copied nor checked for null.
     */
    private List<String> picture_img;
    private List<String> list;
    /**
     * Categories of this store, returned directly by getCategory_list.
     */
    private List<CategoryStore> category_list;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_avatar() {
        return shop_avatar;
    }

    public String getShop_workingtime() {
        return shop_workingtime;
    }

    public String getLive_store_address() {
        return live_store_address;
    }

    public String getDistance() {
        return distance;
    }

    public int getIs_redecorate() {
        return is_redecorate;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLatitude_longitude() {
        return latitude_longitude;
    }

    public String getPrivoince_id() {
        return privoince_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public List<String> getPicture_img() {
        return picture_img;
    }

    public List<String> getList() {
        return list;
    }

    public List<CategoryStore> getCategory_list() {
        return category_list;
    }
}
